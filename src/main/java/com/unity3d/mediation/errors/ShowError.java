package com.unity3d.mediation.errors;

/**
 * Why an ad was not shown.
 */
public enum ShowError {
    /** The network reported that it could not show the ad. */
    AD_NETWORK_ERROR
}
