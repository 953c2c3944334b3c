// A stand-in for a real ad network's adapter SDK: it shows nothing and calls no server, and does
// what the network map of its configuration says.
package standin;

import android.app.Activity;
import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

import java.util.Collections;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A network adapter for all formats whose answers come from the network map it is handed. Keys:
 * "initialize", "load" and "show" set to "fail" make that step fail; "token" is the bidding token;
 * "rewardType" and "rewardAmount" make the reward; "sdkVersion" and "adapterVersion" the versions.
 * Every callback runs at once on the calling thread.
 */
public class StubNetworkAdapter
        implements IMediationInitializationAdapter, IMediationInterstitialAdapter, IMediationRewardedAdapter {

    private static final String FAIL = "fail";
    private static final String DEFAULT_VERSION = "1.0.0";

    /**
     * The network map of the last initialize; empty before it, so versions read before it are the
     * defaults and the token is null.
     */
    private Map<String, String> network = Collections.emptyMap();

    @Override
    public void initialize(Context context, IMediationInitializationListener listener,
                           MediationAdapterConfiguration configuration) {
        network = configuration.getNetwork();
        if (fails(network, "initialize")) {
            listener.onFailed(AdapterInitializationError.ADAPTER_NETWORK_ERROR,
                    "Stand-in network was told to fail initialization.");
        } else {
            listener.onInitialized();
        }
    }

    @Override
    public String getHeaderBiddingToken(Context context) {
        return network.get("token");
    }

    @Override
    public String getSdkVersion() {
        return network.getOrDefault("sdkVersion", DEFAULT_VERSION);
    }

    @Override
    public String getAdapterVersion() {
        return network.getOrDefault("adapterVersion", DEFAULT_VERSION);
    }

    @Override
    public IMediationInterstitialAd createInterstitialAd(Activity activity,
                                                         MediationAdapterConfiguration configuration) {
        return new StubAd(configuration.getNetwork());
    }

    @Override
    public IMediationRewardedAd createRewardedAd(Activity activity,
                                                 MediationAdapterConfiguration configuration) {
        return new StubAd(configuration.getNetwork());
    }

    /**
     * One ad of either format, driven by the network map it was created with.
     */
    private static class StubAd implements IMediationInterstitialAd, IMediationRewardedAd {

        private final Map<String, String> network;

        StubAd(Map<String, String> network) {
            this.network = network;
        }

        @Override
        public void load(IMediationInterstitialLoadListener listener) {
            load(listener::onLoaded, listener::onFailed);
        }

        @Override
        public void load(IMediationRewardedLoadListener listener) {
            load(listener::onLoaded, listener::onFailed);
        }

        @Override
        public void show(Activity activity, IMediationInterstitialShowListener listener) {
            if (showFailed(listener::onFailed)) {
                return;
            }
            listener.onShown();
            listener.onImpression();
            // Every successful show reports a click right after the impression, unlike a real
            // network, which reports a click only when the user taps the ad.
            listener.onClicked();
            listener.onClosed();
        }

        @Override
        public void show(Activity activity, IMediationRewardedShowListener listener) {
            if (showFailed(listener::onFailed)) {
                return;
            }
            listener.onShown();
            listener.onImpression();
            listener.onClicked();
            // The reward is granted on every successful show, with no ad watched to the end as a
            // real rewarded ad requires. Its type and amount are read from the map on each call
            // and are null when those keys are missing.
            listener.onUserRewarded(new IMediationReward() {
                @Override
                public String getType() {
                    return network.get("rewardType");
                }

                @Override
                public String getAmount() {
                    return network.get("rewardAmount");
                }
            });
            listener.onClosed();
        }

        private void load(Runnable onLoaded, BiConsumer<AdapterLoadError, String> onFailed) {
            if (fails(network, "load")) {
                onFailed.accept(AdapterLoadError.NO_FILL, "Stand-in network was told to fail the load.");
            } else {
                onLoaded.run();
            }
        }

        /**
         * Reports the failure and returns true when the map says "show" is to fail.
         */
        private boolean showFailed(BiConsumer<ShowError, String> onFailed) {
            if (!fails(network, "show")) {
                return false;
            }
            onFailed.accept(ShowError.AD_NETWORK_ERROR, "Stand-in network was told to fail the show.");
            return true;
        }
    }

    private static boolean fails(Map<String, String> network, String step) {
        return FAIL.equals(network.get(step));
    }
}
