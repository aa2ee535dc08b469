/*
 * A read-only list of access-control devices, each with a key, a name, a recognition type, a tag,
 * an online state and linked apps. Two fields hold client state and have setters: accredit marks a
 * device as done in the current grant, and pinyin supports local search. Rows and apps are
 * Serializable so they can be passed between screens.
 */
package com.evrevan.workbench_lib.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁设备列表 返回
 * content	对象	设备列表
 */
public class DeviceZalmeRaListBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 设备，作为 "devices_modify_details" 在界面间传递
     * deviceKey	字符串	序列号
     * deviceName	字符串	名称
     * deviceType	整数	识别方式 1 本地 2 云端
     * deviceTag	字符串	备注
     * onlineState	布尔	是否在线
     * saas	对象	关联应用
     */
    public static class ContentBean implements Serializable {
        private String deviceKey;
        private String deviceName;
        /**
         * A plain int, so a missing value reads as 0, which is neither documented type.
         */
        private int deviceType;
        private String deviceTag;
        private boolean onlineState;
        private List<SaasBean> saas;
        //本地状态：本次授权已完成，不由平台传
        private boolean accredit;
        //本地搜索用的名称拼音
        private String pinyin;

        public String getDeviceKey() {
            return deviceKey;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public String getDeviceTag() {
            return deviceTag;
        }

        public boolean isOnlineState() {
            return onlineState;
        }

        public List<SaasBean> getSaas() {
            return saas;
        }

        public boolean isAccredit() {
            return accredit;
        }

        /**
         * Starts false for each parsed device; only client code sets it.
         */
        public void setAccredit(boolean accredit) {
            this.accredit = accredit;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }

    /**
     * 关联应用（门禁设备用 id，凭证设备用 saasId）
     */
    public static class SaasBean implements Serializable {
        /**
         * This SaasBean sits beside ContentBean rather than inside it, and differs from the
         * proof-device one by naming its id field id.
         */
        private String id;
        private String saasName;

        public String getId() {
            return id;
        }

        public String getSaasName() {
            return saasName;
        }
    }
}
