package com.unity3d.mediation.errors;

/**
 * Why SDK initialization failed.
 */
public enum SdkInitializationError {
    /** The initialization request did not get an answer. */
    NETWORK_ERROR
}
