/*
 * Part of the stand-in server (see StandInServer): mail folders, mails, attachments and batch operations.
 * Each stored mail is one user's copy in one of that user's folders: a draft lives in its sender's
 * draft folder; sending moves it to the sender's sent_mail folder and puts an unread copy in the
 * inbox of every recipient, departments and organizations meaning their members (see ContactsArea).
 * Every user has the standard folders (inbox, sent_mail, draft, trash): seeded, or made when first needed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MailArea implements StandInServer.Area {
    private static final String[] RECIPIENTS = {"to_users", "cc_users", "bcc_users"};
    private static final String[] DEPARTMENTS = {"to_departments", "cc_departments", "bcc_departments"};

    private final StandInServer server;
    private final ContactsArea contacts;

    MailArea(StandInServer server) {
        this.server = server;
        contacts = new ContactsArea(server);
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (!call.path.startsWith("/mail/")) return false;
        JsonObject user = call.user();
        if (user == null) return true;
        int me = user.get("id").getAsInt();
        synchronized (server.db) {
            if (call.is("GET", "/mail/folders/")) {
                JsonObject answer = new JsonObject();
                answer.add("results", folders(me));
                call.ok(answer);
            } else if (call.is("GET", "/mail/mails/")) {
                list(call, me);
            } else if (call.is("POST", "/mail/mails/")) {
                create(call, me);
            } else if (call.is("POST", "/mail/mails/batch_operate/")) {
                batch(call, me);
            } else if (call.is("GET", "/mail/mails/(\\d+)")) {
                JsonObject mail = mine(call.arg(1), me);
                if (mail == null) call.notFound(); else call.ok(detail(mail));
            } else if (call.is("PATCH", "/mail/mails/(\\d+)/")) {
                patch(call, me);
            } else if (call.is("POST", "/mail/mails/(\\d+)/attachments/")) {
                upload(call, me);
            } else if (call.is("GET", "/mail/mails/(\\d+)/send/")) {
                send(call, me);
            } else if (call.is("GET", "/mail/mails/(\\d+)/attachments/(\\d+)")) {
                download(call, me);
            } else {
                return false;
            }
        }
        return true;
    }

    private JsonObject data() {
        return server.db.getAsJsonObject("mail");
    }

    private JsonArray folders(int owner) {
        JsonArray mine = new JsonArray();
        for (JsonElement f : data().getAsJsonArray("folders")) {
            if (f.getAsJsonObject().get("owner").getAsInt() == owner) {
                JsonObject folder = new JsonObject();
                folder.add("id", f.getAsJsonObject().get("id"));
                folder.add("name", f.getAsJsonObject().get("name"));
                mine.add(folder);
            }
        }
        if (mine.size() > 0) return mine;
        for (String name : new String[]{"inbox", "sent_mail", "draft", "trash"}) {
            JsonObject folder = new JsonObject();
            folder.addProperty("id", Call.nextId(data().getAsJsonArray("folders")));
            folder.addProperty("owner", owner);
            folder.addProperty("name", name);
            data().getAsJsonArray("folders").add(folder);
        }
        return folders(owner);
    }

    /** The id of the owner's folder with this name (inbox, sent_mail, draft, trash). */
    private int folder(int owner, String name) {
        for (JsonElement f : folders(owner)) {
            if (f.getAsJsonObject().get("name").getAsString().equals(name)) return f.getAsJsonObject().get("id").getAsInt();
        }
        throw new IllegalStateException("user " + owner + " has no " + name);
    }

    private boolean ownsFolder(int owner, int folderId) {
        for (JsonElement f : folders(owner)) {
            if (f.getAsJsonObject().get("id").getAsInt() == folderId) return true;
        }
        return false;
    }

    private JsonObject mine(int mailId, int owner) {
        for (JsonElement m : data().getAsJsonArray("mails")) {
            JsonObject mail = m.getAsJsonObject();
            if (mail.get("id").getAsInt() == mailId && mail.get("owner").getAsInt() == owner) return mail;
        }
        return null;
    }

    private void list(Call call, int me) throws IOException {
        String folder = call.query("folder");
        String search = call.query("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement m : data().getAsJsonArray("mails")) {
            JsonObject mail = m.getAsJsonObject();
            if (mail.get("owner").getAsInt() != me) continue;
            if (folder != null && !folder.isEmpty() && !mail.get("folder").getAsString().equals(folder)) continue;
            if (search != null && !matches(mail, search)) continue;
            found.add(mail);
        }
        found.sort((a, b) -> b.get("send_datetime").getAsString().compareTo(a.get("send_datetime").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonObject mail : found) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "read", "send_datetime"}) item.add(key, mail.get(key));
            item.add("sender", person(mail.get("sender").getAsInt(), false));
            items.add(item);
        }
        call.list(items);
    }

    private boolean matches(JsonObject mail, String search) {
        JsonObject sender = AccountArea.user(server, mail.get("sender").getAsInt());
        String text = mail.get("title").getAsString() + " " + mail.get("content").getAsString() + " "
                + sender.get("last_name").getAsString() + sender.get("first_name").getAsString();
        return text.contains(search);
    }

    /** A user as mails show one; with departments for the sender of a detail. */
    private JsonObject person(int id, boolean withDepartments) {
        JsonObject u = AccountArea.user(server, id);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.add("first_name", u.get("first_name"));
        p.add("last_name", u.get("last_name"));
        p.add("avatar", u.get("avatar"));
        if (withDepartments) {
            JsonArray names = new JsonArray();
            for (JsonElement pos : u.getAsJsonArray("positions")) {
                JsonElement dept = pos.isJsonObject() ? pos.getAsJsonObject().get("department") : null;
                if (dept != null && dept.isJsonObject()) names.add(dept.getAsJsonObject().get("name"));
            }
            p.add("departments", names);
        }
        return p;
    }

    private JsonObject detail(JsonObject mail) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "title", "content", "read", "send_datetime"}) d.add(key, mail.get(key));
        d.add("sender", person(mail.get("sender").getAsInt(), true));
        for (String key : RECIPIENTS) {
            JsonArray people = new JsonArray();
            for (JsonElement id : mail.getAsJsonArray(key)) people.add(person(id.getAsInt(), false));
            d.add(key, people);
        }
        for (String key : DEPARTMENTS) {
            JsonArray depts = new JsonArray();
            for (JsonElement id : mail.getAsJsonArray(key)) {
                JsonObject dept = contacts.group(id.getAsInt());
                JsonObject shown = new JsonObject();
                shown.add("id", id);
                shown.add("name", dept == null ? new JsonPrimitive("部门" + id) : dept.get("name"));
                shown.addProperty("is_org", dept != null && dept.has("is_org") && dept.get("is_org").getAsBoolean());
                depts.add(shown);
            }
            d.add(key, depts);
        }
        JsonArray attachments = new JsonArray();
        for (JsonElement id : mail.getAsJsonArray("attachments")) {
            JsonObject a = attachment(id.getAsInt());
            JsonObject shown = new JsonObject();
            shown.add("id", a.get("id"));
            shown.add("name", a.get("name"));
            attachments.add(shown);
        }
        d.add("attachments", attachments);
        return d;
    }

    private JsonArray ids(JsonObject body, String key) {
        JsonArray out = new JsonArray();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) out.add(e.getAsInt());
        }
        return out;
    }

    private void create(Call call, int me) throws IOException {
        JsonObject body = call.json();
        for (String key : RECIPIENTS) {
            for (JsonElement id : ids(body, key)) {
                if (AccountArea.user(server, id.getAsInt()) == null) {
                    call.error(400, "non_field_errors", "收件人不存在");
                    return;
                }
            }
        }
        JsonArray mails = data().getAsJsonArray("mails");
        JsonObject mail = new JsonObject();
        mail.addProperty("id", Call.nextId(mails));
        mail.addProperty("owner", me);
        mail.addProperty("folder", folder(me, "draft"));
        mail.addProperty("sender", me);
        mail.addProperty("title", body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : "");
        mail.addProperty("content", body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "");
        mail.addProperty("read", true);
        mail.addProperty("send_datetime", Call.now());
        for (String key : RECIPIENTS) mail.add(key, ids(body, key));
        for (String key : DEPARTMENTS) mail.add(key, ids(body, key));
        mail.add("attachments", new JsonArray());
        mails.add(mail);
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "read", "send_datetime"}) item.add(key, mail.get(key));
        item.add("sender", person(me, false));
        call.ok(item);
    }

    private void patch(Call call, int me) throws IOException {
        JsonObject mail = mine(call.arg(1), me);
        if (mail == null) {
            call.notFound();
            return;
        }
        JsonObject body = call.json();
        if (body.has("read")) mail.addProperty("read", Boolean.parseBoolean(body.get("read").getAsString()));
        if (body.has("folder")) {
            if (!ownsFolder(me, body.get("folder").getAsInt())) {
                call.error(400, "detail", "文件夹不存在");
                return;
            }
            mail.addProperty("folder", body.get("folder").getAsInt());
        }
        call.empty();
    }

    private void batch(Call call, int me) throws IOException {
        JsonObject body = call.json();
        String action = body.has("action") ? body.get("action").getAsString() : "";
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement id : ids(body, "ids")) {
            JsonObject mail = mine(id.getAsInt(), me);
            if (mail == null) {
                call.notFound();
                return;
            }
            chosen.add(mail);
        }
        switch (action) {
            case "delete":
                for (JsonObject mail : chosen) mail.addProperty("folder", folder(me, "trash"));
                break;
            case "delete_forever":
                JsonArray kept = new JsonArray();
                for (JsonElement m : data().getAsJsonArray("mails")) if (!chosen.contains(m.getAsJsonObject())) kept.add(m);
                data().add("mails", kept);
                break;
            case "mark_as_read":
                for (JsonObject mail : chosen) mail.addProperty("read", body.has("read") && body.get("read").getAsBoolean());
                break;
            case "move_to_folder":
                if (!body.has("folder") || !ownsFolder(me, body.get("folder").getAsInt())) {
                    call.error(400, "detail", "文件夹不存在");
                    return;
                }
                for (JsonObject mail : chosen) mail.add("folder", body.get("folder"));
                break;
            default:
                call.error(400, "detail", "未知操作");
                return;
        }
        call.empty();
    }

    private JsonObject attachment(int id) {
        return Call.byId(data().getAsJsonArray("attachments"), id);
    }

    /**
     * Multipart parts: new files (name="fileN"; filename="x") are stored as attachments; other parts
     * carry the id of an existing attachment to keep on this mail. Answers the last attachment added.
     */
    private void upload(Call call, int me) throws IOException {
        JsonObject mail = mine(call.arg(1), me);
        if (mail == null) {
            call.notFound();
            return;
        }
        JsonArray store = data().getAsJsonArray("attachments");
        JsonObject last = null;
        for (String[] part : call.parts()) {
            String content = part[1];
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part[0]);
            if (file.find()) {
                last = new JsonObject();
                last.addProperty("id", Call.nextId(store));
                last.addProperty("name", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                last.addProperty("bytes", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
                store.add(last);
            } else {
                last = attachment(Integer.parseInt(content.trim()));
                if (last == null) {
                    call.error(400, "detail", "附件不存在");
                    return;
                }
            }
            mail.getAsJsonArray("attachments").add(last.get("id"));
        }
        if (last == null) {
            call.error(400, "detail", "需要附件");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("id", last.get("id"));
        answer.add("name", last.get("name"));
        call.ok(answer);
    }

    private void send(Call call, int me) throws IOException {
        JsonObject mail = mine(call.arg(1), me);
        if (mail == null || mail.get("folder").getAsInt() != folder(me, "draft")) {
            call.notFound();
            return;
        }
        Set<Integer> to = new LinkedHashSet<>();
        for (String key : RECIPIENTS) for (JsonElement id : mail.getAsJsonArray(key)) to.add(id.getAsInt());
        for (String key : DEPARTMENTS) {
            for (JsonElement id : mail.getAsJsonArray(key)) to.addAll(contacts.members(id.getAsInt()));
        }
        if (to.isEmpty()) {
            call.error(400, "non_field_errors", "请选择收件人");
            return;
        }
        mail.addProperty("folder", folder(me, "sent_mail"));
        mail.addProperty("send_datetime", Call.now());
        JsonArray mails = data().getAsJsonArray("mails");
        for (int owner : to) {
            JsonObject copy = new JsonParser().parse(mail.toString()).getAsJsonObject();
            copy.addProperty("id", Call.nextId(mails));
            copy.addProperty("owner", owner);
            copy.addProperty("folder", folder(owner, "inbox"));
            copy.addProperty("read", false);
            if (owner != me) {
                // A recipient does not see who else got a blind copy.
                copy.add("bcc_users", new JsonArray());
                copy.add("bcc_departments", new JsonArray());
            }
            mails.add(copy);
        }
        call.empty();
    }

    /** Raw bytes of one attachment of one of the user's mails. */
    private void download(Call call, int me) throws IOException {
        JsonObject mail = mine(call.arg(1), me);
        JsonObject a = attachment(call.arg(2));
        if (mail == null || a == null || !mail.getAsJsonArray("attachments").contains(a.get("id"))) {
            call.notFound();
            return;
        }
        byte[] bytes = a.has("bytes") ? Base64.getDecoder().decode(a.get("bytes").getAsString())
                : a.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
        call.send(200, "application/octet-stream", bytes);
    }
}
