// A stand-in for the mediation backend: the configuration service (POST /initialize and
// POST /waterfall) and the event collector (POST /api/v1/*event and the diagnostics endpoint).
// It runs on 127.0.0.1 in the caller's JVM; its answers come from protobuf text-format data files.
package standin;

import app.config.proto.ConfigProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import tracking.DiagnosticsEventProto;
import tracking.TrackingEventsProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the config service and event collector over HTTP. Data layout under the data folder:
 * {@code <gameId>/initialize.txtpb} holds the CacheRecord answered to /initialize for that game,
 * {@code <gameId>/<placementId>.txtpb} the AdapterConfig answered to /waterfall. Files are read on
 * each request, so a test may write its own folder. A missing file answers 404, a malformed one
 * 500, an unparsable body 400.
 *
 * <p>Every request on a known path whose body parses is kept, in arrival order, as a
 * {@link Received} (also when its answer is 404). Tracking and diagnostics requests answer 200
 * with an empty body.
 */
public final class StubAdService {

    public static final String DIAGNOSTICS_PATH = "/diagnostics";

    /**
     * One request received: its path, its body parsed by the message's own class, and the same
     * body read over its descriptor, whose fields can all be read by name.
     */
    public static final class Received {
        public final String path;
        public final Message message;
        public final DynamicMessage fields;

        Received(String path, Message message, DynamicMessage fields) {
            this.path = path;
            this.message = message;
            this.fields = fields;
        }

        /** The value of the named field, an enum as its value's name. */
        public Object field(String name) {
            Object value = fields.getField(fields.getDescriptorForType().findFieldByName(name));
            return value instanceof Descriptors.EnumValueDescriptor
                    ? ((Descriptors.EnumValueDescriptor) value).getName() : value;
        }

        @Override
        public String toString() {
            return path + " " + fields.getDescriptorForType().getName() + " {"
                    + TextFormat.printer().shortDebugString(fields) + "}";
        }
    }

    private static final Map<String, Parser<? extends Message>> EVENT_PARSERS = Map.of(
            "/api/v1/waterfallevent", TrackingEventsProto.WaterfallEvent.PARSER,
            "/api/v1/lineitemevent", TrackingEventsProto.LineItemEvent.PARSER,
            "/api/v1/adunitevent", TrackingEventsProto.AdUnitEvent.PARSER,
            "/api/v1/initializationevent", TrackingEventsProto.InitializationEvent.PARSER,
            DIAGNOSTICS_PATH, DiagnosticsEventProto.DiagnosticsEvent.PARSER);

    private static final Map<String, Descriptors.Descriptor> EVENT_TYPES = Map.of(
            "/api/v1/waterfallevent", TrackingEventsProto.waterfallEventDescriptor,
            "/api/v1/lineitemevent", TrackingEventsProto.lineItemEventDescriptor,
            "/api/v1/adunitevent", TrackingEventsProto.adUnitEventDescriptor,
            "/api/v1/initializationevent", TrackingEventsProto.initializationEventDescriptor,
            DIAGNOSTICS_PATH, DiagnosticsEventProto.descriptor);

    private final Path dataFolder;
    private final List<Received> received = new ArrayList<>(); // guarded by itself
    private HttpServer server;
    private ExecutorService executor;

    public StubAdService(Path dataFolder) {
        this.dataFolder = dataFolder;
    }

    /** Binds 127.0.0.1 on a port the system picks and starts serving. */
    public synchronized StubAdService start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StubAdService");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base URL without a trailing slash, e.g. http://127.0.0.1:40123 (for config and tracking). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The full URL to hand the diagnostics reporter. */
    public String diagnosticsUrl() {
        return baseUrl() + DIAGNOSTICS_PATH;
    }

    /** A snapshot of the requests received so far, in arrival order. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits until at least count requests were received; false if timeoutMs passed first. */
    public boolean awaitReceived(int count, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (received.size() < count) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) return false;
                received.wait(left);
            }
            return true;
        }
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            boolean known = path.equals("/initialize") || path.equals("/waterfall")
                    || EVENT_PARSERS.containsKey(path);
            if (!known) {
                answer(exchange, 404, "no such path: " + path);
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, "POST only");
                return;
            }
            Message request;
            DynamicMessage fields;
            try {
                request = parse(path, body);
                fields = request instanceof DynamicMessage ? (DynamicMessage) request
                        : DynamicMessage.parseFrom(EVENT_TYPES.get(path), body);
            } catch (IOException e) {
                answer(exchange, 400, "unparsable body: " + e);
                return;
            }
            synchronized (received) {
                received.add(new Received(path, request, fields));
                received.notifyAll();
            }
            try {
                if (path.equals("/initialize")) {
                    String gameId = stringField(request, "game_id");
                    answerData(exchange, gameId, "initialize", "CacheRecord");
                } else if (path.equals("/waterfall")) {
                    String gameId = stringField(request, "game_id");
                    String placementId = stringField(request, "placement_id");
                    answerData(exchange, gameId, placementId, "AdapterConfig");
                } else {
                    answer(exchange, 200, "");
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("StubAdService: " + path + ": " + e);
                answer(exchange, 500, e.toString());
            }
        } finally {
            exchange.close();
        }
    }

    private static Message parse(String path, byte[] body) throws IOException {
        Parser<? extends Message> parser = EVENT_PARSERS.get(path);
        if (parser != null) return parser.parseFrom(body);
        String type = path.equals("/initialize") ? "ApplicationInfo" : "Page";
        return DynamicMessage.parseFrom(messageType(type), body);
    }

    /** Answers the message in {@code <data>/<gameId>/<name>.txtpb}, or 404 if there is none. */
    private void answerData(HttpExchange exchange, String gameId, String name, String type)
            throws IOException {
        if (!safeId(gameId) || !safeId(name)) {
            answer(exchange, 404, "unknown id");
            return;
        }
        Path file = dataFolder.resolve(gameId).resolve(name + ".txtpb");
        if (!Files.isRegularFile(file)) {
            answer(exchange, 404, "no data for " + gameId + "/" + name);
            return;
        }
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(messageType(type));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            TextFormat.merge(reader, builder);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/protobuf");
        byte[] bytes = builder.build().toByteArray();
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                code == 200 ? "application/protobuf" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Descriptors.Descriptor messageType(String name) {
        Descriptors.Descriptor type = ConfigProto.descriptor.findMessageTypeByName(name);
        if (type == null) throw new IllegalStateException("config.proto has no message " + name);
        return type;
    }

    private static String stringField(Message message, String field) {
        Descriptors.FieldDescriptor fd = message.getDescriptorForType().findFieldByName(field);
        return fd == null ? "" : (String) message.getField(fd);
    }

    private static boolean safeId(String id) {
        return !id.isEmpty() && !id.contains("/") && !id.contains("\\") && !id.contains("..");
    }
}
