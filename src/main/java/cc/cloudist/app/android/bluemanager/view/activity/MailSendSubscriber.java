package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

/**
 * The mail has been sent: the mail list reloads and the compose screen closes.
 */
class MailSendSubscriber extends Subscriber<EmptyModel> {
    final MailNewActivity activity;

    MailSendSubscriber(MailNewActivity activity) {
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
