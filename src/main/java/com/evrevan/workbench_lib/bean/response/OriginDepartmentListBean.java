/*
 * Carries all employees and all departments of the company in one response for the search screen;
 * the getters return the two lists as the server filled them.
 */
package com.evrevan.workbench_lib.bean.response;

import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.bean.RolesDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业所有员工与部门 返回（搜索用）
 */
public class OriginDepartmentListBean {
    private List<AllEmployeeBean> empList;
    private List<DepartmentDetailBean> depList;

    public List<AllEmployeeBean> getEmpList() {
        return empList;
    }

    public List<DepartmentDetailBean> getDepList() {
        return depList;
    }

    /**
     * 员工；Serializable because the search screen returns it through an intent extra.
     */
    public static class AllEmployeeBean implements Serializable {
        /**
         * The search screen passes these through an intent extra, so each field's type has to be
         * serializable as well.
         */
        private String empId;
        private String empName;
        private String photo;
        private List<RolesDetailBean> empRoles;
        //姓名拼音，本地搜索用
        private String pinyin;

        public String getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getPhoto() {
            return photo;
        }

        public List<RolesDetailBean> getEmpRoles() {
            return empRoles;
        }

        public String getPinyin() {
            return pinyin;
        }

        /**
         * The only setter in the whole response: nothing else in the class writes pinyin, so the
         * caller fills it after loading for local search matching.
         */
        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
