/*
 * Multi-select employee picker whose mode comes from the int extra "action_type " (the key as
 * written). Pages of SelectEmployeeFragment are stacked per department as in addFragment. Every
 * check updates the adapter's selection list, the selection bar and the done button. On done,
 * batch mode sends the picks with their departments to SelectDepartmentActivity to choose a
 * target, and closes with RESULT_OK once that screen returns OK. Other modes return the selected
 * list under "employee_select_key".
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.ui.adapter.SelectEmployeeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工选择
 * 通过参数 action_type 区分
 */
@Route(path = "/department/SelectEmployeeActivity")
public class SelectEmployeeActivity extends WorkBenchBaseActivity {

    /**
     * Mode read in initData; it picks the root department and title, and whether done can stay
     * enabled with nothing selected.
     */
    private int inType;
    private String departmentId;
    @BindView(R2.id.rv_select_employee)
    XRecyclerView rvSelectEmployee;

    /**
     * Adapter for the selection bar; its data list is what employeeCheck edits and
     * setSelectAdapterData counts.
     */
    public SelectEmployeeAdapter selectEmployeeAdapter;
    @BindView(R2.id.llay_select)
    ViewGroup selectLayout;
    /**
     * Employees already chosen by the caller ("employee_select_list"); handed to the adapter as
     * its data and returned on done in non-batch modes.
     */
    private ArrayList<EmployeesEntity> selectEmployeeList = new ArrayList<>();
    /**
     * Employee id to the department it was checked in, for the move of type 3011.
     */
    private Map<String, String> pickedIn = new HashMap<>();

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
        setRightText("完成");
        // Done stays disabled until setSelectAdapterData sees at least one selection.
        setRightTextEnable(false);
        rvSelectEmployee.setOrientation(false);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // The mode is read from the intent again, with the same key as initData.
        if (getIntent().getIntExtra("action_type ", 0) == Constants.DEPARTMENT_SELECT_TYPE_BATCH) {
            if (selectEmployeeAdapter.getData().size() == 0) {
                toast("请选择员工");
                return;
            }
            // The picker moves BatchSelectEmployeeBean entries: each employee with the department
            // it was picked in.
            ArrayList<BatchSelectEmployeeBean> moving = new ArrayList<>();
            for (EmployeesEntity employee : selectEmployeeList) {
                BatchSelectEmployeeBean bean = new BatchSelectEmployeeBean();
                // Preselected employees never toggled on this screen have no entry, so their
                // department id is null.
                bean.setDepartmentId(pickedIn.get(employee.getId()));
                bean.setEmployeeId(employee.getId());
                bean.setEmployeeName(employee.getEmployeeName());
                moving.add(bean);
            }
            Intent intent = new Intent(mContext, SelectDepartmentActivity.class);
            intent.putExtra("department_select_TYPE", Constants.DEPARTMENT_SELECT_TYPE_BATCH);
            intent.putParcelableArrayListExtra("employee_select_key", moving);
            intent.putExtra("department_select_key", "-1");
            // Request code 101 is matched in onActivityResult, which closes this picker too.
            ActivityManager.startActivityForResult(mContext, intent, 101);
        } else {
            Intent intent = new Intent();
            // Non-batch modes hand the selection straight back to the caller.
            intent.putParcelableArrayListExtra("employee_select_key", selectEmployeeList);//将选中的员工数据返回
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Page titles, top is current; kept in step with the back stack by onBackPressed.
     */
    private Stack<String> nameStack = new Stack<>();

    @Override
    public void onBackPressed() {
        // Example: pages [A, B]; Back pops B and shows title A. On the root page the stack empties
        // and the activity closes.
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
        inType = getIntent().getIntExtra("action_type ", 0);
        departmentId = getIntent().getStringExtra("employee_select_key");
        //已选中的人员集合
        ArrayList<EmployeesEntity> selectedList = getIntent().getParcelableArrayListExtra("employee_select_list");
        if (null != selectedList) {
            selectEmployeeList.addAll(selectedList);
        }
        // Batch and plain select start at the passed department. Accredit starts at the logged-in
        // user's default department. The contacts mode hides the selection bar and the done
        // button. Any other mode adds no page.
        if (inType == Constants.DEPARTMENT_SELECT_TYPE_BATCH) {
            setTitleText(getResources().getString(R.string.select_move_staff));
            addFragment(getResources().getString(R.string.select_move_staff), departmentId, true);
        } else if (inType == Constants.EMPLOYEE_SELECT_TYPE_SELECT) {
            setTitleText(getResources().getString(R.string.select_department_head));
            addFragment(getResources().getString(R.string.select_department_head), departmentId, true);
        } else if (inType == Constants.EMPLOYEE_ACCREDIT_TYPE_SELECT) {//授权人员
            setTitleText(getResources().getString(R.string.accredit_employee_select));
            addFragment(getResources().getString(R.string.accredit_employee_select), UserDataManager.getLoginInfo().getDefaultDepartmentId(), true);
        } else if (inType == Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK) {//从通信录进入使用
            selectLayout.setVisibility(View.GONE);
            setRightTextVisible(false);
            setTitleText(getResources().getString(R.string.title_contacts));
            addFragment(getResources().getString(R.string.title_contacts), departmentId, true);
        }
        selectEmployeeAdapter = new SelectEmployeeAdapter(mContext);
        selectEmployeeAdapter.setNewData(selectEmployeeList);
        rvSelectEmployee.setAdapter(selectEmployeeAdapter);
        setSelectAdapterData();
        // Removing a chip from the bar also posts REFRESH_EMPLOYEE_SELECT on EventBus, so open
        // pages can update their checks.
        selectEmployeeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectEmployeeAdapter.remove(position);
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_EMPLOYEE_SELECT));
        });
    }

    /**
     * Syncs the done label, bar and button with the selection size. Example: three picked gives
     * "完成(3)", a visible bar and done enabled. None picked gives "完成" and a hidden bar. Done is
     * disabled unless the mode is EMPLOYEE_SELECT_TYPE_SELECT, where it is left as it was.
     */
    public void setSelectAdapterData() {
        if (selectEmployeeAdapter.getData().size() == 0) {
            setRightText("完成");
        } else {
            setRightText("完成(" + selectEmployeeAdapter.getData().size() + ")");
        }
        if (selectEmployeeAdapter.getData().size() > 0) {
            selectLayout.setVisibility(View.VISIBLE);
            setRightTextEnable(true);
        } else {
            selectLayout.setVisibility(View.GONE);
            if (inType != Constants.EMPLOYEE_SELECT_TYPE_SELECT) {
                setRightTextEnable(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the batch target picker is started with 101; its OK closes this screen with
        // RESULT_OK and no data.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Unlike the single-pick screen, each page also gets the mode under "employee_select_type",
     * and uses its department name as back stack name and tag.
     */
    public void addFragment(String departmentName, String departmentId, boolean isFirst) {
        SelectEmployeeFragment employeeFragment = new SelectEmployeeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", departmentId);
        bundle.putInt("employee_select_type", inType);
        if (!isFirst) {
            ft.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit,
                    R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            ft.addToBackStack(departmentName);
        }
        employeeFragment.setArguments(bundle);
        ft.add(R.id.fl_container, employeeFragment, departmentName);
        ft.commitAllowingStateLoss();
        nameStack.add(departmentName);
        setTitleText(departmentName);
        employeeFragment.setOnSelectEmployeeItemListener(new SelectEmployeeFragment.OnSelectEmployeeItemListener() {
            @Override
            public void itemClick(String departmentId, String departmentName) {
                // Drops rapid repeat taps so one double tap cannot push two pages.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                addFragment(departmentName, departmentId, false);
            }

            @Override
            public void employeeCheck(String departmentId, EmployeesEntity resItem, boolean check) {
                List<EmployeesEntity> mDatas = selectEmployeeAdapter.getData();
                // Recorded before the match so the move in onRightTextClick knows where each
                // employee was picked.
                pickedIn.put(resItem.getId(), departmentId);
                boolean hadData = false;
                // Matches by id. The break right after remove ends the loop before the iterator
                // can touch the changed list.
                for (EmployeesEntity item : mDatas) {
                    if (item.getId().equals(resItem.getId())) {
                        hadData = true;
                        if (!check) {//已有则删除
                            mDatas.remove(item);
                        }
                        break;
                    }
                }
                // Adds only a new employee on check. Re-checking someone already selected, or
                // unchecking someone absent, leaves the list unchanged.
                if (!hadData && check) {//无则保存
                    mDatas.add(resItem);
                }
                selectEmployeeAdapter.notifyDataSetChanged();//刷新数据
                setSelectAdapterData();
            }
        });
    }
}
