/*
 * Plain response holder carrying two strings, customInfo and defaultInfo, each read and written
 * through its own accessor pair; a nested static DefaultInfoBean separately pairs a string id with
 * a boolean showAble flag.
 */
package com.evrevan.mine_lib.bean.response;

public class EmployeeMarkRes {

    private String customInfo;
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


    public static class DefaultInfoBean {

        private String id;
        /**
         * Boolean field, so its getter takes the isX form, isShowAble.
         */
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
