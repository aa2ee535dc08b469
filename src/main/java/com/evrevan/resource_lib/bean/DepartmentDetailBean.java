package com.evrevan.resource_lib.bean;

import java.io.Serializable;

/**
 * A department as listed for an employee or a search: id, name, path from the organization root
 * and whether it is the default (root) department. pinyin is filled locally for searching.
 */
public class DepartmentDetailBean implements Serializable {
    private String departmentId;
    private String departmentName;
    private String departmentPath;
    private boolean defDep;
    private String pinyin;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentPath() {
        return departmentPath;
    }

    public boolean isDefDep() {
        return defDep;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
