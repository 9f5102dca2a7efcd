// Stand-in for the app's backend server (not to be had here): a JDK HttpServer on 127.0.0.1 whose
// state is seeded from server/seed.json and changed by the app's actions. Routes are registered by
// the *Routes classes beside this one; a path that no route names is answered 404.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one request: a {@link Res}, or any other object, which is sent as JSON with status 200. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** The state every route reads and changes, seeded from server/seed.json. */
    public final JsonObject state;
    /** Every request received, oldest first, so a test can check what the app sent. */
    public final List<Req> received = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files by name, served back under files/NAME. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The SMS (or voice) code last sent to each phone number. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** When false, a request without a session cookie acts as the seeded worker (tests may turn it off). */
    public volatile boolean requireSession = true;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = seed();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        route("files", req -> {
            byte[] data = files.get(req.rest);
            String type = java.net.URLConnection.guessContentTypeFromName(req.rest);
            return data == null ? Res.status(404, "no such file") : Res.bytes(data, type == null ? "application/octet-stream" : type);
        });
        route("oss", req -> {
            // Object storage (the OSS stand-in PUTs path-style: oss/DIR/NAME); the object is served back under files/DIR/NAME.
            if (!"PUT".equals(req.method)) return Res.status(405, "PUT only");
            files.put(req.rest, req.raw);
            return Res.status(200, "");
        });
        Routes.registerAll(this);
    }

    /**
     * Puts the state back to the seed and forgets requests, codes and files (a test starts from here).
     * Sessions stay valid, so that a late request of an earlier test is answered, not sent to login.
     */
    public synchronized void reset() throws IOException {
        files.clear();
        JsonObject seed = seed();
        synchronized (state) {
            JsonObject sessions = state.getAsJsonObject("sessions");
            for (String key : new ArrayList<>(state.keySet())) state.remove(key);
            seed.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            if (sessions != null) sessions.entrySet().forEach(e -> state.getAsJsonObject("sessions").add(e.getKey(), e.getValue()));
        }
        received.clear();
        codes.clear();
        requireSession = true;
    }

    /**
     * The seeded state; each seeded worker has what a new account starts with, plus the seed's own values. The seed writes
     * this server's address (the one the app is given) as {server}; a seeded file {server}files/NAME is served like an
     * upload, from the resource server/files/NAME.
     */
    private JsonObject seed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("\\{server\\}files/([^\"?]+)").matcher(text);
            while (file.find()) {
                try (InputStream f = StubServer.class.getResourceAsStream("/server/files/" + file.group(1))) {
                    if (f != null) files.put(file.group(1), f.readAllBytes());
                }
            }
            JsonObject seed = JsonParser.parseString(text.replace("{server}", url())).getAsJsonObject();
            for (JsonElement w : seed.getAsJsonArray("workers")) {
                JsonObject blank = AccountRoutes.blankWorker(Api.str(w.getAsJsonObject(), "phoneNumber"));
                w.getAsJsonObject().entrySet().forEach(e -> blank.add(e.getKey(), e.getValue()));
                w.getAsJsonObject().entrySet().clear();
                blank.entrySet().forEach(e -> w.getAsJsonObject().add(e.getKey(), e.getValue()));
            }
            return seed;
        }
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers a handler for a path (no leading '/'); a path ending in '/*' also takes the paths below it. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Makes, remembers and prints a random 6-digit code for a phone number, as an SMS gateway would send it. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[stub server] code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a code works once. */
    public boolean checkCode(String phone, String code) {
        return code != null && phone != null && code.equals(codes.get(phone)) && codes.remove(phone) != null;
    }

    /** The last request received on a path, or null. */
    public Req last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) return received.get(i);
            }
        }
        return null;
    }

    /** Every exchange is answered and closed, whatever happened, so a kept-alive connection is free for the next request. */
    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            ex.close();
            lastDone = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** Waits until no request has been open for quietMs (at most maxMs): the app's late calls are answered first. */
    public void awaitQuiet(long quietMs, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end && (inFlight.get() > 0 || System.currentTimeMillis() - lastDone < quietMs)) {
            Thread.sleep(10);
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = Req.read(ex);
            received.add(req);
            Handler h = routes.get(req.path);
            if (h == null) {
                String p = req.path;
                while (h == null && p.contains("/")) {
                    p = p.substring(0, p.lastIndexOf('/'));
                    h = routes.get(p);
                    if (h != null) req.rest = req.path.substring(p.length() + 1);
                }
            }
            if (h == null) {
                res = Res.status(404, "no route for " + req.path);
            } else {
                Object out;
                synchronized (state) {
                    out = h.handle(req);
                }
                res = out instanceof Res ? (Res) out : Res.json(200, out);
            }
        } catch (Api.Fail f) {
            res = f.res;
        } catch (Exception | Error e) {
            e.printStackTrace();
            res = Res.status(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        // Always a Content-Length (-1 sends "0"; an empty body is then already complete and must not be written).
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
    }

    /** Runs the server until the process ends; prints its URL. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stub server] " + s.url());
        com.google.gson.JsonObject w = s.state.getAsJsonArray("workers").get(0).getAsJsonObject();
        System.out.println("[stub server] worker " + w.get("phoneNumber").getAsString() + " / password " + w.get("password").getAsString()
                + " / pay password " + w.get("payPassword").getAsString());
    }

    /** One request as the app sent it: query, form, JSON and multipart values are all readable through {@link #param}. */
    public static final class Req {
        public String method;
        public String path;
        /** The part of the path below the route's own path, for routes that take a subtree. */
        public String rest = "";
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> uploads = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;
        public String body = "";
        public byte[] raw = new byte[0];

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath().replaceAll("/+", "/");
            r.path = p.startsWith("/") ? p.substring(1) : p;
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                r.headers.put(h.getKey().toLowerCase(), String.join(",", h.getValue()));
            }
            byte[] raw = readAll(ex.getRequestBody());
            r.raw = raw;
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                Multipart.parse(raw, type, r.form, r.uploads);
            } else {
                r.body = new String(raw, StandardCharsets.UTF_8);
                if (type.contains("x-www-form-urlencoded")) {
                    parseForm(r.body, r.form);
                } else if (!r.body.isBlank()) {
                    try {
                        r.json = JsonParser.parseString(r.body);
                    } catch (RuntimeException notJson) {
                        parseForm(r.body, r.form);
                    }
                }
            }
            return r;
        }

        /** A value sent under this name in the query, a form, a multipart text part or a top-level JSON field. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** An answer: status, body, content type and extra headers. */
    public static final class Res {
        public final int status;
        public final byte[] body;
        public final String type;
        public final Map<String, String> headers = new LinkedHashMap<>();

        private Res(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Res json(int status, Object body) {
            String s = body instanceof JsonElement ? body.toString() : body instanceof String ? (String) body : GSON.toJson(body);
            return new Res(status, s.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Res status(int status, String text) {
            return new Res(status, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        public static Res bytes(byte[] data, String type) {
            return new Res(200, data, type);
        }

        public Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
