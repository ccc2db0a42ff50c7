/*
 * Rx callback that reloads the workflow list through the activity's onRefresh whenever a
 * RefreshEvent arrives. The event's contents are not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent;
import rx.functions.Action1;

class WorkflowRefreshAction implements Action1 {

    final WorkflowActivity activity;

    WorkflowRefreshAction(WorkflowActivity activity) {
        this.activity = activity;
    }

    public void onRefreshed(RefreshEvent refreshEvent) {
        this.activity.onRefresh();
    }

    @Override
    public void call(Object o) {
        this.onRefreshed((cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent)o);
    }
}
