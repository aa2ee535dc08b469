/*
 * Robolectric tests that drive the organisation screens against a backend that AppDriver starts
 * for each test: the tree, search, adding, editing and deleting departments, and moving employees.
 * setUp builds 星辰科技, whose root holds 研发部 (with 前端组 below it) and 市场部, places four employees in
 * them and signs the owner in. Each level a list screen opens is a fragment whose view holds
 * rv_select_department. pages collects those views, and shownPage waits until the wanted level is
 * on top with rows, so most steps read levels through shownPage and row. Pickers return with their
 * own intent through AppDriver.returnResult, and organization() keeps an ActivityController where
 * a test pauses and resumes the tree to reload it.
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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.bench.PersonnelActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.BatchSelectEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentAndEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentClickActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectEmployeeActivity;

import io.rong.imkit.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * The organisation jobs, driven through the real screens against the backend
 * stand-in with an organisation of several departments and employees.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobsTest {
    /**
     * Static, so it keeps counting across the tests of a run and every setUp gets new numbers;
     * phone() formats it as "1397" plus seven digits, so 1 gives "13970000001".
     */
    private static int phones;
    private BackendServer server;
    private Store store;
    /**
     * Ids from setUp: rd is 研发部, market is 市场部, and zhang, li, zhao and wang are the four
     * employees.
     */
    private String orgId, root, rd, market, zhang, li, zhao, wang;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        store = server.store();
        String owner = phone();
        AppDriver.addUser(server, owner, "王总", "a1234567");
        orgId = store.addOrganization(owner, "星辰科技", "王总");
        root = store.org(orgId).rootDepartmentId;
        rd = store.addDepartment(orgId, root, "研发部");
        String front = store.addDepartment(orgId, rd, "前端组");
        market = store.addDepartment(orgId, root, "市场部");
        // 张伟 and 李娜 go in 研发部, 赵强 in 前端组 and 王芳 in 市场部; the owner stays at the root, where the
        // tree shows 王总.
        zhang = store.addEmployee(orgId, rd, "张伟", phone(), 2);
        li = store.addEmployee(orgId, rd, "李娜", phone(), 2);
        zhao = store.addEmployee(orgId, front, "赵强", phone(), 2);
        wang = store.addEmployee(orgId, market, "王芳", phone(), 2);
        AppDriver.signIn(server, owner, orgId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Workbench → 人事 → 组织结构 shows the root's departments and people; a tap drills down. */
    @Test
    public void browseTheOrganisation() throws Exception {
        MainActivity main = AppDriver.open(MainActivity.class, intent(MainActivity.class));
        // Row 0 of the workbench apps opens 人事.
        AppDriver.click(row(main.getWindow().getDecorView(), R.id.recycle_branch_application, 0));
        PersonnelActivity personnel = AppDriver.next(PersonnelActivity.class);
        AppDriver.click(personnel.findViewById(R.id.personnel_organization));
        OrganizationActivity organization = AppDriver.next(OrganizationActivity.class);
        // Page 1 is the root level.
        View page = shownPage(organization, 1);
        assertEquals("星辰科技", title(organization));
        List<String> texts = AppDriver.texts(page);
        // Counts include sub-departments: 研发部 shows (3) for 张伟, 李娜 and 赵强 in 前端组, and 市场部 shows
        // (1) for 王芳. 张伟 is only in 研发部, so the root page does not list him.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("研发部", "(3)", "市场部", "(1)", "王总")));
        assertFalse(texts.contains("张伟"));

        // Row 0 is 研发部, which opens level 2.
        AppDriver.click(row(page, R.id.rv_select_department, 0));
        page = shownPage(organization, 2);
        assertEquals("研发部", title(organization));
        texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("前端组", "(1)", "张伟", "李娜")));

        // An employee opens the admin view of that employee.
        Thread.sleep(500);
        // The sleep above waits out the 500 ms repeat-tap guard; row 1 of 研发部's people is 李娜.
        AppDriver.click(row(page, R.id.rv_select_employee, 1));
        // getNextStartedActivity reads the intent without running the screen, so only its target
        // and extras are checked: li's id and view mode.
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(AddEmployeeActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(li, view.getStringExtra("get_employee_info"));
        assertFalse(view.getBooleanExtra("get_employee_edit", true));

        // Back leaves level 2, and the title returns to the organisation's name.
        organization.onBackPressed();
        AppDriver.idle();
        assertEquals("星辰科技", title(organization));
    }

    /** The search bar finds people and departments by (a part of) the full pinyin or of the name. */
    @Test
    public void searchDepartmentsAndEmployees() throws Exception {
        OrganizationActivity organization = AppDriver.open(OrganizationActivity.class, intent(OrganizationActivity.class));
        // The search box on the root page opens the search screen.
        AppDriver.click(shownPage(organization, 1).findViewById(R.id.edt_search_tittle));
        SearchDepartmentAndEmployeeActivity search = AppDriver.next(SearchDepartmentAndEmployeeActivity.class);
        RecyclerView employees = search.findViewById(R.id.search_employee_recycle);
        RecyclerView departments = search.findViewById(R.id.search_department_recycle);
        // The user types once the page has loaded the organisation.
        AppDriver.waitUntil("pinyin hits", () -> type(search, "zhangwei") && employees.getChildCount() > 0);
        // Full pinyin "zhangwei" finds only 张伟 and no department.
        assertEquals(Arrays.asList("张伟"), texts(employees, R.id.txt_employeeName));
        assertEquals(0, departments.getChildCount());

        // Part of the pinyin, "wang", finds 王总 and 王芳, in that order.
        type(search, "wang");
        assertEquals(Arrays.asList("王总", "王芳"), texts(employees, R.id.txt_employeeName));
        type(search, "娜");
        assertEquals(Arrays.asList("李娜"), texts(employees, R.id.txt_employeeName));
        // "前端" matches only 前端组, shown with its full path from the root.
        type(search, "前端");
        assertEquals(0, employees.getChildCount());
        assertEquals(Arrays.asList("前端组"), texts(departments, R.id.department_name_search_tv));
        assertEquals(Arrays.asList("星辰科技/研发部/前端组"), texts(departments, R.id.department_parent_search_tv));
        type(search, "无此人");
        // With no hit, the whole screen shows only the keyword, 取消 and the empty message.
        assertEquals(Arrays.asList("无此人", "取消", "没有找到相关结果"), AppDriver.texts(search));

        // A department found opens its page with the organisation menu.
        type(search, "前端");
        // Tapping the found department opens it in its own screen, listing its people.
        AppDriver.click(departments.getChildAt(0));
        SearchDepartmentClickActivity found = AppDriver.next(SearchDepartmentClickActivity.class);
        assertEquals("前端组", title(found));
        assertTrue(AppDriver.texts(shownPage(found, 1)).contains("赵强"));
    }

    /** 添加子部门 with the parent and manager pickers; the new department shows in the tree. */
    @Test
    public void addDepartment() throws Exception {
        // The controller is kept for the pause and resume near the end.
        ActivityController<OrganizationActivity> controller = organization();
        OrganizationActivity organization = controller.get();
        shownPage(organization, 1);
        AddDepartmentActivity add = menu(organization, R.id.dialog_add_department_tv, AddDepartmentActivity.class);
        // The superior defaults to the department of the page the menu was opened on.
        assertEquals("星辰科技", text(add, R.id.txt_superior_department));

        AppDriver.click(add.findViewById(R.id.txt_superior_department));
        SelectDepartmentActivity parents = AppDriver.next(SelectDepartmentActivity.class);
        // Level 1 of the parent picker holds the root; row 0 of level 2 is 研发部, and ticking it
        // closes the picker at once.
        AppDriver.click(row(shownPage(parents, 1), R.id.rv_select_department, 0));
        AppDriver.click(row(shownPage(parents, 2), R.id.rv_select_department, 0).findViewById(R.id.cb_select));
        assertTrue(parents.isFinishing());
        AppDriver.returnResult(add, parents, parents.getIntent());
        assertEquals("研发部", text(add, R.id.txt_superior_department));

        AppDriver.click(add.findViewById(R.id.txt_department_head));
        SelectEmployeeActivity heads = AppDriver.next(SelectEmployeeActivity.class);
        // Waits out the repeat-tap guard before the employee tap.
        Thread.sleep(500);
        // Row 0 of the employee picker's first level is 王总.
        AppDriver.click(row(shownPage(heads, 1), R.id.rv_select_employee, 0));
        AppDriver.click(heads.findViewById(R.id.header_right_tv));
        AppDriver.returnResult(add, heads, heads.getIntent());
        assertEquals("王总", text(add, R.id.txt_department_head));

        add.<EditText>findViewById(R.id.et_edit_department_name).setText("测试部");
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the department added", add::isFinishing);
        // The form's intent goes back to the tree as its result.
        AppDriver.returnResult(organization, add, add.getIntent());

        Store.Department added = department("测试部");
        assertEquals(rd, added.parentId);
        // The manager is stored as the owner's employee id, found through the owner's user id.
        assertEquals(Arrays.asList(store.employeeOf(orgId, store.org(orgId).ownerUserId).id), added.managerIds);
        // Pausing and resuming reloads the tree; after the guard wait, 研发部 is opened and now lists
        // 测试部 with no people.
        controller.pause().resume();
        Thread.sleep(500);
        AppDriver.click(row(shownPage(organization, 1), R.id.rv_select_department, 0));
        assertTrue(AppDriver.texts(shownPage(organization, 2)).containsAll(Arrays.asList("前端组", "测试部", "(0)")));
    }

    /** 编辑部门 renames 市场部, moves it under 研发部 and sets its manager. */
    @Test
    public void editDepartment() throws Exception {
        ActivityController<OrganizationActivity> controller = organization();
        OrganizationActivity organization = controller.get();
        // Row 1 at the root is 市场部.
        AppDriver.click(row(shownPage(organization, 1), R.id.rv_select_department, 1));
        shownPage(organization, 2);
        AddDepartmentActivity edit = menu(organization, R.id.dialog_edit_department_tv, AddDepartmentActivity.class);
        EditText name = edit.findViewById(R.id.et_edit_department_name);
        // The form fills the name after loading, so the wait comes before any change.
        AppDriver.waitUntil("the department loaded", () -> name.getText().toString().equals("市场部"));
        assertEquals("星辰科技", text(edit, R.id.txt_superior_department));

        name.setText("市场营销部");
        AppDriver.click(edit.findViewById(R.id.txt_superior_department));
        SelectDepartmentActivity parents = AppDriver.next(SelectDepartmentActivity.class);
        // In the picker, row 0 of the root's children is 研发部.
        AppDriver.click(row(shownPage(parents, 1), R.id.rv_select_department, 0));
        AppDriver.click(row(shownPage(parents, 2), R.id.rv_select_department, 0).findViewById(R.id.cb_select));
        AppDriver.returnResult(edit, parents, parents.getIntent());
        AppDriver.click(edit.findViewById(R.id.txt_department_head));
        SelectEmployeeActivity heads = AppDriver.next(SelectEmployeeActivity.class);
        Thread.sleep(500);
        // Row 0 here is 王芳, as the check below confirms.
        AppDriver.click(row(shownPage(heads, 1), R.id.rv_select_employee, 0));
        AppDriver.click(heads.findViewById(R.id.header_right_tv));
        AppDriver.returnResult(edit, heads, heads.getIntent());
        assertEquals("王芳", text(edit, R.id.txt_department_head));
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the department saved", edit::isFinishing);
        AppDriver.returnResult(organization, edit, edit.getIntent());
        // The returned result updates the open page's title to the new name.
        assertEquals("市场营销部", title(organization));

        Store.Department saved = store.department(market);
        assertEquals("市场营销部", saved.departmentName);
        assertEquals(rd, saved.parentId);
        assertEquals(Arrays.asList(wang), saved.managerIds);
        // Back at the top the tree holds 研发部 alone, with 王芳 counted in it.
        controller.pause().resume();
        // Leaves 市场营销部's page for the root.
        organization.onBackPressed();
        AppDriver.waitUntil("the tree reloaded", () -> texts(shownPage(organization, 1).findViewById(R.id.rv_select_department),
                R.id.txt_name).equals(Arrays.asList("研发部")));
        // (4) is 张伟, 李娜 and 赵强 plus the moved 王芳.
        assertTrue(AppDriver.texts(shownPage(organization, 1)).contains("(4)"));
    }

    /** The root offers no delete; 删除部门 below it asks first, deletes and goes back up. */
    @Test
    public void deleteDepartment() throws Exception {
        // 行政部 is added before the tree opens, so it loads as the third root row, with no people.
        String admin = store.addDepartment(orgId, root, "行政部");
        OrganizationActivity organization = organization().get();
        View page = shownPage(organization, 1);
        AppDriver.click(organization.findViewById(R.id.header_right_drawable));
        Dialog menu = ShadowDialog.getLatestDialog();
        // At the root the menu hides both delete and edit.
        assertFalse(menu.findViewById(R.id.dialog_delete_department_tv).isShown());
        assertFalse(menu.findViewById(R.id.dialog_edit_department_tv).isShown());
        AppDriver.click(menu.findViewById(R.id.dialog_cancel_tv));

        // Row 2 at the root is 行政部.
        AppDriver.click(row(page, R.id.rv_select_department, 2));
        // shownPage would never return here, because it needs rows and 行政部 has none, so this wait
        // counts pages only.
        AppDriver.waitUntil("the empty department", () -> pages(organization).size() == 2);
        assertEquals("行政部", title(organization));
        AppDriver.click(organization.findViewById(R.id.header_right_drawable));
        // The delete item opens a tip dialog that asks for confirmation.
        AppDriver.click(menu.findViewById(R.id.dialog_delete_department_tv));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(tip.getWindow().getDecorView()).contains("是否确认删除部门？"));
        AppDriver.click(tip.findViewById(R.id.tip_dialog_confirm_tv));
        // After the deletion the tree goes back to the root.
        AppDriver.waitUntil("back at the root", () -> title(organization).equals("星辰科技"));
        assertEquals(null, store.department(admin));
        AppDriver.waitUntil("the tree reloaded", () -> !AppDriver.texts(page).contains("行政部"));
    }

    /** 批量调整部门 moves 张伟, 李娜 and the people of 前端组 to 市场部. */
    @Test
    public void moveEmployeesAndADepartment() throws Exception {
        OrganizationActivity organization = organization().get();
        shownPage(organization, 1);
        BatchSelectEmployeeActivity batch = menu(organization, R.id.dialog_move_department_tv, BatchSelectEmployeeActivity.class);
        Thread.sleep(500);
        AppDriver.click(row(shownPage(batch, 1), R.id.rv_select_department, 0));
        View page = shownPage(batch, 2);
        // Ticks 张伟 and 李娜 and the checkbox of 前端组; the header then counts three picks.
        AppDriver.click(row(page, R.id.rv_select_employee, 0));
        AppDriver.click(row(page, R.id.rv_select_employee, 1));
        AppDriver.click(row(page, R.id.rv_select_department, 0).findViewById(R.id.cb_select));
        assertEquals("完成(3)", text(batch, R.id.header_right_tv));
        AppDriver.click(batch.findViewById(R.id.header_right_tv));

        SelectDepartmentActivity targets = AppDriver.next(SelectDepartmentActivity.class);
        AppDriver.click(row(shownPage(targets, 1), R.id.rv_select_department, 0));
        // The target is 市场部, row 1 of the root's children; the header counts one pick.
        AppDriver.click(row(shownPage(targets, 2), R.id.rv_select_department, 1).findViewById(R.id.cb_select));
        assertEquals("完成(1)", text(targets, R.id.header_right_tv));
        AppDriver.click(targets.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the move done", targets::isFinishing);
        // Returning the result makes the batch picker finish too.
        AppDriver.returnResult(batch, targets, targets.getIntent());
        assertTrue(batch.isFinishing());

        // 赵强 moves as well, because his department was picked.
        for (String moved : new String[]{zhang, li, zhao}) {
            assertEquals(Arrays.asList(market), store.employee(moved).departmentIds);
        }
    }

    /** Moving employees from a found department (调入员工): SelectEmployeeActivity 3011 moves 李娜 to 市场部. */
    @Test
    public void moveAnEmployeeFromAFoundDepartment() throws Exception {
        // Opens the found-department screen for 研发部 as a search would, with search_type 3008.
        SearchDepartmentClickActivity found = AppDriver.open(SearchDepartmentClickActivity.class,
                intent(SearchDepartmentClickActivity.class).putExtra("department_id", rd)
                        .putExtra("department_name", "研发部").putExtra("search_type", 3008));
        shownPage(found, 1);
        // From this screen the move item opens SelectEmployeeActivity.
        SelectEmployeeActivity pick = menu(found, R.id.dialog_move_department_tv, SelectEmployeeActivity.class);
        Thread.sleep(500);
        AppDriver.click(row(shownPage(pick, 1), R.id.rv_select_department, 0));
        Thread.sleep(500);
        // Row 1 of the second level is 李娜.
        AppDriver.click(row(shownPage(pick, 2), R.id.rv_select_employee, 1));
        AppDriver.click(pick.findViewById(R.id.header_right_tv));
        SelectDepartmentActivity targets = AppDriver.next(SelectDepartmentActivity.class);
        AppDriver.click(row(shownPage(targets, 1), R.id.rv_select_department, 0));
        AppDriver.click(row(shownPage(targets, 2), R.id.rv_select_department, 1).findViewById(R.id.cb_select));
        AppDriver.click(targets.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the move done", targets::isFinishing);
        AppDriver.returnResult(pick, targets, targets.getIntent());
        assertTrue(pick.isFinishing());
        assertEquals(Arrays.asList(market), store.employee(li).departmentIds);
        // Only 李娜 moved; 张伟 stays in 研发部.
        assertEquals(Arrays.asList(rd), store.employee(zhang).departmentIds);
    }

    /** Harmless mistakes the screens check: a blank name, a department as its own parent, deleting a staffed one. */
    @Test
    public void departmentFormAndDeleteRules() throws Exception {
        OrganizationActivity organization = organization().get();
        AppDriver.click(row(shownPage(organization, 1), R.id.rv_select_department, 0));
        shownPage(organization, 2);
        AddDepartmentActivity add = menu(organization, R.id.dialog_add_department_tv, AddDepartmentActivity.class);
        EditText name = add.findViewById(R.id.et_edit_department_name);
        View done = add.findViewById(R.id.header_right_tv);
        // The save text stays off for an empty or whitespace-only name.
        assertFalse(done.isEnabled());
        name.setText("   ");
        assertFalse(done.isEnabled());
        name.setText("测试部");
        assertTrue(done.isEnabled());
        name.setText("");
        assertFalse(done.isEnabled());

        // Editing 研发部: its own row in the parent picker can be neither picked nor opened.
        AddDepartmentActivity edit = AppDriver.open(AddDepartmentActivity.class,
                intent(AddDepartmentActivity.class).putExtra("department_id", rd));
        // This form is opened directly for 研发部 by department_id; its parent picker must keep 研发部
        // from becoming its own parent.
        AppDriver.click(edit.findViewById(R.id.txt_superior_department));
        SelectDepartmentActivity parents = AppDriver.next(SelectDepartmentActivity.class);
        AppDriver.click(row(shownPage(parents, 1), R.id.rv_select_department, 0));
        View own = row(shownPage(parents, 2), R.id.rv_select_department, 0);
        assertEquals("研发部", text(own, R.id.txt_name));
        // The department's own row has no checkbox.
        assertFalse(own.findViewById(R.id.cb_select).isShown());
        AppDriver.click(own);
        // Tapping it opens no further level, so the picker still holds two fragments.
        assertEquals(2, parents.getSupportFragmentManager().getFragments().size());

        // 研发部 still holds people: the stand-in refuses, the app says why and stays.
        menu(organization, R.id.dialog_delete_department_tv, null);
        // The tree's top page is still 研发部, so the delete targets it; confirming sends the
        // request.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_confirm_tv));
        AppDriver.waitUntil("the refusal", () -> "请先移出该部门下的子部门和员工".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("研发部", title(organization));
        // 研发部 is still stored.
        assertTrue(store.department(rd) != null);
    }

    // ---- helpers ----

    private static String phone() {
        // The pre-increment makes the first number end in 1, and %07d pads the counter to seven
        // digits.
        return String.format("1397%07d", ++phones);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        // An explicit intent naming the screen class.
        return new Intent(app(), screen);
    }

    private static String title(Activity activity) {
        return text(activity, R.id.header_title_tv);
    }

    private ActivityController<OrganizationActivity> organization() {
        // setup() takes the activity through creation to resumed and visible; idle then runs its
        // posted loading.
        ActivityController<OrganizationActivity> controller =
                Robolectric.buildActivity(OrganizationActivity.class, intent(OrganizationActivity.class)).setup();
        AppDriver.idle();
        return controller;
    }

    /** Opens the organisation menu, taps that item and answers the screen it opens (none for null). */
    private static <T extends Activity> T menu(Activity activity, int itemId, Class<T> screen) {
        // Opens the header menu and taps the item; pass null when the item opens only a dialog.
        AppDriver.click(activity.findViewById(R.id.header_right_drawable));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(itemId));
        return screen == null ? null : AppDriver.next(screen);
    }

    /** Types into the search box as a user does; true once done. */
    private static boolean type(Activity search, String keyword) {
        search.<EditText>findViewById(R.id.search_head_et).setText(keyword);
        // Runs main-looper work due within the next 100 ms; returning true lets the call sit
        // inside a waitUntil condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static String text(Activity activity, int id) {
        // Looks up the id in the whole window.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of that view in each row of a list. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Only rows laid out as child views are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    private Store.Department department(String name) {
        // Returns the first department with that name, and throws AssertionError if there is none.
        for (Store.Department d : store.departments(orgId)) {
            if (d.departmentName.equals(name)) {
                return d;
            }
        }
        throw new AssertionError("no department " + name);
    }

    /** The view of the top department page once there are that many and its lists have rows. */
    private static View shownPage(FragmentActivity activity, int count) {
        // Waits for exactly count pages, with at least one department or employee row on the top
        // page; a level with no rows never passes.
        AppDriver.waitUntil("page " + count, () -> pages(activity).size() == count
                && rowsIn(pages(activity).get(count - 1), R.id.rv_select_department) + rowsIn(pages(activity).get(count - 1), R.id.rv_select_employee) > 0);
        return pages(activity).get(count - 1);
    }

    private static List<View> pages(FragmentActivity activity) {
        List<View> out = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view or without the department list are not levels and are
            // skipped.
            if (fragment.getView() != null && fragment.getView().findViewById(R.id.rv_select_department) != null) {
                out.add(fragment.getView());
            }
        }
        return out;
    }

    private static int rowsIn(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        // Gives 0 when the page lacks that list, so a page with only one of the two lists still
        // counts.
        return list == null ? 0 : list.getChildCount();
    }

    /** The row at that position of a list, once the list has it. */
    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Waits until the list holds at least position + 1 rows.
        AppDriver.waitUntil("row " + position, () -> list.getChildCount() > position);
        return list.getChildAt(position);
    }
}
