/*
 * Robolectric tests that drive the app's message tab, the conversation screen and its settings
 * against a backend started anew for each test and the RongCloud IM client. setUp creates two
 * users with fresh phone numbers, each owning one organisation. Each test changes the store and
 * signs in (in whichever order it needs), opens MainActivity and waits for the message list
 * through messages(). It then clicks through AppDriver and checks the views, the IM client's own
 * conversation list, posted notifications or saved login state. row() and rowWith() read views
 * already laid out, so they are only called after messages() has waited for the rows.
 */
package com.zalmera.rong_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.web.WebViewActivity;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
import com.zalmera.rong_lib.module.dynamic.activity.MessageActivity;
import com.zalmera.rong_lib.module.dynamic.activity.MessageSettingActivity;

import io.rong.imkit.MainActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The message jobs from the 消息 tab of MainActivity, against the backend and IM client stand-ins:
 * the conversation list, a conversation, its settings, notifications and removal.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Static because JUnit makes a new instance for every test: the count keeps rising across
     * tests, so no two setUp runs register the same phone number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    private BackendServer server;
    private Store store;
    private String phone;
    /** The user's own organisation and one owned by somebody else. */
    private String ownOrg;
    private String otherOrg;

    @Before
    public void setUp() throws Exception {
        // A new backend for every test, stopped in tearDown, so no conversation or employee
        // carries over from another test.
        server = AppDriver.startBackend();
        store = server.store();
        phone = fresh();
        // Owner of otherOrg only; the signed-in user is always phone.
        String boss = fresh();
        AppDriver.addUser(server, phone, "小王", "a1234567");
        AppDriver.addUser(server, boss, "李总", "a1234567");
        // addOrganization returns the organisation's id, which signIn, addEmployee and joinSaas
        // take as their org argument.
        ownOrg = store.addOrganization(phone, "小王工作室", "小王");
        otherOrg = store.addOrganization(boss, "远航科技", "李总");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheConversationOfBeingAddedToASecondOrganisation() {
        AppDriver.signIn(server, phone, ownOrg);
        // Right after sign-in the only conversation is the message about the user's own
        // organisation, so the list must settle at exactly one row.
        RecyclerView list = messages(AppDriver.open(MainActivity.class, null), 1);
        assertEquals(Arrays.asList("企业小秘书", "您已创建企业「小王工作室」"), row(list, 0));

        // Added while MainActivity is already open: the second conversation must arrive without
        // reopening the tab. Its position is not checked, so the rows are compared with contains.
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        AppDriver.waitUntil("the new conversation", () -> list.getChildCount() == 2);
        List<List<String>> rows = Arrays.asList(row(list, 0), row(list, 1));
        assertTrue(rows.toString(), rows.contains(Arrays.asList("企业小秘书", "您已加入企业「远航科技」")));
    }

    @Test
    public void swipeActionsPinAndDeleteUntilTheListIsEmpty() {
        // Added before sign-in, so both conversations are there when the tab first loads.
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        AppDriver.signIn(server, phone, ownOrg);
        MainActivity main = AppDriver.open(MainActivity.class, null);
        RecyclerView list = messages(main, 2);
        // btn_message_top sits in the row itself; the same button pins and, once pinned, reads
        // 取消置顶.
        AppDriver.click(rowWith(list, "您已创建企业「小王工作室」").findViewById(R.id.btn_message_top));
        // The row is looked up again on every poll, so the check follows this conversation's text
        // even if pinning moves or rebinds its row.
        AppDriver.waitUntil("the pin mark", () -> rowWith(list, "您已创建企业「小王工作室」")
                .findViewById(R.id.iv_last_message_is_top).getVisibility() == View.VISIBLE);
        assertEquals("取消置顶", rowWith(list, "您已创建企业「小王工作室」").<TextView>findViewById(R.id.btn_message_top)
                .getText().toString());
        // imConversations lists pinned conversations first, so index 0 is the one just pinned;
        // this checks the pin reached the IM client and not only the row.
        assertTrue(imConversations().get(0).isTop());

        AppDriver.click(rowWith(list, "您已加入企业「远航科技」").findViewById(R.id.btn_message_delete));
        AppDriver.waitUntil("one conversation", () -> list.getChildCount() == 1);
        // Deleting from the list also removes the conversation from the IM client, not just from
        // the adapter.
        assertEquals(1, imConversations().size());
        // Only one row is left, so index 0 is the remaining conversation.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.btn_message_delete));
        // With no conversation left the adapter shows its empty view, whose text is 暂无消息.
        AppDriver.waitUntil("the empty view", () -> AppDriver.texts(main).contains("暂无消息"));
    }

    @Test
    public void readingAConversationClearsItsUnreadCount() {
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        AppDriver.signIn(server, phone, otherOrg);
        RecyclerView list = messages(AppDriver.open(MainActivity.class, null), 2);
        View row = rowWith(list, "您已加入企业「远航科技」");
        // Both conversations start unread; this mark is what reading one must clear.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_message_is_read).getVisibility());

        AppDriver.click(row.findViewById(R.id.rl_last_message_content));
        // AppDriver.next gives the activity the click started, of the class asked for.
        MessageActivity conversation = AppDriver.next(MessageActivity.class);
        RecyclerView history = conversation.findViewById(R.id.rv_message);
        AppDriver.waitUntil("the history", () -> history.getChildCount() == 1);
        List<String> texts = AppDriver.texts(conversation);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("企业小秘书", "远航科技", "您已加入企业「远航科技」")));
        // The list in MainActivity updates while the conversation is open; the other conversation,
        // never opened, keeps its mark (next assertion).
        AppDriver.waitUntil("the unread mark gone", () -> rowWith(list, "您已加入企业「远航科技」")
                .findViewById(R.id.iv_message_is_read).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rowWith(list, "您已创建企业「小王工作室」").findViewById(R.id.iv_message_is_read).getVisibility());
    }

    @Test
    public void saasDetailsOpenTheAppPageOfThatDay() {
        Store.SaasApp app = store.saasAppNamed("考勤");
        // Joining a SaaS app makes the app's assistant (考勤助手) send a message, which is the second
        // conversation.
        store.joinSaas(ownOrg, app.id);
        AppDriver.signIn(server, phone, ownOrg);
        RecyclerView list = messages(AppDriver.open(MainActivity.class, null), 2);
        AppDriver.click(rowWith(list, "考勤助手").findViewById(R.id.rl_last_message_content));
        MessageActivity conversation = AppDriver.next(MessageActivity.class);
        RecyclerView history = conversation.findViewById(R.id.rv_message);
        AppDriver.waitUntil("the history", () -> history.getChildCount() == 1);

        // The details link of the single history message opens the app's web page for the current
        // day.
        AppDriver.click(history.getChildAt(0).findViewById(R.id.rl_view_details));
        WebViewActivity page = AppDriver.next(WebViewActivity.class);
        // Expected URL: base URL, then orgRed/static/saas/<app id>.html, then org=<org
        // id>&type=attendance&dayApp= followed by today's date as yyyy-MM-dd.
        assertEquals(store.baseUrl() + "orgRed/static/saas/" + app.id + ".html?org=" + ownOrg + "&type=attendance&dayApp="
                + DateUtil.longToTimeStr(System.currentTimeMillis(), "yyyy-MM-dd"),
                page.getIntent().getStringExtra("intent_parameter_1"));
        assertEquals("考勤汇总", page.<TextView>findViewById(R.id.header_title_tv).getText().toString());
    }

    @Test
    public void pinnedConversationStaysFirst() throws Exception {
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        AppDriver.signIn(server, phone, ownOrg);
        RecyclerView list = messages(AppDriver.open(MainActivity.class, null), 2);
        // Without pinning, the newer conversation (the join) is first and the user's own
        // organisation is at index 1, the row opened next.
        assertEquals("您已加入企业「远航科技」", row(list, 0).get(1));
        AppDriver.click(list.getChildAt(1).findViewById(R.id.rl_last_message_content));
        MessageActivity conversation = AppDriver.next(MessageActivity.class);
        AppDriver.click(conversation.findViewById(R.id.header_right_drawable));
        MessageSettingActivity settings = AppDriver.next(MessageSettingActivity.class);
        assertEquals("企业小秘书", settings.<TextView>findViewById(R.id.tv_msg_type).getText().toString());
        // Both switches act on the opened conversation: sw_istop pins it and sw_msg_no_trouble
        // turns on do not disturb.
        AppDriver.click(settings.findViewById(R.id.sw_istop));
        AppDriver.click(settings.findViewById(R.id.sw_msg_no_trouble));

        // The list reloads when the next message arrives: the pinned conversation stays above it.
        store.joinSaas(ownOrg, store.saasAppNamed("访客").id);
        // The 访客 join adds a third conversation and reloads the list.
        AppDriver.waitUntil("three conversations", () -> list.getChildCount() == 3);
        // The pinned conversation stays at index 0 although the newest message belongs to another
        // conversation.
        assertEquals("您已创建企业「小王工作室」", row(list, 0).get(1));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_last_message_is_top).getVisibility());
        // The first unpinned row is 考勤助手.
        assertEquals("考勤助手", row(list, 1).get(0));
        // Do not disturb is stored in the IM client; index 0 is the pinned conversation, since
        // imConversations lists pinned ones first.
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, imConversations().get(0).getNotificationStatus());
    }

    @Test
    public void postsANotificationAndRemovalLeadsToSelectCompany() {
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        AppDriver.signIn(server, phone, otherOrg);
        MainActivity main = AppDriver.open(MainActivity.class, null);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification has id 0: the latest replaces the one before.
        AppDriver.waitUntil("the notification", () -> shadowOf(notifications).size() == 1 && "远航科技"
                .equals(shadowOf(shadowOf(notifications).getNotification(0)).getContentTitle().toString()));
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("您已加入企业「远航科技」", shadowOf(notification).getContentText().toString());
        // Tapping the notification starts MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Removing the user from the organisation they are signed into makes the app open
        // SelectCompanyActivity. It also shows the removal toast, clears the saved
        // company_selected flag and finishes MainActivity.
        store.removeEmployee(store.employeeByPhone(otherOrg, phone).id);
        AppDriver.next(SelectCompanyActivity.class);
        assertEquals("您已被该企业移除，请重新选择企业", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtil.getBoolean("company_selected"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anEarlierRemovalDoesNotActAgainWhenTheAppStarts() throws Exception {
        store.addEmployee(otherOrg, null, "小王", phone, 2);
        store.removeEmployee(store.employeeByPhone(otherOrg, phone).id);
        // Gives the SaaS message a later timestamp than the removal, so the removal is not the
        // newest message when the app starts.
        Thread.sleep(5);
        store.joinSaas(ownOrg, store.saasAppNamed("考勤").id);
        // signIn returns the saved login info, which carries the IM token.
        String imToken = AppDriver.signIn(server, phone, ownOrg).getRongCloudToken();
        // An earlier session received both messages: the removal is no longer the newest.
        AtomicReference<String> connected = new AtomicReference<>();
        // Connects directly, before any activity runs, as the earlier session. A refused token or
        // an error fails the test from inside the callback.
        RongIMClient.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                throw new AssertionError("token refused");
            }

            @Override
            public void onSuccess(String userId) {
                connected.set(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        AppDriver.waitUntil("the earlier session", () -> connected.get() != null);
        // Disconnected so that MainActivity makes its own connection later.
        RongIMClient.getInstance().disconnect();
        // getNextStartedActivity removes each queued start, so the loop drains what the earlier
        // session opened. The peek below then sees only what the new start opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the earlier session's removal opened
        }

        MainActivity main = AppDriver.open(MainActivity.class, null);
        // Waiting for all three conversations means the app has loaded the removal message before
        // the checks.
        messages(main, 3);
        // Nothing was started and MainActivity stays open: the old removal is not handled again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aRefusedImTokenIsReplacedThroughTheBackend() {
        AppDriver.signIn(server, phone, ownOrg);
        String refused = UserDataManager.getLoginInfo().getRongCloudToken();
        // After the refresh the store holds a new token, so the one saved at sign-in is refused
        // when the app connects.
        store.refreshImToken(store.user(phone).id);
        // DynamicPresenter asks for a new token 3 s after the refusal, then connects with it.
        messages(AppDriver.open(MainActivity.class, null), 1);
        // By the time messages() returns, the app has fetched the new token and saved it in the
        // login info.
        String token = UserDataManager.getLoginInfo().getRongCloudToken();
        assertNotEquals(refused, token);
        assertEquals(store.user(phone).imToken, token);
    }

    @Test
    public void aRoleChangeMessageRefreshesTheRoleAndTheWorkbench() {
        // addEmployee returns the employee id that setRoleType takes.
        String employee = store.addEmployee(otherOrg, null, "小王", phone, 1);
        AppDriver.signIn(server, phone, otherOrg);
        MainActivity main = AppDriver.open(MainActivity.class, null);
        messages(main, 2);
        View branches = main.findViewById(R.id.recycle_branch_application);
        // With role type 1 the workbench shows recycle_branch_application.
        assertEquals(View.VISIBLE, branches.getVisibility());

        // The role change reaches the app as a message; the app then saves role type 2 and hides
        // the branch list without reopening.
        store.setRoleType(employee, 2);
        AppDriver.waitUntil("the member's workbench", () -> branches.getVisibility() == View.GONE);
        assertEquals(2, (int) UserDataManager.getLoginInfo().getType());
    }

    private String fresh() {
        // Prefix plus a counter padded to four digits: the first call gives 13713000001, the
        // second 13713000002.
        return "1371300" + String.format("%04d", PHONES.incrementAndGet());
    }

    /** The conversations the IM client lists, pinned first. */
    private static List<Conversation> imConversations() {
        // The callback's result is read through an AtomicReference and polled, so the answer may
        // come later or on another thread. An error fails the test.
        AtomicReference<List<Conversation>> out = new AtomicReference<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                out.set(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        AppDriver.waitUntil("the IM client's conversations", () -> out.get() != null);
        return out.get();
    }

    /** Opens the 消息 tab and waits until its list shows that many conversations. */
    private static RecyclerView messages(MainActivity main, int count) {
        // Opens the tab, then waits until the adapter counts the rows and as many rows are laid
        // out, so row() and rowWith() read bound views.
        AppDriver.click(main.findViewById(R.id.main_tab_dynamic));
        RecyclerView list = main.findViewById(R.id.dynamic_recycle);
        AppDriver.waitUntil(count + " conversations", () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** The row showing that title or latest message. */
    private static View rowWith(RecyclerView list, String text) {
        // Matches either the title or the latest message. Only rows laid out as child views are
        // searched, and the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (row(list, i).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The title and latest message a row shows. */
    private static List<String> row(RecyclerView list, int position) {
        // position is a child-view index, not an adapter position.
        View row = list.getChildAt(position);
        return Arrays.asList(row.<TextView>findViewById(R.id.tv_last_message_title).getText().toString(),
                row.<TextView>findViewById(R.id.tv_last_message).getText().toString());
    }
}
