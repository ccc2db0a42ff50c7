/*
 * Loader for request 1004, the final step of a keyword search. It searches users by
 * presenter.keyword as read when call() runs, delays each emission by 300 milliseconds, and maps
 * the list through UserListMapper, which emits it unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.User;

import java.util.List;
import java.util.concurrent.TimeUnit;

class SearchUserLoader implements rx.functions.Func0 {

    final KeywordSearchPresenter<?> presenter;

    SearchUserLoader(final KeywordSearchPresenter<?> presenter) {
        super();
        this.presenter = presenter;
    }

    public rx.Observable<List<User>> loadUsers() {
        return OaRepository.getInstance().searchUsers(presenter.keyword).delay(300, TimeUnit.MILLISECONDS)
                .flatMap(new UserListMapper(this));
    }

    @Override
    public Object call() {
        return loadUsers();
    }

}
