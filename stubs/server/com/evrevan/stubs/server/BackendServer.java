// Backend stand-in for the app's server (test scope, not part of the app): a small HTTP server on
// 127.0.0.1 that answers every endpoint the app calls from one in-memory Store.
package com.evrevan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Every path is answered with and without the "/app" prefix; JSON answers
 * are HTTP 200 with the envelope {code, message, data}.
 */
public final class BackendServer {
    static final String SUCCESS = "MEDUSA_SUS-1000";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Access levels of a route: no token, a valid token, a valid token and a current organisation. */
    static final int OPEN = 0, USER = 1, ORG = 2;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        this.store = new Store(rootUrl() + "app/");
        AccountApi.register(router);
        OrgApi.register(router);
        DeviceApi.register(router);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public String baseUrl() {
        return rootUrl() + "app/";
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the stand-in alone: args[0] = port (default 8080); prints its base URL and the codes it sends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("[stub-server] backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/app") || path.startsWith("/app/")) {
                path = path.substring(4);
            }
            Ctx c = new Ctx(ex, store, path);
            synchronized (store) {
                out = router.dispatch(c);
            }
            if (out == null) {
                out = Boolean.TRUE;
            }
            if (!(out instanceof Raw)) {
                out = envelope(SUCCESS, "成功", out);
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("MAC_EXP-1000", "系统异常", null);
        }
        if (!(out instanceof Raw)) {
            out = new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = (Raw) out;
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private static Map<String, Object> envelope(String code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    /** A JSON object as an ordered map: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A failed call: answered as the envelope with this code and message. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as is, without the envelope (images, pages, the package file, the IM link). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw html(int status, String html) {
            return new Raw(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Raw json(int status, Object json) {
            return new Raw(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    /** Method + path pattern ("{name}" matches one segment) -> handler, tried in registration order. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void add(String method, String pattern, int level, Handler handler) {
            routes.add(new Object[]{method, pattern.split("/"), level, handler});
        }

        Object dispatch(Ctx c) throws Exception {
            for (Object[] r : routes) {
                Map<String, String> params = match((String[]) r[1], c.segments);
                if (params != null && r[0].equals(c.method)) {
                    c.params = params;
                    c.authorise((Integer) r[2]);
                    return ((Handler) r[3]).handle(c);
                }
            }
            throw new ApiError("MAC_EXP-1000", "接口不存在：" + c.method + " " + String.join("/", c.segments));
        }

        private static Map<String, String> match(String[] pattern, List<String> segments) {
            if (pattern.length != segments.size()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), segments.get(i));
                } else if (!pattern[i].equals(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: path and query parameters, body, and the caller (session, user, organisation, employee). */
    static final class Ctx {
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String token;
        final Store store;
        Map<String, String> params;
        Store.Session session;
        Store.User user;
        Store.Org org;
        Store.Employee employee;
        private JsonObject json;

        Ctx(HttpExchange ex, Store store, String rawPath) throws IOException {
            this.store = store;
            method = ex.getRequestMethod().toUpperCase();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(decode(s.replace("+", "%2B")));
                }
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
                    }
                }
            }
            body = readAll(ex.getRequestBody());
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            token = ex.getRequestHeaders().getFirst("accessToken");
        }

        /** Checks the token (MAC_EXP-2000) and, for ORG routes, the current organisation and membership. */
        void authorise(int level) {
            if (level == OPEN) {
                return;
            }
            session = store.session(token);
            user = session == null ? null : store.userById(session.userId);
            if (user == null) {
                throw new ApiError("MAC_EXP-2000", "登录已失效，请重新登录");
            }
            if (session.orgId != null) {
                org = store.org(session.orgId);
                employee = store.employeeOf(session.orgId, user.id);
            }
            if (level == ORG) {
                if (org == null) {
                    throw new ApiError("MAC_EXP-2101", "请先选择企业");
                }
                if (employee == null) {
                    throw new ApiError("MEDUSA-EXP-13003", "您已被该企业移除");
                }
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        JsonObject json() {
            if (json == null) {
                JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A string field of the JSON body, null when absent or null. */
        String s(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer i(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsInt();
        }

        boolean b(String key) {
            JsonElement e = json().get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        /** A list of strings of the JSON body, null when absent or null. */
        List<String> list(String key) {
            JsonElement e = json().get(key);
            if (e == null || !e.isJsonArray()) {
                return null;
            }
            List<String> out = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
            return out;
        }

        /** The parts of a multipart/form-data body: name -> {filename or null, content type or null, bytes}. */
        Map<String, Object[]> multipart() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
            if (!bm.find()) {
                throw new ApiError("MAC_EXP-1000", "请求格式错误");
            }
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Object[]> parts = new HashMap<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (next < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (name.find()) {
                    parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null,
                            type.find() ? type.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, next - 2)});
                }
                pos = next;
            }
            return parts;
        }

        /** The bytes of the "file" part of a multipart upload, stored as an image; answers its URL. */
        String uploadImage() {
            Object[] file = multipart().get("file");
            if (file == null || ((byte[]) file[2]).length == 0) {
                throw new ApiError("MAC_EXP-1000", "请选择要上传的图片");
            }
            return store.imageUrl(store.addImage((byte[]) file[2], (String) file[1]));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
