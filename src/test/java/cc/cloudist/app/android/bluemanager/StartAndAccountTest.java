/*
 * Robolectric tests cover starting the app and the account: which screen the splash opens, the
 * company-code lookup, log-in checks, the update prompt, the main screen and logging out. Each
 * test drives the views directly and judges results by toasts, dialogs, started intents and the
 * AppPreferences and UserSession singletons. The company code passed to logIn picks the company
 * whose server data the app sees, which is how one test gets both an optional and a forced update
 * prompt.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.view.activity.LoginActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MainActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SplashActivity;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, company code, log in, update prompt, main screen, log out. */
public class StartAndAccountTest extends AppHarness {

    @Test
    public void splashOpensLoginWithoutASessionAndMainWithOne() throws Exception {
        // Without a session the splash leads to the login screen; after a successful log-in, the
        // same launch leads to the main screen.
        assertTrue(launch() instanceof LoginActivity);
        logIn("demo", "zhangsan", "123456");
        assertTrue(launch() instanceof MainActivity);

        // Leaves the splash, destroys it, then advances the main looper by a second; the fact that
        // nothing was started shows that the pending navigation was dropped.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed(); // before the splash's second is up
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void companyCodeIsLookedUpAndStored() throws Exception {
        Activity login = launch();
        // An empty code is rejected with a toast before any request is made.
        login.findViewById(R.id.btn_confirm_company).performClick();
        assertEquals("请输入企业号", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(); // a tap in the same frame is ignored

        ((EditText) login.findViewById(R.id.edit_company_number)).setText("nosuchcode");
        login.findViewById(R.id.btn_confirm_company).performClick();
        // The button coming back marks the end of the request; the not-found toast appears as
        // well, and no company info gets stored.
        waitFor(() -> login.findViewById(R.id.btn_confirm_company).getVisibility() == View.VISIBLE
                && "请求的内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppPreferences.getInstance().getCompanyInfo());

        ((EditText) login.findViewById(R.id.edit_company_number)).setText("demo");
        login.findViewById(R.id.btn_confirm_company).performClick();
        // A known code reveals the login button, the company name and its image.
        waitFor(() -> login.findViewById(R.id.btn_login).getVisibility() == View.VISIBLE);
        assertEquals("示例科技有限公司", text(login, R.id.text_company_name));
        assertTrue(login.findViewById(R.id.img_login).getVisibility() == View.VISIBLE);
        // Both the company info and the code typed to find it are stored.
        assertEquals("示例科技有限公司", AppPreferences.getInstance().getCompanyInfo().getName());
        assertEquals("demo", AppPreferences.getInstance().getMagicCode());
    }

    @Test
    public void logInChecksFieldsThenTheServersAnswer() throws Exception {
        // Fails the empty-username check and stays on the login screen.
        Activity login = logIn("demo", "", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // submitLogin returns the activity left on top, so getting the same login object back
        // means nothing navigated.
        assertTrue(submitLogin(login, "zhangsan", "") == login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(submitLogin(login, "zhangsan", "wrong") == login);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // Valid credentials for an account the server marks as departed are still refused, and no
        // session is created.
        assertTrue(submitLogin(login, "lisi", "123456") == login);
        assertEquals("该员工已离职", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());

        assertTrue(submitLogin(login, "zhangsan", "123456") instanceof MainActivity);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    /**
     * The prompt comes after an asynchronous version check, so this waits for a MaterialDialog to
     * appear.
     */
    private static MaterialDialog updateDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void updatePromptIsOptionalOrForcedAsTheCompanysVersionsSay() throws Exception {
        Activity main = logIn("trade", "zhangsan", "123456");
        MaterialDialog optional = updateDialog();
        assertEquals("有新版本！", optional.getTitleView().getText().toString());
        assertEquals("稍后再说", optional.getActionButton(DialogAction.NEGATIVE).getText().toString());
        // The optional prompt's negative button closes it and leaves the main screen running.
        optional.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(optional.isShowing());
        assertFalse(main.isFinishing());

        // Starts from a clean install so the second company's check begins with no stored state.
        freshInstall();
        main = logIn("logistics", "zhangsan", "123456");
        MaterialDialog forced = updateDialog();
        assertEquals("升级", forced.getActionButton(DialogAction.POSITIVE).getText().toString());
        assertEquals("应用可以更新到新版本 2.0.0!", forced.getContentView().getText().toString());
        // An empty negative label means the forced prompt offers no way to put the update off.
        assertEquals("", forced.getActionButton(DialogAction.NEGATIVE).getText().toString());
        // Upgrading starts an intent for the download link and finishes the main activity.
        forced.getActionButton(DialogAction.POSITIVE).performClick();
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18765/download/app-2.0.0.apk", upgrade.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenHasFourTabsAndTheWorkbenchGreets() throws Exception {
        Activity main = logIn("demo", "zhangsan", "123456");
        // The tab strip's first child holds the tab views, one per tab, each with a tab_text
        // label.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_text)).getText()).append(' ');
        }
        assertEquals("工作台 消息 通讯录 设置 ", names.toString());
        // The pager has one page for each of the four tabs.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(text(main, R.id.text_welcome).startsWith("张三，"));
        // Formatted with Locale.CHINA so the expected date reads the same way the greeting shows
        // it; the weekday comes before the date.
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
        assertTrue(text(main, R.id.text_date_info).startsWith("今天是星期"));
        assertTrue(text(main, R.id.text_date_info).endsWith(today));
    }

    @Test
    public void logOutAsksThenClearsTheSession() throws Exception {
        Activity main = logIn("demo", "zhangsan", "123456");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        assertEquals("工号 zhangsan", text(main, R.id.text_id));
        main.findViewById(R.id.btn_logout).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出当前账号？", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(main::isFinishing);
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(next(main) instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());

        Activity again = logIn("demo", "zhangsan", "123456");
        // The new server listens on the same port, so the app's requests still reach it.
        server.stop();
        server = StandInServer.start(18765); // it has forgotten the token, so the request fails
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(3);
        again.findViewById(R.id.btn_logout).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Even though the logout request fails, the app still finishes and returns to the login
        // screen.
        waitFor(again::isFinishing);
        assertTrue(next(again) instanceof LoginActivity);
    }
}
