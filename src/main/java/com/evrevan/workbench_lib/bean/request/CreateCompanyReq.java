/*
 * Write-only request body for creating an organization with its name, its industry, its staff size
 * and the creator's name.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 创建企业 入参
 */
public class CreateCompanyReq extends BaseReq {
    //企业名称
    private String organizationName;
    //行业类型 "一级_二级"，从1开始
    private String industryType;
    //人员规模，R.array.staff_size 的下标
    private int staffSize;
    //创建人姓名
    private String name;

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Both parts count from 1, so the second sub-type of the first type is "1_2".
     */
    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setStaffSize(int staffSize) {
        this.staffSize = staffSize;
    }

    public void setName(String name) {
        this.name = name;
    }
}
