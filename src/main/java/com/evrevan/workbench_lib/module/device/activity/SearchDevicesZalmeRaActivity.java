/*
 * Lets the user search a device list by typed text, then either hand the tapped device back to the
 * caller or open it for editing. Three intent extras drive it: "intent_parameter_1" turns on pick
 * mode, "intent_parameter_2" lets empty text still query, and "intent_parameter_3" pre-fills the
 * search box. Typed text goes to presenter.searchDevices, whose results come back through
 * searchZalmeRaDeviceListSuccess. The full list from presenter.getDeviceList comes back through
 * getDeviceListSuccess but is shown only in pick mode. Returning from the edit screen with request
 * code 101 reloads that list.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceZalmeRaSearchView;
import com.evrevan.workbench_lib.ui.adapter.DevicesZalmeRaAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Other screens open this activity through the router by this path string, which differs from the
 * class name, so callers depend on the string and not on the class.
 */
@Route(path = "/device/SearchDevicesActivity")
public class SearchDevicesZalmeRaActivity extends WorkBenchBaseActivity<DeviceZalmeRaSearchPresenter> implements IDeviceZalmeRaSearchView {


    @BindView(R2.id.search_head_et)
    ClearEditTextView clearEditTextView;
    @BindView(R2.id.search_layout)
    View searchLayout;
    @BindView(R2.id.online_device_recycle)
    XRecyclerView onLineRecycle;
    private DevicesZalmeRaAdapter onLineAdapter;
    /**
     * Read from "intent_parameter_1" in initData. It decides whether a tapped item is returned as
     * a result or opened for editing, and whether getDeviceListSuccess shows anything.
     */
    private boolean isSelectDevice;

    @Override
    protected void injectPresenter() {
        // Fills the inherited presenter field through the activity component, which applies
        // SearchDevicesZalmeRaActivity_MembersInjector to this instance.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        // The status bar treatment goes on the search header only when the base class reports an
        // immersive status bar.
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setStatusBar(mContext, searchLayout, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_devices_zalmera;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R2.id.search_head_back_tv)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void initData() {
        isSelectDevice = getIntent().getBooleanExtra("intent_parameter_1", false);
        boolean defaultShowAll = getIntent().getBooleanExtra("intent_parameter_2", false);
        // The presenter gets the same flag that the text listener below checks for empty input.
        presenter.setDefaultShowView(defaultShowAll);
        onLineAdapter = new DevicesZalmeRaAdapter(mContext);
        onLineRecycle.showLine();
        onLineRecycle.setAdapter(onLineAdapter);
        clearEditTextView.setAfterTextChangeListener(new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Without defaultShowAll, text that StringUtil.isNotNull rejects clears the list
                // and shows the empty layout without sending a request. For example, deleting the
                // last character of "ab" empties the results, while typing "a" calls
                // searchDevices("a").
                if (!defaultShowAll && !StringUtil.isNotNull(s.toString())) {
                    onLineAdapter.getData().clear();
                    onLineAdapter.notifyDataSetChanged();
                    showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
                } else {
                    presenter.searchDevices(s.toString());
                }
            }
        });

        // The optional pre-filled query is put in the box only when StringUtil.isNotNull accepts
        // it.
        final String searchText = getIntent().getStringExtra("intent_parameter_3");
        if (StringUtil.isNotNull(searchText)) {
            clearEditTextView.setText(searchText);
        }
        // The false argument is passed straight to the presenter. The result lands in
        // getDeviceListSuccess, which fills the list only in pick mode.
        presenter.getDeviceList(false);
        onLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In pick mode the tapped ContentBean is returned under "intent_parameter_1" with
                // RESULT_OK, and the screen closes. Otherwise it goes to AddDeviceActivity under
                // "devices_modify_details" with request code 101, which onActivityResult matches.
                // Either way the bean is cast to Serializable before being put in the intent.
                if (isSelectDevice) {
                    Intent intent = new Intent();
                    intent.putExtra("intent_parameter_1", (Serializable) onLineAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent toEdit = new Intent(mContext, AddDeviceActivity.class);
                    toEdit.putExtra("devices_modify_details", (Serializable) onLineAdapter.getData().get(position));
                    ActivityManager.startActivityForResult(mContext, toEdit, 101);
                }
            }
        });
    }

    @Override
    public void searchZalmeRaDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> bean) {
        // Search results always replace the whole list, whatever the mode.
        setData(bean);
    }

    @Override
    public void getDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> bean) {
        if (isSelectDevice) {
            setData(bean);
        }
    }

    /**
     * Empties the adapter before handing it the new list, then switches the empty layout from the
     * list size. A null or zero-size list shows it, and a list of 3 hides it.
     */
    private void setData(List<DeviceZalmeRaListBean.ContentBean> content) {
        onLineAdapter.getData().clear();
        onLineAdapter.setNewData(content);
        if (content == null || content.size() == 0) {
            showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
        } else {
            showEmptyView(onLineRecycle, R.layout.empty_search_view, false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK reloads. The reload arrives through
        // getDeviceListSuccess, so outside pick mode the list on screen stays as it was.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //添加或编辑门禁设备成功刷新列表
            presenter.getDeviceList(false);
        }
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

}
