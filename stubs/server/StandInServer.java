/*
 * Stand-in for the app's missing back end: the company's OA server (paths under /api/v1/) and the
 * vendor's admin server (/customer/customer/, /version/app_version/), on one local port. State is
 * in memory, loaded from seed.json beside this file. It checks credentials and tokens, and answers
 * errors in the shape the app's ErrorHandler reads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    public static final File SEED = new File("stubs/server/seed.json");

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** The stand-in serves every customer on one host: it answers as the last one looked up. */
    private volatile JsonObject customer;

    private StandInServer(int port, JsonObject db) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port with a fresh copy of the seed state. */
    public static StandInServer start(int port) throws IOException {
        String seed = new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8);
        return new StandInServer(port, new JsonParser().parse(seed).getAsJsonObject());
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/v1/")) path = path.substring("/api/v1".length());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String route = ex.getRequestMethod() + " " + path;
            switch (route) {
                case "GET /customer/customer/": lookUpCustomer(ex, query.get("search")); return;
                case "GET /version/app_version/": appVersion(ex, query.get("customer")); return;
                case "GET /company/": companyInfo(ex); return;
                case "POST /account/login/": login(ex); return;
                case "POST /account/logout/": logout(ex); return;
                default: send(ex, 404, error("detail", "Not found."));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error("detail", String.valueOf(e)));
        }
    }

    // --- admin server -------------------------------------------------------------------------

    private void lookUpCustomer(HttpExchange ex, String magicCode) throws IOException {
        for (JsonElement c : db.getAsJsonArray("customers")) {
            JsonObject found = c.getAsJsonObject();
            if (found.get("magic_code").getAsString().equals(magicCode)) {
                customer = found;
                send(ex, 200, found);
                return;
            }
        }
        send(ex, 404, error("detail", "Not found."));
    }

    private void appVersion(HttpExchange ex, String customerId) throws IOException {
        for (JsonElement v : db.getAsJsonArray("app_versions")) {
            if (v.getAsJsonObject().get("customer").getAsString().equals(customerId)) {
                send(ex, 200, v);
                return;
            }
        }
        send(ex, 404, error("detail", "Not found."));
    }

    // --- company OA server --------------------------------------------------------------------

    private void companyInfo(HttpExchange ex) throws IOException {
        if (customer == null) {
            send(ex, 404, error("detail", "Not found."));
            return;
        }
        for (JsonElement c : db.getAsJsonArray("companies")) {
            if (c.getAsJsonObject().get("id").equals(customer.get("id"))) {
                send(ex, 200, c);
                return;
            }
        }
        send(ex, 404, error("detail", "Not found."));
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = body(ex);
        String name = body.has("email") ? body.get("email").getAsString()
                : body.has("username") ? body.get("username").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement u : db.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            boolean named = name.equals(user.get("username").getAsString())
                    || name.equals(user.get("email").getAsString());
            if (named && password.equals(user.get("password").getAsString())) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user.get("id").getAsInt());
                JsonObject profile = new JsonObject();
                profile.addProperty("token", token);
                profile.add("user", publicUser(user));
                send(ex, 200, profile);
                return;
            }
        }
        send(ex, 400, error("non_field_errors", "用户名或密码错误"));
    }

    private void logout(HttpExchange ex) throws IOException {
        String token = token(ex);
        if (token == null || tokens.remove(token) == null) {
            send(ex, 401, error("detail", "认证令牌无效"));
            return;
        }
        send(ex, 200, new JsonObject());
    }

    // --- helpers ------------------------------------------------------------------------------

    /** Users as the API shows them: everything but the password. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password")) copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }

    private static String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Token ") ? header.substring(6) : null;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static JsonObject error(String key, String message) {
        JsonObject error = new JsonObject();
        if (key.equals("non_field_errors")) {
            JsonArray messages = new JsonArray();
            messages.add(message);
            error.add(key, messages);
        } else {
            error.addProperty(key, message);
        }
        return error;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
