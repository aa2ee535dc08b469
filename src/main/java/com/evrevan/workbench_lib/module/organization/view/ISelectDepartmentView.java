/*
 * Delivers a DepartmentListRes, the type queryDepartmentandEmployeeList returns for a parent
 * department.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;

public interface ISelectDepartmentView extends BaseView {
    void getListDataSuccess(DepartmentListRes departmentListRes);

}
