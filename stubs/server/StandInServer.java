/*
 * Stand-in for the app's missing back end: the company's OA server (paths under /api/v1/) and the
 * vendor's admin server (/customer/customer/, /version/app_version/), on one local port. State is
 * in memory, loaded from seed.json beside this file. It checks credentials and tokens, and answers
 * errors in the shape the app's ErrorHandler reads. Each area of the API is served by its own
 * class (AccountArea, ContactsArea, ...), asked in turn.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    public static final File SEED = new File("stubs/server/seed.json");

    private final HttpServer http;
    final JsonObject db;
    /** Issued tokens and the user id each stands for. */
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final List<Area> areas;

    /** One part of the API: answers the calls it knows and returns true, else false. */
    interface Area {
        boolean serve(Call call) throws IOException;
    }

    private StandInServer(int port, JsonObject db) throws IOException {
        this.db = db;
        areas = Arrays.asList(new AccountArea(this), new ContactsArea(this), new AnnouncementArea(this),
                new DocumentArea(this), new MailArea(this), new ScheduleArea(this), new WorkflowArea(this),
                new DelegationArea(this));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            Call call = new Call(this, exchange);
            try {
                for (Area area : areas) {
                    if (area.serve(call)) return;
                }
                call.notFound();
            } catch (RuntimeException e) {
                call.error(500, "detail", String.valueOf(e));
            }
        });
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
}
