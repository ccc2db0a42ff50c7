package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;

import rx.c.c_2;

/**
 * Routes user detail failures to the activity's error handling.
 */
class UserDetailErrorAction implements c_2<UserDetailActivity, Throwable> {
    final UserDetailPresenter presenter;

    UserDetailErrorAction(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(UserDetailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
