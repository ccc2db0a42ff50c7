package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.User;

import java.util.List;

class UserListMapper implements rx.c.g {

    final SearchUserLoader loader;

    UserListMapper(final SearchUserLoader loader) {
        super();
        this.loader = loader;
    }

    public rx.j<? extends List<User>> toObservable(final List<User> response) {
        return rx.j.a(response);
    }

    @Override
    public Object call(Object o) {
        // Raw cast: any List passes here, so a wrong element type only fails where users are used.
        return toObservable((List) o);
    }

}
