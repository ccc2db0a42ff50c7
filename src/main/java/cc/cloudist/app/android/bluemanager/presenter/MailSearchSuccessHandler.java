/*
 * Success callback for mail searches: sets hasMore from the next link, shows the page of results,
 * then ends the activity's loading state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity;

import rx.functions.Action2;

class MailSearchSuccessHandler implements Action2<MailSearchActivity, MailListResult> {
    final MailSearchPresenter presenter;

    MailSearchSuccessHandler(MailSearchPresenter p) {
        presenter = p;
    }

    @Override
    public void call(MailSearchActivity activity, MailListResult mailList) {
        // A null next link marks the last page, so loadNextPage stops advancing.
        presenter.hasMore = mailList.getNext() != null;

        // Page 1 is a new or reloaded search; any later page goes to showMoreResults.
        if (presenter.page == 1) {
            activity.showResults(mailList);
        } else {
            activity.showMoreResults(mailList);
        }
        activity.onLoadComplete();
    }
}
