package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.Activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

/**
 * The mail has been sent, or deleted or moved from the detail screen: the mail list reloads and the
 * screen closes. A failure leaves the screen open.
 */
class MailSendSubscriber extends Subscriber<EmptyModel> {
    final Activity activity;

    MailSendSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        EventBus.getInstance().post(new RefreshMailListEvent());
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
