/*
 * Changes the user's password in two requests. getLoginSalt validates the entries, keeps the old
 * and repeated passwords in fields and asks for the current salt; under tag 101 modifyPsd hashes
 * both passwords and sends the change under tag 102, after which the view gets modifySuccess. Only
 * getLoginSalt sets those fields, so modifyPsd relies on it having run first.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.base.MineBasePresenter;
import com.evrevan.mine_lib.bean.request.ModifyPassReq;
import com.evrevan.mine_lib.bean.response.SaltRes;
import com.evrevan.mine_lib.module.view.IModifyPsdView;

import javax.inject.Inject;

public class ModifyPsdPresenter extends MineBasePresenter<IModifyPsdView> {


    private String oldPass;
    private String repeatPassword;

    @Inject
    public ModifyPsdPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case 101:
                SaltRes saltRes = (SaltRes) result;
                modifyPsd(saltRes.getSalt());
                break;
            case 102:
                mView.modifySuccess();
                break;
        }
    }


    public void getLoginSalt(String oldPass, String newPassword, String repeatPassword) {
        // Arguments must be non-null, since equals is called on them. Example: old "abc123" with
        // new "abc123" stops here with a toast.
        if (oldPass.equals(newPassword)) {
            ToastUtil.toast(ResourcesUtil.getString(R.string.register_pass_equals_again_old));
            return;
        }
        if (!newPassword.equals(repeatPassword)) {
            ToastUtil.toast(ResourcesUtil.getString(R.string.register_pass_equals_again));
            return;
        }
        this.oldPass = oldPass;
        this.repeatPassword = repeatPassword;
        // The value stored under the "login_success" key is both the salt lookup here and the user
        // name in the change request.
        String name = SpUtil.getString("login_success");
        sendHttpRequest(apiService.getLoginSalt(name), 101);
    }

    public void modifyPsd(String oldSalt) {
        // A fresh salt hashes the new password and is sent along with it, while the old password
        // is hashed with the salt the server returned.
        String salt = CommonUtils.getSalt();
        String pass = CommonUtils.encryctPwd(repeatPassword, salt);
        String oldPassNew = CommonUtils.encryctPwd(oldPass, oldSalt);
        ModifyPassReq modifyPass = new ModifyPassReq();
        modifyPass.setPassword(pass);
        modifyPass.setSalt(salt);
        modifyPass.setUserName(SpUtil.getString("login_success"));
        modifyPass.setOldPassword(oldPassNew);
        sendHttpRequest(apiService.modifyUserPassword(modifyPass), 102);
    }

    /**
     * 检查是否输入正确
     */
    public boolean checkInput(String oldPass, String newPsd, String againPsd) {
        // Example: an old password "12345" has length 5 and gives false. The repeat entry is only
        // checked for being empty; its match with the new password is checked in getLoginSalt.
        if (TextUtils.isEmpty(oldPass) || oldPass.length() < 6) {
            return false;
        }

        if (TextUtils.isEmpty(newPsd) || newPsd.length() < 6) {
            return false;
        }

        if (TextUtils.isEmpty(againPsd)) {
            return false;
        }

        return true;
    }
}
