/*
 * Holds one post name with its id and a selected flag, and can be passed between screens as a
 * Parcelable.
 */
package com.evrevan.workbench_lib.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 岗位（职务）名称 返回
 */
public class PostNameRes implements Parcelable {
    private String id;
    private String roleName;
    /**
     * 是否已选（选择职务页面使用）
     */
    private boolean checkAble;

    public PostNameRes() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, roleName, then one byte
     * for checkAble. Reordering either side puts values in the wrong fields.
     */
    protected PostNameRes(Parcel in) {
        id = in.readString();
        roleName = in.readString();
        checkAble = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PostNameRes> CREATOR = new Parcelable.Creator<PostNameRes>() {
        @Override
        public PostNameRes createFromParcel(Parcel in) {
            return new PostNameRes(in);
        }

        @Override
        public PostNameRes[] newArray(int size) {
            return new PostNameRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roleName);
        // The boolean is stored as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte((byte) (checkAble ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isCheckAble() {
        return checkAble;
    }

    public void setCheckAble(boolean checkAble) {
        this.checkAble = checkAble;
    }
}
