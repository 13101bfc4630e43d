/*
 * Carries a result code, an error message and one DataDTO describing an app release: its name,
 * size, link, times, version, notes and int fields for status, force-update and newness. Unlike
 * the other beans here, every getter returns the field as stored, so unset Strings and an unset
 * data object come back as null and callers must check for it. The outer class and DataDTO both
 * implement Serializable, so a whole object, including its nested release data, can go through
 * Java serialization.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    private int code;
    /**
     * May be null until setData runs; getData adds no default, so reading release fields through
     * it needs a null check first.
     */
    private DataDTO data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    /**
     * Must stay Serializable: the outer class holds an instance of it, and Java serialization of a
     * non-null data field fails with NotSerializableException if this type does not implement the
     * interface.
     */
    public static class DataDTO implements Serializable {

        private int appId;
        private String appName;
        private String appSize;
        private String appUrl;
        private String createTime;
        /**
         * An int rather than a boolean, so it reads 0 when unset; callers that read it decide what
         * each value means.
         */
        private int forceUpdate;
        private int isNew;
        private String releaseTime;
        private String remark;
        private int status;
        private String systemType;
        private String updateContent;
        /**
         * Version is kept as text, so putting versions in order needs parsing outside this class.
         */
        private String version;

        public int getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppSize() {
            return appSize;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public int getIsNew() {
            return isNew;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getSystemType() {
            return systemType;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getVersion() {
            return version;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
