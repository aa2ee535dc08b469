/*
 * Opens every screen of the login, mine, messages and app modules under Robolectric, with the base
 * URL pointed at a port that nothing listens on, so each request fails as it would offline. The
 * screens are opened one by one with the extras they read, and a few titles and texts are checked.
 * The two tab fragments are placed in a bare host activity. A second test clicks a row in the
 * shared select-list screen and reads back the result it returns.
 */
package com.evrevan.zalmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.SelectListActivity;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.module.activity.FirstLoginActivity;
import com.evrevan.login.module.activity.ForgotPassActivity;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.login.module.activity.ModifyForgotPassActivity;
import com.evrevan.login.module.activity.RegisterActivity;
import com.evrevan.login.module.activity.RegisterWebViewActivity;
import com.evrevan.login.module.activity.VerificationCheckActivity;
import com.evrevan.mine_lib.module.activity.AboutActivity;
import com.evrevan.mine_lib.module.activity.MineFragment;
import com.evrevan.mine_lib.module.activity.ModifyPasswordActivity;
import com.evrevan.mine_lib.module.activity.ModifyPhoneNumberActivity;
import com.evrevan.mine_lib.module.activity.ModifyUserInfoActivity;
import com.evrevan.mine_lib.module.activity.SettingActivity;
import com.evrevan.zalmera.module.splash.SplashActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zalmera.rong_lib.module.dynamic.activity.DynamicFragment;
import com.zalmera.rong_lib.module.dynamic.activity.MessageActivity;
import com.zalmera.rong_lib.module.dynamic.activity.MessageSettingActivity;
import com.zalmera.rong_lib.rongcloud.OrganizationMessage;

import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens every screen of the login, mine, messages and app modules under MyApplication: each layout
 * inflates and each ButterKnife binding finds its view (a missing or mistyped view throws on
 * open). Requests go to a closed loopback port and fail as without network.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleScreensTest {

    @Before
    public void pointAtNothing() throws IOException {
        int port;
        // Port 0 makes the system pick a free port; try-with-resources closes the socket again, so
        // connections to that port are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SpUtil.putString(ChangeUrlActivity.CHANGE_URL_KEY, "http://127.0.0.1:" + port + "/app/");
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so screens that check them open without
        // asking.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void everyScreenOpensWithItsViews() {
        open(SplashActivity.class, null);
        open(FirstLoginActivity.class, null);
        open(LoginActivity.class, null);
        open(RegisterActivity.class, null);
        open(ForgotPassActivity.class, null);
        open(VerificationCheckActivity.class, new Intent().putExtra("register_phone", "13800000000")
                .putExtra("verification_code_type", 1001));
        open(ModifyForgotPassActivity.class, new Intent().putExtra("verification_code_type", 1001));
        open(RegisterWebViewActivity.class, new Intent().putExtra("intent_parameter_1", "about:blank")
                .putExtra("intent_parameter_2", "协议"));
        // The setting title comes from the string resource rather than a literal, so it stays
        // right whatever text the resource holds.
        assertTitle(open(SettingActivity.class, new Intent().putExtra("setting_company_name", "甲公司")),
                RuntimeEnvironment.getApplication().getString(R.string.setting));
        assertTitle(open(ModifyPasswordActivity.class, null), "修改密码");
        open(ModifyPhoneNumberActivity.class, null);
        assertTitle(open(ModifyUserInfoActivity.class, new Intent().putExtra("modify_info_type", 1)
                .putExtra("modify_info_title", "姓名").putExtra("modify_info_content", "张三")), "姓名");
        TextView version = open(AboutActivity.class, null).findViewById(R.id.about_version_tv);
        // Checks only that the version name appears in the text, since the label around it is not
        // pinned down.
        assertTrue(version.getText().toString().contains(BuildConfig.VERSION_NAME));

        // An empty login, with no field set, is saved before the message screens open.
        UserDataManager.saveLoginInfo(new LoginRes());
        // A system conversation whose latest message is an OrganizationMessage built from UTF-8
        // JSON; the same object is handed to both message screens as their extra.
        Conversation conversation = new Conversation(Conversation.ConversationType.SYSTEM, "org_1", "Uni:organization",
                new OrganizationMessage("{\"title\":\"通知\",\"content\":\"欢迎\",\"time\":0,\"refresh\":false}"
                        .getBytes(StandardCharsets.UTF_8)), "org_1", 1L, false, 1,
                Conversation.ConversationNotificationStatus.NOTIFY);
        assertTitle(open(MessageActivity.class, new Intent().putExtra("dynamic_message_key", conversation)), "企业小秘书");
        open(MessageSettingActivity.class, new Intent().putExtra("dynamic_message_key", conversation));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        for (Fragment fragment : Arrays.asList(new MineFragment(), new DynamicFragment())) {
            // commitNow makes the view exist on return, and replace removes the previous fragment,
            // so each loop checks a single fragment in the container.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getView());
        }
    }

    @Test
    public void selectListReturnsThePickedIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectListActivity.class)
                .putStringArrayListExtra("selecte_data_list", new ArrayList<>(Arrays.asList("男", "女")))
                .putExtra("selecte_data_position", "男")
                .putExtra("selecte_title", "性别");
        SelectListActivity activity = open(SelectListActivity.class, intent);
        assertTitle(activity, "性别");
        RecyclerView list = activity.findViewById(R.id.select_recyclerView);
        // Clicking row 1 ("女") must finish the screen with RESULT_OK and return 1 under
        // "selecte_list"; the -1 default shows up if the extra is missing.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("selecte_list", -1));
    }

    /** A plain activity of the app's kind for the tab fragments, which MainActivity hosts in the app. */
    public static class Host extends RxAppCompatActivity {
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Same open as the device tests: build, set up, then run the main looper once so posted
        // work has run.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertTitle(Activity activity, String title) {
        // Screens in these modules share the header title view id, so one lookup serves every
        // title check.
        TextView titleView = activity.findViewById(R.id.header_title_tv);
        assertEquals(title, titleView.getText().toString());
    }
}
