/*
 * Presenter that lifts a device limit. limitCancel sends the key and a reason code under tag 101,
 * and onSuccess tells the view when that request succeeds.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceLimitCancelView;

import javax.inject.Inject;

/**
 * @description: 解除设备限制
 */
public class DeviceLimitCancelPresenter extends WorkBenchBasePresenter<IDeviceLimitCancelView> {

  @Inject
  public DeviceLimitCancelPresenter(Context mContext) {
    super(mContext);
  }

  @Override
  public void onSuccess(Object data, int type) {
    if (type == 101) {
      mView.limitCancelSuccess();
    }
  }

  /**
   * The reason value is passed through without any check.
   */
  public void limitCancel(String deviceKey, int reason) {
    sendHttpRequest(workBenchService.limitCancel(deviceKey, reason), 101);
  }

}
