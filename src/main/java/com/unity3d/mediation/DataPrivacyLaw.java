/*
 * Each constant's name is the preferences key that DataPrivacy stores its consent under.
 */
package com.unity3d.mediation;

/**
 * A privacy law under which the user's consent is recorded.
 */
public enum DataPrivacyLaw {
    GDPR,
    CCPA
}
