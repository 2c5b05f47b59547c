// Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1 answering POST /api/<path> with {code,msg,data} and GET /file/<name>.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {
    public static final String OK = "00000", EXPIRED = "00002", BAD_REQUEST = "00003", NOT_BOUGHT = "00403";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: gets the request, returns the reply's data (any Gson-serialisable value) or throws ApiError. */
    @FunctionalInterface
    public interface Route {
        Object handle(Req r);
    }

    /** An answer other than success: code + msg. */
    public static class ApiError extends RuntimeException {
        public final String code;
        public ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    /** The request as a route sees it. */
    public static class Req {
        public final String path;
        public final JsonElement body;          // JSON object/array; form fields arrive as a JSON object of strings
        public final JsonObject user;           // null when no or an unknown token
        public final String token;
        public final Store store;
        public byte[] fileBytes;                // multipart part "file", if any
        public String fileName;
        public String msg;                      // a route may set the success msg (the app toasts it)

        Req(String path, JsonElement body, String token, Store store) {
            this.path = path;
            this.body = body == null ? new JsonObject() : body;
            this.token = token;
            this.store = store;
            this.user = store.userByToken(token);
        }

        public JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        public JsonElement get(String key) {
            JsonElement e = obj().get(key);
            return e == null || e.isJsonNull() ? null : e;
        }

        /** The value as text ("" and null both mean absent: null). */
        public String str(String key) {
            JsonElement e = get(key);
            if (e == null) return null;
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isEmpty() ? null : s;
        }

        /** A number or numeric string; def when absent or not numeric. */
        public int integer(String key, int def) {
            String s = str(key);
            if (s == null) return def;
            try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException ex) { return def; }
        }

        /** A list of ints from an array (or a single value). */
        public List<Integer> ints(String key) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e == null) return out;
            JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (!e.isJsonArray()) a.add(e);
            for (JsonElement x : a) {
                try { out.add((int) Double.parseDouble(x.getAsString())); } catch (RuntimeException ignored) { }
            }
            return out;
        }

        /** The current user, or the "login expired" answer. */
        public JsonObject user() {
            if (user == null) throw new ApiError(EXPIRED, "登录已过期，请重新登录");
            return user;
        }

        public int userId() { return Store.i(user(), "id"); }

        /** The current user's id, or 0 for a guest. */
        public int uidOrZero() { return user == null ? 0 : Store.i(user, "id"); }

        public String need(String key) {
            String s = str(key);
            if (s == null) throw new ApiError(BAD_REQUEST, "缺少参数" + key);
            return s;
        }

        /** Page<X> of the list by pageNo/pageSize (default 1/10). */
        public Map<String, Object> page(List<?> all) { return Backend.page(all, integer("pageNo", 1), integer("pageSize", 10)); }
    }

    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int total = all.size();
        int from = Math.min(total, (pageNo - 1) * pageSize), to = Math.min(total, from + pageSize);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", pageNo);
        p.put("pages", (total + pageSize - 1) / pageSize);
        p.put("size", pageSize);
        p.put("total", total);
        p.put("searchCount", true);
        p.put("records", new ArrayList<>(all.subList(from, to)));
        return p;
    }

    public final Store store;
    public final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    public Backend() {
        store = Store.load();
        StartRoutes.register(this);
        LoginRoutes.register(this);
        CourseRoutes.register(this);
        HomeRoutes.register(this);
        PayRoutes.register(this);
        PlayerRoutes.register(this);
        MineRoutes.register(this);
        StudyRoutes.register(this);
        VideoRoutes.register(this);
        InfoRoutes.register(this);
        // Other areas: one line each, e.g. CourseRoutes.register(this);
    }

    public void route(String path, Route r) { routes.put(path, r); }

    public static Backend start(int port) {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        b.pool = Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "backend"); t.setDaemon(true); return t; });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }
    public String host() { return "http://127.0.0.1:" + port(); }
    public String baseUrl() { return host() + "/api/"; }
    public String lastCode(String phone) { return store.lastCode(phone); }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + b.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/file/")) { serveFile(ex, path.substring(6)); return; }
            if (!path.startsWith("/api/")) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            answer(ex, path.substring(5));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = ctype.toLowerCase();
        JsonElement body = new JsonObject();
        byte[] file = null;
        String fileName = null;
        if (type.startsWith("multipart/")) {
            Object[] part = multipartFile(raw, ctype);
            if (part != null) { fileName = (String) part[0]; file = (byte[]) part[1]; }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            body = form(new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0) {
            try { body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); } catch (RuntimeException e) { body = new JsonObject(); }
            if (body == null || body.isJsonNull()) body = new JsonObject();
        }
        Map<String, Object> env = new LinkedHashMap<>();
        Object data = null;
        String code = OK, msg = "成功";
        Route route = routes.get(path);
        if (route == null) {
            code = BAD_REQUEST; msg = "无效的请求";
        } else {
            try {
                synchronized (store) {
                    Req r = new Req(path, body, token(ex, body), store);
                    r.fileBytes = file;
                    r.fileName = fileName;
                    data = route.handle(r);
                    if (r.msg != null) msg = r.msg;
                }
            } catch (ApiError e) {
                code = e.code; msg = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = "00001"; msg = "服务器错误: " + e;
            }
        }
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", absolute(GSON.toJsonTree(data)));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Header token (as RetrofitUtil sends it), then Authorization / X-Token, then a body field. */
    private static String token(HttpExchange ex, JsonElement body) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("X-Token");
        if (t == null || t.isEmpty()) {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            if (a != null) t = a.startsWith("Bearer ") ? a.substring(7) : a;
        }
        if ((t == null || t.isEmpty()) && body.isJsonObject() && body.getAsJsonObject().has("token")
                && body.getAsJsonObject().get("token").isJsonPrimitive()) t = body.getAsJsonObject().get("token").getAsString();
        return t == null || t.isEmpty() ? null : t;
    }

    /** Relative "/file/..." strings in a reply become absolute URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/file/")) {
            return new JsonPrimitive(host() + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) out.add(m.getKey(), absolute(m.getValue()));
            return out;
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** Uploads as stored; otherwise a generated stand-in by extension (a small PNG for images, a page for .html). */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        byte[] up = store.upload(name);
        boolean image = ext.matches("png|jpe?g|gif|webp");
        String type = image ? "image/" + (up == null ? "png" : ext.equals("jpg") ? "jpeg" : ext) : ext.equals("html") ? "text/html; charset=utf-8"
                : ext.equals("mp4") ? "video/mp4" : ext.equals("pdf") ? "application/pdf" : "application/octet-stream";
        if (up == null) up = image ? Store.png(name) : ext.equals("html")
                ? ("<html><body><h3>" + name + "</h3><p>演示页面</p></body></html>").getBytes(StandardCharsets.UTF_8)
                : ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, type, up);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject form(String s) throws IOException {
        JsonObject o = new JsonObject();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            o.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return o;
    }

    /** {fileName, bytes} of the multipart part named "file", or null. */
    private static Object[] multipartFile(byte[] raw, String type) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) return null;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (next < 0) return null;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int f = head.indexOf("filename=\"");
                String fn = f < 0 ? "upload.jpg" : head.substring(f + 10, head.indexOf('"', f + 10));
                byte[] data = new byte[next - headEnd - 4];
                System.arraycopy(raw, headEnd + 4, data, 0, data.length);
                return new Object[]{fn, data};
            }
            pos = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
