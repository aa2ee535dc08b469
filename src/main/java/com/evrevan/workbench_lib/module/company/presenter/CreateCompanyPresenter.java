/*
 * Creates a company and then makes it the user's current one, in two requests. createCompanyReq
 * sends the form under tag 101, and on success the view receives the new organization id.
 * organizationSelect takes that id and sends it under tag 102. The reply is saved as login info
 * labelled with the company name kept from the create call, refresh events are posted and the view
 * is told. The canClickAble flag blocks repeat create requests from the start of a create until a
 * select succeeds or any request fails.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import android.content.Context;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.CreateCompanyReq;
import com.evrevan.workbench_lib.bean.request.SelectCompanyReq;
import com.evrevan.workbench_lib.module.company.view.ICreateCompanyView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateCompanyPresenter extends WorkBenchBasePresenter<ICreateCompanyView> {

    /**
     * Set only in createCompanyReq and read when the tag-102 reply arrives, so a select with no
     * earlier create labels the login with null.
     */
    private String companyName;
    /**
     * Starts true. It turns false when a create request is sent and true again on any error or on
     * a tag-102 reply.
     */
    private boolean canClickAble = true;

    @Inject
    public CreateCompanyPresenter(Context context) {
        super(context);
    }


    @Override
    public void onError(String code, String msg, int tag) {
        super.onError(code, msg, tag);
        // Any failed request, create or select, allows creating again.
        canClickAble = true;
    }

    @Override
    public void onSuccess(Object response, int tag) {
        switch (tag) {
            case 101:
                String organizationId = (String) response;
                if (organizationId != null) {
                    mView.createCompanySuccess(organizationId);
                }
                break;
            case 102:
                LoginRes loginRes = (LoginRes) response;
                if (loginRes != null) {
                    loginRes.setDefaultDepartmentName(companyName);
                    // The login info is saved before the three refresh events are posted, so
                    // handlers that read it on those events see the new company.
                    UserDataManager.saveLoginInfo(loginRes);
                    EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_WORK_BENCH));
                    EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DYNAMIC));
                    EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_SELECT_COMPANY_SMS_BOOK));
                    // SelectCompanyPresenter writes the same preference key after its own
                    // selection.
                    SpUtil.putBoolean("company_selected", true);
                    mView.selectCompanySuccess();
                }
                // Reset even when the reply is null, so the create button works again after any
                // completed select.
                canClickAble = true;
                break;
        }
    }


    /**
     * 检验创建企业表单数据
     */
    public boolean checkForm(String companyName, String industry, int staffSize, String jobTitle) {
        // The fields are tested in order, and the first miss returns false. For example, ("A",
        // "IT", -1, "CEO") fails on staff size, while any other int passes, because -1 is the only
        // size rejected.
        if (StringUtil.isNull(companyName)) {
            return false;
        }

        if (StringUtil.isNull(industry)) {
            return false;
        }

        if (staffSize == -1) {
            return false;
        }

        if (StringUtil.isNull(jobTitle)) {
            return false;
        }
        return true;
    }

    /**
     * 创建企业
     */
    public void createCompanyReq(String companyName, String industry, int staffSize, String jobTitle) {
        CreateCompanyReq createCompanyReq = new CreateCompanyReq();
        createCompanyReq.setOrganizationName(companyName);
        // Stored before the flag check, so a blocked repeat call still overwrites the name used
        // when the select reply arrives.
        this.companyName = companyName;
        createCompanyReq.setName(jobTitle);
        createCompanyReq.setIndustryType(industry);
        createCompanyReq.setStaffSize(staffSize);

        // While a create is in flight, further calls build a request but drop it here.
        if (canClickAble) {
            canClickAble = false;
            sendHttpRequest(workBenchService.createOrganization(createCompanyReq), 101);
        }
    }

    /**
     * 选择企业
     */
    public void organizationSelect(String organizationId) {
        SelectCompanyReq selectCompanyReq = new SelectCompanyReq();
        selectCompanyReq.setOrganizationId(organizationId);
        sendHttpRequest(workBenchService.selectOrganization(selectCompanyReq), 102);
    }
}
