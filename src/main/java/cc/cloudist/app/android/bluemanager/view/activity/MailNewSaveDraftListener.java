/*
 * Dialog button callback that saves the mail being composed as a draft. It stores and shows a
 * loading dialog reading "saving draft…", then calls the activity's sendMail with code 2002.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.view.widget.LoadingDialog;

class MailNewSaveDraftListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MailNewActivity activity;

    MailNewSaveDraftListener(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog hVar, com.afollestad.materialdialogs.DialogAction cVar) {
        this.activity.loadingView = new LoadingDialog(this.activity, "保存草稿中…");
        this.activity.loadingView.show();
        this.activity.sendMail(2002);
    }
}
