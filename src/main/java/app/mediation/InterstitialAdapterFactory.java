/*
 * Produces loaders for interstitial ads. createLoader instantiates the named adapter class once,
 * and each load call on the returned loader asks that adapter for a new ad. The ad is built from
 * the network settings plus the current privacy consents. It reports back through an
 * InterstitialLoadListener, which fills the AdLoadResult the caller passed in.
 */
package app.mediation;

import android.app.Activity;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;

import app.mediation.loading.AdLoader;
import app.mediation.loading.AdLoadResult;
import app.mediation.loading.AdLoaderFactory;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdapterFactory implements AdLoaderFactory {

    public final AdapterLoader adapterLoader;
    public final Activity activity;

    public InterstitialAdapterFactory(Activity activity, AdapterLoader adapterLoader) {
        this.adapterLoader = adapterLoader;
        this.activity = activity;
    }

    @Override
    public AdLoader<IMediationInterstitialAd> createLoader(String adapterName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Class lookup and instantiation errors surface here, before any loader exists.
        IMediationInterstitialAdapter adapter =
                adapterLoader.createInstance(adapterName);

        return new AdLoader<IMediationInterstitialAd>() {
            @Override
            public void load(AdLoadResult<IMediationInterstitialAd> callback,
                             Map<String, String> network) {
                // Copied, so later changes to either map do not affect the other.
                Map<String, String> configuration = new HashMap<>(network);
                // Consents are read on each load, so a change between loads applies to the next
                // ad.
                Map<DataPrivacyLaw, ConsentStatus> privacyMap = DataPrivacy.getConsents(activity);
                MediationAdapterConfiguration mediationAdapterConfiguration =
                        new MediationAdapterConfiguration(configuration, privacyMap);
                IMediationInterstitialAd ad =
                        adapter.createInterstitialAd(activity, mediationAdapterConfiguration);

                InterstitialLoadListener listener =
                        new InterstitialLoadListener(this, callback, ad);
                // Nothing is returned. The callback is filled when the ad calls back.
                ad.load(listener);
            }
        };
    }
}
