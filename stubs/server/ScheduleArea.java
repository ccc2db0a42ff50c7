/*
 * Part of the stand-in server (see StandInServer): schedule categories, events and discussions.
 */
package server;

import java.io.IOException;

class ScheduleArea implements StandInServer.Area {
    private final StandInServer server;

    ScheduleArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
