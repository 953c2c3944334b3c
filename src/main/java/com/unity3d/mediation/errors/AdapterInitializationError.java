package com.unity3d.mediation.errors;

/**
 * Why a network adapter did not initialize.
 */
public enum AdapterInitializationError {
    /** No adapter class of the entry could be created. */
    ADAPTER_NOT_FOUND,
    /** The adapter reported that its network failed to initialize. */
    ADAPTER_NETWORK_ERROR
}
