/*
 * Part of the stand-in server (see StandInServer): departments, organizations, people search and profiles.
 */
package server;

import java.io.IOException;

class ContactsArea implements StandInServer.Area {
    private final StandInServer server;

    ContactsArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
