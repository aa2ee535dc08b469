/*
 * Checks the add-device form and, when every field is present, sends one add request built from
 * it; the view is told only on success. Each failed check shows a single toast and stops, so the
 * user sees only the first missing item. setRecType must be called before addDevice, as the field
 * starts at zero and zero is refused.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.AddDeviceReq;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;

import javax.inject.Inject;

/**
 * @description: 添加设备
 **/
public class EditDevicePresenter extends WorkBenchBasePresenter<IAddDeviceView> {


    /**
     * Zero means no recognition type has been chosen; any other value is sent unchanged.
     */
    private int recType;

    @Inject
    public EditDevicePresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case 101:
                mView.addSuccess();
                break;
        }
    }

    public void setRecType(int recType) {
        this.recType = recType;
    }

    //添加设备
    public void addDevice(String deviceKey, String name, String remask) {
        // Checks run in form order: with a key but an empty name, only the name toast shows and no
        // request is made.
        if (StringUtil.isNull(deviceKey)) {
            ToastUtil.toast(mContext, "请输入设备序列号");
            return;
        }

        if (StringUtil.isNull(name)) {
            ToastUtil.toast(mContext, "请输入设备名称");
            return;
        }

        if (recType == 0) {
            ToastUtil.toast(mContext, "请选择识别方式");
            return;
        }

        if (StringUtil.isNull(remask)) {
            ToastUtil.toast(mContext, "请添加备注");
            return;
        }

        AddDeviceReq addDeviceReq = new AddDeviceReq();
        addDeviceReq.setDeviceKey(deviceKey);
        addDeviceReq.setDeviceName(name);
        // The remark is sent as the device tag.
        addDeviceReq.setDeviceTag(remask);
        addDeviceReq.setRecType(recType);

        // Tag 101 routes the reply to onSuccess, which calls addSuccess on the view.
        sendHttpRequest(workBenchService.addDevice(addDeviceReq), 101);
    }
}
