package com.evrevan.base.utils;

import android.content.pm.PackageManager;

import com.evrevan.base.BaseApplication;

/**
 * @description: 版本检查
 */
public class AppUpdateVersionCheckUtil {

    /**
     * The app's versionName, e.g. "1.6.5".
     */
    public static String getVersion() {
        BaseApplication app = BaseApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when remote is a newer dotted version than current, comparing each part as a number
     * ("1.10.0" is newer than "1.9.9"; a missing part counts 0).
     */
    public static boolean checkCanUpdate(String current, String remote) {
        String[] cur = current.trim().split("\\.");
        String[] rem = remote.trim().split("\\.");
        for (int i = 0; i < Math.max(cur.length, rem.length); i++) {
            int c = i < cur.length ? Integer.parseInt(cur[i]) : 0;
            int r = i < rem.length ? Integer.parseInt(rem[i]) : 0;
            if (r != c) {
                return r > c;
            }
        }
        return false;
    }
}
