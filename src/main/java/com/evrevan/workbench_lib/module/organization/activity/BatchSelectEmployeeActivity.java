/*
 * Lets the user pick employees and whole departments across nested department pages, then hands
 * the picks to SelectDepartmentActivity. Each page is a BatchSelectEmployeeFragment added on top
 * of the last by addFragment. Each page reports drill-downs and check changes through the listener
 * set there. selectEmployeeAdapter holds the shared selection, and the fragments read it directly
 * to draw their check marks. nameStack keeps one title per page, alongside the fragment back
 * stack. Removing a picked item posts two EventBus events so the open page recomputes its check
 * marks from what remains.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.ui.adapter.BatchSelectEmpAndDepAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择员工与部门交互页
 */
public class BatchSelectEmployeeActivity extends WorkBenchBaseActivity {

    @BindView(R2.id.rv_select_employee)
    XRecyclerView rvSelectEmployee;
    /**
     * Shown only while at least one item is picked; setSelectAdapterData toggles it.
     */
    @BindView(R2.id.llay_select)
    ViewGroup selectLayout;
    /**
     * Public because fragments read its data to mark rows and call setSelectAdapterData after
     * changing it; its data is the one record of picked employees and departments.
     */
    public BatchSelectEmpAndDepAdapter selectEmployeeAdapter;

    /**
     * Given to the adapter through setNewData and sent as the parcelable list when the user taps
     * the right text.
     */
    private ArrayList<BatchSelectEmployeeBean> selectEmployeeList = new ArrayList<>();
    // 类型
    private int inType;
    /**
     * Root department id from the "employee_select_key" extra; it is passed to the first page
     * only.
     */
    private String departmentId;

    /**
     * One title per added page, top is the visible page; pushed in addFragment and popped in
     * onBackPressed.
     */
    private Stack<String> nameStack = new Stack<>();

    @Override
    protected void injectPresenter() {
    }


