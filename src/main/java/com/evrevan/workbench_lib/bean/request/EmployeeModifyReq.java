/*
 * Write-only request body for adding or editing an employee; every field has a setter, and only
 * photoUrls can also be read back.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;
import com.evrevan.resource_lib.bean.CustomInfoBean;

import java.util.List;

/**
 * 添加、编辑员工 入参
 */
public class EmployeeModifyReq extends BaseReq {
    private String name;
    private String phoneNumber;
    //性别 1:男 2:女
    private int gender;
    //员工类型 0:未知 1:正式员工 2:实习生 3:临时工
    private Integer type;
    //所属部门id
    private List<String> departments;
    //职务id
    private List<String> roles;
    //工号
    private String employeeNumber;
    private String mail;
    //花名
    private String stageName;
    private String workPlace;
    //入职时间 yyyy-MM-dd
    private String entryTime;
    //座机
    private String telNumber;
    private String cardNo;
    //人脸照片地址
    private List<String> photoUrls;
    /**
     * Extra fields, in the shared CustomInfoBean type from the resource library.
     */
    private List<CustomInfoBean> customInfo;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * A primitive, so an unset gender is 0, which matches neither 1 nor 2.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Boxed, so unlike gender it can stay null when no employee type is chosen; 0 is a separate,
     * explicit "unknown".
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setDepartments(List<String> departments) {
        this.departments = departments;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    /**
     * Takes text already formatted as yyyy-MM-dd; no parsing happens here.
     */
    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The only getter, so callers can inspect the photo list after it has been set.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setCustomInfo(List<CustomInfoBean> customInfo) {
        this.customInfo = customInfo;
    }
}
