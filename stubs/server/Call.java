/*
 * Part of the stand-in server (see StandInServer): one HTTP call, with what the areas need to read
 * it and to answer it, and the row helpers the areas share.
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Call {
    static final int PAGE_SIZE = 10;

    final StandInServer server;
    final HttpExchange exchange;
    final String method;
    /** The path without the API prefix /api/v1. */
    final String path;
    final Map<String, String> query = new HashMap<>();
    private Matcher matched;
    private byte[] body;
    private JsonObject json;

    Call(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getPath();
        path = p.startsWith("/api/v1/") ? p.substring("/api/v1".length()) : p;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** True when the method and the whole path match; the path's groups are then arg(1), arg(2)... */
    boolean is(String method, String pathPattern) {
        if (!this.method.equals(method)) return false;
        Matcher m = Pattern.compile(pathPattern).matcher(path);
        if (!m.matches()) return false;
        matched = m;
        return true;
    }

    int arg(int group) {
        return Integer.parseInt(matched.group(group));
    }

    String query(String name) {
        return query.get(name);
    }

    byte[] bytes() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                body = out.toByteArray();
            }
        }
        return body;
    }

    /**
     * The parts of a multipart/form-data body, each as {headers, content} with one char a byte
     * (ISO-8859-1); none without a boundary.
     */
    List<String[]> parts() throws IOException {
        List<String[]> parts = new ArrayList<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\"\\s;]+)").matcher(type == null ? "" : type);
        if (!b.find()) return parts;
        String body = new String(bytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            parts.add(new String[] {part.substring(0, split),
                    part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())});
        }
        return parts;
    }

    /** The JSON object sent, or an empty one. */
    JsonObject json() throws IOException {
        if (json == null) {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            JsonElement e = text.isEmpty() ? null : new JsonParser().parse(text);
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The user the Authorization token stands for; null after answering 401 when there is none. */
    JsonObject user() throws IOException {
        String token = token();
        Integer id = token != null ? server.tokens.get(token) : null;
        if (id == null) {
            error(401, "detail", "认证令牌无效");
            return null;
        }
        return AccountArea.user(server, id);
    }

    String token() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Token ") ? header.substring("Token ".length()) : null;
    }

    /** Items as the API lists them: a bare array for no_pagination=1, else page `page` of them. */
    void list(JsonArray items) throws IOException {
        if ("1".equals(query("no_pagination"))) {
            send(200, items);
            return;
        }
        int page = query("page") == null ? 1 : Integer.parseInt(query("page"));
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || (from >= items.size() && page > 1)) {
            notFound();
            return;
        }
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) results.add(items.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", items.size());
        answer.addProperty("next", from + PAGE_SIZE < items.size() ? pageUrl(page + 1) : null);
        answer.addProperty("previous", page > 1 ? pageUrl(page - 1) : null);
        answer.add("results", results);
        send(200, answer);
    }

    private String pageUrl(int page) {
        StringBuilder url = new StringBuilder(url(exchange.getRequestURI().getPath() + "?page=" + page));
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!q.getKey().equals("page")) url.append('&').append(q.getKey()).append('=').append(q.getValue());
        }
        return url.toString();
    }

    /** host:port of this server, as the app reached it. */
    String address() {
        return exchange.getRequestHeaders().getFirst("Host");
    }

    /** The absolute URL of a path on this server, as the app reached it. */
    String url(String path) {
        return "http://" + address() + path;
    }

    void ok(JsonElement json) throws IOException {
        send(200, json);
    }

    /** The answer of calls whose result the app does not read. */
    void empty() throws IOException {
        send(200, new JsonObject());
    }

    void notFound() throws IOException {
        error(404, "detail", "Not found.");
    }

    /** An error body as the app's ErrorHandler reads it: detail is a text, others (non_field_errors, a field) a list. */
    void error(int status, String key, String message) throws IOException {
        JsonObject error = new JsonObject();
        if (key.equals("detail")) {
            error.addProperty(key, message);
        } else {
            JsonArray messages = new JsonArray();
            messages.add(message);
            error.add(key, messages);
        }
        send(status, error);
    }

    void send(int status, JsonElement json) throws IOException {
        send(status, "application/json; charset=utf-8",
                new GsonBuilder().serializeNulls().create().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- row helpers ----

    /** The first row whose "id" is this id, or null. */
    static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy of the row with key set to value. */
    static JsonObject with(JsonObject row, String key, String value) {
        JsonObject copy = new JsonParser().parse(row.toString()).getAsJsonObject();
        copy.addProperty(key, value);
        return copy;
    }

    /** One more than the largest "id" of the rows (1 for none). */
    static int nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement r : rows) max = Math.max(max, r.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** The ints of the row's array under key. */
    static List<Integer> ids(JsonObject row, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : row.getAsJsonArray(key)) ids.add(e.getAsInt());
        return ids;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
    }
}
