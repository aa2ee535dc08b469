/*
 * Each test starts a backend server and seeds a user who is an employee of a new organisation. It
 * signs the app in as that user, then works from the Mine tab of a freshly built MainActivity,
 * clicking and typing as a user does. Results are checked in the store, whose user and employee
 * objects the tests read and even edit directly, and in the app's screens, toasts and saved login
 * data. Steps that wait on the network go through AppDriver.waitUntil. Each mineTab call replaces
 * main with a new activity whose profile has loaded.
 */
package com.evrevan.mine_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.SelectListActivity;
import com.evrevan.base.service.ApkDownInstallService;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.mine_lib.module.activity.AboutActivity;
import com.evrevan.mine_lib.module.activity.MineFragment;
import com.evrevan.mine_lib.module.activity.ModifyPasswordActivity;
import com.evrevan.mine_lib.module.activity.ModifyPhoneNumberActivity;
import com.evrevan.mine_lib.module.activity.ModifyUserInfoActivity;
import com.evrevan.mine_lib.module.activity.SettingActivity;
import com.evrevan.resource_lib.commom.PathConstants;
import com.evrevan.resource_lib.view.PasswordEditView;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;

import io.rong.imkit.MainActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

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
 * Mine and settings jobs: an employee of a seeded organisation, signed in, opens MainActivity,
 * taps the Mine tab and goes on from there as a user does, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private static final String PASSWORD = "abc12345";
    /**
     * Seeds the counter from the clock, times ten, so separate runs start from different numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 1_000_000) * 10);

    private BackendServer server;
    private Store store;
    private Store.User user;
    private String orgId;
    /**
     * Controller of the MainActivity that the latest mineTab call built; tests use it to receive
     * results and to pause and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() throws IOException {
        server = AppDriver.startBackend();
        store = server.store();
        user = AppDriver.addUser(server, freshPhone(), "李雷", PASSWORD);
        orgId = store.addOrganization(user.phone, "星河科技", "李雷");
        // The seeded user also becomes the app's signed-in user, working in this organisation.
        AppDriver.signIn(server, user.phone, orgId);
        // Clears the toasts from signing in, so a test's toast checks see only its own.
        ShadowToast.reset();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void profileShowsTheEmployeeRecord() {
        Store.Employee e = employee();
        e.mail = "lilei@xinghe.cn";
        e.employeeNumber = "A001";
        e.workPlace = "杭州";
        e.gender = 2;
        // These fields are set on the store's employee before mineTab runs, so the profile load
        // already sees them.
        e.roleIds.add(store.addRole(orgId, "工程师"));
        e.departmentIds.add(store.addDepartment(orgId, store.org(orgId).rootDepartmentId, "研发部"));
        MineFragment mine = mineTab();

        View tab = mine.getView();
        List<String> texts = AppDriver.texts(tab);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "李雷", "工程师", user.phone, "星河科技", "lilei@xinghe.cn", "A001", "杭州", "暂无", "查看更多")));
        // The department stays hidden until 查看更多 is tapped, which then shows it along with 收起.
        assertFalse(texts.contains("研发部"));
        // gender 2 shows the girl icon, which genderPickedFromTheList confirms from the other
        // side.
        assertEquals(R.mipmap.ic_girl, shadowOf(((ImageView) tab.findViewById(R.id.tv_user_sex)).getDrawable()).getCreatedFromResId());

        AppDriver.click(tab.findViewById(R.id.tv_show_more));
        assertTrue(AppDriver.texts(tab).containsAll(Arrays.asList("研发部", "收起")));

        // The company's field settings hide the phone, and the next open shows it again once allowed.
        store.setInfoSetting(orgId, "[{\"id\":\"phoneNumber\",\"showAble\":false}]", null);
        // Each mineTab call builds a new MainActivity, so the setting is read afresh; the wait
        // covers the time until the setting's answer is applied.
        View hidden = mineTab().getView();
        AppDriver.waitUntil("the phone hidden", () -> hidden.findViewById(R.id.tv_user_phoneNumber).getVisibility() == View.GONE);
        // Hiding one field leaves the others visible.
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.tv_user_sex).getVisibility());
        store.setInfoSetting(orgId, "[{\"id\":\"phoneNumber\",\"showAble\":true},{\"id\":\"gender\",\"showAble\":false}]", null);
        View shown = mineTab().getView();
        AppDriver.waitUntil("the gender hidden", () -> shown.findViewById(R.id.tv_user_sex).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_user_phoneNumber).getVisibility());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        // The token is read before logout, because logout clears it from the app.
        String token = UserDataManager.getToken();
        SettingActivity setting = settings(mineTab());

        AppDriver.click(setting.findViewById(R.id.tv_setting_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("退出登录", "取消")));
        AppDriver.click(confirm.findViewById(R.id.positive_layout));

        LoginActivity login = AppDriver.next(LoginActivity.class);
        // Logout ends the session on the server as well as locally, keeps the phone in the login
        // form and finishes the screens it came from.
        assertNull(store.session(token));
        assertNull(UserDataManager.getToken());
        assertEquals(user.phone, ((EditText) login.findViewById(R.id.et_login_phone)).getText().toString());
        assertTrue(setting.isFinishing() && main.get().isFinishing());
    }

    @Test
    public void newPasswordLogsInAndTheOldFails() {
        ModifyPasswordActivity modify = modifyPassword();
        enterPasswords(modify, PASSWORD, "xyz98765", "xyz98765");
        AppDriver.click(modify.findViewById(R.id.header_right_tv));

        AppDriver.waitUntil("the password change", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new hash uses the user's existing salt.
        assertEquals(CommonUtils.encryctPwd("xyz98765", user.salt), user.passwordHash);
        // The server now refuses the old password with its message, while the new one leads to
        // SelectCompanyActivity.
        assertEquals("密码错误", logIn(user.phone, PASSWORD));
        assertEquals(SelectCompanyActivity.class.getName(), logIn(user.phone, "xyz98765"));
    }

    @Test
    public void passwordEntriesThatDisagreeOrAWrongOldPasswordChangeNothing() {
        String hash = user.passwordHash;
        ModifyPasswordActivity modify = modifyPassword();
        enterPasswords(modify, PASSWORD, "xyz98765", "xyz98766");
        View done = modify.findViewById(R.id.header_right_tv);
        // Disagreeing entries do not disable the button; the check runs on click, before any
        // request.
        assertTrue(done.isEnabled());
        AppDriver.click(done);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        enterPasswords(modify, PASSWORD, PASSWORD, PASSWORD);
        AppDriver.click(done);
        // The screen also refuses a new password that equals the old one.
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());

        enterPasswords(modify, "wrong123", "xyz98765", "xyz98765");
        AppDriver.click(done);
        // A wrong old password reaches the server and is refused there, which is why the wait is
        // needed.
        AppDriver.waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(hash, user.passwordHash);
        assertFalse(modify.isFinishing());

        enterPasswords(modify, PASSWORD, "xyz98", "xyz98");
        // Five characters are too short, so the button is disabled without a click.
        assertFalse("a new password under 6 characters", done.isEnabled());
    }

    @Test
    public void newPhoneLogsIn() {
        String oldPhone = user.phone;
        String newPhone = freshPhone();
        MineFragment mine = mineTab();
        AppDriver.click(mine.getView().findViewById(R.id.tv_user_phoneNumber));
        ModifyPhoneNumberActivity modify = AppDriver.next(ModifyPhoneNumberActivity.class);

        ((EditText) modify.findViewById(R.id.modify_phone_et)).setText(newPhone);
        AppDriver.click(modify.findViewById(R.id.modify_phone_code_tv));
        // The code appears in the store only once the request has reached the backend.
        AppDriver.waitUntil("the SMS code", () -> store.smsCode(newPhone) != null);
        ((EditText) modify.findViewById(R.id.modify_phone_code_et)).setText(store.smsCode(newPhone));
        AppDriver.click(modify.findViewById(R.id.header_right_tv));

        AppDriver.next(LoginActivity.class);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(newPhone, user.phone);
        assertEquals(newPhone, employee().phone);
        // Changing the phone clears login_success to an empty string, and the user must log in
        // again with the new number.
        assertEquals("", SpUtil.getString("login_success"));
        // The old number no longer names a user; the password is unchanged.
        assertEquals("用户不存在", logIn(oldPhone, PASSWORD));
        assertEquals(SelectCompanyActivity.class.getName(), logIn(newPhone, PASSWORD));
    }

    @Test
    public void usedPhoneAndWrongCodeAreRefused() {
        Store.User other = AppDriver.addUser(server, freshPhone(), "韩梅梅", PASSWORD);
        String newPhone = freshPhone();
        AppDriver.click(mineTab().getView().findViewById(R.id.tv_user_phoneNumber));
        ModifyPhoneNumberActivity modify = AppDriver.next(ModifyPhoneNumberActivity.class);
        EditText phoneEt = modify.findViewById(R.id.modify_phone_et);

        phoneEt.setText(other.phone);
        AppDriver.click(modify.findViewById(R.id.modify_phone_code_tv));
        AppDriver.waitUntil("the refusal", () -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A phone held by another user gets no SMS code.
        assertNull(store.smsCode(other.phone));

        phoneEt.setText(newPhone);
        AppDriver.click(modify.findViewById(R.id.modify_phone_code_tv));
        AppDriver.waitUntil("the SMS code", () -> store.smsCode(newPhone) != null);
        // Picks a wrong code that differs from the one that was sent.
        String wrong = store.smsCode(newPhone).equals("000000") ? "111111" : "000000";
        ((EditText) modify.findViewById(R.id.modify_phone_code_et)).setText(wrong);
        AppDriver.click(modify.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code, neither the user's phone nor the screen changes.
        assertFalse(newPhone.equals(user.phone));
        assertFalse(modify.isFinishing());
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws IOException {
        File picture = File.createTempFile("avatar", ".png");
        // A 40x40 PNG in a temp file; its width later tells the served avatar apart.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().setColor(Color.ORANGE);
        image.getGraphics().fillRect(0, 0, 40, 40);
        ImageIO.write(image, "png", picture);
        MineFragment mine = mineTab();
        ImageView avatar = mine.getView().findViewById(R.id.iv_user_avatar);

        AppDriver.click(avatar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("从相册选择"));
        AppDriver.click(dialog.findViewById(R.id.picture_select_album_tv));
        // The album pick is started on MainActivity, the host of the Mine tab. The result
        // therefore goes to MainActivity, whose onActivityResult hands it on to the tab fragments.
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the pick with a file URI, as a gallery would.
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.idle();

        assertFalse(dialog.isShowing());
        // The avatar view's tag holds the URL it loaded, which must match the photo the store
        // saved for the user.
        AppDriver.waitUntil("the stored avatar", () -> user.photo != null
                && user.photo.equals(avatar.getTag(R.id.image_load_url_tag)));
        // The stored image bytes are exactly the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), store.imageAt(user.photo).bytes);
        // A bitmap 40 pixels wide shows the image was fetched from the backend and drawn.
        AppDriver.waitUntil("the served avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 40);
    }

    @Test
    public void nameAndEmailFromTheMineTab() {
        MineFragment mine = mineTab();
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        TextView mail = mine.getView().findViewById(R.id.tv_user_email);

        AppDriver.click(name);
        ModifyUserInfoActivity modify = AppDriver.next(ModifyUserInfoActivity.class);
        // The edit screen lists its title, its confirm button and the current value first.
        assertEquals(Arrays.asList("姓名", "确定", "李雷"), AppDriver.texts(modify).subList(0, 3));
        confirmInfo(modify, "李小雷");
        assertEquals("李小雷", user.name);
        assertEquals("李小雷", employee().name);
        // After a rename, the saved login info carries the store's IM token for the user.
        assertEquals(store.imToken(user.id), UserDataManager.getLoginInfo().getRongCloudToken());

        AppDriver.click(mail);
        modify = AppDriver.next(ModifyUserInfoActivity.class);
        assertEquals("邮箱", ((TextView) modify.findViewById(R.id.header_title_tv)).getText().toString());
        confirmInfo(modify, "xiaolei@xinghe.cn");
        assertEquals("xiaolei@xinghe.cn", employee().mail);
        // Pausing and resuming MainActivity reloads the profile, which shows up as the new values
        // in the same views.
        main.pause().resume();
        AppDriver.waitUntil("the reloaded profile", () -> "李小雷".equals(name.getText().toString())
                && "xiaolei@xinghe.cn".equals(mail.getText().toString()));
    }

    @Test
    public void emptyNameAndBadEmailAreRefusedAndAnEmptyEmailClears() {
        employee().mail = "lilei@xinghe.cn";
        MineFragment mine = mineTab();
        AppDriver.click(mine.getView().findViewById(R.id.tv_user_name));
        ModifyUserInfoActivity modify = AppDriver.next(ModifyUserInfoActivity.class);
        ((EditText) modify.findViewById(R.id.et_edit_user_info)).setText("  ");
        // A name made only of spaces is refused as empty.
        AppDriver.click(modify.findViewById(R.id.header_right_tv));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("李雷", user.name);

        AppDriver.click(mine.getView().findViewById(R.id.tv_user_email));
        modify = AppDriver.next(ModifyUserInfoActivity.class);
        ((EditText) modify.findViewById(R.id.et_edit_user_info)).setText("lilei.xinghe");
        AppDriver.click(modify.findViewById(R.id.header_right_tv));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("lilei@xinghe.cn", employee().mail);
        // An empty email passes the check and clears the employee's mail to null.
        confirmInfo(modify, "");
        assertNull(employee().mail);
    }

    @Test
    public void genderPickedFromTheList() {
        MineFragment mine = mineTab();
        ImageView sex = mine.getView().findViewById(R.id.tv_user_sex);
        AppDriver.click(sex);
        SelectListActivity picker = AppDriver.next(SelectListActivity.class);
        assertEquals(Arrays.asList("性别", "男", "女"), AppDriver.texts(picker));

        RecyclerView list = picker.findViewById(R.id.select_recyclerView);
        // Position 1 picks 女, which the checks below see as gender 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Hands the picker's intent back to MainActivity as the picker's result.
        AppDriver.returnResult(main.get(), picker, picker.getIntent());

        AppDriver.waitUntil("the girl icon", () -> employee().gender == 2
                && shadowOf(sex.getDrawable()).getCreatedFromResId() == R.mipmap.ic_girl);
        // The change reaches both the employee and the user record.
        assertEquals(2, user.gender);
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndOfferedToTheInstaller() throws IOException {
        // The store offers 1.7.0, newer than the app's 1.6.5, so settings show the red dot.
        store.setVersion("1.7.0", "修复了已知问题");
        SettingActivity setting = settings(mineTab());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.red_circle_view).getVisibility());
        assertEquals("1.6.5", ((TextView) setting.findViewById(R.id.version_tv)).getText().toString());

        AppDriver.click(setting.findViewById(R.id.layout_setting_version));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("修复了已知问题"));
        AppDriver.click(dialog.findViewById(R.id.version_dialog_update_tv));
        assertFalse(dialog.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        Intent download = shadowOf(app).getNextStartedService();
        // Skips services started earlier until the intent for the APK download service comes up.
        while (!ApkDownInstallService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }

        // The intent service does not run by itself here, so it is built and given the intent by
        // hand.
        Robolectric.buildIntentService(ApkDownInstallService.class, download).create().startCommand(0, 1);
        AppDriver.waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir(null), app.getPackageName() + ".apk");
        // The downloaded APK's MD5 must equal the package key the store published.
        assertEquals(store.version().packageKey, Store.md5Hex(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void equalVersionOffersNoUpdate() {
        SettingActivity setting = settings(mineTab());
        // Without a newer version in the store, the dot stays hidden, a tap gives only a toast and
        // no dialog opens.
        assertEquals(View.GONE, setting.findViewById(R.id.red_circle_view).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.click(setting.findViewById(R.id.layout_setting_version));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        SettingActivity setting = settings(mineTab());
        AppDriver.click(setting.findViewById(R.id.tv_setting_about));
        AboutActivity about = AppDriver.next(AboutActivity.class);
        assertTrue(AppDriver.texts(about).containsAll(Arrays.asList("关于", "版本 1.6.5")));
    }

    // ---- steps ----

    private static String freshPhone() {
        // Example: a counter at 1234561 gives 01234561 after %08d, so the number is 13901234561;
        // the modulo keeps the suffix to eight digits.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    private Store.Employee employee() {
        // The store's employee record of the signed-in user in the seeded organisation.
        return store.employeeOf(orgId, user.id);
    }

    /** MainActivity, the Mine tab tapped, once the profile has loaded. */
    private MineFragment mineTab() {
        // setup runs the activity up to resumed, so its tabs exist before the click.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.click(main.get().findViewById(R.id.main_tab_mine));
        // MainActivity tags each tab fragment with its route, so the route finds it.
        MineFragment mine = (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag(PathConstants.MineFragment);
        TextView phone = mine.getView().findViewById(R.id.tv_user_phoneNumber);
        // The phone text equals the user's phone only after the profile answer has arrived.
        AppDriver.waitUntil("the profile", () -> user.phone.equals(phone.getText().toString()));
        return mine;
    }

    private SettingActivity settings(MineFragment mine) {
        AppDriver.click(mine.getView().findViewById(R.id.iv_setting));
        SettingActivity setting = AppDriver.next(SettingActivity.class);
        // The version text stays empty until the backend has answered the version check.
        AppDriver.waitUntil("the version answer", () -> ((TextView) setting.findViewById(R.id.version_tv)).length() > 0);
        return setting;
    }

    private ModifyPasswordActivity modifyPassword() {
        SettingActivity setting = settings(mineTab());
        AppDriver.click(setting.findViewById(R.id.modify_pass_tv));
        return AppDriver.next(ModifyPasswordActivity.class);
    }

    private static void enterPasswords(Activity modify, String old, String fresh, String again) {
        ((PasswordEditView) modify.findViewById(R.id.et_old_password)).setText(old);
        ((PasswordEditView) modify.findViewById(R.id.et_new_password)).setText(fresh);
        ((PasswordEditView) modify.findViewById(R.id.et_verify_password)).setText(again);
    }

    /** Types into ModifyUserInfoActivity, confirms and waits until it closes with its result. */
    private void confirmInfo(ModifyUserInfoActivity modify, String text) {
        ((EditText) modify.findViewById(R.id.et_edit_user_info)).setText(text);
        AppDriver.click(modify.findViewById(R.id.header_right_tv));
        // The screen finishes only after a successful save.
        AppDriver.waitUntil("the change", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in on LoginActivity; answers the screen it opens, or the toast it shows. */
    private String logIn(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        // Each call opens a fresh LoginActivity, so earlier logins leave no typed text.
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((PasswordEditView) login.findViewById(R.id.et_login_pass)).setText(password);
        // Clears earlier toasts, so only this login's answer can end the wait.
        ShadowToast.reset();
        AppDriver.click(login.findViewById(R.id.btn_to_login));
        AppDriver.waitUntil("the log-in answer", () -> ShadowToast.getLatestToast() != null
                || shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so the next logIn waits on its own
        // answer.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null ? next.getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }
}
