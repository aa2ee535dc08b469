/*
 * Write-only request body for creating or editing a department: the name, the parent department id
 * and the manager employee ids, all set through setters.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

import java.util.List;

/**
 * 添加、编辑部门 入参
 */
public class AddDepartmentReq extends BaseReq {
    //部门名称
    private String departmentName;
    //上级部门id
    private String parentDepartmentId;
    //部门负责人（员工id）
    private List<String> managers;

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setParentDepartmentId(String parentDepartmentId) {
        this.parentDepartmentId = parentDepartmentId;
    }

    /**
     * Keeps the caller's list as given, not a copy.
     */
    public void setManagers(List<String> managers) {
        this.managers = managers;
    }
}
