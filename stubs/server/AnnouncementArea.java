/*
 * Part of the stand-in server (see StandInServer): announcements.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class AnnouncementArea implements StandInServer.Area {
    private final StandInServer server;

    AnnouncementArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/announcement/")) {
            if (call.user() != null) call.list(filtered(call));
        } else if (call.is("GET", "/announcement/(\\d+)")) {
            if (call.user() == null) return true;
            JsonObject item = Call.byId(items(), call.arg(1));
            if (item == null) {
                call.notFound();
                return true;
            }
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"id", "name", "start_date", "end_date", "content"}) detail.add(key, item.get(key));
            JsonArray attachments = new JsonArray();
            JsonArray files = item.getAsJsonArray("attachments");
            for (int i = 0; i < files.size(); i++) {
                JsonObject attachment = new JsonObject();
                attachment.add("name", files.get(i).getAsJsonObject().get("name"));
                attachment.addProperty("url", call.url("/api/v1/announcement/" + call.arg(1) + "/attachments/" + i + "/"));
                attachments.add(attachment);
            }
            JsonObject wor = new JsonObject();
            wor.add("attachments", attachments);
            JsonArray wors = new JsonArray();
            wors.add(wor);
            detail.add("wor", wors);
            call.ok(detail);
        } else if (call.is("GET", "/announcement/(\\d+)/attachments/(\\d+)/")) {
            if (call.user() == null) return true;
            JsonObject item = Call.byId(items(), call.arg(1));
            JsonArray files = item == null ? new JsonArray() : item.getAsJsonArray("attachments");
            if (call.arg(2) >= files.size()) call.notFound();
            else DocumentArea.sendFile(call, DocumentArea.bytes(files.get(call.arg(2)).getAsJsonObject()));
        } else {
            return false;
        }
        return true;
    }

    private JsonArray items() {
        return server.db.getAsJsonObject("announcements").getAsJsonArray("items");
    }

    /**
     * The announcements the flags ask for, newest first: valid (today within start..end date),
     * is_finished, is_stopped as 1/0 when given, and search in name or content.
     */
    private JsonArray filtered(Call call) {
        String today = LocalDate.now().toString();
        JsonArray found = new JsonArray();
        for (JsonElement e : items()) {
            JsonObject item = e.getAsJsonObject();
            boolean valid = item.get("start_date").getAsString().compareTo(today) <= 0
                    && item.get("end_date").getAsString().compareTo(today) >= 0;
            String search = call.query("search");
            if (flag(call, "valid", valid) && flag(call, "is_finished", item.get("is_finished").getAsBoolean())
                    && flag(call, "is_stopped", item.get("is_stopped").getAsBoolean())
                    && (search == null || item.get("name").getAsString().contains(search)
                    || item.get("content").getAsString().contains(search))) {
                JsonObject shown = new JsonObject();
                shown.add("id", item.get("id"));
                shown.add("name", item.get("name"));
                shown.add("create_datetime", item.get("create_datetime"));
                found.add(shown);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        found.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("create_datetime").getAsString()).reversed());
        JsonArray newestFirst = new JsonArray();
        sorted.forEach(newestFirst::add);
        return newestFirst;
    }

    private static boolean flag(Call call, String name, boolean value) {
        return call.query(name) == null || call.query(name).equals(value ? "1" : "0");
    }
}
