/*
 * Lets the user pick employees and whole departments by drilling into nested department fragments,
 * while a running selection list is shown in a recycler view. initData reads the starting
 * department and any earlier selection from the intent, shows the first fragment, and asks the
 * presenter for the full department tree, which arrives later through getListDataSuccess. Each
 * fragment's listener toggles entries in the adapter's list and refreshes the complete label and
 * the visibility of the selection area. nameStack holds one title per fragment level, in step with
 * the fragment back stack. On complete, selected departments are expanded through the stored tree
 * into employee ids, and both the selection and the ids are returned.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeeBean;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.DepartmentTreeRes;
import com.evrevan.workbench_lib.module.device.presenter.AccreditSelectEmployeePresenter;
import com.evrevan.workbench_lib.module.device.view.IAccreditSelectEmployeeView;
import com.evrevan.workbench_lib.ui.adapter.BatchSelectEmpAndDepAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 选择部门或用户界面
 */
public class AccreditSelectEmployeeActivity extends WorkBenchBaseActivity<AccreditSelectEmployeePresenter> implements IAccreditSelectEmployeeView {
    /**
     * title 名称栈
     */
    private Stack<String> nameStack = new Stack<>();

    //部门id
    private String departmentId;
    //界面选择部门及员工列表
    public BatchSelectEmpAndDepAdapter selectEmployeeAdapter;
    //全部部门列表
    private List<DepartmentTreeRes> departmentTree;
    //界面选择员工及部门列表
    private ArrayList<BatchSelectEmployeeBean> selectEmployeeList;
    //处理后员工列表
    private ArrayList<EmployeeBean> employeeList = new ArrayList<>();

    @BindView(R2.id.rv_select_employee)
    XRecyclerView rvSelectEmployee;
    @BindView(R2.id.llay_select)
    ViewGroup selectLayout;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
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
        setRightText(ResourcesUtil.getString(R.string.complete));
        setRightTextEnable(false);
        rvSelectEmployee.setOrientation(false);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Nothing chosen: show a hint and stay on the screen.
        if (selectEmployeeAdapter.getData().size() == 0) {
            toast("请选择员工");
            return;
        }
        Intent intent = new Intent();
        // Returned under the same key initData reads, so a caller can reopen this screen with the
        // same selection.
        intent.putExtra("intent_parameter_1", selectEmployeeList);
        employeeList.clear();
        // Department members go into employeeList first and directly picked employees after them.
        // No de-duplication is done, so an employee picked directly who is also in a picked
        // department appears twice in empIds. If the tree has not arrived yet, departmentTree is
        // null and picked departments add no employees.
        screenDepartmentTree(departmentTree);
        for (BatchSelectEmployeeBean bean : selectEmployeeList) {
            if (!bean.isIdDepartment()) {
                EmployeeBean item = new EmployeeBean();
                item.setEmployeeId(bean.getEmployeeId());
                employeeList.add(item);
            }
        }
        ArrayList<String> empIds = new ArrayList<>();
        for (EmployeeBean bean : employeeList) {
            empIds.add(bean.getEmployeeId());
        }
        intent.putExtra("intent_parameter_2", empIds);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 找到选中部门下所有的员工
     */
    private void screenDepartmentTree(List<DepartmentTreeRes> departmentList) {
        if (departmentList == null) {
            return;
        }
        // Only department entries are expanded; employee entries are handled by the caller's loop.
        for (int i = 0; i < selectEmployeeList.size(); i++) {
            if (selectEmployeeList.get(i).isIdDepartment()) {
                screenDepartmentTreeFind(selectEmployeeList.get(i).getDepartmentId(), departmentList);
            }
        }
    }

