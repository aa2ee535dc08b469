/*
 * Drives one request at a time through sendHttpRequest and records, as strings in one shared list,
 * every call that reaches the presenter's hooks, the view and the event bus, so each test can
 * assert the exact order. setUp swaps the IO scheduler for a trampoline, and each send drains the
 * main looper, so a request's whole answer is recorded before the next request goes out. tearDown
 * undoes both the scheduler plugin and the bus registration.
 */
package com.evrevan.base.basemvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.net.BaseNetFunctionTest;
import com.evrevan.base.net.api.BaseNetFunction;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A request sent through BaseRxPresenter.sendHttpRequest, answered with each kind of result: what
 * reaches the presenter, its view and the event bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRxPresenterTest {
    /** Every call on the view, the presenter's hooks and the bus, in order. */
    private final List<String> calls = new ArrayList<>();
    private TestPresenter presenter;

    @Before
    public void setUp() {
        // The request runs on the calling thread; the answer still arrives through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        presenter = new TestPresenter();
        // No injector builds this presenter, so the generated members injector sets its
        // BaseNetFunction by hand; that function unwraps the answer envelope as
        // BaseNetFunctionTest shows.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(presenter, new BaseNetFunction());
        presenter.attachView(new RecordingView());
        // Registers this instance for UniversalEvent so that bus events land in calls; tearDown
        // unregisters it, so an earlier test's instance records nothing later.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Restores the default IO scheduler for the tests that run after this one.
        RxJavaPlugins.reset();
    }

    @Test
    public void successCodesAndEmptySuccessReachOnSuccess() {
        send(Observable.just(BaseNetFunctionTest.response("MEDUSA_SUS-1000", "", "\"a\"")), 1);
        send(Observable.just(BaseNetFunctionTest.response("MAC_SUS-1000", "", "\"b\"")), 2);
        // code "-1": a success without data
        send(Observable.just(BaseNetFunctionTest.response("MEDUSA_SUS-1000", "", "null")), 3);
        // Each success first reaches the presenter's onSuccess with the data, then the view's
        // onSuccess with the tag; the success without data gives the presenter null.
        assertEquals(list("presenter.onSuccess a 1", "view.onSuccess 1", "presenter.onSuccess b 2",
                "view.onSuccess 2", "presenter.onSuccess null 3", "view.onSuccess 3"), calls);
    }

    @Test
    public void errorCodesTakeTheirBranch() {
        send(Observable.just(BaseNetFunctionTest.response("MEDUSA-EXP-13001", "用户名和密码不匹配", "null")), 1);
        send(Observable.just(BaseNetFunctionTest.response("MAC_EXP-2000", "未登录", "null")), 2);
        send(Observable.just(BaseNetFunctionTest.response("MEDUSA-EXP-13003", "已离职", "null")), 3);
        send(Observable.just(BaseNetFunctionTest.response("MAC_EXP-2002", "密码错误", "null")), 4);
        send(Observable.just(BaseNetFunctionTest.response("MAC_EXP-1000", "", "null")), 5);
        // a failure without an answer (no connection)
        send(Observable.error(new IOException("connect failed")), 6);
        // Two codes reach only view.onLoginError, and MEDUSA-EXP-13003 only posts event 10012. The
        // rest show a message on the view before the presenter's onError runs. That message is the
        // server's when it has one and 网络异常 when it is empty, while the presenter keeps the empty
        // message. The failed connection gets code 0.
        assertEquals(list("view.onLoginError", "view.onLoginError", "event 10012",
                "view.onError 密码错误", "presenter.onError MAC_EXP-2002 密码错误 4",
                "view.onError 网络异常", "presenter.onError MAC_EXP-1000  5",
                "view.onError 网络异常", "presenter.onError 0 网络异常 6"), calls);
    }

    @Subscribe
    public void onEvent(UniversalEvent event) {
        calls.add("event " + event.getType());
    }

    private void send(Observable<?> request, int tag) {
        presenter.send(request, tag);
        // Drains the main looper, where the answer is delivered, so this request's calls are
        // complete before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> list(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    private class TestPresenter extends BaseRxPresenter<BaseView> {
        TestPresenter() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * Exposes the protected sendHttpRequest to the test.
         */
        void send(Observable<?> request, int tag) {
            sendHttpRequest(request, tag);
        }

        @Override
        public void onSuccess(Object o, int tag) {
            calls.add("presenter.onSuccess " + o + " " + tag);
        }

        @Override
        public void onError(String errorCode, String errorMsg, int tag) {
            calls.add("presenter.onError " + errorCode + " " + errorMsg + " " + tag);
        }
    }

    private class RecordingView implements BaseView {
        @Override
        public void onSuccess(int tag) {
            calls.add("view.onSuccess " + tag);
        }

        @Override
        public void onLoginError() {
            calls.add("view.onLoginError");
        }

        @Override
        public void onError(String errorMsg) {
            calls.add("view.onError " + errorMsg);
        }
    }
}
