/*
 * Mirrors the interstitial listener for rewarded ads and adds a separate callback that carries an
 * IReward. Every callback passes back the ad it concerns.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * The app's callbacks for the showing of a rewarded ad, including the reward.
 */
public interface IRewardedAdShowListener {

    void onRewardedShowed(RewardedAd rewardedAd);

    void onRewardedClicked(RewardedAd rewardedAd);

    void onRewardedClosed(RewardedAd rewardedAd);

    void onRewardedFailedShow(RewardedAd rewardedAd, ShowError error, String message);

    void onUserRewarded(RewardedAd rewardedAd, IReward reward);
}
