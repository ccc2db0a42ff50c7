/*
 * Lets the signed-in user edit email and phone numbers and replace the avatar; onCreate fills the
 * views from UserSession's user. The avatar flow runs through activity results: a pick (1000) or
 * an existing file (1001) goes to the crop (1002). The crop's output in avatarFile becomes
 * avatarUri and is shown. submitProfile checks the phone numbers, then uploads the avatar when
 * avatarUri is set and otherwise sends the profile update.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserProfileActivity extends ToolbarActivity implements android.support.v7.widget.Toolbar.OnMenuItemClickListener {
    /**
     * Set once a crop has written avatarFile. submitProfile treats a non-null value as a new avatar
     * that must be uploaded.
     */
    Uri avatarUri;
    /**
     * The file the crop writes to and the 1001 case crops from. It must be set before cropAvatar
     * or the 1001 and 1002 cases run, since each calls Uri.fromFile on it.
     */
    File avatarFile;

    @Bind(R.id.user_profile_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_profile_name)
    TextView userName;
    @Bind(R.id.user_profile_id)
    TextView userId;
    @Bind(R.id.user_profile_email)
    EditText userEmail;
    @Bind(R.id.user_profile_phone1)
    EditText userPhone1;
    @Bind(R.id.user_profile_phone2)
    EditText userPhone2;

    /**
     * Asks for a square 1:1 crop of 300x300. The result is written to avatarFile and not returned
     * in the intent, since return-data is false.
     */
    private void cropAvatar(Uri source) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(source, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1); // 裁剪框比例
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("circleCrop", "true");
        cropIntent.putExtra("scale ", true);
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);
        cropIntent.putExtra("noFaceDetection", true);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));

        // 1002: crop result
        startActivityForResult(cropIntent, 1002);
    }

    /**
     * Opens a picker for images in external storage; the chosen image comes back to
     * onActivityResult under 1000.
     */
    final void pickAvatarImage() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 1000: pick result
        startActivityForResult(pickIntent, 1000);
    }

    final void submitProfile() {
        // Each phone number must be empty or have 9 to 15 characters; for example, 8 characters is
        // rejected and 9 or 15 are accepted. The check counts characters only. The first failing
        // number shows its toast and nothing is sent.
        if (!userPhone1.getText().toString().equals("") && (userPhone1.getText().toString().length() < 9 || userPhone1.getText().toString().length() > 15)) {
            Toast.makeText(this, "办公电话号码必须是 9 - 15 位纯数字", Toast.LENGTH_SHORT).show();
        } else if (!userPhone2.getText().toString().equals("") && (userPhone2.getText().toString().length() < 9 || userPhone2.getText().toString().length() > 15)) {
            Toast.makeText(this, "移动电话号码必须是 9 - 15 位纯数字", Toast.LENGTH_SHORT).show();
        } else {
            // A new avatar takes the upload path; the profile-update call is made here only when
            // there is no new avatar.
            if (avatarUri != null) {
                uploadAvatar();
            } else {
                updateProfile();
            }
        }
    }

    private void uploadAvatar() {
        // Uploads the cropped file by its local path; the result goes to
        // UserProfileSaveSubscriber.
        OaRepository.getInstance().uploadFile(avatarUri.getPath())
                .subscribe(new UserProfileSaveSubscriber(this));
    }

    final void updateProfile() {
        // Sends the current text of all three fields, empty ones included.
        OaRepository.getInstance()
                .updateUserProfile(userEmail.getText().toString(), userPhone1.getText().toString(), userPhone2.getText().toString())
                .subscribe(new UserProfileUpdateSubscriber(this));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the item unhandled here; the toolbar item gets its own listener
        // in onCreateOptionsMenu.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, so avatarUri stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    Uri pickedUri = data.getData();
                    cropAvatar(pickedUri);
                    break;
                // Request code 1001 crops the image already at avatarFile.
                case 1001:
                    cropAvatar(Uri.fromFile(avatarFile));
                    break;
                case 1002:
                    // Each crop writes to the same file path, so evicting that URI from Fresco's
                    // cache keeps the old image from being shown again.
                    avatarUri = Uri.fromFile(avatarFile);
                    com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromCache(avatarUri);
                    userAvatar.setController(FrescoUtil.buildDraweeController(avatarUri, 108, 108));
                    break;
            }
        }
    }

    @OnClick(R.id.layout_avatar)
    public void onClick() {
        // A one-item list; the dialog's choice is handled by UserProfileAvatarDialogCallback.
        List<String> mChoices = new ArrayList<>();
        mChoices.add("从相册选择");
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("更换头像")
                .items(mChoices)
                .itemsCallbackSingleChoice(-1, new UserProfileAvatarDialogCallback(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        ButterKnife.bind(this);

        View toolbar = initToolbarWithTitle("个人资料");
        View closeBtn = toolbar.findViewById(R.id.btn_nav_back);
        closeBtn.setOnClickListener(new UserProfileCloseListener(this));

        // Expects a logged-in session with a user, whose fields are read without a null check.
        User currentUser = UserSession.getInstance().getUser();

        if (currentUser.getAvatar() != null) {
            Uri imageUri = Uri.parse(currentUser.getAvatar());
            userAvatar.setController(FrescoUtil.buildDraweeController(imageUri, 108, 108));
        }

        // The name is the last name then the first name, with no space.
        userName.setText(currentUser.getLastName() + currentUser.getFirstName());
        userId.setText(currentUser.getUsername());
        userEmail.setText(currentUser.getEmail());
        userPhone1.setText(currentUser.getPhone1());
        userPhone2.setText(currentUser.getPhone2());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);

        menu.findItem(R.id.toolbar_single).setOnMenuItemClickListener(new UserProfileMenuListener(this));

        return true;
    }
}
