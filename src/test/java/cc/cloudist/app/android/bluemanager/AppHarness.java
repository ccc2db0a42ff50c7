package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.view.activity.SplashActivity;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real app under Robolectric against the stand-in server on the configured address. The
 * app keeps its singletons in statics, which outlive one test in Robolectric's sandbox: each test
 * starts from a fresh install by clearing them here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(18765);
        freshInstall();
    }

    /** Clears what the app stored, as a new install would have it. */
    public static void freshInstall() throws Exception {
        Field prefs = AppPreferences.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((android.content.SharedPreferences) prefs.get(AppPreferences.getInstance())).edit().clear().commit();
        reset(UserSession.class, null, "instance", null);
        // no subscriber of an earlier test's screens, no tap guard left shut by an unfinished frame
        reset(EventBus.class, EventBus.getInstance(), "bus", new SerializedSubject<>(PublishSubject.create()));
        reset(DebouncingOnClickListener.class, null, "enabled", true);
        ShadowDialog.reset();
        ShadowToast.reset();
    }

    /** Lets calls still under way (a list refreshing after a screen closed) end before the server stops. */
    @After
    public void stopServer() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    /** The stand-in server's stored data of one area ("mail", "workflow", ...), as it is now. */
    protected JsonObject area(String name) throws Exception {
        Field db = StandInServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(server)).getAsJsonObject(name);
    }

    /** Sets the field of `owner` (null: a static) to `value`. */
    private static void reset(Class<?> type, Object owner, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /** Runs the main looper, 20 ms of its clock a step (and lets io threads answer), until the condition holds, 10 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue("condition not met in 10 s", condition.call());
    }

    /** Taps the launcher icon on a fresh install and waits out the splash. */
    public static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return next(splash);
    }

    /** From a fresh install: enters the company code, then logs in; returns the main screen. */
    public static Activity logIn(String code, String username, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.edit_company_number)).setText(code);
        login.findViewById(R.id.btn_confirm_company).performClick();
        waitFor(() -> login.findViewById(R.id.btn_login).getVisibility() == View.VISIBLE);
        return submitLogin(login, username, password);
    }

    /** Taps login (once more first if the fields are hidden) and waits for whatever the server's answer starts. */
    public static Activity submitLogin(Activity login, String username, String password) throws Exception {
        if (login.findViewById(R.id.layout_input).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.btn_login).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return shadowOf(login).peekNextStartedActivity() == null ? login : next(login);
    }

    /** From a fresh install: logs in as zhangsan of the demo company; returns the main screen. */
    protected static Activity main() throws Exception {
        return logIn("demo", "zhangsan", "123456");
    }

    /** From a fresh install: taps `button` on the main screen, then `item` of that screen's toolbar; returns the screen it opens. */
    protected static Activity create(int button, int toolbar, int item) throws Exception {
        Activity main = main();
        main.findViewById(button).performClick();
        Activity list = next(main);
        Menu menu = ((Toolbar) list.findViewById(toolbar)).getMenu();
        waitFor(() -> menu.findItem(item) != null);
        menu.performIdentifierAction(item, 0);
        return next(list);
    }

    /** The activity that `from` started, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the view `id` within `in`. */
    protected static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The text of the view `id` on the screen. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view, then runs what the click posted to the main looper. */
    protected static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view of this type (showing this text unless null), or with out: collects the texts. */
    protected static View find(View v, Class<?> type, String text, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return null;
        boolean label = v instanceof TextView && !(v instanceof EditText) && !(v instanceof CheckBox);
        if (out != null && label && ((TextView) v).length() > 0) out.append(((TextView) v).getText()).append(' ');
        if (out == null && type.isInstance(v) && (text == null || label && text.equals(((TextView) v).getText().toString()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text, out);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the list row showing this text (or a part of it), once it shows. */
    protected static void tap(Activity a, String text, int... part) throws Exception {
        waitFor(() -> find(a.getWindow().getDecorView(), TextView.class, text, null) != null);
        View v = find(a.getWindow().getDecorView(), TextView.class, text, null);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        (part.length == 0 ? v : v.findViewById(part[0])).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps `row` and sets this date (month from 0, as Calendar counts) in the date picker it opens. */
    protected static void setDate(Activity screen, int row, int year, int month, int day) {
        screen.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What the screen shows: the activity, then each visible text and field. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("  [field] ").append(field.getText()).append(" (").append(field.getHint()).append(")\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
