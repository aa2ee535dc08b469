package com.evrevan.base.bean;

/**
 * Session of the logged-in user, kept by UserDataManager. Login fills only accessToken; the
 * organization change answers the whole record.
 */
public class LoginRes {
    private String accessToken;
    private String rongCloudToken;
    /**
     * Role in the current organization: 0 owner, 1 admin, 2 member.
     */
    private Integer type;
    private String defaultDepartmentId;
    private String defaultDepartmentName;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDefaultDepartmentId() {
        return defaultDepartmentId;
    }

    public String getDefaultDepartmentName() {
        return defaultDepartmentName;
    }

    public void setDefaultDepartmentName(String defaultDepartmentName) {
        this.defaultDepartmentName = defaultDepartmentName;
    }
}