    /**
     * Searches the tree for one department id and adds its employees and those of every descendant.
     */
    private void screenDepartmentTreeFind(String selectedId, List<DepartmentTreeRes> departmentList) {
        if (departmentList == null) {
            return;
        }
        for (int j = 0; j < departmentList.size(); j++) {
            // On a match, the department's own employees and all its descendants' employees are
            // added, and its children are not searched again. Example: with A containing B and B
            // selected, the search misses at A, recurses into A's children, and adds B's subtree
            // once.
            if (selectedId.equals(departmentList.get(j).getId())) {
                employeeList.addAll(departmentList.get(j).getEmployee());
                screenDepartmentTreeWhile(departmentList.get(j).getDepartments());
            } else {
                screenDepartmentTreeFind(selectedId, departmentList.get(j).getDepartments());
            }
        }
    }

    /**
     * Adds the employees of every department in the list and, recursively, of all their
     * sub-departments.
     */
    private void screenDepartmentTreeWhile(List<DepartmentTreeRes> departmentList) {
        if (departmentList == null) {
            return;
        }
        for (int j = 0; j < departmentList.size(); j++) {
            employeeList.addAll(departmentList.get(j).getEmployee());
            screenDepartmentTreeWhile(departmentList.get(j).getDepartments());
        }
    }

