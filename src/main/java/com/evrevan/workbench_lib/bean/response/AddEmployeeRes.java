/*
 * Result of adding an employee: the new employee's id and the photos that failed, each returned
 * exactly as set.
 */
package com.evrevan.workbench_lib.bean.response;

import com.evrevan.workbench_lib.bean.FailFacesBean;

import java.util.List;

/**
 * 添加员工
 *   empId	字符串	员工ID
 *   failFaces	对象	失败照片
 */
public class AddEmployeeRes {
    private String empId;
    /**
     * Null until set; holds FailFacesBean entries as given.
     */
    private List<FailFacesBean> failFaces;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public List<FailFacesBean> getFailFaces() {
        return failFaces;
    }

    public void setFailFaces(List<FailFacesBean> failFaces) {
        this.failFaces = failFaces;
    }
}
