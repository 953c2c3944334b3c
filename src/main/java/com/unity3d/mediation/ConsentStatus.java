/*
 * Three possible answers, including NOT_DETERMINED as a distinct value.
 */
package com.unity3d.mediation;

/**
 * The user's answer under one privacy law.
 */
public enum ConsentStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
