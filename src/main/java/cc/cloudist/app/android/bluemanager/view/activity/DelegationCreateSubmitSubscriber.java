package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.BusEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

/**
 * Handles the result of creating a delegation: both outcomes cancel the loading dialog; success
 * shows a created toast, posts an empty BusEvent on the shared EventBus and then closes the
 * screen.
 */
class DelegationCreateSubmitSubscriber extends Subscriber<EmptyModel> {
    final DelegationCreateActivity activity;

    DelegationCreateSubmitSubscriber(DelegationCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loadingDialog.cancel();
        Toast.makeText(activity, "创建成功", Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new BusEvent());
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // Failure only cancels the dialog, leaving the form open with its entries and showing no
        // message.
        activity.loadingDialog.cancel();
    }

    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
