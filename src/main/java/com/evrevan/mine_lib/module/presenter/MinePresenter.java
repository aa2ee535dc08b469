/*
 * Loads and updates the current user's profile for an IMineView and passes results to it. Each
 * request method hands sendHttpRequest a numeric tag, and onSuccess branches on those same tag
 * values. The gender and avatar updates pass none of their own results to the view; their success
 * branches re-fetch the profile, so the view is refreshed through the profile branch instead.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.base.utils.GsonUtil;
import com.evrevan.mine_lib.base.MineBasePresenter;
import com.evrevan.mine_lib.bean.response.EmployeeMarkRes;
import com.evrevan.mine_lib.bean.response.MineDataRes;
import com.evrevan.mine_lib.module.view.IMineView;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter extends MineBasePresenter<IMineView> {

    @Inject
    public MinePresenter(Context context) {
        super(context);
    }


    @Override
    public void onSuccess(Object result, int tag) {
        // Example: modifyUserGender(1) is sent with tag 102; its success calls
        // getUserDetailInfo(false), whose result arrives as tag 101 and reaches initUserInfo.
        switch (tag) {
            case 101:
                MineDataRes res = (MineDataRes) result;
                if (res != null) {
                    mView.initUserInfo(res);
                }
                break;
            case 102:
                getUserDetailInfo(false);
                break;
            case 103:
                // 更新用户信息
                getUserDetailInfo(false);
                break;
            case 105:
                EmployeeMarkRes markRes = (EmployeeMarkRes) result;
                if (markRes != null && markRes.getDefaultInfo() != null) {
                    // The default info is turned into a list with GsonUtil; a null list leaves the
                    // view untouched.
                    List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans = GsonUtil.GsonToList(markRes.getDefaultInfo(), EmployeeMarkRes.DefaultInfoBean.class);
                    if (defaultInfoBeans != null) {
                        mView.getDefaultInfoSuccess(defaultInfoBeans);
                    }
                }
                break;
        }
    }


    public void getUserDetailInfo(boolean showDialog) {
        sendHttpRequest(apiService.getUserDetailInfo(), 101, showDialog);
    }

    public void modifyUserGender(int sex) {
        sendHttpRequest(apiService.modifyUserGender(sex), 102);
    }

    public void updateUserAvatar(byte[] body) {
        // The raw bytes become a part named "file" with file name picture.jpg, and a fixed
        // description text goes as a second part; both use the multipart/form-data media type.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), body);
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", "picture.jpg", requestFile);
        String descriptionString = "头像上传";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
        sendHttpRequest(apiService.updateUserAvatar(description, image), 103);
    }

    public void queryEmployeeDetailInfo(boolean show) {
        sendHttpRequest(apiService.queryEmployeeMarkInfo(), 105, show);
    }
}
