package com.evrevan.workbench_lib.bean.response;

import com.evrevan.workbench_lib.bean.EmployeeBean;

import java.util.List;

/**
 * 部门和人员的树形结构 返回
 * id	字符串	部门ID
 * departmentName	字符串	部门名称
 * departments	对象	子部门（同样结构）
 * employee	对象	本部门直属员工
 */
public class DepartmentTreeRes {

    private String id;
    private String departmentName;
    private List<DepartmentTreeRes> departments;
    private List<EmployeeBean> employee;

    public String getId() {
        return id;
    }

    public List<DepartmentTreeRes> getDepartments() {
        return departments;
    }

    public List<EmployeeBean> getEmployee() {
        return employee;
    }
}
