/*
 * Shows one department page with two lists, its sub-departments and its employees, loaded by the
 * presenter for the department id in the arguments. Taps and check changes go to the host through
 * OnSelectEmployeeItemListener. Check marks come from the host activity's selection in two places:
 * when data arrives in getListDataSuccess, and when the EventBus events posted on removal arrive.
 * The fragment is registered on EventBus in initView and unregistered in onDestroy. Every resume
 * after the first reloads the page.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.view.ISelectDepartmentView;
import com.evrevan.workbench_lib.ui.adapter.DepartmentAdapter;
import com.evrevan.workbench_lib.ui.adapter.EmployeeAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchSelectEmployeeFragment extends
        WorkBenchBaseFragment<SelectDepartmentPresenter> implements
        ISelectDepartmentView {

    @BindView(R2.id.rv_select_department)
    XRecyclerView departmentRecycle;

    @BindView(R2.id.rv_select_employee)
    XRecyclerView employeeRecycle;

    /**
     * Hidden unless the "show_search_layout" argument is true; addFragment does not set it, so
     * those pages hide it.
     */
    @BindView(R2.id.edt_search_tittle)
    View searchLayout;

    /**
     * Both adapters are created in initData; the notify methods check for null in case an event
     * arrives before then.
     */
    private EmployeeAdapter employeeAdapter;
    private DepartmentAdapter departmentAdapter;


    /**
     * Set by the host right after the page is committed; only the department-click and result
     * paths check it for null.
     */
    private OnSelectEmployeeItemListener onSelectEmployeeItemListener;
    /**
     * This page's department, also attached to every employee check sent to the host.
     */
    private String departmentID;
    /**
     * Only decides whether employee radio buttons are shown.
     */
    private int inType;
    /**
     * 判断第一次不执行onresume方法
     */
    private boolean resumeAble;

    @Override
    protected void injectPresenter() {
        // Fills presenter through the Dagger component before the presenter is used in initData.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_employee;
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent universalEvent) {
        switch (universalEvent.getType()) {
            case UniversalEvent.BATCH_REFRESH_EMPLOYEE_SELECT:
                notifyEmployeeData();
                break;
            case UniversalEvent.BATCH_REFRESH_DEPARTMENT_SELECT:
                notifyDepartmentData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so a destroyed page no longer receives refresh events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host in addFragment; the fragment never changes the selection itself, it
     * only reports.
     */
    public interface OnSelectEmployeeItemListener {
        /**
         * 部门点击监听
         *
         * @param departmentID
         * @param departmentName
         */
        void itemClick(String departmentID, String departmentName);

        /**
         * 员工选中监听
         */
        void employeeCheck(String departmentID, EmployeesEntity resItem, boolean isCheck);

        /**
         * 部门选中监听
         */
        void departmentCheck(DepartmentsEntity depItem, boolean isCheck);
    }

    public void setOnSelectEmployeeItemListener(OnSelectEmployeeItemListener onSelectEmployeeItemListener) {
        this.onSelectEmployeeItemListener = onSelectEmployeeItemListener;
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // The first resume is skipped because initData already asked for the data; later resumes
        // reload with false where the first call passed true.
        if (resumeAble && departmentID != null) {
            presenter.getDepartmentMsg(departmentID, false);
        }
        resumeAble = true;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        departmentID = bundle.getString("department_id");
        inType = bundle.getInt("employee_select_type");
        boolean needSearch = bundle.getBoolean("show_search_layout", false);
        searchLayout.setVisibility(needSearch ? View.VISIBLE : View.GONE);
        // Asks for the page data; results arrive in getListDataSuccess, which uses the adapters
        // created below.
        presenter.getDepartmentMsg(departmentID, true);
        departmentAdapter = new DepartmentAdapter(mContext);
        departmentAdapter.setRadioButtonVisible(false);
        departmentRecycle.setAdapter(departmentAdapter);

        employeeAdapter = new EmployeeAdapter(mContext);
        employeeRecycle.setAdapter(employeeAdapter);

        // Department radios are shown in both branches; employee radios only in batch mode, so
        // other modes pick departments only.
        if (inType != Constants.DEPARTMENT_SELECT_TYPE_BATCH) {
            departmentAdapter.setRadioButtonVisible(true);
            employeeAdapter.setRadioButtonVisible(false);
        } else {
            departmentAdapter.setRadioButtonVisible(true);
            employeeAdapter.setRadioButtonVisible(true);
        }


        // Tapping a department row drills into it by sending its id and name to the host.
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSelectEmployeeItemListener != null) {
                onSelectEmployeeItemListener.itemClick(departmentAdapter.getData().get(position).getId(), departmentAdapter.getData().get(position).getDepartmentName());
            }
        });

        departmentAdapter.setCheckChangeListener(new DepartmentAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean ischeck, DepartmentsEntity departmentsEntity) {
                onSelectEmployeeItemListener.departmentCheck(departmentsEntity, ischeck);
            }

        });

        employeeAdapter.setCheckChangeListener(new EmployeeAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean ischeck, EmployeesEntity resItem) {
                // Radio changes report the employee together with this page's department id.
                onSelectEmployeeItemListener.employeeCheck(departmentID, resItem, ischeck);
            }

        });

        employeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // canSelect is false when this page's whole department is already picked, so row taps
            // do nothing.
            if (!employeeAdapter.isCanSelect()) {
                return;
            }

            // Toggles the row's flag first, reports the new state to the host, then redraws only
            // that row.
            if (employeeAdapter.getData().get(position).isCheck()) {
                employeeAdapter.getData().get(position).setCheck(false);
            } else {
                employeeAdapter.getData().get(position).setCheck(true);
            }

            onSelectEmployeeItemListener.employeeCheck(departmentID, employeeAdapter.getData().get(position), employeeAdapter.getData().get(position).isCheck());

            employeeAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A result for request 101 carrying department_id and department_name opens that
            // department as a new page through itemClick.
            if (requestCode == 101) {
                String department_name = data.getStringExtra("department_name");
                String department_id = data.getStringExtra("department_id");
                if (onSelectEmployeeItemListener != null) {
                    onSelectEmployeeItemListener.itemClick(department_id, department_name);
                }
            }
        }
    }

    @Override
    protected String getSimpleNme() {
        return BatchSelectEmployeeFragment.class.getSimpleName();
    }

    @Override
    public void getListDataSuccess(DepartmentListRes departmentListBean) {
        // A null response clears only the department list and returns, leaving employees as they
        // were.
        if (departmentListBean == null) {
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
            return;
        }

        if (departmentListBean.getDepartments() == null || departmentListBean.getDepartments().size() == 0) {
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
        } else {
            // Before the list reaches the adapter, marks each department that appears as a
            // department entry in the host selection, then refreshes the host's picked items and
            // counter.
            if (departmentListBean.getDepartments() != null && mContext instanceof BatchSelectEmployeeActivity) {

                List<BatchSelectEmployeeBean> selectedList = ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                for (BatchSelectEmployeeBean selectedBean : selectedList) {
                    for (DepartmentsEntity bean : departmentListBean.getDepartments()) {
                        if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId() != null && selectedBean.getDepartmentId().equals(bean.getId())) {
                            bean.setCheck(true);
                        }
                    }
                }
                //初始化时，判断选中状态
                ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.notifyDataSetChanged();
                ((BatchSelectEmployeeActivity) mContext).setSelectAdapterData();
            }
            // Set after marking, so rows draw with their checks.
            departmentAdapter.setNewData(departmentListBean.getDepartments());
        }

        if (departmentListBean.getEmployees() == null || departmentListBean.getEmployees().size() == 0) {
            employeeAdapter.getData().clear();

            employeeAdapter.notifyDataSetChanged();
        } else {
            if (departmentListBean.getEmployees() != null && mContext instanceof BatchSelectEmployeeActivity) {

                List<BatchSelectEmployeeBean> selectedList = ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                // Reset to selectable on each load, then turned off if this page's own department
                // is a picked department. The break also stops the marking for later entries. For
                // example, with picks [employee A, department D] on page D, A is marked first,
                // then D disables selection and the loop ends.
                employeeAdapter.setCanSelect(true);

                for (BatchSelectEmployeeBean selectedBean : selectedList) {
                    if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId().equals(departmentListBean.getDepartmentId())) {
                        employeeAdapter.setCanSelect(false);
                        break;
                    }

                    for (EmployeesEntity bean : departmentListBean.getEmployees()) {
                        if (selectedBean.getEmployeeId() != null && selectedBean.getEmployeeId().equals(bean.getId())) {
                            bean.setCheck(true);
                            // Copies the photo back into the picked entry so its image fills in
                            // even if it was picked elsewhere.
                            selectedBean.setEmployeeImgUrl(bean.getPhoto());
                        }
                    }
                }
                //初始化时，判断选中状态
                ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.notifyDataSetChanged();
                ((BatchSelectEmployeeActivity) mContext).setSelectAdapterData();
            }
            employeeAdapter.setNewData(departmentListBean.getEmployees());
        }
    }

    /**
     * 更新员工列表选中状态
     */
    private void notifyEmployeeData() {
        // Recomputes every employee flag from scratch against all picks, so a removed pick clears
        // its check; the cost is rows times picks.
        if (employeeAdapter != null && mContext instanceof BatchSelectEmployeeActivity) {
            List<BatchSelectEmployeeBean> selectedList = ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();

            for (EmployeesEntity bean : employeeAdapter.getData()) {
                boolean havaChoose = false;
                for (BatchSelectEmployeeBean selectedBean : selectedList) {
                    // 已选部门没有员工id
                    if (selectedBean.getEmployeeId() != null && selectedBean.getEmployeeId().equals(bean.getId())) {
                        havaChoose = true;
                    }
                }
                bean.setCheck(havaChoose);
            }


            employeeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新 部门 列表数据
     */
    private void notifyDepartmentData() {
        // Same recompute for departments, clearing checks of departments no longer picked.
        if (departmentAdapter != null && mContext instanceof BatchSelectEmployeeActivity) {
            List<BatchSelectEmployeeBean> selectedList = ((BatchSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
            for (DepartmentsEntity bean : departmentAdapter.getData()) {
                boolean havaChoose = false;
                for (BatchSelectEmployeeBean selectedBean : selectedList) {
                    // Matches department entries only. Employee entries also carry the department of
                    // the page they were picked on, so they are skipped.
                    if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId().equals(bean.getId())) {
                        havaChoose = true;
                    }
                }
                bean.setCheck(havaChoose);
            }
            departmentAdapter.notifyDataSetChanged();
        }
    }
}
