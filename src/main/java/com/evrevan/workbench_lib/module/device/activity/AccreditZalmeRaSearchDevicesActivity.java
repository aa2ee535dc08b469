/*
 * Lists devices, searches them by the text typed into the header field, and grants an
 * AccreditAddReq taken from the intent to a chosen device. The presenter loads the full list on
 * start and search results as the text changes, and both results pass through setData. setData
 * marks as granted every device whose key is in accreditSuccessList. That list starts from the
 * "intent_parameter_2" extra and gains each key that accreditSuccess reports. onBackPressed
 * returns it as the result under "intent_parameter_1".
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceZalmeRaSearchView;
import com.evrevan.workbench_lib.ui.adapter.AccreditDevicesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this route path for navigation.
 */
@Route(path = "/device/AccreditSearchDevicesActivity")
public class AccreditZalmeRaSearchDevicesActivity extends WorkBenchBaseActivity<DeviceZalmeRaSearchPresenter> implements IDeviceZalmeRaSearchView {


    @BindView(R2.id.search_layout)
    View searchLayout;
    @BindView(R2.id.online_device_recycle)
    XRecyclerView onLineRecycle;
    @BindView(R2.id.search_head_et)
    ClearEditTextView clearEditTextView;

    /**
     * The grant request from the "intent_parameter_1" extra; while it is null, accredit taps are
     * ignored.
     */
    private AccreditAddReq accreditAddReq;
    private AccreditDevicesAdapter onLineAdapter;

    /**
     * Keys of devices known to be granted; it is read from the intent, grows on each success and
     * is sent back on exit.
     */
    private ArrayList<String> accreditSuccessList;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        // Pads the search header for the status bar only in immersive mode.
        if (isImmersiveStatusBar())
            StatusBarUtil.setStatusBar(mContext, searchLayout, true);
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
        accreditAddReq = (AccreditAddReq) getIntent().getSerializableExtra("intent_parameter_1");
        accreditSuccessList = getIntent().getStringArrayListExtra("intent_parameter_2");
        onLineAdapter = new AccreditDevicesAdapter(mContext);
        onLineRecycle.setAdapter(onLineAdapter);
        clearEditTextView.setAfterTextChangeListener(new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text triggers a search; clearing the text empties the list and shows
                // the empty view instead of reloading every device.
                if (StringUtil.isNotNull(s.toString())) {
                    presenter.searchDevices(s.toString());
                } else {
                    onLineAdapter.getData().clear();
                    onLineAdapter.notifyDataSetChanged();
                    showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
                }
            }
        });
        // Loads the full device list, passing false, before the user has typed anything.
        presenter.getDeviceList(false);

        onLineAdapter.setDoAccreditListener(new AccreditDevicesAdapter.DoAccreditListener() {
            @Override
            public void doAccredit(String deviceKey) {
                if (accreditAddReq != null)
                    presenter.doAccredit(accreditAddReq, deviceKey);
            }
        });
    }

    @Override
    public void searchZalmeRaDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> bean) {
        setData(bean);
    }

    @Override
    public void getDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> bean) {
        setData(bean);
    }

    /**
     * Marks every row with the granted key and adds the key to accreditSuccessList only once. For
     * example, with ["k1"], a success for "k2" gives ["k1","k2"], and a second success for "k1"
     * leaves it unchanged.
     */
    @Override
    public void accreditSuccess(String accreditStr) {
        ToastUtil.toast(mContext, "授权成功");
        for (DeviceZalmeRaListBean.ContentBean bean : onLineAdapter.getData()) {
            if (accreditStr != null && accreditStr.equals(bean.getDeviceKey())) {
                bean.setAccredit(true);
            }
        }
        boolean haveData = false;
        for (String successBean : accreditSuccessList) {
            if (accreditStr != null && accreditStr.equals(successBean)) {
                haveData = true;
                break;
            }
        }
        if (!haveData) {
            accreditSuccessList.add(accreditStr);
        }
        onLineAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty result shows the empty view. Otherwise each device whose key is in
     * accreditSuccessList is marked as granted before the adapter's data is replaced.
     */
    private void setData(List<DeviceZalmeRaListBean.ContentBean> content) {
        if (content == null || content.size() == 0) {
            showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
        } else {
            showEmptyView(onLineRecycle, R.layout.empty_search_view, false);
            for (DeviceZalmeRaListBean.ContentBean bean : content) {
                for (String successBean : accreditSuccessList) {
                    if (successBean != null && successBean.equals(bean.getDeviceKey())) {
                        bean.setAccredit(true);
                    }
                }
            }
        }
        onLineAdapter.getData().clear();
        onLineAdapter.setNewData(content);
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the updated key list.
        Intent intent = new Intent();
        intent.putExtra("intent_parameter_1", accreditSuccessList);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

}
