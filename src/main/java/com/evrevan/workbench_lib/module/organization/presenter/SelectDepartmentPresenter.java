/*
 * Loads one department's sub-departments and employees for a selection screen. getDepartmentMsg
 * requests them by department id with tag 101. onSuccess casts the tag-101 response to
 * DepartmentListRes and hands it to the view unchanged, with no caching or null check.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;
import com.evrevan.workbench_lib.module.organization.view.ISelectDepartmentView;

import javax.inject.Inject;

public class SelectDepartmentPresenter extends WorkBenchBasePresenter<ISelectDepartmentView> {

    @Inject
    public SelectDepartmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        if (tag == 101) {//查询部门和员工列表

            DepartmentListRes departmentListBean = (DepartmentListRes) response;
            mView.getListDataSuccess(departmentListBean);

        }
    }

    public void getDepartmentMsg(String departmentId, boolean isShowLoad) {

        // isShowLoad is passed straight through, letting the caller decide whether this request
        // shows loading.
        sendHttpRequest(workBenchService.queryDepartmentandEmployeeList(departmentId), 101, isShowLoad);

    }

}
