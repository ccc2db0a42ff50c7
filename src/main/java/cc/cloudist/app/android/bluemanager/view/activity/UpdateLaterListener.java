/*
 * Negative-button callback of the optional update dialog that cancels the dialog. That dialog has
 * no cancel listener attached, so the app stays open.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class UpdateLaterListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final VersionCheckSubscriber parent;

    UpdateLaterListener(VersionCheckSubscriber versionCheckSubscriber) {
        this.parent = versionCheckSubscriber;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog hVar, com.afollestad.materialdialogs.DialogAction cVar) {
        hVar.cancel();
    }
}
