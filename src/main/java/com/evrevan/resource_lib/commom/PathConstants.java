/*
 * Lists the navigation route strings for each module, grouped under a comment per module. Every
 * value has exactly two segments, /group/Name, and every field name equals the Name segment of its
 * own value. A page reached through one of these strings has to be registered under exactly the
 * same string, so changing a value here without changing the target's registration breaks
 * navigation to that page.
 */
package com.evrevan.resource_lib.commom;

/**
 * 存放组件化中所有用到的路由地址
 */

public class PathConstants {
    //主页面
    public static final String MainActivity = "/main/MainActivity";

    //workbench
    public static final String WorkbenchFragment = "/workbench/WorkbenchFragment";

    //mine
    public static final String MineFragment = "/mine/MineFragment";
    /**
     * The Name segment copies the target class name, for example ModifyUserInfoActivity. If that
     * class is renamed, this value does not change with it.
     */
    public static final String  ModifyUserInfoActivity = "/mine/ModifyUserInfoActivity";

    //webview
    public static final String WebViewActivity = "/web/WebViewActivity";
    //login
    public static final String FirstLoginActivity = "/login/FirstLoginActivity";
    /**
     * FirstLoginActivity and LoginActivity share the /login group and differ only in their last
     * segment.
     */
    public static final String LoginActivity = "/login/LoginActivity";
    //dynamic
    public static final String DynamicFragment = "/dynamic/DynamicFragment";
    public static final String MessageActivity = "/dynamic/MessageActivity";

    //department
    public static final String OrganizationActivity ="/department/OrganizationActivity";
    public static final String SelectEmployeeFragment="/department/SelectEmployeeFragment";
    public static final String AddDepartmentActivity="/department/AddDepartmentActivity";
    public static final String AddEmployeeActivity = "/department/AddEmployeeActivity";
    public static final String SelectEmployeeActivity="/department/SelectEmployeeActivity";
    public static final String SelectDepartmentActivity="/department/SelectDepartmentActivity";
    public static final String SearchDepartmentAndEmployeeActivity = "/department/SearchDepartmentAndEmployeeActivity";
    public static final String SearchDepartmentClickActivity = "/department/SearchDepartmentClickActivity";

    /**
     * Although it is declared apart from the others, this value uses the same /department group
     * segment as the routes above it.
     */
    public static final String SelectDepartmentFragment = "/department/SelectDepartmentFragment";
    //post
    public static final String PostNameManageActivity="/post/PostNameManageActivity";
    public static final String PostNameEditActivity="/post/PostNameEditActivity";
    //device
    public static final String AccreditSearchDevicesActivity = "/device/AccreditSearchDevicesActivity";
    public static final String DeviceManagerActivity = "/device/DeviceManagerActivity";
    public static final String LinkApplicationActivity ="/device/LinkApplicationActivity";
    /**
     * AccreditSearchDevicesActivity ends with the same text as this route. A lookup must compare
     * whole strings, because a suffix match would confuse the two.
     */
    public static final String SearchDevicesActivity = "/device/SearchDevicesActivity";
    public static final String DeviceActivity ="/device/DeviceActivity";
    public static final String RecognizeStyleActivity ="/device/RecognizeStyleActivity";
    public static final String AddDeviceActivity="/device/AddDeviceActivity";
    //company
    public static final String CreateCompanyActivity ="/company/CreateCompanyActivity";
    public static final String SelectCompanyActivity = "/company/SelectCompanyActivity";
    public static final String CompanyTypeSelectActivity = "/company/CompanyTypeSelectActivity";
    public static final String CompanyInfoModifyActivity = "/company/CompanyInfoModifyActivity";

    //通讯录
    public static final String EmsBookFragment = "/ems/EmsBookFragment";
}
