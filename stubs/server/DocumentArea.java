/*
 * Part of the stand-in server (see StandInServer): the documents folder tree, search and file downloads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

class DocumentArea implements StandInServer.Area {
    private final StandInServer server;

    DocumentArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        if (call.is("GET", "/document/documents/(\\d+)")) {
            if (call.user() == null) return true;
            JsonObject folder = Call.byId(items(), call.arg(1));
            if (folder == null) {
                call.notFound();
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", folder.get("id"));
            answer.add("name", folder.get("name"));
            JsonArray children = new JsonArray();
            for (JsonElement e : items()) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("parent") && item.get("parent").getAsInt() == folder.get("id").getAsInt()) {
                    children.add(shown(item));
                }
            }
            answer.add("children", children);
            call.ok(answer);
        } else if (call.is("GET", "/document/documents/")) {
            if (call.user() == null) return true;
            String search = call.query("search") == null ? "" : call.query("search");
            JsonArray found = new JsonArray();
            for (JsonElement e : items()) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("parent") && item.get("name").getAsString().contains(search)) found.add(shown(item));
            }
            call.list(found);
        } else if (call.is("GET", "/document/documents/(\\d+)/download/")) {
            if (call.user() == null) return true;
            JsonObject file = Call.byId(items(), call.arg(1));
            if (file == null || !file.has("extension")) call.notFound(); else sendFile(call, bytes(file));
        } else {
            return false;
        }
        return true;
    }

    private JsonArray items() {
        return server.db.getAsJsonObject("documents").getAsJsonArray("items");
    }

    /** A file or folder as the API lists it; folders have no extension (null). */
    private JsonObject shown(JsonObject item) {
        JsonObject parent = Call.byId(items(), item.get("parent").getAsInt());
        JsonObject shownParent = new JsonObject();
        shownParent.add("id", parent.get("id"));
        shownParent.add("name", parent.get("name"));
        JsonObject child = new JsonObject();
        child.add("id", item.get("id"));
        child.add("name", item.get("name"));
        child.add("extension", item.get("extension"));
        child.addProperty("file_size", item.has("extension") ? bytes(item).length : null);
        child.add("parent", shownParent);
        return child;
    }

    /** A stored file's bytes: its text, or `size` bytes of a fixed pattern. */
    static byte[] bytes(JsonObject file) {
        if (file.has("content")) return file.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[file.get("size").getAsInt()];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i % 251);
        return data;
    }

    /**
     * Sends raw bytes as a download, honouring a "Range: bytes=a-[b]" request (206) so a paused
     * download can resume. The body goes out in 8 KB pieces, 10 ms apart, from its own thread, as a
     * slow link would bring it; other calls are answered meanwhile.
     */
    static void sendFile(Call call, byte[] data) throws IOException {
        String range = call.exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = data.length - 1;
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(ends[0].trim());
            if (!ends[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(ends[1].trim()));
            if (from > to) {
                call.error(416, "detail", "Range Not Satisfiable");
                return;
            }
        }
        call.exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        call.exchange.getResponseHeaders().set("ETag", "\"" + data.length + "-" + java.util.Arrays.hashCode(data) + "\"");
        call.exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (partial) {
            call.exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        call.exchange.sendResponseHeaders(partial ? 206 : 200, to < from ? -1 : to - from + 1);
        final int start = from;
        final int end = to + 1;
        Thread sender = new Thread(() -> {
            try (OutputStream out = call.exchange.getResponseBody()) {
                for (int i = start; i < end; i += 8192) {
                    out.write(data, i, Math.min(8192, end - i));
                    out.flush();
                    Thread.sleep(10);
                }
            } catch (IOException | InterruptedException e) {
                call.exchange.close(); // the client went away (a paused download)
            }
        });
        sender.setDaemon(true);
        sender.start();
    }
}
