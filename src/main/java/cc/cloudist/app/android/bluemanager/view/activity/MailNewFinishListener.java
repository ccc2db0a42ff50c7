/*
 * Dialog button callback that closes the compose screen by finishing MailNewActivity, whatever
 * dialog or action triggered it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class MailNewFinishListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MailNewActivity activity;

    MailNewFinishListener(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog hVar, com.afollestad.materialdialogs.DialogAction cVar) {
        this.activity.finish();
    }
}
