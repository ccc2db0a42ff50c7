/*
 * Connects UserProfileActivity to its layout. bind finds the avatar, name, id, email and both
 * phone views by id and stores them on target. It also attaches a debouncing listener to the
 * avatar layout that calls the no-argument onClick. unbind clears the six fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class UserProfileActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.UserProfileActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_profile_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.user_profile_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.user_profile_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_profile_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_profile_id, "field 'userId'");
    target.userId = finder.castView(view, R.id.user_profile_id, "field 'userId'");
    view = finder.findRequiredView(source, R.id.user_profile_email, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.user_profile_email, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.user_profile_phone1, "field 'userPhone1'");
    target.userPhone1 = finder.castView(view, R.id.user_profile_phone1, "field 'userPhone1'");
    view = finder.findRequiredView(source, R.id.user_profile_phone2, "field 'userPhone2'");
    target.userPhone2 = finder.castView(view, R.id.user_profile_phone2, "field 'userPhone2'");
    // The avatar layout is looked up only to attach its listener and is not stored, so unbind has
    // no field to clear for it.
    view = finder.findRequiredView(source, R.id.layout_avatar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is not passed on, since the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.userAvatar = null;
    target.userName = null;
    target.userId = null;
    target.userEmail = null;
    target.userPhone1 = null;
    target.userPhone2 = null;
  }
}
