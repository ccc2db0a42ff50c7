/*
 * Part of the stand-in server (see StandInServer): schedule categories, events and discussions.
 * Times are kept as the app sends them, "yyyy-MM-dd HH:mm:ss" in the server's own time zone (so
 * they compare as text), and answered as "yyyy-MM-dd'T'HH:mm:ssZ". A user sees the events they
 * created, take part in or are made visible to, by name or through a department or organization they belong to.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class ScheduleArea implements StandInServer.Area {
    private static final String STORED = "yyyy-MM-dd HH:mm:ss";
    private final StandInServer server;
    private final ContactsArea contacts;

    ScheduleArea(StandInServer server) {
        this.server = server;
        contacts = new ContactsArea(server);
    }

    private JsonObject table() {
        return server.db.getAsJsonObject("schedule");
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (!call.path.startsWith("/schedule/")) return false;
        JsonObject user = call.user();
        if (user == null) return true;
        int me = user.get("id").getAsInt();
        synchronized (server.db) {
            if (call.is("GET", "/schedule/categories/")) {
                call.list(table().getAsJsonArray("categories"));
            } else if (call.is("GET", "/schedule/events/")) {
                list(call, me);
            } else if (call.is("POST", "/schedule/events/")) {
                JsonObject event = new JsonObject();
                event.addProperty("creator", me);
                event.add("discussions", new JsonArray());
                if (save(call, event, true)) {
                    event.addProperty("id", Call.nextId(table().getAsJsonArray("events")));
                    table().getAsJsonArray("events").add(event);
                    call.empty();
                }
            } else if (call.is("GET", "/schedule/events/(\\d+)/?")) {
                JsonObject event = visibleEvent(call, me);
                if (event != null) call.ok(detail(event));
            } else if (call.is("PATCH", "/schedule/events/(\\d+)/")) {
                JsonObject event = visibleEvent(call, me);
                if (event != null && save(call, event, false)) {
                    notice(event, me, "update");
                    call.empty();
                }
            } else if (call.is("GET", "/schedule/events/(\\d+)/quit/")) {
                JsonObject event = visibleEvent(call, me);
                if (event == null) return true;
                if (!Call.ids(event, "participants").contains(me)) {
                    call.error(400, "non_field_errors", "你不是该日程的参与人员");
                    return true;
                }
                JsonArray left = new JsonArray();
                for (JsonElement id : event.getAsJsonArray("participants")) {
                    if (id.getAsInt() != me) left.add(id);
                }
                event.add("participants", left);
                notice(event, me, "quit");
                call.empty();
            } else if (call.is("POST", "/schedule/events/(\\d+)/discussions/")) {
                JsonObject event = visibleEvent(call, me);
                if (event == null) return true;
                JsonObject body = call.json();
                String content = body.has("content") ? body.get("content").getAsString() : "";
                if (content.trim().isEmpty()) {
                    call.error(400, "non_field_errors", "留言内容不能为空");
                    return true;
                }
                discuss(event, me, false, content);
                call.empty();
            } else {
                return false;
            }
        }
        return true;
    }

    /** Month view (overlap filter, bare array) and search (name, category scope, pages). */
    private void list(Call call, int me) throws IOException {
        String startsBy = stored(call.query("end_start_datetime"));
        String endsFrom = stored(call.query("start_end_datetime"));
        String category = call.query("category");
        List<String> categories = category == null || category.isEmpty()
                ? null : Arrays.asList(category.split(","));
        String search = call.query("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table().getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if (!visible(event, me)) continue;
            if (startsBy != null && event.get("start_datetime").getAsString().compareTo(startsBy) > 0) continue;
            if (endsFrom != null && event.get("end_datetime").getAsString().compareTo(endsFrom) < 0) continue;
            if (categories != null && !categories.contains(event.get("category").getAsString())) continue;
            if (search != null && !event.get("name").getAsString().contains(search)) continue;
            found.add(event);
        }
        found.sort((a, b) -> a.get("start_datetime").getAsString().compareTo(b.get("start_datetime").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonObject event : found) {
            JsonObject item = new JsonObject();
            item.add("id", event.get("id"));
            item.add("name", event.get("name"));
            item.addProperty("start_datetime", answer(event.get("start_datetime").getAsString()));
            item.addProperty("end_datetime", answer(event.get("end_datetime").getAsString()));
            item.add("category", category(event.get("category").getAsInt()));
            items.add(item);
        }
        call.list(items);
    }

    /** Copies the body's fields into the event after checking them; answers 400 and returns false when they do not hold. */
    private boolean save(Call call, JsonObject event, boolean creating) throws IOException {
        JsonObject body = call.json();
        for (String key : new String[]{"name", "category", "start_datetime", "end_datetime"}) {
            if (creating && (!body.has(key) || body.get(key).isJsonNull())) {
                call.error(400, "non_field_errors", "缺少字段 " + key);
                return false;
            }
        }
        if (body.has("name") && body.get("name").getAsString().trim().isEmpty()) {
            call.error(400, "non_field_errors", "标题不能为空");
            return false;
        }
        if (body.has("category") && category(body.get("category").getAsInt()) == null) {
            call.error(400, "non_field_errors", "类别不存在");
            return false;
        }
        String start = body.has("start_datetime") ? stored(body.get("start_datetime").getAsString())
                : event.get("start_datetime").getAsString();
        String end = body.has("end_datetime") ? stored(body.get("end_datetime").getAsString())
                : event.get("end_datetime").getAsString();
        if (start == null || end == null) {
            call.error(400, "non_field_errors", "时间格式应为 " + STORED);
            return false;
        }
        if (end.compareTo(start) <= 0) {
            call.error(400, "non_field_errors", "结束时间需晚于开始时间");
            return false;
        }
        for (String key : new String[]{"name", "category", "location", "description"}) {
            if (body.has(key)) event.add(key, body.get(key));
        }
        for (String key : new String[]{"participants", "visible_users", "visible_departments"}) {
            if (body.has(key)) event.add(key, body.get(key));
            else if (creating) event.add(key, new JsonArray());
        }
        event.addProperty("start_datetime", start);
        event.addProperty("end_datetime", end);
        return true;
    }

    private JsonObject visibleEvent(Call call, int me) throws IOException {
        for (JsonElement e : table().getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.get("id").getAsInt() == call.arg(1) && visible(event, me)) return event;
        }
        call.notFound();
        return null;
    }

    private boolean visible(JsonObject event, int me) {
        if (event.get("creator").getAsInt() == me || Call.ids(event, "participants").contains(me)
                || Call.ids(event, "visible_users").contains(me)) return true;
        for (int id : Call.ids(event, "visible_departments")) if (contacts.members(id).contains(me)) return true;
        return false;
    }

    private JsonObject detail(JsonObject event) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "name", "location", "description"}) detail.add(key, event.get(key));
        detail.addProperty("start_datetime", answer(event.get("start_datetime").getAsString()));
        detail.addProperty("end_datetime", answer(event.get("end_datetime").getAsString()));
        detail.add("category", category(event.get("category").getAsInt()));
        detail.add("participants", people(event.getAsJsonArray("participants")));
        detail.add("visible_users", people(event.getAsJsonArray("visible_users")));
        JsonArray departments = new JsonArray();
        for (JsonElement id : event.getAsJsonArray("visible_departments")) {
            JsonObject group = group(id.getAsInt());
            if (group != null) departments.add(group);
        }
        detail.add("visible_departments", departments);
        JsonArray discussions = new JsonArray();
        for (JsonElement d : event.getAsJsonArray("discussions")) {
            JsonObject stored = d.getAsJsonObject();
            JsonObject discussion = new JsonObject();
            discussion.add("user", AccountArea.publicUser(AccountArea.user(server, stored.get("user").getAsInt())));
            discussion.addProperty("datetime", answer(stored.get("datetime").getAsString()));
            discussion.add("is_notify", stored.get("is_notify"));
            discussion.add("content", stored.get("content"));
            discussions.add(discussion);
        }
        detail.add("discussions", discussions);
        return detail;
    }

    private JsonArray people(JsonArray ids) {
        JsonArray people = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject user = AccountArea.user(server, id.getAsInt());
            if (user == null) continue;
            JsonObject person = new JsonObject();
            for (String key : new String[]{"id", "first_name", "last_name"}) person.add(key, user.get(key));
            people.add(person);
        }
        return people;
    }

    /** A department or organization of the contacts area, as {id, name}. */
    private JsonObject group(int id) {
        JsonObject row = contacts.group(id);
        if (row == null) return null;
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.add("name", row.get("name"));
        return group;
    }

    private JsonObject category(int id) {
        return Call.byId(table().getAsJsonArray("categories"), id);
    }

    private void notice(JsonObject event, int me, String operate) {
        JsonObject content = new JsonObject();
        content.addProperty("operate", operate);
        discuss(event, me, true, content.toString());
    }

    private static void discuss(JsonObject event, int me, boolean notify, String content) {
        JsonObject discussion = new JsonObject();
        discussion.addProperty("user", me);
        discussion.addProperty("datetime", new SimpleDateFormat(STORED).format(new Date()));
        discussion.addProperty("is_notify", notify);
        discussion.addProperty("content", content);
        event.getAsJsonArray("discussions").add(discussion);
    }

    /** The time as stored, or null when it is not "yyyy-MM-dd HH:mm:ss". */
    private static String stored(String time) {
        if (time == null) return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(STORED);
            format.setLenient(false);
            return format.format(format.parse(time));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String answer(String stored) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new SimpleDateFormat(STORED).parse(stored));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
