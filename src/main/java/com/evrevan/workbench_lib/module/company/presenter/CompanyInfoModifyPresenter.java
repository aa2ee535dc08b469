/*
 * Loads the organization's details, lets the edit page change them and uploads a logo, all through
 * one bean that the presenter holds. Every request goes out through sendHttpRequest with a numeric
 * tag, and onSuccess switches on that tag. Tag 101 stores the fetched bean and hands it to the
 * view, 102 reports a finished save, and 104 writes the uploaded logo's returned string into the
 * bean. getOrganizationInfo must have succeeded before checkForm or modifyCompanyInfo can send
 * anything, because both work on the stored bean.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import android.content.Context;

import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.OrganizationInfoBean;
import com.evrevan.workbench_lib.module.company.view.ICompanyInfoModifyView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyInfoModifyPresenter extends WorkBenchBasePresenter<ICompanyInfoModifyView> {

    /**
     * Set only by a tag-101 response, then edited in place by checkForm and the logo upload, and
     * sent whole on save.
     */
    private OrganizationInfoBean infoBean;

    @Inject
    public CompanyInfoModifyPresenter(Context context) {
        super(context);
    }


    @Override
    public void onSuccess(Object response, int tag) {
        switch (tag) {
            case 101:
                infoBean = (OrganizationInfoBean) response;
                // A null response leaves the view without data, and the field is then null, so a
                // later save stops at the error toast.
                if (infoBean != null) {
                    mView.loadSuccess(infoBean);
                }
                break;
            case 102:
                mView.modifySuccess();
                break;
            // The returned string changes only the local bean. It reaches the server with the next
            // modifyCompanyInfo call, which sends the whole bean, and it is dropped if no bean has
            // been loaded yet.
            case 104:
                String info = (String) response;
                if (StringUtil.isNotNull(info)) {
                    // 设置logo
                    if (infoBean != null) {
                        infoBean.setOrganizationPhoto(info);
                    }
                }
                break;
        }
    }

    public OrganizationInfoBean getOrganizationInfoBean() {
        return this.infoBean;
    }

    public void getOrganizationInfo(boolean isNeedDialog) {
        sendHttpRequest(workBenchService.getOrganizationInfo(), 101, isNeedDialog);
    }

    /**
     * 修改企业信息
     */
    public void modifyCompanyInfo() {
        if (infoBean == null) {
            ToastUtil.toast(mContext, "企业信息错误");
            return;
        }
        sendHttpRequest(workBenchService.modifyOrganizationInfo(this.infoBean), 102);
    }

    /**
     * 检查企业信息修改页面的数据
     */
    public void checkForm(
            String companyName,
            String shortName,
            String phone,
            String slogan,
            String des) {

        // An empty phone passes. A non-empty one must pass either the mobile check or the landline
        // check, so a value that fails both stops here with a toast and nothing is sent.
        if (StringUtil.isNotNull(phone) && !FormCheckUtil.isChinaPhoneLegal(phone)) {
            if (!FormCheckUtil.isTelephone(phone)) {
                ToastUtil.toast(mContext, "请输入正确联系电话");
                return;
            }
        }

        // With no loaded bean the typed values are not kept, and modifyCompanyInfo below then
        // shows its error toast instead of sending.
        if (this.infoBean != null) {
            this.infoBean.setOrganizationName(companyName);
            this.infoBean.setOrganizationAbbreviation(shortName);
            this.infoBean.setOrganizationTel(phone);
            this.infoBean.setOrganizationSlogan(slogan);
            this.infoBean.setOrganizationIntroduction(des);
        }

        modifyCompanyInfo();
    }

    public void modifyCompanyLogo(byte[] data) {
        // The image bytes go as one multipart part named "file" with the fixed file name
        // company.jpg, and the reply is handled under tag 104.
        RequestBody photo1Body = RequestBody.create(MediaType.parse("multipart/form-data"), data);
        MultipartBody.Part photo1File = MultipartBody.Part.createFormData("file", "company.jpg", photo1Body);
        sendHttpRequest(workBenchService.postImgToServer(photo1File), 104);
    }

}
