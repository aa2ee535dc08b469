/*
 * Asks WorkBenchService to delete a department and tells the IOrganizationView when the request
 * succeeds, matching replies to requests by an integer id.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.module.organization.view.IOrganizationView;

import javax.inject.Inject;

public class OrganizationPresenter extends WorkBenchBasePresenter<IOrganizationView> {

    @Inject
    public OrganizationPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object baseResponse, int responseId) {
        // Ids other than 101 and 103 fall through without touching the view.
        switch (responseId) {
            case 101:
                break;

            case 103:
                mView.deleteDepartmentSuccess();
                break;
        }
    }

    public void deleteDepartment(String departmentId) {
        // Tagged 103 so that onSuccess sends the reply to deleteDepartmentSuccess.
        sendHttpRequest(workBenchService.deleteDepartment(departmentId),
                103);
    }
}
