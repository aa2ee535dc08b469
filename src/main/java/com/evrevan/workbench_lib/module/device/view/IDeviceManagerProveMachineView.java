/*
 * Receives the whole device list response bean for the identity verification device list screen.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;

/**
 * @description: 人证设备列表
 */
public interface IDeviceManagerProveMachineView extends BaseView {


    void getDeviceProveListSuccess(DeviceProveMachineBean bean);

}
