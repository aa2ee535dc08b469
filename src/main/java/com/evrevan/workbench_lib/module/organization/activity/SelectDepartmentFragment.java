/*
 * Lists the child departments of one department with checkboxes, as a single level inside
 * SelectDepartmentActivity. initData asks the presenter for the list, and getListDataSuccess marks
 * rows already in the activity's picked list before showing them. Tapping a row reports its id
 * through OnSelectDepartmentItemListener so the activity opens the next level. Checking a row
 * either returns that department at once in leader mode or adds it to, or removes it from, the
 * activity's picked list. The fragment stays registered on EventBus from initView until onDestroy
 * and re-syncs its checks whenever REFRESH_DEPARTMENT_SELECT is posted.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.view.ISelectDepartmentView;
import com.evrevan.workbench_lib.ui.adapter.DepartmentAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/department/SelectDepartmentFragment")
public class SelectDepartmentFragment extends WorkBenchBaseFragment<SelectDepartmentPresenter> implements ISelectDepartmentView {

    @BindView(R2.id.rv_select_department)
    XRecyclerView departmentRecycle;
    @BindView(R2.id.edt_search)
    View edtSearch;

    private DepartmentAdapter departmentAdapter;
    /**
     * Set by the host activity right after the fragment is added; when it is null, row taps do
     * nothing.
     */
    private OnSelectDepartmentItemListener onSelectDepartmentItemListener;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; every stacked level stays registered, so all of
        // them re-sync on each refresh event.
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent event) {
        if (event.getType() == UniversalEvent.REFRESH_DEPARTMENT_SELECT) {
            notifyData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.edt_search})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.edt_search) {
            //搜索框

        }
    }

    public void setOnSelectDepartmentItemListener(OnSelectDepartmentItemListener onSelectDepartmentItemListener) {
        this.onSelectDepartmentItemListener = onSelectDepartmentItemListener;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String selectDepartmentID = bundle.getString("department_select_key");
        String departmentID = bundle.getString("department_id");
        int inType = bundle.getInt("department_select_TYPE",-1);
        // Loads the children of the department given as department_select_key; the rows arrive in
        // getListDataSuccess.
        presenter.getDepartmentMsg(selectDepartmentID, true);
        departmentAdapter = new DepartmentAdapter(mContext);
        departmentRecycle.setAdapter(departmentAdapter);
        departmentAdapter.setDepartmentId(departmentID);
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row whose id equals department_id does not open a deeper level.
            if (departmentID != null && departmentID.equals(departmentAdapter.getData().get(position).getId())) {
                return;
            }
            if (onSelectDepartmentItemListener != null) {
                String id = departmentAdapter.getData().get(position).getId();
                onSelectDepartmentItemListener.itemClick(id);
            }

        });
        // The search box is hidden in leader, batch and DEPARTMENT_SELECT_IN modes.
        if (inType == Constants.DEPARTMENT_SELECT_TYPE_LEADER || inType == Constants.DEPARTMENT_SELECT_TYPE_BATCH
        || inType == Constants.DEPARTMENT_SELECT_IN){
            edtSearch.setVisibility(View.GONE);
        }

        departmentAdapter.setCheckChangeListener(new DepartmentAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean check, DepartmentsEntity resItem) {
                // In leader mode the first checked department is returned at once as the parent
                // name and id, and the host activity finishes; unchecking does nothing.
                if (inType == Constants.DEPARTMENT_SELECT_TYPE_LEADER && check){
                    Intent intent = new Intent();
                    intent.putExtra("department_parent_name",resItem.getDepartmentName());
                    intent.putExtra("department_parent_id",resItem.getId());
                    mContext.setResult(Activity.RESULT_OK,intent);
                    mContext.finish();
                }else if (mContext instanceof SelectDepartmentActivity) {
                    List<DepartmentsEntity> mDatas = ((SelectDepartmentActivity) mContext).selectDepartmentAdapter.getData();
                    boolean isHaveId = false;
                    // Looks for the toggled department by id in the activity's picked list. On
                    // uncheck the match is removed, and the loop breaks immediately after that so
                    // the iterator is not advanced again.
                    for (DepartmentsEntity data : mDatas) {
                        if (data.getId() != null && data.getId().equals(resItem.getId())) {
                            isHaveId = true;
                            if (!check) {
                                mDatas.remove(data);
                            }
                            break;
                        }
                    }
                    // A checked department is appended only if its id was not already present, so
                    // repeated checks never create duplicates.
                    if (!isHaveId && check) {
                        mDatas.add(resItem);
                    }
                    ((SelectDepartmentActivity) mContext).selectDepartmentAdapter.notifyDataSetChanged();
                    ((SelectDepartmentActivity) mContext).setSelectAdapterData();
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_department;
    }

    @Override
    protected String getSimpleNme() {
        return SelectDepartmentFragment.class.getSimpleName();
    }

    @Override
    public void getListDataSuccess(DepartmentListRes departmentListBean) {
        // When departments is null, the list keeps its previous rows.
        if (departmentListBean.getDepartments() != null) {
            List<DepartmentsEntity> selectedList = ((SelectDepartmentActivity) mContext).selectDepartmentAdapter.getData();
            // Marks each incoming row that matches a picked id, so checks survive reopening a
            // level; for example, with picks A and C and rows A, B, C, rows A and C arrive
            // checked.
            for (DepartmentsEntity selectedBean : selectedList) {
                for (DepartmentsEntity bean : departmentListBean.getDepartments()) {
                    if (selectedBean.getId() != null && selectedBean.getId().equals(bean.getId())) {
                        bean.setCheck(true);
                    }
                }
            }

            departmentAdapter.setNewData(departmentListBean.getDepartments());
        }
    }

    /**
     * Recomputes every row's check from the current picked list, clearing rows whose department
     * was removed from the strip. It skips the work before initData has built the adapter or when
     * the host is another activity.
     */
    private void notifyData() {
        if (departmentAdapter != null && mContext instanceof SelectDepartmentActivity) {
            List<DepartmentsEntity> selectedList = ((SelectDepartmentActivity) mContext).selectDepartmentAdapter.getData();
            for (DepartmentsEntity bean : departmentAdapter.getData()) {
                boolean havaChoose = false;
                for (DepartmentsEntity selectedBean : selectedList) {
                    if (selectedBean.getId() != null && selectedBean.getId().equals(bean.getId())) {
                        havaChoose = true;
                    }
                }
                // Set on every row, checked or not, so removed picks are unchecked rather than
                // left stale.
                bean.setCheck(havaChoose);
            }
            departmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选中部门
     */
    public interface OnSelectDepartmentItemListener {
        void itemClick(String departmentId);
    }


}
