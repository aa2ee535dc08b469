/*
 * Shows the subdepartments and employees of one department and keeps their check marks in line
 * with the selection list that the hosting AccreditSelectEmployeeActivity holds in its
 * selectEmployeeAdapter. initData reads the department id from the arguments, builds both adapters
 * and asks the presenter for data, which comes back through getListDataSuccess. Taps on unchecked
 * departments go out through the listener's itemClick, and check changes go out through
 * employeeCheck and departmentCheck. The fragment registers on EventBus in initView and
 * unregisters in onDestroy. BATCH_REFRESH_EMPLOYEE_SELECT and BATCH_REFRESH_DEPARTMENT_SELECT
 * events make it recompute check marks from the host's list, and the fragment posts the employee
 * event itself after every employee toggle.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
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

public class AccreditSelectEmployeeFragment extends WorkBenchBaseFragment<SelectDepartmentPresenter> implements ISelectDepartmentView {


    /**
     * Bound by ButterKnife to the views of fragment_select_employee.
     */
    @BindView(R2.id.rv_select_department)
    XRecyclerView departmentRecycle;
    @BindView(R2.id.rv_select_employee)
    XRecyclerView employeeRecycle;
    /**
     * Shown only when the "show_search_layout" argument is true, hidden otherwise.
     */
    @BindView(R2.id.edt_search_tittle)
    View searchLayout;
    /**
     * Department whose contents this fragment lists, from the "department_id" argument; it is also
     * sent as the departmentId of every employeeCheck callback.
     */
    private String departmentID;
    /**
     * False until the first onViewResume, so only later resumes reload the list.
     */
    private boolean resumeAble;

    private EmployeeAdapter employeeAdapter;
    private DepartmentAdapter departmentAdapter;
    /**
     * The host's receiver for navigation and check events, set through
     * setOnSelectEmployeeItemListener.
     */
    private OnSelectEmployeeItemListener onSelectEmployeeItemListener;


    /**
     * Callbacks through which the fragment reports department navigation and checkbox changes to
     * its host.
     */
    public interface OnSelectEmployeeItemListener {
        /**
         * item 点击
         *
         * @param id
         * @param name
         */
        void itemClick(String id, String name);

        /**
         * 员工选中
         *
         * @param departmentId
         * @param resBean
         * @param ischeck
         */
        void employeeCheck(String departmentId, EmployeesEntity resBean, boolean ischeck);

        /**
         * 部门选中
         *
         * @param department
         * @param ischeck
         */
        void departmentCheck(DepartmentsEntity department, boolean ischeck);
    }

    @Override
    protected void injectPresenter() {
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
    public void receiveMsg(UniversalEvent event) {
        // Event types other than the two selection refreshes are ignored.
        switch (event.getType()) {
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
        EventBus.getDefault().unregister(this);
    }

    public void setOnSelectEmployeeItemListener(OnSelectEmployeeItemListener onSelectEmployeeItemListener) {
        this.onSelectEmployeeItemListener = onSelectEmployeeItemListener;
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // The first call only arms the flag; each later call reloads the department with false as
        // second argument, so returning to this fragment refreshes its lists.
        if (departmentID != null && resumeAble) {
            presenter.getDepartmentMsg(departmentID, false);
        }
        resumeAble = true;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        departmentID = bundle.getString("department_id");
        // A missing "show_search_layout" argument counts as false, so the search bar stays hidden.
        boolean showSearchAble = bundle.getBoolean("show_search_layout", false);
        searchLayout.setVisibility(showSearchAble ? View.VISIBLE : View.GONE);
        // The first load passes true; reloads from onViewResume pass false.
        presenter.getDepartmentMsg(departmentID, true);

        departmentAdapter = new DepartmentAdapter(mContext);
        departmentRecycle.setAdapter(departmentAdapter);

        employeeAdapter = new EmployeeAdapter(mContext);
        employeeRecycle.setAdapter(employeeAdapter);

        // A checked department cannot be opened: the tap is forwarded only while the row is
        // unchecked.
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSelectEmployeeItemListener != null)
                if (!departmentAdapter.getData().get(position).isCheck())
                    onSelectEmployeeItemListener.itemClick(departmentAdapter.getData().get(position).getId(), departmentAdapter.getData().get(position).getDepartmentName());
        });
        // Department check changes are forwarded only; unlike employee changes, no refresh event
        // is posted here.
        departmentAdapter.setCheckChangeListener(new DepartmentAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean ischeck, DepartmentsEntity departmentsEntity) {
                onSelectEmployeeItemListener.departmentCheck(departmentsEntity, ischeck);
            }
        });
        employeeAdapter.setCheckChangeListener(new EmployeeAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean ischeck, EmployeesEntity resItem) {
                onSelectEmployeeItemListener.employeeCheck(departmentID, resItem, ischeck);
                // Posting the event makes every registered fragment, this one included, rebuild
                // its employee checks from the host's selection list.
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_EMPLOYEE_SELECT));
            }
        });
        employeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When the whole department is selected, getListDataSuccess turns selection off and
            // row taps do nothing.
            if (!employeeAdapter.isCanSelect())
                return;
            // A row tap flips the check, reports the new state to the host, redraws that row and
            // broadcasts the change, the same way the checkbox listener does.
            if (employeeAdapter.getData().get(position).isCheck()) {
                employeeAdapter.getData().get(position).setCheck(false);
            } else {
                employeeAdapter.getData().get(position).setCheck(true);
            }
            onSelectEmployeeItemListener.employeeCheck(departmentID, employeeAdapter.getData().get(position), employeeAdapter.getData().get(position).isCheck());
            employeeAdapter.notifyItemChanged(position);
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_EMPLOYEE_SELECT));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 101 and RESULT_OK carries a department name and id, which are
        // handed on as if that department row had been tapped.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            String name = data.getStringExtra("department_name");
            String id = data.getStringExtra("department_id");
            if (onSelectEmployeeItemListener != null)
                onSelectEmployeeItemListener.itemClick(id, name);
        }
    }

    @Override
    protected String getSimpleNme() {
        return AccreditSelectEmployeeFragment.class.getSimpleName();
    }


    /**
     * A null response clears the department list and returns without touching the employee list.
     * An empty department list clears the department adapter but still goes on to the employees.
     */
    @Override
    public void getListDataSuccess(DepartmentListRes departmentListBean) {
        if (departmentListBean == null) {
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
            return;
        }
        if (departmentListBean.getDepartments() == null || departmentListBean.getDepartments().size() == 0) {
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
        } else {
            if (departmentListBean.getDepartments() != null) {
                // Marks each department that the host lists as a whole-department selection, then
                // refreshes the host's selection list so both views agree.
                if (mContext instanceof AccreditSelectEmployeeActivity) {
                    List<BatchSelectEmployeeBean> selectedList = ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                    for (BatchSelectEmployeeBean selectedBean : selectedList) {
                        for (DepartmentsEntity bean : departmentListBean.getDepartments()) {
                            if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId() != null && selectedBean.getDepartmentId().equals(bean.getId())) {
                                bean.setCheck(true);
                            }
                        }
                    }
                    ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.notifyDataSetChanged();
                    ((AccreditSelectEmployeeActivity) mContext).setSelectAdapterData();
                }
            }
            departmentAdapter.setNewData(departmentListBean.getDepartments());
        }
        if (departmentListBean.getEmployees() == null || departmentListBean.getEmployees().size() == 0) {
            employeeAdapter.getData().clear();
            employeeAdapter.notifyDataSetChanged();
        } else {
            if (departmentListBean.getEmployees() != null) {
                if (mContext instanceof AccreditSelectEmployeeActivity) {
                    List<BatchSelectEmployeeBean> selectedList = ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                    // Selection is turned back on for each response, so only a whole-department
                    // entry in the host's list can turn it off.
                    employeeAdapter.setCanSelect(true);
                    for (BatchSelectEmployeeBean selectedBean : selectedList) {
                        // a whole selected department locks its employees
                        if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId().equals(departmentListBean.getDepartmentId())) {
                            employeeAdapter.setCanSelect(false);
                            break;
                        }
                        // For example, a host entry with employee id "e1" checks the employee "e1"
                        // in this response and copies that employee's photo into the entry. The
                        // break above ends the whole scan, so entries after a matching
                        // whole-department entry mark no employees.
                        for (EmployeesEntity bean : departmentListBean.getEmployees()) {
                            if (selectedBean.getEmployeeId() != null && selectedBean.getEmployeeId().equals(bean.getId())) {
                                bean.setCheck(true);
                                selectedBean.setEmployeeImgUrl(bean.getPhoto());
                            }
                        }
                    }
                    ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.notifyDataSetChanged();
                    ((AccreditSelectEmployeeActivity) mContext).setSelectAdapterData();
                }
            }
            employeeAdapter.setNewData(departmentListBean.getEmployees());
        }


    }


    /**
     * Sets each shown employee's check to true only if its id appears as an employee id in the
     * host's list, so unlike getListDataSuccess it can also clear checks. It does nothing before
     * initData creates the adapter or when the host is another activity.
     */
    private void notifyEmployeeData() {
        if (employeeAdapter != null)
            if (mContext instanceof AccreditSelectEmployeeActivity) {
                List<BatchSelectEmployeeBean> selectedList = ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                for (EmployeesEntity bean : employeeAdapter.getData()) {
                    boolean havaChoose = false;
                    for (BatchSelectEmployeeBean selectedBean : selectedList) {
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
     * Same recomputation for departments, counting only host entries flagged as whole departments.
     */
    private void notifyDepartmentData() {
        if (departmentAdapter != null)
            if (mContext instanceof AccreditSelectEmployeeActivity) {
                List<BatchSelectEmployeeBean> selectedList = ((AccreditSelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                for (DepartmentsEntity bean : departmentAdapter.getData()) {
                    boolean havaChoose = false;
                    for (BatchSelectEmployeeBean selectedBean : selectedList) {
                        if (selectedBean.isIdDepartment() && selectedBean.getDepartmentId() != null && selectedBean.getDepartmentId().equals(bean.getId())) {
                            havaChoose = true;
                        }
                    }
                    bean.setCheck(havaChoose);
                }
                departmentAdapter.notifyDataSetChanged();
            }
    }


}
