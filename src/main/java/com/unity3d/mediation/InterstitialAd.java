package com.unity3d.mediation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's interstitial ad; it starts UNLOADED.
 */
public class InterstitialAd {

    /**
     * The ad's state, set from any thread.
     */
    public final AtomicReference<AdState> state = new AtomicReference<>(AdState.UNLOADED);
}
