/*
 * Lists authorization records page by page and filters them by department or employee and by
 * device. The three filter fields are set from the filter screen's result, cleared by tapping the
 * chips above the list, and read by searchData. searchData also refreshes which chips are visible
 * and asks the presenter for a first or next page. The presenter answers through
 * getAccreditListSuccess, loadMore, loadMoreEnd and showEmptyView. Returning from the detail,
 * filter or add screens reloads the list from its first page.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.ui.view.refreshlayout.XRefreshLayout;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.AccreditManagePresenter;
import com.evrevan.workbench_lib.module.device.view.IAccreditManageView;
import com.evrevan.workbench_lib.ui.adapter.AccreditManageAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 授权关系管理页面
 */
public class AccreditManageActivity extends WorkBenchBaseActivity<AccreditManagePresenter> implements IAccreditManageView{


    @BindView(R2.id.accredit_manage_recycle)
    XRecyclerView listRecycle;
    @BindView(R2.id.accredit_manage_refresh)
    XRefreshLayout listRefresh;
    @BindView(R2.id.accredit_manager_screen_layout)
    ViewGroup screenLayout;
    @BindView(R2.id.accredit_manager_name_tv)
    TextView depAndEmpNameTv;
    @BindView(R2.id.accredit_manager_device_tv)
    TextView deviceTv;
    @BindView(R2.id.accredit_manager_clear_tv)
    TextView clearTv;
    private AccreditManageAdapter accreditManageAdapter;

