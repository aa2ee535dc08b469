/*
 * Shows the proof machine devices bound to the account in an XRecyclerView. initData asks the
 * presenter for the list, and getDeviceProveListSuccess puts it into the adapter. Both the success
 * path and onError then switch the empty view on or off. Tapping a row opens
 * AddDeviceProveActivity for result with that row's item, and reloadData lets the host ask for the
 * list again.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerProveMachinePresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceManagerProveMachineView;
import com.evrevan.workbench_lib.ui.adapter.DevicesProveAdapter;

import java.io.Serializable;

/**
 * 设备概览  绑定的证明机设备列表
 */
public class DeviceManageProveFragment extends WorkBenchBaseFragment<DeviceManagerProveMachinePresenter> implements IDeviceManagerProveMachineView {

    @BindView(R2.id.prove_machine_recycle)
    XRecyclerView proveRecycle;
    private DevicesProveAdapter devicesProveAdapter;

    @Override
    protected void initView() {

        proveRecycle.showLine();
        devicesProveAdapter = new DevicesProveAdapter(mContext);
        proveRecycle.setAdapter(devicesProveAdapter);
        devicesProveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that CommonUtils treats as too quick, so one burst of taps does not
                // open the edit screen more than once.
                if (CommonUtils.isFastClick()) return;
                Intent toEdit = new Intent(mContext, AddDeviceProveActivity.class);
                // The row item is cast to Serializable to travel in the Intent; it fails with
                // ClassCastException if the bean type does not implement it.
                toEdit.putExtra("devices_modify_details", (Serializable) devicesProveAdapter.getData().get(position));
                ActivityManager.startActivityForResult( mContext, toEdit, 101);
            }
        });
    }
    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // The adapter keeps its earlier rows on error, so the empty view appears only if the list
        // was already empty.
        checkEmptyView();
    }

    public void reloadData(){
        presenter.getDeviceList();
    }


    @Override
    protected void initData() {
        presenter.getDeviceList();

    }

    private void checkEmptyView() {
        if (devicesProveAdapter.getData().size() == 0) {
            showEmptyView(proveRecycle,R.layout.empty_search_view,true);
        } else {
            showEmptyView(proveRecycle,R.layout.empty_search_view,false);
        }
        // Looked up through mContext rather than the recycler; the null check covers the case
        // where the empty layout is not present.
        TextView empty = mContext.findViewById(R.id.empty_tv);
        if(empty!=null){
            empty.setText("暂无绑定设备");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deivce_manage_prove;
    }

    @Override
    protected String getSimpleNme() {
        return null;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getDeviceProveListSuccess(DeviceProveMachineBean deviceProveMachineBean) {
        devicesProveAdapter.setNewData(deviceProveMachineBean.getList());
        checkEmptyView();
    }
}
