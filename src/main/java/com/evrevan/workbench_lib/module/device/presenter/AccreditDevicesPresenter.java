/*
 * Loads the device list under tag 101 and submits an accreditation under tag 102. onSuccess sends
 * the list to getDeviceListSuccess and a non-empty accreditation string to accreditSuccess.
 * doAccredit removes repeated employee ids from the request before sending it.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.view.IAccreditDevicesView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

public class AccreditDevicesPresenter extends WorkBenchBasePresenter<IAccreditDevicesView> {

    @Inject
    public AccreditDevicesPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        // The response is cast to DeviceZalmeRaListBean, so a different body type for tag 101 throws
        // ClassCastException.
        if (tag == 101) {
            //门禁设备列表
            DeviceZalmeRaListBean deviceListBean = (DeviceZalmeRaListBean) response;
            mView.getDeviceListSuccess(deviceListBean);
        } else if (tag == 102) {
            // For tag 102 the reply must be a String. If StringUtil.isNotNull rejects it, the view
            // gets no callback at all.
            String accreditStr = (String) response;
            if (StringUtil.isNotNull(accreditStr)) {
                //授权成功
                mView.accreditSuccess(accreditStr);
            }
        }
    }

    public void getDeviceList() {
        sendHttpRequest(workBenchService.getDeviceZalmeRaList(), 101);
    }

    public void doAccredit(AccreditAddReq accreditAddReq, String deviceId) {
        // Passing the ids through a LinkedHashSet keeps the first occurrence of each in its
        // original order. For example, [a, b, a, c] becomes [a, b, c]. The caller's request object
        // is changed in place. A null request or null id list skips this step but is still sent.
        if (accreditAddReq != null && accreditAddReq.getEmployeeIds() != null) {
            //去重
            List<String> listWithoutDup = new ArrayList<String>(new LinkedHashSet<String>(accreditAddReq.getEmployeeIds()));
            accreditAddReq.setEmployeeIds(listWithoutDup);
        }
        sendHttpRequest(workBenchService.doAccredit(accreditAddReq, deviceId), 102);
    }
}
