package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity;

import rx.functions.Action2;

/**
 * Hands a failed search to the activity. hasMore keeps its current value.
 */
class MailSearchErrorHandler implements Action2<MailSearchActivity, Throwable> {
    final MailSearchPresenter presenter;

    MailSearchErrorHandler(MailSearchPresenter p) {
        presenter = p;
    }

    @Override
    public void call(MailSearchActivity activity, Throwable throwable) {
        // A failed next page is turned back, so the next load-more asks for it again.
        if (presenter.page > 1) {
            presenter.page -= 1;
        }
        activity.handleError(throwable);
    }
}
