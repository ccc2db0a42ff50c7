/*
 * Part of the stand-in server (see StandInServer): the vendor's admin calls (company lookup by
 * code, app versions) and the company's account calls (company info, login, logout, password,
 * profile, avatar upload; uploaded avatars are served back under /media/avatars/). The seed keeps
 * no address: a company's domain_name and the download URLs are this server's, as the app reached it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountArea implements StandInServer.Area {
    private final StandInServer server;
    /** The stand-in serves every customer on one host: it answers as the last one looked up. */
    private volatile JsonObject customer;
    /** Uploaded avatars by file name, as served under /media/avatars/. */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();

    AccountArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/customer/customer/")) {
            customer = find("customers", "magic_code", call.query("search"));
            if (customer == null) call.notFound(); else call.ok(Call.with(customer, "domain_name", call.address()));
        } else if (call.is("GET", "/version/app_version/")) {
            JsonObject version = find("app_versions", "customer", call.query("customer"));
            if (version == null) call.notFound();
            else call.ok(Call.with(version, "download_url_android", call.url(version.get("download_url_android").getAsString())));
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
        } else if (call.is("POST", "/account/password/")) {
            changePassword(call);
        } else if (call.is("PUT", "/account/profiles/(\\d+)/")) {
            JsonObject user = own(call);
            if (user != null) updateProfile(call, user);
        } else if (call.is("POST", "/account/profiles/(\\d+)/avatar/")) {
            JsonObject user = own(call);
            if (user != null) uploadAvatar(call, user);
        } else if (call.is("GET", "/media/avatars/([\\w.]+)")) {
            byte[] image = avatars.get(call.path.substring("/media/avatars/".length()));
            if (image == null) call.notFound(); else call.send(200, "image/png", image);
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
                JsonObject profile = new JsonObject();
                profile.addProperty("token", issueToken(user.get("id").getAsInt()));
                profile.add("user", publicUser(user));
                call.ok(profile);
                return;
            }
        }
        call.error(400, "non_field_errors", "用户名或密码错误");
    }

    /** A new token standing for the user. */
    private String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.tokens.put(token, userId);
        return token;
    }

    /** The token's user when the path names that user; otherwise answers 401/403 and returns null. */
    private JsonObject own(Call call) throws IOException {
        int id = call.arg(1);
        JsonObject user = call.user();
        if (user != null && user.get("id").getAsInt() != id) {
            call.error(403, "detail", "无权修改其他用户的资料");
            return null;
        }
        return user;
    }

    /** Checks old_password, sets password and answers a new token (the old one stops working). */
    private void changePassword(Call call) throws IOException {
        JsonObject user = call.user();
        if (user == null) return;
        JsonObject body = call.json();
        String old = body.has("old_password") && !body.get("old_password").isJsonNull()
                ? body.get("old_password").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        if (!old.equals(user.get("password").getAsString())) {
            call.error(400, "non_field_errors", "原密码错误");
        } else if (password.isEmpty()) {
            call.error(400, "non_field_errors", "新密码不能为空");
        } else {
            user.addProperty("password", password);
            server.tokens.remove(call.token());
            JsonObject answer = new JsonObject();
            answer.addProperty("token", issueToken(user.get("id").getAsInt()));
            call.ok(answer);
        }
    }

    /** Partial update of email, phone1, phone2; answers the whole user. */
    private void updateProfile(Call call, JsonObject user) throws IOException {
        JsonObject body = call.json();
        String email = body.has("email") ? body.get("email").getAsString() : "";
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            call.error(400, "email", "请输入合法的邮件地址。");
            return;
        }
        for (String key : new String[]{"email", "phone1", "phone2"}) {
            if (body.has(key)) user.add(key, body.get(key));
        }
        // The profile answer lists positions and organizations by id only.
        JsonObject answer = publicUser(user);
        for (String key : new String[]{"positions", "organizations"}) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : user.getAsJsonArray(key)) ids.add(e.getAsJsonObject().get("id"));
            answer.add(key, ids);
        }
        call.ok(answer);
    }

    /** Keeps the multipart part "upload" and points the user's avatar at it. */
    private void uploadAvatar(Call call, JsonObject user) throws IOException {
        byte[] image = part(call, "upload");
        if (image == null || image.length == 0) {
            call.error(400, "detail", "没有上传文件");
            return;
        }
        String name = user.get("id").getAsString() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".png";
        avatars.put(name, image);
        user.addProperty("avatar", call.url("/media/avatars/" + name));
        call.empty();
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] part(Call call, String name) throws IOException {
        for (String[] part : call.parts()) {
            if (part[0].contains("name=\"" + name + "\"")) return part[1].getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** The stored user with this id, password included; null when there is none. */
    static JsonObject user(StandInServer server, int id) {
        return Call.byId(server.db.getAsJsonArray("users"), id);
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
