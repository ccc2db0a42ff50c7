/*
 * Part of the stand-in server (see StandInServer): workflow lists, templates, forms, approval, follow, forward and attachments.
 */
package server;

import java.io.IOException;

class WorkflowArea implements StandInServer.Area {
    private final StandInServer server;

    WorkflowArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean serve(Call call) throws IOException {
        return false;
    }
}
