/*
 * Handles the result of saving a delegation: either outcome cancels the loading dialog first;
 * success shows a saved toast and closes the screen, failure shows the error's message and keeps
 * the screen open.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

class DelegationCreateSaveSubscriber extends Subscriber<EmptyModel> {
    final DelegationCreateActivity activity;

    DelegationCreateSaveSubscriber(DelegationCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loadingDialog.cancel();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.cancel();
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each item is an EmptyModel with nothing to read, so only the terminal events matter.
     */
    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
