package com.evrevan.resource_lib.bean;

import java.io.Serializable;

/**
 * One custom employee field set up by the organization: its label, the employee's value and
 * whether it is shown.
 */
public class CustomInfoBean implements Serializable {
    private String field;
    private String value;
    private boolean showAble;

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShowAble() {
        return showAble;
    }
}
