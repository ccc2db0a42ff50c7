/*
 * Error handler for request 1004, the last search of the chain. The failure is passed to
 * handleError and nothing further runs. The stored presenter is not read.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

class SearchUserErrorAction implements rx.functions.Action2<SearchContactsFragment, Throwable> {

    final SearchContactsPresenter presenter;

    SearchUserErrorAction(final SearchContactsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SearchContactsFragment target, final Throwable error) {
        target.handleError(error);
    }

}
