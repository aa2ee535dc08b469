/*
 * Lists the companies the user belongs to and switches to the one picked. getOrganizationList
 * fetches under tag 101 and passes the list to the view. organizationSelect keeps the chosen name
 * and sends the id under tag 102. That reply is stored as login info carrying the name, then three
 * refresh events are posted, the company_selected preference is set and the view is told.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import android.content.Context;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.resource_lib.bean.OrganizationListRes;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.SelectCompanyReq;
import com.evrevan.workbench_lib.module.company.view.ISelectCompanyView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectCompanyPresenter extends WorkBenchBasePresenter<ISelectCompanyView> {
    /**
     * Overwritten by each organizationSelect call and read in the tag-102 reply, so with two
     * overlapping selects the later name labels both replies.
     */
    private String companyName;

    @Inject
    public SelectCompanyPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        switch (tag) {
            case 101:
                OrganizationListRes res = (OrganizationListRes) response;
                if (res != null) {
                    // 显示到页面上
                    mView.showCompanyList(res.getOrganizationList());
                }
                break;
            case 102:
                LoginRes loginRes = (LoginRes) response;
                loginRes.setDefaultDepartmentName(companyName);
                // The login info is saved before the events are posted, so handlers that read it
                // on those events see the chosen company.
                UserDataManager.saveLoginInfo(loginRes);
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_WORK_BENCH));
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DYNAMIC));
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_SELECT_COMPANY_SMS_BOOK));
                // 保存已选择企业
                SpUtil.putBoolean("company_selected", true);
                mView.selectCompanySuccess();
                break;

        }
    }

    public void getOrganizationList() {
        sendHttpRequest(workBenchService.getOrganizationList(), 101);
    }

    /**
     * 选择企业
     */
    public void organizationSelect(String organizationId, String companyName) {
        SelectCompanyReq selectCompanyReq = new SelectCompanyReq();
        selectCompanyReq.setOrganizationId(organizationId);
        this.companyName = companyName;
        sendHttpRequest(workBenchService.selectOrganization(selectCompanyReq), 102);

    }
}
