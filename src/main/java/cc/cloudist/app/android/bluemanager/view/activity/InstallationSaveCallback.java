/*
 * Callback for the AVOSCloud installation save. On success it tags the current installation with
 * the logged-in user's id from UserSession and saves it again in the background. On failure it
 * only prints the stack trace.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;

import cc.cloudist.app.android.bluemanager.data.local.UserSession;

class InstallationSaveCallback extends SaveCallback {
    final MainActivity activity;

    InstallationSaveCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            AVInstallation.getCurrentInstallation().getInstallationId();
            AVInstallation.getCurrentInstallation().put("userId", UserSession.getInstance().getUserId());
            AVInstallation.getCurrentInstallation().saveInBackground();
            return;
        }
        e.printStackTrace();
    }
}
