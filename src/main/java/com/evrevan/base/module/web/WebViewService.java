/*
 * Service that only logs its creation and each start command under the "test_out" tag. onBind
 * returns null, so clients cannot bind to it.
 */
package com.evrevan.base.module.web;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.evrevan.base.utils.LogUtil;

public class WebViewService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("test_out","----->onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e("test_out","----->onStartCommand");
        // Keeps Service's default return value, which decides whether the system restarts the
        // service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