    @Override
    public void onBackPressed() {
        // Drops the title of the level being left and shows the one below it. On the first level
        // the stack empties and super finishes the activity, because that fragment is not on the
        // back stack.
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
        // Id of the department the first fragment shows.
        departmentId = getIntent().getStringExtra("employee_select_key");
        // An earlier selection passed back in pre-fills the list; it starts empty otherwise.
        selectEmployeeList = getIntent().getParcelableArrayListExtra("intent_parameter_1");
        if (selectEmployeeList == null) {
            selectEmployeeList = new ArrayList<>();
        }
        setTitleText(getResources().getString(R.string.select_employee_or_department));
        // isFirst true keeps the root fragment off the back stack, so back on it closes the
        // screen.
        addFragment(getResources().getString(R.string.select_employee_or_department), departmentId, true);
        // The tree arrives asynchronously through getListDataSuccess and is needed only when
        // complete is pressed.
        presenter.getDepartmentTreeMsg();
        selectEmployeeAdapter = new BatchSelectEmpAndDepAdapter(mContext);
        selectEmployeeAdapter.setNewData(selectEmployeeList);
        rvSelectEmployee.setAdapter(selectEmployeeAdapter);
        setSelectAdapterData();
        // Removing a selected item posts both refresh events so the department fragments can
        // update their checks, then updates the label and button.
        selectEmployeeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectEmployeeAdapter.remove(position);
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_EMPLOYEE_SELECT));
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BATCH_REFRESH_DEPARTMENT_SELECT));
            setSelectAdapterData();
        });
    }

    /**
     * 设置选择员工adapter数据
     */
    public void setSelectAdapterData() {
        // Example: three selected items give the label "完成(3)"; none gives the plain complete
        // string.
        if (selectEmployeeAdapter.getData().size() == 0) {
            setRightText(ResourcesUtil.getString(R.string.complete));
        } else {
            setRightText("完成(" + selectEmployeeAdapter.getData().size() + ")");
        }
        // The selection area shows and complete is enabled only when the list is not empty.
        if (selectEmployeeAdapter.getData().size() > 0) {
            selectLayout.setVisibility(View.VISIBLE);
            setRightTextEnable(true);
        } else {
            selectLayout.setVisibility(View.GONE);
            setRightTextEnable(false);
        }
    }

    /**
     * 新增部门 fragment,非首个时加到 fragment back stack 中
     */
    public void addFragment(String departmentName, String departmentId, boolean isFirst) {
        // Each level is added on top of the previous fragment rather than replacing it, under the
        // shared tag "head".
        AccreditSelectEmployeeFragment employeeFragment = new AccreditSelectEmployeeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", departmentId);
        // Deeper levels go on the back stack with enter and pop animations, so back returns one
        // level at a time.
        if (!isFirst) {
            ft.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            ft.addToBackStack("head");
        }
        employeeFragment.setArguments(bundle);
        ft.add(R.id.fl_container, employeeFragment, "head");
        ft.commitAllowingStateLoss();
        // Pushed together with the fragment so that onBackPressed pops the matching title.
        nameStack.add(departmentName);
        setTitleText(departmentName);
        // Every fragment gets its own listener; itemClick drills down by calling addFragment again
        // with isFirst false.
        employeeFragment.setOnSelectEmployeeItemListener(new AccreditSelectEmployeeFragment.OnSelectEmployeeItemListener() {//选择部门或用户界面逻辑
            @Override
            public void itemClick(String departmentId, String departmentName) {
                // A second tap arriving too soon is ignored, so one tap cannot stack two
                // fragments.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                addFragment(departmentName, departmentId, false);
            }

            @Override
            public void employeeCheck(String departmentId, EmployeesEntity resItem, boolean check) {
                List<BatchSelectEmployeeBean> mDatas = selectEmployeeAdapter.getData();
                boolean hadData = false;
                Iterator<BatchSelectEmployeeBean> data = mDatas.iterator();
                while (data.hasNext()) {
                    BatchSelectEmployeeBean item = data.next();
                    // Matches by employee id; a null id never matches, so such an employee is
                    // always added as a new entry when checked.
                    if ((resItem.getId() != null) && (resItem.getId().equals(item.getEmployeeId()))) {
                        hadData = true;
                        // The loop breaks right after the removal, so the iterator is not used
                        // again once the list has changed.
                        if (!check) {
                            mDatas.remove(item);
                        }
                        break;
                    }
                }
                // Outcomes: already present and checked does nothing; present and unchecked
                // removes it; absent and checked adds it; absent and unchecked does nothing.
                if (!hadData) {
                    if (check) {
                        BatchSelectEmployeeBean batchSelectEmployeeBean = new BatchSelectEmployeeBean();
                        batchSelectEmployeeBean.setDepartmentId(departmentId);
                        batchSelectEmployeeBean.setEmployeeId(resItem.getId());
                        batchSelectEmployeeBean.setEmployeeName(resItem.getEmployeeName());
                        batchSelectEmployeeBean.setEmployeeImgUrl(resItem.getPhoto());
                        mDatas.add(batchSelectEmployeeBean);
                    }
                }
                selectEmployeeAdapter.notifyDataSetChanged();
                setSelectAdapterData();
            }

            @Override
            public void departmentCheck(DepartmentsEntity departmentsEntity, boolean unCheck) {
                List<BatchSelectEmployeeBean> mDatas = selectEmployeeAdapter.getData();
                boolean hadData = false;
                Iterator<BatchSelectEmployeeBean> data = mDatas.iterator();
                while (data.hasNext()) {
                    BatchSelectEmployeeBean item = data.next();
                    // Only department entries are compared, so an employee entry that carries the
                    // same department id is never removed here.
                    if (item.isIdDepartment() && (departmentsEntity.getId() != null) && (departmentsEntity.getId().equals(item.getDepartmentId()))) {
                        hadData = true;
                        // As the code stands, unCheck true adds the department and false removes
                        // it.
                        if (!unCheck) {
                            mDatas.remove(item);
                        }
                        break;
                    }
                }
                if (!hadData) {
                    if (unCheck) {
                        BatchSelectEmployeeBean batchSelectEmployeeBean = new BatchSelectEmployeeBean();
                        batchSelectEmployeeBean.setDepartmentId(departmentsEntity.getId());
                        batchSelectEmployeeBean.setIdDepartment(true);
                        batchSelectEmployeeBean.setDepartmentName(departmentsEntity.getDepartmentName());
                        mDatas.add(batchSelectEmployeeBean);
                    }
                }
                selectEmployeeAdapter.notifyDataSetChanged();
                setSelectAdapterData();
            }
        });
    }

    @Override
    public void getListDataSuccess(List<DepartmentTreeRes> departmentListBean) {
        // Kept for onRightTextClick, where selected departments are expanded into employee ids.
        departmentTree = departmentListBean;
    }
}
