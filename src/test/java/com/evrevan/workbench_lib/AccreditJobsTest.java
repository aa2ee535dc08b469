/*
 * Robolectric tests that walk the device authorisation flow through the app's own screens against
 * an in-process BackendServer, whose Store is seeded in setUp and read back in the assertions.
 * Each test reaches the 授权管理 list through manage(), then taps views, fills picker dialogs with
 * pick and hands results between screens with giveBack, writing intents through a Parcel as they
 * would travel on a phone. The rows helper is where the tests wait: it idles the main looper until
 * a list's adapter holds an exact row count and has been laid out, so assertions run only after
 * the server's answers arrive.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.device.activity.AccreditAddActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditDetailsActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditDeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditManageActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditSelectEmployeeActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditZalmeRaSearchDevicesActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditScreenActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesZalmeRaActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentAndEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentOrEmployeeActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Device authorisation jobs, from the device screen's 授权管理 entry against the backend
 * stand-in: the owner of an organisation with 研发部 (and its 前端组) and 市场部, a device online and
 * one offline.
 */
@RunWith(RobolectricTestRunner.class)
public class AccreditJobsTest {

    /**
     * Keys of the two seeded devices; setUp adds 前门 (FRONT) with true as the last argument and 后门
     * (BACK) with false, and the details test shows 后门's faces waiting as on an offline device.
     */
    private static final String FRONT = "ZR00000000000011", BACK = "ZR00000000000012";
    /**
     * Counter behind phone(); it only grows, so each user and employee added in a run gets its own
     * number.
     */
    private static int phones = 0;
    private BackendServer server;
    private Store store;
    /**
     * Store ids: 研发部 (rnd) and 市场部 (market) sit under the root department, 前端组 (web) under 研发部.
     */
    private String orgId, rnd, web, market;
    /**
     * Kept so a test can hand a later intent to this same list instance through newIntent, as a
     * single-task relaunch does.
     */
    private ActivityController<AccreditManageActivity> manageScreen;

    @Before
    public void setUp() throws IOException {
        // Comes first: it writes the server address into the setting the app reads, so every
        // screen opened afterwards talks to this server.
        server = AppDriver.startBackend();
        store = server.store();
        String owner = phone();
        AppDriver.addUser(server, owner, "老板", "secret123");
        orgId = store.addOrganization(owner, "星河科技", "老板");
        String root = store.org(orgId).rootDepartmentId;
        rnd = store.addDepartment(orgId, root, "研发部");
        web = store.addDepartment(orgId, rnd, "前端组");
        market = store.addDepartment(orgId, root, "市场部");
        store.addDevice(orgId, FRONT, "前门", 1, true);
        store.addDevice(orgId, BACK, "后门", 1, false);
        // Signs the owner in before any screen opens, so screens start logged in to this
        // organisation.
        AppDriver.signIn(server, owner, orgId);
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.stop();
    }

