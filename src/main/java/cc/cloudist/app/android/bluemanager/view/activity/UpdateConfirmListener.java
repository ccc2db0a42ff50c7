/*
 * Positive-button callback of the required update dialog built by VersionCheckSubscriber. It
 * reaches the main activity through the parent subscriber and opens the result's Android download
 * URL with openUri.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;

class UpdateConfirmListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final VersionCheckSubscriber parent;
    final VersionResult result;

    UpdateConfirmListener(VersionCheckSubscriber versionCheckSubscriber, VersionResult versionResult) {
        this.parent = versionCheckSubscriber;
        this.result = versionResult;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog hVar, com.afollestad.materialdialogs.DialogAction cVar) {
        this.parent.activity.openUri(this.result.getDownloadUrlAndroid());
    }
}
