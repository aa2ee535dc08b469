/*
 * Request body with a single field, name, written through its only setter.
 */
package com.evrevan.mine_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 修改姓名 入参
 */
public class ModifyUserInfoReq extends BaseReq {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
