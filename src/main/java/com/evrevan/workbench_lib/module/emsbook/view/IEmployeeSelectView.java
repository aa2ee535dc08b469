/*
 * Callback the employee selection presenter uses to deliver the employee list from a successful
 * lookup.
 */
package com.evrevan.workbench_lib.module.emsbook.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;

import java.util.List;

public interface IEmployeeSelectView extends BaseView {
    void getEmployeeListSuccess(List<OriginDepartmentListBean.AllEmployeeBean> list);
}
