/*
 * Passes each click on a bound view of the push settings screen to the activity's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks first.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPushBindingClickListener extends DebouncingOnClickListener {
  final SettingPushActivity$$ViewBinder binder;

  final SettingPushActivity activity;

  SettingPushBindingClickListener(SettingPushActivity$$ViewBinder binder, SettingPushActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
