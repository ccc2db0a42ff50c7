package cc.cloudist.app.android.bluemanager.view.fragment;

class SettingDialogCancelCallback implements com.afollestad.materialdialogs.v {
  final SettingFragment fragment;

  SettingDialogCancelCallback(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This button only cancels the dialog, so the session is left untouched.
   */
  @Override public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 action) {
    dialog.cancel();
  }
}
