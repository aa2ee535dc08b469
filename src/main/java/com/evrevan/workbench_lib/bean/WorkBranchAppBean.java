/*
 * An immutable pair of a fixed workbench app's display name and an int resource id for its icon.
 */
package com.evrevan.workbench_lib.bean;

/**
 * 描述：工作台固定应用（名称与图标）
 */
public class WorkBranchAppBean {

    private String name;

    private int resource;

    public WorkBranchAppBean(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public int getResource() {
        return resource;
    }
}
