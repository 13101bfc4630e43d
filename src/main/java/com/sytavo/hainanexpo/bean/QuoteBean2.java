/*
 * Holds a quotation as one flat object: the contact fields, a purchase id and a session key sit
 * directly on it, while line items and attachments reuse QuoteBean.DetailBean and
 * QuoteBean.AttachmentBean. The setters store values as given. The getters return them with null
 * mapped to an empty string or a fresh empty list, except getExpSort.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class QuoteBean2 {

    private String email;
    private String expSort;
    private String isFill;
    private String purchaseId;
    private String sessionKey;
    private String tel;
    private String website;
    private List<QuoteBean.AttachmentBean> attachments;
    private List<QuoteBean.DetailBean> detailList;

    /**
     * A fresh list is returned when the field is null and is not stored, so items added to it are
     * dropped; getDetailList works the same way.
     */
    public List<QuoteBean.AttachmentBean> getAttachments() {
        return attachments == null ? new ArrayList<>() : attachments;
    }

    public List<QuoteBean.DetailBean> getDetailList() {
        return detailList == null ? new ArrayList<>() : detailList;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    /**
     * Returns the field unchanged, so this can be null, unlike getExpSort in
     * QuoteBean.QuotationBean, which returns an empty string.
     */
    public String getExpSort() {
        return expSort;
    }

    public String getIsFill() {
        return isFill == null ? "" : isFill;
    }

    public String getPurchaseId() {
        return purchaseId == null ? "" : purchaseId;
    }

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getWebsite() {
        return website == null ? "" : website;
    }

    public void setAttachments(List<QuoteBean.AttachmentBean> attachments) {
        this.attachments = attachments;
    }

    public void setDetailList(List<QuoteBean.DetailBean> detailList) {
        this.detailList = detailList;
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

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
