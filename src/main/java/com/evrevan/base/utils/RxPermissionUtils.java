package com.evrevan.base.utils;

/**
 * @description: 权限请求
 */
public class RxPermissionUtils {

    /**
     * Called when a screen that asked for permissions goes away. Each screen makes its own
     * RxPermissions for its request and this class keeps none between requests, so there is
     * nothing left to release.
     */
    public static void destory() {
    }
}
