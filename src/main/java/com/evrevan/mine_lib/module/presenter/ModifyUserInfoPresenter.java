/*
 * Edits the user's name under tag 1 and email under tag 2, and tells the IModifyUserInfoView which
 * one succeeded by passing the tag. Both methods check input first and show a toast instead of
 * sending when it is rejected.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.base.MineBasePresenter;
import com.evrevan.mine_lib.bean.request.ModifyUserInfoReq;
import com.evrevan.mine_lib.bean.response.ModifyNameRes;
import com.evrevan.mine_lib.module.view.IModifyUserInfoView;

import javax.inject.Inject;

public class ModifyUserInfoPresenter extends MineBasePresenter<IModifyUserInfoView> {

    @Inject
    public ModifyUserInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        // For a name change, the token in the response replaces the one in the saved login info
        // before the view is told; a null response leaves the view unnotified.
        if (tag == 1) {
            ModifyNameRes modifyNameRes = (ModifyNameRes) result;
            if (modifyNameRes != null) {
                LoginRes loginRes = UserDataManager.getLoginInfo();
                loginRes.setRongCloudToken(modifyNameRes.getRongCloudToken());
                UserDataManager.saveLoginInfo(loginRes);
                mView.modifySuccess(tag);
            }
        } else {
            mView.modifySuccess(tag);
        }
    }

    public void modifyUserName(String data) {
        if (StringUtil.isNull(data)) {
            ToastUtil.toast(ResourcesUtil.getString(R.string.modify_name_null));
            return;
        }
        ModifyUserInfoReq modify = new ModifyUserInfoReq();
        modify.setName(data);
        sendHttpRequest(apiService.modifyUserName(modify), 1);
    }

    public void modifyUserEmail(String data) {
        // Example: "abc" is not empty but is not an email, so a toast shows; an empty value passes
        // and is sent as a single space.
        if (StringUtil.isNotNull(data) && !FormCheckUtil.isEmail(data)) {
            ToastUtil.toast(ResourcesUtil.getString(R.string.email_fail));
            return;
        }
        if (StringUtil.isNull(data)) {
            data = " ";
        }
        sendHttpRequest(apiService.modifyUserEmail(data), 2);
    }
}
