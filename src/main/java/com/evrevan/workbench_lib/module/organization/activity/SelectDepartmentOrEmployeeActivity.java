/*
 * Lets the user pick one department or one employee, either by drilling down through stacked
 * BatchSelectEmployeeFragment pages or by opening a search screen. Either way, the choice goes
 * back to the caller with RESULT_OK as a Parcelable extra under "department" or
 * "get_employee_info", and the activity finishes. initData adds the root page. Each department
 * click calls addFragment again, pushing a page onto the fragment back stack and its title onto
 * nameStack, so Back can restore the previous title.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;

import java.util.Stack;

/**
 * 选择部门或者员工
 */
public class SelectDepartmentOrEmployeeActivity extends WorkBenchBaseActivity {

    /**
     * Search bar; a tap opens SearchDepartmentAndEmployeeActivity through onViewClick.
     */
    @BindView(R2.id.search_layout)
    View searchLayout;
    /**
     * Root department id, read from the "employee_select_key" extra in initData.
     */
    private String departmentId;

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_department_or_employee;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R2.id.search_layout})
    public void onViewClick() {
        // The search screen gets true under "intent_parameter_1", and request code 101 is what
        // onActivityResult matches to read its answer.
        Intent intent = new Intent(mContext, SearchDepartmentAndEmployeeActivity.class);
        intent.putExtra("intent_parameter_1", true);
        ActivityManager.startActivityForResult(mContext, intent, 101);
        mContext.overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
    }

    /**
     * Titles of the stacked pages, with the current page on top; addFragment pushes one and
     * onBackPressed pops one.
     */
    private Stack<String> nameStack = new Stack<>();

    @Override
    public void onBackPressed() {
        // Keeps the title in step with the fragment back stack before the system handles Back.
        // With pages [A, B], Back pops B, shows title A and pops B's fragment. On the root page
        // the stack empties, the title is left as is, and the activity closes, since the root page
        // is not on the back stack.
        if (!nameStack.empty()) {
            nameStack.pop();
            if (!nameStack.empty()) {
                setTitleText(nameStack.peek());
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // The root page shows the department whose id the caller passed under
        // "employee_select_key".
        departmentId = getIntent().getStringExtra("employee_select_key");
        setTitleText(getResources().getString(R.string.select_employee_or_department));
        addFragment(getResources().getString(R.string.select_employee_or_department), departmentId, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful search results count; a department result is checked first, and if
        // neither extra is present the activity stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {//搜索返回结果
            if (data.getSerializableExtra("department") != null) {
                // The search bean is turned into a DepartmentsEntity carrying only id and name,
                // matching what departmentCheck returns, so callers read one type under
                // "department".
                DepartmentDetailBean departmentDetailBean = (DepartmentDetailBean) data.getSerializableExtra("department");
                DepartmentsEntity departmentsEntity = new DepartmentsEntity();
                departmentsEntity.setId(departmentDetailBean.getDepartmentId());
                departmentsEntity.setDepartmentName(departmentDetailBean.getDepartmentName());
                Intent intent = new Intent();
                // The cast selects the Parcelable overload of putExtra.
                intent.putExtra("department", (Parcelable) departmentsEntity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (data.getSerializableExtra("get_employee_info") != null) {
                // Same conversion for an employee: only name and id are copied into an
                // EmployeesEntity.
                OriginDepartmentListBean.AllEmployeeBean employeeBean = (OriginDepartmentListBean.AllEmployeeBean) data.getSerializableExtra("get_employee_info");
                EmployeesEntity employeesEntity = new EmployeesEntity();
                employeesEntity.setEmployeeName(employeeBean.getEmpName());
                employeesEntity.setId(employeeBean.getEmpId());
                Intent intent = new Intent();
                intent.putExtra("get_employee_info", (Parcelable) employeesEntity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Adds one page for departmentId on top of the current one; add rather than replace keeps
     * lower pages alive underneath. The first page is neither animated nor put on the back stack,
     * so Back on it leaves the activity. Every page uses the tag "head".
     */
    public void addFragment(String departmentName, String departmentId, boolean isFirst) {
        BatchSelectEmployeeFragment employeeFragment = new BatchSelectEmployeeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", departmentId);
        if (!isFirst) {
            ft.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit,
                    R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            ft.addToBackStack("head");
        }
        employeeFragment.setArguments(bundle);
        ft.add(R.id.fl_container, employeeFragment, "head");
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        ft.commitAllowingStateLoss();
        nameStack.add(departmentName);
        setTitleText(departmentName);
        // A department row opens a page one level deeper. Checking an employee or a department
        // returns it at once and ignores the check flag.
        employeeFragment.setOnSelectEmployeeItemListener(new BatchSelectEmployeeFragment.OnSelectEmployeeItemListener() {
            @Override
            public void itemClick(String departmentId, String departmentName) {
                addFragment(departmentName, departmentId, false);
            }

            @Override
            public void employeeCheck(String departmentId, EmployeesEntity resItem, boolean check) {
                Intent intent = new Intent();
                intent.putExtra("get_employee_info", (Parcelable) resItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void departmentCheck(DepartmentsEntity depItem, boolean unCheck) {
                Intent intent = new Intent();
                intent.putExtra("department", (Parcelable) depItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
