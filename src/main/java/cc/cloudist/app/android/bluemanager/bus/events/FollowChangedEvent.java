/*
 * Empty bus event that signals by its class alone, with no data.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

public class FollowChangedEvent {
}
