/*
 * Gathers what a purchase submission carries: a list of file attachments, one nested record of
 * request details and a session key string. The outer object and both nested classes are mutable
 * holders whose setters store arguments as given. Most getters replace null with an empty string
 * or an empty list. getBean and BeanBean.getQuantity return null when unset, so callers must fill
 * bean before reading its fields.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class PublishPurchaseComimtBean {
    private List<AttachmentsBean> attachments;
    private BeanBean bean;
    private String sessionKey;

    /**
     * When no list was set, this returns a fresh ArrayList that is not stored, so items added to
     * it are lost. Call setAttachments with a list first, then add to that list.
     */
    public List<AttachmentsBean> getAttachments() {
        return attachments == null ? new ArrayList<>() : attachments;
    }

    /**
     * Unlike the other getters this has no fallback, so getBean().getTel() throws
     * NullPointerException until setBean has been called.
     */
    public BeanBean getBean() {
        return bean;
    }

    /**
     * Returns "" when no session key was set, so an empty string and a missing key look the same.
     */
    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * One attached file, whose getters each return "" for an unset name, URL or remarks.
     */
    public static class AttachmentsBean {
        private String fileName;
        private String fileUrl;
        private String remarks;

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Request details held as text fields, including dates and quantity, none of them parsed or
     * validated here. Every getter except getQuantity maps null to "".
     */
    public static class BeanBean {
        private String buyerName;
        private String companyRemarks;
        private String countryArea;
        private String email;
        /**
         * Start and end dates are independent strings, and nothing checks that startDate comes
         * before endDate.
         */
        private String endDate;
        private String languageId;
        private String productId;
        private String quantity;
        private String quantityUnit;
        private String receiveTime;
        private String remarks;
        private String startDate;
        private String tel;

        public String getBuyerName() {
            return buyerName == null ? "" : buyerName;
        }

        public String getCompanyRemarks() {
            return companyRemarks == null ? "" : companyRemarks;
        }

        public String getCountryArea() {
            return countryArea == null ? "" : countryArea;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getEndDate() {
            return endDate == null ? "" : endDate;
        }

        public String getLanguageId() {
            return languageId == null ? "" : languageId;
        }

        public String getProductId() {
            return productId == null ? "" : productId;
        }

        /**
         * Returns the raw field, so an unset quantity is null rather than "", unlike every sibling
         * getter. Check for null before calling methods on it.
         */
        public String getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit == null ? "" : quantityUnit;
        }

        public String getReceiveTime() {
            return receiveTime == null ? "" : receiveTime;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStartDate() {
            return startDate == null ? "" : startDate;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setCompanyRemarks(String companyRemarks) {
            this.companyRemarks = companyRemarks;
        }

        public void setCountryArea(String countryArea) {
            this.countryArea = countryArea;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
