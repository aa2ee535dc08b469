/*
 * Loads the device list for the ZalmeRa view. getDeviceList sends a WorkBench request with request
 * code 101, and onSuccess forwards a result with that code to the view as a DeviceZalmeRaListBean.
 * The code ties request to handler, so both places must change together.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.view.IDeviceManagerZalmeRaView;

import javax.inject.Inject;

public class DeviceManagerZalmeRaPresenter extends WorkBenchBasePresenter<IDeviceManagerZalmeRaView> {

    @Inject
    public DeviceManagerZalmeRaPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // A result with any other code is ignored, and a null body never reaches the view.
        if (requestCode == 101) {
            DeviceZalmeRaListBean zalmeRaListBean = (DeviceZalmeRaListBean) result;
            if (zalmeRaListBean != null) {
                mView.getDeviceListSuccess(zalmeRaListBean);
            }
        }
    }

    /***
     * 获取设备列表
     */
    public void getDeviceList() {
        // Unlike the prove machine request, this service call takes no arguments.
        sendHttpRequest(workBenchService.getDeviceZalmeRaList(), 101);
    }


}
