/*
 * Settings screen that shows the signed-in user's avatar, name and id line. It opens the profile,
 * password, push and download screens, and it logs out after a confirmation dialog. onCreateView
 * only inflates the layout. onViewCreated binds the views, sets up the toolbar and subscribes to
 * AvatarChangedEvent on the EventBus, and onDestroyView unbinds and cancels that subscription, so
 * the two must stay paired.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.AvatarChangedEvent;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.DownloadManagerActivity;
import cc.cloudist.app.android.bluemanager.view.activity.LoginActivity;
import cc.cloudist.app.android.bluemanager.view.activity.ModifyPasswordActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SettingPushActivity;
import cc.cloudist.app.android.bluemanager.view.activity.UserProfileActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.Subscription;

public class SettingFragment extends BasePresenterFragment {

    static final String TAG = LogUtil.tagOf(SettingFragment.class);

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.avatar)
    SimpleDraweeView mAvatar;

    @Bind(R.id.text_name)
    TextView mName;

    @Bind(R.id.text_id)
    TextView mId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so every view field is null until this
        // point. setupToolbar and the text setters must come after it.
        ButterKnife.bind(this, view);
        setupToolbar();
        toolbarTitle.setText("设置");
        subscribeLogoutEvent();

        // With no session user, the name, id and avatar keep whatever the layout shows. With a
        // user but no avatar URL, only the image is skipped.
        if (UserSession.getInstance().getUser() != null) {
            User user = UserSession.getInstance().getUser();
            if (user.getAvatar() != null) {
                Uri avatarUri = Uri.parse(user.getAvatar());
                mAvatar.setController(FrescoUtil.buildDraweeController(avatarUri, 108, 108));
            }
            // The last name comes first with no separator, so last name Wang and first name Wei
            // give WangWei.
            mName.setText(user.getLastName() + user.getFirstName());
            mId.setText("工号 " + user.getUsername());
        }
    }

    /**
     * subscribeLogoutEvent sets this on every onViewCreated, so a recreated view gets a fresh
     * subscription. onDestroyView expects it to be non-null.
     */
    Subscription subscription;

    private void subscribeLogoutEvent() {
        subscription = EventBus.getInstance()
                .toObservable(AvatarChangedEvent.class)
                .subscribe(new SettingAvatarAction(SettingFragment.this),
                        new SettingErrorAction(SettingFragment.this));
    }

    @OnClick({R.id.btn_change_password, R.id.btn_download_manager, R.id.btn_logout, R.id.btn_push_settings, R.id.layout_user_profile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_user_profile:
                startActivity(new Intent(getContext(), UserProfileActivity.class));
                break;
            case R.id.btn_change_password:
                startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
                break;
            case R.id.btn_push_settings:
                startActivity(new Intent(getContext(), SettingPushActivity.class));
                break;
            case R.id.btn_download_manager:
                startActivity(new Intent(getActivity(), DownloadManagerActivity.class));
                break;
            // Logout does not happen here. The dialog's confirm and cancel callbacks receive this
            // fragment and decide what follows.
            case R.id.btn_logout:
                new MaterialDialog.Builder(getContext())
                        .content("确认退出当前账号？")
                        .positiveText(R.string.confirm)
                        .onPositive(new SettingDialogConfirmCallback(this))
                        .negativeText(R.string.cancel)
                        .onNegative(new SettingDialogCancelCallback(this))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, so if a LoginActivity is already in the
     * task, the activities above it are closed. Only after that does it start the repository
     * logout, whose result goes to SettingLogoutSubscriber, and navigation does not wait for that
     * call.
     */
    final void logout() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        OaRepository.getInstance().logout().subscribe(new SettingLogoutSubscriber(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the avatar subscription so that events arriving after ButterKnife.unbind no
        // longer reach this fragment, whose view fields are now null.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
