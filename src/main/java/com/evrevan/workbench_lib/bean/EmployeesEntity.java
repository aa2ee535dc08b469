/*
 * Models a selectable employee with an id, a name, a photo, roles and a checked flag. It can
 * travel as a Parcelable through the paired writeToParcel and Parcel constructor, or through Java
 * serialization.
 */
package com.evrevan.workbench_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择人员数据类（部门下的员工）
 */
public class EmployeesEntity implements Parcelable, Serializable {

    private String id;

    private String employeeName;

    private String photo;

    private List<RolesDetailBean> roles;

    /**
     * 是否已选
     */
    private boolean isCheck;

    public EmployeesEntity() {
    }

    /**
     * Read order must match writeToParcel: id, name, photo, isCheck, roles.
     */
    protected EmployeesEntity(Parcel in) {
        id = in.readString();
        employeeName = in.readString();
        photo = in.readString();
        isCheck = in.readByte() != 0;
        // A zero flag skips the list and leaves roles null; otherwise a fresh list is filled.
        if (in.readByte() != 0) {
            roles = new ArrayList<>();
            // RolesDetailBean is only Serializable, so writeList stores each role with Java
            // serialization, and readList needs this class loader to rebuild them.
            in.readList(roles, RolesDetailBean.class.getClassLoader());
        }
    }

    /**
     * The static factory Android needs to rebuild an EmployeesEntity from a Parcel.
     */
    public static final Parcelable.Creator<EmployeesEntity> CREATOR = new Parcelable.Creator<EmployeesEntity>() {
        @Override
        public EmployeesEntity createFromParcel(Parcel in) {
            return new EmployeesEntity(in);
        }

        @Override
        public EmployeesEntity[] newArray(int size) {
            return new EmployeesEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(employeeName);
        dest.writeString(photo);
        // The checked flag is written too, so the selection state survives parceling.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        // A null list is written as a 0 flag, so it comes back null rather than empty.
        dest.writeByte((byte) (roles != null ? 1 : 0));
        if (roles != null) {
            dest.writeList(roles);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns the held list itself, which is null when it was never set or was parcelled as null.
     */
    public List<RolesDetailBean> getRoles() {
        return roles;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
