/*
 * flatMap step for SearchUserLoader. It wraps each emitted user list in Observable.just, so the
 * same list continues downstream unchanged. The raw call() casts its argument to List first.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.User;

import java.util.List;

class UserListMapper implements rx.functions.Func1 {

    final SearchUserLoader loader;

    UserListMapper(final SearchUserLoader loader) {
        super();
        this.loader = loader;
    }

    public rx.Observable<? extends List<User>> toObservable(final List<User> response) {
        return rx.Observable.just(response);
    }

    @Override
    public Object call(Object o) {
        return toObservable((List) o);
    }

}
