/*
 * Part of the stand-in server (see StandInServer): announcements.
 */
package server;

import java.io.IOException;

class AnnouncementArea implements StandInServer.Area {
    private final StandInServer server;

    AnnouncementArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
