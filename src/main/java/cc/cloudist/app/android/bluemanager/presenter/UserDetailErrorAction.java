/*
 * Sends a failed user detail load to the activity's handleError. It leaves userId unchanged, so a
 * later start(1000) asks for the same user.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;

import rx.functions.Action2;

class UserDetailErrorAction implements Action2<UserDetailActivity, Throwable> {
    final UserDetailPresenter presenter;

    UserDetailErrorAction(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UserDetailActivity activity, Throwable throwable) {
        // onLoadComplete is not called on this path, so ending the load state is left to
        // handleError.
        activity.handleError(throwable);
    }
}
