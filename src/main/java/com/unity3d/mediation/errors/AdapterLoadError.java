package com.unity3d.mediation.errors;

/**
 * Why a network adapter did not load an ad.
 */
public enum AdapterLoadError {
    /** The network had no ad to give. */
    NO_FILL
}
