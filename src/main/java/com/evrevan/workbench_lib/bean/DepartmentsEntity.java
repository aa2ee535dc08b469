/*
 * Department entry for a selection list that can be passed between Android components either as a
 * Parcelable or through Java serialization. The Parcel constructor and writeToParcel must keep the
 * same field order: name, employee count, order, id, then the two flags as bytes. Otherwise values
 * are read into the wrong fields.
 */
package com.evrevan.workbench_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 描述：选择部门数据类
 */
public class DepartmentsEntity implements Parcelable, Serializable {


    private String id;

    private String departmentName;

    private int employNum;

    private int departmentOrder;

    private boolean defDep;


    /**
     * 是否已选
     */
    private boolean isCheck;

    /**
     * Leaves id and departmentName null and the numbers and flags at zero or false until the
     * setters run.
     */
    public DepartmentsEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A flag comes back true for any nonzero
     * byte, and writeToParcel only writes 1 or 0.
     */
    protected DepartmentsEntity(Parcel in) {
        departmentName = in.readString();
        employNum = in.readInt();
        departmentOrder = in.readInt();
        id = in.readString();
        isCheck = in.readByte() != 0;
        defDep = in.readByte() != 0;
    }

    /**
     * Lets Parcel readers rebuild single instances and arrays; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<DepartmentsEntity> CREATOR = new Parcelable.Creator<DepartmentsEntity>() {
        @Override
        public DepartmentsEntity createFromParcel(Parcel in) {
            return new DepartmentsEntity(in);
        }

        @Override
        public DepartmentsEntity[] newArray(int size) {
            return new DepartmentsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departmentName);
        dest.writeInt(employNum);
        dest.writeInt(departmentOrder);
        dest.writeString(id);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (defDep ? 1 : 0));
    }




    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getEmployNum() {
        return employNum;
    }

    public void setEmployNum(int employNum) {
        this.employNum = employNum;
    }

    public int getDepartmentOrder() {
        return departmentOrder;
    }

    public void setDepartmentOrder(int departmentOrder) {
        this.departmentOrder = departmentOrder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isDefDep() {
        return defDep;
    }

    public void setDefDep(boolean defDep) {
        this.defDep = defDep;
    }

}
