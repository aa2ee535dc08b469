/*
 * Runs each account job as a user would, through the real activities against a fresh backend
 * server per test. Afterwards it checks the backend's store: the saved password hash, the session
 * behind the token the app keeps, and that refused steps create nothing. Captcha and SMS codes are
 * read from the store once the app has asked for them. Each test takes numbers from freshPhone, so
 * it works with its own phones.
 */
package com.evrevan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.dagger.component.DaggerAppComponent;
import com.evrevan.base.dagger.module.AppModule;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.preferences.PreferencesUtils;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.activity.FirstLoginActivity;
import com.evrevan.login.module.activity.ForgotPassActivity;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.login.module.activity.ModifyForgotPassActivity;
import com.evrevan.login.module.activity.RegisterActivity;
import com.evrevan.login.module.activity.VerificationCheckActivity;
import com.evrevan.resource_lib.view.PasswordEditView;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.company.activity.CreateCompanyActivity;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs (intro, register, log in, reset a forgotten password and change the server
 * URL), each driven through the real screens against the backend stand-in,
 * then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Counter whose last digit is mixed into freshPhone, so numbers made within one clock step
     * still differ in their last digit.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    private BackendServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend; store is that backend's data, read for codes and checked
        // after each job.
        server = AppDriver.startBackend();
        store = server.store();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void introButtonsSetTheVersionFlagAndOpenRegisterOrLogin() {
        // The app's version string is the preferences key of the flag that both intro buttons set.
        String version = AppUpdateVersionCheckUtil.getVersion();
        FirstLoginActivity intro = AppDriver.open(FirstLoginActivity.class, null);
        assertFalse(PreferencesUtils.getBoolean(intro, version, false));
        AppDriver.click(intro.findViewById(R.id.btn_register));
        assertTrue(PreferencesUtils.getBoolean(intro, version, false));
        AppDriver.next(RegisterActivity.class);
        // Register leaves the intro open beneath it, while login below finishes it.
        assertFalse(intro.isFinishing());

        // Clears the flag so the login button has to set it again.
        PreferencesUtils.putBoolean(intro, version, false);
        AppDriver.click(intro.findViewById(R.id.btn_login));
        assertTrue(PreferencesUtils.getBoolean(intro, version, false));
        AppDriver.next(LoginActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void registerWithCaptchaSmsCodeAndPassword() {
        String phone = freshPhone();
        RegisterActivity register = AppDriver.open(RegisterActivity.class, null);
        type(register, R.id.et_register_phone, phone);
        type(register, R.id.et_register_verification_code, readCaptcha(register, R.id.iv_verification_code_switch));
        AppDriver.click(register.findViewById(R.id.btn_register_next));

        VerificationCheckActivity check = AppDriver.next(VerificationCheckActivity.class);
        assertTrue(AppDriver.texts(check).contains(phone));
        // The SMS code comes from the store, where the backend kept the one it sent to this phone.
        type(check, R.id.et_input_verification_code, store.smsCode(phone));

        ModifyForgotPassActivity password = AppDriver.next(ModifyForgotPassActivity.class);
        ((PasswordEditView) password.findViewById(R.id.et_register_create_pass)).setText("secret88");
        AppDriver.click(password.findViewById(R.id.btn_register_complete));

        CreateCompanyActivity create = AppDriver.next(CreateCompanyActivity.class);
        // 跳过 stays open to a user who has begun the form
        type(create, R.id.et_create_company_name, "星河");
        assertTrue(create.findViewById(R.id.header_right_tv).isEnabled());
        Store.User user = store.user(phone);
        assertNotNull(user);
        // The stored hash must match the app's own scheme with the salt the backend chose, and the
        // token the app saved must belong to the new user.
        assertEquals(CommonUtils.encryctPwd("secret88", user.salt), user.passwordHash);
        assertEquals(user.id, store.session(UserDataManager.getToken()).userId);
    }

    @Test
    public void logInWrongPasswordStaysRightPasswordGoesOn() {
        String phone = freshPhone();
        AppDriver.addUser(server, phone, "王五", "right123");
        store.addOrganization(phone, "五金公司", "王五");
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        logIn(login, phone, "wrong123");
        // A wrong password only shows the server's message as a toast: no screen opens and the
        // login screen stays.
        AppDriver.waitUntil("the error", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        logIn(login, phone, "right123");
        // This user has an organisation, so login leads to SelectCompanyActivity; the reset test's
        // user has none and lands on CreateCompanyActivity.
        AppDriver.next(SelectCompanyActivity.class);
        // login_success keeps the phone of the last successful login.
        assertEquals(phone, SpUtil.getString("login_success"));
        Store.User user = store.user(phone);
        assertEquals(user.id, store.session(UserDataManager.getToken()).userId);
        assertEquals(CommonUtils.encryctPwd("right123", user.salt), user.passwordHash);
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() {
        String phone = freshPhone();
        AppDriver.addUser(server, phone, "赵六", "old12345");
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        AppDriver.click(login.findViewById(R.id.tv_forget_pass));

        ForgotPassActivity forgot = AppDriver.next(ForgotPassActivity.class);
        type(forgot, R.id.et_forgot_phone, phone);
        type(forgot, R.id.et_forgot_verification_code, readCaptcha(forgot, R.id.iv_forgot_code_switch));
        AppDriver.click(forgot.findViewById(R.id.btn_forgot_next));

        VerificationCheckActivity check = AppDriver.next(VerificationCheckActivity.class);
        type(check, R.id.et_input_verification_code, store.smsCode(phone));
        ModifyForgotPassActivity password = AppDriver.next(ModifyForgotPassActivity.class);
        ((PasswordEditView) password.findViewById(R.id.et_register_create_pass)).setText("new12345");
        AppDriver.click(password.findViewById(R.id.btn_register_complete));

        // A completed reset returns to a new LoginActivity instead of logging in.
        LoginActivity again = AppDriver.next(LoginActivity.class);
        // The reset leaves no saved login info behind.
        assertNull(UserDataManager.getLoginInfo());
        logIn(again, phone, "new12345");
        AppDriver.next(CreateCompanyActivity.class);
        assertEquals(store.user(phone).id, store.session(UserDataManager.getToken()).userId);
    }

    @Test
    public void titleTapsOpenTheServerSettingWhoseAddressTheRestartedAppUses() throws Exception {
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        // Four taps on the title bar open nothing; the fifth opens the server setting.
        for (int i = 0; i < 4; i++) {
            AppDriver.click(login.findViewById(R.id.title_bar_view));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.click(login.findViewById(R.id.title_bar_view));

        ChangeUrlActivity change = AppDriver.next(ChangeUrlActivity.class);
        // A second backend on port 0 takes a free port, which gives an address that differs from
        // the first.
        BackendServer other = BackendServer.start(0);
        try {
            type(change, R.id.url_change_et, other.baseUrl());
            AppDriver.click(change.findViewById(R.id.url_change_btn));
            assertTrue(change.isFinishing());
            // A restart builds the app component afresh, and Retrofit with it.
            AppModule restarted = new AppModule(BaseApplication.getInstance());
            assertEquals(other.baseUrl(), DaggerAppComponent.builder().appModule(restarted).build()
                    .provideRetrofit().baseUrl().toString());
        } finally {
            // Stops the second server even when an assertion above fails.
            other.stop();
        }
    }

    @Test
    public void loginFormAndUnknownUser() {
        LoginActivity login = AppDriver.open(LoginActivity.class, null);
        Button button = login.findViewById(R.id.btn_to_login);
        // Ten-digit numbers keep the button disabled, as does a five-character password; an
        // eleven-digit number with six characters enables it.
        typeLogin(login, "2381234567", "secret88");
        assertFalse(button.isEnabled());
        typeLogin(login, "1381234567", "secret88");
        assertFalse(button.isEnabled());
        typeLogin(login, freshPhone(), "12345");
        assertFalse(button.isEnabled());
        typeLogin(login, freshPhone(), "123456");
        assertTrue(button.isEnabled());

        AppDriver.click(button);
        // The server refuses an unregistered number with a toast, and nothing opens.
        AppDriver.waitUntil("the error", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerRefusesWrongCodesAndKnownPhones() throws Exception {
        String known = freshPhone();
        AppDriver.addUser(server, known, "孙七", "secret88");
        RegisterActivity register = AppDriver.open(RegisterActivity.class, null);
        Button next = register.findViewById(R.id.btn_register_next);
        String captcha = readCaptcha(register, R.id.iv_verification_code_switch);
        type(register, R.id.et_register_phone, known);
        // A captcha one character short keeps the next button disabled.
        type(register, R.id.et_register_verification_code, captcha.substring(1));
        assertFalse(next.isEnabled());
        // The wrong code is AAAA unless the real one is AAAA, so it always differs from the
        // captcha.
        type(register, R.id.et_register_verification_code, captcha.equals("AAAA") ? "BBBB" : "AAAA");
        AppDriver.click(next);
        AppDriver.waitUntil("the captcha error", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.et_register_verification_code, captcha);
        AppDriver.click(next);
        AppDriver.waitUntil("the phone error", () -> ShadowToast.getTextOfLatestToast().contains("已经注册"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A known phone is refused before any SMS code is sent to it.
        assertNull(store.smsCode(known));

        String phone = freshPhone();
        type(register, R.id.et_register_phone, phone);
        AppDriver.click(next);
        VerificationCheckActivity check = AppDriver.next(VerificationCheckActivity.class);
        String sent = store.smsCode(phone);
        // As with the captcha, the wrong SMS code is chosen to differ from the one that was sent.
        type(check, R.id.et_input_verification_code, sent.equals("000000") ? "111111" : "000000");
        AppDriver.waitUntil("the SMS error", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused SMS code creates no user.
        assertNull(store.user(phone));
    }

    /** Waits for the captcha image and reads its text as a user does. */
    private String readCaptcha(Activity screen, int imageId) {
        ImageView image = screen.findViewById(imageId);
        // The drawable appears once the captcha has been fetched, and only then does the store
        // hold its code under the app's fixed captcha id.
        AppDriver.waitUntil("the captcha image", () -> image.getDrawable() != null);
        return store.captchaCode(LoginConstants.CAPTCHAID);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // Idles the app after each typed field, so the next step sees its effect.
        AppDriver.idle();
    }

    private static void typeLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.et_login_phone, phone);
        ((PasswordEditView) login.findViewById(R.id.et_login_pass)).setText(password);
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        typeLogin(login, phone, password);
        AppDriver.click(login.findViewById(R.id.btn_to_login));
    }

    private static String freshPhone() {
        // Example: nanoTime ending in 1234567 and a counter of 23 give 12345670 + 3, formatted as
        // 13912345673. %08d pads smaller values, so the number always has eleven digits.
        return String.format("139%08d", System.nanoTime() % 10_000_000 * 10 + PHONES.incrementAndGet() % 10);
    }
}
