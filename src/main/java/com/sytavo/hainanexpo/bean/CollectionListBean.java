/*
 * Holds a result code, an error message and a list of DataDTO records, each with activity details,
 * collection details, a source id and a user id. Fields are read and written only through plain
 * getters and setters, with null strings read back as empty strings and a null list read back as a
 * new empty list.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class CollectionListBean {

    /**
     * A primitive int, so an unset code reads as 0 rather than null, unlike the Integer code in
     * CollectExhibitsBean.
     */
    private int code;
    private String errorMsg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * A null data field yields a new ArrayList that is not stored, so additions to it are lost;
     * otherwise the stored list itself is returned.
     */
    public List<DataDTO> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataDTO {

        private String activityAddress;
        private String activityEndDate;
        private String activityStartDate;
        private String activityTitile;
        private String collectionDate;
        private String collectionId;
        private String sourceId;
        /**
         * A primitive int, so it reads as 0 when never set, while the String fields read as empty
         * strings through their getters.
         */
        private int userId;

        public String getActivityAddress() {
            return activityAddress == null ? "" : activityAddress;
        }

        public String getActivityEndDate() {
            return activityEndDate == null ? "" : activityEndDate;
        }

        public String getActivityStartDate() {
            return activityStartDate == null ? "" : activityStartDate;
        }

        public String getActivityTitile() {
            return activityTitile == null ? "" : activityTitile;
        }

        public String getCollectionDate() {
            return collectionDate == null ? "" : collectionDate;
        }

        public String getCollectionId() {
            return collectionId == null ? "" : collectionId;
        }

        public String getSourceId() {
            return sourceId == null ? "" : sourceId;
        }

        public int getUserId() {
            return userId;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public void setActivityEndDate(String activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public void setActivityStartDate(String activityStartDate) {
            this.activityStartDate = activityStartDate;
        }

        public void setActivityTitile(String activityTitile) {
            this.activityTitile = activityTitile;
        }

        public void setCollectionDate(String collectionDate) {
            this.collectionDate = collectionDate;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
