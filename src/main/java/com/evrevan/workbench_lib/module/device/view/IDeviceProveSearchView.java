/*
 * Search screen callback for identity verification devices; it receives only the inner list
 * entries, not the full response bean.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;

import java.util.List;

/**
 * @description: 人证设备列表搜索页面
 */
public interface IDeviceProveSearchView extends BaseView {

    void searchProveDeviceListSuccess(List<DeviceProveMachineBean.DeviceProveMachineListBean> beans);
}
