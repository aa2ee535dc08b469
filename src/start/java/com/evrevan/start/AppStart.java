package com.evrevan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.evrevan.stubs.server.BackendServer;
import com.evrevan.testing.AppDriver;
import com.evrevan.zalmera.module.splash.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host, Robolectric, the way a phone's launcher does. It starts the
 * backend stand-in on a free loopback port, points the app's server setting at it, grants the
 * storage permissions, launches SplashActivity, follows each screen the app opens and prints the
 * screen and its visible texts until the app waits for the user.
 *
 * <p>Run: {@code mvn -q -o test-compile exec:exec@start}
 */
public class AppStart {
    /** How long the app may take to open its next screen before it counts as waiting for the user. */
    private static final long IDLE_MS = 3000;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[start] failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's run inside Robolectric's Android environment. */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            BackendServer server = AppDriver.startBackend();
            System.out.println("[start] backend stand-in at " + server.baseUrl());
            Activity screen = AppDriver.open(SplashActivity.class, null);
            Application app = RuntimeEnvironment.getApplication();
            while (true) {
                long end = System.currentTimeMillis() + IDLE_MS;
                while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                    AppDriver.idle();
                    Thread.sleep(20);
                }
                show(screen);
                if (shadowOf(app).peekNextStartedActivity() == null) {
                    break;
                }
                screen = AppDriver.next();
            }
            System.out.println("[start] " + screen.getClass().getSimpleName() + " waits for the user.");
            server.stop();
        }

        private static void show(Activity screen) {
            System.out.println("[screen] " + screen.getClass().getName());
            List<String> texts = AppDriver.texts(screen);
            System.out.println("    " + String.join(" | ", texts));
        }
    }
}
