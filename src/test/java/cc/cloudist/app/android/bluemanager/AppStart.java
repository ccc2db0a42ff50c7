package cc.cloudist.app.android.bluemanager;

import org.junit.Test;

/**
 * The start command (README): a fresh install, the launcher icon tapped, against the stand-in
 * server; prints what the screen shows. Not one of the tests (no Test suffix).
 */
public class AppStart extends AppHarness {

    @Test
    public void start() {
        System.out.println(screen(launch()));
    }
}
