/*
 * Request body that carries only the id of the organization to switch to.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 切换企业 入参
 */
public class SelectCompanyReq extends BaseReq {
    //企业id
    private String organizationId;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
