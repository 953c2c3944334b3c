/*
 * Factory an adapter implements so the SDK can create an interstitial ad from an activity and the
 * network's configuration, then load and show it.
 */
package com.unity3d.mediation.mediationadapter.interstitial;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

/**
 * What a network adapter implements to create interstitial ads.
 */
public interface IMediationInterstitialAdapter {

    IMediationInterstitialAd createInterstitialAd(Activity activity,
                                                  MediationAdapterConfiguration configuration);
}
