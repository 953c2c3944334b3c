/*
 * Three stages, with INITIALIZING between the start and the end of initialization.
 */
package com.unity3d.mediation;

/**
 * Where SDK initialization stands.
 */
public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
