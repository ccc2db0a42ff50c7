/*
 * Rx callback that reloads the workflow list when a follow change arrives. It does so only while
 * the current type index maps to the followed type.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.FollowChangedEvent;
import rx.functions.Action1;

class WorkflowFollowAction implements Action1 {

    final WorkflowActivity activity;

    WorkflowFollowAction(WorkflowActivity activity) {
        this.activity = activity;
    }

    public void onFollowChanged(FollowChangedEvent followChangedEvent) {
        // For any other type the event is dropped and the list is left as it is.
        if (this.activity.typeForIndex(this.activity.typeIndex).equals("followed")) {
            this.activity.onRefresh();
        }
    }

    @Override
    public void call(Object o) {
        this.onFollowChanged((cc.cloudist.app.android.bluemanager.bus.events.FollowChangedEvent)o);
    }
}
