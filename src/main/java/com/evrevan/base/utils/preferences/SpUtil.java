package com.evrevan.base.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrevan.base.BaseApplication;

/**
 * @description: the app's settings file "sp": "login_success" (phone), "company_selected",
 * ChangeUrlActivity.CHANGE_URL_KEY (server address)
 */
public class SpUtil {
    private static final String FILE_NAME = "sp";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when none.
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    /**
     * Clears this file only; UserDataManager keeps its own.
     */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
