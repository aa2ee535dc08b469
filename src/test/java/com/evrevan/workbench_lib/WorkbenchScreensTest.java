/*
 * Opens the workbench's organisation, company, post, contacts and join screens with the extras
 * each one reads, and checks that lists show rows and dialogs appear; it also checks
 * MainActivity's four tabs and its back handling. setUp makes RxJava's io and newThread work run
 * on the calling thread, seeds an organisation whose root has one sub-department holding one
 * employee with one role, and signs in; tearDown stops the server and resets RxJava. The helpers
 * work together: open builds an activity from key/value extras and idles the main looper, rows
 * asserts that a list has laid-out children, and click clicks a row and then idles.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.PathConstants;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.module.bench.PersonnelActivity;
import com.evrevan.workbench_lib.module.bench.SaasJoinActivity;
import com.evrevan.workbench_lib.module.company.activity.CompanyInfoModifyActivity;
import com.evrevan.workbench_lib.module.company.activity.CompanyTypeSelectActivity;
import com.evrevan.workbench_lib.module.company.activity.CreateCompanyActivity;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.EmployeeSelectActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.BatchSelectEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameEditActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameManageActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameSelectActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentAndEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentClickActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentOrEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectEmployeeActivity;
import com.evrevan.workbench_lib.ui.dialog.EmployeeImgErrorDialog;
import com.evrevan.workbench_lib.ui.dialog.ImgDialog;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.MainActivity;

import java.io.Serializable;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens every screen of the workbench's organisation half against the backend stand-in, so that
 * each layout inflates, each binding finds its view and each list shows its rows; and the main tab
 * host with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchScreensTest {
    private BackendServer server;
    private Store store;
    /**
     * The organisation's root department, used as parent of the seeded department and as the
     * starting point for the selection screens.
     */
    private String rootId;
    private String departmentId;
    private String employeeId;

    @Before
    public void setUp() throws Exception {
        // Requests run on the calling thread; their answers arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = AppDriver.startBackend();
        store = server.store();
        AppDriver.addUser(server, "13800000000", "王总", "a1234567");
        String orgId = store.addOrganization("13800000000", "测试科技", "王总");
        rootId = store.org(orgId).rootDepartmentId;
        departmentId = store.addDepartment(orgId, rootId, "研发部");
        employeeId = store.addEmployee(orgId, departmentId, "李雷", "13800000001", 2);
        store.employee(employeeId).roleIds.add(store.addRole(orgId, "工程师"));
        AppDriver.signIn(server, "13800000000", orgId);
    }

    @After
    public void tearDown() {
        server.stop();
        // Undoes the scheduler overrides so they do not leak into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void everyScreenInflatesAndBindsItsViews() {
        open(PersonnelActivity.class);
        // The join screen reads the app id from "intent_parameter_1"; the first app in the Store
        // is used.
        SaasJoinActivity join = open(SaasJoinActivity.class, "intent_parameter_1", store.saasApps().get(0).id);
        rows(join, R.id.saas_join_banner);
        // Joining shows the loading dialog, then the result dialog.
        join.findViewById(R.id.saas_join_tv).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        rows(open(SelectCompanyActivity.class), R.id.rv_select_company);
        open(SelectCompanyActivity.class, "intent_parameter_1", true);
        open(CreateCompanyActivity.class, "create_company_type", 18);
        open(CreateCompanyActivity.class, "intent_parameter_1", true);
        CompanyTypeSelectActivity types = open(CompanyTypeSelectActivity.class, "intent_parameter_2", "2_1");
        // Clicking row 1 of the first-level type list should fill the second-level list checked
        // next.
        click(types, R.id.company_select_type_recycle, 1);
        rows(types, R.id.company_select_type2_recycle);
        open(CompanyTypeSelectActivity.class, "intent_parameter_1", true);
        CompanyInfoModifyActivity info = open(CompanyInfoModifyActivity.class);
        // Built with the first app's logo and shown, only to check that the dialog inflates.
        new ImgDialog(info, store.saasApps().get(0).saasLogo).show();
        idle();
        open(CompanyInfoModifyActivity.class, "intent_parameter_1", true);

        OrganizationActivity organization = open(OrganizationActivity.class);
        rows(organization, R.id.rv_select_department);
        rows(organization, R.id.rv_select_employee);
        // The "more" menu of the organisation tree.
        organization.findViewById(R.id.header_right_drawable).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        open(SearchDepartmentClickActivity.class, "department_id", departmentId, "department_name", "研发部",
                "search_type", 3008);
        // A Serializable bean, so open passes it through its final else branch.
        DepartmentDetailBean root = new DepartmentDetailBean();
        root.setDepartmentId(rootId);
        root.setDepartmentName("测试科技");
        open(AddDepartmentActivity.class, "department", root);
        open(AddDepartmentActivity.class, "department_id", departmentId);
        AddEmployeeActivity addEmployee = open(AddEmployeeActivity.class, "department", root);
        rows(addEmployee, R.id.recycle_add_employee_custom_2);
        rows(addEmployee, R.id.add_employee_photo_recycle);
        open(AddEmployeeActivity.class, "get_employee_info", employeeId, "get_employee_edit", false);
        // Gson builds a FailFacesBean that has only its error message set, giving the dialog one
        // entry to show.
        FailFacesBean fail = new Gson().fromJson("{\"errorMes\":\"未检测到人脸\"}", FailFacesBean.class);
        new EmployeeImgErrorDialog(addEmployee, Collections.singletonList(fail)).show();
        idle();

        BatchSelectEmployeeActivity batch = open(BatchSelectEmployeeActivity.class, "action_type ", 3011,
                "employee_select_key", rootId);
        // The fragment's employee list, below the activity's strip of chosen items (same id).
        View page = batch.getSupportFragmentManager().getFragments().get(0).getView();
        click(page, R.id.rv_select_employee, 0);
        // After the click, the strip found by this lookup should hold the chosen row.
        rows(batch, R.id.rv_select_employee);
        open(SelectEmployeeActivity.class, "action_type ", 3007, "employee_select_key", departmentId);
        SelectDepartmentActivity departments = open(SelectDepartmentActivity.class, "department_select_key", "-1",
                "department_select_TYPE", 3012);
        // Clicking the checkbox and idling should leave the department list with rows.
        departments.findViewById(R.id.cb_select).performClick();
        idle();
        rows(departments, R.id.rv_select_department);
        open(SelectDepartmentOrEmployeeActivity.class, "employee_select_key", rootId);
        SearchDepartmentAndEmployeeActivity search = open(SearchDepartmentAndEmployeeActivity.class,
                "search_type", 3008);
        // Types one character and idles so the search can run; at least one department row must
        // come back.
        search.<EditText>findViewById(R.id.search_head_et).setText("研");
        idle();
        rows(search, R.id.search_department_recycle);

        rows(open(PostNameManageActivity.class), R.id.post_name_manage_recycle);
        open(PostNameEditActivity.class, "intent_parameter_1", true, "intent_parameter_3", "工程师");
        rows(open(PostNameSelectActivity.class), R.id.post_name_select_recycle);
        SmsEmployeeInfoActivity sms = open(SmsEmployeeInfoActivity.class, "get_employee_info", employeeId);
        rows(sms, R.id.sms_employee_department_recycle);
        rows(sms, R.id.sms_recycle);
        open(EmployeeSelectActivity.class);
    }

    @Test
    public void mainActivityShowsItsFourTabs() {
        MainActivity main = open(MainActivity.class);
        // The tab group holds four children, one per tab.
        assertEquals(4, main.<RadioGroup>findViewById(R.id.main_tab_group).getChildCount());
        FragmentManager fm = main.getSupportFragmentManager();
        for (String tab : new String[]{PathConstants.WorkbenchFragment, PathConstants.EmsBookFragment,
                PathConstants.DynamicFragment, PathConstants.MineFragment}) {
            assertNotNull(tab, fm.findFragmentByTag(tab));
        }
        // The workbench tab is the one showing at start.
        assertTrue(fm.findFragmentByTag(PathConstants.WorkbenchFragment).isVisible());
        rows(main, R.id.recycle_basic_application);
        main.findViewById(R.id.main_tab_contacts).performClick();
        idle();
        assertTrue(fm.findFragmentByTag(PathConstants.EmsBookFragment).isVisible());
        assertFalse(fm.findFragmentByTag(PathConstants.WorkbenchFragment).isVisible());
        rows(main, R.id.rv_select_department);
        // Back from a sub-department returns to the company level of the contacts tab.
        click(main, R.id.rv_select_department, 0);
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Extras alternate key and value: open(X.class, "a", 1, "b", true) puts int a=1 and boolean
     * b=true. An odd count, a non-String key or a value that is not Serializable throws.
     */
    private <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                // Unboxing picks the primitive overload of putExtra, so the activity can read the
                // value with getIntExtra or getBooleanExtra.
                intent.putExtra(key, (int) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) value);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else {
                intent.putExtra(key, (Serializable) value);
            }
        }
        // setup() runs create, start, post-create, resume and visible in order before the activity
        // is returned.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs tasks and backend answers posted to the main looper before the caller inspects the
        // screen.
        idle();
        return activity;
    }

    /** Asserts that the list shows at least one row, i.e. its item layout inflated and bound. */
    private static void rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The message is the list's resource entry name, so a failure says which list had no rows.
        assertTrue(activity.getResources().getResourceEntryName(listId), list.getChildCount() > 0);
    }

    private static void click(Activity activity, int listId, int position) {
        // Searches the whole decor view, which also covers views inside fragments.
        click(activity.getWindow().getDecorView(), listId, position);
    }

    private static void click(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // getChildAt returns null past the laid-out rows, which fails here with a
        // NullPointerException.
        list.getChildAt(position).performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs every task due by then, including
        // ones posted with shorter delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
