/*
 * Presenter for adding, editing and deleting verification devices through WorkBenchService,
 * reusing the add-device view. Each request carries a tag, and onSuccess maps 101, 102 and 105 to
 * the view's add, modify and delete callbacks. Unlike AddDevicePresenter, it keeps no recognition
 * method or backup state.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.AddDeviceProveReq;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 添加验证设备业务
 */
public class AddDeviceProvePresenter extends WorkBenchBasePresenter<IAddDeviceView> {


  @Inject
  public AddDeviceProvePresenter(Context context) {
    super(context);
  }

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
      default:
        break;
    }

  }

  /**
   * 添加设备
   */
  public void addDevice(String deviceKey, String deviceName, String deviceTag, List<String> saasIds) {
    // A key that is not 16 characters long shows a toast and sends nothing. A null key throws here
    // before any toast appears.
    if (deviceKey.length() != 16) {
      ToastUtil.toast(mContext, "请输入16位序列号");
      return;
    }

    AddDeviceProveReq addDeviceReq = new AddDeviceProveReq();
    addDeviceReq.setDeviceKey(deviceKey);

    // When StringUtil finds the name empty, the device key is used as the name.
    if (StringUtil.isNotNull(deviceName)) {
      addDeviceReq.setDeviceName(deviceName);
    } else {
      addDeviceReq.setDeviceName(deviceKey);
    }
    addDeviceReq.setTag(deviceTag);
    addDeviceReq.setSaasIds(saasIds);

    sendHttpRequest(workBenchService.addProveDevice(addDeviceReq), 101);
  }

  /**
   * Overload for a request the caller has already built. Only null is rejected; no field is
   * checked.
   */
  public void addDevice(AddDeviceProveReq addDeviceReq) {
    if (addDeviceReq == null) {
      ToastUtil.toast(mContext, "数据错误");
      return;
    }

    sendHttpRequest(workBenchService.addProveDevice(addDeviceReq), 101);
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

    // The key is passed as a separate argument to modifyProveDevice, not inside this body.
    AddDeviceProveReq addDeviceReq = new AddDeviceProveReq();
    addDeviceReq.setDeviceName(deviceName);
    addDeviceReq.setTag(deviceTag);
    addDeviceReq.setSaasIds(saasIds);
    sendHttpRequest(workBenchService.modifyProveDevice(key, addDeviceReq), 102);
  }



  public void deleteDevice(String key) {
    sendHttpRequest(workBenchService.deleteProveDevice(key), 105);
  }

  /**
   * Checks only that StringUtil finds the key present; length is left to addDevice.
   */
  public boolean checkForm(String deviceKey) {
    if (StringUtil.isNull(deviceKey)) {
      return false;
    }
    return true;
  }


}
