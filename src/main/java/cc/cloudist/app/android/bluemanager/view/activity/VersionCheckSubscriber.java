package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;
import cc.cloudist.app.android.bluemanager.util.AppConfig;

class VersionCheckSubscriber implements rx.c.b_2 {
    final MainActivity activity;

    VersionCheckSubscriber(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onVersionResult(VersionResult versionResult) {
        // 1000: update required, cancelling closes the app; 1001: update optional
        switch (AppConfig.checkUpdate(versionResult.getLatestVersionAndroid(), versionResult.getLastCompatibleVersionAndroid())) {
            case 1000:
                // Required update: the dialog offers only an upgrade button, and cancelling it
                // finishes the activity.
                new com.afollestad.materialdialogs.m(this.activity).a("有新版本！").b("应用可以更新到新版本 " + versionResult.getLatestVersionAndroid() + "!").c("升级").a(new UpdateConfirmListener(this, versionResult)).a(false).a(new UpdateDialogCancelListener(this)).c();
                return;
            case 1001:
                // Optional update: the later button only cancels the dialog; any other result code
                // shows nothing.
                new com.afollestad.materialdialogs.m(this.activity).a("有新版本！").b("应用可以更新到新版本 " + versionResult.getLatestVersionAndroid() + "!").c("现在升级").a(new UpdateNowListener(this, versionResult)).d("稍后再说").b(new UpdateLaterListener(this)).a(false).c();
                return;
            default:
                return;
        }
    }

    @Override
    public void call(Object obj) {
        // The observable must emit VersionResult, or this cast fails.
        onVersionResult((VersionResult) obj);
    }
}
