package com.evrevan.mine_lib.bean.response;

/**
 * 最新安装包版本信息: an empty versionNumber means there is nothing newer.
 */
public class VersionRes {
    private String versionNumber;
    private String updateDetail;
    //安装包下载地址
    private String packageUrl;
    //安装包 MD5
    private String packageKey;

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getUpdateDetail() {
        return updateDetail;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPackageKey() {
        return packageKey;
    }
}
