/*
 * Receives the user profile loaded after login. A deleted user gets a fixed notice that the
 * employee has left, and no navigation happens. Otherwise the profile is saved to the session, a
 * success toast shows, the password field text is stored as the session's magic code, and
 * MainActivity opens.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.UserProfile;

import rx.Subscriber;

final class LoginProfileSubscriber extends Subscriber<UserProfile> {
  final LoginActivity activity;

  LoginProfileSubscriber(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(final Throwable e) {

  }

  @Override
  public void onNext(final UserProfile userProfile) {
    onProfileLoaded(userProfile);
  }

  public void onProfileLoaded(final UserProfile userProfile) {
    /**
     * 获得用户信息时判断
     * 1.员工是否离职
     */
    if (userProfile.getUser().getDeleted()) {
      Toast.makeText(activity, "该员工已离职", Toast.LENGTH_SHORT).show();
    } else {
      UserSession.getInstance().saveProfile(userProfile);
      Toast.makeText(activity, R.string.login_success, Toast.LENGTH_SHORT).show();
      UserSession.getInstance().setMagicCode(activity.mPassword.getText().toString());
      // 判断是否为登录用户
      if (userProfile.getUser().getId() != AppPreferences.getInstance().getLastUserId().intValue()) {
        AppPreferences.getInstance().clearMessages();
      }
      activity.navigateTo(MainActivity.class);
    }
  }
}
