/*
 * Shows one level of an organization tree (its child departments and its employees) loaded through
 * the presenter, and keeps each employee's check mark in step with the selected list held by a
 * hosting SelectEmployeeActivity. initData reads the arguments, requests the data and builds both
 * adapters; getListDataSuccess fills them. The mode in inType decides which checkboxes show, what
 * tapping an employee does and which search type is sent. Department taps, search results and
 * employee checks go to the owner through OnSelectEmployeeItemListener. Checkbox changes are also
 * posted on EventBus, so every registered instance re-derives its check marks from the host's
 * list.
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
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.view.ISelectDepartmentView;
import com.evrevan.workbench_lib.ui.adapter.DepartmentAdapter;
import com.evrevan.workbench_lib.ui.adapter.EmployeeAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/department/SelectEmployeeFragment")
public class SelectEmployeeFragment extends WorkBenchBaseFragment<SelectDepartmentPresenter> implements ISelectDepartmentView {

    @BindView(R.id.rv_select_department)
    XRecyclerView departmentRecycle;
    @BindView(R.id.rv_select_employee)
    XRecyclerView employeeRecycle;
    @BindView(R.id.edt_search_tittle)
    View searchLayout;

    private DepartmentAdapter departmentAdapter;
    private EmployeeAdapter employeeAdapter;
    /**
     * Id of the department whose content is shown; read from the arguments and reused for every
     * reload and every employeeCheck report.
     */
    private String departmentID;
    /**
     * Selection mode read from the arguments; compared against the Constants selection types in
     * initData, in the employee click handler and in onViewClick.
     */
    private int inType;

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
        // Registration is paired with the unregister in onDestroy; without it the bus would keep
        // delivering events to this destroyed fragment.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent event) {
        switch (event.getType()){
            case UniversalEvent.REFRESH_EMPLOYEE_AND_DEPARTMENT:
                presenter.getDepartmentMsg(departmentID, false);
                break;
            case UniversalEvent.REFRESH_EMPLOYEE_SELECT:
                notifyData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * False until the first onViewResume, so the first resume does not repeat the request initData
     * already made; later resumes, such as returning from a detail screen, reload the department.
     */
    private boolean resumeAble;
    private OnSelectEmployeeItemListener onSelectEmployeeItemListener;

    public void setOnSelectEmployeeItemListener(OnSelectEmployeeItemListener onSelectEmployeeItemListener) {
        this.onSelectEmployeeItemListener = onSelectEmployeeItemListener;
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        if(resumeAble) {
            if (departmentID!=null){
                presenter.getDepartmentMsg(departmentID, false);
            }
        }
        resumeAble=true;
    }

    @Override
    protected void initData() {
        // Arguments must be set before this runs; a missing bundle makes the getString call throw.
        Bundle bundle = getArguments();
        departmentID = bundle.getString("department_id");
        inType = bundle.getInt("employee_select_type");
        //是否显示顶部搜索
        boolean showSearchAble = bundle.getBoolean("show_search_layout", false);
        searchLayout.setVisibility(showSearchAble? View.VISIBLE : View.GONE);

        presenter.getDepartmentMsg(departmentID, true);
        departmentAdapter = new DepartmentAdapter(mContext);
        // Department radio buttons start hidden; only the batch department mode turns them back on
        // below.
        departmentAdapter.setRadioButtonVisible(false);
        departmentRecycle.setAdapter(departmentAdapter);
        employeeAdapter = new EmployeeAdapter(mContext);
        employeeRecycle.setAdapter(employeeAdapter);

        switch (inType){
            case Constants.DEPARTMENT_SELECT_TYPE_BATCH:
                //设置单选按钮
                departmentAdapter.setRadioButtonVisible(true);

                break;
            case Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION:
                //设置单选按钮
                employeeAdapter.setRadioButtonVisible(false);
                break;
            case Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK:
                //设置单选按钮
                employeeAdapter.setRadioButtonVisible(false);
                break;
            // In pure selection mode the department list is hidden, so only employees at this
            // level can be chosen.
            case Constants.EMPLOYEE_SELECT_TYPE_SELECT:
                //过滤掉前层级选择只有人员能选择
                departmentRecycle.setVisibility(View.GONE);
                break;
        }

        // A department row tap forwards that row's id and name, the same call onActivityResult
        // makes for a searched department.
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(onSelectEmployeeItemListener!=null){
                onSelectEmployeeItemListener.itemClick(departmentAdapter.getData().get(position).getId(),
                        departmentAdapter.getData().get(position).getDepartmentName());
            }
        });

        employeeAdapter.setCheckChangeListener(new EmployeeAdapter.CheckChangeListener() {
            @Override
            public void isCheck(boolean isCheck, EmployeesEntity employeesBean) {
                if (onSelectEmployeeItemListener != null) {
                    onSelectEmployeeItemListener.employeeCheck(departmentID, employeesBean, isCheck);
                }
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_EMPLOYEE_SELECT));
            }
        });

        employeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that arrive too soon after the previous one, so one tap cannot open two
            // screens.
            if (CommonUtils.isFastClick()) {
                return;
            }
            switch (inType){
                // Organization mode opens the employee screen with editing switched off; the
                // address book mode opens the info screen with the id and name; every other mode
                // toggles selection.
                case Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION:
                    Intent intent = new Intent(mContext, AddEmployeeActivity.class);
                    intent.putExtra("get_employee_info", employeeAdapter.getData().get(position).getId());
                    intent.putExtra("get_employee_edit", false);
                    ActivityManager.gotoActivity(mContext, intent);

                    break;
                case Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK:
                    Intent informationIntent = new Intent(mContext, SmsEmployeeInfoActivity.class);
                    informationIntent.putExtra("get_employee_info", employeeAdapter.getData().get(position).getId());
                    informationIntent.putExtra("employee_select_name_key", employeeAdapter.getData().get(position).getEmployeeName());
                    ActivityManager.gotoActivity(mContext, informationIntent);

                    break;
                default:
                    // Without a listener the tap does nothing in these modes. Otherwise the flag
                    // flips, e.g. an unchecked employee becomes checked and is reported with true,
                    // and only that row is redrawn.
                    if (onSelectEmployeeItemListener != null) {
                        if (employeeAdapter.getData().get(position).isCheck()) {
                            employeeAdapter.getData().get(position).setCheck(false);
                        } else {
                            employeeAdapter.getData().get(position).setCheck(true);
                        }
                        onSelectEmployeeItemListener.employeeCheck(departmentID, employeeAdapter.getData().get(position),
                                employeeAdapter.getData().get(position).isCheck());
                        employeeAdapter.notifyItemChanged(position);
                    }

                    break;
            }
        });
    }



    /**
     * employeeCheck has an empty default, so an owner that only needs department navigation
     * implements just itemClick.
     */
    public interface OnSelectEmployeeItemListener {
        void itemClick(String departmentID, String departmentName);
        default void employeeCheck(String departmentID, EmployeesEntity employeesBean, boolean check){
        }
    }


    @OnClick(R.id.edt_search_tittle)
    public void onViewClick() {
        // Only the organization and address book modes add a search type; any other mode starts
        // the search with no extra. Request code 101 is the one onActivityResult matches.
        Intent intent = new Intent(mContext, SearchDepartmentAndEmployeeActivity.class);
        switch (inType) {
            case Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION:
                intent.putExtra("search_type", Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION);
                break;
            case Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK:
                intent.putExtra("search_type", Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK);

                break;
        }
        startActivityForResult(intent, 101);
        // The transition is applied to the host activity, as it belongs to the new screen's entry.
        mContext.overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted result for request 101 is used; the chosen department is forwarded like
        // a tapped department row.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            String name = data.getStringExtra("department_name");
            String id = data.getStringExtra("department_id");
            if (onSelectEmployeeItemListener != null) {
                onSelectEmployeeItemListener.itemClick(id, name);
            }
        }

    }

    @Override
    protected String getSimpleNme() {
        return SelectEmployeeFragment.class.getSimpleName();
    }


    @Override
    public void getListDataSuccess(DepartmentListRes departmentListBean) {
        // A null response clears only the department list and returns, so the employees already
        // shown stay in place.
        if(departmentListBean==null){
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
            return;
        }
        if(departmentListBean.getDepartments()==null || departmentListBean.getDepartments().size()==0){
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
        }else {
            departmentAdapter.setNewData(departmentListBean.getDepartments());

        }
        if(departmentListBean.getEmployees()==null || departmentListBean.getEmployees().size()==0){
            employeeAdapter.getData().clear();
            employeeAdapter.notifyDataSetChanged();
        }else {
            if(departmentListBean.getEmployees() !=null) {
                // With a SelectEmployeeActivity host, each fetched employee already in the host's
                // selected list is checked, and its photo is copied into the selected entry. For
                // example, selected {A, B} and fetched {B, C} checks B only and gives the selected
                // B the fetched photo. The host list is then redrawn.
                if (mContext instanceof SelectEmployeeActivity) {
                    List<EmployeesEntity> selectList = ((SelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                    for (EmployeesEntity selectBean : selectList) {
                        for (EmployeesEntity bean : departmentListBean.getEmployees()) {
                            // Selected entries with a null id never match any fetched employee.
                            if (selectBean.getId() != null && selectBean.getId().equals(bean.getId())) {
                                bean.setCheck(true);
                                selectBean.setPhoto(bean.getPhoto());
                            }
                        }
                    }
                    ((SelectEmployeeActivity) mContext).selectEmployeeAdapter.notifyDataSetChanged();
                    ((SelectEmployeeActivity) mContext).setSelectAdapterData();
                }
            }
            // Set after marking, so the rows are drawn with the restored check state.
            employeeAdapter.setNewData(departmentListBean.getEmployees());
        }
    }

    /**
     * Recomputes every shown employee's flag from the host's selected list, clearing flags as well
     * as setting them. For example, shown {A, B} with selected {B} gives A false and B true. The
     * adapter check skips events that arrive before initData has created it.
     */
    private void notifyData(){
        if(employeeAdapter!=null) {
            if (mContext instanceof SelectEmployeeActivity) {
                List<EmployeesEntity> selectList = ((SelectEmployeeActivity) mContext).selectEmployeeAdapter.getData();
                for (EmployeesEntity bean : employeeAdapter.getData()) {
                    boolean havaChoose = false;
                    for (EmployeesEntity selectBean : selectList) {
                        if (selectBean.getId() != null && selectBean.getId().equals(bean.getId())) {
                            havaChoose = true;
                        }
                    }
                    bean.setCheck(havaChoose);
                }
                employeeAdapter.notifyDataSetChanged();
                ((SelectEmployeeActivity)mContext).setSelectAdapterData();
            }
        }
    }

}
