/*
 * Bus event carrying one int index, fixed at construction.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

public class MailReadStatusEvent {
    private final int index;

    public MailReadStatusEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
