/*
 * Read-only department details for pre-filling the edit form: the name, the parent id and name,
 * and the managers with their user ids and names.
 */
package com.evrevan.workbench_lib.bean.response;

import java.util.List;

/**
 * 部门详情 返回（编辑部门时回显）
 */
public class DepartmentDetailInfoRes {
    private String departmentName;
    /**
     * Pairs with setParentDepartmentId on AddDepartmentReq.
     */
    private String parentDepartmentId;
    private String parentDepartmentName;
    //部门负责人
    private List<ManagerBean> managers;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getParentDepartmentId() {
        return parentDepartmentId;
    }

    public String getParentDepartmentName() {
        return parentDepartmentName;
    }

    public List<ManagerBean> getManagers() {
        return managers;
    }

    /**
     * 部门负责人；userId 为员工id
     */
    public static class ManagerBean {
        private String userId;
        private String managerName;

        /**
         * This id is an employee id, the value that AddDepartmentReq expects in managers.
         */
        public String getUserId() {
            return userId;
        }

        public String getManagerName() {
            return managerName;
        }
    }
}
