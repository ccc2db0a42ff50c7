/*
 * Part of the stand-in server (see StandInServer): departments, organizations, people search and profiles.
 * Departments and organizations are seeded under "contacts"; who holds which position in which
 * department, and who belongs to which organization, is read from the users themselves; mail and
 * schedule ask here for the members of a department or organization they are given.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class ContactsArea implements StandInServer.Area {
    private final StandInServer server;

    ContactsArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/departments/")) {
            if (call.user() == null) return true;
            JsonArray roots = new JsonArray();
            for (JsonObject d : rows("departments")) {
                if (d.get("pid").isJsonNull() && !deleted(d)) roots.add(tree(d));
            }
            JsonObject answer = new JsonObject();
            answer.add("department_list", roots);
            call.ok(answer);
        } else if (call.is("GET", "/departments/(\\d+)/users/")) {
            if (call.user() == null) return true;
            JsonObject department = find("departments", call.arg(1));
            if (department == null) {
                call.notFound();
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("position_list", positionsWithUsers(call.arg(1)));
            call.ok(answer);
        } else if (call.is("GET", "/departments/search/")) {
            if (call.user() == null) return true;
            JsonArray found = new JsonArray();
            for (JsonObject d : rows("departments")) {
                if (matches(call.query("search"), d, "name")) found.add(deleted(d) ? item(d) : tree(d));
            }
            call.list(found);
        } else if (call.is("GET", "/organizations/")) {
            if (call.user() == null) return true;
            JsonArray list = new JsonArray();
            for (JsonObject o : rows("organizations")) {
                if (!deleted(o)) list.add(organization(o));
            }
            JsonObject answer = new JsonObject();
            answer.add("organization_list", list);
            call.ok(answer);
        } else if (call.is("GET", "/organizations/(\\d+)/users/?")) {
            if (call.user() == null) return true;
            if (find("organizations", call.arg(1)) == null) {
                call.notFound();
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("users", organizationUsers(call.arg(1)));
            call.ok(answer);
        } else if (call.is("GET", "/organizations/search/")) {
            if (call.user() == null) return true;
            JsonArray found = new JsonArray();
            for (JsonObject o : rows("organizations")) {
                if (matches(call.query("search"), o, "name")) found.add(organization(o));
            }
            call.list(found);
        } else if (call.is("GET", "/account/profiles/(\\d+)/?")) {
            if (call.user() == null) return true;
            JsonObject user = AccountArea.user(server, call.arg(1));
            if (user == null) call.notFound(); else call.ok(AccountArea.publicUser(user));
        } else if (call.is("GET", "/account/profiles/")) {
            if (call.user() == null) return true;
            JsonArray found = new JsonArray();
            for (JsonObject u : users()) {
                if (!deleted(u) && matchesUser(call.query("search"), u)) found.add(AccountArea.publicUser(u));
            }
            call.list(found);
        } else {
            return false;
        }
        return true;
    }

    private Iterable<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonObject("contacts").getAsJsonArray(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private Iterable<JsonObject> users() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonArray("users")) rows.add(e.getAsJsonObject());
        return rows;
    }

    private JsonObject find(String table, int id) {
        return Call.byId(server.db.getAsJsonObject("contacts").getAsJsonArray(table), id);
    }

    private static boolean deleted(JsonObject row) {
        return row.get("is_deleted").getAsBoolean();
    }

    /** Whether any of the fields contains the keyword, ignoring case; no keyword matches all. */
    private static boolean matches(String keyword, JsonObject row, String... fields) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (String f : fields) {
            if (!row.get(f).isJsonNull() && row.get(f).getAsString().toLowerCase().contains(keyword.toLowerCase())) return true;
        }
        return false;
    }

    /** A user matches by username, either name or its pinyin, or the full name (last + first) or its pinyin. */
    private static boolean matchesUser(String keyword, JsonObject u) {
        JsonObject full = new JsonObject();
        full.addProperty("name", u.get("last_name").getAsString() + u.get("first_name").getAsString());
        full.addProperty("pinyin", u.get("last_name_pinyin").getAsString() + u.get("first_name_pinyin").getAsString());
        return matches(keyword, u, "username", "first_name", "last_name", "first_name_pinyin", "last_name_pinyin")
                || matches(keyword, full, "name", "pinyin");
    }

    /** A department as the API shows it: its parent as an object and its positions. */
    private JsonObject item(JsonObject d) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "desc", "is_org", "is_deleted"}) item.add(key, d.get(key));
        JsonObject parent = d.get("pid").isJsonNull() ? null : find("departments", d.get("pid").getAsInt());
        if (parent == null) {
            item.add("pid", null);
        } else {
            JsonObject pid = new JsonObject();
            for (String key : new String[]{"id", "name", "desc", "is_org", "is_deleted", "pid"}) pid.add(key, parent.get(key));
            pid.add("gid", parent.get("id"));
            item.add("pid", pid);
        }
        JsonArray positions = positionsWithUsers(d.get("id").getAsInt());
        for (JsonElement p : positions) p.getAsJsonObject().remove("users");
        item.add("positions", positions);
        item.add("children", new JsonArray());
        return item;
    }

    /** The department with its live sub-departments, recursively. */
    private JsonObject tree(JsonObject d) {
        JsonObject item = item(d);
        JsonArray children = item.getAsJsonArray("children");
        for (JsonObject c : rows("departments")) {
            if (!c.get("pid").isJsonNull() && c.get("pid").getAsInt() == d.get("id").getAsInt() && !deleted(c)) {
                children.add(tree(c));
            }
        }
        return item;
    }

    /** The positions in a department, each with the users who hold it (read from the users' positions). */
    private JsonArray positionsWithUsers(int departmentId) {
        Map<Integer, JsonObject> positions = new TreeMap<>();
        for (JsonObject u : users()) {
            for (JsonElement e : u.getAsJsonArray("positions")) {
                JsonObject p = e.getAsJsonObject();
                if (p.getAsJsonObject("department").get("id").getAsInt() != departmentId) continue;
                JsonObject position = positions.get(p.get("id").getAsInt());
                if (position == null) {
                    position = new JsonObject();
                    for (String key : new String[]{"id", "title", "desc", "is_leader"}) position.add(key, p.get(key));
                    position.add("users", new JsonArray());
                    positions.put(p.get("id").getAsInt(), position);
                }
                position.getAsJsonArray("users").add(AccountArea.publicUser(u));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : positions.values()) list.add(p);
        return list;
    }

    /** The users who belong to an organization (read from the users' organizations). */
    private JsonArray organizationUsers(int organizationId) {
        JsonArray users = new JsonArray();
        for (JsonObject u : users()) {
            for (JsonElement o : u.getAsJsonArray("organizations")) {
                if (o.getAsJsonObject().get("id").getAsInt() == organizationId) users.add(AccountArea.publicUser(u));
            }
        }
        return users;
    }

    /**
     * The department or the organization with this id (they share one id space, is_org tells them apart: mails and
     * events name both in one list of ids); null when there is neither.
     */
    JsonObject group(int id) {
        JsonObject department = find("departments", id);
        return department != null ? department : find("organizations", id);
    }

    /** Ids of the members of group(id), as the contacts screens list them: its positions' users, or the organization's. */
    Set<Integer> members(int id) {
        JsonObject group = group(id);
        JsonArray users = new JsonArray();
        if (group != null && group.get("is_org").getAsBoolean()) users = organizationUsers(id);
        else for (JsonElement p : positionsWithUsers(id)) users.addAll(p.getAsJsonObject().getAsJsonArray("users"));
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement u : users) ids.add(u.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    private static JsonObject organization(JsonObject o) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "desc", "is_org", "is_deleted"}) item.add(key, o.get(key));
        item.add("pid", null);
        item.add("positions", new JsonArray());
        item.add("children", new JsonArray());
        return item;
    }
}
