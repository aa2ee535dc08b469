/*
 * Write-only request body for adding or editing a self-service proof device; it is Serializable so
 * it can be passed in an Intent.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

import java.io.Serializable;
import java.util.List;

/**
 * 添加、修改自助证明设备 入参，作为 "intent_parameter_2" 传给引导页
 * deviceKey	序列号（修改时不传）
 * deviceName	名称
 * tag	备注
 * saasIds	关联应用ID
 */
public class AddDeviceProveReq extends BaseReq implements Serializable {

    private String deviceKey;
    private String deviceName;
    /**
     * Holds the same value that the proof device list response calls deviceTag.
     */
    private String tag;
    private List<String> saasIds;

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * These ids match SaasBean.saasId in the proof device list.
     */
    public void setSaasIds(List<String> saasIds) {
        this.saasIds = saasIds;
    }
}
