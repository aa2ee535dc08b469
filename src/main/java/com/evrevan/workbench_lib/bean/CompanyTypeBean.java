/*
 * A read-only pair of an industry type name and the names of its sub-types, with no setters.
 */
package com.evrevan.workbench_lib.bean;

import java.util.List;

/**
 * 描述：行业类型（一级类型与其下的二级类型名称）
 */
public class CompanyTypeBean {

    private String type;

    private List<String> detail;

    public String getType() {
        return type;
    }

    public List<String> getDetail() {
        return detail;
    }
}
