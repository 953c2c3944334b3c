/*
 * Translates an interstitial ad's show callbacks into calls to the app's
 * IInterstitialAdShowListener and line-item tracking in EventTracker. Show failures are also
 * reported to TrackingListener. Close and show failure both set the public ad back to UNLOADED
 * before telling the app, so the state the app reads inside its callback is already updated.
 * Impressions also go to ImpressionEventPublisher, with data built only when impression data is
 * enabled. Every tracking call carries the same placement, adapter, auction and role values
 * captured at construction.
 */
package app.mediation;

import static tracking.EnumsProto.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

import app.config.proto.EnumsProto;
import app.diagnostics.EventTracker;
import app.diagnostics.TrackingInfo;
import app.diagnostics.TrackingListener;

import java.util.Date;
import java.util.UUID;

public class InterstitialShowListener implements IMediationInterstitialShowListener {

    public InterstitialShowListener(InterstitialAd interstitialAd, IInterstitialAdShowListener showListener,
                             EventTracker analytics, TrackingListener eventReporter, String placementId, String adapterName,
                             String adUnitId, String gameId, ImpressionData.Builder impressionData,
                             TrackingInfo adInfo, boolean impressionEnabled, String auctionId,
                             EnumsProto.UsageType adapterRole) {
        this.interstitialAd = interstitialAd;
        this.showListener = showListener;
        this.analytics = analytics;
        this.eventReporter = eventReporter;
        this.placementId = placementId;
        this.adapterName = adapterName;
        this.adUnitId = adUnitId;
        this.gameId = gameId;
        this.impressionData = impressionData;
        this.impressionEnabled = impressionEnabled;
        this.adInfo = adInfo;
        this.auctionId = auctionId;
        this.adapterRole = adapterRole;
    }

    public final InterstitialAd interstitialAd;
    public final IInterstitialAdShowListener showListener;
    public final EventTracker analytics;
    public final TrackingListener eventReporter;
    public final String placementId;
    public final String adapterName;
    public final String adUnitId;
    public final String gameId;
    /**
     * Shared builder. Each impression overwrites its id and timestamp before building.
     */
    public final ImpressionData.Builder impressionData;
    public final boolean impressionEnabled;

    public final TrackingInfo adInfo;
    public final String auctionId;
    public final EnumsProto.UsageType adapterRole;

    @Override
    public void onClicked() {
        showListener.onInterstitialClicked(interstitialAd);
        analytics.trackLineItemClick(placementId, adapterName, adInfo, gameId, adUnitId, auctionId, adapterRole);
    }

    @Override
    public void onClosed() {
        interstitialAd.state.set(AdState.UNLOADED);
        showListener.onInterstitialClosed(interstitialAd);
        // Completion is tracked only on close. A failed show records no completion and is reported
        // to TrackingListener instead.
        analytics.trackLineItemComplete(placementId, adapterName, adInfo, gameId, adUnitId, auctionId, adapterRole);
    }

    @Override
    public void onFailed(ShowError errorCode, String description) {
        interstitialAd.state.set(AdState.UNLOADED);
        showListener.onInterstitialFailedShow(interstitialAd, errorCode, description);
        // Two ad unit ids are sent: the public one and the one held in the tracking info.
        eventReporter.reportShowError(gameId, AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, adInfo.getAdUnitId(), placementId, adapterName, adapterRole, errorCode);
    }

    @Override
    public void onImpression() {
        // Stays null when impression data is disabled, yet publish is still called with that null
        // for the ad unit.
        ImpressionData impressionDataModel = null;
        if (impressionEnabled) {
            // Each impression gets a new random id and the current time as a decimal string of
            // milliseconds since the epoch.
            impressionData.impressionId = UUID.randomUUID().toString();
            impressionData.timestamp = String.valueOf(new Date().getTime());
            impressionDataModel = impressionData.build();
        }
        ImpressionEventPublisher.publish(adUnitId, impressionDataModel);
        analytics.trackLineItemImpression(placementId, adapterName, adInfo, gameId, adUnitId, auctionId, adapterRole);
    }

    @Override
    public void onShown() {
        showListener.onInterstitialShowed(interstitialAd);
        analytics.trackLineItemShown(placementId, adapterName, adInfo, gameId, adUnitId, auctionId, adapterRole);
    }

}
