/*
 * Success handler for unwatching a workflow. It shows a short toast and then notifies the rest of
 * the app through the shared event bus; the empty response is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.FollowChangedEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Action1;

class WorkflowFormUnwatchAction implements Action1<EmptyModel> {
    private final WorkflowFormActivity activity;

    WorkflowFormUnwatchAction(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void call(EmptyModel emptyModel) {
        Toast.makeText(activity, R.string.toast_workflow_unwatch_success, Toast.LENGTH_SHORT).show();
        // Posting FollowChangedEvent tells every subscriber of that event that the follow state
        // has changed.
        EventBus.getInstance().post(new FollowChangedEvent());
    }
}
