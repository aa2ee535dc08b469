/*
 * Exercises the app grid on MainActivity's workbench tab against the in-process backend. It covers
 * opening a joined app in WebViewActivity, joining an app through SaasJoinActivity and its result
 * dialogs, reloading the grid with a pull gesture, and the smaller grid a plain member sees. setUp
 * creates an admin whose phone number is unique within the run, plus an organisation; each test
 * then marks apps joined in the Store, signs in and drives the screens. The helpers appGrid,
 * details and tile wait for asynchronous loads or locate views, and a tile's
 * application_no_join_layout visibility is how the tests tell joined apps from apps not joined.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevan.base.module.web.WebViewActivity;
import com.evrevan.base.module.web.WebViewService;
import com.evrevan.base.ui.view.MyWebView;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;

import com.evrevan.workbench_lib.module.bench.SaasJoinActivity;

import io.rong.imkit.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The workbench's SaaS jobs from the workbench tab of MainActivity: opening a joined app's page,
 * joining an app; and the grid each role sees.
 */
@RunWith(RobolectricTestRunner.class)
public class SaasJobsTest {
    /**
     * Shared by every test in the JVM; each setUp and the member test take the next value, so no
     * two phone numbers repeat.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    private BackendServer server;
    private Store store;
    private String orgId;
    private String phone;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        store = server.store();
        // Pads the counter to four digits: the first setUp gives "13711000001" and the twelfth
        // gives "1371100" + "0012". Past 9999 the number grows a digit.
        phone = "1371100" + String.format("%04d", PHONES.incrementAndGet());
        AppDriver.addUser(server, phone, "王总", "a1234567");
        orgId = store.addOrganization(phone, "测试科技", "王总");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensAJoinedAppInTheWebView() {
        Store.SaasApp app = store.saasAppNamed("考勤");
        store.joinSaas(orgId, app.id);
        // The access token from this sign-in is kept so the web page's headers can be checked
        // against it.
        String token = AppDriver.signIn(server, phone, orgId).getAccessToken();
        MainActivity main = AppDriver.open(MainActivity.class, null);
        RecyclerView apps = appGrid(main);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("人事", "设备")));
        // The admin's own tiles carry no 未开通 badge; an app not joined does.
        RecyclerView branches = main.findViewById(R.id.recycle_branch_application);
        // The admin's personnel and devices tiles live in the branch list, separate from the app
        // grid checked on the next line.
        assertEquals(View.GONE, tile(branches, "人事").findViewById(R.id.application_no_join_layout).getVisibility());
        assertEquals(View.GONE, tile(branches, "设备").findViewById(R.id.application_no_join_layout).getVisibility());
        assertEquals(View.VISIBLE, tile(apps, "访客").findViewById(R.id.application_no_join_layout).getVisibility());

        AppDriver.click(tile(apps, "考勤"));
        WebViewActivity web = AppDriver.next(WebViewActivity.class);
        // Expected address: baseUrl + "orgRed/static/saas/" + app id + ".html?org=" + org id; for
        // app id A and org O that is base + "orgRed/static/saas/A.html?org=O", passed as extra
        // "intent_parameter_1".
        assertEquals(store.baseUrl() + "orgRed/static/saas/" + app.id + ".html?org=" + orgId,
                web.getIntent().getStringExtra("intent_parameter_1"));
        assertEquals("考勤", web.<TextView>findViewById(R.id.header_title_tv).getText().toString());
        // Searches the header layout's subtree for the web view, because it has no id of its own
        // here.
        MyWebView page = find(web.findViewById(R.id.head_layout), MyWebView.class);
        assertEquals(token, page.getHeadMap().get("accessToken"));

        // Back from the page, the workbench starts its web process service again.
        Application application = RuntimeEnvironment.getApplication();
        // Drains the started-service queue, since each call removes one entry; afterwards the
        // check below sees only services started after returning from the page.
        while (shadowOf(application).getNextStartedService() != null) {
            // the service the workbench started when it opened
        }
        web.finish();
        AppDriver.returnResult(main, web, web.getIntent());
        // Reads the first service started once the page's result reached main.
        assertEquals(WebViewService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void joinsAnAppAndStartsUsingIt() {
        Store.SaasApp app = store.saasAppNamed("访客");
        AppDriver.signIn(server, phone, orgId);
        // Built through a controller rather than AppDriver.open so that the test can pause and
        // resume the host later.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView apps = appGrid(host.get());
        assertEquals(View.VISIBLE, tile(apps, "访客").findViewById(R.id.application_no_join_layout).getVisibility());

        // Set on the Store record before the click, so the details request returns four lines,
        // which the screen should cap at three.
        app.intro = "访客预约登记。\n到访刷脸通行。\n来访记录可查。\n离开自动注销。";
        AppDriver.click(tile(apps, "访客"));
        // The window gains focus before the details arrive; the long intro is cut to three lines.
        Application application = RuntimeEnvironment.getApplication();
        // Peeks without consuming; getNextStartedActivity below pops the same intent to build the
        // join screen.
        AppDriver.waitUntil("the join screen", () -> shadowOf(application).peekNextStartedActivity() != null);
        ActivityController<SaasJoinActivity> joining;
        // Setup and the focus change both run while this thread holds the store's monitor, so any
        // backend code locking the same store waits; this keeps focus ahead of the details, as the
        // comment above says.
        synchronized (store) {
            joining = Robolectric.buildActivity(SaasJoinActivity.class,
                    shadowOf(application).getNextStartedActivity()).setup().windowFocusChanged(true);
        }
        SaasJoinActivity join = details(joining.get());
        // Lets the layout settle after the details arrive, so isShown and the line limit reflect
        // the final state.
        AppDriver.idle();
        assertTrue(join.findViewById(R.id.saas_join_more_tv).isShown());
        assertEquals(3, join.<TextView>findViewById(R.id.saas_join_content_tv).getMaxLines());
        assertEquals(Arrays.asList("访客", app.intro), texts(join, R.id.saas_join_name_tv, R.id.saas_join_content_tv));
        // The details carry two banner images.
        assertEquals(2, join.<RecyclerView>findViewById(R.id.saas_join_banner).getAdapter().getItemCount());
        AppDriver.click(join.findViewById(R.id.saas_join_tv));
        AppDriver.waitUntil("the join result", () -> AppDriver.texts(join).contains("加入成功"));
        assertTrue(store.org(orgId).joinedSaasIds.contains(app.id));

        // Confirming the success dialog opens the joined app's page with the same address form as
        // in the first test.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.join_result_tip_conform_tv));
        WebViewActivity web = AppDriver.next(WebViewActivity.class);
        assertEquals(store.baseUrl() + "orgRed/static/saas/" + app.id + ".html?org=" + orgId,
                web.getIntent().getStringExtra("intent_parameter_1"));
        assertTrue(join.isFinishing());
        // Back on the workbench, the grid reloads and shows the app joined.
        host.pause().resume();
        AppDriver.waitUntil("the joined tile", () -> tile(apps, "访客")
                .findViewById(R.id.application_no_join_layout).getVisibility() == View.GONE);
    }

    @Test
    public void aFailedJoinOffersARetry() {
        Store.SaasApp app = store.saasAppNamed("会议室");
        AppDriver.signIn(server, phone, orgId);
        AppDriver.click(tile(appGrid(AppDriver.open(MainActivity.class, null)), "会议室"));
        SaasJoinActivity join = details(AppDriver.next(SaasJoinActivity.class));
        // Another administrator joins the app meanwhile: the stand-in refuses a second join.
        store.joinSaas(orgId, app.id);
        AppDriver.click(join.findViewById(R.id.saas_join_tv));
        AppDriver.waitUntil("the failure", () -> AppDriver.texts(join).contains("加入失败"));
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(join).containsAll(Arrays.asList("加入应用失败，请稍后重试", "跳过", "重新加入")));

        // Retry closes the dialog and joins again; the second refusal shows it again.
        AppDriver.click(failure.findViewById(R.id.join_result_tip_conform_tv));
        // Retry uses the confirm button; the wait passes once the same dialog object shows again
        // after the second refusal.
        AppDriver.waitUntil("the second failure", failure::isShowing);
        // Skip uses the cancel button: the dialog closes and the join screen stays open.
        AppDriver.click(failure.findViewById(R.id.join_result_tip_cancel_tv));
        assertFalse(failure.isShowing());
        assertFalse(join.isFinishing());
    }

    @Test
    public void aPullReloadsTheAppGrid() {
        AppDriver.signIn(server, phone, orgId);
        MainActivity main = AppDriver.open(MainActivity.class, null);
        RecyclerView apps = appGrid(main);
        // Another administrator joins an app meanwhile.
        store.joinSaas(orgId, store.saasAppNamed("会议室").id);
        View refresh = main.findViewById(R.id.branch_refresh);
        // Each pair is an action and a y coordinate while x stays at 100: down at 10, moves to 200
        // and 400, up at 400, a 390-pixel downward drag.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // The arguments are downTime, eventTime, action, x, y and metaState, with both times
            // zero.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        AppDriver.waitUntil("the joined tile", () -> tile(apps, "会议室")
                .findViewById(R.id.application_no_join_layout).getVisibility() == View.GONE);
    }

    @Test
    public void aMemberSeesTheAppsWithoutPersonnelAndDevices() {
        // The different prefix plus the next counter value keeps the member's phone apart from
        // every admin's.
        String member = "1371199" + String.format("%04d", PHONES.incrementAndGet());
        AppDriver.addUser(server, member, "李雷", "a1234567");
        store.addEmployee(orgId, null, "李雷", member, 2);
        AppDriver.signIn(server, member, orgId);
        MainActivity main = AppDriver.open(MainActivity.class, null);
        // A member gets three app tiles and neither the personnel nor the devices entry.
        assertEquals(3, appGrid(main).getAdapter().getItemCount());
        assertFalse(AppDriver.texts(main).contains("人事"));
        assertFalse(AppDriver.texts(main).contains("设备"));
    }

    private static SaasJoinActivity details(SaasJoinActivity join) {
        // The content layout turns visible only once the app's details are loaded; the same
        // activity is returned for chaining.
        AppDriver.waitUntil("the app's details",
                () -> join.findViewById(R.id.saas_join_content_layout).getVisibility() == View.VISIBLE);
        return join;
    }

    private static List<String> texts(Activity activity, int... ids) {
        List<String> out = new ArrayList<>();
        // Collects texts in the order the ids are given; any id that is not a TextView throws.
        for (int id : ids) {
            out.add(activity.<TextView>findViewById(id).getText().toString());
        }
        return out;
    }

    private static RecyclerView appGrid(MainActivity main) {
        RecyclerView apps = main.findViewById(R.id.recycle_basic_application);
        // Waits on the adapter's count, while tile reads the laid-out children, which can lag
        // behind the adapter.
        AppDriver.waitUntil("the app grid", () -> apps.getAdapter().getItemCount() > 0);
        return apps;
    }

    private static View tile(RecyclerView apps, String name) {
        for (int i = 0; i < apps.getChildCount(); i++) {
            View tile = apps.getChildAt(i);
            // Returns the first laid-out child whose name matches; a missing tile fails with its
            // name instead of a null.
            if (name.equals(tile.<TextView>findViewById(R.id.application_name_tv).getText().toString())) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children, and null is
     * returned when nothing in the subtree matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
