/*
 * Event object carrying an int type code and an optional text message, set once through a
 * constructor and read back through getters.
 */
package com.evrevan.base.bean;

/**
 * 通用EventBus
 */
public class UniversalEvent {

    /**
     * Receivers tell events apart only by these int values, so each must stay distinct; the shown
     * codes, 999 to 10021, are all different.
     */
    public static final int REFRESH_WORK_BENCH = 1001;//工作台刷新
    public static final int REFRESH_SELECT_COMPANY_SMS_BOOK = 1002;//选择公司后刷新通讯录
    public static final int REFRESH_DYNAMIC = 1003;//刷新动态
    public static final int REFRESH_EMPLOYEE_SELECT = 1004;//刷新人员名称
    public static final int REFRESH_DEPARTMENT_SELECT = 1005;//刷新部门名称
    public static final int REFRESH_MINE = 1010;//刷新我的页面
    public static final int BATCH_REFRESH_EMPLOYEE_SELECT = 1006;//刷新人员选择
    public static final int BATCH_REFRESH_DEPARTMENT_SELECT = 1007;//刷新部门选择
    public static final int REFRESH_DEVICE_DETAILS = 1008;//刷新设备详情
    public static final int REFRESH_EMPLOYEE_AND_DEPARTMENT = 1009;//刷新公司切换后的部门和人员

    public static final int REFRESH_SMS_BOOK_NET_WORK_CONNNCET = 10021;//通讯录网络连接成功

    public static final int REFRESH_WORK_BENCH_SYSTEM_MSG = 10011;//刷新工作台系统通知

    public static final int NEAT_WORK_CONNCETION = 999;//网络连接成功
    public static final int NEAT_WORK_DISCONNCETION= 1000;//网络断开连接


    public static final int COMPANY_CANCEL_SYSTEM_MSG = 10012;//公司注销后的push消息
    /**
     * No setters exist, so type and msg are fixed after construction.
     */
    private int type;
    private String msg;

    /**
     * Leaves type at 0, which matches none of the codes above, and msg null.
     */
    public UniversalEvent(){
    }

    public UniversalEvent(int type){
        this.type = type;
    }

    public UniversalEvent(int type,String msg){
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
