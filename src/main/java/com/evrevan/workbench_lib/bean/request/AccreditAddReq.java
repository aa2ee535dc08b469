/*
 * Request body for granting access; every field has a setter and only employeeIds has a getter. It
 * is Serializable so it can be carried in an Intent to the device screen.
 */
package com.evrevan.workbench_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

import java.io.Serializable;
import java.util.List;

/**
 * 授权 入参，作为 "intent_parameter_1" 传给选择设备界面
 * employeeIds	员工ID
 * woAuth	权限位之和
 * passTime	通行时段 "HH:mm:ss,HH:mm:ss,..."，null 为不限
 * permissionTime	有效期 "开始毫秒,结束毫秒"，null 为不限
 */
public class AccreditAddReq extends BaseReq implements Serializable {

    private List<String> employeeIds;
    /**
     * The sum of the chosen AccreditLimitBean bit values; picking 1 and 4 gives 5.
     */
    private int woAuth;
    private String passTime;
    private String permissionTime;

    public List<String> getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(List<String> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setWoAuth(int woAuth) {
        this.woAuth = woAuth;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setPermissionTime(String permissionTime) {
        this.permissionTime = permissionTime;
    }
}
