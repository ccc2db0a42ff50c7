package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;

import rx.Subscriber;

/**
 * The mail now exists on the server (as a draft). Attachments are uploaded next if there are any;
 * otherwise mode 1 sends it and any other mode leaves it saved as a draft and closes the screen.
 */
class MailSubmitSubscriber extends Subscriber<MailListResult.Result> {
    final MailNewActivity activity;

    MailSubmitSubscriber(MailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(MailListResult.Result result) {
        if (activity.localAttachments.size() != 0
                || (activity.onlineAttachments != null && activity.onlineAttachments.size() != 0)) {
            activity.uploadAttachments(result.getId());
        } else if (activity.sendMode == 1) {
            activity.loadMailDetail(result.getId());
        } else {
            EventBus.getInstance().post(new RefreshMailListEvent());
            activity.finish();
        }
    }
}
