/*
 * Read-only response whose getters return the fields exactly as received, with no defaults filled
 * in, so a field that was never set stays null, or 0 for gender. The nested EmployeeMineBean and
 * RolesDetailBean hold the employee details and each role's name, while departments reuse
 * DepartmentDetailBean.
 */
package com.evrevan.mine_lib.bean.response;

import com.evrevan.resource_lib.bean.DepartmentDetailBean;

import java.util.List;

/**
 * 我的信息: the account, and its employee record, roles and departments in the current
 * organisation (employee null without one).
 */
public class MineDataRes {
    private String photo;
    private String phoneNumber;
    private String organizationName;
    private EmployeeMineBean employee;
    private List<RolesDetailBean> roles;
    private List<DepartmentDetailBean> departments;

    public String getPhoto() {
        return photo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Callers must check for null before reading the employee's name, mail or other details.
     */
    public EmployeeMineBean getEmployee() {
        return employee;
    }

    /**
     * Both lists are null, not empty, when they were never set.
     */
    public List<RolesDetailBean> getRoles() {
        return roles;
    }

    public List<DepartmentDetailBean> getDepartments() {
        return departments;
    }

    public static class EmployeeMineBean {
        private String name;
        //1 男 2 女
        private int gender;
        private String mail;
        private String employeeNumber;
        private String workPlace;
        private String stageName;
        private String telNumber;

        public String getName() {
            return name;
        }

        /**
         * Values are as noted on the field; it is an int, so it reads 0 when never set.
         */
        public int getGender() {
            return gender;
        }

        public String getMail() {
            return mail;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public String getStageName() {
            return stageName;
        }

        public String getTelNumber() {
            return telNumber;
        }
    }

    public static class RolesDetailBean {
        private String roleName;

        public String getRoleName() {
            return roleName;
        }
    }
}
