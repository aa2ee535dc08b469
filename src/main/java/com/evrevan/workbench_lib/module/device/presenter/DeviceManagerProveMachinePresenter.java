/*
 * Loads the prove machine device list for its view. getDeviceList sends a WorkBench request tagged
 * with request code 101, and the shared success callback passes a result carrying that code to the
 * view. Because the code is what links the request to its handler, both places must change
 * together.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.module.device.view.IDeviceManagerProveMachineView;

import javax.inject.Inject;

public class DeviceManagerProveMachinePresenter extends WorkBenchBasePresenter<IDeviceManagerProveMachineView> {

    @Inject
    public DeviceManagerProveMachinePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // A result with any other request code is ignored.
        if (requestCode == 101) {
            DeviceProveMachineBean deviceProveMachineBean = (DeviceProveMachineBean) result;
            // A null body is dropped without the view being told.
            if (deviceProveMachineBean != null) {
                mView.getDeviceProveListSuccess(deviceProveMachineBean);
            }
        }
    }

    /***
     * 获取设备列表
     */
    public void getDeviceList() {
        // The result arrives later through onSuccess with this same code, 101.
        sendHttpRequest(workBenchService.getDeviceProveMachineList(1, 0), 101);
    }


}
