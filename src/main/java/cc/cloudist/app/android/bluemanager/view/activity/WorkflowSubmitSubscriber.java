/*
 * Final step of saving a workflow form. On completion, it dismisses the progress dialog, shows a
 * toast chosen by the activity's mode, closes the form and posts a RefreshEvent on the event bus.
 * On error, it only dismisses the dialog and leaves the form open for another attempt.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

class WorkflowSubmitSubscriber extends Subscriber<EmptyModel> {
    final WorkflowFormActivity activity;

    WorkflowSubmitSubscriber(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void onCompleted() {
        activity.progressDialog.dismiss();
        // 2000: a new workflow was created, 2001: an existing one was processed
        if (activity.mode == 2000) {
            Toast.makeText(activity, R.string.toast_workflow_create_success, Toast.LENGTH_SHORT).show();
        } else if (activity.mode == 2001) {
            Toast.makeText(activity, R.string.toast_workflow_process_success, Toast.LENGTH_SHORT).show();
        }
        // Any mode value reaches this point, so a mode other than 2000 or 2001 still closes the
        // form and refreshes, just without a toast.
        activity.finish();
        EventBus.getInstance().post(new RefreshEvent());
    }

    @Override
    public void onError(Throwable e) {
        activity.progressDialog.dismiss();
    }

    /**
     * The response carries nothing, so only completion matters.
     */
    @Override
    public void onNext(EmptyModel model) {

    }
}
