/*
 * Tests DiagnosticEventReporter against a StubAdService that records every request posted to it.
 * Each test calls report methods with a distinct label in the ad-unit-id argument, then waits in
 * settle until the posts have arrived and the OkHttp dispatcher is idle. byUnit keys the received
 * events by ad_unit_id, so each event can be traced back to the call that made it. The map, device
 * and tags helpers read protobuf fields by name through descriptors, without the generated event
 * classes.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.config.Session;
import app.config.proto.EnumsProto.AdNetworkName;
import app.config.proto.EnumsProto.UsageType;
import app.device.DeviceInfoProvider;

import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Message;
import com.unity3d.mediation.errors.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StubAdService;
import standin.StubAdService.Received;

import java.nio.file.Paths;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import tracking.EnumsProto.AdUnitFormat;

/** DiagnosticEventReporter: one DiagnosticsEvent per report, and the mappings its tags rest on. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticEventsTest {
    /**
     * App id passed to every report; each event must echo it back as app_id.
     */
    private static final String GAME = "sample-game";

    /**
     * Created fresh in setUp and stopped in tearDown, so no test sees another test's requests.
     */
    private StubAdService service;
    private OkHttpSender sender;
    private Session session;
    private DiagnosticEventReporter reporter;

    @Before
    public void setUp() throws Exception {
        // The service must be started before the reporter is built, because the reporter takes its
        // diagnosticsUrl.
        service = new StubAdService(Paths.get("stubs/data")).start();
        sender = new OkHttpSender();
        session = new Session();
        // The session passed here supplies the session_id that every event is checked against.
        reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session,
                new DeviceInfoProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void everyReportPostsOneEventOfItsType() throws Exception {
        // Calling through TrackingListener makes the test compile only while the reporter still
        // implements that interface.
        TrackingListener r = reporter;
        // The six interstitial reports plus the fourteen calls below make the 20 events settle
        // waits for.
        reportByFormat(AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL);
        // The label "PROTO_FAILED_TO_PARSE" is the one label whose event type needs the prefix
        // rewrite done in the expectation loop.
        r.reportInstantiationServiceParseFailed(GAME, "PROTO_FAILED_TO_PARSE");
        r.reportHeaderBiddingTokenFailed(GAME, "GET_HB_TOKEN_FAILED", AdNetworkName.ADMOB, "2.0", "3.0");
        r.reportAdapterInitCalled(GAME, "ADAPTER_INIT_CALLED", AdNetworkName.ADMOB, "Adapter", "2.0", "3.0", null, UsageType.TRADITIONAL);
        r.reportAdapterInitSuccess(GAME, "ADAPTER_INIT_SUCCESS", AdNetworkName.ADMOB, "Adapter", "2.0", "3.0", null, 42);
        r.reportAdapterInitFailed(GAME, "ADAPTER_INIT_FAILED", AdNetworkName.ADMOB, "Adapter", "2.0", "3.0", null, 42, "boom",
                AdapterInitializationError.ADAPTER_NETWORK_ERROR);
        r.reportInstantiationServiceHttpError(GAME, "INSTANTIATION_SERVICE_HTTP_ERROR", "http://config", 500);
        r.reportWaterfallTotalDepth(GAME, "WATERFALL_TOTAL_DEPTH", "cfg", "wf", 5);
        r.reportWaterfallLoadedDepth(GAME, "WATERFALL_LOADED_DEPTH", "cfg", "wf", 5, 3);
        r.reportUserRewarded(GAME, "REWARDED_ADUNIT_USER_REWARDED", "cfg", "coins", "10");
        r.reportTrackingServiceHttpError(GAME, "TRACKING_SERVICE_HTTP_ERROR", "cfg", "http://tracking", "Bad", 502);
        r.reportAdapterLoadError(GAME, "ADAPTER_LOAD_FAILED", "line", "cfg", "Adapter", AdapterLoadError.NO_FILL, "none", 0);
        r.reportAdapterNotFound(GAME, "FAILED_TO_FIND_ADAPTER", "Missing");
        r.reportMediationInitCalled(GAME, "MEDIATION_INIT_CALLED");
        r.reportSdkInitFailed(GAME, "FAILED_TO_INITIALIZE_SDK", "why");

        // Collectors.toMap throws on a duplicate key, so a repeated or missing ad unit id fails
        // here.
        Map<Object, Received> byUnit = byUnit(settle(20));
        Map<Object, Object> expected = new HashMap<>();
        for (Object unit : byUnit.keySet()) {
            // Each expected type is "EVENT_TYPE_" plus the label. For example,
            // "INTERSTITIAL_ADUNIT_LOAD" gives "EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD", and
            // "PROTO_FAILED_TO_PARSE" gives
            // "EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE".
            expected.put(unit, "EVENT_TYPE_" + String.valueOf(unit).replace("PROTO_", "INSTANTIATION_SERVICE_PROTO_"));
        }
        // The expectation is built from whatever arrived, so this size check is what proves that
        // all 20 distinct events came.
        assertEquals(20, expected.size());
        assertEquals(expected, map(byUnit, e -> e.field("event_type")));
        for (Received e : byUnit.values()) {
            // Every event shares these fields: sdk_version is fixed, and make is taken from
            // Build.MANUFACTURER through the device_info submessage.
            assertEquals(List.of(GAME, session.sessionId, "0.1.0", Build.MANUFACTURER),
                    List.of(e.field("app_id"), e.field("session_id"), e.field("sdk_version"), device(e, "make")));
        }
        // The loaded-depth report splits its arguments: the waterfall id becomes a string tag, and
        // the total and loaded depths (5 and 3) become int tags.
        Received depth = byUnit.get("WATERFALL_LOADED_DEPTH");
        assertEquals("cfg", depth.field("configuration_response_instance_id"));
        assertEquals(Map.of("WATERFALL_ID", "wf"), tags(depth, "string_tags"));
        assertEquals(Map.of("WATERFALL_TOTAL_LENGTH", 5, "WATERFALL_LOADED_DEPTH", 3), tags(depth, "int_tags"));
    }

    @Test
    public void adUnitFormatPicksTheEventAndAnUnknownFormatSendsNothing() throws Exception {
        // An UNKNOWN format must post nothing. Any "UNKNOWN_ADUNIT_" event would widen the key set
        // checked below, and settle's idle-dispatcher wait gives such a late post time to arrive.
        reportByFormat(AdUnitFormat.AD_UNIT_FORMAT_UNKNOWN);
        reportByFormat(AdUnitFormat.AD_UNIT_FORMAT_REWARDED);

        Map<Object, Object> types = map(byUnit(settle(6)), e -> e.field("event_type"));
        assertEquals(Set.of("REWARDED_ADUNIT_CREATED", "REWARDED_ADUNIT_LOAD", "REWARDED_ADUNIT_LOADED",
                "REWARDED_ADUNIT_LOAD_FAILED", "REWARDED_ADUNIT_SHOW_FAILED", "REWARDED_ADUNIT_SHOW"), types.keySet());
        types.forEach((unit, type) -> assertEquals("EVENT_TYPE_" + unit, type));
    }

    @Test
    public void usageTypeTagFollowsTheConfiguredUsageType() throws Exception {
        // UsageType.values() includes protobuf's UNRECOGNIZED, so four events are sent here and
        // the null call below makes a fifth.
        for (UsageType u : UsageType.values()) reporter.reportAdapterInitCalled(GAME, u.name(), null, "A", "2", "3", null, u);
        reporter.reportAdapterInitCalled(GAME, "none", null, "A", "2", "3", null, null);

        // Both UNKNOWN_USAGE_TYPE and UNRECOGNIZED map to USAGE_TYPE_UNKNOWN.
        Map<Object, Object> expected = new HashMap<>(Map.of("UNKNOWN_USAGE_TYPE", "USAGE_TYPE_UNKNOWN",
                "TRADITIONAL", "USAGE_TYPE_TRADITIONAL", "HEADER_BIDDER", "USAGE_TYPE_HEADER_BIDDER",
                "UNRECOGNIZED", "USAGE_TYPE_UNKNOWN"));
        // A null usage type leaves the USAGE_TYPE tag out, so the lookup yields null. Map.of
        // rejects null values, which is why this entry is added to the HashMap separately.
        expected.put("none", null);
        assertEquals(expected, map(byUnit(settle(5)), e -> tags(e, "string_tags").get("USAGE_TYPE")));
    }

    @Test
    public void adNetworkNameTagFollowsTheConfiguredNetwork() throws Exception {
        Map<Object, Object> expected = new HashMap<>();
        for (AdNetworkName n : AdNetworkName.values()) {
            reporter.reportAdapterInitSuccess(GAME, n.name(), n, "A", "2", "3", null, 1);
            // Each network maps to "AD_NETWORK_NAME_" plus its own name, except UNRECOGNIZED,
            // which maps to AD_NETWORK_NAME_UNKNOWN.
            expected.put(n.name(), "AD_NETWORK_NAME_" + (n == AdNetworkName.UNRECOGNIZED ? "UNKNOWN" : n.name()));
        }
        reporter.reportAdapterInitSuccess(GAME, "none", null, "A", "2", "3", null, 1);
        expected.put("none", null);

        // The event count follows the size of the enum, so the count is taken from the expectation
        // instead of being fixed.
        assertEquals(expected, map(byUnit(settle(expected.size())), e -> tags(e, "string_tags").get("AD_NETWORK_NAME")));
    }

    @Test
    public void deviceNetworkTypeFollowsTheConnectivity() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each event must reflect the connectivity set just before its report, so the network type
        // is read per report, not once at construction.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        reporter.reportMediationInitCalled(GAME, "WIFI");
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        reporter.reportMediationInitCalled(GAME, "CELLULAR");
        // With no active network, the device's network type falls back to NETWORK_TYPE_UNKNOWN.
        shadowOf(cm).setActiveNetworkInfo(null);
        reporter.reportMediationInitCalled(GAME, "UNKNOWN");

        // Dynamic getField returns enum fields as EnumValueDescriptor; getName gives the
        // constant's name.
        Map<Object, Object> types = map(byUnit(settle(3)), e -> ((EnumValueDescriptor) device(e, "network_type")).getName());
        assertEquals(Map.of("WIFI", "NETWORK_TYPE_WIFI", "CELLULAR", "NETWORK_TYPE_CELLULAR", "UNKNOWN", "NETWORK_TYPE_UNKNOWN"),
                types);
    }

    @Test
    public void emptyStringTagsAreDroppedWhileZeroIntTagsStay() throws Exception {
        // An empty error message and a zero status go in. Only the URL string tag survives, while
        // STATUS_CODE 0 is still sent.
        reporter.reportTrackingServiceHttpError(GAME, "empty", "cfg", "http://tracking", "", 0);

        Received e = byUnit(settle(1)).get("empty");
        assertEquals(Map.of("URL", "http://tracking"), tags(e, "string_tags"));
        assertEquals(Map.of("STATUS_CODE", 0), tags(e, "int_tags"));
    }

    /** The six format-dependent reports, each with its expected event type as ad unit id. */
    private void reportByFormat(AdUnitFormat f) {
        // For example, AD_UNIT_FORMAT_REWARDED gives the prefix "REWARDED_ADUNIT_", so each label
        // equals its expected event type minus "EVENT_TYPE_".
        String p = f.name().replace("AD_UNIT_FORMAT_", "") + "_ADUNIT_";
        reporter.reportAdUnitCreated(GAME, f, p + "CREATED");
        reporter.reportAdUnitLoad(GAME, f, p + "LOAD");
        reporter.reportAdUnitLoaded(GAME, f, p + "LOADED", "cfg", UsageType.TRADITIONAL, 0);
        reporter.reportLoadError(GAME, f, p + "LOAD_FAILED", "cfg", LoadError.NO_FILL, 0);
        reporter.reportShowError(GAME, f, p + "SHOW_FAILED", "cfg", "line", "net", UsageType.TRADITIONAL, ShowError.AD_NETWORK_ERROR);
        reporter.reportAdUnitShow(GAME, f, p + "SHOW", "cfg", UsageType.TRADITIONAL, 0);
    }

    /** Waits for count events, then for every send to finish, so that no further event can come. */
    private List<Received> settle(int count) throws InterruptedException {
        // The loop runs until at least count requests have arrived and the dispatcher has no
        // running or queued calls, or until the 10-second deadline passes. On timeout it returns
        // what it has, so the caller's assertions report the shortfall.
        long end = System.currentTimeMillis() + 10000;
        while ((service.received().size() < count || sender.httpClient.dispatcher().runningCallsCount()
                + sender.httpClient.dispatcher().queuedCallsCount() > 0) && System.currentTimeMillis() < end) {
            // Waits up to 50 ms for one more request, then checks the dispatcher again.
            service.awaitReceived(service.received().size() + 1, 50);
        }
        return service.received();
    }

    private static Map<Object, Received> byUnit(List<Received> events) {
        // Every request must have gone to the diagnostics path and nowhere else.
        assertEquals(Set.of(StubAdService.DIAGNOSTICS_PATH), events.stream().map(e -> e.path).collect(Collectors.toSet()));
        return events.stream().collect(Collectors.toMap(e -> e.field("ad_unit_id"), e -> e));
    }

    private static Map<Object, Object> map(Map<Object, Received> byUnit, Function<Received, Object> value) {
        Map<Object, Object> result = new HashMap<>();
        byUnit.forEach((unit, e) -> result.put(unit, value.apply(e)));
        return result;
    }

    /**
     * device_info is read as a generic Message, and its field is looked up by name.
     */
    private static Object device(Received e, String field) {
        Message device = (Message) e.field("device_info");
        return device.getField(device.getDescriptorForType().findFieldByName(field));
    }

    /**
     * The repeated key/value entries are flattened into a map; a repeated key keeps its last
     * value.
     */
    private static Map<Object, Object> tags(Received e, String field) {
        Map<Object, Object> tags = new HashMap<>();
        for (Object o : (List<?>) e.field(field)) {
            Message entry = (Message) o;
            tags.put(entry.getField(entry.getDescriptorForType().findFieldByName("key")),
                    entry.getField(entry.getDescriptorForType().findFieldByName("value")));
        }
        return tags;
    }
}
