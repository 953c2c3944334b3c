package com.unity3d.mediation;

/**
 * What the app learns about one impression, built by {@link a_2}.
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
     * Builder: set the impression id {@code d} and the timestamp {@code q}, then call {@code a()}.
     */
    public static class a_2 {

        public String d;
        public String q;

        /**
         * A new ImpressionData with the current values; later changes to the fields do not reach it.
         */
        public ImpressionData a() {
            return new ImpressionData(d, q);
        }
    }
}
