package com.evrevan.base.utils;

import com.evrevan.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description: 微信分享
 */
public class ShareUtil {
    /**
     * The app id registered with WeChat (placeholder, as the other SDK keys).
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI api;

    /**
     * The WeChat API, created and registered with WX_APP_ID on first use.
     */
    public static synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        return api;
    }
}
