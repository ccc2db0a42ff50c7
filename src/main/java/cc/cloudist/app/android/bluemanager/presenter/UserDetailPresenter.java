package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;

public class UserDetailPresenter extends BasePresenter<UserDetailActivity> {

    private static final String TAG = LogUtil.tagOf(UserDetailPresenter.class);

    int userId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Request id 1000 here matches the id that loadUser passes to start.
        restartable(1000, new UserDetailRequest(this),
                new UserDetailSuccessAction(this),
                new UserDetailErrorAction(this));
    }

    public void loadUser(int userId) {
        // Stored before start(1000) because UserDetailRequest reads userId from the presenter.
        this.userId = userId;
        start(1000);
    }
}
