package com.unity3d.mediation;

/**
 * The app's callback for ad impressions, subscribed through
 * {@link ImpressionEventPublisher#subscribe}.
 */
public interface IImpressionListener {

    /**
     * Called on the thread that reported the impression. impressionData is null when impression
     * data is turned off for the ad unit.
     */
    void onImpression(String adUnitId, ImpressionData impressionData);
}
