/*
 * A read-only list of self-service proof devices, each with a key, a name, a tag and linked apps,
 * plus a pinyin string the client fills in for search. Device rows and apps are Serializable so
 * one row can be passed between screens.
 */
package com.evrevan.workbench_lib.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 自助证明设备列表 返回
 * list	对象	设备列表
 */
public class DeviceProveMachineBean {

    private List<DeviceProveMachineListBean> list;

    public List<DeviceProveMachineListBean> getList() {
        return list;
    }

    /**
     * 证明设备，作为 "devices_modify_details" 在界面间传递。
     * 备注在返回里叫 deviceTag，在请求 AddDeviceProveReq 里叫 tag。
     */
    public static class DeviceProveMachineListBean implements Serializable {
        private String deviceKey;
        private String deviceName;
        private String deviceTag;
        private List<SaasBean> saas;
        //本地搜索用的名称拼音
        private String pinyin;

        public String getDeviceKey() {
            return deviceKey;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceTag() {
            return deviceTag;
        }

        public List<SaasBean> getSaas() {
            return saas;
        }

        public String getPinyin() {
            return pinyin;
        }

        /**
         * The only setter; pinyin stays null until the client sets it.
         */
        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * 关联应用，id 字段叫 saasId
         */
        public static class SaasBean implements Serializable {
            /**
             * Named saasId here, while the access device SaasBean calls the same role id; the two
             * classes are not interchangeable.
             */
            private String saasId;
            private String saasName;

            public String getSaasId() {
                return saasId;
            }

            public String getSaasName() {
                return saasName;
            }
        }
    }
}