    /**
     * The filter screen's result sets at most one of these two, and both share the name chip.
     */
    private DepartmentsEntity departmentDetailBean;
    private EmployeesEntity employeeBean;
    /**
     * Device filter: its key is sent as the device condition and its name is shown on the device
     * chip.
     */
    private DeviceZalmeRaListBean.ContentBean contentBean;



    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.device_warranty_manager));
        setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_add_no_circle));
        setRight2Img(ResourcesUtil.getDrawable(R.mipmap.ic_head_screen));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_manage;
    }


    @Override
    protected void initView() {
        accreditManageAdapter = new AccreditManageAdapter(mContext);
        listRecycle.showLine();
        listRecycle.setAdapter(accreditManageAdapter);
        // The row is cast to Serializable for the extra, so the adapter's row type must implement
        // it; an OK return from the detail screen (code 101) reloads the list.
        accreditManageAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mContext, AccreditDetailsActivity.class);
            intent.putExtra("intent_parameter_1", (Serializable) accreditManageAdapter.getData().get(position));
            ActivityManager.startActivityForResult(mContext,intent,101);
        });
        // Pull-to-refresh reloads from the first page with the current filters.
        listRefresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchData(false);
            }

            @Override
            public boolean checkCanDoRefresh(View content, View header) {
                return listRecycle.isCanRefresh();
            }
        });
        // Reaching the end of the list asks for the next page with the same filters.
        accreditManageAdapter.setOnLoadMoreListener(()->searchData(true),listRecycle);
    }

    @Override
    protected void initData() {
        searchData(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Nothing in the new intent is read; it only reloads the first page with the current
        // filters.
        searchData(false);
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        // Request code 103: the add screen's return reloads the list whatever its result code.
        ActivityManager.startActivityForResult(mContext,AccreditAddActivity.class,103);
        overridePendingTransition(com.evrevan.base.R.anim.anim_marquee_in, com.evrevan.base.R.anim.anim_normal);
    }

    @Override
    @OnClick({R2.id.accredit_manager_clear_tv, R2.id.accredit_manager_name_tv, R2.id.accredit_manager_device_tv})
    public void onClick(View view) {
        // Each chip clears only its own filter and the clear action clears all three. Every branch
        // reloads from the first page, which also hides chips that no longer apply.
        if(view.getId()==R.id.accredit_manager_name_tv){
            departmentDetailBean=null;
            employeeBean=null;
            searchData(false);
        }else if(view.getId()==R.id.accredit_manager_device_tv){
            contentBean=null;
            searchData(false);
        }else if(view.getId()==R.id.accredit_manager_clear_tv){
            departmentDetailBean=null;
            employeeBean=null;
            contentBean=null;
            searchData(false);

        }
    }

    /**
     * The filter bar is hidden when no filter is set. Otherwise the name chip shows when a
     * department or employee is set, and the device chip shows when a device is set.
     */
    private void setSearchLayoutVisibility() {
        if(departmentDetailBean==null&&employeeBean==null&&contentBean==null){
            screenLayout.setVisibility(View.GONE);
        }else{
            screenLayout.setVisibility(View.VISIBLE);
            if(departmentDetailBean==null&&employeeBean==null){
                depAndEmpNameTv.setVisibility(View.GONE);
            }else{
                depAndEmpNameTv.setVisibility(View.VISIBLE);
            }
            if(contentBean!=null){
                deviceTv.setVisibility(View.VISIBLE);
            }else{
                deviceTv.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onRightImg2Click() {
        super.onRightImg2Click();
        // Request code 102: onActivityResult reads the filters from this screen's result.
        ActivityManager.startActivityForResult(mContext,AccreditScreenActivity.class,102);
    }

    @Override
    public void getAccreditListSuccess(List<AccreditManageRes.ContentBean> body) {
        // Stops the refresh spinner and replaces the rows with this first page.
        listRefresh.refreshComplete();
        accreditManageAdapter.setNewData(body);
        showEmptyView(listRefresh, R.layout.empty_search_view, false);

    }

    @Override
    public void loadMore(List<AccreditManageRes.ContentBean> body) {
        accreditManageAdapter.addData(body);
        accreditManageAdapter.loadMoreComplete();

    }

    @Override
    public void loadMoreEnd() {
        // Called when no further page exists, so the adapter stops asking for more.
        accreditManageAdapter.loadMoreEnd(true);
    }

    @Override
    public void showEmptyView() {
        listRefresh.refreshComplete();
        // Clears the adapter's list in place and redraws, so no earlier rows remain behind the
        // empty layout.
        accreditManageAdapter.getData().clear();
        accreditManageAdapter.notifyDataSetChanged();
        showEmptyView(listRefresh,R.layout.empty_search_view,true);
        // The empty layout's text view is looked up after the layout is shown; if it has no such
        // view, the default text stays.
        TextView empty=findViewById(R.id.empty_tv);
        if(empty!=null){
            empty.setText("暂无授权");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results reach the switch; request code 103 is handled after it whatever the
        // result.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 101:
                    searchData(false);
                    break;
                case 102:
                    // Department and employee are cleared first, so a result carrying neither
                    // removes that filter; the department extra wins if both are present.
                    departmentDetailBean=null;
                    employeeBean=null;
                    // The bar is forced visible here, but searchData works out its visibility
                    // again and hides it when no filter ends up set.
                    screenLayout.setVisibility(View.VISIBLE);
                    if(data.getParcelableExtra("department")!=null){
                        departmentDetailBean= (DepartmentsEntity) data.getParcelableExtra("department");
                        depAndEmpNameTv.setText(departmentDetailBean.getDepartmentName());
                    }else if(data.getParcelableExtra("get_employee_info")!=null){
                        employeeBean= (EmployeesEntity) data.getParcelableExtra("get_employee_info");
                        depAndEmpNameTv.setText(employeeBean.getEmployeeName());
                    }
                    // The device filter is only replaced when the result carries one; otherwise
                    // the earlier device filter is kept.
                    if(data.getSerializableExtra("intent_parameter_1")!=null){
                        contentBean= (DeviceZalmeRaListBean.ContentBean) data.getSerializableExtra("intent_parameter_1");
                        deviceTv.setText(contentBean.getDeviceName());
                    }
                    searchData(false);
                    break;
            }

        }
        if(requestCode==103){
            searchData(false);
        }
    }

    private void searchData(boolean isLoadMore) {
        setSearchLayoutVisibility();
        // Each unset filter is passed as null; for example, with only an employee chosen the call
        // is (null, employeeId, null, isLoadMore).
        String deviceKey=null;
        String empId=null;
        String departmentId=null;
      if(contentBean!=null){
          deviceKey=contentBean.getDeviceKey();
      }
        if(employeeBean!=null){
            empId=employeeBean.getId();
        }
        if(departmentDetailBean!=null){
            departmentId=departmentDetailBean.getId();
        }
        presenter.getAccreditList(deviceKey,empId,departmentId,isLoadMore);
    }
}
