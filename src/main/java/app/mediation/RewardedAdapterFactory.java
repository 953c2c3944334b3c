/*
 * Produces loaders for rewarded ads. createLoader instantiates the named adapter class once, and
 * each load call asks that adapter for a new rewarded ad. The ad is built from a copy of the
 * network settings plus the current privacy consents. The ad reports back through a
 * RewardedLoadListener, which fills the caller's AdLoadResult.
 */
package app.mediation;

import android.app.Activity;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import app.mediation.loading.AdLoader;
import app.mediation.loading.AdLoadResult;
import app.mediation.loading.AdLoaderFactory;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdapterFactory implements AdLoaderFactory {

    public final AdapterLoader adapterLoader;
    public final Activity activity;

    public RewardedAdapterFactory(Activity activity, AdapterLoader adapterLoader) {
        this.adapterLoader = adapterLoader;
        this.activity = activity;
    }

    @Override
    public AdLoader<IMediationRewardedAd> createLoader(String adapterName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Class lookup and instantiation errors surface here, before any loader exists.
        IMediationRewardedAdapter adapter =
                adapterLoader.createInstance(adapterName);

        return new AdLoader<IMediationRewardedAd>() {
            @Override
            public void load(AdLoadResult<IMediationRewardedAd> callback,
                             Map<String, String> network) {
                // Copied, so later changes to either map do not affect the other.
                Map<String, String> configuration = new HashMap<>(network);
                // Consents are read on each load, so a change between loads applies to the next
                // ad.
                Map<DataPrivacyLaw, ConsentStatus> privacyMap = DataPrivacy.getConsents(activity);
                MediationAdapterConfiguration mediationAdapterConfiguration =
                        new MediationAdapterConfiguration(configuration, privacyMap);
                IMediationRewardedAd ad =
                        adapter.createRewardedAd(activity, mediationAdapterConfiguration);
                RewardedLoadListener listener = new RewardedLoadListener(this, callback, ad);
                // Nothing is returned. The callback is filled when the ad calls back.
                ad.load(listener);
            }
        };
    }
}
