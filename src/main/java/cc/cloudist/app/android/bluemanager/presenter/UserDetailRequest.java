package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;

import rx.c.f;
import rx.j;

/**
 * Reads presenter.userId when fetch runs, so it sees the latest value from loadUser, or 0 before
 * any.
 */
class UserDetailRequest implements f {
    final UserDetailPresenter presenter;

    UserDetailRequest(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public j<UserDetailResult> fetch() {
        return OaRepository.getInstance().getUserDetail(presenter.userId);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
