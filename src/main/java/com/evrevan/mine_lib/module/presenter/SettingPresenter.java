/*
 * Logs the user out and fetches version information for an ISettingView: loginOut sends tag 101
 * and getVersion tag 102, matching the branches in onSuccess.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.mine_lib.base.MineBasePresenter;
import com.evrevan.mine_lib.bean.response.VersionRes;
import com.evrevan.mine_lib.module.view.ISettingView;

import javax.inject.Inject;

public class SettingPresenter extends MineBasePresenter<ISettingView> {

    @Inject
    public SettingPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {

            case 101:
                mView.loginOutSuccess();
                break;

            case 102:
                // A null version result skips the view call, so getVersionSuccess only ever
                // receives a non-null VersionRes.
                VersionRes versionBean = (VersionRes) result;
                if (versionBean != null) {
                    mView.getVersionSuccess(versionBean);
                }
                break;
        }
    }

    public void loginOut() {
        sendHttpRequest(apiService.loginOut(), 101);
    }

    public void getVersion(){
        sendHttpRequest(apiService.getVersion(), 102);
    }
}
