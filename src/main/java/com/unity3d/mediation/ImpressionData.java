/*
 * Immutable impression record that can only be created through the nested Builder. The builder's
 * public fields are set freely, and build copies them into final fields.
 */
package com.unity3d.mediation;

/**
 * What the app learns about one impression, built by {@link Builder}.
 */
public class ImpressionData {

    private final String impressionId;
    private final String timestamp;

    private ImpressionData(String impressionId, String timestamp) {
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }

    public String getImpressionId() {
        return impressionId;
    }

    /**
     * Epoch milliseconds, as a string.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Set the impression id and the timestamp, then call {@code build()}.
     */
    public static class Builder {

        /**
         * These fields are public and unchecked; a field left unset stays null, and build passes
         * that null through.
         */
        public String impressionId;
        public String timestamp;

        /**
         * A new ImpressionData with the current values; later changes to the fields do not reach it.
         */
        public ImpressionData build() {
            // Each call returns a new instance, so one builder can produce several records with
            // different values.
            return new ImpressionData(impressionId, timestamp);
        }
    }
}
