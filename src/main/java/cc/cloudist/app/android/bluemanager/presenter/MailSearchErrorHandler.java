package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity;

import rx.functions.Action2;

/**
 * Hands a failed search to the activity. Page and hasMore keep their current values.
 */
class MailSearchErrorHandler implements Action2<MailSearchActivity, Throwable> {
    final MailSearchPresenter presenter;

    MailSearchErrorHandler(MailSearchPresenter p) {
        presenter = p;
    }

    @Override
    public void call(MailSearchActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
