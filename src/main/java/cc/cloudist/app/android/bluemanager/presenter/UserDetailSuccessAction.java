package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;
import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;

import rx.c.c_2;

class UserDetailSuccessAction implements c_2<UserDetailActivity, UserDetailResult> {
    final UserDetailPresenter presenter;

    UserDetailSuccessAction(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(UserDetailActivity activity, UserDetailResult result) {
        activity.showUserDetail(result);
        activity.onLoadComplete();
    }
}
