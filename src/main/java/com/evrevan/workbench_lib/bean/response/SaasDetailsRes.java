/*
 * Describes one SaaS application: id, introduction, preview list, logo, name and numeric type,
 * plus flags for whether devices are supported and whether it has been joined. Fields are stored
 * and returned as given.
 */
package com.evrevan.workbench_lib.bean.response;

import java.util.List;

public class SaasDetailsRes {

    /**
     * id	字符串	ID
     * intro	字符串	简介
     * previews	字符串	预览
     * saasLogo	字符串	图标
     * saasName	字符串	名称
     * saasType	整数	类型
     */

    /**
     * saasId
     * deviceSupported 设备是否支持
     * ifAccess 是否加入
     */
    private String id;
    private String intro;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getPreviews.
     */
    private List<String> previews;
    private String saasLogo;//	图标
    private String saasName;//   名称
    private int saasType;//	类型
    /**
     * Both flags read false when never set, so an absent value looks the same as unsupported or
     * not joined.
     */
    private boolean deviceSupported;
    private boolean ifAccess;

    public boolean isDeviceSupported() {
        return deviceSupported;
    }

    public void setDeviceSupported(boolean deviceSupported) {
        this.deviceSupported = deviceSupported;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the isBackUp accessor of AddDeviceReq, this getter keeps the "if" of the field name.
     */
    public boolean isIfAccess() {
        return ifAccess;
    }

    public void setIfAccess(boolean ifAccess) {
        this.ifAccess = ifAccess;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSaasLogo() {
        return saasLogo;
    }

    public void setSaasLogo(String saasLogo) {
        this.saasLogo = saasLogo;
    }

    public String getSaasName() {
        return saasName;
    }

    public void setSaasName(String saasName) {
        this.saasName = saasName;
    }

    public int getSaasType() {
        return saasType;
    }

    public void setSaasType(int saasType) {
        this.saasType = saasType;
    }

    public List<String> getPreviews() {
        return previews;
    }

    public void setPreviews(List<String> previews) {
        this.previews = previews;
    }
}
