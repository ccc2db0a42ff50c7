/*
 * Password change screen. The toolbar's single menu action runs submitPasswordChange. That method
 * checks the three fields in a fixed order and, only if all checks pass, sends the new password to
 * the repository, with the reply handled by PasswordChangeSubscriber. The back button in the
 * toolbar closes the screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;

public class ModifyPasswordActivity extends ToolbarActivity {

    @Bind(R.id.text_old_password) EditText textOldPassword;
    @Bind(R.id.text_new_password1) EditText textNewPassword1;
    @Bind(R.id.text_new_password2) EditText textNewPassword2;

    final void submitPasswordChange() {

        if (validateInput()) {
            OaRepository.getInstance()
                    .changePassword(textNewPassword2.getText().toString())
                    .subscribe(new PasswordChangeSubscriber(ModifyPasswordActivity.this));
        }
    }

    /**
     * Stops at the first failing check, focusing that field, showing a toast and opening the
     * keyboard, and returns false. The order is: old password empty, old password mismatch, first
     * new entry empty, second new entry empty, entries differ. For example, a blank old password
     * reports only that problem, even if the new entries differ too.
     */
    private boolean validateInput() {
        boolean isOk = false;
        if (textOldPassword.getText().toString().equals("")) {
            textOldPassword.requestFocus();
            Toast.makeText(ModifyPasswordActivity.this, "请填写旧密码", Toast.LENGTH_SHORT).show();
            KeyboardUtils.showKeyboard(this, textOldPassword);
        } else if (UserSession.getInstance().getMagicCode() != null &&
                !textOldPassword.getText().toString().equals(UserSession.getInstance().getMagicCode())) {
            textOldPassword.requestFocus();
            Toast.makeText(ModifyPasswordActivity.this, "旧密码错误", Toast.LENGTH_SHORT).show();
            KeyboardUtils.showKeyboard(this, textOldPassword);
        } else if (textNewPassword1.getText().toString().equals("")) {
            textNewPassword1.requestFocus();
            Toast.makeText(ModifyPasswordActivity.this, "请填写新密码", Toast.LENGTH_SHORT).show();
            KeyboardUtils.showKeyboard(this, textNewPassword1);
        } else if (textNewPassword2.getText().toString().equals("")) {
            textNewPassword2.requestFocus();
            Toast.makeText(ModifyPasswordActivity.this, "请重复新密码", Toast.LENGTH_SHORT).show();
            KeyboardUtils.showKeyboard(this, textNewPassword2);
        } else if (!textNewPassword1.getText().toString().equals(textNewPassword2.getText().toString())) {
            textNewPassword2.requestFocus();
            Toast.makeText(ModifyPasswordActivity.this, "两次密码填写不一致", Toast.LENGTH_SHORT).show();
            KeyboardUtils.showKeyboard(this, textNewPassword2);
        } else {
            isOk = true;
        }
        return isOk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);

        View toolbar = initToolbarWithTitle("密码修改");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single, menu);
        MenuItem item = menu.findItem(R.id.toolbar_single);
        item.setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        submitPasswordChange();
                        // Returning false leaves the click unconsumed, so it may still reach the
                        // activity's usual menu handling.
                        return false;
                    }
                });
        return true;
    }
}
