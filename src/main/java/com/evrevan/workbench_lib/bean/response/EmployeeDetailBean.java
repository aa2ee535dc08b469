/*
 * Holds one employee's details as returned by the server. It has getters and no setters, so every
 * field is filled by whatever deserializes the response. A field the response leaves out stays
 * null, or 0 for gender and type.
 */
package com.evrevan.workbench_lib.bean.response;

import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.bean.RolesDetailBean;

import java.util.List;

/**
 * 员工详情 返回
 */
public class EmployeeDetailBean {
    private String name;
    //手机号（请求中为 phoneNumber）
    private String phone;
    //性别 0:未设置 1:男 2:女
    private int gender;
    //员工类型 0:未知 1:正式员工 2:实习生 3:临时工
    private int type;
    /**
     * These five strings, like name, cardNo and entryTime, pass through unchanged; entryTime is
     * kept as text in the format noted above and never parsed here.
     */
    private String employeeNumber;
    private String mail;
    private String stageName;
    private String workPlace;
    private String telNumber;
    //入职时间 yyyy-MM-dd HH:mm:ss
    private String entryTime;
    private String cardNo;
    //人脸照片地址
    private List<String> photoUrls;
    //账号头像
    private String accountPhoto;
    /**
     * The three lists come from beans of the shared libraries. Each getter returns the field
     * itself, so a caller that changes a returned list changes this bean too.
     */
    private List<RolesDetailBean> roles;
    private List<DepartmentDetailBean> departments;
    private List<CustomInfoBean> customInfo;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the raw code listed above the field, with no mapping to a label; a response without
     * gender also gives 0 here.
     */
    public int getGender() {
        return gender;
    }

    public int getType() {
        return type;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getMail() {
        return mail;
    }

    public String getStageName() {
        return stageName;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public String getAccountPhoto() {
        return accountPhoto;
    }

    public List<RolesDetailBean> getRoles() {
        return roles;
    }

    public List<DepartmentDetailBean> getDepartments() {
        return departments;
    }

    public List<CustomInfoBean> getCustomInfo() {
        return customInfo;
    }
}
