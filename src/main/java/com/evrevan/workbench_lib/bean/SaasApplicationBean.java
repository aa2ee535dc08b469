/*
 * Parcelable record for one SaaS application entry: id, name, numeric type, logo, app URL, and
 * flags for device support, access and a local selection state. The Parcel constructor reads
 * values in the same order writeToParcel writes them, so adding or moving a field means changing
 * both together.
 */
package com.evrevan.workbench_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The protected Parcel constructor is the only one declared, so code outside the package and
 * subclasses gets instances through CREATOR.
 */
public class SaasApplicationBean implements Parcelable {

    /**
     * isCheck：过程中的选中状态，不需要平台传过来
     */

    private String id;
    private String saasName;
    private int saasType;
    private String saasLogo;
    private boolean deviceSupported;
    private String appUrl;
    /**
     * Described as selection state that the platform does not send, yet it is still written to and
     * read from the Parcel, so a selection survives being passed between screens.
     */
    private boolean isCheck;
    private boolean ifAccess;

    protected SaasApplicationBean(Parcel in) {
        id = in.readString();
        saasName = in.readString();
        saasType = in.readInt();
        saasLogo = in.readString();
        deviceSupported = in.readByte() != 0;
        appUrl = in.readString();
        isCheck = in.readByte() != 0;
        ifAccess = in.readByte() != 0;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaasName() {
        return saasName;
    }

    public void setSaasName(String saasName) {
        this.saasName = saasName;
    }

    public int getSaasType() {
        return saasType;
    }

    public void setSaasType(int saasType) {
        this.saasType = saasType;
    }

    public String getSaasLogo() {
        return saasLogo;
    }

    public void setSaasLogo(String saasLogo) {
        this.saasLogo = saasLogo;
    }

    public boolean isDeviceSupported() {
        return deviceSupported;
    }

    public void setDeviceSupported(boolean deviceSupported) {
        this.deviceSupported = deviceSupported;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isIfAccess() {
        return ifAccess;
    }

    public void setisIfaccess(boolean ifaccess) {
        this.ifAccess = ifaccess;
    }

    public static final Creator<SaasApplicationBean> CREATOR = new Creator<SaasApplicationBean>() {
        @Override
        public SaasApplicationBean createFromParcel(Parcel in) {
            return new SaasApplicationBean(in);
        }

        @Override
        public SaasApplicationBean[] newArray(int size) {
            return new SaasApplicationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in order: id, saasName, saasType, saasLogo, deviceSupported, appUrl,
     * isCheck, ifAccess. Booleans are written as bytes 1 or 0, and the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(saasName);
        parcel.writeInt(saasType);
        parcel.writeString(saasLogo);
        parcel.writeByte((byte) (deviceSupported ? 1 : 0));
        parcel.writeString(appUrl);
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeByte((byte) (ifAccess ? 1 : 0));
    }
}
