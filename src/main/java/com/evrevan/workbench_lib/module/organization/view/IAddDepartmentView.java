/*
 * Callbacks that deliver department details, of the type WorkBenchService.queryDepartmentInfo
 * returns, and report add or edit completion.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DepartmentDetailInfoRes;

public interface IAddDepartmentView extends BaseView {

    void getDepartmentInfoSuccess(DepartmentDetailInfoRes departmentDetailInfoRes);

    void addDepartmentSuccess();

    /**
     * Unlike the add callback, the edit callback carries a parent id.
     */
    void editDepartmentSuccess(String parentId);
}
