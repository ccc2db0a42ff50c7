/*
 * Exercises core-layer behaviour through the app's real classes. It checks the error toast the
 * shared network client shows for each HTTP status and 400 body shape, and how a BasePresenter's
 * restartable job holds results until a view attaches and drops an earlier run when restarted. It
 * also checks DateUtil's friendly time labels. The network test queues canned answers on a
 * MockWebServer bound to the client's fixed address, then drives one request per answer, so
 * answers and requests pair up in queue order.
 */
package cc.cloudist.app.android.bluemanager;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.presenter.BasePresenter;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.lib.mvp.core.delegate.PresenterDelegate;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.lib.mvp.core.presenter.PresenterFactory;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the core layer that every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /** Sends one request through the app's own client and waits for the toast it makes. */
    private static String requestAndWaitForToast() throws Exception {
        // Clearing first means the wait below only ends on a toast from this request, not a
        // leftover one.
        ShadowToast.reset();
        // TestSubscriber records an error instead of throwing it, so the toast can only come from
        // the app's own error handling.
        OaRepository.getInstance().getCompanyInfo().subscribe(new TestSubscriber<>());
        AppHarness.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void errorToastForEachStatusAndBadRequestShape() throws Exception {
        // Each row is status code, response body and expected toast; the last two 400 rows have
        // bodies that fall back to the generic message.
        String[][] answers = {
                {"400", "{\"non_field_errors\":[\"用户名或密码错误\"]}", "用户名或密码错误"},
                {"400", "{\"detail\":\"账号已停用\",\"error_code\":10000}", "账号已停用"},
                {"400", "{\"email\":[\"Enter a valid email address.\"]}", "输入邮件格式不正确"},
                {"400", "{\"detail\":\"流程已结束\",\"error_code\":12004}", "流程已结束"},
                {"400", "{\"detail\":\"其他错误\"}", "未知异常"},
                {"400", "{\"password\":[\"太短\"]}", "未知异常"},
                {"401", "{}", "认证失败，请重新登录"},
                {"403", "{}", "无权限"},
                {"404", "{}", "请求的内容不存在"},
        };
        MockWebServer web = new MockWebServer();
        for (String[] answer : answers) {
            web.enqueue(new MockResponse().setResponseCode(Integer.parseInt(answer[0])).setBody(answer[1]));
        }
        // Bound after enqueuing, so the first request already finds its answer waiting.
        web.start(InetAddress.getByName("127.0.0.1"), 18765);
        try {
            for (String[] answer : answers) {
                // The body serves as the failure message, naming which row broke.
                assertEquals(answer[1], answer[2], requestAndWaitForToast());
            }
        } finally {
            // Shut down in finally so the port is released even when an assertion fails, leaving
            // the next request nothing to connect to.
            web.shutdown();
        }
        // nothing listens on the configured address any more
        assertEquals("连接失败", requestAndWaitForToast());
    }

    @PresenterBinding(CountingPresenter.class)
    public static class View {
        final List<String> shown = new ArrayList<>();
    }

    public static class CountingPresenter extends BasePresenter<View> {
        PublishSubject<String> current;

        @Override
        protected void onCreate(Bundle savedState) {
            super.onCreate(savedState);
            // Each start of job 1 calls this factory, which makes a fresh subject and keeps it in
            // current so the test can push values into the latest run.
            restartable(1, new Func0<Observable<String>>() {
                @Override
                public Observable<String> call() {
                    current = PublishSubject.create();
                    return current;
                }
            }, new Action2<View, String>() {
                @Override
                public void call(View view, String value) {
                    view.shown.add(value);
                }
            }, new Action2<View, Throwable>() {
                @Override
                public void call(View view, Throwable e) {
                    view.shown.add("error " + e.getMessage());
                }
            });
        }
    }

    @Test
    public void presenterHoldsResultsUntilAViewAttachesAndARestartDropsTheEarlierRun() {
        PresenterDelegate<CountingPresenter> delegate =
                new PresenterDelegate<>(PresenterFactory.<CountingPresenter>forViewClass(View.class));
        CountingPresenter presenter = delegate.getPresenter();
        View view = new View();

        // Started before any view exists: the value is emitted and the looper idled, yet nothing
        // shows until onResume attaches the view.
        presenter.start(1);
        presenter.current.onNext("first");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.shown.isEmpty());
        delegate.onResume(view);
        assertEquals("[first]", view.shown.toString());

        // After detaching, the job is started twice and earlier holds the first of these runs, so
        // its value is discarded while the newest run's error is kept and delivered on resume,
        // giving [first, error lost].
        delegate.onPause(false);
        presenter.start(1);
        PublishSubject<String> earlier = presenter.current;
        presenter.start(1);
        earlier.onNext("stale");
        presenter.current.onError(new RuntimeException("lost"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[first]", view.shown.toString());
        delegate.onResume(view);
        assertEquals("[first, error lost]", view.shown.toString());

        // a view class without a binding has no presenter
        assertEquals(null, new PresenterDelegate<>(PresenterFactory.forViewClass(Object.class)).getPresenter());
    }

    @Test
    public void friendlyTimes() {
        // The expected labels are Chinese, so the default locale is set before formatting.
        Locale.setDefault(Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        assertEquals("刚刚", DateUtil.friendlyTime(new Date(cal.getTimeInMillis() - 60 * 1000)));
        // Moving to yesterday at 15:00 selects the label combining yesterday and afternoon.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        cal.set(Calendar.HOUR_OF_DAY, 15);
        assertEquals("昨天下午", DateUtil.friendlyTime(cal.getTime()));
        // A date in an earlier year falls back to the full date, month and day padded to two
        // digits.
        cal.set(2014, Calendar.MARCH, 5, 9, 0);
        assertEquals("2014年03月05日", DateUtil.friendlyTime(cal.getTime()));
    }
}
