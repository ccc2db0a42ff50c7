/*
 * Part of the stand-in server (see StandInServer): workflow delegations.
 */
package server;

import java.io.IOException;

class DelegationArea implements StandInServer.Area {
    private final StandInServer server;

    DelegationArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
