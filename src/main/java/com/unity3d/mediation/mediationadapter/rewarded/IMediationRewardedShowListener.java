/*
 * Events raised while a rewarded ad is shown: the same as for interstitials, plus onUserRewarded,
 * which hands over the reward's type and amount.
 */
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

/**
 * A network adapter's callbacks while a rewarded ad is shown, including the reward.
 */
public interface IMediationRewardedShowListener {

    void onShown();

    void onClicked();

    void onImpression();

    void onClosed();

    void onFailed(ShowError error, String message);

    void onUserRewarded(IMediationReward reward);
}
