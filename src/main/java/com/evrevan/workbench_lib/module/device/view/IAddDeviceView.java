/*
 * View for adding devices; only addSuccess must be implemented, and the other callbacks do nothing
 * unless overridden.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;

/**
 * @description: 添加设备
 */
public interface IAddDeviceView extends BaseView {
    void addSuccess();

    default void deleteSuccess(){

    }

    default void modifySuccess(){

    }

    default void limitCancelSuccess(){

    }

}
