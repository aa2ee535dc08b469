/*
 * Drives the workbench screen by loading the list of SaaS applications and fetching the
 * application URL for one of them. Each workBenchService call carries a tag that onSuccess uses to
 * pick the IWorkbenchView callback: 101 for the list, 102 for the URL. Errors get only the base
 * presenter's handling, since onError is not overridden here.
 */
package com.evrevan.workbench_lib.module.bench.presenter;

import android.content.Context;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.module.bench.view.IWorkbenchView;

import java.util.List;

import javax.inject.Inject;

public class WorkbenchPresenter extends WorkBenchBasePresenter<IWorkbenchView> {

    @Inject
    public WorkbenchPresenter(Context context) {
        super(context);
    }

    /**
     * Tag numbers are local to this presenter, so 102 here means the URL and not a join as in
     * SaasJoinPresenter. A null result is dropped with no view call.
     */
    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case 101:
                List<SaasApplicationBean> res = (List<SaasApplicationBean>) object;
                if (res != null) {
                    mView.getApplicationListSuccess(res);
                }
                break;
            case 102:
                String applicationUrlRes = (String) object;
                if (applicationUrlRes != null) {
                    mView.getSaasApplicationUrlSuccess(applicationUrlRes);
                }
                break;
        }
    }

    /**
     * Like getSaasApplicationUrl, this sends nothing, and so triggers no callback, unless
     * StringUtil.isNotNull accepts the login's default department id.
     */
    public void getWorkBenchApplicationList(boolean isProgressShow) {
        String defaultDepartmentId = UserDataManager.getLoginInfo().getDefaultDepartmentId();
        if (StringUtil.isNotNull(defaultDepartmentId)) {
            sendHttpRequest(workBenchService.getWorkBenchApplicationList(), 101, isProgressShow);
        }
    }

    public void getSaasApplicationUrl(String saasId) {
        String defaultDepartmentId = UserDataManager.getLoginInfo().getDefaultDepartmentId();
        if (StringUtil.isNotNull(defaultDepartmentId)) {
            sendHttpRequest(workBenchService.getSaasApplicationListUrl(saasId), 102);
        }
    }
}
