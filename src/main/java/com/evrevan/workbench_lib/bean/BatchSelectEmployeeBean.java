/*
 * Describes one picked entry, either a whole department or one employee in it, as a Parcelable so
 * it can be put in an Intent or Bundle. writeToParcel and the Parcel constructor handle the six
 * fields in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.evrevan.workbench_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：批量选择的一项，整个部门（idDepartment 为 true，只有部门信息）或某部门下的一名员工
 */
public class BatchSelectEmployeeBean implements Parcelable {

    /**
     * 是否为部门
     */
    private boolean idDepartment;

    private String departmentId;

    private String departmentName;

    private String employeeId;

    private String employeeName;

    private String employeeImgUrl;

    public BatchSelectEmployeeBean() {
    }

    /**
     * Read order must match writeToParcel.
     */
    protected BatchSelectEmployeeBean(Parcel in) {
        // The flag comes back from one byte, and any non-zero value means a department.
        idDepartment = in.readByte() != 0;
        departmentId = in.readString();
        departmentName = in.readString();
        employeeId = in.readString();
        employeeName = in.readString();
        employeeImgUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal the type, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<BatchSelectEmployeeBean> CREATOR = new Parcelable.Creator<BatchSelectEmployeeBean>() {
        @Override
        public BatchSelectEmployeeBean createFromParcel(Parcel in) {
            return new BatchSelectEmployeeBean(in);
        }

        @Override
        public BatchSelectEmployeeBean[] newArray(int size) {
            return new BatchSelectEmployeeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0. Any new field must be added at the same position in
        // both this method and the constructor, or every later field is read from the wrong place.
        dest.writeByte((byte) (idDepartment ? 1 : 0));
        dest.writeString(departmentId);
        dest.writeString(departmentName);
        dest.writeString(employeeId);
        dest.writeString(employeeName);
        dest.writeString(employeeImgUrl);
    }

    public boolean isIdDepartment() {
        return idDepartment;
    }

    public void setIdDepartment(boolean idDepartment) {
        this.idDepartment = idDepartment;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeImgUrl() {
        return employeeImgUrl;
    }

    public void setEmployeeImgUrl(String employeeImgUrl) {
        this.employeeImgUrl = employeeImgUrl;
    }
}