    /** A whole department (its sub-department included) and one more employee, on two devices. */
    @Test
    public void authoriseDepartmentAndEmployeeOnTwoDevices() {
        // Four employees end up authorised: 张三 and 李四 in 研发部, 王五 in its sub-department 前端组, and 赵六
        // picked alone in 市场部; 钱七 is picked and then tapped away.
        String zhang = employee(rnd, "张三"), li = employee(rnd, "李四"), wang = employee(web, "王五");
        String zhao = employee(market, "赵六");
        employee(market, "钱七");

        AccreditManageActivity manage = manage();
        AccreditAddActivity add = openAdd(manage);
        TextView next = add.findViewById(R.id.header_right_tv);
        RecyclerView limits = add.findViewById(R.id.accredit_useful_limit);
        // Checks the limit rows at positions 0 and 3; each stored authorisation is later expected
        // to carry woAuth 9.
        AppDriver.click(limits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accredit_limit_select_cb));
        AppDriver.click(limits.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.accredit_limit_select_cb));
        // validity 2030-03-01 to 2030-03-31
        AppDriver.click(add.findViewById(R.id.accredit_useful_cb));
        AppDriver.click(add.findViewById(R.id.accredit_useful_tv));
        // Months are zero-based as in Calendar: (2030, 2, 1) is 2030-03-01 and (2030, 2, 31) is
        // 2030-03-31.
        pick(2030, 2, 1, 0, 0);
        AppDriver.click(add.findViewById(R.id.accredit_useful2_tv));
        pick(2030, 2, 31, 0, 0);
        // one daily window 08:30 to 18:00
        AppDriver.click(add.findViewById(R.id.accredit_in_time_cb));
        // The list reference is kept: later row lookups go through it after rows is called again
        // to wait for a new count.
        RecyclerView windows = rows(add.getWindow().getDecorView(), R.id.accredit_in_time_recycle, 1);
        AppDriver.click(windows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accredit_int_time_tv));
        pick(0, 0, 0, 8, 30);
        AppDriver.click(windows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accredit_int_time2_tv));
        pick(0, 0, 0, 18, 0);
        // a second window 19:00 to 20:00, filled in and deleted again, is not sent
        AppDriver.click(add.findViewById(R.id.accredit_in_time_add_layout));
        // The second row must exist and be laid out before its fields can be tapped.
        rows(add.getWindow().getDecorView(), R.id.accredit_in_time_recycle, 2);
        AppDriver.click(windows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accredit_int_time_tv));
        pick(0, 0, 0, 19, 0);
        AppDriver.click(windows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accredit_int_time2_tv));
        pick(0, 0, 0, 20, 0);
        AppDriver.click(windows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accredit_int_time_delete_iv));
        // Deleting the second window leaves one row, so only 08:30–18:00 is sent.
        rows(add.getWindow().getDecorView(), R.id.accredit_in_time_recycle, 1);

        // the tree: check 研发部 at the top, browse into 市场部 and pick 赵六 there
        AppDriver.click(add.findViewById(R.id.accredit_employee_layout));
        // Opened through a parcel so the picker works on its own copy of the lists the add form
        // passes.
        AccreditSelectEmployeeActivity select = nextParcelled(AccreditSelectEmployeeActivity.class);
        View top = level(select);
        // The top level shows 研发部 at position 0 and 市场部 at 1; the checkbox picks 研发部 with its
        // subtree, while tapping the 市场部 row browses into that level.
        RecyclerView deps = rows(top, R.id.rv_select_department, 2);
        AppDriver.click(deps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select));
        AppDriver.click(deps.findViewHolderForAdapterPosition(1).itemView);
        View marketLevel = level(select);
        assertEquals("市场部", ((TextView) select.findViewById(R.id.header_title_tv)).getText().toString());
        // 市场部 holds 赵六 and 钱七, tapped in that order.
        RecyclerView people = rows(marketLevel, R.id.rv_select_employee, 2);
        AppDriver.click(people.findViewHolderForAdapterPosition(0).itemView);
        AppDriver.click(people.findViewHolderForAdapterPosition(1).itemView);
        // Three chosen: 研发部, 赵六 and 钱七; checking 市场部 below makes it 4, unchecking gives 3 again.
        assertEquals("完成(3)", ((TextView) select.findViewById(R.id.header_right_tv)).getText().toString());
        // back at the top, 市场部 is not chosen by 赵六 alone, and can be chosen and dropped
        select.onBackPressed();
        AppDriver.idle();
        CheckBox marketBox = deps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select);
        assertFalse(marketBox.isChecked());
        AppDriver.click(marketBox);
        assertEquals("完成(4)", ((TextView) select.findViewById(R.id.header_right_tv)).getText().toString());
        AppDriver.click(marketBox);
        assertEquals("完成(3)", ((TextView) select.findViewById(R.id.header_right_tv)).getText().toString());
        AppDriver.click(select.findViewById(R.id.header_right_tv));
        // 完成 finishes the picker, so giveBack can pass its result to the add form.
        giveBack(add, select);
        // 钱七's chip, tapped away, is not sent
        RecyclerView chosen = rows(add.getWindow().getDecorView(), R.id.accredit_employee_recycle, 3);
        AppDriver.click(chosen.findViewHolderForAdapterPosition(2).itemView);
        rows(add.getWindow().getDecorView(), R.id.accredit_employee_recycle, 2);
        // With limits, validity, a window and people filled in, 下一步 is enabled.
        assertTrue(next.isEnabled());

        AppDriver.click(next);
        AccreditDeviceActivity devices = AppDriver.next(AccreditDeviceActivity.class);
        // Both devices listed: 前门 at position 0, 后门 at 1.
        RecyclerView list = rows(devices.getWindow().getDecorView(), R.id.accredit_devices_recycle, 2);
        TextView front = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_accredit_tv);
        AppDriver.click(front);
        // The request is answered on another thread; waitUntil idles the looper until the row's
        // label turns to 已授权.
        AppDriver.waitUntil("前门 已授权", () -> "已授权".equals(front.getText().toString()));
        // 后门 through the search screen, whose keys come back to the list
        AppDriver.click(devices.findViewById(R.id.edt_search_tittle));
        AccreditZalmeRaSearchDevicesActivity search = nextParcelled(AccreditZalmeRaSearchDevicesActivity.class);
        ((EditText) search.findViewById(R.id.search_head_et)).setText("后门");
        // Typing 后门 narrows the search list to a single row.
        TextView back = rows(search.getWindow().getDecorView(), R.id.online_device_recycle, 1)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_accredit_tv);
        AppDriver.click(back);
        AppDriver.waitUntil("后门 已授权", () -> "已授权".equals(back.getText().toString()));
        AppDriver.click(search.findViewById(R.id.search_head_back_tv));
        giveBack(devices, search);
        // Back in the list, the 后门 row shows 已授权 as well, from the search screen's result.
        assertEquals("已授权", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.item_accredit_tv));
        List<Store.Auth> auths = store.authorisations();
        // 8 = 2 devices × 4 employees: the chip tapped away and the deleted window leave no trace.
        assertEquals(8, auths.size());
        Set<String> pairs = new HashSet<>();
        Calendar from = Calendar.getInstance();
        // clear() drops the current time, so from is local midnight of 2030-03-01 and to local
        // midnight of 2030-04-01; the expected end is to minus 1 ms, the last millisecond of
        // 2030-03-31.
        from.clear();
        from.set(2030, 2, 1);
        Calendar to = Calendar.getInstance();
        to.clear();
        to.set(2030, 3, 1);
        for (Store.Auth a : auths) {
            pairs.add(a.deviceKey + "/" + a.employeeId);
            assertEquals(9, a.woAuth);
            assertEquals("08:30:00,18:00:00", a.passTime);
            assertEquals(from.getTimeInMillis() + "," + (to.getTimeInMillis() - 1), a.permissionTime);
        }
        Set<String> expected = new HashSet<>();
        for (String device : Arrays.asList(FRONT, BACK)) {
            for (String e : Arrays.asList(zhang, li, wang, zhao)) {
                expected.add(device + "/" + e);
            }
        }
        // Every device pairs with every one of the four employees, and no other pair is stored.
        assertEquals(expected, pairs);
        // 确定 goes back to the list already open (single task), which reloads
        AppDriver.click(devices.findViewById(R.id.header_right_tv));
        // The 确定 intent targets AccreditManageActivity with single-task launch mode, so it is
        // delivered to the open list through newIntent instead of building a new screen; the list
        // then reloads all 8 records.
        Intent toList = nextIntent(AccreditManageActivity.class);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(toList));
        manageScreen.newIntent(toList);
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 8);
    }

    /** Pages of 20, pull to refresh, then the list filtered by a device and by a department's subtree. */
    @Test
    public void listPagesAndFilters() {
        // 20 records on 前门, alternating 研发部 and 前端组 employees; with 赵六 on 前门 and 张三, 王五 and 赵六 on
        // 后门 there are 24 in all.
        for (int i = 0; i < 20; i++) {
            store.authorise(FRONT, employee(i % 2 == 0 ? rnd : web, "员工" + i), 1, null, null);
        }
        String zhang = employee(rnd, "张三"), wang = employee(web, "王五"), zhao = employee(market, "赵六");
        store.authorise(FRONT, zhao, 1, null, null);
        for (String e : Arrays.asList(zhang, wang, zhao)) {
            store.authorise(BACK, e, 1, null, null);
        }
        AccreditManageActivity manage = manage();
        // The first page holds 20 rows; scrolling to its end loads the remaining 4.
        RecyclerView list = rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 20);
        list.scrollToPosition(20);
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 24);
        // 21 rows show 前门 (20 + 赵六) and 2 show 赵六, one on each device.
        assertEquals(Arrays.asList("21", "2"), Arrays.asList(pageCount(list, "前门"), pageCount(list, "赵六")));

        // a new record shows on top after a pull at the top of the list
        store.authorise(BACK, employee(market, "孙八"), 2, null, null);
        // The pull is made with the list at its top.
        list.scrollToPosition(0);
        AppDriver.idle();
        pull(manage.findViewById(R.id.accredit_manage_refresh));
        // The refresh reloads the first page: 20 rows again, with 孙八's new record at position 0.
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 20);
        assertEquals("孙八", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.accredit_manage_item_user_name_tv));

        // 筛选: the device 后门 from the device picker, the department 研发部 from the tree
        AppDriver.click(manage.findViewById(R.id.header_right_drawable2));
        AccreditScreenActivity screen = AppDriver.next(AccreditScreenActivity.class);
        AppDriver.click(screen.findViewById(R.id.accredit_screen_device_tv));
        SearchDevicesZalmeRaActivity picker = nextParcelled(SearchDevicesZalmeRaActivity.class);
        // Row 1 of the device picker is 后门.
        AppDriver.click(rows(picker.getWindow().getDecorView(), R.id.online_device_recycle, 2)
                .findViewHolderForAdapterPosition(1).itemView);
        giveBack(screen, picker);
        AppDriver.click(screen.findViewById(R.id.accredit_screen_name_tv));
        SelectDepartmentOrEmployeeActivity tree = nextParcelled(SelectDepartmentOrEmployeeActivity.class);
        // Checks 研发部 at the top level of the department tree.
        AppDriver.click(rows(level(tree), R.id.rv_select_department, 2)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select));
        giveBack(screen, tree);
        assertEquals(Arrays.asList("后门", "研发部"), Arrays.asList(text(screen, R.id.accredit_screen_device_tv),
                text(screen, R.id.accredit_screen_name_tv)));
        AppDriver.click(screen.findViewById(R.id.header_right_tv));
        giveBack(manage, screen);
        // 后门 within 研发部's subtree: 张三 in 研发部 and 王五 in 前端组; 赵六 and 孙八 are in 市场部.
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 2);
        assertEquals(Arrays.asList("后门", "研发部"), Arrays.asList(text(manage, R.id.accredit_manager_device_tv),
                text(manage, R.id.accredit_manager_name_tv)));
        // No row shows 赵六, since 市场部 lies outside the filter.
        assertEquals(Arrays.asList("2", "0"), Arrays.asList(pageCount(list, "后门"), pageCount(list, "赵六")));

        // tapping the department chip drops that filter only
        AppDriver.click(manage.findViewById(R.id.accredit_manager_name_tv));
        // With the device filter alone, 后门's four records show: 张三, 王五, 赵六 and 孙八.
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 4);
        assertFalse(manage.findViewById(R.id.accredit_manager_name_tv).isShown());
        assertTrue(manage.findViewById(R.id.accredit_manager_device_tv).isShown());

        // an employee found through the tree's search, beside the device kept
        AppDriver.click(manage.findViewById(R.id.header_right_drawable2));
        screen = AppDriver.next(AccreditScreenActivity.class);
        AppDriver.click(screen.findViewById(R.id.accredit_screen_name_tv));
        tree = nextParcelled(SelectDepartmentOrEmployeeActivity.class);
        AppDriver.click(tree.findViewById(R.id.search_layout));
        SearchDepartmentAndEmployeeActivity find = nextParcelled(SearchDepartmentAndEmployeeActivity.class);
        RecyclerView found = find.findViewById(R.id.search_employee_recycle);
        // the search reads the list it loads on opening: typed again until that has come
        AppDriver.waitUntil("赵六 found", () -> {
            ((EditText) find.findViewById(R.id.search_head_et)).setText("赵六");
            AppDriver.idle();
            return found.findViewHolderForAdapterPosition(0) != null;
        });
        AppDriver.click(found.findViewHolderForAdapterPosition(0).itemView);
        // Two hand-backs: the search result to the tree, then the tree's result to the filter
        // screen.
        giveBack(tree, find);
        giveBack(screen, tree);
        AppDriver.click(screen.findViewById(R.id.header_right_tv));
        giveBack(manage, screen);
        // 赵六 has a single record on 后门.
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 1);
        assertEquals(Arrays.asList("赵六", "后门"), Arrays.asList(text(manage, R.id.accredit_manage_item_user_name_tv),
                text(manage, R.id.accredit_manage_item_device_name_tv)));
    }

    /** The details of an authorisation: limits, validity, windows and each face's state. */
    @Test
    public void detailsShowLimitsAndFaceStates() {
        String li = employee(web, "李四");
        // Two photos give the two face rows that faceIcons reads.
        store.employee(li).photoUrls.addAll(Arrays.asList("face-li-1", "face-li-2"));
        // Two daily windows in passTime and a validity as two epoch-millisecond bounds; the screen
        // shows them as "08:00―12:00; 13:30―18:00" and, through DateUtil, as yyyy/MM/dd dates.
        Store.Auth online = store.authorise(FRONT, li, 6, "08:00:00,12:00:00,13:30:00,18:00:00", "1893456000000,1896134399999");
        // Changing the second face's state gives it the error icon and the 部分照片下发失败 banner, while
        // the first keeps the success icon.
        online.faceOutputs.get(1).state = 4;
        AccreditManageActivity manage = manage();
        AccreditDetailsActivity details = openRow(manage, 0);
        assertEquals(Arrays.asList("李四", "前端组", "前门", FRONT, "本地识别", "刷卡;密码", "08:00―12:00; 13:30―18:00"),
                Arrays.asList(text(details, R.id.accredit_details_name_tv), text(details, R.id.accredit_details_department_tv),
                        text(details, R.id.accredit_details_device_name_tv), text(details, R.id.accredit_details_device_number_tv),
                        text(details, R.id.accredit_details_device_type_tv), text(details, R.id.accredit_person_limit_tv),
                        text(details, R.id.accredit_in_time_tv)));
        assertEquals(DateUtil.longToTimeStr(1893456000000L, "yyyy/MM/dd") + " — " + DateUtil.longToTimeStr(1896134399999L, "yyyy/MM/dd"),
                text(details, R.id.accredit_useful_life_tv));
        assertEquals(Arrays.asList(R.mipmap.ic_picture_success, R.mipmap.ic_picture_error), faceIcons(details));
        assertEquals("部分照片下发失败", text(details, R.id.error_text1));
        // The delete icon shows for this record on 前门.
        assertTrue(details.findViewById(R.id.header_right_drawable).isShown());

        // on the offline device the faces wait: the banner says so and there is no delete icon
        store.authorise(BACK, li, 1, null, null);
        AppDriver.click(details.findViewById(R.id.header_back_iv));
        // Back in the list, a pull reloads it so the new 后门 record appears; it is at row 0.
        pull(manage.findViewById(R.id.accredit_manage_refresh));
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 2);
        AccreditDetailsActivity offline = openRow(manage, 0);
        assertEquals(Arrays.asList(R.mipmap.ic_picture_loading, R.mipmap.ic_picture_loading), faceIcons(offline));
        assertEquals(Arrays.asList("授权中:设备处于离线状态", "不限", "不限"), Arrays.asList(text(offline, R.id.error_text1),
                text(offline, R.id.accredit_useful_life_tv), text(offline, R.id.accredit_in_time_tv)));
        assertFalse(offline.findViewById(R.id.header_right_drawable).isShown());
    }

    /** 销权 of one record from its details; it leaves the stand-in and the list. */
    @Test
    public void cancelOneAuthorisation() {
        String li = employee(rnd, "李四"), zhao = employee(market, "赵六");
        // Made one minute older, so 李四's record is below 赵六's; row 0 is 赵六's, which is cancelled,
        // and 李四's stays.
        store.authorise(FRONT, li, 1, null, null).createTime -= 60_000;
        store.authorise(FRONT, zhao, 1, null, null);
        AccreditManageActivity manage = manage();
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 2);
        AccreditDetailsActivity details = openRow(manage, 0);
        AppDriver.click(details.findViewById(R.id.header_right_drawable));
        // The confirm dialog opened by the delete icon.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("销权", "销权后设备上的本地数据将被清除"),
                Arrays.asList(text(dialog.getWindow().getDecorView(), R.id.positive_tv),
                        text(dialog.getWindow().getDecorView(), R.id.positive_tip_tv)));
        AppDriver.click(dialog.findViewById(R.id.positive_layout));
        // The details screen finishes once the server has answered the cancel.
        AppDriver.waitUntil("销权", details::isFinishing);
        assertEquals("销权成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.authorisations().size());
        assertEquals(li, store.authorisations().get(0).employeeId);
        // Handing the details result back makes the list reload, now with one row.
        giveBack(manage, details);
        rows(manage.getWindow().getDecorView(), R.id.accredit_manage_recycle, 1);
        assertEquals("李四", text(manage, R.id.accredit_manage_item_user_name_tv));
    }

    /** The add form keeps 下一步 off until it is whole and right, and says what is wrong. */
    @Test
    public void addFormRefusesIncompleteOrWrongTimes() {
        employee(market, "赵六");
        AccreditAddActivity add = openAdd(manage());
        TextView next = add.findViewById(R.id.header_right_tv);
        RecyclerView limits = add.findViewById(R.id.accredit_useful_limit);
        // A limit alone leaves 下一步 off while nobody is chosen.
        AppDriver.click(limits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accredit_limit_select_cb));
        assertFalse("nobody chosen", next.isEnabled());
        AppDriver.click(add.findViewById(R.id.accredit_employee_layout));
        AccreditSelectEmployeeActivity select = nextParcelled(AccreditSelectEmployeeActivity.class);
        rows(level(select), R.id.rv_select_department, 2);
        // With nobody chosen 完成 is off too; going back returns no result, so no giveBack follows.
        assertFalse("完成 with nobody", select.findViewById(R.id.header_right_tv).isEnabled());
        AppDriver.click(select.findViewById(R.id.header_back_iv));
        assertFalse(next.isEnabled());
        // one person chosen, then tapped away again
        AppDriver.click(add.findViewById(R.id.accredit_employee_layout));
        select = nextParcelled(AccreditSelectEmployeeActivity.class);
        // Browses into 市场部 (row 1) and picks its only employee, 赵六.
        AppDriver.click(rows(level(select), R.id.rv_select_department, 2).findViewHolderForAdapterPosition(1).itemView);
        AppDriver.click(rows(level(select), R.id.rv_select_employee, 1).findViewHolderForAdapterPosition(0).itemView);
        AppDriver.click(select.findViewById(R.id.header_right_tv));
        giveBack(add, select);
        assertTrue(next.isEnabled());
        // Tapping the only chip empties the chosen list and turns 下一步 off again.
        AppDriver.click(rows(add.getWindow().getDecorView(), R.id.accredit_employee_recycle, 1)
                .findViewHolderForAdapterPosition(0).itemView);
        assertFalse("nobody left", next.isEnabled());

        // an end date before the start date
        AppDriver.click(add.findViewById(R.id.accredit_useful_cb));
        AppDriver.click(add.findViewById(R.id.accredit_useful_tv));
        // Start 2030-06-10, end 2030-06-09 (month 5 is June), one day before the start.
        pick(2030, 5, 10, 0, 0);
        AppDriver.click(add.findViewById(R.id.accredit_useful2_tv));
        pick(2030, 5, 9, 0, 0);
        // Advances the looper clock by 200 ms so messages posted with a delay run before the error
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("开始时间不能晚于结束时间", text(add, R.id.error_text1));
        // Unchecking validity hides its error.
        AppDriver.click(add.findViewById(R.id.accredit_useful_cb));
        assertFalse(add.findViewById(R.id.error_text1).isShown());

        // two daily windows that overlap
        AppDriver.click(add.findViewById(R.id.accredit_in_time_cb));
        AppDriver.click(add.findViewById(R.id.accredit_in_time_add_layout));
        RecyclerView windows = rows(add.getWindow().getDecorView(), R.id.accredit_in_time_recycle, 2);
        // Row 0 gets 08:00–12:00 and row 1 11:00–14:00, overlapping from 11:00 to 12:00; i / 2
        // picks the row and i % 2 the start or end field.
        int[][] times = {{8, 0}, {12, 0}, {11, 0}, {14, 0}};
        for (int i = 0; i < 4; i++) {
            AppDriver.click(windows.findViewHolderForAdapterPosition(i / 2).itemView
                    .findViewById(i % 2 == 0 ? R.id.accredit_int_time_tv : R.id.accredit_int_time2_tv));
            pick(0, 0, 0, times[i][0], times[i][1]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("时间段不能重叠", text(add, R.id.error_text1));
        assertFalse(next.isEnabled());
    }

    // ---- helpers ----

    private static String phone() {
        // The counter padded to four digits after 1390010, e.g. the first call gives 13900100001.
        return String.format("1390010%04d", ++phones);
    }

    private String employee(String departmentId, String name) {
        // Adds the employee with role type 2 under the department and returns the id that
        // authorise and the assertions use.
        return store.addEmployee(orgId, departmentId, name, phone(), 2);
    }

    /** DeviceActivity → 授权管理. */
    private AccreditManageActivity manage() {
        // No intent: DeviceActivity opens as from the launcher.
        DeviceActivity device = AppDriver.open(DeviceActivity.class, null);
        AppDriver.click(device.findViewById(R.id.device_warranty_manager));
        // Built from the intent DeviceActivity sent instead of through AppDriver.next, so the
        // controller can be kept in manageScreen.
        manageScreen = Robolectric.buildActivity(AccreditManageActivity.class, nextIntent(AccreditManageActivity.class)).setup();
        AppDriver.idle();
        return manageScreen.get();
    }

    private static int launchMode(Intent intent) {
        try {
            // Reads launchMode from the manifest's ActivityInfo for the intent's component; an
            // unknown component fails the test.
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private AccreditAddActivity openAdd(AccreditManageActivity manage) {
        // The header's right icon opens the add form.
        AppDriver.click(manage.findViewById(R.id.header_right_drawable));
        return AppDriver.next(AccreditAddActivity.class);
    }

    /**
     * Like AppDriver.next, but with the intent written to a parcel and read back, as it crosses to
     * the system on a phone: the screens pass lists they keep changing.
     */
    private static <T extends Activity> T nextParcelled(Class<T> screen) {
        return AppDriver.open(screen, parcelled(nextIntent(screen)));
    }

    /** The intent of the next screen the app starts, which must be that screen. */
    private static Intent nextIntent(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // The start can follow a server answer, so the looper is idled until it appears;
        // getNextStartedActivity then takes it off the queue, and the next call sees the following
        // start.
        AppDriver.waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails with both class names when the app started some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands a finished screen's result back, through a parcel as on a phone. */
    private static void giveBack(Activity caller, Activity finished) {
        // Only a finishing screen has set the result it returns; its own intent stands as the
        // request it was started with.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                parcelled(shadowOf(finished).getResultIntent()));
        AppDriver.idle();
    }

    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds the parcel before reading it back; the finally returns the parcel to its
            // pool even when reading throws.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Taps a row of the list and opens the details it starts. */
    private static AccreditDetailsActivity openRow(AccreditManageActivity manage, int position) {
        RecyclerView list = manage.findViewById(R.id.accredit_manage_recycle);
        // Waits until the row is bound, as the list may still be loading.
        AppDriver.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        AppDriver.click(list.findViewHolderForAdapterPosition(position).itemView);
        return nextParcelled(AccreditDetailsActivity.class);
    }

    /** How many rows of the list show the text. */
    private static String pageCount(RecyclerView list, String shown) {
        int n = 0;
        // Scrolls each position into view so its holder is bound; a row counts when one of its
        // shown texts equals the text exactly. The count is returned as a string so lists of
        // counts compare in one assert.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
            if (AppDriver.texts(list.findViewHolderForAdapterPosition(i).itemView).contains(shown)) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    /** A finger pulling the refresh layout down and letting go. */
    private static void pull(View layout) {
        // One down time for every event; the finger goes down at y 10, moves to 60 and then 400,
        // and lifts at 400: a 390-pixel drag down at the layout's horizontal centre.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // Action constants are kept as floats in the steps table, so they are cast back to
            // int.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], x, step[1], 0));
        }
        AppDriver.idle();
    }

    /** The state icon of each face photo in the details. */
    private static List<Integer> faceIcons(Activity details) {
        // Waits for exactly two photo rows; only those two icons are read.
        RecyclerView photos = rows(details.getWindow().getDecorView(), R.id.accredit_details_photo_recycle, 2);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ImageView icon = photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_accredit_photo_statue_img);
            // getCreatedFromResId gives the resource the drawable was loaded from, compared with
            // the R.mipmap ids in the tests.
            out.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The picker dialog on top: sets its date (year 0 = leave) and time, then 确定. */
    private static void pick(int year, int month, int day, int hour, int minute) {
        // Walks the dialog's view tree breadth-first: children are appended to all while the index
        // loop runs over it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<View> all = new ArrayList<>();
        all.add(dialog.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // Year 0 leaves any date picker as it is, for time-only picks; a time picker is always
            // set.
            if (v instanceof DatePicker && year > 0) {
                ((DatePicker) v).updateDate(year, month, day);
            } else if (v instanceof TimePicker) {
                ((TimePicker) v).setHour(hour);
                ((TimePicker) v).setMinute(minute);
            } else if (v instanceof android.view.ViewGroup) {
                for (int c = 0; c < ((android.view.ViewGroup) v).getChildCount(); c++) {
                    all.add(((android.view.ViewGroup) v).getChildAt(c));
                }
            }
        }
        // Confirms the dialog with the values set.
        AppDriver.click(dialog.findViewById(R.id.picker_confirm_tv));
    }

    /** The view of the department level on top of a tree picker. */
    private static View level(FragmentActivity picker) {
        AppDriver.idle();
        // Idles first so pending fragment transactions commit; the fragment tagged "head" is the
        // level on top, which after browsing into a department is that department's level.
        return picker.getSupportFragmentManager().findFragmentByTag("head").getView();
    }

    /** Waits until the list under root holds count rows and has laid them out. */
    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Waits for exactly count items in the BaseQuickAdapter's data, at least one child laid
        // out and no layout pending; after 10 s it fails with "<count> rows".
        AppDriver.waitUntil(count + " rows", () -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                && list.getChildCount() > 0 && !list.isLayoutRequested());
        return list;
    }
}
