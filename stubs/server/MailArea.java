/*
 * Part of the stand-in server (see StandInServer): mail folders, mails, attachments and batch operations.
 */
package server;

import java.io.IOException;

class MailArea implements StandInServer.Area {
    private final StandInServer server;

    MailArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
