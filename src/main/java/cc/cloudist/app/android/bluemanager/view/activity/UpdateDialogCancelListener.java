/*
 * Cancel listener for the required update dialog that finishes the main activity, reached through
 * the parent subscriber, whenever the dialog is cancelled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.DialogInterface;

class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
    final VersionCheckSubscriber parent;

    UpdateDialogCancelListener(VersionCheckSubscriber versionCheckSubscriber) {
        this.parent = versionCheckSubscriber;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.parent.activity.finish();
    }
}
