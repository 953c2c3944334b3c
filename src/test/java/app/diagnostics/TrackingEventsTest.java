/*
 * Tests TrackingEventSender against a StubAdService. setUp fetches a waterfall config through
 * WaterfallClient and wraps it in AdapterTrackingInfo. That fetch is one request on the stub,
 * which is why every settle count starts with "1 +". Tracking posts go to "/api/v1/" plus the
 * event kind. When a post fails, the sender reports it through DiagnosticEventReporter to the
 * diagnostics path, tagged with the URL, status and error message. settle waits for both the
 * tracking posts and those follow-up reports to finish.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.Session;
import app.config.WaterfallClient;
import app.config.proto.EnumsProto.UsageType;
import app.device.DeviceInfoProvider;
import app.reporting.ReportingStore;

import com.google.protobuf.Message;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubAdService;
import standin.StubAdService.Received;
import tracking.TrackingEventsProto.InitializationEvent;

import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Collectors;

/** TrackingEventSender: each track method's event, and how failed posts are reported. */
@RunWith(RobolectricTestRunner.class)
public class TrackingEventsTest {
    private static final String GAME = "sample-game";
    /**
     * The stub's config answer for the interstitial placement yields this class name. It is read
     * back as the waterfall_id and as the instance id in failure reports.
     */
    private static final String ADAPTER = "standin.StubNetworkAdapter";
    private static final UsageType T = UsageType.TRADITIONAL;
    private static final String ZERO = "00000000-0000-0000-0000-000000000000";

    private StubAdService service;
    private OkHttpSender sender;
    private Session session;
    private DeviceInfoProvider device;
    private DiagnosticEventReporter reporter;
    private TrackingInfo info;

