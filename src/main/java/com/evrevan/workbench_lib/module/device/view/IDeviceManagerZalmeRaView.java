package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;

/**
 * @description: UFace设备列表
 */

public interface IDeviceManagerZalmeRaView extends BaseView {

    /**
     * Receives the whole ZalmeRa list bean rather than its ContentBean entries.
     */
    void getDeviceListSuccess(DeviceZalmeRaListBean bean);
}
