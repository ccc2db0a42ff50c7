/*
 * Part of the stand-in server (see StandInServer): the documents folder tree, search and file downloads.
 */
package server;

import java.io.IOException;

class DocumentArea implements StandInServer.Area {
    private final StandInServer server;

    DocumentArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
