/*
 * Response holder carrying a single token string, exposed through one getter and setter.
 */
package com.evrevan.mine_lib.bean.response;

public class ModifyNameRes {
    private String rongCloudToken;

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }
}
