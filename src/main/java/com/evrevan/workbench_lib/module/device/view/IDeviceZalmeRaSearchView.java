/*
 * Search screen callbacks for UFace devices; only searchZalmeRaDeviceListSuccess must be
 * implemented, while the list loading and authorization results default to no-ops that
 * implementers may leave alone.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;

import java.util.List;

/**
 * @description: UFace设备列表搜索页面
 */
public interface IDeviceZalmeRaSearchView extends BaseView {

    void searchZalmeRaDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> beans);

    default void getDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> beans){

    }

    default void accreditSuccess(String msg){
        //授权成功
    }
}
