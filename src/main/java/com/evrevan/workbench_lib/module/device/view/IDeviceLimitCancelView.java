/*
 * Single callback telling the view that a device limit was cancelled.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;

/**
 * @description: 取消设备限制
 */
public interface IDeviceLimitCancelView extends BaseView {
    void limitCancelSuccess();
}
