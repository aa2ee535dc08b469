/*
 * Presenter for choosing employees when granting access: it asks WorkBenchService for the
 * department and employee tree and passes the department list to the view.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.DepartmentTreeRes;
import com.evrevan.workbench_lib.module.device.view.IAccreditSelectEmployeeView;

import javax.inject.Inject;

/**
 * 授权人员的时候选择人员
 */
public class AccreditSelectEmployeePresenter extends WorkBenchBasePresenter<IAccreditSelectEmployeeView> {


  @Inject
  public AccreditSelectEmployeePresenter(Context mContext) {
    super(mContext);
  }

  /**
   * Only request tag 101 is handled; a null response or a null department list leaves the view
   * uncalled.
   */
  @Override
  public void onSuccess(Object data, int type) {
    if (type == 101) {
      DepartmentTreeRes departmentListBean = (DepartmentTreeRes) data;
      if (departmentListBean != null && departmentListBean.getDepartments() != null) {
        mView.getListDataSuccess(departmentListBean.getDepartments());
      }
    }
  }




  /**
   * 获取部门和人员的树形结构
   */
  public void getDepartmentTreeMsg() {
    // Tag 101 ties this request to the branch in onSuccess.
    sendHttpRequest(workBenchService.queryDepartmentandEmployeeListTree(), 101, false);
  }

}
