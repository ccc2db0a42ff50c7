package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;

import java.util.Collections;

import rx.Subscriber;

/**
 * The mail now exists on the server (as a draft). Attachments are uploaded next if there are any;
 * otherwise mode 1 sends it and any other mode leaves it saved as a draft and closes the screen.
 * When the screen was opened on a draft, that draft is deleted before going on: the new mail
 * replaces it.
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
        // Only once: should saving be repeated, the draft is already gone.
        int draftId = activity.getIntent().getIntExtra("intent_draft_id", -1);
        activity.getIntent().removeExtra("intent_draft_id");
        if (draftId != -1) {
            OaRepository.getInstance().deleteMailsForever(Collections.singletonList(draftId))
                    .subscribe(done -> carryOn(result), error -> carryOn(result));
        } else {
            carryOn(result);
        }
    }

    private void carryOn(MailListResult.Result result) {
        if (activity.localAttachments.size() != 0
                || (activity.onlineAttachments != null && activity.onlineAttachments.size() != 0)) {
            activity.uploadAttachments(result.getId());
        } else {
            activity.afterSaved(result.getId());
        }
    }
}
