/*
 * Part of the stand-in server (see StandInServer): workflow lists, templates, forms, approval, follow, forward,
 * attachments and flow diagrams.
 *
 * Seed ("workflow"): categories; templates (node users and position users as user ids, the initial node and the
 * category as ids); flows: id, template, name, start_user, node (current node id), user (its handler), created,
 * values (one per template field), history (newest first), followers, forwarded, attachments (content in base64),
 * finished; snapshot_images (PNG in base64 by snapshot id, served without a token like other media). The URLs of
 * snapshots and attachments are built from ids and names on this server's address, as the app reached it.
 * A flow's form has the id 100 + the flow id: the app reaches forms under form/{id}/ and flows under flow/{id}/.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WorkflowArea implements StandInServer.Area {
    private static final int FORM = 100;
    private final StandInServer server;

    WorkflowArea(StandInServer server) {
        this.server = server;
        for (JsonElement f : data().getAsJsonArray("flows")) normalized(f.getAsJsonObject());
    }

    private JsonObject data() {
        return server.db.getAsJsonObject("workflow");
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/media/flow/snapshot/(\\d+)\\.png")) {
            JsonElement png = data().getAsJsonObject("snapshot_images").get(String.valueOf(call.arg(1)));
            if (png == null) call.notFound(); else call.send(200, "image/png", Base64.getDecoder().decode(png.getAsString()));
            return true;
        }
        if (!call.path.startsWith("/flow/") && !call.path.startsWith("/form/")
                || call.path.startsWith("/flow/template/delegation/")) return false;
        JsonObject me = call.user();
        if (me == null) return true;
        int my = me.get("id").getAsInt();
        synchronized (server.db) {
            if (call.is("GET", "/flow/")) {
                list(call, my);
            } else if (call.is("GET", "/flow/template/category/")) {
                call.list(data().getAsJsonArray("categories"));
            } else if (call.is("GET", "/flow/template/")) {
                templates(call, my);
            } else if (call.is("GET", "/flow/template/(\\d+)/")) {
                JsonObject t = find("templates", call.arg(1));
                if (t == null) call.notFound(); else call.ok(template(call, t));
            } else if (call.is("GET", "/form/(\\d+)/")) {
                JsonObject f = find("flows", call.arg(1) - FORM);
                if (f == null) call.notFound(); else call.ok(form(call, f, my));
            } else if (call.is("POST", "/form/")) {
                create(call, my);
            } else if (call.is("PUT", "/form/(\\d+)/")) {
                update(call, find("flows", call.arg(1) - FORM), my);
            } else if (call.is("GET", "/flow/(\\d+)/attachments/(.+)")) {
                JsonObject f = find("flows", call.arg(1));
                JsonObject file = null;
                for (JsonElement a : f == null ? new JsonArray() : f.getAsJsonArray("attachments")) {
                    if (call.path.endsWith("/" + a.getAsJsonObject().get("name").getAsString())) file = a.getAsJsonObject();
                }
                if (file == null) call.notFound();
                else call.send(200, "application/octet-stream", Base64.getDecoder().decode(file.get("content").getAsString()));
            } else if (call.is("POST", "/flow/(\\d+)/attachments/")) {
                upload(call, find("flows", call.arg(1)));
            } else if (call.is("POST", "/flow/follow/")) {
                JsonObject f = flowOf(call);
                if (f != null) {
                    if (!Call.ids(f, "followers").contains(my)) f.getAsJsonArray("followers").add(my);
                    call.empty();
                }
            } else if (call.is("DELETE", "/flow/(\\d+)/follow/")) {
                JsonObject f = find("flows", call.arg(1));
                if (f == null) call.notFound();
                else {
                    JsonArray kept = new JsonArray();
                    for (int id : Call.ids(f, "followers")) if (id != my) kept.add(id);
                    f.add("followers", kept);
                    call.empty();
                }
            } else if (call.is("POST", "/flow/forward/")) {
                JsonObject f = flowOf(call);
                JsonObject to = f == null ? null : userOf(call);
                if (to != null) {
                    if (!Call.ids(f, "forwarded").contains(to.get("id").getAsInt())) f.getAsJsonArray("forwarded").add(to.get("id"));
                    record(f, null, f.get("node").getAsInt(), my, opinion(call), "流程传阅");
                    call.empty();
                }
            } else if (call.is("POST", "/flow/delegation/")) {
                JsonObject f = flowOf(call);
                JsonObject to = f == null ? null : userOf(call);
                if (to == null) return true;
                if (f.get("user").getAsInt() != my || f.get("finished").getAsBoolean()) call.error(403, "detail", "您不是当前处理人");
                else if (to.get("id").getAsInt() == my) call.error(400, "non_field_errors", "不能转交给自己");
                else {
                    f.add("user", to.get("id"));
                    record(f, null, f.get("node").getAsInt(), my, opinion(call), "流程转交");
                    call.empty();
                }
            } else {
                return false;
            }
        }
        return true;
    }

    // ---- lists ----

    private void list(Call call, int my) throws IOException {
        String type = call.query("type") == null ? "all" : call.query("type");
        String category = call.query("category");
        String search = call.query("search");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("flows")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject t = find("templates", f.get("template").getAsInt());
            boolean todo = f.get("user").getAsInt() == my && !f.get("finished").getAsBoolean();
            boolean started = f.get("start_user").getAsInt() == my;
            boolean followed = Call.ids(f, "followers").contains(my);
            boolean forwarded = Call.ids(f, "forwarded").contains(my);
            boolean participated = false;
            for (JsonElement h : f.getAsJsonArray("history")) participated |= h.getAsJsonObject().get("user").getAsInt() == my;
            boolean match;
            switch (type) {
                case "todo": match = todo; break;
                case "started": match = started; break;
                case "participated": match = participated; break;
                case "followed": match = followed; break;
                case "forwarded": match = forwarded; break;
                case "all": match = todo || started || participated || followed || forwarded; break;
                default: call.error(400, "detail", "未知的类型 " + type); return;
            }
            if (category != null && !category.equals(t.get("category").getAsString())) match = false;
            if (search != null && !search.isEmpty() && !f.get("name").getAsString().contains(search)
                    && !t.get("name").getAsString().contains(search)) match = false;
            if (match) rows.add(f);
        }
        rows.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonObject f : rows) items.add(wor(call, f, my));
        call.list(items);
    }

    private void templates(Call call, int my) throws IOException {
        String category = call.query("category");
        boolean handled = "2".equals(call.query("list_type"));
        JsonArray items = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (category != null && !category.equals(t.get("category").getAsString())) continue;
            // list_type 2: the templates in which the user handles a step (for standing delegations)
            boolean mine = !handled;
            for (JsonElement n : t.getAsJsonArray("nodes")) mine |= named(n.getAsJsonObject(), my);
            if (!mine) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "is_deleted", "is_in_use"}) row.add(key, t.get(key));
            items.add(row);
        }
        call.list(items);
    }

    // ---- create and process ----

    private void create(Call call, int my) throws IOException {
        JsonObject body = call.json();
        String name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString().trim() : "";
        JsonObject t = null;
        for (JsonElement e : data().getAsJsonArray("templates")) {
            for (JsonElement form : e.getAsJsonObject().getAsJsonArray("template_forms")) {
                if (body.has("template") && form.getAsJsonObject().get("id").getAsInt() == body.get("template").getAsInt()) {
                    t = e.getAsJsonObject();
                }
            }
        }
        if (t == null || !t.get("is_in_use").getAsBoolean() || t.get("is_deleted").getAsBoolean()) {
            call.error(400, "non_field_errors", "流程模板不存在或已停用");
            return;
        }
        if (name.isEmpty()) {
            call.error(400, "non_field_errors", "请填写流程名称");
            return;
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", Call.nextId(data().getAsJsonArray("flows")));
        f.add("template", t.get("id"));
        f.addProperty("name", name);
        f.addProperty("start_user", my);
        f.add("node", t.get("initial_node"));
        f.addProperty("user", my);
        f.addProperty("created", Call.now());
        data().getAsJsonArray("flows").add(normalized(f));
        JsonObject answer = form(call, f, my);
        answer.add("current_node", answer.getAsJsonArray("wor").get(0).getAsJsonObject().get("current_node"));
        call.ok(answer);
    }

    /** PUT form/{id}/: the current handler fills the current node's fields and moves the flow along a connection. */
    private void update(Call call, JsonObject f, int my) throws IOException {
        if (f == null) {
            call.notFound();
            return;
        }
        JsonObject t = find("templates", f.get("template").getAsInt());
        JsonObject body = call.json();
        if (f.get("finished").getAsBoolean() || f.get("user").getAsInt() != my) {
            call.error(403, "detail", "您不是当前处理人");
            return;
        }
        int from = f.get("node").getAsInt();
        int to = body.has("node") ? Integer.parseInt(body.get("node").getAsString()) : -1;
        boolean connected = false;
        for (JsonElement c : t.getAsJsonArray("connections")) {
            connected |= c.getAsJsonObject().get("origin").getAsInt() == from && c.getAsJsonObject().get("destination").getAsInt() == to;
        }
        if (!connected) {
            call.error(400, "non_field_errors", "无法提交到该步骤");
            return;
        }
        JsonObject next = Call.byId(t.getAsJsonArray("nodes"), to);
        JsonObject handler = AccountArea.user(server, body.has("process_user") ? Integer.parseInt(body.get("process_user").getAsString()) : -1);
        if (handler == null || handler.get("is_deleted").getAsBoolean() || !next.get("is_end").getAsBoolean()
                && !next.get("permission_type").getAsString().equals("open") && !named(next, handler.get("id").getAsInt())) {
            call.error(400, "non_field_errors", "处理人不能处理该步骤");
            return;
        }
        JsonArray fields = fields(t);
        JsonArray values = new JsonParser().parse(f.get("values").toString()).getAsJsonArray();
        if (body.has("fields")) {
            for (JsonElement sent : body.getAsJsonArray("fields")) {
                for (int i = 0; i < fields.size(); i++) {
                    JsonObject field = fields.get(i).getAsJsonObject();
                    if (field.get("id").getAsInt() == sent.getAsJsonObject().get("id").getAsInt() && field.get("node").getAsInt() == from) {
                        JsonElement value = sent.getAsJsonObject().get("value");
                        values.set(i, value == null ? JsonNull.INSTANCE : value);
                    }
                }
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            JsonObject field = fields.get(i).getAsJsonObject();
            if (field.get("node").getAsInt() == from && field.get("is_required").getAsBoolean()
                    && (values.get(i).isJsonNull() || values.get(i).getAsString().trim().isEmpty())) {
                call.error(400, "non_field_errors", field.get("name").getAsString() + "为必填项");
                return;
            }
        }
        record(f, from, to, my, opinion(call), "");
        f.add("values", values);
        f.addProperty("node", to);
        f.add("user", handler.get("id"));
        f.addProperty("finished", next.get("is_end").getAsBoolean());
        call.empty();
    }

    private void upload(Call call, JsonObject f) throws IOException {
        if (f == null) {
            call.notFound();
            return;
        }
        // multipart/form-data: one part per file, its name in the part's filename
        JsonObject last = null;
        for (String[] part : call.parts()) {
            Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(part[0]);
            if (!m.find()) continue;
            String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part[1].getBytes(StandardCharsets.ISO_8859_1);
            last = new JsonObject();
            last.addProperty("name", name);
            last.addProperty("content", Base64.getEncoder().encodeToString(content));
            f.getAsJsonArray("attachments").add(last);
        }
        if (last == null) {
            call.error(400, "non_field_errors", "没有上传文件");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("id", f.get("id"));
        answer.add("name", last.get("name"));
        call.ok(answer);
    }

    // ---- JSON as the app reads it ----

    private JsonObject form(Call call, JsonObject f, int my) {
        JsonObject t = find("templates", f.get("template").getAsInt());
        JsonObject form = new JsonObject();
        form.addProperty("id", FORM + f.get("id").getAsInt());
        JsonArray fields = fields(t);
        JsonObject template = new JsonObject();
        template.add("name", t.get("name"));
        template.add("template_fields", fields);
        form.add("template", template);
        JsonArray values = new JsonArray();
        for (int i = 0; i < fields.size(); i++) {
            JsonObject v = new JsonObject();
            v.add("id", fields.get(i).getAsJsonObject().get("id"));
            v.add("value", f.getAsJsonArray("values").get(i));
            values.add(v);
        }
        form.add("fields", values);
        form.add("start_user", user(f.get("start_user").getAsInt()));
        JsonArray wor = new JsonArray();
        wor.add(wor(call, f, my));
        form.add("wor", wor);
        return form;
    }

    private JsonObject wor(Call call, JsonObject f, int my) {
        JsonObject t = find("templates", f.get("template").getAsInt());
        JsonObject w = new JsonObject();
        w.add("id", f.get("id"));
        w.add("name", f.get("name"));
        JsonObject content = new JsonObject();
        content.add("name", f.get("name"));
        int form = FORM + f.get("id").getAsInt();
        content.addProperty("url", call.url("/api/v1/form/" + form));
        w.add("content", content);
        w.addProperty("content_type", 1);
        w.addProperty("object_id", form);
        w.add("create_datetime", f.get("created"));
        w.add("last_update_datetime", f.get("created"));
        w.add("start_user", user(f.get("start_user").getAsInt()));
        JsonObject currentNode = node(t, f.get("node").getAsInt());
        JsonObject current = new JsonObject();
        current.add("node", currentNode);
        current.add("process_user", user(f.get("user").getAsInt()));
        w.add("current_node", current);
        JsonArray history = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("create_datetime", h.get("time"));
            JsonObject origin = h.get("origin").isJsonNull() ? new JsonObject() : node(t, h.get("origin").getAsInt());
            if (h.get("origin").isJsonNull()) origin.add("id", JsonNull.INSTANCE);
            entry.add("origin", origin);
            entry.add("destination", node(t, h.get("destination").getAsInt()));
            entry.add("description", h.has("description") ? h.get("description") : new JsonPrimitive(""));
            entry.add("user", user(h.get("user").getAsInt()));
            entry.add("opinion", h.get("opinion"));
            history.add(entry);
        }
        w.add("history", history);
        JsonArray attachments = new JsonArray();
        for (JsonElement a : f.getAsJsonArray("attachments")) {
            JsonObject shown = new JsonObject();
            shown.add("name", a.getAsJsonObject().get("name"));
            shown.addProperty("url", call.url("/api/v1/flow/" + f.get("id") + "/attachments/" + shown.get("name").getAsString()));
            attachments.add(shown);
        }
        w.add("attachments", attachments);
        String type = currentNode.get("node_type").getAsString();
        w.addProperty("is_denied", type.equals("deny"));
        w.add("is_finished", f.get("finished"));
        w.addProperty("is_stopped", type.equals("stop"));
        w.addProperty("is_following", Call.ids(f, "followers").contains(my) ? 1 : 0);
        w.add("workflow", template(call, t));
        return w;
    }

    /** A template as flow/template/{id}/ shows it: category, initial node, nodes and snapshot URLs written out. */
    private JsonObject template(Call call, JsonObject t) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "codename", "is_in_use", "is_deleted", "connections", "template_forms"}) {
            out.add(key, t.get(key));
        }
        JsonArray snapshots = new JsonArray();
        for (JsonElement s : t.getAsJsonArray("snapshots")) {
            snapshots.add(Call.with(s.getAsJsonObject(), "snapshot", call.url("/media/flow/snapshot/" + s.getAsJsonObject().get("id") + ".png")));
        }
        out.add("snapshots", snapshots);
        out.add("category", find("categories", t.get("category").getAsInt()));
        out.add("initial_node", node(t, t.get("initial_node").getAsInt()));
        JsonArray nodes = new JsonArray();
        for (JsonElement n : t.getAsJsonArray("nodes")) nodes.add(node(t, n.getAsJsonObject().get("id").getAsInt()));
        out.add("nodes", nodes);
        out.addProperty("is_in_collection", 0);
        return out;
    }

    /** Whether the node names this user as a handler, directly or through a position (seed ids). */
    private static boolean named(JsonObject node, int user) {
        boolean named = node.getAsJsonArray("users").contains(new JsonPrimitive(user));
        for (JsonElement p : node.getAsJsonArray("positions")) {
            named |= p.getAsJsonObject().getAsJsonArray("users").contains(new JsonPrimitive(user));
        }
        return named;
    }

    private JsonObject node(JsonObject t, int id) {
        JsonObject n = new JsonParser().parse(Call.byId(t.getAsJsonArray("nodes"), id).toString()).getAsJsonObject();
        n.add("workflow", t.get("id"));
        n.add("users", users(n.getAsJsonArray("users")));
        for (JsonElement p : n.getAsJsonArray("positions")) {
            p.getAsJsonObject().add("users", users(p.getAsJsonObject().getAsJsonArray("users")));
        }
        return n;
    }

    private JsonArray users(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(user(id.getAsInt()));
        return out;
    }

    private JsonObject user(int id) {
        return AccountArea.publicUser(AccountArea.user(server, id));
    }

    private static JsonArray fields(JsonObject t) {
        JsonArray forms = t.getAsJsonArray("template_forms");
        return forms.size() == 0 ? new JsonArray() : forms.get(0).getAsJsonObject().getAsJsonArray("template_fields");
    }

    // ---- state helpers ----

    /** Fills the keys a seeded or new flow leaves out. */
    private JsonObject normalized(JsonObject f) {
        for (String key : new String[]{"history", "followers", "forwarded", "attachments", "values"}) {
            if (!f.has(key)) f.add(key, new JsonArray());
        }
        JsonArray values = f.getAsJsonArray("values");
        int count = fields(find("templates", f.get("template").getAsInt())).size();
        while (values.size() < count) values.add(JsonNull.INSTANCE);
        if (!f.has("finished")) f.addProperty("finished", false);
        return f;
    }

    private void record(JsonObject f, Integer origin, int destination, int user, String opinion, String description) {
        JsonObject h = new JsonObject();
        h.addProperty("origin", origin);
        h.addProperty("destination", destination);
        h.addProperty("user", user);
        h.addProperty("opinion", opinion);
        h.addProperty("description", description);
        h.addProperty("time", Call.now());
        JsonArray history = new JsonArray();
        history.add(h);
        history.addAll(f.getAsJsonArray("history"));
        f.add("history", history);
    }

    private JsonObject flowOf(Call call) throws IOException {
        JsonObject body = call.json();
        JsonObject f = body.has("workflow") ? find("flows", body.get("workflow").getAsInt()) : null;
        if (f == null) call.error(400, "non_field_errors", "流程不存在");
        return f;
    }

    private JsonObject userOf(Call call) throws IOException {
        JsonObject body = call.json();
        JsonObject u = body.has("user") ? AccountArea.user(server, body.get("user").getAsInt()) : null;
        if (u == null || u.get("is_deleted").getAsBoolean()) {
            call.error(400, "non_field_errors", "用户不存在");
            return null;
        }
        return u;
    }

    private static String opinion(Call call) throws IOException {
        JsonObject body = call.json();
        return body.has("opinion") && !body.get("opinion").isJsonNull() ? body.get("opinion").getAsString() : "";
    }

    private JsonObject find(String table, int id) {
        return Call.byId(data().getAsJsonArray(table), id);
    }
}
