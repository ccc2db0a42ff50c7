/*
 * Positive-button callback of the optional update dialog. Its body matches UpdateConfirmListener:
 * it opens the result's Android download URL through the main activity's openUri.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;

class UpdateNowListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final VersionCheckSubscriber parent;
    final VersionResult result;

    UpdateNowListener(VersionCheckSubscriber versionCheckSubscriber, VersionResult versionResult) {
        this.parent = versionCheckSubscriber;
        this.result = versionResult;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog hVar, com.afollestad.materialdialogs.DialogAction cVar) {
        this.parent.activity.openUri(this.result.getDownloadUrlAndroid());
    }
}
