package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import rx.Subscriber;

/**
 * onNext casts to EmptyModel and ignores the value. Completion and an error both go on to
 * updateProfile.
 */
class UserProfileSaveSubscriber extends Subscriber {
    final UserProfileActivity activity;

    UserProfileSaveSubscriber(UserProfileActivity activity) {
        this.activity = activity;
    }

    public void onSaved(EmptyModel response) {

    }

    @Override
    public void onCompleted() {
        this.activity.updateProfile();
    }

    @Override
    public void onError(Throwable e) {
        this.activity.updateProfile();
    }

    @Override
    public void onNext(Object o) {
        this.onSaved((EmptyModel)o);
    }
}
