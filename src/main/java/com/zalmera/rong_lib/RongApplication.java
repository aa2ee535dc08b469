/*
 * During application creation, after the base setup, initializes the RongIMClient SDK with the
 * application instance and its key, then runs RongCloudUtil's setup, then registers a listener for
 * incoming messages.
 */
package com.zalmera.rong_lib;

import com.zalmera.rong_lib.rongcloud.MyReceiveMessageListener;
import com.zalmera.rong_lib.rongcloud.RongCloudUtil;
import com.evrevan.base.BaseAppImp;
import com.evrevan.base.BaseApplication;

import io.rong.imlib.RongIMClient;

public class RongApplication extends BaseAppImp {
    @Override
    public void onCreate() {
        super.onCreate();

        RongIMClient.init(BaseApplication.getInstance(), "YOUR_RONG_APP_KEY");
        RongCloudUtil.initRongCloud();
        //接收消息的监听器
        RongIMClient.setOnReceiveMessageListener(new MyReceiveMessageListener(BaseApplication.getInstance()));

    }
}
