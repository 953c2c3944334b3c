/*
 * Bridges an interstitial ad's load callbacks to an AdLoadResult. Success stores the ad and counts
 * down the result's latch; failure delegates to the result's fail method.
 */
package app.mediation;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;

import app.mediation.loading.AdLoadResult;
import app.mediation.loading.AdLoader;

public class InterstitialLoadListener implements IMediationInterstitialLoadListener {

    public InterstitialLoadListener(AdLoader<IMediationInterstitialAd> owner, AdLoadResult adLoadResult, IMediationInterstitialAd ad) {
        this.adLoadResult = adLoadResult;
        this.ad = ad;
    }

    public final IMediationInterstitialAd ad;
    public final AdLoadResult adLoadResult;

    @Override
    public void onLoaded() {
        // Store the loaded ad and release the waiting loader.
        adLoadResult.loaded = true;
        adLoadResult.ad = ad;
        // Counted down after loaded and ad are set, so a thread returning from await on the latch
        // sees both values.
        adLoadResult.latch.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError errorCode, String description) {
        // The adapter's error code and description are passed on unchanged.
        adLoadResult.fail(errorCode, description);
    }

}
