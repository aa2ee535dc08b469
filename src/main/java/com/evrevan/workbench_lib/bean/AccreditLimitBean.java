/*
 * Holds one permission option for a selection list: its name, its bit value and a selected flag
 * that starts false and is the only field with a setter.
 */
package com.evrevan.workbench_lib.bean;

/**
 * 授权权限项：名称和它在 woAuth 里的位值（1、2、4、8）
 */
public class AccreditLimitBean {

    private String name;
    private int num;
    private boolean select;

    public AccreditLimitBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
