package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;

import rx.functions.Action2;

/**
 * Passes any mail list failure to the activity. Presenter state other than page is left as it
 * was.
 */
class MailListErrorHandler implements Action2<MailActivity, Throwable> {
    final MailPresenter presenter;

    MailListErrorHandler(MailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(MailActivity activity, Throwable throwable) {
        // A failed next page is turned back, so the next load-more asks for it again.
        if (presenter.page > 1) {
            presenter.page -= 1;
        }
        activity.handleError(throwable);
    }
}
