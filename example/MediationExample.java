/*
 * Drives the mediation library from start to finish inside a Robolectric test, against a local
 * stub ad service. It builds the object graph by hand and initializes the SDK controller. It then
 * requests one waterfall per placement with recorded consents, and loads and shows one
 * interstitial and one rewarded ad using the adapters those waterfalls named. Each step feeds the
 * next: the registry filled during initialization supplies the adapter list for waterfall requests
 * and the network map for each load. A failed waterfall leaves its config null, so that format's
 * load and show are skipped; at the end the device details and every request the stub received are
 * printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.config.MediationApi;
import app.config.Session;
import app.config.WaterfallClient;
import app.config.proto.ConfigProto.AdapterConfig;
import app.config.proto.EnumsProto.UsageType;
import app.device.DeviceInfoProvider;
import app.device.ExtendedDeviceInfo;
import app.diagnostics.AdapterTrackingInfo;
import app.diagnostics.DiagnosticEventReporter;
import app.diagnostics.OkHttpSender;
import app.diagnostics.TrackingEventSender;
import app.mediation.AdapterFactory;
import app.mediation.AdapterLoader;
import app.mediation.InterstitialAdapterFactory;
import app.mediation.InterstitialShowListener;
import app.mediation.MainThreadHandler;
import app.mediation.MapAdapterRegistry;
import app.mediation.MediationAdapter;
import app.mediation.MediationSdkController;
import app.mediation.RewardedAdapterFactory;
import app.mediation.RewardedShowListener;
import app.mediation.loading.AdLoadResult;
import app.reporting.ReportingStore;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubAdService;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The library wired as an app wires it, run under Robolectric against the stand-ins of stubs/.
 * System properties: example.data (data folder), example.game (game id), example.interstitial and
 * example.rewarded (placement ids).
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    @Test
    public void run() throws Exception {
        // Each setting falls back to its default when the system property is absent, e.g. without
        // -Dexample.game the game id is sample-game.
        String data = System.getProperty("example.data", "stubs/data");
        String gameId = System.getProperty("example.game", "sample-game");
        String interstitialPlacement = System.getProperty("example.interstitial", "interstitial-placement");
        String rewardedPlacement = System.getProperty("example.rewarded", "rewarded-placement");

        // start() returns the service itself, so the chained call leaves a running stub whose URLs
        // feed the reporter, tracker and waterfall client below; service.stop() ends it at the
        // close of run().
        StubAdService service = new StubAdService(Paths.get(data)).start();
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through its creation lifecycle, so the loaders and shows
        // below get a live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // One sender, one session and one device provider are shared by every client built next,
        // so all of them work with the same session id.
        OkHttpSender sender = new OkHttpSender();
        Session session = new Session();
        DeviceInfoProvider device = new DeviceInfoProvider(app);
        // Built before the tracker and waterfall client because both take it as a constructor
        // argument.
        DiagnosticEventReporter reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
        TrackingEventSender tracker = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        ReportingStore reportingStore = new ReportingStore();
        WaterfallClient waterfallClient = new WaterfallClient(service.baseUrl(), sender, session, reporter, reportingStore, device);
        MapAdapterRegistry registry = new MapAdapterRegistry();
        AdapterLoader adapterLoader = new AdapterLoader();
        // Handed to the controller and shut down only at the end of run().
        ExecutorService executor = Executors.newSingleThreadExecutor();
        MediationSdkController controller = new MediationSdkController(waterfallClient, registry, tracker, reporter,
                new AdapterFactory(app, adapterLoader), new MainThreadHandler(), executor);

        // 1. Initialize.
        AtomicBoolean done = new AtomicBoolean();
        // Both callbacks set done, so the wait below ends on success and on failure alike.
        controller.initialize(gameId, new IInitializationListener() {
            @Override
            public void onInitializationComplete() {
                System.out.println("initialize: complete");
                done.set(true);
            }

            @Override
            public void onInitializationFailed(SdkInitializationError error, String message) {
                System.out.println("initialize: failed " + error + " " + message);
                done.set(true);
            }
        });
        // Deadline of 20000 ms; if neither callback fires by then, the code carries on, and the
        // state printed next shows where initialization stopped.
        long end = System.currentTimeMillis() + 20000;
        while (!done.get() && System.currentTimeMillis() < end) {
            // Tasks posted to Robolectric's main looper run only when it is idled, so without this
            // pass nothing posted there would ever run; the 10 ms sleep lets other threads
            // progress between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("state: " + controller.getState() + ", game id: " + controller.getGameId());
        // Gives diagnostic events sent during initialization time to reach the stub before its
        // received list is read.
        Thread.sleep(500);
        for (StubAdService.Received received : service.received()) {
            // Keeps only posts to the diagnostics path whose event_type text contains ADAPTER;
            // String.valueOf lets a missing field be compared without throwing.
            if (received.path.equals(StubAdService.DIAGNOSTICS_PATH)
                    && String.valueOf(received.field("event_type")).contains("ADAPTER")) {
                StringBuilder tags = new StringBuilder();
                // string_tags is read as a list of protobuf messages, and each tag is printed on
                // one line with TextFormat.
                for (Object tag : (List<?>) received.field("string_tags")) {
                    tags.append(' ').append(TextFormat.shortDebugString((MessageOrBuilder) tag));
                }
                System.out.println("adapter: " + received.field("event_type") + tags);
            }
        }
        // registry.adapters holds the adapters that initialization kept, keyed by name; networkOf
        // looks up the same keys.
        for (Map.Entry<String, MediationAdapter> bidder : registry.adapters.entrySet()) {
            System.out.println("header bidder kept: " + bidder.getKey() + " token " + bidder.getValue().getHeaderBiddingToken());
        }

        // 2. Waterfall per placement, with the consents the app recorded.
        DataPrivacy.setConsent(app, DataPrivacyLaw.GDPR, ConsentStatus.GRANTED);
        DataPrivacy.setConsent(app, DataPrivacyLaw.CCPA, ConsentStatus.DENIED);
        Map<DataPrivacyLaw, ConsentStatus> consents = DataPrivacy.getConsents(app);
        System.out.println("consents: " + consents);
        // Null when the request threw IOException; the matching load and show are then skipped.
        AdapterConfig interstitialConfig = waterfall(waterfallClient, gameId, interstitialPlacement, registry, consents);
        AdapterConfig rewardedConfig = waterfall(waterfallClient, gameId, rewardedPlacement, registry, consents);

        // 3. Load one ad of each format with the adapter the waterfall named, on its network's map.
        AdLoadResult<IMediationInterstitialAd> interstitial = new AdLoadResult<>();
        if (interstitialConfig != null) {
            // The loader is chosen by the adapter class name the waterfall returned. It is given
            // that network's map, or an empty map when the network is not a kept header bidder.
            new InterstitialAdapterFactory(activity, adapterLoader).createLoader(interstitialConfig.getAdapterClassName())
                    .load(interstitial, networkOf(registry, interstitialConfig));
            // Waits at most 10 s, and the timeout result is ignored, so a load still running at
            // that point prints as failed.
            interstitial.latch.await(10, TimeUnit.SECONDS);
            System.out.println("interstitial load: " + (interstitial.loaded ? "loaded" : "failed " + interstitial.error + " " + interstitial.errorDescription));
        }
        AdLoadResult<IMediationRewardedAd> rewarded = new AdLoadResult<>();
        if (rewardedConfig != null) {
            new RewardedAdapterFactory(activity, adapterLoader).createLoader(rewardedConfig.getAdapterClassName())
                    .load(rewarded, networkOf(registry, rewardedConfig));
            rewarded.latch.await(10, TimeUnit.SECONDS);
            System.out.println("rewarded load: " + (rewarded.loaded ? "loaded" : "failed " + rewarded.error + " " + rewarded.errorDescription));
        }

        // 4. Show each loaded ad.
        ImpressionEventPublisher.subscribe((adUnitId, impression) -> System.out.println("impression: " + adUnitId
                + (impression == null ? "" : " id " + impression.getImpressionId() + " at " + impression.getTimestamp())));
        if (interstitial.loaded) {
            InterstitialAd ad = new InterstitialAd();
            // The printing listener is wrapped in InterstitialShowListener together with the
            // tracker, the reporter, the placement (passed in two positions), the adapter class,
            // the game id, a fresh random UUID for this show and UsageType.TRADITIONAL.
            interstitial.ad.show(activity, new InterstitialShowListener(ad, new IInterstitialAdShowListener() {
                public void onInterstitialShowed(InterstitialAd a) { System.out.println("interstitial showed"); }
                public void onInterstitialClicked(InterstitialAd a) { System.out.println("interstitial clicked"); }
                public void onInterstitialClosed(InterstitialAd a) { System.out.println("interstitial closed, state " + a.state.get()); }
                public void onInterstitialFailedShow(InterstitialAd a, ShowError error, String message) {
                    System.out.println("interstitial failed to show: " + error + " " + message);
                }
            }, tracker, reporter, interstitialPlacement, interstitialConfig.getAdapterClassName(), interstitialPlacement, gameId,
                    new ImpressionData.Builder(), new AdapterTrackingInfo(interstitialConfig), true, UUID.randomUUID().toString(),
                    UsageType.TRADITIONAL));
        }
        if (rewarded.loaded) {
            RewardedAd ad = new RewardedAd();
            // Wrapped the same way as the interstitial, but with the rewarded placement and
            // UsageType.HEADER_BIDDER; onUserRewarded prints the reward's amount and type.
            rewarded.ad.show(activity, new RewardedShowListener(ad, new IRewardedAdShowListener() {
                public void onRewardedShowed(RewardedAd a) { System.out.println("rewarded showed"); }
                public void onRewardedClicked(RewardedAd a) { System.out.println("rewarded clicked"); }
                public void onRewardedClosed(RewardedAd a) { System.out.println("rewarded closed, state " + a.state.get()); }
                public void onRewardedFailedShow(RewardedAd a, ShowError error, String message) {
                    System.out.println("rewarded failed to show: " + error + " " + message);
                }
                public void onUserRewarded(RewardedAd a, IReward reward) {
                    System.out.println("user rewarded: " + reward.getAmount() + " " + reward.getType());
                }
            }, tracker, reporter, rewardedPlacement, rewardedConfig.getAdapterClassName(), rewardedPlacement, gameId,
                    new ImpressionData.Builder(), new AdapterTrackingInfo(rewardedConfig), true, UUID.randomUUID().toString(),
                    UsageType.HEADER_BIDDER));
        }

        // 5. The device, then what the collector received.
        ExtendedDeviceInfo info = device.getAppInfo();
        System.out.println("device: " + info.getMake() + " " + info.getModel() + ", API " + info.getApiLevel() + ", OS "
                + info.getOsVersion() + ", " + info.getDeviceConnectivityType() + ", " + info.getScreenWidth() + "x"
                + info.getScreenHeight() + ", " + info.getDeviceType() + ", " + info.getLanguage() + ", limit ad tracking "
                + device.isLimitAdTrackingEnabled() + ", made with Unity " + device.isMadeWithUnity());
        // Gives sends started by the shows time to reach the stub before every received request is
        // printed.
        Thread.sleep(1000);
        for (StubAdService.Received received : service.received()) {
            System.out.println("received " + received);
        }
        // shutdown lets queued tasks finish but accepts no new ones.
        executor.shutdown();
        service.stop();
    }

    /**
     * Requests the placement's waterfall and prints it; null when the request failed.
     */
    private static AdapterConfig waterfall(MediationApi client, String gameId, String placementId,
                                           MapAdapterRegistry registry, Map<DataPrivacyLaw, ConsentStatus> consents) {
        try {
            // The bid token is passed as null, and the adapter list is the registry's current one,
            // so only adapters kept at initialization go out with the request.
            AdapterConfig config = client.requestConfig(gameId, placementId, null, registry.getAdapters(), consents);
            System.out.println("waterfall " + placementId + ": " + TextFormat.shortDebugString(config));
            return config;
        } catch (IOException e) {
            System.out.println("waterfall " + placementId + ": failed " + e.getMessage());
            return null;
        }
    }

    /**
     * The network map of the line item's network as it was started, when it is a kept header bidder.
     */
    private static Map<String, String> networkOf(MapAdapterRegistry registry, AdapterConfig config) {
        // The chained getters never return null, so a reply without adapter info still yields a
        // lookup key instead of throwing.
        MediationAdapter adapter = registry.adapters.get(config.getAdapterInfo().getTokenText().getName());
        // An unknown name gives a new empty map; a known one gives that adapter's own
        // configuration map.
        return adapter == null ? new HashMap<>() : adapter.getConfiguration();
    }
}
