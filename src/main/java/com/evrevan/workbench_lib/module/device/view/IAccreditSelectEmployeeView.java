/*
 * Callback through which a presenter hands the department tree to the screen that picks employees
 * to authorize.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DepartmentTreeRes;

import java.util.List;

/**
 * @description: 选择授权人员（部门架构）
 */
public interface IAccreditSelectEmployeeView extends BaseView {

    void getListDataSuccess(List<DepartmentTreeRes> res);

}
