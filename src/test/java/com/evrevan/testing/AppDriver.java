package com.evrevan.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a user does, against the in-process backend stand-in: points
 * the app's server setting and the IM client at the stand-in, follows the screens the app opens and
 * waits for the stand-in's answers on the main looper.
 */
public final class AppDriver {
    private static final long TIMEOUT_MS = 10_000;

    private AppDriver() {
    }

    /**
     * Starts a fresh backend stand-in, writes its address into the server setting the app reads when
     * it first builds Retrofit, points the IM client at it and grants the storage permissions a user
     * grants on first start.
     */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start(0);
        SpUtil.putString(ChangeUrlActivity.CHANGE_URL_KEY, server.baseUrl());
        RongIMClient.setServerInfo(server.rootUrl(), null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        return server;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, so answers from background threads arrive. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pause(20);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens an activity as the launcher or another app does. */
    public static <T extends Activity> T open(Class<T> activity, Intent intent) {
        T opened = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return opened;
    }

    /** Waits for the next activity the app starts and opens it with the intent the app sent. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like {@link #next()}, and checks the screen's class. */
    public static <T extends Activity> T next(Class<T> expected) {
        Activity activity = next();
        if (!expected.isInstance(activity)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but the app opened "
                    + activity.getClass().getSimpleName());
        }
        return expected.cast(activity);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished, Intent request) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** The texts a user sees: each shown text view's text (or its hint when empty), in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of an activity's window and, when one is showing, of its latest dialog. */
    public static List<String> texts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Adds a stand-in user whose password hashes as the app hashes it. */
    public static Store.User addUser(BackendServer server, String phone, String name, String password) {
        String salt = CommonUtils.getSalt();
        return server.store().addUser(phone, name, salt, CommonUtils.encryctPwd(password, salt));
    }

    /**
     * Signs the user in to the organisation as log-in and organisation change leave the app: a
     * session of the stand-in, the LoginRes it answers saved as the app saves it, and the settings
     * the app writes.
     */
    public static LoginRes signIn(BackendServer server, String phone, String orgId) {
        Store store = server.store();
        Store.User user = store.user(phone);
        String token = store.newSession(user.id, Store.md5Hex(phone + System.nanoTime()), orgId);
        user.lastOrgId = orgId;
        Store.Org org = store.org(orgId);
        JsonObject json = new JsonObject();
        json.addProperty("accessToken", token);
        json.addProperty("defaultDepartmentId", org.rootDepartmentId);
        json.addProperty("defaultDepartmentName", org.organizationName);
        json.addProperty("type", store.employeeOf(orgId, user.id).roleType);
        json.addProperty("rongCloudToken", store.imToken(user.id));
        LoginRes loginRes = new Gson().fromJson(json, LoginRes.class);
        UserDataManager.saveLoginInfo(loginRes);
        SpUtil.putString("login_success", phone);
        SpUtil.putBoolean("company_selected", true);
        return loginRes;
    }
}
