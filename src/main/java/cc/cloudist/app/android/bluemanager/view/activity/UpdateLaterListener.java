package cc.cloudist.app.android.bluemanager.view.activity;

class UpdateLaterListener implements com.afollestad.materialdialogs.v {
    final VersionCheckSubscriber parent;

    UpdateLaterListener(VersionCheckSubscriber versionCheckSubscriber) {
        this.parent = versionCheckSubscriber;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h hVar, com.afollestad.materialdialogs.c_2 cVar) {
        // Cancels only the dialog; the optional-update dialog has no cancel listener, so the app
        // continues.
        hVar.cancel();
    }
}
