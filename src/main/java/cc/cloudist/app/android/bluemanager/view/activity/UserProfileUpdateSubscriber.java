/*
 * Handles the result of a profile update. Each emitted profile is stored in the user session and
 * announced as an avatar change. Completion then shows a success toast and closes the screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.AvatarChangedEvent;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.ChangeUserProfile;
import rx.Subscriber;

class UserProfileUpdateSubscriber extends Subscriber {

    final UserProfileActivity activity;

    UserProfileUpdateSubscriber(UserProfileActivity activity) {
        this.activity = activity;
    }

    public void onProfileUpdated(ChangeUserProfile profile) {
        UserSession.getInstance().updateProfile(profile);
        // Posted after the session update, so listeners that read the session see the new profile.
        EventBus.getInstance().post(new AvatarChangedEvent(profile.getAvatar()));
    }

    @Override
    public void onCompleted() {
        Toast.makeText(this.activity, "资料更新成功", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        this.onProfileUpdated((ChangeUserProfile)o);
    }
}
