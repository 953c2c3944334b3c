/*
 * Two states only: an ad is either loaded or not.
 */
package com.unity3d.mediation;

/**
 * The state of one of the app's ads.
 */
public enum AdState {
    UNLOADED,
    LOADED
}
