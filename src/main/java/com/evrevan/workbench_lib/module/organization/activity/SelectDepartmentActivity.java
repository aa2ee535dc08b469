/*
 * Lets the user pick departments by drilling through stacked SelectDepartmentFragment levels,
 * while a strip at the top lists what has been picked. initData seeds the picked list from the
 * intent, puts it in selectDepartmentAdapter and shows the first level. The fragments then add or
 * remove entries in that adapter's data and call setSelectAdapterData to refresh the strip and the
 * complete button. Removing an entry from the strip posts REFRESH_DEPARTMENT_SELECT so open
 * fragments re-sync their checks. The complete button either returns the picks as the result or,
 * in batch mode, sends them to the presenter and closes once batchSuccess arrives.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.module.organization.presenter.BatchDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.view.IBatchDepartmentView;
import com.evrevan.workbench_lib.ui.adapter.SelectDepartmentAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @explain 描述：选择部门
 */
@Route(path = "/department/SelectDepartmentActivity")
public class SelectDepartmentActivity extends WorkBenchBaseActivity<BatchDepartmentPresenter> implements IBatchDepartmentView {
    @BindView(R2.id.llay_select)
    ViewGroup llaySelect;

    @BindView(R2.id.fl_container)
    FrameLayout contentFrame;

    @BindView(R2.id.rv_select_department)
    XRecyclerView rvSelectDepartment;

    /**
     * Department id from the intent, forwarded unchanged to every fragment level; the fragment
     * ignores taps on the row with this id.
     */
    private String departmentId;
    /**
     * Public so SelectDepartmentFragment can read and edit the picked list and refresh it
     * directly.
     */
    public SelectDepartmentAdapter selectDepartmentAdapter;
    private int inType;

    /**
     * Departments passed in as already picked; stays empty when the intent carries no
     * department_list.
     */
    private ArrayList<DepartmentsEntity> selectList = new ArrayList<>();

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.select_department));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_department;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The department whose children the first level lists, which is separate from
        // department_id below.
        String departmentID = getIntent().getStringExtra("department_select_key");
        departmentId = getIntent().getStringExtra("department_id");
        inType = getIntent().getIntExtra("department_select_TYPE", -1);

        ArrayList<DepartmentsEntity> selectedList = getIntent().getParcelableArrayListExtra("department_list");
        if (selectedList != null) {
            selectList.addAll(selectedList);
        }

        // Leader mode has no strip and no complete button, because the fragment returns a single
        // department as soon as one is checked.
        if (inType == Constants.DEPARTMENT_SELECT_TYPE_LEADER) {
            llaySelect.setVisibility(View.GONE);
        } else {
            setRightText(ResourcesUtil.getString(R.string.complete));
        }

        selectDepartmentAdapter = new SelectDepartmentAdapter(mContext);
        selectDepartmentAdapter.setNewData(selectList);
        rvSelectDepartment.setAdapter(selectDepartmentAdapter);
        // Sets the button label and strip visibility for the initial picks before any tap.
        setSelectAdapterData();
        selectDepartmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Removing a pick from the strip updates the count first; the event then tells
                    // the open fragments to uncheck it.
                    selectDepartmentAdapter.remove(position);
                    setSelectAdapterData();
                    EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DEPARTMENT_SELECT));
                }
        );

        addFragment(departmentID, true);

        rvSelectDepartment.setOrientation(false);

    }

    /**
     * Keeps the complete button and the strip in step with the picked count. For example, with
     * three picks the label reads 完成(3) and is enabled; with none it reads 完成, is disabled, and
     * the strip is hidden. Does nothing in leader mode.
     */
    public void setSelectAdapterData() {
        if (inType != Constants.DEPARTMENT_SELECT_TYPE_LEADER) {
            if (selectDepartmentAdapter.getData().size() > 0) {
                setRightText("完成(" + selectDepartmentAdapter.getData().size() + ")");
            } else {
                setRightText("完成");
            }

            if (selectDepartmentAdapter.getData().size() > 0) {
                llaySelect.setVisibility(View.VISIBLE);
                setRightTextEnable(true);
            } else {
                llaySelect.setVisibility(View.GONE);
                setRightTextEnable(false);
            }
        }

    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Every mode except batch returns the picks to the caller; an empty pick list shows a
        // toast and the screen stays open.
        if (inType != Constants.DEPARTMENT_SELECT_TYPE_BATCH){
            if (selectList.size() == 0) {
                toast("请选择部门");
                return;
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("department_select_data_result", selectList);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // Batch mode sends the picked departments, together with the employee list from the
            // intent, to the presenter. The result is set only in batchSuccess.
            ArrayList<BatchSelectEmployeeBean> selectEmployeeList = getIntent().getParcelableArrayListExtra("employee_select_key");
            presenter.batchDepartment(selectList,selectEmployeeList );
        }
    }

    /**
     * Adds one level listing the children of departmentId. It is called once from initData and
     * again, with isFirst false, for each department tapped in a fragment.
     */
    public void addFragment(String departmentId, boolean isFirst) {
        SelectDepartmentFragment departmentF = new SelectDepartmentFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_select_key", departmentId);
        // Uses the field, not the parameter, so every level gets the same department_id from the
        // intent.
        bundle.putString("department_id", this.departmentId);
        bundle.putInt("department_select_TYPE",inType);
        // Levels after the first go on the back stack with slide animations so back returns to the
        // previous level. Every level is added rather than replaced, so earlier levels remain
        // underneath.
        if (!isFirst) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            fragmentTransaction.addToBackStack("department");
        }
        departmentF.setArguments(bundle);
        fragmentTransaction.add(R.id.fl_container, departmentF, "departments");
        fragmentTransaction.commitAllowingStateLoss();
        departmentF.setOnSelectDepartmentItemListener(new SelectDepartmentFragment.OnSelectDepartmentItemListener() {
            @Override
            public void itemClick(String departmentId) {
                addFragment(departmentId, false);
            }
        });
    }

    @Override
    public void batchSuccess() {
        // RESULT_OK with no data, so in batch mode the caller gets only the success flag.
        setResult(RESULT_OK);
        finish();
    }
}
