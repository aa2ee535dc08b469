/*
 * Drives a screen that loads one SaaS entry's details, joins it and fetches its application URL.
 * Each request method sends a workBenchService call with a numeric tag. The base presenter's
 * callbacks return that tag, and onSuccess and onError use it to pick the ISaasJoinView method:
 * 101 for details, 102 for the join, 103 for the URL. A null success result is dropped with no
 * view call.
 */
package com.evrevan.workbench_lib.module.bench.presenter;

import android.content.Context;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.SaasDetailsRes;
import com.evrevan.workbench_lib.module.bench.view.ISaasJoinView;

import javax.inject.Inject;

public class SaasJoinPresenter extends WorkBenchBasePresenter<ISaasJoinView> {

    @Inject
    public SaasJoinPresenter(Context context) {
        super(context);
    }

    /**
     * Base error handling runs first. Only a failed join (tag 102) adds a view callback, and it
     * shows a local string instead of the server message when the code equals that one value.
     * Failures of tags 101 and 103 get only the base handling.
     */
    @Override
    public void onError(String code, String errorMessage, int tag) {
        super.onError(code, errorMessage, tag);
        switch (tag) {
            case 102:
                if (code.equals("MEDUSA-EXP-1000")) {
                    mView.joinSaasFail(ResourcesUtil.getString(R.string.jon_fail_message));
                } else {
                    mView.joinSaasFail(errorMessage);
                }

                break;
        }
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case 101:
                SaasDetailsRes res = (SaasDetailsRes) object;
                if (res != null) {
                    mView.getSaasDetailsSuccess(res);
                }
                break;
            case 102:
                mView.joinSaasSuccess();
                break;
            case 103:
                String applicationUrlRes = (String) object;
                if (applicationUrlRes != null) {
                    mView.getSaasApplicationUrlSuccess(applicationUrlRes);
                }
                break;
        }
    }

    public void getSaasJoinDetails(String saasId) {
        sendHttpRequest(workBenchService.getSaasDetails(saasId), 101);
    }

    public void joinSaas(String saasId) {
        sendHttpRequest(workBenchService.joinSaas(saasId), 102);
    }

    /**
     * Nothing is sent unless StringUtil.isNotNull accepts the login's default department id, so
     * getSaasApplicationUrlSuccess is then never called.
     */
    public void getSaasApplicationUrl(String saasId) {
        String defaultDepartmentId = UserDataManager.getLoginInfo().getDefaultDepartmentId();
        if (StringUtil.isNotNull(defaultDepartmentId)) {
            sendHttpRequest(workBenchService.getSaasApplicationListUrl(saasId), 103);
        }
    }

}
