package cc.cloudist.app.android.bluemanager.view.fragment;

class SettingDialogConfirmCallback implements com.afollestad.materialdialogs.v {
  final SettingFragment fragment;

  SettingDialogConfirmCallback(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Confirming starts the fragment's logout. The dialog is not closed here.
   */
  @Override public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 action) {
    fragment.logout();
  }
}
