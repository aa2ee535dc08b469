/*
 * Callbacks for the employee info presenter: one for the phone-based detail record, and two for
 * the parsed default and custom lists from the mark-info query.
 */
package com.evrevan.workbench_lib.module.emsbook.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;

import java.util.List;

public interface ISmsEmployeeInfoView extends BaseView {
    void getEmployeeInfoSuccess(EmployeeDetailBean detailBean);
    void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> list);
    void getCustomInfoSuccess(List<CustomInfoBean> list);
}
