/*
 * Starts the app from SplashActivity against a backend that AppDriver starts, and checks where the
 * splash routes in each case. The cases are a fresh install, a saved session, an intro already
 * seen, and a session with no company chosen. Permission answers are fed back through
 * answerPermissions, which finds the system request intent the splash started and returns a result
 * as that screen would. The first answer denies storage; the second grants it after the tip dialog
 * is confirmed.
 */
package com.evrevan.zalmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.preferences.PreferencesUtils;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.module.activity.FirstLoginActivity;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.stubs.server.BackendServer;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
import com.evrevan.zalmera.module.splash.SplashActivity;

import io.rong.imkit.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts from SplashActivity and resumes the saved session; then the splash's other
 * routes and its storage permission gate.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Two permissions, matching the two-entry results array that answerPermissions sends back.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freshInstallShowsTheIntroASavedLoginResumesInMain() {
        AppDriver.open(SplashActivity.class, null);
        AppDriver.next(FirstLoginActivity.class);

        // Java's % keeps the sign of nanoTime, so adding 100,000,000 before the second % gives a
        // non-negative suffix; a remainder of -5 becomes 99,999,995 and the phone 13799999995.
        String phone = "137" + (System.nanoTime() % 100_000_000 + 100_000_000L) % 100_000_000;
        AppDriver.addUser(server, phone, "李四", "secret88");
        AppDriver.signIn(server, phone, server.store().addOrganization(phone, "四海公司", "李四"));
        AppDriver.open(SplashActivity.class, null);
        AppDriver.next(MainActivity.class);
    }

    @Test
    public void splashRoutesByIntroFlagAndCompanyChoiceAndWaitsForPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the flag stored under the current version key sends the splash to LoginActivity
        // instead of the intro.
        PreferencesUtils.putBoolean(app, AppUpdateVersionCheckUtil.getVersion(), true);
        AppDriver.open(SplashActivity.class, null);
        AppDriver.next(LoginActivity.class);

        String phone = "136" + (System.nanoTime() % 100_000_000 + 100_000_000L) % 100_000_000;
        AppDriver.addUser(server, phone, "周八", "secret88");
        AppDriver.signIn(server, phone, server.store().addOrganization(phone, "八方公司", "周八"));
        // With no company selected, the splash must route to SelectCompanyActivity once storage is
        // granted.
        SpUtil.putBoolean("company_selected", false);
        shadowOf(app).denyPermissions(STORAGE);
        SplashActivity splash = AppDriver.open(SplashActivity.class, null);
        PermissionsRequest asked = answerPermissions(splash, null, PackageManager.PERMISSION_DENIED);
        // A denial starts no screen; the splash shows its tip dialog instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AppDriver.texts(splash).contains("为保障APP的正常运行，需要进行权限授予"));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_confirm_tv));

        shadowOf(app).grantPermissions(STORAGE);
        // Passing the first request as the previous one makes the helper wait for the new request
        // raised after the dialog is confirmed.
        answerPermissions(splash, asked, PackageManager.PERMISSION_GRANTED);
        AppDriver.next(SelectCompanyActivity.class);
    }

    /** Answers the splash's next permission request after the one given, as the user does in the system dialog. */
    private static PermissionsRequest answerPermissions(SplashActivity splash, PermissionsRequest before, int result) {
        // The check compares references, so any new request object ends the wait; with null as the
        // previous request, the first request does.
        AppDriver.waitUntil("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != before);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash's request shows up as a started activity with the permission-request action,
        // and it is answered in place of the system dialog.
        Intent dialog = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result});
        shadowOf(splash).receiveResult(dialog, Activity.RESULT_OK, answer);
        AppDriver.idle();
        return request;
    }
}
