/*
 * Holds one department's id and name, its parent's id and name, and a list of departments and a
 * list of employees, with accessors that store and return values directly. It implements
 * Serializable, so serializing an instance also needs every DepartmentsEntity and EmployeesEntity
 * element in its lists to be serializable.
 */
package com.evrevan.workbench_lib.bean.response;

import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 部门列表 返回
 *  employees	对象	员工列表
 *  departmentId	字符串	部门ID
 *  departments	对象	部门列表
 *  departmentName	字符串	部门名称
 *  parentDepartmentId	字符串	父部门ID
 *  parentDepartmentName	字符串	父部门名称
 */
public class DepartmentListRes implements Serializable {
    /**
     * Parent fields are plain strings; nothing here checks that they match another department's id
     * or name.
     */
    private String parentDepartmentId;
    private String parentDepartmentName;
    private String departmentName;
    private String departmentId;
    private List<DepartmentsEntity> departments;//部门列表
    private List<EmployeesEntity> employees;//员工列表

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setParentDepartmentId(String parentDepartmentId) {
        this.parentDepartmentId = parentDepartmentId;
    }

    public void setParentDepartmentName(String parentDepartmentName) {
        this.parentDepartmentName = parentDepartmentName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getParentDepartmentId() {
        return parentDepartmentId;
    }

    public String getParentDepartmentName() {
        return parentDepartmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this object; it is null
     * until setDepartments is called.
     */
    public List<DepartmentsEntity> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentsEntity> departments) {
        this.departments = departments;
    }

    public List<EmployeesEntity> getEmployees() {
        return employees;
    }

    public void setEmployees(List<EmployeesEntity> employees) {
        this.employees = employees;
    }
}
