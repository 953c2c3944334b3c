package com.unity3d.mediation.errors;

/**
 * Why an ad unit did not load, after all its line items were tried.
 */
public enum LoadError {
    /** No line item loaded an ad. */
    NO_FILL
}
