/*
 * Events an adapter raises while showing an interstitial: shown, clicked, impression and closed,
 * or onFailed with a show error and message.
 */
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.ShowError;

/**
 * A network adapter's callbacks while an interstitial is shown.
 */
public interface IMediationInterstitialShowListener {

    void onShown();

    void onClicked();

    void onImpression();

    void onClosed();

    void onFailed(ShowError error, String message);
}
