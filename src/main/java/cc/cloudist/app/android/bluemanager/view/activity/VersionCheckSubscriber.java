/*
 * Rx action for the main screen's version check. AppConfig.checkUpdate compares the latest and the
 * last compatible Android versions from the VersionResult, and the returned code decides which
 * update dialog, if any, is shown.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.VersionResult;
import cc.cloudist.app.android.bluemanager.util.AppConfig;

class VersionCheckSubscriber implements rx.functions.Action1 {
    final MainActivity activity;

    VersionCheckSubscriber(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onVersionResult(VersionResult versionResult) {
        // 1000: update required, cancelling closes the app; 1001: update optional
        switch (AppConfig.checkUpdate(versionResult.getLatestVersionAndroid(), versionResult.getLastCompatibleVersionAndroid())) {
            case 1000:
                // The dialog has a single "upgrade" button, and cancelable(false) stops it from
                // being dismissed by back or an outside touch.
                new com.afollestad.materialdialogs.MaterialDialog.Builder(this.activity).title("有新版本！").content("应用可以更新到新版本 " + versionResult.getLatestVersionAndroid() + "!").positiveText("升级").onPositive(new UpdateConfirmListener(this, versionResult)).cancelable(false).cancelListener(new UpdateDialogCancelListener(this)).show();
                return;
            case 1001:
                // This dialog offers "update now" and "later". Choosing later cancels the dialog,
                // which has no cancel listener, so the app continues.
                new com.afollestad.materialdialogs.MaterialDialog.Builder(this.activity).title("有新版本！").content("应用可以更新到新版本 " + versionResult.getLatestVersionAndroid() + "!").positiveText("现在升级").onPositive(new UpdateNowListener(this, versionResult)).negativeText("稍后再说").onNegative(new UpdateLaterListener(this)).cancelable(false).show();
                return;
            // Any other code shows no dialog.
            default:
                return;
        }
    }

    @Override
    public void call(Object obj) {
        onVersionResult((VersionResult) obj);
    }
}
