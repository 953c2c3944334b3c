/*
 * Exercises WaterfallClient.requestConfig end to end against a local StubAdService, which answers
 * from text-format files in a temporary folder and records every request it receives. setUp writes
 * the files for two games and wires one diagnostics reporter to that service. Tests that need
 * header bidders first run the full SDK initialization, so that the adapter registry is filled.
 * Each test then reads the single recorded /waterfall request as a protobuf message through dotted
 * field paths. It also waits for the diagnostics events the client reports on a success, an HTTP
 * failure or an unparsable reply.
 */
package app.config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.proto.ConfigProto.AdapterConfig;
import app.device.DeviceInfoProvider;
import app.diagnostics.DiagnosticEventReporter;
import app.diagnostics.OkHttpSender;
import app.diagnostics.TrackingEventSender;
import app.mediation.AdapterFactory;
import app.mediation.AdapterLoader;
import app.mediation.MainThreadHandler;
import app.mediation.MapAdapterRegistry;
import app.mediation.MediationSdkController;
import app.reporting.ReportingStore;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubAdService;
import standin.StubAdService.Received;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller's executor, stopped with shutdownNow after each test.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpSender sender = new OkHttpSender();
    /**
     * One session shared by the client, the reporter and the tracker, so the page's session_id can
     * be compared with sessionId.
     */
    private final Session session = new Session();
    private final ReportingStore reportingStore = new ReportingStore();
    /**
     * Filled by initialize and read through getAdapters; tests that skip initialize send it empty.
     */
    private final MapAdapterRegistry registry = new MapAdapterRegistry();
    private DeviceInfoProvider device;
    private DiagnosticEventReporter reporter;
    private StubAdService service;
    private HttpServer badServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Game bidders has one header-bidding entry with token and appKey attributes, and one
        // TRADITIONAL entry; both name StubNetworkAdapter.
        write(data, "bidders/initialize", "items { source: ADMOB tags: \"standin.StubNetworkAdapter\" usage_type: HEADER_BIDDER"
                + " attributes { key: \"token\" value: \"hb-token\" } attributes { key: \"appKey\" value: \"k1\" } }\n"
                + "items { source: UNITY tags: \"standin.StubNetworkAdapter\" usage_type: TRADITIONAL }\n");
        // The reply for game bidders and placement placement, which the first test expects back
        // parsed.
        write(data, "bidders/placement", "adapter_class_name: \"standin.StubNetworkAdapter\""
                + " adapter_info { token_text { name: \"ADMOB\" } } settings { name: \"line-item\" }\n");
        // Game tokenless has one header bidder with no token attribute, only an sdkVersion of 9.9,
        // to provoke the missing-token report.
        write(data, "tokenless/initialize", "items { source: FACEBOOK tags: \"standin.StubNetworkAdapter\""
                + " usage_type: HEADER_BIDDER attributes { key: \"sdkVersion\" value: \"9.9\" } }\n");
        write(data, "tokenless/placement", "adapter_class_name: \"standin.StubNetworkAdapter\"\n");
        service = new StubAdService(data).start();
        device = new DeviceInfoProvider(app);
        reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
        service.stop();
        if (badServer != null) badServer.stop(0);
    }

    @Test
    public void requestConfigSendsDeviceConsentsTokensAndBiddersAndReturnsTheParsedConfig() throws Exception {
        initialize("bidders");
        DataPrivacy.setConsent(app, DataPrivacyLaw.GDPR, ConsentStatus.GRANTED);
        DataPrivacy.setConsent(app, DataPrivacyLaw.CCPA, ConsentStatus.DENIED);
        reportingStore.setToken("reporting-token");

        // The client posts to the service's /waterfall and parses the file written for
        // bidders/placement.
        AdapterConfig config = client(service.baseUrl()).requestConfig("bidders", "placement", "bid-token",
                registry.getAdapters(), DataPrivacy.getConsents(app));

        assertEquals("standin.StubNetworkAdapter", config.getAdapterClassName());
        assertEquals("ADMOB", config.getAdapterInfo().getTokenText().getName());
        Message page = waterfallPage();
        assertEquals("bidders", at(page, "game_id"));
        assertEquals("placement", at(page, "placement_id"));
        assertEquals("ANDROID", at(page, "platform"));
        assertEquals(session.sessionId, at(page, "session_id"));
        assertEquals("bid-token", at(page, "bid_token"));
        assertEquals("reporting-token", at(page, "entry.token"));
        // With one consent denied and one granted, status reads REFUSED from the denied one and
        // old_status reads GIVEN from the granted one.
        assertEquals("PERMISSION_STATUS_REFUSED", at(page, "entry.extra.status"));
        assertEquals("PERMISSION_STATUS_GIVEN", at(page, "entry.extra.old_status"));
        // Device fields are compared with the same provider's values rather than constants,
        // because they come from Robolectric's device.
        assertEquals(device.getAppInfo().getModel(), at(page, "connection_info.model"));
        assertEquals(device.getAppInfo().getScreenWidth(), at(page, "connection_info.screen_width"));
        assertEquals("DEVICE_TYPE_PHONE", at(page, "connection_info.device_type"));
        assertEquals(device.isLimitAdTrackingEnabled(), at(page, "offer_schedule.android_info.active"));
        List<?> units = (List<?>) at(page, "ad_units");
        // There is one unit although bidders lists two entries: only the header-bidding entry is
        // sent, carrying its token and its appKey attribute as an extra.
        assertEquals(1, units.size());
        Message unit = (Message) units.get(0);
        assertEquals("standin.StubNetworkAdapter", at(unit, "adapter_class_name"));
        assertEquals("ADMOB", at(unit, "network"));
        assertEquals("hb-token", at(unit, "token"));
        assertEquals("k1", entries(unit, "extras").get("appKey"));
    }

    @Test
    public void headerBidderWithoutTokenIsSentWithoutOneAndReportedWhileMissingConsentsReadUnknown() throws Exception {
        initialize("tokenless");

        // A null bid token and an empty consent map, to see how absent values are written.
        client(service.baseUrl()).requestConfig("tokenless", "placement", null, registry.getAdapters(),
                new HashMap<>());

        Message page = waterfallPage();
        Message unit = (Message) ((List<?>) at(page, "ad_units")).get(0);
        assertEquals("FACEBOOK", at(unit, "network"));
        // Proto3 reads an unset string as empty, so the unit's token, the bid token and the
        // never-set reporting token all read as empty.
        assertEquals("", at(unit, "token"));
        assertEquals("", at(page, "bid_token"));
        assertEquals("", at(page, "entry.token"));
        assertEquals("PERMISSION_STATUS_UNKNOWN", at(page, "entry.extra.status"));
        assertEquals("PERMISSION_STATUS_UNKNOWN", at(page, "entry.extra.old_status"));
        // The missing token is reported as a diagnostics event tagged with the network and with
        // the 9.9 given as its sdkVersion attribute.
        Received event = awaitEvent("EVENT_TYPE_GET_HB_TOKEN_FAILED");
        assertEquals("placement", event.field("ad_unit_id"));
        assertEquals("AD_NETWORK_NAME_FACEBOOK", entries(event.fields, "string_tags").get("AD_NETWORK_NAME"));
        assertEquals("9.9", entries(event.fields, "string_tags").get("AD_NETWORK_SDK_VERSION"));
    }

    @Test
    public void waterfallAnswered404ThrowsAndReportsHttpErrorWithStatus() throws Exception {
        // No bidders/no-such-placement file exists, so the service answers 404; the registry is
        // empty because this test skips initialize.
        String endpoint = service.baseUrl() + "/waterfall";
        IOException e = assertThrows(IOException.class, () -> client(service.baseUrl())
                .requestConfig("bidders", "no-such-placement", null, registry.getAdapters(), new HashMap<>()));

        assertTrue(e.getMessage(), e.getMessage().startsWith("Request to " + endpoint) && e.getMessage().contains("404"));
        Received event = awaitEvent("EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR");
        assertEquals("no-such-placement", event.field("ad_unit_id"));
        // The expected 404 boxes to an Integer, so this passes only while the tag's value reads
        // back as a 32-bit integer.
        assertEquals(404, entries(event.fields, "int_tags").get("STATUS_CODE"));
        assertEquals(endpoint, entries(event.fields, "string_tags").get("URL"));
    }

    @Test
    public void waterfallAnsweredWithUnparsableBodyThrowsAndReportsParseFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        badServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        badServer.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A 200 reply with a fixed two-byte body that the client is expected to fail to parse.
            byte[] body = {0x0A, (byte) 0xFF};
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        badServer.start();
        String base = "http://127.0.0.1:" + badServer.getAddress().getPort();

        IOException e = assertThrows(IOException.class, () -> client(base)
                .requestConfig("bidders", "placement", null, registry.getAdapters(), new HashMap<>()));

        assertTrue(e.getMessage(), e.getMessage().startsWith("Request to " + base + "/waterfall"));
        assertEquals("placement", awaitEvent("EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE").field("ad_unit_id"));
        // The parse failure must not also be reported as an HTTP error. Requests to other paths
        // map to null, so they never match. Diagnostics still reach service, because the reporter
        // was built with its URL.
        assertTrue(service.received().stream().noneMatch(r -> "EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR"
                .equals(r.path.equals(StubAdService.DIAGNOSTICS_PATH) ? r.field("event_type") : null)));
    }

    private WaterfallClient client(String baseUrl) {
        return new WaterfallClient(baseUrl, sender, session, reporter, reportingStore, device);
    }

    /** Initializes the SDK as an app does, so the registry holds the header bidders the game's entries started. */
    private void initialize(String gameId) throws Exception {
        TrackingEventSender tracker = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        MediationSdkController controller = new MediationSdkController(client(service.baseUrl()), registry, tracker,
                reporter, new AdapterFactory(app, new AdapterLoader()), new MainThreadHandler(), executor);
        AtomicBoolean done = new AtomicBoolean();
        controller.initialize(gameId, new IInitializationListener() {
            public void onInitializationComplete() { done.set(true); }
            public void onInitializationFailed(SdkInitializationError error, String message) { fail(message); }
        });
        // Robolectric holds main-looper tasks until the looper is idled, so the loop idles it
        // every 10 ms until done is set or 20 seconds pass; assertTrue then fails on a timeout.
        long end = System.currentTimeMillis() + 20000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.get());
    }

    private Message waterfallPage() {
        // Exactly one /waterfall request is expected, so initialize itself must not have sent one.
        List<Received> pages = service.received().stream().filter(r -> r.path.equals("/waterfall")).toList();
        assertEquals(1, pages.size());
        return pages.get(0).fields;
    }

    private Received awaitEvent(String eventType) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Scans everything received so far. When the event is absent, it waits for at least
            // one more request within the time left and scans again. After 10 seconds it fails,
            // listing all the requests.
            List<Received> all = service.received();
            for (Received r : all) {
                if (r.path.equals(StubAdService.DIAGNOSTICS_PATH) && eventType.equals(r.field("event_type"))) return r;
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) throw new AssertionError("no " + eventType + " in " + all);
            service.awaitReceived(all.size() + 1, left);
        }
    }

    private static void write(Path data, String file, String text) throws IOException {
        // Files go to game/name.txtpb under the temporary folder, for example
        // bidders/placement.txtpb, creating the game's directory first.
        Path path = data.resolve(file + ".txtpb");
        Files.createDirectories(path.getParent());
        Files.writeString(path, text);
    }

    /** The field at a dotted path, an enum as its value's name. */
    private static Object at(Message message, String path) {
        // Walks one field per dotted segment: entry.extra.status reads entry, then extra, then
        // status. Every segment before the last must be a message field, or the cast fails.
        // Repeated fields come back as lists.
        Object value = message;
        for (String name : path.split("\\.")) {
            Message m = (Message) value;
            value = m.getField(m.getDescriptorForType().findFieldByName(name));
        }
        // Enums become their value names, so assertions can compare them with strings such as
        // PERMISSION_STATUS_GIVEN.
        return value instanceof Descriptors.EnumValueDescriptor ? ((Descriptors.EnumValueDescriptor) value).getName() : value;
    }

    /**
     * Turns a repeated key/value field into a HashMap; when a key repeats, the later value wins.
     */
    private static Map<String, Object> entries(Message message, String field) {
        Map<String, Object> map = new HashMap<>();
        for (Object o : (List<?>) at(message, field)) {
            map.put((String) at((Message) o, "key"), at((Message) o, "value"));
        }
        return map;
    }
}
