/*
 * Sends info and error lines to logcat, under one fixed tag unless the caller passes its own.
 */
package com.evrevan.base.utils;

import android.util.Log;

/**
 * @description: 日志
 */
public class LogUtil {
    private static final String TAG = "zalmera";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