    @Override
    protected void initTitle() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_head;
    }

    @Override
    protected void initView() {
        // Starts with no count and disabled; setSelectAdapterData later adds the count and enables
        // it once something is picked.
        setRightText("完成");
        setRightTextEnable(false);
        rvSelectEmployee.setOrientation(false);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Refuses to continue with an empty selection and only shows a toast.
        if (selectEmployeeAdapter.getData().size() == 0) {
            toast("请选择员工");
            return;
        }
        Intent intent = new Intent(mContext, SelectDepartmentActivity.class);
        intent.putExtra("department_select_TYPE", Constants.DEPARTMENT_SELECT_TYPE_BATCH);
        intent.putParcelableArrayListExtra("employee_select_key", selectEmployeeList);
        intent.putExtra("department_select_key", "-1");
        // Request code 101 is matched in onActivityResult.
        ActivityManager.startActivityForResult(mContext, intent, 101);
    }

    @Override
    public void onBackPressed() {
        // Drops the leaving page's title and shows the one beneath. If the stack is left empty the
        // title is not changed. super then pops a back-stack page or, on the first page, which has
        // no back-stack entry, closes the activity.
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
        // Only when this equals DEPARTMENT_SELECT_TYPE_BATCH is the first page added; any other
        // value leaves the container empty.
        inType = getIntent().getIntExtra("action_type ", 0);
        departmentId = getIntent().getStringExtra("employee_select_key");
        if (inType == Constants.DEPARTMENT_SELECT_TYPE_BATCH) {
            setTitleText(getResources().getString(R.string.select_move_staff));
            addFragment(getResources().getString(R.string.select_move_staff), departmentId, true);
        }
        // 记录已选择
        selectEmployeeAdapter = new BatchSelectEmpAndDepAdapter(mContext);
        // The adapter must have its data before setSelectAdapterData reads its size.
        selectEmployeeAdapter.setNewData(selectEmployeeList);
        rvSelectEmployee.setAdapter(selectEmployeeAdapter);
        setSelectAdapterData();
        selectEmployeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After a picked item is removed, both events make the open page recompute
                // employee and department check marks from the remaining selection; then the
                // counter and buttons refresh.
                selectEmployeeAdapter.remove(position);
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_EMPLOYEE_SELECT));
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_DEPARTMENT_SELECT));
                setSelectAdapterData();
            }
        });
    }

    /**
     * 设置选择父布局
     */
    public void setSelectAdapterData() {
        // For example, 3 picked items give "完成(3)", a visible layout and an enabled button; 0
        // items give "完成", a hidden layout and a disabled button.
        if(selectEmployeeAdapter.getData().size()==0){
            setRightText("完成");
        }else{
            setRightText("完成("+selectEmployeeAdapter.getData().size()+")");
        }
        if (selectEmployeeAdapter.getData().size() > 0) {
            selectLayout.setVisibility(View.VISIBLE);
            setRightTextEnable(true);
        } else {
            selectLayout.setVisibility(View.GONE);
            setRightTextEnable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 closes this page, also with RESULT_OK; a cancel keeps
        // the page and its selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Adds a page for depId on top of the current one, since add is used rather than replace, so
     * earlier pages stay underneath. When isFirst is true there is no animation and no back-stack
     * entry, which is why Back on the first page closes the activity. The title is pushed at the
     * same time, keeping nameStack in step with the back stack.
     */
    public void addFragment(String whichDepartment, String depId, boolean isFirst) {

        BatchSelectEmployeeFragment listPageHeadFragment = new BatchSelectEmployeeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", depId);
        bundle.putInt("employee_select_type", inType);
        if (!isFirst) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            transaction.addToBackStack("head");
        }
        listPageHeadFragment.setArguments(bundle);
        transaction.add(R.id.fl_container, listPageHeadFragment, "head");
        // Allowing state loss avoids an exception if this runs after state was saved, but the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
        nameStack.add(whichDepartment);
        setTitleText(whichDepartment);
        listPageHeadFragment.setOnSelectEmployeeItemListener(new BatchSelectEmployeeFragment.OnSelectEmployeeItemListener() {

            @Override
            public void itemClick(String id, String name) {
                // Ignores rapid repeat taps so one tap does not stack the same sub-department
                // twice.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                addFragment(name, id, false);
            }

            @Override
            public void employeeCheck(String deptId, EmployeesEntity resItem, boolean isCheck) {
                // Matches picks by employee id. Unchecking a picked employee removes it, and
                // checking a new one adds it. Checking one that is already picked changes nothing.
                List<BatchSelectEmployeeBean> mDatas = selectEmployeeAdapter.getData();
                boolean hadData = false;
                //如果已经选择过，再次点击就是取消选中
                for (BatchSelectEmployeeBean item : mDatas) {
                    if (resItem.getId() != null && resItem.getId().equals(item.getEmployeeId())) {
                        hadData = true;
                        if (!isCheck) {
                            // The break right after removal keeps the for-each loop from going on
                            // over the changed list.
                            mDatas.remove(item);
                        }
                        break;
                    }
                }
                if (!hadData && isCheck) {
                    BatchSelectEmployeeBean batchSelectEmployeeBean = new BatchSelectEmployeeBean();
                    // The employee entry keeps the id of the page it was picked on;
                    // setIdDepartment is not called for it.
                    batchSelectEmployeeBean.setDepartmentId(deptId);
                    batchSelectEmployeeBean.setEmployeeId(resItem.getId());
                    batchSelectEmployeeBean.setEmployeeName(resItem.getEmployeeName());
                    batchSelectEmployeeBean.setEmployeeImgUrl(resItem.getPhoto());
                    mDatas.add(batchSelectEmployeeBean);
                }
                selectEmployeeAdapter.notifyDataSetChanged();
                setSelectAdapterData();
            }

            @Override
            public void departmentCheck(DepartmentsEntity depItem, boolean isCheck) {

                List<BatchSelectEmployeeBean> mDatas = selectEmployeeAdapter.getData();
                boolean hadData = false;
                //如果已经选择过，再次点击就是取消选中
                for (BatchSelectEmployeeBean item : mDatas) {
                    // Only entries flagged as departments match, so an employee entry carrying the
                    // same departmentId is not taken for the department.
                    if (depItem.getId() != null && item.isIdDepartment() && depItem.getId().equals(item.getDepartmentId())) {
                        hadData = true;
                        if (!isCheck) {
                            mDatas.remove(item);
                        }
                        break;
                    }
                }
                if (!hadData && isCheck) {
                    BatchSelectEmployeeBean batchSelectEmployeeBean = new BatchSelectEmployeeBean();
                    // A department entry has no employee id, so the employee id checks elsewhere
                    // never match it.
                    batchSelectEmployeeBean.setDepartmentId(depItem.getId());
                    batchSelectEmployeeBean.setIdDepartment(true);
                    batchSelectEmployeeBean.setDepartmentName(depItem.getDepartmentName());
                    mDatas.add(batchSelectEmployeeBean);
                }

                selectEmployeeAdapter.notifyDataSetChanged();
                setSelectAdapterData();
            }
        });
    }
}
