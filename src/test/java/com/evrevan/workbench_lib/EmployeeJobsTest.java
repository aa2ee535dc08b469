/*
 * Robolectric tests that drive the employee screens and the contacts card from start to finish
 * against a backend that AppDriver starts for each test. Each test then checks both what the
 * screens show and what the backend's Store holds. setUp builds an owner, an organisation with one
 * department 研发部 under its root and one role, and signs the owner in; tearDown stops that backend.
 * Tests reach AddEmployeeActivity either through the organisation menu or directly by intent
 * extras, fill it through the private helpers, and hand picker results back with returnResult.
 * seedEmployee stores a fully filled 李雷 that the view, edit, delete, mistake and contacts tests
 * rely on.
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
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.bench.PersonnelActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameSelectActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentActivity;
import com.evrevan.workbench_lib.ui.adapter.PhotoRegisterAdapter;
import com.evrevan.workbench_lib.ui.dialog.EmployeeImgErrorDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import io.rong.imkit.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The employee jobs and the contacts job against the backend stand-in: add, view,
 * edit and delete an employee from the organisation tree, and view a colleague from the contacts tab.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest {
    /**
     * JUnit gives each test a fresh folder for the generated face.png and the notes.jpg file, and
     * deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private Store store;
    private String orgId;
    /**
     * The root department created with the organisation; seedEmployee puts 李雷 here, and
     * editEmployee checks that the edit leaves him here.
     */
    private String rootId;
    /**
     * 研发部, the root's only sub-department, which addEmployee picks and whose count the tree later
     * shows as (1).
     */
    private String departmentId;
    /**
     * The organisation's only role, so the post picker in addEmployee lists exactly one row.
     */
    private String roleId;

    @Before
    public void setUp() throws Exception {
        // Steps run in dependency order: the owner user first, then the organisation that names
        // that phone as owner, its department and role, and the sign-in last with the organisation
        // id.
        server = AppDriver.startBackend();
        store = server.store();
        AppDriver.addUser(server, "13900000100", "王总", "a1234567");
        orgId = store.addOrganization("13900000100", "测试科技", "王总");
        rootId = store.org(orgId).rootDepartmentId;
        departmentId = store.addDepartment(orgId, rootId, "研发部");
        roleId = store.addRole(orgId, "工程师");
        AppDriver.signIn(server, "13900000100", orgId);
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp; every test starts its own.
        server.stop();
    }

    /** 添加员工 from the organisation menu, with every picker, a custom field and three face photos. */
    @Test
    public void addEmployee() throws Exception {
        OrganizationActivity organization = openOrganization();
        // The header's right icon opens the organisation menu dialog, and its add-employee item
        // starts the form.
        AppDriver.click(organization.findViewById(R.id.header_right_drawable));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_add_employee_tv));
        AddEmployeeActivity add = AppDriver.next(AddEmployeeActivity.class);
        // Fields are filled only once basic_layout is shown, after the form has loaded.
        AppDriver.waitUntil("the form", () -> add.findViewById(R.id.basic_layout).isShown());

        add.<EditText>findViewById(R.id.edt_name).setText("韩梅梅");
        add.<EditText>findViewById(R.id.edt_phone_number).setText("13900000101");
        // Post through PostNameSelectActivity.
        AppDriver.click(add.findViewById(R.id.title_layout));
        PostNameSelectActivity posts = AppDriver.next(PostNameSelectActivity.class);
        // One row, because setUp added a single role.
        AppDriver.waitUntil("the posts", () -> list(posts, R.id.post_name_select_recycle).getChildCount() == 1);
        AppDriver.click(posts.findViewById(R.id.post_name_select_item_tv));
        AppDriver.click(posts.findViewById(R.id.header_right_tv));
        // Hands the picker's own intent back to the form as its result, in place of the result a
        // real finish would deliver.
        returnResult(add, posts);
        // Department through the picker: the preset root off, 研发部 below it on.
        AppDriver.click(add.findViewById(R.id.llay_department));
        SelectDepartmentActivity departments = AppDriver.next(SelectDepartmentActivity.class);
        // The picker's first level holds the root alone.
        AppDriver.waitUntil("the root", () -> levelList(departments).getChildCount() == 1);
        AppDriver.click(levelList(departments).getChildAt(0).findViewById(R.id.cb_select));
        // levelList always reads the topmost level, so after this tap index 0 refers to the first
        // of the root's children, which is 研发部 once it shows.
        AppDriver.click(levelList(departments).getChildAt(0));
        AppDriver.waitUntil("研发部", () -> AppDriver.texts(levelList(departments)).contains("研发部"));
        AppDriver.click(levelList(departments).getChildAt(0).findViewById(R.id.cb_select));
        AppDriver.click(departments.findViewById(R.id.header_right_tv));
        returnResult(add, departments);
        // Entry date, type 正式员工 and gender 女 through their pickers.
        AppDriver.click(add.findViewById(R.id.llay_time));
        Dialog date = ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2023, 2, 15) is 15 March 2023, which the Store later
        // records as "2023-03-15 00:00:00".
        findDatePicker(date.getWindow().getDecorView()).updateDate(2023, 2, 15);
        AppDriver.click(date.findViewById(R.id.picker_confirm_tv));
        // Position 1 is the second entry of each bottom list; the asserts below expect it stored
        // as type 1 and as gender 2.
        pick(add, R.id.llay_type, 1);
        pick(add, R.id.llay_gender, 1);
        // The organisation's custom field, and three face photos from the album: the add slot then goes.
        RecyclerView custom = list(add, R.id.recycle_add_employee_custom_2);
        // The value typed into the first custom row ends up as the value of the first customInfo
        // entry.
        custom.getChildAt(0).<EditText>findViewById(R.id.custom_info_value_tv).setText("张三");
        RecyclerView photos = list(add, R.id.add_employee_photo_recycle);
        // Before upload i, i-1 pictures sit ahead of the add slot, so slot i-1 is the add slot
        // every time. The loop copies i into uploaded because the lambda needs an effectively
        // final value.
        for (int i = 1; i <= 3; i++) {
            AppDriver.click(photos.getChildAt(i - 1).findViewById(R.id.item_photo_register_iv));
            pickPicture(add, png());
            int uploaded = i;
            AppDriver.waitUntil("photo " + i, () -> uploaded(photos) == uploaded);
        }
        // With three pictures the add slot is gone, so the list holds exactly three rows.
        assertEquals(3, photos.getChildCount());
        // The header's right text sends the form; the wait ends once the activity finishes after
        // the save.
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the form to close", add::isFinishing);
        // The Store is read directly, so these checks do not depend on any screen.
        Store.Employee e = store.employeeByPhone(orgId, "13900000101");
        assertEquals("韩梅梅", e.name);
        assertEquals(2, e.gender);
        assertEquals(Integer.valueOf(1), e.type);
        assertEquals("2023-03-15 00:00:00", e.entryTime);
        assertEquals(Collections.singletonList(departmentId), e.departmentIds);
        assertEquals(Collections.singletonList(roleId), e.roleIds);
        assertEquals(3, e.photoUrls.size());
        assertEquals("张三", e.customInfo.get(0).value);
        // Back in the tree, 研发部 counts her and lists her.
        backTo(organization);
        AppDriver.waitUntil("研发部 (1)", () -> AppDriver.texts(organization).contains("(1)"));
        // The first department row at the root is 研发部; the guarded tap waits out the repeat-tap
        // guard before drilling in.
        tapGuarded(list(organization, R.id.rv_select_department).getChildAt(0));
        AppDriver.waitUntil("韩梅梅 in 研发部", () -> AppDriver.texts(organization).contains("韩梅梅"));
    }

    /** Tapping an employee in the tree opens the form in view mode with what is stored. */
    @Test
    public void viewEmployee() throws Exception {
        seedEmployee();
        OrganizationActivity organization = openOrganization();
        RecyclerView employees = list(organization, R.id.rv_select_employee);
        // The second employee row at the root is 李雷's, as the wait on his name confirms.
        tapGuarded(employees.getChildAt(1));
        AddEmployeeActivity view = AppDriver.next(AddEmployeeActivity.class);
        AppDriver.waitUntil("the employee", () -> "李雷".equals(text(view, R.id.edt_name)));
        List<String> shown = AppDriver.texts(view);
        // Stored codes shown as text: gender 1 as 男, type 2 as 实习生, the entry time "2022-05-01
        // 09:00:00" cut to its date, and the custom value 张三; 测试科技 is the root department's name.
        for (String s : new String[]{"员工信息", "13900000102", "男", "E007", "lilei@example.com", "测试科技", "工程师",
                "实习生", "2022-05-01", "北京", "张三"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // View mode: the name is read-only, the save text is hidden and the delete icon shows.
        assertFalse(view.findViewById(R.id.edt_name).isEnabled());
        assertFalse(view.findViewById(R.id.header_right_tv).isShown());
        assertTrue(view.findViewById(R.id.header_right_drawable).isShown());
        // One row for the one stored photo.
        assertEquals(1, list(view, R.id.add_employee_photo_recycle).getChildCount());
    }

    /** The edit icon opens the form in edit mode; saving stores the change and the tree shows it. */
    @Test
    public void editEmployee() throws Exception {
        String id = seedEmployee();
        AddEmployeeActivity view = openEmployee(id);
        // The second header icon opens a new form in edit mode instead of changing the viewer.
        AppDriver.click(view.findViewById(R.id.header_right_drawable2));
        AddEmployeeActivity edit = AppDriver.next(AddEmployeeActivity.class);
        AppDriver.waitUntil("the employee", () -> "李雷".equals(text(edit, R.id.edt_name)));
        assertEquals("编辑员工", text(edit, R.id.header_title_tv));
        // The phone cannot be changed when editing.
        assertFalse(edit.findViewById(R.id.edt_phone_number).isEnabled());
        edit.<EditText>findViewById(R.id.edt_name).setText("李雷雷");
        // Position 1 turns 李雷 from gender 1 to gender 2.
        pick(edit, R.id.llay_gender, 1);
        // Deleting the only photo leaves photoUrls empty after the save.
        AppDriver.click(list(edit, R.id.add_employee_photo_recycle).getChildAt(0).findViewById(R.id.item_photo_register_delete));
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the form to close", edit::isFinishing);
        Store.Employee e = store.employee(id);
        assertEquals("李雷雷", e.name);
        assertEquals(2, e.gender);
        assertTrue(e.photoUrls.isEmpty());
        // Phone and department stay as seeded.
        assertEquals("13900000102", e.phone);
        assertEquals(Collections.singletonList(rootId), e.departmentIds);
        // The viewer reloads on the result.
        returnResult(view, edit);
        AppDriver.waitUntil("the new name", () -> "李雷雷".equals(text(view, R.id.edt_name)));
        // A fresh tree opened with a plain intent must also show the new name.
        OrganizationActivity organization = AppDriver.open(OrganizationActivity.class, new Intent());
        AppDriver.waitUntil("the tree", () -> AppDriver.texts(organization).contains("李雷雷"));
    }

    /** The delete icon asks in a bottom dialog, then the employee is gone and both screens close. */
    @Test
    public void deleteEmployee() throws Exception {
        String id = seedEmployee();
        AddEmployeeActivity view = openEmployee(id);
        // In view mode the first header icon is delete, and it opens a confirmation dialog.
        AppDriver.click(view.findViewById(R.id.header_right_drawable));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(ask.getWindow().getDecorView()).contains("删除"));
        AppDriver.click(ask.findViewById(R.id.positive_layout));
        AppDriver.waitUntil("the viewer to close", view::isFinishing);
        // The viewer finishes with result code -2 for its caller.
        assertEquals(-2, shadowOf(view).getResultCode());
        // store.employee answers null once the employee is removed.
        assertNull(store.employee(id));
    }

    /** Mistakes on the add form: no name or a bad phone keep 完成 off, a bad mail or a phone already in the company is refused. */
    @Test
    public void addRefusesMistakes() throws Exception {
        // The seeded 李雷 holds 13900000102, which the duplicate-phone check below reuses.
        seedEmployee();
        AddEmployeeActivity add = openAddForm();
        View complete = add.findViewById(R.id.header_right_tv);
        add.<EditText>findViewById(R.id.edt_phone_number).setText("13900000103");
        // The save text stays off while the name is empty, even with an eleven-digit phone.
        assertFalse(complete.isEnabled());
        add.<EditText>findViewById(R.id.edt_name).setText("韩梅梅");
        assertTrue(complete.isEnabled());
        // Ten digits turn it off again.
        add.<EditText>findViewById(R.id.edt_phone_number).setText("1390000010");
        assertFalse(complete.isEnabled());
        // Back to eleven digits, but now the phone 李雷 already has.
        add.<EditText>findViewById(R.id.edt_phone_number).setText("13900000102");
        add.<EditText>findViewById(R.id.edt_email).setText("meimei@");
        // The mail check runs on the tap, before anything is sent.
        AppDriver.click(complete);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.edt_email).setText("");
        // With the mail empty the form submits, and the backend refuses the duplicate phone.
        AppDriver.click(complete);
        AppDriver.waitUntil("the refusal", () -> "该手机号已在企业中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The owner and 李雷 are the only employees, so nothing was added.
        assertEquals(2, store.employees(orgId).size());
    }

    /** Adding an employee with a picked file that is no picture: the employee is added, the failed face shown, then the employee opens in edit mode. */
    @Test
    public void addShowsFailedFaces() throws Exception {
        AddEmployeeActivity add = openAddForm();
        add.<EditText>findViewById(R.id.edt_name).setText("韩梅梅");
        add.<EditText>findViewById(R.id.edt_phone_number).setText("13900000101");
        AppDriver.click(list(add, R.id.add_employee_photo_recycle).getChildAt(0).findViewById(R.id.item_photo_register_iv));
        // A text file named like a picture, written into the per-test folder.
        File notes = folder.newFile("notes.jpg");
        Files.write(notes.toPath(), "no picture".getBytes("UTF-8"));
        pickPicture(add, notes);
        // The upload still counts, because the photo list keeps a URL starting with http for it.
        AppDriver.waitUntil("the upload", () -> uploaded(list(add, R.id.add_employee_photo_recycle)) == 1);
        AppDriver.click(add.findViewById(R.id.header_right_tv));
        // Saving adds the employee, then EmployeeImgErrorDialog lists the face that failed.
        AppDriver.waitUntil("the failed faces", () -> ShadowDialog.getLatestDialog() instanceof EmployeeImgErrorDialog);
        Store.Employee e = store.employeeByPhone(orgId, "13900000101");
        // The employee is stored without photos.
        assertTrue(e.photoUrls.isEmpty());
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(failed.getWindow().getDecorView()).contains("照片格式无法识别，请上传清晰的人脸照片"));
        // Confirming opens the new employee's form in edit mode by id and closes the add form.
        AppDriver.click(failed.findViewById(R.id.dialog_employee_photo_error_conform));
        AddEmployeeActivity edit = AppDriver.next(AddEmployeeActivity.class);
        assertEquals(e.id, edit.getIntent().getStringExtra("get_employee_info"));
        AppDriver.waitUntil("the employee", () -> "韩梅梅".equals(text(edit, R.id.edt_name)));
        assertEquals("编辑员工", text(edit, R.id.header_title_tv));
        assertTrue(add.isFinishing());
    }

    /** The contacts tab lists the colleagues; one opens their card, whose phone row opens the dialer. */
    @Test
    public void browseContacts() throws Exception {
        seedEmployee();
        MainActivity main = AppDriver.open(MainActivity.class, new Intent());
        AppDriver.click(main.findViewById(R.id.main_tab_contacts));
        // The contacts tab lists two colleagues, the owner and 李雷; row 1 is 李雷, as the wait on the
        // card's name shows.
        AppDriver.waitUntil("the colleagues", () -> list(main, R.id.rv_select_employee).getChildCount() == 2);
        tapGuarded(list(main, R.id.rv_select_employee).getChildAt(1));
        SmsEmployeeInfoActivity card = AppDriver.next(SmsEmployeeInfoActivity.class);
        AppDriver.waitUntil("the colleague", () -> "李雷".equals(text(card, R.id.sms_employee_name_tv)));
        List<String> shown = AppDriver.texts(card);
        for (String s : new String[]{"13900000102", "工程师", "E007", "北京", "测试科技", "张三"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // Tapping the phone row starts a dial intent; Robolectric records it without launching
        // anything, so the test reads it back.
        AppDriver.click(card.findViewById(R.id.sms_employee_phone_tv));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000102"), dial.getData());
    }

    /**
     * Opens the add form directly with the root as its department extra, skipping the organisation
     * menu, and waits until the form is shown.
     */
    private AddEmployeeActivity openAddForm() {
        DepartmentDetailBean root = new DepartmentDetailBean();
        root.setDepartmentId(rootId);
        root.setDepartmentName("测试科技");
        AddEmployeeActivity add = AppDriver.open(AddEmployeeActivity.class,
                new Intent().putExtra("department", root));
        AppDriver.waitUntil("the form", () -> add.findViewById(R.id.basic_layout).isShown());
        return add;
    }

    /** Opens the form in view mode as the organisation tree does. */
    private AddEmployeeActivity openEmployee(String id) {
        // The false get_employee_edit extra selects view mode; the wait assumes the seeded 李雷.
        AddEmployeeActivity view = AppDriver.open(AddEmployeeActivity.class,
                new Intent().putExtra("get_employee_info", id).putExtra("get_employee_edit", false));
        AppDriver.waitUntil("the employee", () -> "李雷".equals(text(view, R.id.edt_name)));
        return view;
    }

    /** 李雷 in the root department with every field, a post, a custom field and a face photo. */
    private String seedEmployee() throws Exception {
        // Builds 李雷 directly in the Store with gender 1, type 2, the root department, the only
        // role, one shown custom field and one PNG photo, and returns the id that addEmployee
        // gives.
        Store.Employee e = new Store.Employee();
        e.orgId = orgId;
        e.name = "李雷";
        e.phone = "13900000102";
        e.gender = 1;
        e.type = 2;
        e.employeeNumber = "E007";
        e.mail = "lilei@example.com";
        e.workPlace = "北京";
        e.entryTime = "2022-05-01 09:00:00";
        e.departmentIds.add(rootId);
        e.roleIds.add(roleId);
        Store.CustomField contact = new Store.CustomField();
        contact.field = "紧急联系人";
        contact.value = "张三";
        contact.showAble = true;
        e.customInfo.add(contact);
        // The photo goes in as PNG bytes and is kept as the URL the Store gives for that image.
        e.photoUrls.add(store.imageUrl(store.addImage(Files.readAllBytes(png().toPath()), "image/png")));
        return store.addEmployee(e);
    }

    private static String text(Activity activity, int id) {
        // The cast also covers EditText, a subclass of TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private OrganizationActivity openOrganization() {
        // Follows the user's path: the first workbench entry, then 人事, then 组织结构; the wait ends
        // once the employee list has rows.
        MainActivity main = AppDriver.open(MainActivity.class, new Intent());
        AppDriver.click(list(main, R.id.recycle_branch_application).getChildAt(0));
        PersonnelActivity personnel = AppDriver.next(PersonnelActivity.class);
        AppDriver.click(personnel.findViewById(R.id.personnel_organization));
        OrganizationActivity organization = AppDriver.next(OrganizationActivity.class);
        AppDriver.waitUntil("the tree", () -> list(organization, R.id.rv_select_employee).getChildCount() > 0);
        return organization;
    }

    /** The photos of the form's photo list that are uploaded pictures, not the add slot. */
    private static int uploaded(RecyclerView photos) {
        int n = 0;
        // Entries starting with "http" are uploaded pictures and count 1; others, such as the add
        // slot, count 0, so two uploads plus the slot give 2.
        for (String url : ((PhotoRegisterAdapter) photos.getAdapter()).getData()) {
            n += url.startsWith("http") ? 1 : 0;
        }
        return n;
    }

    /** Picks the picture file as the album app hands it back to PictureSelectDialog. */
    private static void pickPicture(Activity host, File file) {
        // The slot tap has just opened the picture dialog, so it must be the latest one; its album
        // item makes the app start an ACTION_GET_CONTENT request.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.picture_select_album_tv));
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The file's Uri goes back to the host as an OK result for that request; idle then lets
        // the host handle it.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.idle();
    }

    /** Taps a row of the form and picks an entry of the bottom list it opens. */
    private static void pick(Activity activity, int rowId, int position) {
        // position counts from 0 in the bottom list.
        AppDriver.click(activity.findViewById(rowId));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.deliver_select_recycle);
        AppDriver.click(choices.getChildAt(position));
    }

    private File png() throws Exception {
        // A 40×40 black RGB picture; every call rewrites the same face.png.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        File file = new File(folder.getRoot(), "face.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Depth-first search of the view tree for the first DatePicker, returning null if there is
     * none; the date dialog's picker is found by its type, not by an id.
     */
    private static DatePicker findDatePicker(View root) {
        if (root instanceof DatePicker) {
            return (DatePicker) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = findDatePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the department level on top of the picker. */
    private static RecyclerView levelList(SelectDepartmentActivity picker) {
        // Each level opened in the picker adds a fragment, so the last fragment is the level on
        // top.
        List<Fragment> levels = picker.getSupportFragmentManager().getFragments();
        return levels.get(levels.size() - 1).getView().findViewById(R.id.rv_select_department);
    }

    /**
     * Taps a row whose handler ignores taps within 500 ms of the last one (CommonUtils.isFastClick,
     * whose time stays from test to test).
     */
    private static void tapGuarded(View row) throws InterruptedException {
        // The sleep covers the 500 ms window whenever the previous tap fell inside it, at the cost
        // of half a second per call.
        Thread.sleep(500);
        AppDriver.click(row);
    }

    /** The user comes back to a screen: it pauses and resumes, as when the screen above it closes. */
    private static void backTo(Activity activity) {
        // Calls pause and then resume on the activity, then idles so that work posted by the
        // resume runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppDriver.idle();
    }

    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent is returned as result data, so whatever the picker
        // wrote into it reaches the caller.
        AppDriver.returnResult(caller, finished, finished.getIntent());
    }

    /**
     * findViewById is generic, so the RecyclerView type is inferred from the return type.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
