/*
 * Robolectric tests that drive account screens from the main screen and check both the UI and the
 * stored state. fromSettings switches the main ViewPager to page 3 and taps a settings entry, type
 * fills EditTexts, and submit fires the toolbar's single action and returns the toast it produced.
 * Assertions then read the AppPreferences and UserSession singletons, and several checks are
 * repeated after freshInstall. Push tests hand JSON to PushService.deliver, then inspect the
 * stored messages, the message list on page 1 and the posted notifications.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.PushService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.DataInputStream;
import java.net.URL;
import java.nio.file.Files;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.view.activity.*;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, edit profile, change avatar, push switch, push messages. */
public class AccountTest extends AppHarness {

    /** Opens Settings on the main screen and taps the item; returns the screen it opens. */
    private static <T extends Activity> T fromSettings(Activity main, int item) {
        ShadowLooper.idleMainLooper(); // a second tap in the same frame is ignored
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        // The click opens the entry's screen, which next(main) returns to the caller.
        main.findViewById(item).performClick();
        return next(main);
    }

    /**
     * Replaces the field's whole content in one setText call, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the toolbar's single action and returns the toast it leads to. */
    private static String submit(Activity a) throws Exception {
        ShadowLooper.idleMainLooper();
        // Clearing the toast record means the wait below ends only on a toast raised by this
        // action, not on one left over from an earlier submit in the same test.
        ShadowToast.reset();
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.toolbar_single, 0);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Refills all three fields on each call, so consecutive checks differ only in what is typed
     * now; for example ("123456", "654321", "") leaves only the repeat field empty.
     */
    private static String passwordCheck(Activity a, String old, String new1, String new2) throws Exception {
        type(a, R.id.text_old_password, old);
        type(a, R.id.text_new_password1, new1);
        type(a, R.id.text_new_password2, new2);
        return submit(a);
    }

    @Test
    public void changePasswordStoresTheNewToken() throws Exception {
        ModifyPasswordActivity screen = fromSettings(main(), R.id.btn_change_password);
        // Read before submitting, so the comparison made after the screen finishes shows that the
        // token was replaced.
        String oldToken = AppPreferences.getInstance().getToken();
        assertEquals("密码修改成功", passwordCheck(screen, "123456", "654321", "654321"));
        waitFor(screen::isFinishing);
        assertNotEquals(oldToken, AppPreferences.getInstance().getToken());
        // The session also keeps the new password itself, read here through getMagicCode.
        assertEquals("654321", UserSession.getInstance().getMagicCode());

        // After freshInstall, a login with the new password must still reach MainActivity.
        freshInstall();
        assertTrue(logIn("demo", "zhangsan", "654321") instanceof MainActivity);
    }

