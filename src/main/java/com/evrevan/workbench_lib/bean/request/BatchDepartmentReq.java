/*
 * Request body for moving employees in bulk: the target department ids plus, for each source
 * department, the employees to move out.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

import java.util.List;

/**
 * 批量调整部门 入参
 */
public class BatchDepartmentReq extends BaseReq {
    //调入的部门id
    private List<String> targetDepartments;
    //调出的部门及其员工
    private List<DepEmpInfoListBean> depEmpInfoList;

    public void setTargetDepartments(List<String> targetDepartments) {
        this.targetDepartments = targetDepartments;
    }

    /**
     * Stored as given; the nested bean is the only type here with getters as well as setters.
     */
    public void setDepEmpInfoList(List<DepEmpInfoListBean> depEmpInfoList) {
        this.depEmpInfoList = depEmpInfoList;
    }

    /**
     * 调出部门；employees 为空时整个部门的员工调出
     */
    public static class DepEmpInfoListBean {
        private String depId;
        /**
         * The ids of employees leaving depId; the list is kept by reference.
         */
        private List<String> employees;

        public String getDepId() {
            return depId;
        }

        public void setDepId(String depId) {
            this.depId = depId;
        }

        public List<String> getEmployees() {
            return employees;
        }

        public void setEmployees(List<String> employees) {
            this.employees = employees;
        }
    }
}
