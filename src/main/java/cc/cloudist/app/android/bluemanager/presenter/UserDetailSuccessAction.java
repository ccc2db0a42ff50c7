/*
 * Shows a loaded user detail on the activity and then ends its loading state. No presenter field
 * is read or written here.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;
import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;

import rx.functions.Action2;

class UserDetailSuccessAction implements Action2<UserDetailActivity, UserDetailResult> {
    final UserDetailPresenter presenter;

    UserDetailSuccessAction(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UserDetailActivity activity, UserDetailResult result) {
        // The detail is bound before onLoadComplete so the content is in place once loading ends.
        activity.showUserDetail(result);
        activity.onLoadComplete();
    }
}
