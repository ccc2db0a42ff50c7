/*
 * Rx subscriber for the password change request. onNext shows a success toast and stores the
 * returned token and the new password in UserSession. onCompleted then finishes the screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.ChangePasswordResult;

class PasswordChangeSubscriber extends rx.Subscriber {
    final ModifyPasswordActivity activity;

    PasswordChangeSubscriber(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void onCompleted() {
        this.activity.finish();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        onPasswordChanged((ChangePasswordResult) obj);
    }

    public void onPasswordChanged(ChangePasswordResult changePasswordResult) {
        Toast.makeText(this.activity, "密码修改成功", Toast.LENGTH_SHORT).show();
        UserSession.getInstance().setToken(changePasswordResult.getToken());
        // This value is read from textNewPassword2 when the result arrives, so the field must
        // still hold the submitted password.
        UserSession.getInstance().setMagicCode(this.activity.textNewPassword2.getText().toString());
    }
}
