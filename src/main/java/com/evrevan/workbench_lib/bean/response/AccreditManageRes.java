/*
 * A read-only model of one page of access-grant records: pagination state plus a list of
 * ContentBean rows. Each row joins a person with a device, face upload states and grant limits.
 * ContentBean and its nested types are Serializable so a whole row can be handed to the detail
 * screen.
 */
package com.evrevan.workbench_lib.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 授权列表 返回（分页）
 * pagination	对象	分页信息
 * content	对象	授权记录
 */
public class AccreditManageRes {

    private PaginationBean pagination;
    private List<ContentBean> content;

    public PaginationBean getPagination() {
        return pagination;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * index	整数	当前页，从 1 开始
     * nextPage	布尔	是否还有下一页
     */
    public static class PaginationBean {
        private int index;
        private boolean nextPage;

        public int getIndex() {
            return index;
        }

        public boolean isNextPage() {
            return nextPage;
        }
    }

    /**
     * 一条授权记录（人员 + 设备），作为 "intent_parameter_1" 传给授权详情
     * recType	整数	识别方式 1 本地 2 云端
     * type	整数	记录类型，1 为本地数据
     * permissionTime	字符串	有效期 "开始毫秒,结束毫秒"
     * passTime	字符串	通行时段 "HH:mm:ss,HH:mm:ss,..."
     * woAuth	整数	权限位
     */
    public static class ContentBean implements Serializable {
        private String personName;
        private String employeeId;
        /**
         * Serializing a ContentBean also serializes these lists, so both element types must stay
         * Serializable or writing fails.
         */
        private List<EmpDepInfoVOSBean> empDepInfoVOS;
        private String deviceName;
        private String deviceKey;
        /**
         * recType and type are plain ints, so a missing value reads as 0, which is outside the
         * documented codes.
         */
        private int recType;
        private int type;
        private String createTime;
        /**
         * Two millisecond values joined by a comma, the same format that AccreditAddReq sends.
         */
        private String permissionTime;
        private String passTime;
        /**
         * A sum of permission bits; test one with a mask, for example woAuth & 4 is non-zero when
         * bit 4 is granted.
         */
        private int woAuth;
        private List<FaceOutputsBean> faceOutputs;

        public String getPersonName() {
            return personName;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public List<EmpDepInfoVOSBean> getEmpDepInfoVOS() {
            return empDepInfoVOS;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceKey() {
            return deviceKey;
        }

        public int getRecType() {
            return recType;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPermissionTime() {
            return permissionTime;
        }

        public String getPassTime() {
            return passTime;
        }

        public int getWoAuth() {
            return woAuth;
        }

        public List<FaceOutputsBean> getFaceOutputs() {
            return faceOutputs;
        }

        /**
         * 人员所在部门
         */
        public static class EmpDepInfoVOSBean implements Serializable {
            /**
             * Only the name is kept for each department.
             */
            private String departmentName;

            public String getDepartmentName() {
                return departmentName;
            }
        }

        /**
         * 下发的人脸照片
         * state	整数	1 授权中 2 销权中 3 成功 4 失败
         */
        public static class FaceOutputsBean implements Serializable {
            private String faceUrl;
            /**
             * Codes 1 to 4 as documented above; a missing state reads as 0.
             */
            private int state;

            public String getFaceUrl() {
                return faceUrl;
            }

            public int getState() {
                return state;
            }
        }
    }
}
