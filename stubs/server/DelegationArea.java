/*
 * Part of the stand-in server (see StandInServer): workflow delegations. A user hands the
 * workflows of some templates to a colleague for a time; only the one who made a delegation may
 * change or delete it, and the colleague may also read it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class DelegationArea implements StandInServer.Area {
    private final StandInServer server;

    DelegationArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/flow/template/delegation/")) {
            list(call);
        } else if (call.is("POST", "/flow/template/delegation/")) {
            save(call, null);
        } else if (call.is("GET", "/flow/template/delegation/(\\d+)/")) {
            JsonObject me = call.user();
            if (me == null) return true;
            JsonObject d = Call.byId(table(), call.arg(1));
            if (d == null || (id(d, "from_user") != id(me, "id") && id(d, "to_user") != id(me, "id"))) {
                call.notFound();
            } else {
                call.ok(shown(d));
            }
        } else if (call.is("DELETE", "/flow/template/delegation/(\\d+)/")) {
            JsonObject d = own(call);
            if (d != null) {
                table().remove(d);
                call.empty();
            }
        } else if (call.is("PUT", "/flow/template/delegation/(\\d+)/")) {
            JsonObject d = own(call);
            if (d != null) save(call, d);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject area() {
        return server.db.getAsJsonObject("delegation");
    }

    private JsonArray table() {
        return area().getAsJsonArray("delegations");
    }

    private static int id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The delegation of the path if the caller made it; else null after answering 401, 404 or 403. */
    private JsonObject own(Call call) throws IOException {
        JsonObject me = call.user();
        if (me == null) return null;
        JsonObject d = Call.byId(table(), call.arg(1));
        if (d == null) {
            call.notFound();
        } else if (id(d, "from_user") != id(me, "id")) {
            call.error(403, "detail", "您没有执行该操作的权限。");
        } else {
            return d;
        }
        return null;
    }

    /** Delegations made by from_user (the caller when not given), newest first. */
    private void list(Call call) throws IOException {
        JsonObject me = call.user();
        if (me == null) return;
        String from = call.query("from_user");
        int fromUser = from == null ? id(me, "id") : Integer.parseInt(from);
        JsonArray items = new JsonArray();
        for (int i = table().size() - 1; i >= 0; i--) {
            JsonObject d = table().get(i).getAsJsonObject();
            if (id(d, "from_user") == fromUser) items.add(shown(d));
        }
        call.list(items);
    }

    /** A stored delegation as the API shows it: the colleague and the templates in full. */
    private JsonObject shown(JsonObject d) {
        JsonObject out = new JsonObject();
        out.add("id", d.get("id"));
        out.add("to_user", AccountArea.publicUser(AccountArea.user(server, id(d, "to_user"))));
        out.add("start_datetime", d.get("start_datetime"));
        out.add("end_datetime", d.get("end_datetime"));
        JsonArray workflows = new JsonArray();
        for (JsonElement t : d.getAsJsonArray("workflows")) workflows.add(template(t.getAsInt()));
        out.add("workflows", workflows);
        out.add("description", d.get("description"));
        return out;
    }

    /** A workflow template of the workflow area, the ones the app's template picker lists. */
    private JsonObject template(int id) {
        return Call.byId(server.db.getAsJsonObject("workflow").getAsJsonArray("templates"), id);
    }

    /** Checks the body and stores it as a new delegation of the caller, or over `d`. */
    private void save(Call call, JsonObject d) throws IOException {
        JsonObject me = call.user();
        if (me == null) return;
        JsonObject body = call.json();
        String problem = check(body, me);
        if (problem != null) {
            call.error(400, "non_field_errors", problem);
            return;
        }
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", Call.nextId(table()));
            d.add("from_user", me.get("id"));
            table().add(d);
        }
        d.add("to_user", body.get("to_user"));
        d.add("workflows", body.get("workflows"));
        d.add("start_datetime", body.get("start_datetime"));
        d.add("end_datetime", body.has("end_datetime") ? body.get("end_datetime") : JsonNull.INSTANCE);
        d.add("description", body.has("description") ? body.get("description") : JsonNull.INSTANCE);
        call.empty();
    }

    private String check(JsonObject body, JsonObject me) {
        JsonObject to = body.has("to_user") ? AccountArea.user(server, body.get("to_user").getAsInt()) : null;
        if (to == null || !to.get("is_active").getAsBoolean() || to.get("is_deleted").getAsBoolean()) {
            return "被委托人不存在或已离职";
        }
        if (id(to, "id") == id(me, "id")) return "不能委托给自己";
        JsonArray workflows = body.has("workflows") ? body.getAsJsonArray("workflows") : new JsonArray();
        if (workflows.size() == 0) return "请选择委托流程";
        for (JsonElement t : workflows) {
            if (template(t.getAsInt()) == null) return "流程模板不存在";
        }
        if (!body.has("start_datetime")) return "请选择开始时间";
        if (body.has("end_datetime")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            try {
                if (format.parse(body.get("start_datetime").getAsString())
                        .after(format.parse(body.get("end_datetime").getAsString()))) {
                    return "开始时间不能晚于结束时间";
                }
            } catch (ParseException e) {
                return "时间格式不正确";
            }
        }
        return null;
    }
}
