/*
 * One interstitial from an adapter; load and show each report their results to their own listener.
 */
package com.unity3d.mediation.mediationadapter.interstitial;

import android.app.Activity;

/**
 * One interstitial ad of a network adapter.
 */
public interface IMediationInterstitialAd {

    void load(IMediationInterstitialLoadListener listener);

    void show(Activity activity, IMediationInterstitialShowListener listener);
}
