/*
 * Rx error callback that writes the throwable's message to the log under the fragment's tag;
 * nothing is shown to the user.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

class SettingErrorAction implements rx.functions.Action1 {
  final SettingFragment fragment;

  SettingErrorAction(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void logError(Throwable error) {
    LogUtil.log(SettingFragment.TAG, error.getMessage());
  }

  @Override
  public void call(Object error) {
    logError((Throwable) error);
  }
}
