/*
 * Search callbacks for department matches, employee matches and an empty-result signal.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;

import java.util.List;

public interface ISearchDepartmentAndEmployeeView extends BaseView {
    void searchDepartmentSuccess(List<DepartmentDetailBean> departmentDetailInfoRes);

    /**
     * Employee matches arrive as AllEmployeeBean entries of the flat OriginDepartmentListBean.
     */
    void searchEmployeeSuccess(List<OriginDepartmentListBean.AllEmployeeBean> res);
    void showEmpityView();

}
