/*
 * Shows ads that were loaded with the adapter the waterfall names, and checks five things: what
 * the app listener is told and in which order, the ad's final state, the impressions published,
 * the line-item events sent through TrackingEventSender and the diagnostics sent through
 * DiagnosticEventReporter. The show helpers load the ad, set it to LOADED by hand and show it
 * through an InterstitialShowListener or RewardedShowListener that wraps a recording app listener.
 * The tracker, the reporter and the waterfall client all send through one OkHttpSender, so settle
 * can watch that sender's dispatcher and count recorded requests only once every send has
 * finished.
 */
package app.mediation;

import static org.junit.Assert.*;

import android.app.Activity;

import app.config.Session;
import app.config.WaterfallClient;
import app.config.proto.ConfigProto.AdapterConfig;
import app.config.proto.EnumsProto.UsageType;
import app.device.DeviceInfoProvider;
import app.diagnostics.*;
import app.mediation.loading.AdLoadResult;
import app.reporting.ReportingStore;

import com.google.protobuf.Message;
import com.unity3d.mediation.*;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubAdService;
import standin.StubAdService.Received;

import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Showing a loaded ad: app callbacks, ad state, impressions, line-item tracking and diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    private static final String GAME = "sample-game";
    /**
     * The adapter class named by the data files; the tests expect it in the waterfall_id field of
     * line-item events and in configuration_response_instance_id of diagnostics.
     */
    private static final String ADAPTER = "standin.StubNetworkAdapter";
    private static final String LINE_ITEM = "/api/v1/lineitemevent";
    /**
     * Kept in alphabetical order because actions() sorts the received action names; every
     * successful show must send exactly one event of each action.
     */
    private static final List<String> ALL_ACTIONS = List.of("LINE_ITEM_ACTION_AD_SHOWN", "LINE_ITEM_ACTION_CLICK",
            "LINE_ITEM_ACTION_COMPLETE", "LINE_ITEM_ACTION_IMPRESSION");
    /**
     * An ImpressionData with nothing set; the subscriber records a null data as this very
     * instance, so a show with impression data turned off can be compared by list equality.
     */
    private static final ImpressionData NO_DATA = new ImpressionData.Builder().build();

    private StubAdService service;
    private OkHttpSender sender;
    private DiagnosticEventReporter reporter;
    private TrackingEventSender tracker;
    private WaterfallClient waterfall;
    private Activity activity;
    /**
     * A random ad unit per test instance. Impressions are filtered by this prefix, and the failure
     * test's "-i" and "-r" units still match it.
     */
    private final String unit = "unit-" + UUID.randomUUID();
    /**
     * Passed to the show listener as the auction, and expected back in the line_item_id field of
     * every line-item event.
     */
    private final String auction = UUID.randomUUID().toString();
    /**
     * Each app callback is recorded as a short string in call order, so one assertEquals checks
     * both which callbacks ran and their sequence.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<ImpressionData> impressions = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        service = new StubAdService(Paths.get("stubs/data")).start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sender = new OkHttpSender();
        Session session = new Session();
        DeviceInfoProvider device = new DeviceInfoProvider(RuntimeEnvironment.getApplication());
        reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
        tracker = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        waterfall = new WaterfallClient(service.baseUrl(), sender, session, reporter, new ReportingStore(), device);
        String mine = unit;
        // The subscription is static and nothing in this class removes it, so subscribers from
        // earlier tests keep receiving events. Filtering on this test's own random unit keeps
        // impressions of other units out of this list.
        ImpressionEventPublisher.subscribe((id, data) -> {
            if (id.startsWith(mine)) impressions.add(data == null ? NO_DATA : data);
        });
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void interstitialShowReachesAppImpressionsAndLineItemTracking() throws Exception {
        // Taken before the show, so that the impression timestamp, parsed below as epoch
        // milliseconds, can be checked not to predate it.
        long before = System.currentTimeMillis();
        InterstitialAd ad = showInterstitial(Map.of(), unit, true);

        // "closed UNLOADED" proves the listener set the ad to UNLOADED before it called the app's
        // close callback.
        assertEquals(List.of("showed", "clicked", "closed UNLOADED"), calls);
        assertEquals(AdState.UNLOADED, ad.state.get());
        assertEquals(1, impressions.size());
        assertNotNull(impressions.get(0).getImpressionId());
        assertTrue(Long.parseLong(impressions.get(0).getTimestamp()) >= before);
        // Waits for one event per action; the wait also lets the remaining sends finish, so the
        // zero-diagnostics check at the end counts every request.
        List<Received> events = settle(LINE_ITEM, 4);
        assertEquals(ALL_ACTIONS, actions(events));
        for (Received e : events) {
            // The expected values line up by position with the field names that follow; ADAPTER,
            // for instance, is the expected waterfall_id.
            assertEquals(List.of(ADAPTER, "interstitial-line-item", "UNITY", GAME, unit, auction, "network-x",
                    "interstitial-placement", "USAGE_TYPE_TRADITIONAL"), fields(e, "waterfall_id", "config_version",
                    "load_call_id", "app_id", "ad_unit_id", "line_item_id", "ad_network_id",
                    "configuration_response_instance_id", "usage_type"));
        }
        assertEquals(0, of(StubAdService.DIAGNOSTICS_PATH).size());
    }

    @Test
    public void rewardedShowAlsoHandsTheRewardToAppAndDiagnostics() throws Exception {
        RewardedAd ad = showRewarded(Map.of("rewardType", "coins", "rewardAmount", "10"), unit);

        // The reward callback comes between clicked and closed and carries the type and amount
        // given to the load.
        assertEquals(List.of("showed", "clicked", "rewarded coins 10", "closed UNLOADED"), calls);
        assertEquals(AdState.UNLOADED, ad.state.get());
        assertEquals(1, impressions.size());
        List<Received> events = settle(LINE_ITEM, 4);
        assertEquals(ALL_ACTIONS, actions(events));
        for (Received e : events) {
            // Only the fields that differ from the interstitial case are checked: the rewarded
            // line item, "ADMOB" and header bidding.
            assertEquals(List.of("rewarded-line-item", "ADMOB", "USAGE_TYPE_HEADER_BIDDER"),
                    fields(e, "config_version", "load_call_id", "usage_type"));
        }
        List<Received> diagnostics = of(StubAdService.DIAGNOSTICS_PATH);
        assertEquals(1, diagnostics.size());
        Received reward = diagnostics.get(0);
        assertEquals(List.of("EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED", unit, ADAPTER),
                fields(reward, "event_type", "ad_unit_id", "configuration_response_instance_id"));
        // The reward's type and amount travel as string tags on the diagnostic, under REWARD_TYPE
        // and REWARD_AMOUNT.
        assertEquals(Map.of("REWARD_TYPE", "coins", "REWARD_AMOUNT", "10"), tags(reward));
    }

    @Test
    public void failedShowsUnloadTheAdTellTheAppAndReportTheError() throws Exception {
        // The two shows use different units so that their diagnostics can be told apart by
        // ad_unit_id; toMap would throw on a duplicate unit.
        InterstitialAd interstitialAd = showInterstitial(Map.of("show", "fail"), unit + "-i", true);
        RewardedAd rewardedAd = showRewarded(Map.of("show", "fail"), unit + "-r");

        String failed = "failed AD_NETWORK_ERROR Stand-in network was told to fail the show.";
        // A failed show tells the app only that it failed, with AD_NETWORK_ERROR and the network's
        // message: there is no showed, clicked or closed call.
        assertEquals(List.of(failed, failed), calls);
        assertEquals(AdState.UNLOADED, interstitialAd.state.get());
        assertEquals(AdState.UNLOADED, rewardedAd.state.get());
        assertTrue(impressions.isEmpty());
        Map<Object, Received> byUnit = settle(StubAdService.DIAGNOSTICS_PATH, 2).stream()
                .collect(Collectors.toMap(e -> e.field("ad_unit_id"), e -> e));
        Received i = byUnit.get(unit + "-i"), r = byUnit.get(unit + "-r");
        assertEquals(List.of("EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED", ADAPTER),
                fields(i, "event_type", "configuration_response_instance_id"));
        // The LINE_ITEM_ID and AD_NETWORK_ID tags carry the placement and network that were handed
        // to the show listener.
        assertEquals(Map.of("ERROR_TYPE", "AD_NETWORK_ERROR", "USAGE_TYPE", "USAGE_TYPE_TRADITIONAL",
                "LINE_ITEM_ID", "interstitial-placement", "AD_NETWORK_ID", "network-x"), tags(i));
        assertEquals("EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED", r.field("event_type"));
        assertEquals(Map.of("ERROR_TYPE", "AD_NETWORK_ERROR", "USAGE_TYPE", "USAGE_TYPE_HEADER_BIDDER",
                "LINE_ITEM_ID", "rewarded-placement", "AD_NETWORK_ID", "network-y"), tags(r));
        // Checked after settle, so a failed show is proven to send no line-item event at all.
        assertEquals(0, of(LINE_ITEM).size());
    }

    @Test
    public void impressionWithDataTurnedOffPublishesNoDataButIsStillTracked() throws Exception {
        showInterstitial(Map.of(), unit, false);

        // With impression data turned off the impression is still published once, but its data
        // arrives as null and is recorded as NO_DATA.
        assertEquals(List.of(NO_DATA), impressions);
        assertTrue(actions(settle(LINE_ITEM, 4)).contains("LINE_ITEM_ACTION_IMPRESSION"));
    }

    /** Loads with the adapter the waterfall names, then shows a LOADED ad to a recording app listener. */
    private InterstitialAd showInterstitial(Map<String, String> network, String adUnit, boolean impressionData)
            throws Exception {
        AdapterConfig config = config("interstitial-placement");
        AdLoadResult<IMediationInterstitialAd> result = new AdLoadResult<>();
        new InterstitialAdapterFactory(activity, new AdapterLoader()).createLoader(config.getAdapterClassName())
                .load(result, network);
        // Because of &&, a load that timed out or failed fails the assertion before result.ad is
        // used.
        assertTrue(result.latch.await(10, TimeUnit.SECONDS) && result.loaded);
        InterstitialAd ad = new InterstitialAd();
        // Set by hand because no load through the ad unit happens here; the tests then watch the
        // show listener move the state to UNLOADED.
        ad.state.set(AdState.LOADED);
        // After the app listener come the tracker, the reporter, the placement and network ids,
        // the unit and game, a fresh impression builder, the tracking info from the config, the
        // impression-data flag, the auction and the usage type.
        result.ad.show(activity, new InterstitialShowListener(ad, new IInterstitialAdShowListener() {
            public void onInterstitialShowed(InterstitialAd a) { calls.add("showed"); }
            public void onInterstitialClicked(InterstitialAd a) { calls.add("clicked"); }
            public void onInterstitialClosed(InterstitialAd a) { calls.add("closed " + a.state.get()); }
            public void onInterstitialFailedShow(InterstitialAd a, ShowError e, String m) { calls.add("failed " + e + " " + m); }
        }, tracker, reporter, "interstitial-placement", "network-x", adUnit, GAME, new ImpressionData.Builder(),
                new AdapterTrackingInfo(config), impressionData, auction, UsageType.TRADITIONAL));
        return ad;
    }

    private RewardedAd showRewarded(Map<String, String> network, String adUnit) throws Exception {
        AdapterConfig config = config("rewarded-placement");
        AdLoadResult<IMediationRewardedAd> result = new AdLoadResult<>();
        new RewardedAdapterFactory(activity, new AdapterLoader()).createLoader(config.getAdapterClassName())
                .load(result, network);
        assertTrue(result.latch.await(10, TimeUnit.SECONDS) && result.loaded);
        RewardedAd ad = new RewardedAd();
        ad.state.set(AdState.LOADED);
        result.ad.show(activity, new RewardedShowListener(ad, new IRewardedAdShowListener() {
            public void onRewardedShowed(RewardedAd a) { calls.add("showed"); }
            public void onRewardedClicked(RewardedAd a) { calls.add("clicked"); }
            public void onRewardedClosed(RewardedAd a) { calls.add("closed " + a.state.get()); }
            public void onRewardedFailedShow(RewardedAd a, ShowError e, String m) { calls.add("failed " + e + " " + m); }
            public void onUserRewarded(RewardedAd a, IReward r) { calls.add("rewarded " + r.getType() + " " + r.getAmount()); }
        }, tracker, reporter, "rewarded-placement", "network-y", adUnit, GAME, new ImpressionData.Builder(),
                new AdapterTrackingInfo(config), true, auction, UsageType.HEADER_BIDDER));
        return ad;
    }

    private AdapterConfig config(String placement) throws Exception {
        // Unlike LoadTest, asks with an empty adapter list and an empty consent map; the answer
        // comes from the data file for the game and placement.
        return waterfall.requestConfig(GAME, placement, null, new ArrayList<>(), new HashMap<>());
    }

    /** Waits for count events on path, then for every send to finish, and returns the events on path. */
    private List<Received> settle(String path, int count) throws InterruptedException {
        // A 10-second deadline for the whole wait; after it, the events received so far are
        // returned and the assertions report what is missing.
        long end = System.currentTimeMillis() + 10000;
        // Keeps waiting while too few events are on the path or while the OkHttp dispatcher still
        // has running or queued calls. This way requests still under way on other paths also
        // arrive before any count is read.
        while ((of(path).size() < count || sender.httpClient.dispatcher().runningCallsCount()
                + sender.httpClient.dispatcher().queuedCallsCount() > 0) && System.currentTimeMillis() < end) {
            // Waits at most 50 ms for one more request on any path and then re-checks. For
            // example, with 5 requests received it waits for a 6th, and a timeout simply returns
            // false, which is ignored.
            service.awaitReceived(service.received().size() + 1, 50);
        }
        return of(path);
    }

    private List<Received> of(String path) {
        return service.received().stream().filter(e -> e.path.equals(path)).collect(Collectors.toList());
    }

    private static List<String> actions(List<Received> events) {
        // Sorting makes the check independent of the order in which the concurrent sends arrive.
        return events.stream().map(e -> (String) e.field("action")).sorted().collect(Collectors.toList());
    }

    private static List<Object> fields(Received e, String... names) {
        // Values come back in the order of the names, with enums as the names of their values, so
        // they compare against lists of strings.
        return Arrays.stream(names).map(e::field).collect(Collectors.toList());
    }

    private static Map<Object, Object> tags(Received e) {
        Map<Object, Object> tags = new HashMap<>();
        // string_tags is read as a repeated field of messages whose key and value are looked up by
        // name; if a key repeats, the later entry wins.
        for (Object o : (List<?>) e.field("string_tags")) {
            Message entry = (Message) o;
            tags.put(entry.getField(entry.getDescriptorForType().findFieldByName("key")),
                    entry.getField(entry.getDescriptorForType().findFieldByName("value")));
        }
        return tags;
    }
}