    @Before
    public void setUp() throws Exception {
        service = new StubAdService(Paths.get("stubs/data")).start();
        sender = new OkHttpSender();
        session = new Session();
        device = new DeviceInfoProvider(RuntimeEnvironment.getApplication());
        reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
        // This config request is posted once per test, before any tracking call.
        info = new AdapterTrackingInfo(new WaterfallClient(service.baseUrl(), sender, session, reporter, new ReportingStore(),
                device).requestConfig(GAME, "interstitial-placement", null, new ArrayList<>(), new HashMap<>()));
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void everyTrackMethodPostsItsEventWithItsAction() throws Exception {
        EventTracker t = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        t.trackWaterfallAdRequested(info, GAME, "unit", "response");
        t.trackWaterfallRequestFailed(info, GAME, "unit", "response");
        t.trackInitializeCalled(GAME);
        t.trackInitializeSuccess(GAME);
        t.trackInitializeFailed(GAME);
        t.trackConfigRequested(GAME, "unit", "load-call");
        t.trackConfigRequestSucceeded(GAME, "unit", "load-call");
        t.trackConfigRequestFailed(GAME, "unit", "load-call");
        t.trackLoadCalled(GAME, "unit", "load-call");
        t.trackShowCalled(GAME, "unit", "load-call");
        t.trackLineItemAdRequested("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemAdRequestFailed("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemAdReceived("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemShown("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemImpression("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemClick("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLineItemComplete("placement", "network", info, GAME, "unit", "line-item", T);

        // 1 config request plus 17 track calls. The filter keeps only tracking posts and drops the
        // config request.
        List<Received> events = settle(1 + 17).stream().filter(e -> e.path.startsWith("/api/v1/")).collect(Collectors.toList());
        List<String> expected = new ArrayList<>();
        // Each expected entry is "<kind> <action>", built the same way as the received side below.
        for (String a : new String[] {"AD_REQUESTED", "AD_REQUEST_FAILED"}) expected.add("waterfallevent WATERFALL_ACTION_" + a);
        for (String a : new String[] {"CALLED", "SUCCESS", "FAILED"}) {
            expected.add("initializationevent INITIALIZATION_ACTION_INITIALIZE_" + a);
        }
        for (String a : new String[] {"CONFIGURATION_REQUESTED", "CONFIGURATION_REQUEST_SUCCESS",
                "CONFIGURATION_REQUEST_FAILED", "LOAD_CALLED", "SHOW_CALLED"}) {
            expected.add("adunitevent AD_UNIT_ACTION_" + a);
        }
        for (String a : new String[] {"AD_REQUESTED", "AD_REQUEST_FAILED", "AD_RECEIVED", "AD_SHOWN", "IMPRESSION", "CLICK",
                "COMPLETE"}) {
            expected.add("lineitemevent LINE_ITEM_ACTION_" + a);
        }
        Collections.sort(expected);
        // substring(8) strips "/api/v1/", leaving for example "lineitemevent
        // LINE_ITEM_ACTION_CLICK". Both lists are sorted, so arrival order does not matter.
        assertEquals(expected, events.stream().map(e -> e.path.substring(8) + " " + e.field("action")).sorted()
                .collect(Collectors.toList()));
        for (Received e : events) {
            // platform arrives as the enum constant's name.
            assertEquals(List.of(GAME, session.sessionId, "0.1.0", "PLATFORM_ANDROID"),
                    fields(e, "app_id", "session_id", "sdk_version", "platform"));
            if (e.path.endsWith("/adunitevent")) {
                assertEquals(List.of("unit", "load-call"), fields(e, "ad_unit_id", "load_call_id"));
            } else if (e.path.endsWith("/waterfallevent")) {
                // The expected values are what the stub config returned, carried through info into
                // the waterfall event.
                assertEquals(List.of("unit", ADAPTER, "interstitial-line-item", "UNITY", "response"), fields(e, "ad_unit_id",
                        "waterfall_id", "config_version", "load_call_id", "configuration_response_instance_id"));
            }
        }
        // Exactly 18 requests means no successful post caused a diagnostics report.
        assertEquals(18, service.received().size());
    }

    @Test
    public void errorStatusAnswersAreReportedAsTrackingHttpErrors() throws Exception {
        // The stub answers paths under "/nowhere" with 404 "Not Found", so every tracking post
        // fails with a real HTTP status.
        assertFailuresReported(service.baseUrl() + "/nowhere", 404, "Not Found");
    }

    @Test
    public void unsendablePostsAreReportedWithStatusZero() throws Exception {
        // A base that is not a URL makes each post fail before any HTTP exchange. The report then
        // carries status 0 and a message starting with the exception's class name.
        assertFailuresReported("not-a-url", 0, "java.lang.IllegalArgumentException");
        Exception[] error = new Exception[1];
        // A null URL is passed directly to sendAsync. The assertion follows the call without any
        // wait, so it requires onError to have run before sendAsync returned.
        sender.sendAsync(InitializationEvent.DEFAULT_INSTANCE, null, new HttpSender.ResponseCallback() {
            @Override
            public void onError(Exception e) {
                error[0] = e;
            }

            @Override
            public void onResponse(okhttp3.Response r) {
                // Closes any unexpected response so its connection is released.
                r.close();
            }
        });
        assertTrue(String.valueOf(error[0]), error[0] instanceof IllegalArgumentException);
    }

    @Test
    public void lineItemUsageTypeIsMappedByPosition() throws Exception {
        EventTracker tracker = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        for (UsageType usage : UsageType.values()) {
            tracker.trackLineItemAdRequested("placement", "network", info, GAME, "unit", usage.name(), usage);
        }
        // 1 config request plus one line-item post per UsageType value, including UNRECOGNIZED.
        // Each event is keyed by the line item id, which carries the usage name.
        Map<Object, Object> usageByLineItem = settle(1 + 4).stream().filter(e -> e.path.equals("/api/v1/lineitemevent"))
                .collect(Collectors.toMap(e -> e.field("line_item_id"), e -> e.field("usage_type")));
        assertEquals(Map.of("UNKNOWN_USAGE_TYPE", "USAGE_TYPE_UNKNOWN", "TRADITIONAL", "USAGE_TYPE_TRADITIONAL",
                "HEADER_BIDDER", "USAGE_TYPE_HEADER_BIDDER", "UNRECOGNIZED", "USAGE_TYPE_UNKNOWN"), usageByLineItem);
    }

    /** Posts one event of each kind to base; each failure must name its url, ad unit, instance id, status and message. */
    private void assertFailuresReported(String base, int status, String message) throws Exception {
        // One event of each of the four kinds, posted to the failing base.
        EventTracker t = new TrackingEventSender(base, session, sender, reporter, device);
        t.trackWaterfallAdRequested(info, GAME, "unit", "response");
        t.trackLineItemClick("placement", "network", info, GAME, "unit", "line-item", T);
        t.trackLoadCalled(GAME, "unit", "load-call");
        t.trackInitializeCalled(GAME);

        // At least 5 requests arrive in both failure cases: the config request plus four
        // diagnostics reports. With the 404 base, the failed tracking posts also reach the stub,
        // and settle's idle-dispatcher wait lets the reports they trigger finish too.
        Map<Object, Received> byUrl = settle(1 + 4).stream().filter(e -> e.path.equals(StubAdService.DIAGNOSTICS_PATH))
                .collect(Collectors.toMap(e -> tags(e, "string_tags").get("URL"), e -> e));
        // Each row holds the URL suffix, the expected ad_unit_id and the expected
        // configuration_response_instance_id for that kind.
        String[][] expected = {
                {"/api/v1/waterfallevent", "unit", ADAPTER}, {"/api/v1/lineitemevent", "unit", ADAPTER},
                {"/api/v1/adunitevent", "unit", ZERO}, {"/api/v1/initializationevent", ZERO, ZERO}};
        // Each failed post gives exactly one report, keyed by its full URL.
        assertEquals(4, byUrl.size());
        for (String[] kind : expected) {
            Received e = byUrl.get(base + kind[0]);
            assertEquals(kind[0], List.of("EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR", GAME, kind[1], kind[2]),
                    fields(e, "event_type", "app_id", "ad_unit_id", "configuration_response_instance_id"));
            assertEquals(kind[0], status, tags(e, "int_tags").get("STATUS_CODE"));
            // Only the prefix is compared, because the message may carry more text after it.
            assertTrue(kind[0], String.valueOf(tags(e, "string_tags").get("ERROR_MESSAGE")).startsWith(message));
        }
    }

    /** Waits for count requests, then for every send (and the reports they cause) to finish. */
    private List<Received> settle(int count) throws InterruptedException {
        // Same wait as in the diagnostics tests: at least count requests and an idle dispatcher,
        // or 10 seconds, after which the received list is returned as is.
        long end = System.currentTimeMillis() + 10000;
        while ((service.received().size() < count || sender.httpClient.dispatcher().runningCallsCount()
                + sender.httpClient.dispatcher().queuedCallsCount() > 0) && System.currentTimeMillis() < end) {
            service.awaitReceived(service.received().size() + 1, 50);
        }
        return service.received();
    }

    private static List<Object> fields(Received e, String... names) {
        // Reads the named fields in order, so a whole list can be compared in one assertion.
        return Arrays.stream(names).map(e::field).collect(Collectors.toList());
    }

    /**
     * Flattens repeated key/value tag entries into a map by field name.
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
