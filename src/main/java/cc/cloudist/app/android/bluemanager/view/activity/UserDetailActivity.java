/*
 * Shows one contact's details and offers actions on them. onCreate binds the views, sets up the
 * toolbar and asks UserDetailPresenter to load the user id taken from the intent. showUserDetail
 * then fills in name, number, positions, avatar, phones and email, and keeps the result in
 * userDetail. onClick dispatches the six bound buttons by id. Call and SMS read the shown phone
 * text, while email and share need userDetail and do nothing before it is set.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;
import cc.cloudist.app.android.bluemanager.presenter.UserDetailPresenter;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

@PresenterBinding(value = UserDetailPresenter.class)
public class UserDetailActivity
        extends BasePresenterActivity<UserDetailPresenter> {

    private static final String TAG = LogUtil.tagOf(UserDetailPresenter.class);
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_number)
    TextView mUserNumber;
    @Bind(R.id.user_avatar)
    SimpleDraweeView mUserAvatar;
    @Bind(R.id.layout_phone1)
    RelativeLayout layoutPhone1;
    @Bind(R.id.layout_phone2)
    RelativeLayout layoutPhone2;
    @Bind(R.id.phone1_content)
    OATextView phone1;
    @Bind(R.id.btn_call1)
    ImageView btnCall1;
    @Bind(R.id.btn_sms1)
    ImageView btnSms1;
    @Bind(R.id.phone2_content)
    OATextView phone2;
    @Bind(R.id.btn_call2)
    ImageView btnCall2;
    @Bind(R.id.btn_sms2)
    ImageView btnSms2;
    @Bind(R.id.email_address)
    OATextView emailAddress;
    @Bind(R.id.btn_send_email)
    TextView btnSendEmail;
    @Bind(R.id.btn_share_contact)
    TextView btnShareContact;
    @Bind(R.id.layout_position)
    LinearLayout positionLayout;
    /**
     * Holds the last result passed to showUserDetail. It is null until then, which is why the
     * email and share cases check it.
     */
    private UserDetailResult userDetail;

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void dialNumber(String number) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }

    /**
     * The smsto: scheme with ACTION_VIEW opens a messaging app addressed to the number.
     */
    private void sendSms(String number) {
        Uri uri = Uri.parse("smsto:" + number);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the contacts app's insert screen prefilled from userDetail: email as work, phone1 as
     * work phone, phone2 as mobile, and the name as last name then first name. The caller must
     * make sure userDetail is set.
     */
    private void shareContact() {
        Intent shareContact = new Intent(Intent.ACTION_INSERT);
        shareContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        shareContact.putExtra(ContactsContract.Intents.Insert.EMAIL, userDetail.getEmail())
                .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                .putExtra(ContactsContract.Intents.Insert.PHONE, userDetail.getPhone1())
                .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, userDetail.getPhone2())
                .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .putExtra(ContactsContract.Intents.Insert.NAME, String.format("%s%s", userDetail.getLastName(), userDetail.getFirstName()));

        startActivity(shareContact);
    }

    public void showUserDetail(UserDetailResult userDetailResult) {
        userDetail = userDetailResult;
        // The last name comes first with no separator; for example, last "Li" and first "Ming"
        // give "LiMing".
        String name = String.format("%s%s", userDetailResult.getLastName(), userDetailResult.getFirstName());
        mUserName.setText(name);
        mUserNumber.setText(String.format(Locale.SIMPLIFIED_CHINESE, "工号 %s", userDetailResult.getUsername()));
        // Cleared first so that a second call replaces the position rows instead of adding to
        // them.
        positionLayout.removeAllViews();
        // A null or empty position list leaves the layout empty.
        if (userDetailResult.getPositions() == null || userDetailResult.getPositions().size() == 0) ;
        else {
            // Adds one row per position with the text "department:title". A position whose
            // department is flagged deleted still adds a row but leaves its text unset.
            for (int i = 0; i < userDetailResult.getPositions().size(); i++) {
                TextView textView = new TextView(this);
                if (!userDetailResult.getPositions().get(i).getDepartment().getIsDeleted()) {
                    textView.setText(String.format("%s:%s", userDetailResult.getPositions().get(i).getDepartment().getName(), userDetailResult.getPositions().get(i).getTitle()));
                }
                textView.setTextSize(15);
                // A top padding of 12 dp, converted to pixels for this screen, spaces the rows
                // apart.
                textView.setPadding(0, DisplayUtil.dpToPx(this, 12.0F), 0, 0);
                textView.setSingleLine(true);
                textView.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey));
                positionLayout.addView(textView);
            }
        }
        // Without an avatar URL, the avatar view keeps whatever it showed before.
        if (userDetailResult.getAvatar() != null) {
            Uri imageUri = Uri.parse(userDetailResult.getAvatar());
            mUserAvatar.setController(FrescoUtil.buildDraweeController(imageUri, 108, 108));
        }
        // Each phone row is made visible only for a non-empty number; nothing here hides it again.
        if (!userDetailResult.getPhone1().equals("")) {
            layoutPhone1.setVisibility(View.VISIBLE);
            phone1.setText(userDetailResult.getPhone1());
        }
        if (!userDetailResult.getPhone2().equals("")) {
            layoutPhone2.setVisibility(View.VISIBLE);
            phone2.setText(userDetailResult.getPhone2());
        }
        if (userDetailResult.getEmail() != null) {
            emailAddress.setText(userDetailResult.getEmail());
        }
    }

    @OnClick({R.id.btn_call1, R.id.btn_sms1, R.id.btn_call2, R.id.btn_sms2, R.id.btn_send_email, R.id.btn_share_contact})
    public void onClick(View view) {
        // Call and SMS read the text shown in the phone views, so they use whatever showUserDetail
        // last wrote there.
        switch (view.getId()) {
            case R.id.btn_call1:
                dialNumber(phone1.getText().toString());
                break;
            case R.id.btn_sms1:
                sendSms(phone1.getText().toString());
                break;
            case R.id.btn_call2:
                dialNumber(phone2.getText().toString());
                break;
            case R.id.btn_sms2:
                sendSms(phone2.getText().toString());
                break;
            case R.id.btn_send_email:
                if (userDetail == null) break;
                // Opens MailNewActivity in its from-user-detail mode, with the user's id and full
                // name as the recipient.
                Intent mailIntent = new Intent(this, MailNewActivity.class);
                mailIntent.putExtra("intent_start_mode", "mode_from_user_detail");
                mailIntent.putExtra("intent_reply_id", userDetail.getId());
                mailIntent.putExtra("intent_reply_name", userDetail.getLastName() + userDetail.getFirstName());
                startActivity(mailIntent);
                break;
            case R.id.btn_share_contact:
                if (userDetail == null) break;
                shareContact();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);

        ButterKnife.bind(this);

        Intent data = getIntent();
        // -1 stands for a missing user id and is passed to loadUser unchanged.
        int requestId = data.getIntExtra("intent_user_id", -1);

        View toolbar = initToolbarWithTitle("联系人详情");
        View closeBtn = toolbar.findViewById(R.id.btn_nav_back);
        closeBtn.setOnClickListener(new UserDetailCloseListener(this));

        // Only a first creation starts a load; when the activity is recreated with saved state, no
        // new load is started here.
        if (savedInstanceState == null) {
            getPresenter().loadUser(requestId);
        }
    }

}
