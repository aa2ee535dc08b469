/*
 * Receives the WeChat SDK callback after a share. Both onCreate and onNewIntent pass the incoming
 * intent to the IWXAPI that ShareUtil holds, and that API calls back onReq or onResp on this
 * activity. onResp shows a success toast when errCode is 0, logs any other code, and then
 * finishes.
 */
package com.evrevan.base.module.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ShareUtil;
import com.evrevan.base.utils.ToastUtil;

/**
 * @description: 微信回调类
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果没回调onResp，八成是这句没有写
        IWXAPI api = ShareUtil.getApi();
        // If ShareUtil has no API instance, handleIntent is skipped, so onResp never runs; the
        // failure is logged and this screen finishes.
        if (null != api) {
            api.handleIntent(getIntent(), this);
        } else {
            LogUtil.e("分享失败getApi");
            finish();
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        if (null != baseResp) {
            // An errCode of 0 is the SDK's success value. Every other code, including user cancel,
            // is only logged and no toast is shown.
            if (0 == baseResp.errCode) {
                ToastUtil.toast(this, "分享成功");
            } else {
                LogUtil.e("分享失败错误码：" + baseResp.errCode);
            }
        } else {
            LogUtil.e("分享失败onResp");
        }
        // finish runs on every branch, so this activity never stays open after a response.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see this newer intent and
        // not the one that created the activity.
        setIntent(intent);
        IWXAPI api = ShareUtil.getApi();
        // Unlike onCreate, a missing API here is neither logged nor followed by finish.
        if (null != api) {
            api.handleIntent(intent, this);
        }
    }
}
