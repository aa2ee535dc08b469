/*
 * Drives the device management screens end to end under Robolectric against a backend server
 * started in setUp, and checks both what the screens show and what the server's store holds
 * afterwards. Each test reaches DeviceManagerActivity and then walks from screen to screen with
 * next, which stores each opened activity in requests with the intent that started it, so finished
 * can hand a closed screen's result back to the screen that opened it. Lists are compared through
 * rows and shown, which wait until a RecyclerView's rows, each flattened to its texts, equal the
 * expected strings. Dialogs are read through ShadowDialog's latest dialog, so a helper that clicks
 * a dialog item must run right after the tap that opens that dialog.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceProveActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceProveWebActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceManagerActivity;
import com.evrevan.workbench_lib.module.device.activity.LinkApplicationActivity;
import com.evrevan.workbench_lib.module.device.activity.RecognizeStyleActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesProveActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesZalmeRaActivity;

import io.rong.imkit.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device jobs from Workbench → 设备 → 设备管理, against the backend stand-in holding an
 * online local-recognition face device and an offline cloud one, each with an authorisation of the
 * owner, and a proof device; the organisation has joined 考勤 and 访客.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Each key is 16 characters long, the length addRefusesBadKeys shows the add screen requires;
     * PROOF belongs to a proof device, and that test reuses it as a key that is already bound.
     */
    private static final String FRONT = "ZR34000000000001", BACK = "ZR34000000000002", PROOF = "PV34000000000001";
    /**
     * The expected rows for the two face devices: name, key and online state joined by single
     * spaces, as shown builds them; setUp stores FRONT online and BACK offline.
     */
    private static final String FRONT_ROW = "前门 " + FRONT + " 在线", BACK_ROW = "后门 " + BACK + " 离线";
    /**
     * server, store and the ids below are set again by setUp before every test.
     */
    private BackendServer server;
    private Store store;
    private String orgId, attendance, visitor;
    /** The intent each screen opened by {@link #next} was started with, to hand its result back. */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** The dialog of "+" that opened the last add screen. */
    private Dialog addDialog;

    /**
     * Builds the same data for every test: an owner with a photo, an organisation that joins two
     * apps, FRONT linked to attendance with recType 1, BACK offline with recType 2 and no app, and
     * the proof device linked to attendance.
     */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        store = server.store();
        AppDriver.addUser(server, "13900000034", "周经理", "a1234567");
        orgId = store.addOrganization("13900000034", "星河科技", "周经理");
        // The owner's employee id is looked up by phone so that both face devices can be
        // authorised for that employee.
        String owner = store.employeeByPhone(orgId, "13900000034").id;
        store.employee(owner).photoUrls.add("face-34");
        // Exactly two apps are joined, and linkApp relies on this when it waits for two rows on
        // the link screen.
        attendance = store.saasAppNamed("考勤").id;
        visitor = store.saasAppNamed("访客").id;
        store.joinSaas(orgId, attendance);
        store.joinSaas(orgId, visitor);
        store.addDevice(orgId, FRONT, "前门", 1, true).saasIds.add(attendance);
        store.addDevice(orgId, BACK, "后门", 2, false);
        store.addProofDevice(orgId, PROOF, "正门凭证机", "一楼").saasIds.add(attendance);
        // Each face device starts with one authorisation, and the tests count these to tell which
        // actions clear them and which keep them.
        store.authorise(FRONT, owner, 1, null, null);
        store.authorise(BACK, owner, 1, null, null);
        // Sign-in runs last and passes orgId, so the screens that open next work in the
        // organisation built above.
        AppDriver.signIn(server, "13900000034", orgId);
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started.
        server.stop();
    }

    /** Both tabs list what the stand-in holds; 离线设备 lists the offline devices, reread on refresh. */
    @Test
    public void viewDeviceList() {
        MainActivity main = AppDriver.open(MainActivity.class, null);
        RecyclerView grid = main.findViewById(R.id.recycle_branch_application);
        // The workbench grid is expected to show two entries, and the one at index 1 opens
        // DeviceActivity.
        AppDriver.waitUntil("the workbench grid", () -> grid.getChildCount() == 2);
        AppDriver.click(grid.getChildAt(1));
        DeviceActivity device = next(DeviceActivity.class);
        AppDriver.click(device.findViewById(R.id.device_manager));
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        rows(manager, R.id.online_device_recycle, FRONT_ROW, BACK_ROW);
        // On the proof tab the offline link is hidden, so tab 0 has to be selected again before it
        // can be tapped.
        proofTab(manager);
        rows(manager, R.id.prove_machine_recycle, "正门凭证机 " + PROOF);
        assertEquals(View.INVISIBLE, manager.findViewById(R.id.outline_search_tv).getVisibility());
        manager.<XTabLayout>findViewById(R.id.device_manager_tab).getTabAt(0).select();
        AppDriver.click(manager.findViewById(R.id.outline_search_tv));

        // The offline list opens as another DeviceManagerActivity whose tab layout is gone.
        DeviceManagerActivity offline = next(DeviceManagerActivity.class);
        assertEquals("离线设备", text(offline, R.id.header_title_tv));
        assertEquals(View.GONE, offline.findViewById(R.id.device_manager_layout).getVisibility());
        rows(offline, R.id.online_device_recycle, BACK_ROW);
        // FRONT is marked offline only in the store, and the refresh icon rereads the data, so
        // FRONT now shows 离线 and is listed ahead of BACK.
        store.setDeviceOnline(FRONT, false);
        AppDriver.click(offline.findViewById(R.id.header_right_drawable2));
        rows(offline, R.id.online_device_recycle, "前门 " + FRONT + " 离线", BACK_ROW);

        // Turned, the screen still lists the offline devices only.
        store.setDeviceOnline(FRONT, true);
        // The screen is rebuilt from the offline screen's intent so it opens in the same offline
        // mode, and recreate then repeats the restart the system does when the screen is turned.
        ActivityController<DeviceManagerActivity> turned =
                Robolectric.buildActivity(DeviceManagerActivity.class, offline.getIntent()).setup();
        rows(turned.recreate().get(), R.id.online_device_recycle, BACK_ROW);
    }

    /** A pinyin query shows three of each kind and 查看更多; each more list shows all matches. */
    @Test
    @Config(qualifiers = "h880dp")
    public void searchDevices() {
        // Adds 侧门3 to 侧门5 and 门岗3 to 门岗5, which makes five face names and four proof names
        // containing 门; 仓库 contains no 门 and is left out of every result.
        for (int i = 3; i <= 5; i++) {
            store.addDevice(orgId, "ZR3400000000000" + i, "侧门" + i, 1, true);
            store.addProofDevice(orgId, "PV3400000000000" + i, "门岗" + i, null);
        }
        store.addDevice(orgId, "ZR34000000000006", "仓库", 1, true);
        DeviceManagerActivity manager = manager();
        AppDriver.click(manager.findViewById(R.id.edt_search_tittle));
        SearchDevicesActivity search = next(SearchDevicesActivity.class);
        type(search, R.id.search_head_et, "men");
        // The search screen keeps only the first three matches of each kind and shows a more link
        // for each.
        rows(search, R.id.online_device_recycle, FRONT_ROW, BACK_ROW, "侧门3 ZR34000000000003 在线");
        rows(search, R.id.prove_device_recycle, "正门凭证机 " + PROOF, "门岗3 PV34000000000003", "门岗4 PV34000000000004");
        assertTrue(search.findViewById(R.id.online_device_more_tv).isShown());
        assertTrue(search.findViewById(R.id.prove_device_more_tv).isShown());

        AppDriver.click(search.findViewById(R.id.prove_device_more_tv));
        SearchDevicesProveActivity proofs = next(SearchDevicesProveActivity.class);
        rows(proofs, R.id.online_device_recycle, "正门凭证机 " + PROOF, "门岗3 PV34000000000003",
                "门岗4 PV34000000000004", "门岗5 PV34000000000005");
        // The search screen is still open behind the proof list, so its face more link can be
        // tapped next.
        AppDriver.click(search.findViewById(R.id.online_device_more_tv));
        SearchDevicesZalmeRaActivity faces = next(SearchDevicesZalmeRaActivity.class);
        RecyclerView list = faces.findViewById(R.id.online_device_recycle);
        rows(faces, R.id.online_device_recycle, FRONT_ROW, BACK_ROW, "侧门3 ZR34000000000003 在线",
                "侧门4 ZR34000000000004 在线", "侧门5 ZR34000000000005 在线");
        // Position 1 is BACK, and its details show 云端识别, the mode for the recType 2 it was stored
        // with.
        AppDriver.click(list.findViewHolderForAdapterPosition(1).itemView);
        AddDeviceActivity details = next(AddDeviceActivity.class);
        assertEquals(BACK, text(details, R.id.et_add_device_serial_number));
        assertEquals("云端识别", text(details, R.id.tv_identification_method_show));
        // 仓库 is stored but does not match.
        assertEquals(6, store.devices(orgId).size());
    }

    /** "+" → 添加设备 binds the key with its name, remark, local recognition and linked app. */
    @Test
    public void addFaceDevice() {
        DeviceManagerActivity manager = manager();
        AddDeviceActivity add = addScreen(manager, R.id.dialog_devices_zalmera_add_tv, AddDeviceActivity.class);
        type(add, R.id.et_add_device_serial_number, "ZR34000000000009");
        type(add, R.id.et_add_device_name, "侧门");
        type(add, R.id.et_add_device_remark, "二楼东侧");
        // A new device is local: the mode screen shows that checked.
        AppDriver.click(add.findViewById(R.id.rl_add_identification_method));
        RecognizeStyleActivity style = next(RecognizeStyleActivity.class);
        assertEquals(View.VISIBLE, style.findViewById(R.id.iv_local_identification).getVisibility());
        AppDriver.click(style.findViewById(R.id.rl_local_identification));
        // Picking local recognition closes the mode screen at once; in viewAndEditDevice, picking
        // cloud first asks whether to keep the data.
        assertTrue(style.isFinishing());
        linkApp(add, "访客");
        assertEquals("访客", text(add, R.id.tv_associate_application_show));
        // The header's right text saves the form, and finished returns the add screen's result to
        // the manager.
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        finished(manager, add);

        // addDialog was kept by addScreen so the test can check that the "+" dialog closed after
        // the add.
        assertFalse(addDialog.isShowing());
        rows(manager, R.id.online_device_recycle, FRONT_ROW, BACK_ROW, "侧门 ZR34000000000009 在线");
        Store.Device added = store.device("ZR34000000000009");
        // recType 1 matches the local mode shown as checked, and saasIds holds only the app picked
        // in linkApp.
        assertEquals(Arrays.asList("侧门", "二楼东侧", 1, Arrays.asList(visitor)),
                Arrays.asList(added.deviceName, added.deviceTag, added.recType, added.saasIds));
    }

    /** Details, then edit: new name, cloud recognition keeping the data, a second linked app. */
    @Test
    public void viewAndEditDevice() {
        DeviceManagerActivity manager = manager();
        // Row 0 is FRONT.
        AddDeviceActivity details = details(manager, 0);
        assertEquals(Arrays.asList("设备详情", FRONT, "前门", "本地识别", "考勤"), Arrays.asList(text(details,
                R.id.header_title_tv), text(details, R.id.et_add_device_serial_number), text(details, R.id.et_add_device_name),
                text(details, R.id.tv_identification_method_show), text(details, R.id.tv_associate_application_show)));
        // The details screen is read-only, and editing happens on a second AddDeviceActivity
        // opened from header_right_drawable3.
        assertFalse(details.findViewById(R.id.et_add_device_name).isEnabled());
        AppDriver.click(details.findViewById(R.id.header_right_drawable3));
        AddDeviceActivity edit = next(AddDeviceActivity.class);
        assertEquals("编辑设备", text(edit, R.id.header_title_tv));
        type(edit, R.id.et_add_device_name, "正门");
        AppDriver.click(edit.findViewById(R.id.rl_add_identification_method));
        RecognizeStyleActivity style = next(RecognizeStyleActivity.class);
        AppDriver.click(style.findViewById(R.id.rl_cloud_recognize));
        // Switching to cloud shows a dialog, and its second choice keeps the authorisations, so
        // the count checked at the end stays at 1.
        Dialog keep = ShadowDialog.getLatestDialog();
        assertEquals("保留原有授权数据", text(keep, R.id.dialog_device_edit_type_2));
        AppDriver.click(keep.findViewById(R.id.dialog_device_edit_type_2));
        finished(edit, style);
        assertEquals("云端识别", text(edit, R.id.tv_identification_method_show));
        linkApp(edit, "访客");
        // The app FRONT already had stays, and the new one is appended after a semicolon.
        assertEquals("考勤;访客", text(edit, R.id.tv_associate_application_show));
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        // The edit screen's result goes back to the details screen, which then closes itself.
        finished(details, edit);

        assertTrue(details.isFinishing());
        rows(manager, R.id.online_device_recycle, "正门 " + FRONT + " 在线", BACK_ROW);
        Store.Device d = store.device(FRONT);
        assertEquals(Arrays.asList("正门", 2, Arrays.asList(attendance, visitor), 1),
                Arrays.asList(d.deviceName, d.recType, d.saasIds, store.authorisations(FRONT).size()));
    }

    /** Delete icon → 是否确认删除设备 → 删除 unbinds the device and drops its authorisations. */
    @Test
    public void deleteDevice() {
        DeviceManagerActivity manager = manager();
        // Row 1 is BACK, so the list is left with FRONT alone.
        AddDeviceActivity details = details(manager, 1);
        // On the details screen header_right_drawable2 asks to delete, while header_right_drawable
        // opens the more menu used by menu.
        AppDriver.click(details.findViewById(R.id.header_right_drawable2));
        confirm("是否确认删除设备", "删除");
        AppDriver.waitUntil("the details closed", details::isFinishing);
        rows(manager, R.id.online_device_recycle, FRONT_ROW);
        // The device is gone from the store, and so is its one authorisation.
        assertNull(store.device(BACK));
        assertEquals(0, store.authorisations(BACK).size());
    }

    /** More → 重启 → 是否确认重启设备 → 重启: the device logs the restart and keeps its data. */
    @Test
    public void restartDevice() {
        AddDeviceActivity details = details(manager(), 0);
        Dialog tip = menu(details, R.id.dialog_devices_restart_tv, "是否确认重启设备", "重启");
        // The store's log is written only after the request is served, so the test polls before
        // reading it.
        AppDriver.waitUntil("the restart logged", () -> store.device(FRONT).log.size() == 1);
        assertTrue(store.device(FRONT).log.get(0).startsWith("restart "));
        assertEquals(1, store.authorisations(FRONT).size());
        assertFalse(tip.isShowing());
        // A restart leaves the details screen open, unlike delete and revoke, which close it.
        assertFalse(details.isFinishing());
    }

    /** More → 重置 → 是否确认重置设备 → 重置: the device logs the reset, stays bound, loses its data. */
    @Test
    public void resetDevice() {
        AddDeviceActivity details = details(manager(), 0);
        Dialog tip = menu(details, R.id.dialog_devices_reset_tv, "是否确认重置设备", "重置");
        AppDriver.waitUntil("the reset logged", () -> store.device(FRONT).log.size() == 1);
        assertTrue(store.device(FRONT).log.get(0).startsWith("reset "));
        assertEquals(0, store.authorisations(FRONT).size());
        // BACK's untouched authorisation shows that the reset clears data only for the device it
        // names.
        assertEquals(1, store.authorisations(BACK).size());
        assertFalse(tip.isShowing());
    }

    /** More → 销权, with the local-data warning → 销权 revokes the device's authorisations. */
    @Test
    public void revokeDeviceAuthorisations() {
        AddDeviceActivity details = details(manager(), 0);
        // This tip shows a warning as well, so four texts are checked, the last of them being the
        // confirm label.
        menu(details, R.id.dialog_devices_limit_cancel_tv, "是否确认销权", "销权后设备上的本地数据将被清除", "销权");
        AppDriver.waitUntil("the details closed", details::isFinishing);
        assertTrue(ShadowToast.showedToast("设备销权成功"));
        assertEquals(0, store.authorisations(FRONT).size());
        assertEquals(1, store.authorisations(BACK).size());
        // Revoking keeps the device bound, with its name unchanged.
        assertEquals("前门", store.device(FRONT).deviceName);
    }

    /** "+" → 添加凭证 → the guide page, whose 完成 waits for its confirm box, binds the proof device. */
    @Test
    public void addProofDevice() {
        DeviceManagerActivity manager = manager();
        AddDeviceProveActivity add = addScreen(manager, R.id.dialog_device_prove_add_tv, AddDeviceProveActivity.class);
        type(add, R.id.et_add_device_serial_number, "PV34000000000009");
        type(add, R.id.et_add_device_name, "前台凭证机");
        type(add, R.id.et_add_device_remark, "前台");
        linkApp(add, "访客");
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        // For a proof device, saving opens a guide page instead of finishing, and the device is
        // bound only from that page.
        AddDeviceProveWebActivity guide = next(AddDeviceProveWebActivity.class);
        // 完成 stays disabled until the guide's check box is ticked.
        assertFalse(guide.findViewById(R.id.header_right_tv).isEnabled());
        guide.<CheckBox>findViewById(R.id.add_device_prove_web_cb).setChecked(true);
        assertNull(store.proofDevice("PV34000000000009"));
        AppDriver.click(guide.findViewById(R.id.header_right_tv));
        // finished returns the guide's result to the add screen, which then finishes; its own
        // result is handed to the manager by hand because it is already closing.
        finished(add, guide);
        assertTrue(add.isFinishing());
        AppDriver.returnResult(manager, add, requests.get(add));

        assertFalse(addDialog.isShowing());
        proofTab(manager);
        rows(manager, R.id.prove_machine_recycle, "正门凭证机 " + PROOF, "前台凭证机 PV34000000000009");
        Store.ProofDevice added = store.proofDevice("PV34000000000009");
        assertEquals(Arrays.asList("前台凭证机", "前台", Arrays.asList(visitor)),
                Arrays.asList(added.deviceName, added.tag, added.saasIds));
    }

    /** A proof device's details, edited (name, remark), then deleted (设备所有信息都将被删除). */
    @Test
    public void editAndDeleteProofDevice() throws InterruptedException {
        DeviceManagerActivity manager = manager();
        proofTab(manager);
        // Only one proof device exists, so proofDetails taps row 0.
        AddDeviceProveActivity details = proofDetails(manager);
        assertEquals(Arrays.asList("设备详情", PROOF, "正门凭证机", "考勤", "一楼"), Arrays.asList(text(details,
                R.id.header_title_tv), text(details, R.id.et_add_device_serial_number), text(details, R.id.et_add_device_name),
                text(details, R.id.tv_associate_application_show), text(details, R.id.et_add_device_remark)));
        AppDriver.click(details.findViewById(R.id.header_right_drawable3));
        AddDeviceProveActivity edit = next(AddDeviceProveActivity.class);
        type(edit, R.id.et_add_device_name, "大厅凭证机");
        type(edit, R.id.et_add_device_remark, "大厅");
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        finished(details, edit);
        assertTrue(details.isFinishing());
        rows(manager, R.id.prove_machine_recycle, "大厅凭证机 " + PROOF);
        Store.ProofDevice d = store.proofDevice(PROOF);
        // The linked app was not touched in the edit, so it is still attendance only.
        assertEquals(Arrays.asList("大厅凭证机", "大厅", Arrays.asList(attendance)), Arrays.asList(d.deviceName, d.tag, d.saasIds));

        Thread.sleep(500);
        AddDeviceProveActivity again = proofDetails(manager);
        AppDriver.click(again.findViewById(R.id.header_right_drawable2));
        confirm("设备所有信息都将被删除", "删除");
        AppDriver.waitUntil("the details closed", again::isFinishing);
        // No expected rows means an empty list, and the screen then shows its placeholder text
        // instead.
        rows(manager, R.id.prove_machine_recycle);
        assertTrue(AppDriver.texts(manager).contains("暂无绑定设备"));
        assertNull(store.proofDevice(PROOF));
    }

    /** The key rules of adding: not 16 characters is refused on the phone, a bound key by the stand-in. */
    @Test
    public void addRefusesBadKeys() {
        DeviceManagerActivity manager = manager();
        AddDeviceActivity add = addScreen(manager, R.id.dialog_devices_zalmera_add_tv, AddDeviceActivity.class);
        // This key has 15 characters, so the save button is still enabled, but tapping it gives
        // the length toast and sends nothing.
        type(add, R.id.et_add_device_serial_number, "ZR3400000000009");
        assertTrue(add.findViewById(R.id.header_right_tv).isEnabled());
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        assertEquals("请输入16位序列号", ShadowToast.getTextOfLatestToast());
        // PROOF has 16 characters and passes the phone's check, but the server refuses it because
        // a proof device is already bound to it.
        type(add, R.id.et_add_device_serial_number, PROOF);
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the stand-in's refusal", () -> ShadowToast.showedToast("该设备已被绑定"));
        assertFalse(add.isFinishing());
        assertNull(store.device(PROOF));
        // Only FRONT and BACK remain, so neither refused key was stored.
        assertEquals(2, store.devices(orgId).size());
    }

    /** Workbench's 设备 screen → 设备管理, with the face devices listed. */
    private DeviceManagerActivity manager() {
        // Opens DeviceActivity directly, skipping the workbench grid that viewDeviceList taps
        // through.
        DeviceActivity device = AppDriver.open(DeviceActivity.class, null);
        AppDriver.click(device.findViewById(R.id.device_manager));
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.online_device_recycle);
        // Waits for the first row to get a view holder, so callers can tap rows or read the list
        // straight away.
        AppDriver.waitUntil("the face devices", () -> list.findViewHolderForAdapterPosition(0) != null);
        return manager;
    }

    private static void proofTab(DeviceManagerActivity manager) {
        // Tab 1 holds the proof devices, and AppDriver.idle lets the tab switch settle before the
        // caller reads that list.
        manager.<XTabLayout>findViewById(R.id.device_manager_tab).getTabAt(1).select();
        AppDriver.idle();
    }

    /** "+" and the add dialog's item: the add screen it opens. */
    private <T extends Activity> T addScreen(DeviceManagerActivity manager, int item, Class<T> screen) {
        AppDriver.click(manager.findViewById(R.id.header_right_drawable));
        // The latest dialog is the "+" menu that was just opened; it is kept in addDialog for
        // later checks.
        addDialog = ShadowDialog.getLatestDialog();
        AppDriver.click(addDialog.findViewById(item));
        return next(screen);
    }

    /** Taps a face device row: its details. */
    private AddDeviceActivity details(DeviceManagerActivity manager, int position) {
        RecyclerView list = manager.findViewById(R.id.online_device_recycle);
        // Clicking needs the row's view holder, which only exists once the list has laid the row
        // out.
        AppDriver.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        AppDriver.click(list.findViewHolderForAdapterPosition(position).itemView);
        return next(AddDeviceActivity.class);
    }

    private AddDeviceProveActivity proofDetails(DeviceManagerActivity manager) {
        RecyclerView list = manager.findViewById(R.id.prove_machine_recycle);
        AppDriver.waitUntil("the proof device row", () -> list.findViewHolderForAdapterPosition(0) != null);
        AppDriver.click(list.findViewHolderForAdapterPosition(0).itemView);
        return next(AddDeviceProveActivity.class);
    }

    /** 关联应用: checks the app in the joined apps' list and returns the choice. */
    private void linkApp(Activity form, String app) {
        AppDriver.click(form.findViewById(R.id.rl_add_associate_application));
        LinkApplicationActivity link = next(LinkApplicationActivity.class);
        RecyclerView list = link.findViewById(R.id.link_application_recycle);
        // Two rows, one for each app setUp joined.
        AppDriver.waitUntil("the joined apps", () -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.link_application_select_cb);
            // getText returns a CharSequence, hence contentEquals; a click toggles the box, so
            // naming an app that is already checked would uncheck it.
            if (app.contentEquals(box.getText())) {
                AppDriver.click(box);
            }
        }
        // Confirms the choice, and finished returns it to the form, which then shows the linked
        // apps.
        AppDriver.click(link.findViewById(R.id.header_right_tv));
        finished(form, link);
    }

    /** The details' "more" menu item, confirmed in the tip that shows these texts. */
    private static Dialog menu(Activity details, int item, String... tip) {
        AppDriver.click(details.findViewById(R.id.header_right_drawable));
        // The first latest dialog is the more menu; after the item is tapped, confirm reads the
        // tip that has since become the latest dialog.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(item));
        return confirm(tip);
    }

    /** Confirms the tip on top, which must show these texts. */
    private static Dialog confirm(String... texts) {
        Dialog tip = ShadowDialog.getLatestDialog();
        // Gathers every text under the dialog's window, so the message and the button labels can
        // be checked together; on failure the assertion message lists them.
        List<String> shown = AppDriver.texts(tip.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
        AppDriver.click(tip.findViewById(R.id.tip_dialog_confirm_tv));
        return tip;
    }

    /** Opens the screen the app started next, remembering the request for its result. */
    private <T extends Activity> T next(Class<T> screen) {
        // Peeks at the next started intent before AppDriver.next opens the screen, so the intent
        // stored is the one that screen was started with.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        T opened = AppDriver.next(screen);
        // Keyed by activity instance, so two screens of the same class, such as the details and
        // edit screens, keep separate requests.
        requests.put(opened, request);
        return opened;
    }

    /** Waits until the screen has closed and hands its result to the screen that started it. */
    private void finished(Activity caller, Activity screen) {
        // Waits for the screen to finish and then passes its result with the request stored by
        // next; a screen not opened through next has no entry here.
        AppDriver.waitUntil(screen.getClass().getSimpleName() + " closed", screen::isFinishing);
        AppDriver.returnResult(caller, screen, requests.get(screen));
    }

    /** Waits until the list shows these rows, each its texts joined by a space. */
    private static void rows(Activity activity, int listId, String... expected) {
        RecyclerView list = activity.findViewById(listId);
        List<String> want = Arrays.asList(expected);
        try {
            // Polls until the list shows exactly these rows in this order, so extra, missing or
            // reordered rows all fail.
            AppDriver.waitUntil("rows " + want, () -> want.equals(shown(list)));
        } catch (AssertionError e) {
            // Replaces the timeout error with one that shows what the list held at that moment.
            throw new AssertionError("expected rows " + want + " but the list shows " + shown(list));
        }
    }

    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The adapter's item count is used rather than the child count, so rows that are not laid
        // out still appear, as "?", and an expected list then fails instead of passing short.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row holding 前门, FRONT and 在线 becomes the single string FRONT_ROW.
            out.add(row == null ? "?" : String.join(" ", AppDriver.texts(row.itemView)));
        }
        return out;
    }

    private static void type(Activity activity, int id, String text) {
        // The text is set directly on the field, and AppDriver.idle then lets any work posted in
        // response run before the next step.
        activity.<EditText>findViewById(id).setText(text);
        AppDriver.idle();
    }

    private static String text(Activity activity, int id) {
        // Reads a view's text as a String so it can be compared with assertEquals.
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Same as the activity version, but looks the view up inside a dialog.
        return dialog.<TextView>findViewById(id).getText().toString();
    }
}
