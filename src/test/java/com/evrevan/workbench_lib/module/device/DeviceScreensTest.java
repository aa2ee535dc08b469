/*
 * Drives the device and authorisation screens under Robolectric against a BackendServer that is
 * seeded before each test, and checks that each screen opens, each list fills to an expected row
 * count and each dialog shows. The tests mostly walk the app: they click a view, then open
 * whatever the click started, with the intent the app built. A few screens are opened directly
 * with hand-made intents. Replies come back on other threads, so list checks poll while running
 * the main looper. The helpers share only the main looper and each activity's queue of started
 * intents.
 */
package com.evrevan.workbench_lib.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.module.device.activity.AccreditAddActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditDetailsActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditManageActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditSavePlaceActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditScreenActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditSelectEmployeeActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceProveActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceLimitCancelActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceManagerActivity;
import com.evrevan.workbench_lib.module.device.activity.LinkApplicationActivity;
import com.evrevan.workbench_lib.module.device.activity.RecognizeStyleActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesProveActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesZalmeRaActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens every device and authorisation screen from where a user reaches it, against the backend
 * stand-in holding an online and an offline face device, a proof device and one authorisation:
 * each layout (screens, list rows, dialogs) inflates and each binding finds its view. The proof
 * device guide page opens in DeviceJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    /**
     * Serial numbers of the two face devices and the proof device seeded below; the offline serial
     * is also passed to DeviceLimitCancelActivity.
     */
    private static final String ONLINE = "ZR00000000000001", OFFLINE = "ZR00000000000002", PROVE = "PV00000000000001";
    private BackendServer server;
    private Store store;
    private String employeeId;

    @Before
    public void logIn() throws IOException {
        // A fresh server and store per test, so row counts asserted below depend only on the
        // seeding in this method.
        server = BackendServer.start(0);
        store = server.store();
        // Saving the server's base URL under the change-URL key sends the app's requests to this
        // server instead of a real one.
        SpUtil.putString(ChangeUrlActivity.CHANGE_URL_KEY, server.baseUrl());
        Store.User user = store.addUser("13800000000", "张三", "0123456789abcdef", "hash");
        String orgId = store.addOrganization("13800000000", "甲公司", "张三");
        // The user, the organisation and its employee are all tied to the same phone number, so
        // the employee found here is the logged-in user.
        employeeId = store.employeeByPhone(orgId, "13800000000").id;
        // One photo URL, so the authorisation details photo list is later awaited to hold exactly
        // one row.
        store.employee(employeeId).photoUrls.add("face-1");
        store.joinSaas(orgId, store.saasAppNamed("考勤").id);
        store.addDevice(orgId, ONLINE, "前门", 1, true);
        store.addDevice(orgId, OFFLINE, "后门", 2, false);
        store.addProofDevice(orgId, PROVE, "凭证机", "一楼");
        // The single authorisation, on the online device; its permission value 5 is what the
        // details screen turns into the two names checked there.
        store.authorise(ONLINE, employeeId, 5, "08:00:00,12:00:00", null);
        // The login reply is built as JSON and parsed with Gson, so its property names must match
        // LoginRes's fields; saving it leaves the app holding the session that newSession just
        // created.
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", store.newSession(user.id, "token", orgId));
        login.addProperty("type", 0);
        login.addProperty("defaultDepartmentId", store.org(orgId).rootDepartmentId);
        UserDataManager.saveLoginInfo(new Gson().fromJson(login, LoginRes.class));
    }

    @After
    public void stop() {
        // Stopped after every test so the next test's server starts on an empty store.
        server.stop();
    }

    @Test
    public void deviceScreensOpen() {
        DeviceActivity device = open(DeviceActivity.class, null);
        click(device, R.id.device_manager);
        DeviceManagerActivity manager = follow(device, DeviceManagerActivity.class);
        // Two tabs, one for the face-device list and one for the proof-device list below.
        assertEquals(2, ((XTabLayout) manager.findViewById(R.id.device_manager_tab)).getTabCount());
        // The face list is awaited at two rows (online and offline), and the proof list at one;
        // both are kept so their first items can be opened as details later.
        RecyclerView faces = list(manager, R.id.online_device_recycle, 2);
        RecyclerView proofs = list(manager, R.id.prove_machine_recycle, 1);
        click(manager, R.id.header_right_drawable);
        // The add entry lives in the dialog that the header button opens, so it is clicked in the
        // dialog, not in the activity.
        click(dialog(R.id.dialog_devices_zalmera_add_tv), R.id.dialog_devices_zalmera_add_tv);
        follow(manager, AddDeviceActivity.class);
        click(manager, R.id.outline_search_tv);
        // The outline-search entry starts another device manager, whose face list is expected to
        // hold only one of the two devices.
        list(follow(manager, DeviceManagerActivity.class), R.id.online_device_recycle, 1);
        click(manager, R.id.edt_search_tittle);
        SearchDevicesActivity search = follow(manager, SearchDevicesActivity.class);
        ((EditText) search.findViewById(R.id.search_head_et)).setText("门");
        list(search, R.id.online_device_recycle, 2);
        open(SearchDevicesZalmeRaActivity.class, new Intent().putExtra("intent_parameter_1", true)
                .putExtra("intent_parameter_2", true));
        open(SearchDevicesProveActivity.class, new Intent().putExtra("intent_parameter_2", true));

        // details of the online device: its menu, then edit mode with its pickers
        AddDeviceActivity details = open(AddDeviceActivity.class, new Intent()
                .putExtra("devices_modify_details", item(faces, 0)));
        click(details, R.id.header_right_drawable);
        dialog(R.id.dialog_devices_limit_cancel_tv);
        // From details, this header button starts a second AddDeviceActivity, which is followed as
        // the edit screen.
        click(details, R.id.header_right_drawable3);
        AddDeviceActivity edit = follow(details, AddDeviceActivity.class);
        click(edit, R.id.rl_add_identification_method);
        RecognizeStyleActivity style = follow(edit, RecognizeStyleActivity.class);
        // Cloud recognition opens a dialog rather than a screen, so only the dialog is checked and
        // nothing is followed.
        click(style, R.id.rl_cloud_recognize);
        dialog(R.id.dialog_device_edit_type_1);
        click(edit, R.id.rl_add_associate_application);
        list(follow(edit, LinkApplicationActivity.class), R.id.link_application_recycle, 1);
        open(AddDeviceProveActivity.class, new Intent().putExtra("devices_modify_details", item(proofs, 0)));
    }

    @Test
    public void accreditScreensOpen() {
        DeviceActivity device = open(DeviceActivity.class, null);
        click(device, R.id.device_warranty_manager);
        AccreditManageActivity manage = follow(device, AccreditManageActivity.class);
        // Opens the only authorisation by clicking its row's view, which exists only once the list
        // has laid that row out.
        list(manage, R.id.accredit_manage_recycle, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        AccreditDetailsActivity details = follow(manage, AccreditDetailsActivity.class);
        list(details, R.id.accredit_details_photo_recycle, 1);
        // woAuth 5 = the first and third permission
        assertEquals("刷脸;密码", text(details, R.id.accredit_person_limit_tv));
        click(manage, R.id.header_right_drawable2);
        follow(manage, AccreditScreenActivity.class);
        click(manage, R.id.header_right_drawable);
        AccreditAddActivity add = follow(manage, AccreditAddActivity.class);
        // Four rows are awaited in the useful-limit list of the add screen.
        list(add, R.id.accredit_useful_limit, 4);
        // Ticking the in-time box is what shows the in-time list, which is then awaited at one
        // row.
        click(add, R.id.accredit_in_time_cb);
        list(add, R.id.accredit_in_time_recycle, 1);
        click(add, R.id.accredit_int_time_tv);
        dialog(R.id.picker_confirm_tv);
        click(add, R.id.accredit_employee_layout);
        AccreditSelectEmployeeActivity select = follow(add, AccreditSelectEmployeeActivity.class);
        // The employee picker puts its level list in a fragment tagged "head", so the list is
        // looked up in that fragment's view, not in the activity.
        View level = select.getSupportFragmentManager().findFragmentByTag("head").getView();
        list(level, R.id.rv_select_employee, 1);
        open(AccreditSavePlaceActivity.class, null);
        open(DeviceLimitCancelActivity.class, new Intent().putExtra("intent_parameter_1", OFFLINE));
        // AccreditDeviceActivity and AccreditZalmeRaSearchDevicesActivity: see AccreditJobsTest
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent leaves
        // Robolectric to build a default one.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the last one started, with the intent it was started with. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Each call removes the oldest started intent from the queue, so every click that starts a
        // screen must be followed before the next one is, or later calls read the wrong intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Checks the started class by name before building it, so a click that opens a different
        // screen fails here rather than inside open.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void click(Object in, int id) {
        // The target must be an Activity or a Dialog; anything else fails the cast.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id);
        view.performClick();
        idle();
    }

    /** The dialog on top, which must show the view. */
    private static Dialog dialog(int viewId) {
        // getLatestDialog is the most recently shown dialog, so this must run right after the
        // click that shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(viewId));
        return dialog;
    }

    /** Waits until the list holds count rows (answers come from the stand-in on other threads). */
    private static RecyclerView list(Object in, int id, int count) {
        RecyclerView list = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        // Beyond the adapter and item count, the last row's view holder must exist, so rows are
        // bound and not just counted; for count 2 that is position 1.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    private static Serializable item(RecyclerView list, int position) {
        // The adapter must be a BaseQuickAdapter and its items Serializable, since they are passed
        // on as intent extras.
        return (Serializable) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void await(BooleanSupplier done) {
        // Ten-second deadline, checked every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Running the main looper between polls delivers callbacks that worker threads posted;
            // without it the condition could never change.
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
