/*
 * Wraps the result of adding a business card: a numeric code, an error message and a DataBean
 * holding the card's fields. getErrorMsg and every DataBean String getter turn null into "", while
 * getCode and getData return their values as stored. Only the nested DataBean implements
 * Serializable, and it is the only user of the java.io.Serializable import.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;

/**
 * 添加名片接口
 */
public class BusinessCardBean {

    /**
     * code is a boxed Integer and may be null. Comparing it with an int literal through == unboxes
     * it and throws NullPointerException when null, whereas Integer.valueOf(200).equals(code)
     * simply gives false.
     */
    private Integer code;
    /**
     * getData returns this field unchanged, so it is null whenever it was never set.
     */
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null?"":errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * DataBean is static, so it holds no reference to an enclosing BusinessCardBean and can be
     * serialized on its own. Serializing the outer BusinessCardBean with Java serialization fails,
     * because the outer class does not implement Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Every card field is a String, and its getter returns "" for null. A card with no email
         * therefore reports getEmail() as "" rather than null.
         */
        private String address;
        private String areaCode;
        private String areaName;
        private String cardId;
        private String company;
        private String createBy;
        /**
         * The create and update dates are kept as plain text and are never parsed or validated
         * here.
         */
        private String createDate;
        private String email;
        private String languageId;
        private String mobile;
        private String name;
        private String post;
        private String status;
        private String titlePic;
        private String updateBy;
        private String updateDate;
        private String userId;

        public String getAddress() {
            return address == null ? "":address;
        }

        public String getAreaCode() {
            return areaCode == null ? "":areaCode;
        }

        public String getAreaName() {
            return areaName == null ? "":areaName;
        }

        public String getCardId() {
            return cardId == null ? "":cardId;
        }

        public String getCompany() {
            return company == null ? "":company;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "":createDate;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getLanguageId() {
            return languageId == null ? "":languageId;
        }

        public String getMobile() {
            return mobile == null ? "":mobile;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPost() {
            return post == null ? "" : post;
        }

        public String getStatus() {
            return status == null ? "":status;
        }

        public String getTitlePic() {
            return titlePic == null ? "":titlePic;
        }

        public String getUpdateBy() {
            return updateBy == null ? "":updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "":updateDate;
        }

        public String getUserId() {
            return userId == null ? "":userId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