    @Test
    public void passwordChecksRunInTheCodesOrder() throws Exception {
        ModifyPasswordActivity screen = fromSettings(main(), R.id.btn_change_password);
        // Checks stop at the first failing field, in the order old, new, repeat: empty old
        // password, wrong old password ("1234"), empty new, empty repeat, then "654321" against
        // "654322".
        assertEquals("请填写旧密码", passwordCheck(screen, "", "", ""));
        assertEquals("旧密码错误", passwordCheck(screen, "1234", "", ""));
        // A wrong old password moves focus back to that field, as a mismatch does to the repeat
        // field.
        assertTrue(screen.findViewById(R.id.text_old_password).hasFocus());
        assertEquals("请填写新密码", passwordCheck(screen, "123456", "", ""));
        assertEquals("请重复新密码", passwordCheck(screen, "123456", "654321", ""));
        assertEquals("两次密码填写不一致", passwordCheck(screen, "123456", "654321", "654322"));
        assertTrue(screen.findViewById(R.id.text_new_password2).hasFocus());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editProfileSavesOnTheServerAndInTheSession() throws Exception {
        UserProfileActivity screen = fromSettings(main(), R.id.layout_user_profile);
        // The form opens already filled from the session's user.
        assertEquals("zhangsan@example.com", ((EditText) screen.findViewById(R.id.user_profile_email)).getText().toString());
        type(screen, R.id.user_profile_email, "san@example.com");
        type(screen, R.id.user_profile_phone1, "010123456");
        assertEquals("资料更新成功", submit(screen));
        // Unlike the password screen, this one is already finishing when submit returns, so no
        // wait is needed.
        assertTrue(screen.isFinishing());
        assertEquals("san@example.com", UserSession.getInstance().getUser().getEmail());
        assertEquals("010123456", UserSession.getInstance().getUser().getPhone1());

        // After freshInstall, main() loads the user again, and the new office phone must still be
        // present.
        freshInstall();
        main();
        assertEquals("010123456", UserSession.getInstance().getUser().getPhone1());
    }

    @Test
    public void profileChecksPhoneLengthsThenTheServerChecksTheEmail() throws Exception {
        UserProfileActivity screen = fromSettings(main(), R.id.layout_user_profile);
        // Eight digits is one short of the 9-15 range; phone1 is checked before phone2.
        type(screen, R.id.user_profile_phone1, "12345678");
        assertEquals("办公电话号码必须是 9 - 15 位纯数字", submit(screen));
        // Fifteen digits pass for phone1, and then the sixteen in phone2 fail, so the message
        // names the mobile phone.
        type(screen, R.id.user_profile_phone1, "123456789012345");
        type(screen, R.id.user_profile_phone2, "1234567890123456");
        assertEquals("移动电话号码必须是 9 - 15 位纯数字", submit(screen));
        // An emptied phone2 passes, which leaves the malformed email as the only remaining error.
        type(screen, R.id.user_profile_phone2, "");
        type(screen, R.id.user_profile_email, "not-a-mail");
        assertEquals("输入邮件格式不正确", submit(screen));
        assertFalse(screen.isFinishing());
        assertEquals("zhangsan@example.com", UserSession.getInstance().getUser().getEmail());
    }

    @Test
    public void newAvatarIsPickedCroppedAndUploaded() throws Exception {
        Activity main = main();
        UserProfileActivity screen = fromSettings(main, R.id.layout_user_profile);
        // Before the upload the main screen's avatar view has no controller; at the end it must
        // have one.
        assertFalse(((SimpleDraweeView) main.findViewById(R.id.avatar)).hasController());
        screen.findViewById(R.id.layout_avatar).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("更换头像", dialog.getTitleView().getText().toString());
        ListView items = dialog.getListView();
        // The first entry of the 更换头像 dialog starts the gallery pick.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);

        // The host's part: the gallery returns a picture, the cropper writes the square file.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery result is returned through the same intent, and the screen answers by
        // starting the crop action.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The cropper writes to the file named by EXTRA_OUTPUT, so the test puts the bytes of png
        // there.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), png);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        screen.findViewById(R.id.layout_avatar).performClick(); // another one, then the gallery is left
        items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        // Cancelling this second pick must keep the cropped file from the first pick as the avatar
        // to upload.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        assertEquals("资料更新成功", submit(screen));
        String avatar = UserSession.getInstance().getUser().getAvatar();
        // The new avatar URL must start with the expected media/avatars/1_ prefix.
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:18765/media/avatars/1_"));
        // readFully reads exactly png.length bytes and throws EOFException if the served file is
        // shorter, so a truncated upload fails here.
        try (DataInputStream in = new DataInputStream(new URL(avatar).openStream())) {
            byte[] served = new byte[png.length];
            in.readFully(served);
            assertArrayEquals(png, served);
        }
        assertTrue(((SimpleDraweeView) main.findViewById(R.id.avatar)).hasController());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) OAApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the payload by string concatenation: push("G1", "x", 5, null) gives
     * {"type":"G1","alert":"x","body":{"action_id":5,"target_id":null}}, because a null Integer
     * concatenates as null. type and alert go in unescaped, so they must not contain a double
     * quote or a backslash.
     */
    private static boolean push(String type, String alert, int actionId, Integer targetId) {
        return PushService.deliver(OAApplication.getContext(), "demo", "{\"type\":\"" + type + "\",\"alert\":\"" + alert
                + "\",\"body\":{\"action_id\":" + actionId + ",\"target_id\":" + targetId + "}}");
    }

    @Test
    public void pushSwitchIsStoredAndTurnsPushesOff() throws Exception {
        Activity main = main();
        Activity screen = fromSettings(main, R.id.btn_push_settings);
        CompoundButton toggle = screen.findViewById(R.id.switch_push_all);
        // Pushes start switched on. One click turns the stored flag off, and a freshly opened
        // settings screen reads it back unchecked.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(AppPreferences.getInstance().isPushSwitchOn());
        screen.finish();
        assertFalse(((CompoundButton) fromSettings(main, R.id.btn_push_settings).findViewById(R.id.switch_push_all)).isChecked());

        // deliver still accepts the push, but with the switch off nothing is stored (getMessages
        // stays null, not an empty list) and no notification is posted.
        assertTrue(push("G1", "您有一封新邮件", 5, null));
        ShadowLooper.idleMainLooper();
        assertNull(AppPreferences.getInstance().getMessages());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void pushIsListedByTypeAndATapOpensItsScreen() throws Exception {
        Activity main = main();
        // Each row holds: push type, action_id, target_id, the expected screen, its intent extra
        // key, and the id that extra must carry. That id is target_id when one is sent and
        // action_id otherwise: A3 sends 11 and 21 and opens form 21, while B1 sends 12 and null
        // and opens delegation 12.
        Object[][] pushes = {
                {"A3", 11, 21, WorkflowFormActivity.class, "intent_workflow_form_id", 21},
                {"B1", 12, null, DelegationDetailActivity.class, "intent_delegation_id", 12},
                {"C1", 13, null, ScheduleDetailActivity.class, "intent_schedule_id", 13},
                {"C2", 14, 24, ScheduleDetailActivity.class, "intent_schedule_id", 24},
                {"F2", 15, 25, AnnouncementDetailActivity.class, "intent_announcement_id", 25},
                {"G1", 16, null, MailDetailActivity.class, "intent_mail_id", 16}};
        for (Object[] p : pushes) {
            assertTrue(push((String) p[0], "提醒" + p[0], (Integer) p[1], (Integer) p[2]));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(6, AppPreferences.getInstance().getMessages().size());

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView list = ((SuperRecyclerView) main.findViewById(R.id.recycler_message)).getRecyclerView();
        // Measuring the list and laying it out 2000 pixels tall gives each of the six rows a view
        // holder; findViewHolderForAdapterPosition only finds rows that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < pushes.length; i++) {
            Object[] p = pushes[pushes.length - 1 - i]; // newest first
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A C2 row shows its own fixed text instead of the push alert.
            assertEquals("C2".equals(p[0]) ? "日程有新评论" : "提醒" + p[0],
                    ((TextView) row.findViewById(R.id.text_message_content)).getText().toString());
            row.performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees the one started
            // by its own click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) p[3]).getName(), opened.getComponent().getClassName());
            assertEquals(p[5], opened.getIntExtra((String) p[4], -1));
        }
        // Newest-first order puts B1 at position 4 (G1, F2, C2, C1, B1, A3), so this checks the
        // name shown for a delegation push.
        assertEquals("工作委托", ((TextView) list.findViewHolderForAdapterPosition(4)
                .itemView.findViewById(R.id.text_message_name)).getText().toString());

        // Each push is notified; tapping a notification opens the main screen on the Messages tab.
        assertEquals(6, shadowOf(notifications()).size());
        Notification note = shadowOf(notifications()).getAllNotifications().get(0);
        // Replays the first notification's saved content intent into a new MainActivity, which
        // must open on page 1.
        Activity reopened = Robolectric.buildActivity(MainActivity.class, shadowOf(note.contentIntent).getSavedIntent()).setup().get();
        assertEquals(1, ((ViewPager) reopened.findViewById(R.id.viewpager)).getCurrentItem());

        // A type the app has no icon for is listed too.
        assertTrue(push("D1", "提醒D1", 17, null));
        ShadowLooper.idleMainLooper();
        // The list is laid out again so that position 0 holds the new D1 row.
        list.layout(0, 0, 480, 2000);
        assertEquals("提醒D1", ((TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.text_message_content)).getText().toString());
    }
}
