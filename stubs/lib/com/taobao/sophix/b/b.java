/*
 * Stand-in for an internal class of the Sophix hotfix SDK (com.aliyun.ams:alicloud-android-hotfix,
 * not served by any registry). The in-tree com.taobao.sophix.d.c.NetworkUtils reads its static
 * Context; the SDK sets it when it starts, which nothing in this app does, so it stays null and
 * NetworkUtils falls back to its "UNKNOWN" answers.
 */
package com.taobao.sophix.b;

import android.content.Context;

public class b {
    /** The application context the hotfix SDK was started with. */
    public static Context b;
}
