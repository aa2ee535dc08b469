/*
 * Treats any connected network type as available, via NetWorkManager's check.
 */
package com.evrevan.base.manager;

import android.content.Context;

/**
 * @description: 系统状态
 */
public class SystemManager {

    public static boolean isNetworkAvailable(Context context) {
        return NetWorkManager.getNetWorkState(context) != NetWorkManager.NETWORK_NONE;
    }
}
