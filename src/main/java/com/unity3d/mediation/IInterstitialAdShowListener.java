/*
 * Each callback passes back the interstitial it concerns, so one listener can serve several ads.
 * The failure callback also carries a ShowError and a message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * The app's callbacks for the showing of an interstitial ad.
 */
public interface IInterstitialAdShowListener {

    void onInterstitialShowed(InterstitialAd interstitialAd);

    void onInterstitialClicked(InterstitialAd interstitialAd);

    void onInterstitialClosed(InterstitialAd interstitialAd);

    void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError error, String message);
}
