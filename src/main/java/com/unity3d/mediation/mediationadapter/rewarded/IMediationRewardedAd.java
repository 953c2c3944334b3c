/*
 * One rewarded ad from an adapter; load and show each report their results to their own listener.
 */
package com.unity3d.mediation.mediationadapter.rewarded;

import android.app.Activity;

/**
 * One rewarded ad of a network adapter.
 */
public interface IMediationRewardedAd {

    void load(IMediationRewardedLoadListener listener);

    void show(Activity activity, IMediationRewardedShowListener listener);
}
