/*
 * Stores one consent per privacy law in a private preferences file, keyed by the law's enum name,
 * with the status's enum name as the value. getConsents reads the stored consents back by walking
 * every law, so setConsent and getConsents share only that naming scheme.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

/**
 * The consents the app recorded, kept in the app's SharedPreferences.
 */
public final class DataPrivacy {

    private static final String PREFERENCES_NAME = "app.mediation.data_privacy";

    private DataPrivacy() {
    }

    /**
     * Records the user's consent status under a law, replacing any earlier one.
     */
    public static void setConsent(Context context, DataPrivacyLaw law, ConsentStatus status) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getConsents call right after this sees the new status.
        preferences(context).edit().putString(law.name(), status.name()).apply();
    }

    /**
     * A new map of the recorded consents; a law with none recorded has no entry.
     */
    public static Map<DataPrivacyLaw, ConsentStatus> getConsents(Context context) {
        SharedPreferences preferences = preferences(context);
        Map<DataPrivacyLaw, ConsentStatus> consents = new EnumMap<>(DataPrivacyLaw.class);
        for (DataPrivacyLaw law : DataPrivacyLaw.values()) {
            String status = preferences.getString(law.name(), null);
            if (status != null) {
                // valueOf throws IllegalArgumentException if a stored string no longer names a
                // ConsentStatus constant, for example after a constant is renamed.
                consents.put(law, ConsentStatus.valueOf(status));
            }
        }
        return consents;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
