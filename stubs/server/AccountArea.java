/*
 * Part of the stand-in server (see StandInServer): the vendor's admin calls (company lookup by
 * code, app versions) and the company's account calls (company info, login, logout).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

class AccountArea implements StandInServer.Area {
    private final StandInServer server;
    /** The stand-in serves every customer on one host: it answers as the last one looked up. */
    private volatile JsonObject customer;

    AccountArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/customer/customer/")) {
            customer = find("customers", "magic_code", call.query("search"));
            if (customer == null) call.notFound(); else call.ok(customer);
        } else if (call.is("GET", "/version/app_version/")) {
            JsonObject version = find("app_versions", "customer", call.query("customer"));
            if (version == null) call.notFound(); else call.ok(version);
        } else if (call.is("GET", "/company/")) {
            JsonObject company = customer == null ? null : find("companies", "id", customer.get("id").getAsString());
            if (company == null) call.notFound(); else call.ok(company);
        } else if (call.is("POST", "/account/login/")) {
            login(call);
        } else if (call.is("POST", "/account/logout/")) {
            if (call.user() != null) {
                server.tokens.remove(call.token());
                call.empty();
            }
        } else {
            return false;
        }
        return true;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : server.db.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    private void login(Call call) throws IOException {
        JsonObject body = call.json();
        String name = body.has("email") ? body.get("email").getAsString()
                : body.has("username") ? body.get("username").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement u : server.db.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            boolean named = name.equals(user.get("username").getAsString())
                    || name.equals(user.get("email").getAsString());
            if (named && password.equals(user.get("password").getAsString())) {
                String token = UUID.randomUUID().toString().replace("-", "");
                server.tokens.put(token, user.get("id").getAsInt());
                JsonObject profile = new JsonObject();
                profile.addProperty("token", token);
                profile.add("user", publicUser(user));
                call.ok(profile);
                return;
            }
        }
        call.error(400, "non_field_errors", "用户名或密码错误");
    }

    /** The stored user with this id, password included; null when there is none. */
    static JsonObject user(StandInServer server, int id) {
        for (JsonElement u : server.db.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        }
        return null;
    }

    /** A user as the API shows it: everything but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password")) copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }
}
