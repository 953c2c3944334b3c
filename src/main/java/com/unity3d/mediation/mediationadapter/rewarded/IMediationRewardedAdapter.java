/*
 * Factory an adapter implements so the SDK can create a rewarded ad from an activity and the
 * network's configuration.
 */
package com.unity3d.mediation.mediationadapter.rewarded;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

/**
 * What a network adapter implements to create rewarded ads.
 */
public interface IMediationRewardedAdapter {

    IMediationRewardedAd createRewardedAd(Activity activity,
                                          MediationAdapterConfiguration configuration);
}
