/*
 * Stores and reads boolean flags in the context's default shared preferences; apply writes to disk
 * in the background, while a read right after already sees the new value.
 */
package com.evrevan.base.utils.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * @description: 默认 SharedPreferences, apart from SpUtil's file so SpUtil.clear() keeps it
 */
public class PreferencesUtils {

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
