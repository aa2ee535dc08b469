/*
 * Request body for adding a device: device key, name, numeric type, tag, a list of SaaS ids and a
 * backup flag, on top of BaseReq. Every accessor stores or returns its field unchanged, with no
 * checks.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

import java.util.List;

/**
 * 添加设备 入参
 */
public class AddDeviceReq extends BaseReq {
    //设备编码
    private String deviceKey;
    private String deviceName;
    //设备类型
    private int recType;
    //标识
    private String deviceTag;
    /**
     * Holds the caller's list reference as given; null until setSaasIds is called.
     */
    private List<String> saasIds;
    //是否备用设备
    private boolean ifBackUp;

    public List<String> getSaasIds() {
        return saasIds;
    }

    public void setSaasIds(List<String> saasIds) {
        this.saasIds = saasIds;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getRecType() {
        return recType;
    }

    public void setRecType(int recType) {
        this.recType = recType;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    /**
     * The accessor pair is named isBackUp/setBackUp while the field is ifBackUp, so naming taken
     * from accessors and naming taken from fields differ for this flag.
     */
    public boolean isBackUp() {
        return ifBackUp;
    }

    public void setBackUp(boolean backUp) {
        ifBackUp = backUp;
    }
}
