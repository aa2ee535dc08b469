/*
 * Employee selection screen that shows a titled layout and gets its presenter from the activity's
 * dependency component. During data setup it asks that presenter to search all info, and the
 * results come back through getEmployeeListSuccess.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;
import com.evrevan.workbench_lib.module.emsbook.presenter.EmployeeSelectPresenter;
import com.evrevan.workbench_lib.module.emsbook.view.IEmployeeSelectView;

import java.util.List;

/**
 * @description: 选择员工
 */
public class EmployeeSelectActivity extends WorkBenchBaseActivity<EmployeeSelectPresenter> implements IEmployeeSelectView {


    @Override
    protected void injectPresenter() {
        // Fills the presenter field; this has to happen before initData, which dereferences
        // presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.select_employee));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_select;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter.searchAllInfo();
    }

    @Override
    public void getEmployeeListSuccess(List<OriginDepartmentListBean.AllEmployeeBean> employeeBeanList) {

    }
}
