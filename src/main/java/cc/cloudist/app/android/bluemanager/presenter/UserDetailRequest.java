/*
 * Builds the user detail request from the presenter's userId. That id is set by loadUser just
 * before the request is started.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;

import rx.Observable;
import rx.functions.Func0;

class UserDetailRequest implements Func0 {
    final UserDetailPresenter presenter;

    UserDetailRequest(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<UserDetailResult> fetch() {
        // userId is read at fetch time. If it was never set, the int default of 0 is sent.
        return OaRepository.getInstance().getUserDetail(presenter.userId);
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
