/*
 * Holds the server result codes that are compared with the code field of responses.
 * BaseNetFunction treats only SUCCESS and SUCCESS2 as success and raises every other code as an
 * error.
 */
package com.evrevan.base.net;

/**
 * @description: 返回的错误码和结果码
 */

public class NetResponseCode {

    //成功
    public static final String SUCCESS = "MEDUSA_SUS-1000";
    /**
     * A second accepted success code. Matching is exact string equality, so any other spelling
     * counts as failure.
     */
    public static final String SUCCESS2 = "MAC_SUS-1000";
    //断网
    public static final int HMC_NETWORK_ERROR = 0;
    //请求成功后,返回数据是空的
    public static final String HMC_SUCCESS_NULL = "-1";

    //公司不存在
    public static final String COMPANY_NOT_EXIST = "MAC_EXP-2101";

    //登陆
    //接口未登录
    public static final String UNLOGIN = "MAC_EXP-2000";
    //用户不存在
    public static final String USER_NOT_EXIST = "MAC_EXP-2001";
    //密码错误
    public static final String PASS_ERROR = "MAC_EXP-2002";
    //新密码太弱
    public static final String PASS_SAFE_LOW = "MAC_EXP-2005";

    //用户存在:当前手机号已经注册过，请直接使用手机登录或找回密码
    public static final String USER_EXIST ="MAC_EXP-2004";

    //验证码
    //验证码错误
    public static final String SMS_VERIFY_ERROR = "MAC_EXP-3001";
    //手机号错误
    public static final String PHONE_IS_INVALID ="MAC_EXP-3002";
    //邮箱号无效
    public static final String EMAIL_IS_INVALID= "MAC_EXP-3003";

    //系统相关
    //系统异常
    public static final String SYSTEM_IS_ABNORMAL = "MAC_EXP-1000";

    public static final String MEDUSA_EXP_JONI_ERROR = "MEDUSA-EXP-1000";
    //图形码错误
    public static final String IMG_VERIFY_ERROR = "MEDUSA-EXP-10013";

    //用户已离职
    public static final String EMP_DEL ="MEDUSA-EXP-13003";
    //用户名和密码不匹配
    public static final String LOGIN_ERROR ="MEDUSA-EXP-13001";

}
