/*
 * Bus event carrying a new avatar URL as a string.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

public class AvatarChangedEvent {
    private final String avatarUrl;

    public AvatarChangedEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
