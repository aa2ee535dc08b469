/*
 * Presenter for a device form that adds, edits, resets, restarts and deletes devices and lifts
 * device limits through WorkBenchService. Each action sends one request tagged with a number, and
 * onSuccess maps tags 101, 102, 105 and 106 to view callbacks; tags 103 and 104 reach no callback.
 * The chosen recognition method and the backup flag are kept as state that the view sets before a
 * request is built.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.AddDeviceReq;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 添加设备业务
 */
public class AddDevicePresenter extends WorkBenchBasePresenter<IAddDeviceView> {

  /**
   * 识别方式，0 表示未选择
   */
  private int recType = 1;

  /**
   * 是否备份 true 备份， false 不备份
   */
  private boolean isSave = true;


  @Inject
  public AddDevicePresenter(Context context) {
    super(context);
  }

  /**
   * Dispatches on the tag passed to sendHttpRequest; the response data itself is ignored.
   */
  @Override
  public void onSuccess(Object data, int type) {

    switch (type) {

      case 101:
        mView.addSuccess();
        break;
      case 102:
        mView.modifySuccess();
        break;
      case 105:
        mView.deleteSuccess();
        break;
      case 106:
        mView.limitCancelSuccess();
        break;
      default:
        break;
    }

  }

  public void setRecType(int recType) {
    this.recType = recType;
  }

  public int getRecType() {
    return recType;
  }

  public void setSave(boolean save) {
    isSave = save;
  }

  /**
   * 添加设备
   */
  public void addDevice(String deviceKey, String deviceName, String deviceTag, List<String> saasIds) {
    // A key of any other length, such as 15 characters, shows a toast and sends nothing. deviceKey
    // must be non-null for length() to run.
    if (deviceKey.length() != 16) {
      ToastUtil.toast(mContext, "请输入16位序列号");
      return;
    }

    AddDeviceReq addDeviceReq = new AddDeviceReq();
    addDeviceReq.setDeviceKey(deviceKey);

    // When StringUtil.isNotNull rejects the name, the device key is sent as the name instead.
    if (StringUtil.isNotNull(deviceName)) {
      addDeviceReq.setDeviceName(deviceName);
    } else {
      addDeviceReq.setDeviceName(deviceKey);
    }
    addDeviceReq.setDeviceTag(deviceTag);
    addDeviceReq.setRecType(this.recType);
    addDeviceReq.setSaasIds(saasIds);

    sendHttpRequest(workBenchService.addDevice(addDeviceReq), 101);
  }


  /**
   * 修改设备
   */
  public void modifyDevice(String key, String deviceName, String deviceTag, List<String> saasIds) {

    if (StringUtil.isNull(deviceName)) {
      ToastUtil.toast(mContext, "请输入设备名称");
      return;
    }

    if (key.length() != 16) {
      ToastUtil.toast(mContext, "请输入16位序列号");
      return;
    }

    // A value of 0 means no recognition method is chosen. addDevice skips this check and sends
    // recType as it is.
    if (this.recType == 0) {
      ToastUtil.toast(mContext, "请选择识别方式");
      return;
    }

    // The key travels as a separate argument to modifyDevice, so deviceKey is not set on the
    // request body here.
    AddDeviceReq addDeviceReq = new AddDeviceReq();
    addDeviceReq.setDeviceName(deviceName);
    addDeviceReq.setDeviceTag(deviceTag);
    addDeviceReq.setRecType(this.recType);
    addDeviceReq.setSaasIds(saasIds);
    addDeviceReq.setBackUp(isSave);

    sendHttpRequest(workBenchService.modifyDevice(key, addDeviceReq), 102);
  }

  public void deviceReset(String key) {
    sendHttpRequest(workBenchService.deviceReset(key), 103);
  }

  public void deviceRestart(String key) {
    sendHttpRequest(workBenchService.deviceRestart(key), 104);
  }

  public void deleteDevice(String key) {
    sendHttpRequest(workBenchService.deleteDevice(key), 105);
  }

  /**
   * Returns false when StringUtil finds the key missing or when recType is 0. Key length is not
   * checked here.
   */
  public boolean checkForm(String deviceKey) {
    if (StringUtil.isNull(deviceKey)) {
      return false;
    } else if (recType == 0) {
      return false;
    }
    return true;
  }


  public void limitCancel(String deviceKey, int reason) {
    sendHttpRequest(workBenchService.limitCancel(deviceKey, reason), 106);
  }
}
