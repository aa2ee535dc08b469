package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;

/**
 * @description: 选择授权设备
 */
public interface IAccreditDevicesView extends BaseView {

    void accreditSuccess(String msg);

    /**
     * Takes the whole ZalmeRa list response, not just its ContentBean entries.
     */
    void getDeviceListSuccess(DeviceZalmeRaListBean deviceProveMachineListBeanList);
}
