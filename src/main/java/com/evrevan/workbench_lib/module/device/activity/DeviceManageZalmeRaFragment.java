/*
 * Lists ZalmeRa devices in an XRecyclerView, either all of them or only the offline ones,
 * depending on isOutLine. The flag is stored in the fragment arguments and read back in initView.
 * initData and reloadData ask the presenter for the list, and getDeviceListSuccess passes the
 * content through setData. setData filters the list when needed, fills the adapter and updates the
 * empty view. Tapping a row opens AddDeviceActivity for result with that row's item.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerZalmeRaPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceManagerZalmeRaView;
import com.evrevan.workbench_lib.ui.adapter.DevicesZalmeRaAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备概览  ZalmeRa 设备列表，isOutLine 为 true 时只显示离线设备
 */
@SuppressLint("ValidFragment")
public class DeviceManageZalmeRaFragment extends WorkBenchBaseFragment<DeviceManagerZalmeRaPresenter> implements IDeviceManagerZalmeRaView {

    @BindView(R2.id.online_device_recycle)
    XRecyclerView onLineRecycle;
    private DevicesZalmeRaAdapter onLineAdapter;
    /**
     * When true, only devices whose isOnlineState is false are shown.
     */
    private boolean isOutLine;

    /**
     * The system recreates fragments through this constructor; isOutLine then comes back from the
     * arguments in initView.
     */
    public DeviceManageZalmeRaFragment(){
    }

    /**
     * The flag goes into the arguments as well as the field, because a fragment the system
     * recreates through the no-argument constructor keeps its arguments but not its fields.
     */
    public DeviceManageZalmeRaFragment(boolean isOutLine){
        this.isOutLine = isOutLine;
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_out_line", isOutLine);
        setArguments(arguments);
    }

    @Override
    protected void initView() {
        // Reading the flag again here restores it after recreation, when the field would otherwise
        // be false.
        isOutLine = getArguments().getBoolean("is_out_line");

        onLineRecycle.showLine();
        onLineAdapter = new DevicesZalmeRaAdapter(mContext);
        onLineRecycle.setAdapter(onLineAdapter);
        onLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Quick repeated taps are dropped so the edit screen is not opened more than once.
                if (CommonUtils.isFastClick()) return;
                Intent toEdit = new Intent(mContext, AddDeviceActivity.class);
                // The item must implement Serializable to be put in the Intent; otherwise this
                // cast throws ClassCastException.
                toEdit.putExtra("devices_modify_details", (Serializable) onLineAdapter.getData().get(position));
                ActivityManager.startActivityForResult( mContext, toEdit, 101);
            }
        });
    }
    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // On error the adapter keeps its earlier rows, so the empty view appears only if nothing
        // was shown before.
        checkEmptyView();
    }

    public void reloadData(){
        presenter.getDeviceList();
    }
    private void setNewData(List<DeviceZalmeRaListBean.ContentBean> onlineDevices) {
        onLineAdapter.setNewData(onlineDevices);
        checkEmptyView();
    }

    @Override
    protected void initData() {
        presenter.getDeviceList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deivce_manage_zalmera;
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
    public void getDeviceListSuccess(DeviceZalmeRaListBean bean) {
      setData(bean.getContent());
    }

    /**
     * In offline mode a new list is built, so a null content becomes an empty list. Example: three
     * devices with online states true, false, false leave the last two shown. In the other mode,
     * content goes to the adapter as it is.
     */
    private void setData(List<DeviceZalmeRaListBean.ContentBean> content) {
        if(isOutLine){
            List<DeviceZalmeRaListBean.ContentBean> outLineList = new ArrayList<>();
            if(content!=null){
                for (DeviceZalmeRaListBean.ContentBean contentBean : content) {
                    if(!contentBean.isOnlineState()){
                        outLineList.add(contentBean);
                    }
                }
            }

            setNewData(outLineList);
        }else{
            setNewData(content);
        }
        checkEmptyView();
    }

    private void checkEmptyView() {
        if (onLineAdapter.getData().size() == 0) {
            showEmptyView(onLineRecycle,R.layout.empty_search_view,true);
        } else {
            showEmptyView(onLineRecycle,R.layout.empty_search_view,false);
        }
        // Found through mContext; the null check covers the case where the empty layout has not
        // been inserted.
        TextView empty = mContext.findViewById(R.id.empty_tv);
        if(empty!=null){
            empty.setText("暂无绑定设备");
        }
    }
}
