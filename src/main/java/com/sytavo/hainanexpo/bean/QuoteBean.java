/*
 * Groups a quotation into a QuoteBean that holds a QuotationBean of contact fields, a list of
 * DetailBean line items, a list of AttachmentBean files and a sessionKey string. Each nested class
 * is static, so it can be created and filled on its own and then attached through the outer
 * setters. Every String getter in the file returns an empty string for a null field, the two list
 * getters return a fresh empty list, and only getQuotation can return null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class QuoteBean {

    private List<DetailBean> detail;
    private QuotationBean quotation;
    private String sessionKey;
    private List<AttachmentBean> attachment;

    /**
     * A null field yields a new ArrayList that is not stored, so adding to the returned list
     * leaves this bean unchanged; use setAttachment to keep items. getDetail behaves the same way.
     */
    public List<AttachmentBean> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public List<DetailBean> getDetail() {
        return detail == null ? new ArrayList<>() : detail;
    }

    /**
     * This is the only getter here with no default: it returns null until setQuotation is called,
     * so callers must check before reading the quotation's fields.
     */
    public QuotationBean getQuotation() {
        return quotation;
    }

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through
     * getAttachment.
     */
    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setQuotation(QuotationBean quotation) {
        this.quotation = quotation;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Each getter maps null to an empty string, so an unset email and one set to "" read the same;
     * isFill and expSort are plain strings too, and nothing here restricts their values.
     */
    public static class QuotationBean {

        private String email;
        private String expSort;
        private String isFill;
        private String orderId;
        private String tel;
        private String website;

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getExpSort() {
            return expSort == null ? "" : expSort;
        }

        public String getIsFill() {
            return isFill == null ? "" : isFill;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getWebsite() {
            return website == null ? "" : website;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpSort(String expSort) {
            this.expSort = expSort;
        }

        public void setIsFill(String isFill) {
            this.isFill = isFill;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWebsite(String website) {
            this.website = website;
        }


    }

    /**
     * Shared with QuoteBean2, which lists these directly; fileUrl and the other fields are plain
     * strings stored without any checks.
     */
    public static class AttachmentBean {

        private String fileName;
        private String fileUrl;
        private String remarks;
        private String updateBy;
        private String updateDate;

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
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

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }


    }

    /**
     * Also reused by QuoteBean2. Unlike the purchase record's price and quantity getters, getPrice
     * and getQuantity here return "" when unset, so an empty string, not null, marks a missing
     * number; parsing it, for example with Integer.parseInt(""), throws NumberFormatException.
     */
    public static class DetailBean {

        private String price;
        private String priceUnit;
        private String quantity;
        private String quantityUnit;
        private String remarks;
        private String showpiece;

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit == null ? "" : quantityUnit;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getShowpiece() {
            return showpiece == null ? "" : showpiece;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShowpiece(String showpiece) {
            this.showpiece = showpiece;
        }
    }
}
