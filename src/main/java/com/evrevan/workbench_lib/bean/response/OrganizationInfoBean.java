/*
 * Holds an organization's profile through plain accessors: display texts (name, abbreviation,
 * slogan, introduction, phone), a photo field, owner and default department ids, industry type,
 * numeric type and staff size, and creation and modification times. Every accessor stores or
 * returns the field unchanged, with no validation, parsing or defaults beyond Java's own, which
 * are null for the String fields and 0 for the two ints.
 */
package com.evrevan.workbench_lib.bean.response;

public class OrganizationInfoBean {

    /**
     * organizationAbbreviation : 缩写
     * organizationSlogan : 口号
     * organizationIntroduction : 介绍
     * organizationPhoto : 图片
     * createTime : 创建时间
     * defaultDepartmentId : 默认部门ID
     * id : id
     * industryType : 行业类型
     * modifyTime : 修改时间
     * organizationName : 组织名
     * organizationOwner : 拥有者ID
     * organizationType : 类型
     * staffSize : 人员规模
     * organizationTel 机构电话
     */

    /**
     * 简称
     */
    private String organizationAbbreviation;
    /**
     * 口号
     */
    private String organizationSlogan;
    /**
     * 介绍
     */
    private String organizationIntroduction;
    /**
     * 机构图片
     */
    private String organizationPhoto;
    /**
     * Both timestamps stay as the strings received; comparing or sorting them needs parsing
     * elsewhere, since no format is fixed here.
     */
    private String createTime;
    /**
     * A department id, held as a String like every id in this bean.
     */
    private String defaultDepartmentId;
    private String id;
    /**
     * Industry type is text while organizationType is a number, so the two cannot be used as the
     * same kind of code.
     */
    private String industryType;
    private String modifyTime;
    /**
     * 组织名
     */
    private String organizationName;
    /**
     * 拥有者
     */
    private String organizationOwner;
    /**
     * An unset int reads 0, which cannot be told apart from an explicit 0 type or a staff size of
     * 0.
     */
    private int organizationType;
    private int staffSize;

    /**
     * 机构电话
     */
    private String organizationTel;

    public String getOrganizationAbbreviation() {
        return organizationAbbreviation;
    }

    public void setOrganizationAbbreviation(String organizationAbbreviation) {
        this.organizationAbbreviation = organizationAbbreviation;
    }

    public String getOrganizationSlogan() {
        return organizationSlogan;
    }

    public void setOrganizationSlogan(String organizationSlogan) {
        this.organizationSlogan = organizationSlogan;
    }

    public String getOrganizationIntroduction() {
        return organizationIntroduction;
    }

    public void setOrganizationIntroduction(String organizationIntroduction) {
        this.organizationIntroduction = organizationIntroduction;
    }

    public String getOrganizationPhoto() {
        return organizationPhoto;
    }

    public void setOrganizationPhoto(String organizationPhoto) {
        this.organizationPhoto = organizationPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDefaultDepartmentId() {
        return defaultDepartmentId;
    }

    public void setDefaultDepartmentId(String defaultDepartmentId) {
        this.defaultDepartmentId = defaultDepartmentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationOwner() {
        // Only the owner's id string is kept; no lookup of the owner happens here.
        return organizationOwner;
    }

    public void setOrganizationOwner(String organizationOwner) {
        this.organizationOwner = organizationOwner;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public int getStaffSize() {
        return staffSize;
    }

    public void setStaffSize(int staffSize) {
        this.staffSize = staffSize;
    }

    /**
     * The phone number is a String, so leading zeros and characters such as + or - are kept as
     * given.
     */
    public String getOrganizationTel() {
        return organizationTel;
    }

    public void setOrganizationTel(String organizationTel) {
        this.organizationTel = organizationTel;
    }
}
