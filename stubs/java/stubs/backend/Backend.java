// Stand-in for the app's backend: a small REST server on 127.0.0.1 serving the called endpoints from stubs/data.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final String[] parts; final Handler handler;
        Route(String method, String path, Handler handler) { this.method = method; this.parts = path.split("/"); this.handler = handler; }
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String description) { super(description); this.status = status; }
    }

    static final class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    static final class Req {
        final String method, path, base;
        final Map<String, String> query, params = new HashMap<>(), fields;
        final Headers headers;

        Req(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod().equalsIgnoreCase("HEAD") ? "GET" : ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            path = raw.replaceAll("^/+|/+$", "");
            query = form(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            fields = bodyFields(headers.getFirst("Content-Type"), body);
        }

        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : v; }
        String p(String k) { return params.get(k); }
        String f(String k) { String v = fields.get(k); return v != null ? v : q(k); }
        String header(String k) { return headers.getFirst(k); }

        int qi(String k, int def) {
            try { return q(k) == null ? def : Integer.parseInt(q(k).trim()); } catch (NumberFormatException e) { throw new Fail(400, k + " must be a number"); }
        }

        int pi(String k) {
            try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { throw new Fail(404, "Unknown id " + p(k)); }
        }

        String lang() {
            String l = q("language") != null ? q("language") : header("Accept-Language");
            return l == null || l.isEmpty() ? null : l.split("[-_,;]")[0].trim().toLowerCase();
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Path dataDir;
    final JsonObject data;
    final Map<String, JsonObject> assets = new LinkedHashMap<>();
    final Catalogue catalogue = new Catalogue(this);
    final Accounts accounts = new Accounts(this);

    private Backend(int port) throws IOException {
        String dir = System.getProperty("backend.data");
        dataDir = Paths.get(dir != null && !dir.isEmpty() ? dir : "stubs/data").toAbsolutePath();
        // The data is read once into memory and never written back, so accounts, profiles,
        // bookmarks, ratings and other changes made through the routes are lost when the process
        // stops.
        data = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("backend.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        prepare();
        catalogue.register();
        accounts.register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        Backend backend = start(Integer.getInteger("backend.port", 8089));
        System.out.println("Backend stand-in at " + backend.baseUrl() + " with data " + backend.dataDir);
        Thread.currentThread().join();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void prepare() {
        JsonObject layouts = data.getAsJsonObject("layouts");
        for (String name : new ArrayList<>(layouts.keySet())) {
            JsonObject l = layouts.getAsJsonObject(name);
            if (l.has("_extends")) layouts.add(name, merge(l, layouts.getAsJsonObject(l.get("_extends").getAsString())));
        }
        JsonObject defaults = data.getAsJsonObject("defaults");
        for (JsonObject menu : list(data, "menus")) for (JsonObject o : list(menu, "options")) fill(o, defaults.getAsJsonObject("options"));
        for (JsonObject p : list(data, "playlists")) fill(p, defaults.getAsJsonObject("playlists"));
        for (JsonObject a : list(data, "assets")) {
            fill(a, defaults.getAsJsonObject("assets"));
            if (a.has("_starts_in")) a.addProperty("event_start", System.currentTimeMillis() / 1000 + i(a, "_starts_in") * 60L); // a live event's start, in minutes from now
            a.add("genres", refs(a, "_genres", list(data, "genres"), "slug"));
            a.add("age_rating", refs(a, "_ratings", list(data, "age_ratings"), "id"));
            JsonArray products = new JsonArray();
            for (JsonElement p : arr(a, "_products")) products.add(data.getAsJsonObject("products").get(p.getAsString()));
            a.add("store_product_ids", products);
            assets.put(a.get("id").getAsString(), a);
        }
    }

    static void fill(JsonObject o, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
    }

    static JsonObject merge(JsonObject o, JsonObject base) {
        JsonObject out = base.deepCopy();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().equals("_extends")) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static JsonArray refs(JsonObject o, String key, List<JsonObject> table, String by) {
        JsonArray out = new JsonArray();
        for (JsonElement ref : arr(o, key))
            for (JsonObject row : table) if (row.get(by).getAsString().equals(ref.getAsString())) out.add(row);
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        Req r = null;
        try {
            r = new Req(ex, ex.getRequestBody().readAllBytes());
            synchronized (this) { out = dispatch(r); }
        } catch (Fail f) {
            status = f.status;
            out = error(status, f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(status, String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            type = ((Raw) out).type;
            bytes = ((Raw) out).bytes;
        } else {
            type = "application/json; charset=utf-8";
            String base = r != null ? r.base : baseUrl();
            bytes = GSON.toJson(clean((JsonElement) out)).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        }
        try (OutputStream os = ex.getResponseBody()) { if (!ex.getRequestMethod().equalsIgnoreCase("HEAD")) os.write(bytes); }
    }

    private Object dispatch(Req r) throws Exception {
        if (r.method.equals("GET") && (r.path.startsWith("streams/") || r.path.startsWith("images/"))) return file(r.path);
        String[] parts = r.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) params.put(want.substring(1, want.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                else match = want.equals(parts[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.params.putAll(params);
            return route.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such endpoint: ") + r.method + " /" + r.path);
    }

    private Raw file(String path) throws IOException {
        Path f = dataDir.resolve(path).normalize();
        if (!f.startsWith(dataDir) || !Files.isRegularFile(f)) throw new Fail(404, "No such file: " + path);
        String name = f.getFileName().toString();
        String type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".mpd") ? "application/dash+xml"
                : name.endsWith(".ts") ? "video/mp2t" : name.endsWith(".m4s") || name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        return new Raw(type, Files.readAllBytes(f));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> bodyFields(String type, byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (type == null || body.length == 0) return out;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json")) {
            JsonElement json;
            try { json = JsonParser.parseString(text); } catch (RuntimeException e) { throw new Fail(400, "The body is not JSON"); }
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().isJsonNull() ? null : e.getValue().toString());
        } else if (type.contains("x-www-form-urlencoded")) {
            out.putAll(form(text));
        } else if (type.contains("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) throw new Fail(400, "Multipart body without boundary");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
                int sep = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(sep < 0 ? "" : part.substring(0, sep));
                if (!name.find()) continue;
                String value = part.substring(sep + 4).replaceAll("\r\n$", "");
                // A file part keeps none of its content: only the marker "(file)" is stored under
                // its field name.
                boolean file = part.substring(0, sep).contains("filename=");
                out.put(name.group(1), file ? "(file)" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object o : (Collection<?>) v) a.add(json(o)); return a; }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonObject data(Object value) { return obj("data", value); }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int i(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static JsonElement clean(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(clean(x)); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
        return o;
    }

    static JsonObject success(String description) {
        return obj("success", true, "code", "200", "description", description);
    }

    static JsonObject error(int status, String description) {
        String message = status == 400 ? "Bad Request" : status == 401 ? "Unauthorized" : status == 402 ? "Payment Required" : status == 403 ? "Forbidden"
                : status == 404 ? "Not Found" : status == 405 ? "Method Not Allowed" : status == 409 ? "Conflict" : "Internal Server Error";
        return obj("code", String.valueOf(status), "message", message, "description", description, "error", description);
    }

    static JsonObject page(Req r, List<? extends JsonElement> items, String path, int defaultLimit) {
        int limit = Math.max(1, r.qi("limit", defaultLimit)), page = Math.max(1, r.qi("page", 1));
        int from = Math.min(items.size(), (page - 1) * limit), to = Math.min(items.size(), from + limit);
        return obj("data", new ArrayList<>(items.subList(from, to)), "pagination", pagination(r, items.size(), page, limit, path));
    }

    static JsonObject pagination(Req r, int total, int page, int limit, String path) {
        return obj("total_size", total, "page", page, "limit", limit, "url", obj(
                "next", page * limit < total ? link(r, path, page + 1, limit) : null,
                "previous", page > 1 ? link(r, path, page - 1, limit) : null));
    }

    static String link(Req r, String path, int page, int limit) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.put("page", String.valueOf(page));
        q.put("limit", String.valueOf(limit));
        StringBuilder sb = new StringBuilder(r.base).append(path).append('?');
        for (Map.Entry<String, String> e : q.entrySet())
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        return sb.substring(0, sb.length() - 1);
    }

    JsonObject asset(String id) {
        JsonObject a = assets.get(id);
        if (a == null) throw new Fail(404, "No asset " + id);
        return a;
    }

    /** What entitles the account (null when signed out) to the asset: free products, an active subscription to one of its plans, a purchase or a rental. */
    List<JsonObject> entitlements(JsonObject account, JsonObject asset) {
        List<JsonObject> out = new ArrayList<>();
        String id = s(asset, "id");
        for (JsonObject p : list(asset, "store_product_ids")) {
            String type = s(p, "product_type");
            if ("free".equalsIgnoreCase(type) || "avod".equalsIgnoreCase(type)) out.add(obj("entitlement_type", type.toLowerCase(), "purchase_date", null, "expiration_date", null));
            if (account != null)
                for (JsonObject sub : list(account, "subscriptions"))
                    if (s(p, "id").equals(s(sub, "plan_id")) && "active".equalsIgnoreCase(s(sub, "subscription_status")))
                        out.add(obj("entitlement_type", "subscription", "purchase_date", s(sub, "start_date"), "expiration_date", s(sub, "end_date")));
        }
        if (account != null)
            for (String kind : new String[] {"_purchases", "_bought"})
                for (JsonElement e : arr(account, kind))
                    if (e.getAsString().equals(id)) out.add(obj("entitlement_type", "purchase", "purchase_date", null, "expiration_date", null));
        return out;
    }
}
