/*
 * Connects SettingPushActivity to its layout. bind looks up the required push switch in source,
 * stores it in pushAllSwitch and routes its clicks to onClick through a debouncing listener.
 * unbind clears the field.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class SettingPushActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.SettingPushActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624266, "field 'pushAllSwitch' and method 'onClick'");
    target.pushAllSwitch = finder.castView(view, 2131624266, "field 'pushAllSwitch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.pushAllSwitch = null;
  }
}
