/*
 * Carries only an employee id for one node in the department tree response.
 */
package com.evrevan.workbench_lib.bean;

/**
 * 部门树里的员工
 */
public class EmployeeBean {

    private String employeeId;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
