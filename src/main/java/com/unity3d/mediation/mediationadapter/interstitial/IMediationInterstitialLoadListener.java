/*
 * Ends an interstitial load: onLoaded on success, otherwise onFailed with a load error kind and a
 * message.
 */
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.AdapterLoadError;

/**
 * A network adapter's callback for the end of an interstitial load.
 */
public interface IMediationInterstitialLoadListener {

    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
