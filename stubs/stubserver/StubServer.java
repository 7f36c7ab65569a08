// Stand-in for the app's backends: one local HTTP server answering the app's paths from data/ and the request.
package stubserver;

import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new Gson();
    private static String base;

    /** Starts the server once per JVM (also across class loaders) on a free port, sets kantian.server and returns the base URL. */
    public static synchronized String start() {
        if (base == null) base = System.getProperty("stubserver.base");
        if (base != null) {
            System.setProperty("kantian.server", base);
            return base;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            base = "http://127.0.0.1:" + s.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("stubserver.base", base);
        System.setProperty("kantian.server", base);
        return base;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** One request: method, path, query and body (JSON object, form fields or multipart parts). */
    static final class Req {
        String method, path, type;
        final Map<String, String> q = new HashMap<>();
        byte[] body;
        JsonObject json;
        HttpExchange ex;

        String q(String k) {
            String v = q.get(k);
            if (v == null && json != null && json.has(k) && json.get(k).isJsonPrimitive()) v = json.get(k).getAsString();
            return v;
        }

        String q(String k, String def) {
            String v = q(k);
            return v == null || v.isEmpty() ? def : v;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parse(r.q, ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            r.body = b.toByteArray();
        }
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                r.json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        } else if (r.type.contains("urlencoded")) parse(r.q, text);
        else if (r.type.contains("multipart")) Routes.multipart(r);
        Object res;
        try {
            res = Routes.route(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Routes.err(500, "server error: " + e);
        }
        if (res == Routes.STREAMED) return;
        int code = 200;
        if (res instanceof Integer) {
            code = (Integer) res;
            res = Routes.err(code, "not found");
        }
        byte[] out = (res instanceof String ? (String) res : GSON.toJson(res)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    static void parse(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Sends a text/event-stream answer made of (event, data) pairs. */
    static void sse(HttpExchange ex, Object... events) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            for (int i = 0; i + 1 < events.length; i += 2) {
                Object d = events[i + 1];
                String data = d instanceof JsonElement || !(d instanceof String) ? GSON.toJson(d) : (String) d;
                o.write(("event: " + events[i] + "\ndata: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
            }
        }
    }
}
