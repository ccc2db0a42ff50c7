/*
 * Dialog button callback for the confirming button: a click hands control to the owning fragment's
 * logout method without closing the dialog here.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

class SettingDialogConfirmCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  final SettingFragment fragment;

  SettingDialogConfirmCallback(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
    fragment.logout();
  }
}
