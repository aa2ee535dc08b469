/*
 * Carries an employee's custom info text and default info, where defaultInfo is held as one raw
 * string and DefaultInfoBean describes a single id/showAble entry.
 */
package com.evrevan.workbench_lib.bean.response;

/**
 * 员工自定义信息字段
 * defaultInfo	字符串	自定义个人信息
 *  id	字符串	ID
 *  showAble	布尔	是否展示
 * customInfo	字符串	自定义信息
 */

public class EmployeeMarkRes {
    /**
     * customInfo : 自定义信息
     * defaultInfo : [{"id":"字符串","showAble":true}]
     */

    private String customInfo;
    /**
     * Kept as the raw string; reading the id/showAble entries out of it needs separate parsing,
     * for example into DefaultInfoBean.
     */
    private String defaultInfo;

    public String getDefaultInfo() {
        return defaultInfo;
    }

    public void setDefaultInfo(String defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * One entry with an id and a visibility flag; showAble reads false unless set.
     */
    public static class DefaultInfoBean {
        /**
         * id : 字符串
         * showAble : true
         */

        private String id;
        private boolean showAble;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isShowAble() {
            return showAble;
        }

        public void setShowAble(boolean showAble) {
            this.showAble = showAble;
        }
    }
}
