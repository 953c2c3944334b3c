/*
 * Checks that the loaders made by the interstitial and rewarded adapter factories load an ad with
 * the adapter class that the waterfall names for a placement. Each test first starts a local
 * StubAdService and builds a WaterfallClient against its URLs in setUp. It then asks the client
 * for the placement's adapter class, has the factory create a loader for that class and loads into
 * an AdLoadResult. Finally it waits on the result's latch before reading loaded, ad and error. The
 * service is stopped after every test.
 */
package app.mediation;

import static org.junit.Assert.*;

import android.app.Activity;

import app.config.Session;
import app.config.WaterfallClient;
import app.config.proto.ConfigProto.AdapterConfig;
import app.device.DeviceInfoProvider;
import app.diagnostics.DiagnosticEventReporter;
import app.diagnostics.OkHttpSender;
import app.mediation.loading.AdLoadResult;
import app.reporting.ReportingStore;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StubAdService;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {

    /**
     * Built anew for each test instance; its application gives DeviceInfoProvider its context, and
     * the activity itself is what the factories are given.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdapterLoader adapterLoader = new AdapterLoader();
    private StubAdService service;
    private WaterfallClient waterfallClient;

    @Before
    public void setUp() throws Exception {
        // The service binds a port the system picks, so its URLs exist only after start(); the
        // sender, reporter and client below must be built after this line.
        service = new StubAdService(Paths.get("stubs/data")).start();
        OkHttpSender sender = new OkHttpSender();
        Session session = new Session();
        DeviceInfoProvider device = new DeviceInfoProvider(activity.getApplication());
        // Diagnostics from this reporter go to the service's own diagnostics path, which keeps
        // every request of the test on the local service.
        DiagnosticEventReporter reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
        waterfallClient = new WaterfallClient(service.baseUrl(), sender, session, reporter, new ReportingStore(), device);
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void interstitialLoaderOfTheWaterfallAdapterLoadsTheAd() throws Exception {
        AdLoadResult<IMediationInterstitialAd> result = new AdLoadResult<>();

        // The empty map passes no extra parameters to the load, so the adapter takes its ordinary
        // path.
        new InterstitialAdapterFactory(activity, adapterLoader).createLoader(adapterOf("interstitial-placement"))
                .load(result, new HashMap<>());

        // await returns false if the latch was not counted down within 10 seconds, so a load that
        // never calls back fails here instead of hanging the test.
        assertTrue(result.latch.await(10, TimeUnit.SECONDS));
        assertTrue(result.loaded);
        assertNotNull(result.ad);
        assertNull(result.error);
    }

    @Test
    public void rewardedLoaderOfTheWaterfallAdapterLoadsTheAd() throws Exception {
        AdLoadResult<IMediationRewardedAd> result = new AdLoadResult<>();

        new RewardedAdapterFactory(activity, adapterLoader).createLoader(adapterOf("rewarded-placement"))
                .load(result, Map.of("rewardType", "coins", "rewardAmount", "10"));

        assertTrue(result.latch.await(10, TimeUnit.SECONDS));
        assertTrue(result.loaded);
        assertNotNull(result.ad);
        assertNull(result.error);
    }

    @Test
    public void failedLoadsCarryTheAdaptersErrorAndDescriptionAndNoAd() throws Exception {
        // A "load" of "fail" makes the network fail the load; the same map goes to both loaders,
        // so both results must carry the same error.
        Map<String, String> network = Map.of("load", "fail");
        AdLoadResult<IMediationInterstitialAd> interstitial = new AdLoadResult<>();
        AdLoadResult<IMediationRewardedAd> rewarded = new AdLoadResult<>();

        new InterstitialAdapterFactory(activity, adapterLoader).createLoader(adapterOf("interstitial-placement"))
                .load(interstitial, network);
        new RewardedAdapterFactory(activity, adapterLoader).createLoader(adapterOf("rewarded-placement"))
                .load(rewarded, network);

        // The wildcard array lets one loop check the same five facts for both result types.
        for (AdLoadResult<?> result : new AdLoadResult<?>[] {interstitial, rewarded}) {
            assertTrue(result.latch.await(10, TimeUnit.SECONDS));
            assertFalse(result.loaded);
            assertNull(result.ad);
            assertEquals(AdapterLoadError.NO_FILL, result.error);
            assertEquals("Stand-in network was told to fail the load.", result.errorDescription);
        }
    }

    @Test
    public void loaderForAClassThatDoesNotLoadIsRefused() {
        // createLoader itself must throw for a class name that cannot be loaded, before any load
        // is tried and without asking the waterfall.
        assertThrows(ClassNotFoundException.class,
                () -> new InterstitialAdapterFactory(activity, adapterLoader).createLoader("standin.MissingAdapter"));
    }

    /** The adapter class the waterfall of the sample game names for the placement. */
    private String adapterOf(String placementId) throws Exception {
        // The service answers from its data file for game "sample-game" and this placement; the
        // request carries the adapters of a MapAdapterRegistry and the activity's consents.
        AdapterConfig config = waterfallClient.requestConfig("sample-game", placementId, null,
                new MapAdapterRegistry().getAdapters(), DataPrivacy.getConsents(activity));
        return config.getAdapterClassName();
    }
}
