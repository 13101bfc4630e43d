/*
 * Wraps a result code, an error message and a list of ticket types, each a DataDTO with its own
 * text fields, two int fields and a selected flag. Getters for text and for the list do not return
 * null: a missing message reads as "" and a missing list as a new empty ArrayList. That empty list
 * is created on each call and not stored, so items added to it are lost; setData is the only way
 * to place a list in the object.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class TicketTypeData {

    private int code;
    private String errorMsg;


    public int getCode() {
        return code;
    }

    /**
     * With no list set, two calls return two different empty lists.
     */
    public List<DataDTO> getData() {
        return data==null?new ArrayList<>():data;
    }

    public String getErrorMsg() {
        return errorMsg==null?"":errorMsg;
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

    /**
     * Declared after the methods, which has no effect in Java; it stays null until setData runs.
     */
    private List<DataDTO> data;

    /**
     * One ticket type entry; every String getter maps null to "", while enableSale and refundable
     * are ints that read 0 when never set.
     */
    public static class DataDTO {

        private String code;
        private String createDate;
        private String delFlag;
        private int enableSale;
        private int refundable;
        private String remarks;
        private String typeId;
        private String typeName;
        private String updateDate;
        /**
         * Selection flag that starts false and changes only through setCheck.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getDelFlag() {
            return delFlag == null ? "" : delFlag;
        }

        public int getEnableSale() {
            return enableSale;
        }

        public int getRefundable() {
            return refundable;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getTypeId() {
            return typeId == null ? "" : typeId;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEnableSale(int enableSale) {
            this.enableSale = enableSale;
        }

        public void setRefundable(int refundable) {
            this.refundable = refundable;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
