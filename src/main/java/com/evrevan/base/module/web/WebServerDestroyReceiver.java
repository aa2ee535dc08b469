/*
 * Tracks only whether this receiver instance has already received a broadcast. The first call sets
 * isSending, and every later call just logs an error message.
 */
package com.evrevan.base.module.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrevan.base.utils.LogUtil;

public class WebServerDestroyReceiver extends BroadcastReceiver {
    /**
     * Holds the receiver's fully qualified class name.
     */
    public static String RECEIVER_KET = WebServerDestroyReceiver.class.getName();
    /**
     * Per-instance flag that nothing here ever resets.
     */
    private boolean isSending = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isSending){
            LogUtil.e("正在关闭WebView进程");
        }else {
            isSending = true;
        }
    }
}
