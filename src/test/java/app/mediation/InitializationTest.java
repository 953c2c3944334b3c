/*
 * Drives MediationSdkController.initialize end to end, wired as an app would wire it. wire()
 * writes a text-proto initialize answer for the game into a temporary folder and starts a
 * StubAdService on it. It then builds the reporter, tracker, WaterfallClient and controller over
 * one OkHttpSender. Initialization runs on a single-thread executor; block() occupies that thread
 * so a test can act while initialization is still queued. Recorder listeners capture the outcome,
 * and awaitOnMain runs the Robolectric main looper so callbacks posted there are delivered. Each
 * test then checks listener outcomes, controller state, the adapter registry, and the diagnostics
 * and tracking posts the stub recorded.
 */
package app.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.Session;
import app.config.WaterfallClient;
import app.device.DeviceInfoProvider;
import app.diagnostics.DiagnosticEventReporter;
import app.diagnostics.OkHttpSender;
import app.diagnostics.TrackingEventSender;
import app.reporting.ReportingStore;

import com.google.protobuf.Message;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.errors.SdkInitializationError;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubAdService;
import standin.StubAdService.Received;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InitializationTest {

    /**
     * Two entries: an ADMOB header bidder carrying a token attribute and a UNITY traditional
     * entry, both naming the stub adapter class. Both should start, but only the header bidder is
     * kept.
     */
    private static final String HB_AND_TRADITIONAL =
            "items { source: ADMOB tags: \"standin.StubNetworkAdapter\" usage_type: HEADER_BIDDER"
            + " attributes { key: \"token\" value: \"hb-token\" } }\n"
            + "items { source: UNITY tags: \"standin.StubNetworkAdapter\" usage_type: TRADITIONAL }\n";

    /**
     * Each test gets its own data folder for the stub to serve from.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every service that wire starts is collected here, so tearDown stops them all.
     */
    private final List<StubAdService> services = new ArrayList<>();
    /**
     * A single thread means a task submitted first by block() holds back the initialization work.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Shared with the controller; tests inspect its adapters map to see which entries were kept.
     */
    private final MapAdapterRegistry registry = new MapAdapterRegistry();
    private StubAdService service;
    private MediationSdkController controller;

    @After
    public void tearDown() {
        // shutdownNow interrupts a gate task still waiting, so a failed test does not leave it
        // hanging.
        executor.shutdownNow();
        services.forEach(StubAdService::stop);
    }

    @Test
    public void initializeStartsEachEntryKeepsHeaderBiddersReportsAndCallsListenerOnMainThread() throws Exception {
        wire("game", HB_AND_TRADITIONAL, null);
        Recorder listener = new Recorder();

        controller.initialize("game", listener);

        // The listener is told through the main looper, which awaitOnMain keeps running until an
        // outcome arrives.
        assertEquals("complete", listener.awaitOnMain());
        assertTrue(listener.onMainThread);
        assertEquals(InitializationState.INITIALIZED, controller.getState());
        assertEquals("game", controller.getGameId());
        // Asserts that exactly one /initialize request was made and that it carried the game id.
        assertEquals("game", only(service, "/initialize").field("game_id"));
        // Only the header-bidding entry is registered; the traditional entry is started but not
        // kept.
        assertEquals(List.of("ADMOB"), new ArrayList<>(registry.adapters.keySet()));
        assertEquals("hb-token", registry.adapters.get("ADMOB").getHeaderBiddingToken());
        // Both starts must be reported. Their order is not fixed, so the network names are sorted
        // before comparing.
        List<Received> started = awaitEvents(service, "EVENT_TYPE_ADAPTER_INIT_SUCCESS", 2);
        assertEquals(List.of("AD_NETWORK_NAME_ADMOB", "AD_NETWORK_NAME_UNITY"), List.of(
                tags(started.get(0)).get("AD_NETWORK_NAME"), tags(started.get(1)).get("AD_NETWORK_NAME")).stream()
                .sorted().toList());
        // Both entries use the same adapter class, so whichever event comes first gives the same
        // name.
        assertEquals("standin.StubNetworkAdapter", tags(started.get(0)).get("ADAPTER_NAME"));
        assertEquals(2, awaitEvents(service, "EVENT_TYPE_ADAPTER_INIT_CALLED", 2).size());
        assertEquals(1, awaitEvents(service, "EVENT_TYPE_MEDIATION_INIT_CALLED", 1).size());
        // The tracking service sees a CALLED and a SUCCESS initialization event, in any order.
        assertEquals(List.of("INITIALIZATION_ACTION_INITIALIZE_CALLED", "INITIALIZATION_ACTION_INITIALIZE_SUCCESS"),
                awaitTracking(service, 2).stream().map(r -> r.field("action")).sorted().toList());
    }

    @Test
    public void initializeAgainstUnknownGameFailsWithNetworkErrorResetsStateAndTellsQueuedListener() throws Exception {
        wire("game", HB_AND_TRADITIONAL, null);
        // With the executor held, initialize can only queue its work, so the state stays
        // INITIALIZING while a listener is added.
        CountDownLatch gate = block();
        Recorder caller = new Recorder();
        Recorder queued = new Recorder();

        // The stub has no data for this game and answers 404, which surfaces as a NETWORK_ERROR
        // that mentions the status.
        controller.initialize("unknown-game", caller);
        controller.addListener(queued);
        assertEquals(InitializationState.INITIALIZING, controller.getState());
        gate.countDown();

        String outcome = caller.awaitOnMain();
        assertTrue(outcome, outcome.startsWith("failed NETWORK_ERROR") && outcome.contains("404"));
        assertTrue(caller.onMainThread);
        // A listener added with addListener gets the same outcome, but not on the main thread.
        assertEquals(outcome, queued.outcome);
        assertFalse(queued.onMainThread);
        assertEquals(InitializationState.UNINITIALIZED, controller.getState());
        // A failed initialization leaves no adapter registered.
        assertTrue(registry.adapters.isEmpty());
        Received httpError = awaitEvents(service, "EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR", 1).get(0);
        assertEquals(404, intTags(httpError).get("STATUS_CODE"));
        // The URL tag holds the full initialize URL that failed.
        assertEquals(service.baseUrl() + "/initialize", tags(httpError).get("URL"));
        assertEquals(1, awaitEvents(service, "EVENT_TYPE_FAILED_TO_INITIALIZE_SDK", 1).size());
        assertTrue(awaitTracking(service, 2).stream()
                .anyMatch(r -> r.field("action").equals("INITIALIZATION_ACTION_INITIALIZE_FAILED")));
    }

    @Test
    public void initializeAgainstUnreachableServiceFailsWithNetworkErrorAndReportsStatusZero() throws Exception {
        // A stub is started and stopped only to obtain a URL where nothing listens. Config
        // requests go there, while diagnostics still reach the live service set up by wire.
        StubAdService dead = new StubAdService(folder.getRoot().toPath()).start();
        String deadUrl = dead.baseUrl();
        dead.stop();
        wire("game", HB_AND_TRADITIONAL, deadUrl);
        Recorder caller = new Recorder();

        controller.initialize("game", caller);

        assertTrue(caller.awaitOnMain().startsWith("failed NETWORK_ERROR"));
        assertEquals(InitializationState.UNINITIALIZED, controller.getState());
        Received httpError = awaitEvents(service, "EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR", 1).get(0);
        // With no HTTP answer at all, the status is reported as 0.
        assertEquals(0, intTags(httpError).get("STATUS_CODE"));
    }

    @Test
    public void listenerAddedWhileQueuedListenersHearTheFailureLeavesTheCallerTold() throws Exception {
        wire("game", HB_AND_TRADITIONAL, null);
        CountDownLatch inside = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Recorder caller = new Recorder();
        // This listener blocks inside its failure callback until released, keeping the
        // notification of queued listeners in progress.
        Recorder queued = new Recorder() {
            @Override
            public void onInitializationFailed(SdkInitializationError error, String message) {
                inside.countDown();
                try {
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                super.onInitializationFailed(error, message);
            }
        };
        // Added before initialize, so it is notified as a queued listener.
        controller.addListener(queued);

        controller.initialize("unknown-game", caller);
        assertTrue(inside.await(20, TimeUnit.SECONDS));
        // Another thread calls addListener while the queued listener is still blocked.
        Thread adder = new Thread(() -> controller.addListener(new Recorder()));
        adder.start();
        while (adder.isAlive() && adder.getState() != Thread.State.BLOCKED) Thread.sleep(1);
        release.countDown();
        adder.join();

        String outcome = caller.awaitOnMain();
        // The caller must still be told, even though a listener was added while the others were
        // being notified.
        assertTrue(outcome, outcome != null && outcome.startsWith("failed NETWORK_ERROR"));
        assertEquals(outcome, queued.outcome);
    }

    @Test
    public void secondInitializeWhileRunningHearsOutcomeAndLaterCallsAreAnsweredWithoutNewRequest() throws Exception {
        wire("game", HB_AND_TRADITIONAL, null);
        CountDownLatch gate = block();
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        // Both calls are made while the executor is held, so the second arrives during the first
        // initialization.
        controller.initialize("game", first);
        controller.initialize("game", second);
        gate.countDown();

        assertEquals("complete", first.awaitOnMain());
        // Read without waiting: by the time the first listener is told, the second has already
        // been given the same outcome.
        assertEquals("complete", second.outcome);
        Recorder afterwards = new Recorder();
        // Once initialized, a new initialize call is answered on the main thread without another
        // request.
        controller.initialize("game", afterwards);
        assertEquals("complete", afterwards.awaitOnMain());
        assertTrue(afterwards.onMainThread);
        Recorder added = new Recorder();
        controller.addListener(added);
        // A listener added after completion is told at once, inside addListener.
        assertEquals("complete", added.outcome);
        // Four listeners were answered, but only one /initialize request was made.
        assertEquals(1, service.received().stream().filter(r -> r.path.equals("/initialize")).count());
    }

    @Test
    public void entryWhoseClassesDoNotLoadIsReportedNotFoundWhileLaterTagIsTried() throws Exception {
        // VUNGLE's only tag names a class that does not load. ADMOB's first tag fails the same
        // way, but its second tag names the stub adapter, which loads.
        wire("game", "items { source: VUNGLE tags: \"standin.MissingAdapter\" usage_type: TRADITIONAL }\n"
                + "items { source: ADMOB tags: \"standin.MissingAdapter\" tags: \"standin.StubNetworkAdapter\""
                + " usage_type: HEADER_BIDDER attributes { key: \"token\" value: \"t\" } }\n", null);
        Recorder caller = new Recorder();

        controller.initialize("game", caller);

        assertEquals("complete", caller.awaitOnMain());
        // The missing class is reported by its tag name, and the entry that had no working tag
        // also gets ADAPTER_INIT_FAILED with ADAPTER_NOT_FOUND.
        assertEquals("standin.MissingAdapter",
                tags(awaitEvents(service, "EVENT_TYPE_FAILED_TO_FIND_ADAPTER", 1).get(0)).get("ADAPTER_NAME"));
        Map<String, Object> failed = tags(awaitEvents(service, "EVENT_TYPE_ADAPTER_INIT_FAILED", 1).get(0));
        assertEquals("ADAPTER_NOT_FOUND", failed.get("ADAPTER_INITIALIZATION_ERROR"));
        assertEquals("AD_NETWORK_NAME_VUNGLE", failed.get("AD_NETWORK_NAME"));
        Map<String, Object> started = tags(awaitEvents(service, "EVENT_TYPE_ADAPTER_INIT_SUCCESS", 1).get(0));
        assertEquals("standin.StubNetworkAdapter", started.get("ADAPTER_NAME"));
        // ADMOB is kept because its later tag worked; VUNGLE is not.
        assertEquals(List.of("ADMOB"), new ArrayList<>(registry.adapters.keySet()));
    }

    @Test
    public void headerBidderThatFailsToStartIsReportedAndNotKept() throws Exception {
        // The "initialize" attribute set to "fail" makes the stub adapter fail to start, with the
        // message checked below.
        wire("game", "items { source: ADMOB tags: \"standin.StubNetworkAdapter\" usage_type: HEADER_BIDDER"
                + " attributes { key: \"initialize\" value: \"fail\" } attributes { key: \"token\" value: \"t\" } }\n", null);
        Recorder caller = new Recorder();

        controller.initialize("game", caller);

        // A failed adapter start does not fail SDK initialization as a whole.
        assertEquals("complete", caller.awaitOnMain());
        Map<String, Object> failed = tags(awaitEvents(service, "EVENT_TYPE_ADAPTER_INIT_FAILED", 1).get(0));
        assertEquals("ADAPTER_NETWORK_ERROR", failed.get("ADAPTER_INITIALIZATION_ERROR"));
        assertEquals("AD_NETWORK_NAME_ADMOB", failed.get("AD_NETWORK_NAME"));
        assertEquals("Stand-in network was told to fail initialization.", failed.get("ERROR_MESSAGE"));
        assertTrue(registry.adapters.isEmpty());
        // The failed header bidder gets no success event and is not kept in the registry.
        assertTrue(service.received().stream().noneMatch(r -> r.path.equals(StubAdService.DIAGNOSTICS_PATH)
                && r.field("event_type").equals("EVENT_TYPE_ADAPTER_INIT_SUCCESS")));
    }

    /** Wires the library as an app does; configUrl, when given, replaces the service's URL for config requests. */
    private void wire(String gameId, String cacheRecord, String configUrl) throws Exception {
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve(gameId));
        // The stub serves each game's initialize answer from "<gameId>/initialize.txtpb" under its
        // data folder.
        Files.writeString(data.resolve(gameId).resolve("initialize.txtpb"), cacheRecord);
        service = new StubAdService(data).start();
        services.add(service);
        Application app = RuntimeEnvironment.getApplication();
        OkHttpSender sender = new OkHttpSender();
        Session session = new Session();
        DeviceInfoProvider device = new DeviceInfoProvider(app);
        DiagnosticEventReporter reporter = new DiagnosticEventReporter(service.diagnosticsUrl(), sender, session, device);
        TrackingEventSender tracker = new TrackingEventSender(service.baseUrl(), session, sender, reporter, device);
        // A null configUrl sends config requests to the live stub; any other value sends them to
        // that URL instead.
        WaterfallClient client = new WaterfallClient(configUrl == null ? service.baseUrl() : configUrl, sender, session,
                reporter, new ReportingStore(), device);
        // The controller posts listener calls through MainThreadHandler and runs its
        // initialization work on the test's executor.
        controller = new MediationSdkController(client, registry, tracker, reporter,
                new AdapterFactory(app, new AdapterLoader()), new MainThreadHandler(), executor);
    }

    /** Holds the executor until the returned gate opens, so a call can be made while initialization waits. */
    private CountDownLatch block() {
        CountDownLatch gate = new CountDownLatch(1);
        // The task waits for the gate for at most 20 seconds, so the executor is freed even if the
        // gate is never opened.
        executor.submit(() -> gate.await(20, TimeUnit.SECONDS));
        return gate;
    }

    /**
     * Fails unless exactly one request hit the path, and returns that request.
     */
    private static Received only(StubAdService service, String path) {
        List<Received> hits = service.received().stream().filter(r -> r.path.equals(path)).toList();
        assertEquals(1, hits.size());
        return hits.get(0);
    }

    private static List<Received> awaitEvents(StubAdService service, String eventType, int count) throws InterruptedException {
        return await(service, StubAdService.DIAGNOSTICS_PATH, "event_type", eventType, count);
    }

    private static List<Received> awaitTracking(StubAdService service, int count) throws InterruptedException {
        return await(service, "/api/v1/initializationevent", null, null, count);
    }

    /**
     * Re-reads the received requests on each pass and keeps those at the path that have the given
     * field value, or all of them when field is null. At the 10-second deadline it returns
     * whatever matched, so the caller's assertions show the shortfall.
     */
    private static List<Received> await(StubAdService service, String path, String field, String value, int count)
            throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            List<Received> all = service.received();
            List<Received> hits = all.stream().filter(r -> r.path.equals(path)
                    && (field == null || value.equals(r.field(field)))).toList();
            long left = end - System.currentTimeMillis();
            if (hits.size() >= count || left <= 0) return hits;
            // Sleeps until at least one more request arrives than were just seen, or until the
            // remaining time runs out.
            service.awaitReceived(all.size() + 1, left);
        }
    }

    private static Map<String, Object> tags(Received received) {
        return entries(received, "string_tags");
    }

    private static Map<String, Object> intTags(Received received) {
        return entries(received, "int_tags");
    }

    /**
     * Flattens repeated key/value tag entries into a map keyed by the key string.
     */
    private static Map<String, Object> entries(Received received, String field) {
        Map<String, Object> map = new HashMap<>();
        for (Object o : (List<?>) received.field(field)) {
            Message entry = (Message) o;
            map.put((String) entry.getField(entry.getDescriptorForType().findFieldByName("key")),
                    entry.getField(entry.getDescriptorForType().findFieldByName("value")));
        }
        return map;
    }

    /** The app's listener: records the outcome and whether it came on the main thread. */
    private static class Recorder implements IInitializationListener {
        /**
         * Both fields are volatile because the callback may run on the worker or the main thread
         * while the test thread reads them.
         */
        volatile String outcome;
        volatile boolean onMainThread;

        @Override
        public void onInitializationComplete() {
            record("complete");
        }

        @Override
        public void onInitializationFailed(SdkInitializationError error, String message) {
            record("failed " + error + " " + message);
        }

        private void record(String result) {
            // Whether the callback ran on the main thread is recorded at the moment it runs.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            outcome = result;
        }

        /**
         * Each pass runs every task posted to the main looper, then sleeps 10 ms, for up to 20
         * seconds. The result is null if no outcome came in time.
         */
        String awaitOnMain() throws InterruptedException {
            long end = System.currentTimeMillis() + 20000;
            while (outcome == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return outcome;
        }
    }
}
