/*
 * A read-only role id and name; it is Serializable so it can sit inside a serialized or parcelled
 * EmployeesEntity.
 */
package com.evrevan.workbench_lib.bean;

import java.io.Serializable;

/**
 * 描述：员工担任的职务（岗位）
 */
public class RolesDetailBean implements Serializable {

    private String roleId;

    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
