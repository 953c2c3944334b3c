/*
 * Ends a rewarded load: onLoaded on success, otherwise onFailed with a load error kind and a
 * message.
 */
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.AdapterLoadError;

/**
 * A network adapter's callback for the end of a rewarded load.
 */
public interface IMediationRewardedLoadListener {

    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
