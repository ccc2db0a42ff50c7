/*
 * Dialog button callback that cancels the dialog whose button was pressed and leaves the fragment
 * and its session as they are.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

class SettingDialogCancelCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  final SettingFragment fragment;

  SettingDialogCancelCallback(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
    dialog.cancel();
  }
}
