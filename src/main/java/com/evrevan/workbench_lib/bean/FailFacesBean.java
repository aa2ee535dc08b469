/*
 * Plain holder for one failed face upload, pairing an error code and message with the id of the
 * photo that failed. It has only getters and setters, with no validation.
 */
package com.evrevan.workbench_lib.bean;

/**
 * 描述：上传失败的人脸信息
 */
public class FailFacesBean {

    /** 错误码*/
    private String errCode;
    /** 失败信息*/
    private String errorMes;
    /** 失败图片id*/
    private String photoId;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrorMes() {
        return errorMes;
    }

    public void setErrorMes(String errorMes) {
        this.errorMes = errorMes;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }
}
