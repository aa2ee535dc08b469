/*
 * Holds the string keys and int codes that several modules share; nothing in it has behaviour.
 * Each string only has to be identical where a value is put and where it is read, so both sides
 * should refer to the constant rather than retype the literal. The int codes are compared by
 * value, so codes that can reach the same handler must stay different from one another.
 */
package com.evrevan.resource_lib.commom;

public class Constants {


    /**
     * The three OBJECG_NAME values share the "Uni:" prefix and differ only in the part after the
     * colon.
     */
    public static final String OBJECG_NAME_SAAS = "Uni:saas";

    public static final String OBJECG_NAME_ORG = "Uni:organization";

    public static final String OBJECG_NAME_APP_SYSTEM = "Uni:appSystem";
    /**
     * This is held as a String, not a number, so it must be compared with String.equals rather
     * than a numeric check.
     */
    public static final String DEFAULT_DEPARTMENT_ID = "-1";

    public static final String DEVICE_MODIFY_KEY = "devices_modify_key";
    public static final String DEVICE_DETAILS_KEY = "devices_modify_details";

    //公司类型选择
    public static final String CREATE_COMPANY_TYPE = "create_company_type";

    public static final String EDIT_INFO_CONTENT = "edit_info_content";

    // 部门选择
    public static final String DEPARTMENT="department";
    public static final String DEPARTMENT_NAME="department_name";
    public static final String DEPARTMENT_LIST="department_list";
    public static final String DEPARTMENT_ID="department_id";
    public static final String DEPARTMENT_IS_FIRST="department_is_first";
    public static final String DEPARTMENT_PARENT_ID="department_parent_id";
    public static final String DEPARTMENT_PARENT_NAME="department_parent_name";
    public static final String DEPARTMENT_SELECT="department_select_key";
    public static final String DEPARTMENT_BATCH_SELECT="department_batch_select_key";
    /**
     * The select codes are 3006 to 3012, plus 3014, 3015, 3017, 3004 and 2002, and all of them
     * differ. A new code must avoid every value already listed here, not just those in its own
     * group.
     */
    public static final int DEPARTMENT_SELECT_TYPE_LEADER=3010;
    public static final int DEPARTMENT_SELECT_TYPE_BATCH=3011;
    public static final int DEPARTMENT_SELECT_IN=3012;
    public static final int ACCREDIT_EMPLOYEE_DEP_SELECT=3015;//设备授权员工时员工部门选择
    public static final int DEP_OR_EMP_SELECT_ONLY=3014;//部门或员工单选（只能选部门或员工，不能同时选）新增的时候用
    public static final int EMPLOYEE_ACCREDIT_TYPE_SELECT=3017;
    /**
     * The value mixes lower and upper case ("TYPE"). Bundle keys are case-sensitive, so readers
     * must use this constant rather than a retyped lowercase string.
     */
    public static final String DEPARTMENT_SELECT_TYPE="department_select_TYPE";
    public static final String DEPARTMENT_SELECT_REQUEST_DATA_KEY = "department_select_data_result";



    // 员工选择
    public static final String EMPLOYEE_SELECT = "employee_select_key";
    public static final String EMPLOYEE_NAME = "employee_select_name_key";
    public static final String EMPLOYEE_LIST = "employee_select_list";
    /**
     * EMPLOYEE_NUMBER, and the login keys below such as WORK_PLACE and PHONE_NUMBER, are camelCase
     * strings. They cannot be derived from the snake_case pattern the other keys follow.
     */
    public static final String EMPLOYEE_NUMBER = "employeeNumber";
    public static final String EMPLOYEE_SELECT_TYPE = "employee_select_type";
    public static final int EMPLOYEE_SELECT_TYPE_SELECT = 3007; // 选择员工
    public static final int EMPLOYEE_SELECT_TYPE_ORGANIZATION = 3008; // 组织架构插入员工
    public static final int EMPLOYEE_SELECT_TYPE_EMS_BOOK = 3009; // 通讯录添加员工


    /*客户端切换*/
    public static final int CHANGE_COMPANY = 3006;
    public static final String COMPANY_SELECTED = "company_selected";

    /**
     * The values for SELECTE_DATA, SELECT_DATA_POSITION and SELECT_DATA_LIST all begin with
     * "selecte_", whatever the constant is called. Typing the literal from the constant name would
     * miss.
     */
    public static final String SELECTE_DATA = "selecte_list";
    public static final String SELECT_DATA_POSITION = "selecte_data_position";
    public static final String SELECT_DATA_LIST = "selecte_data_list";

    // 通用选择页面标题
    public static final String SELECT_TITLE="selecte_title";

    //搜索
    public static final String SHOW_SEARCH_ABLE= "show_search_layout";
    public static final String SEARCH_TYPE= "search_type";


    // 人脸识别类型选择
    public static final String CLOUD_RECOGNIZE = "cloud_recognize";
    public static final String LOCAL_RECOGNIZE = "local_recognize";
    public static final String IS_GET_HEAD = "get_head";//是否采集人
    public static final int ACTIVITY_REQUEST_RECOGNIZE_STYTLE = 3004;
    public static final String RECOGNIZE_STYTLE = "recognize_style";

    //公司信息设置
    public static final String SETTING_COMPANY_NAME = "setting_company_name";

    //公司类型 新增 选择
    public static final int CREATE_COMPANY_TYPE_CHOOSE = 0x0011;
    public static final int CREATE_COMPANY_TYPE_NEW = 0x0012;

    //公司大小选择
    public static final String COMPANY_SIZE_SELECT_KEY = "size_select_key";
    public static final int COMPANY_SIZE_SELECT_REQ = 0x0111;

    //公司类型选择
    public static final String COMPANY_TYPE_SELECT_KEY = "type_select_key";
    public static final String COMPANY_TYPE_SELECT_KEY_TEXT = "type_select_key_text";
    public static final int COMPANY_TYPE_SELECT_REQ = 0x0112;
    //切换公司数据
    public static final String SELECT_CHANGE_COMPANY = "select_change_company";

    public static final String DYNAMIC_MESSAGE_KEY = "dynamic_message_key";

    //列表搜索类型
    public static final int ACTIVITY_REQUEST_LIST_SELECT = 2002;

    // 登录
    public static final String NAME = "name";
    public static final String POSITION = "position";
    public final static String DEPARTMENTS = "departments";
    public static final String ORGINZATION_NAME = "orginzation_name ";
    public static final String ACTION_TYPE = "action_type ";
    public static final String WORK_PLACE = "workPlace";
    public static final String TEL_NUMBER = "telNumber";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String STAGE_NAME = "stageName";



    // 根据ID查询员工信息
    public static final String ENTRY_TIME = "entryTime";
    public static final String MAIL = "mail";

    // 修改个人资料
    public static final String TYPE = "type";
    /**
     * These two are plain small ints, 1 and 2, outside every code range above. Code that branches
     * on them must treat any other value as neither.
     */
    public static final int TYPE_MODIFY_USERINFO_NAME = 1;
    public static final int TYPE_MODIFY_USERINFO_EMAIL = 2;
    public static final String MODIFY_INFO_CONTENT = "modify_info_content";
    public static final String MODIFY_INFO_TITLE = "modify_info_title";
    public static final String MODIFY_INFO_TYPE = "modify_info_type";
    public static final String GENDER = "gender";

    // 获取部门员工信息
    // 添加选择下属弹框
    public static final String GET_EMPLOYEE_INFO = "get_employee_info";
    //同步服务雇员编辑
    public static final String GET_EMPLOYEE_INFO_EDIT = "get_employee_edit";

}
