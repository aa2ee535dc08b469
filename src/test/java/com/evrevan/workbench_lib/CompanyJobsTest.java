/*
 * Drives the app's company screens end to end under Robolectric, from log-in or the splash start,
 * against a backend server that each test starts fresh and stops afterwards. Each test seeds
 * users, organizations and employees in the server's Store, walks the screens through AppDriver
 * (open, click, next, returnResult, waitUntil), then checks both what the screens show and what
 * the Store and the saved login info hold. The private helpers share one pattern: set text and let
 * AppDriver idle, read text back, or wait for a list row and click it. A picker's result reaches
 * its caller only when a test calls AppDriver.returnResult on that caller, so each picker flow
 * ends that way.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.RegisterHeadSelectListActivity;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.mine_lib.module.activity.SettingActivity;
import com.evrevan.resource_lib.view.PasswordEditView;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.bench.PersonnelActivity;
import com.evrevan.workbench_lib.module.company.activity.CompanyInfoModifyActivity;
import com.evrevan.workbench_lib.module.company.activity.CompanyTypeSelectActivity;
import com.evrevan.workbench_lib.module.company.activity.CreateCompanyActivity;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
import com.evrevan.workbench_lib.ui.dialog.ImgDialog;
import com.evrevan.zalmera.module.splash.SplashActivity;

import io.rong.imkit.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The company jobs from where a user reaches them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {
    /**
     * Started fresh in setUp for every test and stopped in tearDown, so Store data never carries
     * over from one test to the next.
     */
    private BackendServer server;
    /**
     * The server's data; tests seed it before acting and read it afterwards to check what the app
     * sent.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        store = server.store();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so no server outlives its test.
        server.stop();
    }

    /** Log-in with no company opens the form; the new company is selected and the four tabs open. */
    @Test
    public void createCompanyAfterLogIn() {
        // The user has no organization yet, which is why logIn expects CreateCompanyActivity as
        // the next screen.
        Store.User user = AppDriver.addUser(server, "13900000015", null, "a1234567");
        CreateCompanyActivity create = logIn("13900000015", CreateCompanyActivity.class);
        type(create, R.id.et_create_company_name, "星河科技");
        type(create, R.id.tv_create_company_boss_name, "张三");
        pickIndustryAndSize(create);
        assertEquals("银行", text(create, R.id.tv_industry_type_show));
        assertEquals("51-100人", text(create, R.id.tv_staff_size_show));

        // Creating the company leads straight to MainActivity; the four tab labels show the tab
        // host opened rather than the form staying.
        AppDriver.click(create.findViewById(R.id.btn_create_company));
        MainActivity main = AppDriver.next(MainActivity.class);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("工作台", "通讯录", "消息", "我的")));

        // get(0) relies on the new user owning exactly one organization, the one just created.
        Store.Org org = store.organizationsOf(user.id).get(0);
        assertEquals("星河科技", org.organizationName);
        // These are the values the picks in pickIndustryAndSize are stored as: industry row 1 then
        // sub-row 0 give "2_1", size row 2 gives 2.
        assertEquals("2_1", org.industryType);
        assertEquals(2, org.staffSize);
        assertEquals(user.id, org.ownerUserId);
        Store.Department root = store.department(org.rootDepartmentId);
        assertEquals("星河科技", root.departmentName);
        // The root department takes the company name, with "-1" as its parent id.
        assertEquals("-1", root.parentId);
        Store.Employee owner = store.employeeOf(org.id, user.id);
        assertEquals("张三", owner.name);
        // The creator is expected with role 0 and as a member of the root department only.
        assertEquals(0, owner.roleType);
        assertEquals(Arrays.asList(root.id), owner.departmentIds);
        // The saved login info must already point at the new root department, and the server
        // session behind its access token at the new organization.
        LoginRes saved = UserDataManager.getLoginInfo();
        assertEquals(root.id, saved.getDefaultDepartmentId());
        assertEquals("星河科技", saved.getDefaultDepartmentName());
        assertEquals(org.id, store.session(saved.getAccessToken()).orgId);
        // Besides the server session, the local preference flag must record that a company was
        // chosen.
        assertTrue(SpUtil.getBoolean("company_selected"));
    }

    /** Log-in with two companies lists both; choosing the second switches to it and opens the tabs. */
    @Test
    public void selectSecondCompanyAfterLogIn() {
        Store.User user = AppDriver.addUser(server, "13900000016", "李四", "a1234567");
        // The user owns the first company; the second is owned by another number, and the user
        // only joins it as an employee with role 2, which is what getType must report after
        // switching.
        store.addOrganization("13900000016", "甲公司", "李四");
        String second = store.addOrganization("13700000016", "乙公司", "王五");
        store.addEmployee(second, null, "李四", "13900000016", 2);

        SelectCompanyActivity select = logIn("13900000016", SelectCompanyActivity.class);
        // Row 1 is the second company, so the test relies on the list keeping the order the
        // organizations were added in.
        row(select, R.id.rv_select_company, 1);
        AppDriver.next(MainActivity.class);

        LoginRes saved = UserDataManager.getLoginInfo();
        assertEquals(store.org(second).rootDepartmentId, saved.getDefaultDepartmentId());
        assertEquals("乙公司", saved.getDefaultDepartmentName());
        assertEquals(2, (int) saved.getType());
        assertEquals(second, store.session(saved.getAccessToken()).orgId);
        // The server records the choice on the user as well as in the session.
        assertEquals(second, user.lastOrgId);
    }

    /** Switching company from Settings: 切换公司 lists the companies in settings mode and hands the chosen name back. */
    @Test
    public void switchCompanyFromSettings() {
        AppDriver.addUser(server, "13900000116", "李四", "a1234567");
        String first = store.addOrganization("13900000116", "甲公司", "李四");
        String second = store.addOrganization("13700000116", "乙公司", "王五");
        // Here the role in the second company is 1, so the later getType check differs from the
        // log-in test's 2.
        store.addEmployee(second, null, "李四", "13900000116", 1);
        // The session starts in the first company, so the splash start lands directly on
        // MainActivity without log-in or selection.
        AppDriver.signIn(server, "13900000116", first);
        MainActivity main = start();
        AppDriver.click(main.findViewById(R.id.main_tab_mine));
        AppDriver.click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = AppDriver.next(SettingActivity.class);
        // Before any switch, the Settings row shows the current company's name.
        assertEquals("甲公司", text(setting, R.id.tv_edit_change_company));

        AppDriver.click(setting.findViewById(R.id.tv_edit_change_company));
        SelectCompanyActivity select = AppDriver.next(SelectCompanyActivity.class);
        row(select, R.id.rv_select_company, 1);
        // The selection screen finishes itself once the switch is done; waiting for that keeps
        // returnResult from running before the result is set.
        AppDriver.waitUntil("the switch", select::isFinishing);
        // The chosen name reaches Settings only through this explicit hand-back of the selection
        // screen's result.
        AppDriver.returnResult(setting, select, select.getIntent());
        assertEquals("乙公司", text(setting, R.id.tv_edit_change_company));
        assertEquals(second, store.session(UserDataManager.getLoginInfo().getAccessToken()).orgId);
        assertEquals(1, (int) UserDataManager.getLoginInfo().getType());
        // The tab host hears the switch: its contacts tab now lists the second company.
        AppDriver.click(main.findViewById(R.id.main_tab_contacts));
        // The contacts list loads after the tab opens, so the test waits for the second company's
        // owner name to appear.
        AppDriver.waitUntil("the second company's contacts", () -> AppDriver.texts(main).contains("王五"));
    }

    /** Workbench, 人事, 公司信息 shows the stored company read-only. */
    @Test
    public void viewCompanyInfoFromPersonnel() throws IOException {
        // companyInfo seeds "2_1" and 2, the same values the create test stores, so the labels
        // match that test's picks.
        CompanyInfoModifyActivity info = companyInfo("13900000017");
        assertEquals("云帆科技", text(info, R.id.company_name_modify_tv));
        assertEquals("银行", text(info, R.id.company_type_modify_tv));
        assertEquals("51-100人", text(info, R.id.company_size_modify_tv));
        assertEquals("云帆", text(info, R.id.company_simple_name_modify_tv));
        assertEquals("0571-88886666", text(info, R.id.company_phone_modify_tv));
        assertEquals("扬帆起航", text(info, R.id.company_talk_modify_tv));
        // In view mode the fields are disabled.
        assertFalse(info.findViewById(R.id.company_name_modify_tv).isEnabled());
        // Tapping the logo in view mode shows it in an ImgDialog.
        AppDriver.click(info.findViewById(R.id.company_logo_modify_img));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImgDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Edit mode changes the name and the logo (an image file the user picks); the view reloads them. */
    @Test
    public void editCompanyInfoAndLogo() throws Exception {
        CompanyInfoModifyActivity info = companyInfo("13900000018");
        // The header's right icon opens a second CompanyInfoModifyActivity in edit mode on top of
        // the view.
        AppDriver.click(info.findViewById(R.id.header_right_drawable));
        CompanyInfoModifyActivity edit = AppDriver.next(CompanyInfoModifyActivity.class);
        // The edit screen loads the company itself, so its form is empty until the name arrives.
        AppDriver.waitUntil("the form", () -> text(edit, R.id.company_name_modify_tv).equals("云帆科技"));

        // A real 40 by 30 PNG on disk; its bytes are later compared with what the server stores.
        File file = File.createTempFile("logo", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), png(40, 30));
        AppDriver.click(edit.findViewById(R.id.company_logo_modify_img));
        // Choosing the album in the picker dialog starts a GET_CONTENT request for a result, which
        // the test answers with the file's Uri.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(com.evrevan.base.R.id.picture_select_album_tv));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Store.Org org = store.organizations().get(0);
        String oldLogo = org.organizationPhoto;
        // The wait ends once the presenter's photo URL differs from the seeded one, that is, once
        // the upload has answered with a new URL.
        AppDriver.waitUntil("the logo upload",
                () -> !oldLogo.equals(edit.presenter.getOrganizationInfoBean().getOrganizationPhoto()));
        type(edit, R.id.company_name_modify_tv, "云帆智能");
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the save", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The Org held by the test reflects the save, so the Store is checked without reloading
        // it.
        assertEquals("云帆智能", org.organizationName);
        // Renaming the company also renames its root department.
        assertEquals("云帆智能", store.department(org.rootDepartmentId).departmentName);
        // The stored image must be byte-identical to the picked file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), store.imageAt(org.organizationPhoto).bytes);
        // Handing the edit result back makes the view screen reload the company.
        AppDriver.returnResult(info, edit, edit.getIntent());
        AppDriver.waitUntil("the reload", () -> text(info, R.id.company_name_modify_tv).equals("云帆智能"));
        View logo = info.findViewById(R.id.company_logo_modify_img);
        // The logo view's tag under image_load_url_tag holds the URL it loaded, so it must match
        // the new photo URL.
        assertEquals(org.organizationPhoto, logo.getTag(com.evrevan.base.R.id.image_load_url_tag));
    }

    /** A save while the company could not be loaded says so, and the form stays. */
    @Test
    public void saveWithoutLoadedCompanySaysSo() throws Exception {
        CompanyInfoModifyActivity info = companyInfo("13900000020");
        // Stopping the server after the view has loaded means the edit screen's own load fails, so
        // its presenter holds no company when save is pressed.
        server.stop();
        AppDriver.click(info.findViewById(R.id.header_right_drawable));
        CompanyInfoModifyActivity edit = AppDriver.next(CompanyInfoModifyActivity.class);
        type(edit, R.id.company_name_modify_tv, "云帆智能");
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        assertEquals("企业信息错误", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** An empty (or blank) company name keeps the create button disabled. */
    @Test
    public void emptyCompanyNameKeepsCreateDisabled() {
        AppDriver.addUser(server, "13900000019", null, "a1234567");
        CreateCompanyActivity create = logIn("13900000019", CreateCompanyActivity.class);
        type(create, R.id.tv_create_company_boss_name, "张三");
        pickIndustryAndSize(create);
        // Three spaces count as empty: the button stays disabled although boss name, industry and
        // size are all filled.
        type(create, R.id.et_create_company_name, "   ");
        assertFalse(create.findViewById(R.id.btn_create_company).isEnabled());
        // A non-blank name enables it, which shows the other fields were not what kept it
        // disabled.
        type(create, R.id.et_create_company_name, "星河");
        assertTrue(create.findViewById(R.id.btn_create_company).isEnabled());
    }

    /** Picks the industry 金融业 / 银行 and the staff size 51-100人 in their pickers. */
    private static void pickIndustryAndSize(CreateCompanyActivity create) {
        AppDriver.click(create.findViewById(R.id.tv_industry_type_show));
        CompanyTypeSelectActivity types = AppDriver.next(CompanyTypeSelectActivity.class);
        // Row 1 in the first list, then row 0 in the second list that the first choice fills.
        row(types, R.id.company_select_type_recycle, 1);
        row(types, R.id.company_select_type2_recycle, 0);
        // Each picker's result goes back to the create form explicitly before the next picker
        // opens.
        AppDriver.returnResult(create, types, types.getIntent());
        AppDriver.click(create.findViewById(R.id.tv_staff_size_show));
        RegisterHeadSelectListActivity sizes = AppDriver.next(RegisterHeadSelectListActivity.class);
        row(sizes, R.id.select_recyclerView, 2);
        AppDriver.returnResult(create, sizes, sizes.getIntent());
    }

    /** Logs the user in on the log-in screen and answers the screen the app opens next. */
    private static <T extends Activity> T logIn(String phone, Class<T> next) {
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        type(login, R.id.et_login_phone, phone);
        // The password field is a PasswordEditView, set directly; every user in these tests has
        // this password.
        login.<PasswordEditView>findViewById(R.id.et_login_pass).setText("a1234567");
        AppDriver.click(login.findViewById(R.id.btn_to_login));
        // The caller names the expected next screen, which depends on the user's companies: none
        // gives the create form, several the selection list.
        return AppDriver.next(next);
    }

    /** A signed-in owner of a filled-in company: the app's start, Workbench, 人事, 公司信息. */
    private CompanyInfoModifyActivity companyInfo(String phone) throws IOException {
        AppDriver.addUser(server, phone, "赵六", "a1234567");
        // Fields are written straight onto the Store's Org, seeding the company the app will load.
        Store.Org org = store.org(store.addOrganization(phone, "云帆科技", "赵六"));
        org.industryType = "2_1";
        org.staffSize = 2;
        org.organizationAbbreviation = "云帆";
        org.organizationTel = "0571-88886666";
        org.organizationSlogan = "扬帆起航";
        // The seeded logo is a 48 by 48 PNG, so its bytes differ from the 40 by 30 file the edit
        // test uploads.
        org.organizationPhoto = store.imageUrl(store.addImage(png(48, 48), "image/png"));
        // Opens a session already in this company, so start needs no log-in.
        AppDriver.signIn(server, phone, org.id);
        MainActivity main = start();
        // Row 0 of the workbench application list opens PersonnelActivity.
        row(main, R.id.recycle_branch_application, 0);
        PersonnelActivity personnel = AppDriver.next(PersonnelActivity.class);
        AppDriver.click(personnel.findViewById(R.id.personnel_company_message));
        CompanyInfoModifyActivity info = AppDriver.next(CompanyInfoModifyActivity.class);
        // The screen fetches the company after opening; a non-empty name means that load has
        // finished.
        AppDriver.waitUntil("the company info", () -> text(info, R.id.company_name_modify_tv).length() > 0);
        return info;
    }

    /** The app's start for a signed-in user with a company: SplashActivity to MainActivity. */
    private static MainActivity start() {
        AppDriver.open(SplashActivity.class, null);
        return AppDriver.next(MainActivity.class);
    }

    /**
     * Encodes a blank RGB image of the given size as PNG bytes; different sizes give different
     * bytes, which lets tests tell an uploaded logo from the seeded one.
     */
    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Sets the text, then lets AppDriver idle so work triggered by the change, such as the create
     * button's enabled state, has run before the next assertion.
     */
    private static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
        AppDriver.idle();
    }

    /**
     * Reads the current text of any TextView, EditText included.
     */
    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    /**
     * Clicks the row view at position; rows appear after layout, so it first waits until the list
     * has more children than position, and position must be among the rows RecyclerView has laid
     * out.
     */
    private static void row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        AppDriver.waitUntil("the rows", () -> list.getChildCount() > position);
        AppDriver.click(list.getChildAt(position));
    }
}
