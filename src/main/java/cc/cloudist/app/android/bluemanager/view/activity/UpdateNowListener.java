package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;

class UpdateNowListener implements com.afollestad.materialdialogs.v {
    final VersionCheckSubscriber parent;
    final VersionResult result;

    UpdateNowListener(VersionCheckSubscriber versionCheckSubscriber, VersionResult versionResult) {
        this.parent = versionCheckSubscriber;
        this.result = versionResult;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h hVar, com.afollestad.materialdialogs.c_2 cVar) {
        // Same action as UpdateConfirmListener, but attached to the optional-update dialog's
        // positive button.
        this.parent.activity.openUri(this.result.getDownloadUrlAndroid());
    }
}
