/*
 * Rx callback that closes the single template screen whenever a RefreshEvent arrives. The event's
 * contents are not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent;
import rx.functions.Action1;

class SelectSingleWorkflowFinishAction implements Action1 {

    final SelectSingleWorkflowTemplateActivity activity;

    SelectSingleWorkflowFinishAction(SelectSingleWorkflowTemplateActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(RefreshEvent refreshEvent) {
        this.activity.finish();
    }


    @Override
    public void call(Object o) {
        // The cast routes the value to the typed handler. A value that is not a RefreshEvent
        // throws ClassCastException.
        this.onSuccess((cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent)o);
    }
}
