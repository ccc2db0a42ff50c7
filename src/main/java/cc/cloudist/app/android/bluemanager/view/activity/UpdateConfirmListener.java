package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;

class UpdateConfirmListener implements com.afollestad.materialdialogs.v {
    final VersionCheckSubscriber parent;
    final VersionResult result;

    UpdateConfirmListener(VersionCheckSubscriber versionCheckSubscriber, VersionResult versionResult) {
        this.parent = versionCheckSubscriber;
        this.result = versionResult;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h hVar, com.afollestad.materialdialogs.c_2 cVar) {
        // Attached to the required-update dialog; opens the Android download URL and does not
        // finish the activity itself.
        this.parent.activity.openUri(this.result.getDownloadUrlAndroid());
    }
}
