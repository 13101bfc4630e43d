/*
 * Holds one detail response: a status code and error text at the top, and a payload with a single
 * purchase record, one quotation and a list of further quotations, each quotation carrying its own
 * line items. Every class is a mutable holder with one getter and one setter per field and no
 * other logic. Getters soften missing data: a null String comes back as an empty string and a null
 * list as a new empty ArrayList, while Integer and Object fields come back exactly as stored, null
 * included. Nothing here validates, parses or links the nested objects, so whatever fills the
 * setters decides whether they agree with each other.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope around the payload. It has no constructor beyond the default, so every field
 * starts as null until its setter runs.
 */
public class YXCGSDetailBean {

    /**
     * Boxed, so it stays null when no code was set.
     */
    private Integer code;
    /**
     * May be null. getData returns it unchanged, so callers must check it before reaching into the
     * purchase or quotation parts.
     */
    private DataBean data;
    /**
     * Kept as null internally; only the getter turns that into an empty string.
     */
    private String errorMsg;

    /**
     * Returns the stored Integer as is. Comparing it with an int literal unboxes it, and that
     * throws NullPointerException when no code was set.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * No null substitution here, unlike the String and list getters elsewhere in the file.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * A null message reads as "", so a missing message and a deliberately empty one look the same
     * to callers.
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accepts null; a later getErrorMsg call then yields "" rather than null.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The payload groups three independent parts. None of the setters below checks that the
     * quotations refer to the purchase held beside them.
     */
    public static class DataBean {

        /**
         * Held by reference and returned unchanged by its getter, so it can be null.
         */
        private PurchaseBean purchase;
        private QuotationBean quotation;
        /**
         * Element type is the nested QuotationListBean declared further down, not QuotationBean.
         */
        private List<QuotationListBean> quotationList;

        public PurchaseBean getPurchase() {
            return purchase;
        }

        public QuotationBean getQuotation() {
            return quotation;
        }

        /**
         * When the field is null this builds a new empty list on every call and does not store it.
         * Elements added to that returned list are lost, and two calls return different instances.
         */
        public List<QuotationListBean> getQuotationList() {
            return quotationList == null ? new ArrayList<>() : quotationList;
        }

        public void setPurchase(PurchaseBean purchase) {
            this.purchase = purchase;
        }

        public void setQuotation(QuotationBean quotation) {
            this.quotation = quotation;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through getQuotationList.
         */
        public void setQuotationList(List<QuotationListBean> quotationList) {
            this.quotationList = quotationList;
        }

        /**
         * Flat record of purchase fields. Most values are kept as Strings, including price,
         * quantity and dates, so this class does no parsing or range checks.
         */
        public static class PurchaseBean {
            /**
             * Boxed counter-style value that may be null. getAgree hands it back unchanged.
             */
            private Integer agree;
            private String company;
            private String countryArea;
            /**
             * Stored separately from countryArea; nothing in this class keeps the two in step, and
             * the same holds for every other field pair whose second name ends in Text.
             */
            private String countryAreaText;
            /**
             * Kept as a String in whatever format was set; no date type or format is imposed here,
             * nor for the other date fields below.
             */
            private String createDate;
            private Integer disagree;
            private String endDate;
            /**
             * Declared as Object, so callers have to cast whatever was stored and check its
             * runtime type first.
             */
            private Object exhibitorBuyer;
            private Integer haveReplay;
            private String id;
            private String introduction;
            private Integer isResponse;
            /**
             * Integer here, while both quotation classes keep their languageId as a String.
             */
            private Integer languageId;
            private String paymentMethod;
            private String paymentMethodText;
            /**
             * Text, not a number. Any arithmetic done by callers needs its own parsing and
             * handling of empty or non-numeric values.
             */
            private String price;
            private String priceUnit;
            private String priceUnitText;
            private String processStatus;
            private String purchaseType;
            private String purchaseTypeText;
            private String quantity;
            private String quantityUnit;
            private String quantityUnitText;
            /**
             * Wildcard list: reading yields plain Objects, and callers cannot add elements other
             * than null through this type. It is separate from the typed quotationList on
             * DataBean.
             */
            private List<?> quotationList;
            private String remarks;
            private String reviewStatus;
            private String reviewer;
            private String reviewerDate;
            private String startDate;
            private String subCategory;
            private String subCategoryText;
            private String supplierType;
            private String supplierTypeText;
            private String title;
            private String topCategory;
            private String topCategoryText;
            private String tradeForms;
            private String tradeFormsText;
            private String tradeLingo;
            private String tradeLingoText;
            private String transport;
            private String transportText;
            private String updateDate;
            private String userId;

            /**
             * May return null. Unboxing it into an int without a check throws
             * NullPointerException.
             */
            public Integer getAgree() {
                return agree;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            public String getCountryArea() {
                return countryArea == null ? "" : countryArea;
            }

            public String getCountryAreaText() {
                return countryAreaText == null ? "" : countryAreaText;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public Integer getDisagree() {
                return disagree;
            }

            public String getEndDate() {
                return endDate == null ? "" : endDate;
            }

            /**
             * Returned exactly as stored, null included; there is no empty default for an Object.
             */
            public Object getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            /**
             * Boxed and unchecked, so null is possible, as with getIsResponse and getLanguageId
             * below.
             */
            public Integer getHaveReplay() {
                return haveReplay;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getIntroduction() {
                return introduction == null ? "" : introduction;
            }

            public Integer getIsResponse() {
                return isResponse;
            }

            public Integer getLanguageId() {
                return languageId;
            }

            public String getPaymentMethod() {
                return paymentMethod == null ? "" : paymentMethod;
            }

            public String getPaymentMethodText() {
                return paymentMethodText == null ? "" : paymentMethodText;
            }

            /**
             * Returns "" when unset, which a numeric parse will reject, so callers that convert it
             * must handle the empty case.
             */
            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            public String getPriceUnitText() {
                return priceUnitText == null ? "" : priceUnitText;
            }

            public String getProcessStatus() {
                return processStatus == null ? "" : processStatus;
            }

            public String getPurchaseType() {
                return purchaseType == null ? "" : purchaseType;
            }

            public String getPurchaseTypeText() {
                return purchaseTypeText == null ? "" : purchaseTypeText;
            }

            public String getQuantity() {
                return quantity == null ? "" : quantity;
            }

            public String getQuantityUnit() {
                return quantityUnit == null ? "" : quantityUnit;
            }

            public String getQuantityUnitText() {
                return quantityUnitText == null ? "" : quantityUnitText;
            }

            /**
             * Falls back to a fresh unstored empty list, so callers always get a list but cannot
             * attach elements through it.
             */
            public List<?> getQuotationList() {
                return quotationList == null ? new ArrayList<>() : quotationList;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getReviewStatus() {
                return reviewStatus == null ? "" : reviewStatus;
            }

            public String getReviewer() {
                return reviewer == null ? "" : reviewer;
            }

            public String getReviewerDate() {
                return reviewerDate == null ? "" : reviewerDate;
            }

            public String getStartDate() {
                return startDate == null ? "" : startDate;
            }

            public String getSubCategory() {
                return subCategory == null ? "" : subCategory;
            }

            public String getSubCategoryText() {
                return subCategoryText == null ? "" : subCategoryText;
            }

            public String getSupplierType() {
                return supplierType == null ? "" : supplierType;
            }

            public String getSupplierTypeText() {
                return supplierTypeText == null ? "" : supplierTypeText;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getTopCategory() {
                return topCategory == null ? "" : topCategory;
            }

            public String getTopCategoryText() {
                return topCategoryText == null ? "" : topCategoryText;
            }

            public String getTradeForms() {
                return tradeForms == null ? "" : tradeForms;
            }

            public String getTradeFormsText() {
                return tradeFormsText == null ? "" : tradeFormsText;
            }

            public String getTradeLingo() {
                return tradeLingo == null ? "" : tradeLingo;
            }

            public String getTradeLingoText() {
                return tradeLingoText == null ? "" : tradeLingoText;
            }

            public String getTransport() {
                return transport == null ? "" : transport;
            }

            public String getTransportText() {
                return transportText == null ? "" : transportText;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            /**
             * Plain assignment with no range or null check; the same holds for every setter in
             * this class.
             */
            public void setAgree(Integer agree) {
                this.agree = agree;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCountryArea(String countryArea) {
                this.countryArea = countryArea;
            }

            public void setCountryAreaText(String countryAreaText) {
                this.countryAreaText = countryAreaText;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setDisagree(Integer disagree) {
                this.disagree = disagree;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            /**
             * Accepts any object reference or null, with no type restriction.
             */
            public void setExhibitorBuyer(Object exhibitorBuyer) {
                this.exhibitorBuyer = exhibitorBuyer;
            }

            public void setHaveReplay(Integer haveReplay) {
                this.haveReplay = haveReplay;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setIsResponse(Integer isResponse) {
                this.isResponse = isResponse;
            }

            public void setLanguageId(Integer languageId) {
                this.languageId = languageId;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setPaymentMethodText(String paymentMethodText) {
                this.paymentMethodText = paymentMethodText;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setPriceUnitText(String priceUnitText) {
                this.priceUnitText = priceUnitText;
            }

            public void setProcessStatus(String processStatus) {
                this.processStatus = processStatus;
            }

            public void setPurchaseType(String purchaseType) {
                this.purchaseType = purchaseType;
            }

            public void setPurchaseTypeText(String purchaseTypeText) {
                this.purchaseTypeText = purchaseTypeText;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setQuantityUnitText(String quantityUnitText) {
                this.quantityUnitText = quantityUnitText;
            }

            /**
             * Keeps the given reference as is; no copy is taken.
             */
            public void setQuotationList(List<?> quotationList) {
                this.quotationList = quotationList;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setReviewStatus(String reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            public void setReviewerDate(String reviewerDate) {
                this.reviewerDate = reviewerDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setSubCategoryText(String subCategoryText) {
                this.subCategoryText = subCategoryText;
            }

            public void setSupplierType(String supplierType) {
                this.supplierType = supplierType;
            }

            public void setSupplierTypeText(String supplierTypeText) {
                this.supplierTypeText = supplierTypeText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopCategory(String topCategory) {
                this.topCategory = topCategory;
            }

            public void setTopCategoryText(String topCategoryText) {
                this.topCategoryText = topCategoryText;
            }

            public void setTradeForms(String tradeForms) {
                this.tradeForms = tradeForms;
            }

            public void setTradeFormsText(String tradeFormsText) {
                this.tradeFormsText = tradeFormsText;
            }

            public void setTradeLingo(String tradeLingo) {
                this.tradeLingo = tradeLingo;
            }

            public void setTradeLingoText(String tradeLingoText) {
                this.tradeLingoText = tradeLingoText;
            }

            public void setTransport(String transport) {
                this.transport = transport;
            }

            public void setTransportText(String transportText) {
                this.transportText = transportText;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Single quotation with its contact fields and line items. Its own DetailListBean is a
         * separate nested class from the one inside QuotationListBean, even though the fields
         * match.
         */
        public static class QuotationBean {

            /**
             * Wildcard list, unlike the attachments field of QuotationListBean, which names its
             * element type.
             */
            private List<?> attachments;
            private String company;
            private List<DetailListBean> detailList;
            private String email;
            /**
             * Integer here but a String in QuotationListBean, so code that copies between the two
             * must convert it.
             */
            private Integer expSort;
            private String id;
            private String isFill;
            /**
             * String here although PurchaseBean holds its languageId as an Integer.
             */
            private String languageId;
            /**
             * Held as plain text; nothing here compares it with getId of the PurchaseBean in the
             * same payload.
             */
            private String purchaseId;
            private String sessionKey;
            private String tel;
            private String userId;
            private String website;

            public List<?> getAttachments() {
                return attachments == null ? new ArrayList<>() : attachments;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            /**
             * Returns an unstored empty list when the field is null, so appending to the result
             * does not change this bean.
             */
            public List<DetailListBean> getDetailList() {
                return detailList == null ? new ArrayList<>() : detailList;
            }

            public String getEmail() {
                return email == null ? "" : email;
            }

            /**
             * Only the Integer getters in this class can return null.
             */
            public Integer getExpSort() {
                return expSort;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getIsFill() {
                return isFill == null ? "" : isFill;
            }

            public String getLanguageId() {
                return languageId == null ? "" : languageId;
            }

            public String getPurchaseId() {
                return purchaseId == null ? "" : purchaseId;
            }

            /**
             * Like the other String getters, turns null into "" and otherwise returns the stored
             * text unchanged.
             */
            public String getSessionKey() {
                return sessionKey == null ? "" : sessionKey;
            }

            public String getTel() {
                return tel == null ? "" : tel;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public String getWebsite() {
                return website == null ? "" : website;
            }

            public void setAttachments(List<?> attachments) {
                this.attachments = attachments;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            /**
             * Stores the caller's list itself; edits to it later change what getDetailList
             * returns.
             */
            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setExpSort(Integer expSort) {
                this.expSort = expSort;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsFill(String isFill) {
                this.isFill = isFill;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            /**
             * One line item of the quotation above. Every getter in this class replaces null with
             * an empty string.
             */
            public static class DetailListBean {

                private String id;
                private String price;
                private String priceUnit;
                private String priceUnitText;
                private String quantity;
                private String quantityUnit;
                private String quantityUnitText;
                /**
                 * Kept as a String, with no check that it matches getId of the enclosing
                 * quotation.
                 */
                private String quotationId;
                private String remarks;
                /**
                 * Free text, returned as "" when unset.
                 */
                private String showpiece;

                public String getId() {
                    return id == null ? "" : id;
                }

                /**
                 * Never returns null in this class, in contrast to the price getter of the other
                 * DetailListBean.
                 */
                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getPriceUnit() {
                    return priceUnit == null ? "" : priceUnit;
                }

                public String getPriceUnitText() {
                    return priceUnitText == null ? "" : priceUnitText;
                }

                /**
                 * Also null-safe here; the same-named getter in QuotationListBean.DetailListBean
                 * is not.
                 */
                public String getQuantity() {
                    return quantity == null ? "" : quantity;
                }

                public String getQuantityUnit() {
                    return quantityUnit == null ? "" : quantityUnit;
                }

                public String getQuantityUnitText() {
                    return quantityUnitText == null ? "" : quantityUnitText;
                }

                public String getQuotationId() {
                    return quotationId == null ? "" : quotationId;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getShowpiece() {
                    return showpiece == null ? "" : showpiece;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPriceUnit(String priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setPriceUnitText(String priceUnitText) {
                    this.priceUnitText = priceUnitText;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setQuantityUnit(String quantityUnit) {
                    this.quantityUnit = quantityUnit;
                }

                public void setQuantityUnitText(String quantityUnitText) {
                    this.quantityUnitText = quantityUnitText;
                }

                public void setQuotationId(String quotationId) {
                    this.quotationId = quotationId;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setShowpiece(String showpiece) {
                    this.showpiece = showpiece;
                }
            }
        }

        /**
         * Mirrors QuotationBean field by field, with two type differences: attachments has a named
         * element type and expSort is a String.
         */
        public static class QuotationListBean {

            /**
             * Elements are of the nested type AttachmentBean of the class QuoteBean, which lives
             * outside this file.
             */
            private List<QuoteBean.AttachmentBean> attachments;
            private String company;
            /**
             * Inside this class the simple name DetailListBean resolves to the nested class
             * declared below, not to QuotationBean.DetailListBean, so items from one list type
             * cannot go into the other.
             */
            private List<DetailListBean> detailList;
            private String email;
            /**
             * String, so an unset value reads back as "" instead of null.
             */
            private String expSort;
            private String id;
            private String isFill;
            private String languageId;
            private String purchaseId;
            private String sessionKey;
            private String tel;
            private String userId;
            private String website;

            /**
             * Typed counterpart to the wildcard list getter in QuotationBean; it returns a new
             * unstored empty list when the field is null.
             */
            public List<QuoteBean.AttachmentBean> getAttachments() {
                return attachments == null ? new ArrayList<>() : attachments;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            /**
             * Same fallback as the other list getters: a fresh unstored empty list on null.
             */
            public List<DetailListBean> getDetailList() {
                return detailList == null ? new ArrayList<>() : detailList;
            }

            public String getEmail() {
                return email == null ? "" : email;
            }

            /**
             * Returns "" when unset, so callers that sort by it numerically must handle empty
             * text.
             */
            public String getExpSort() {
                return expSort == null ? "" : expSort;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getIsFill() {
                return isFill == null ? "" : isFill;
            }

            public String getLanguageId() {
                return languageId == null ? "" : languageId;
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

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public String getWebsite() {
                return website == null ? "" : website;
            }

            /**
             * Takes the list reference directly; later changes to the caller's list show through
             * getAttachments.
             */
            public void setAttachments(List<QuoteBean.AttachmentBean> attachments) {
                this.attachments = attachments;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            /**
             * Expects lists of this class's own nested DetailListBean.
             */
            public void setDetailList(List<DetailListBean> detailList) {
                this.detailList = detailList;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setExpSort(String expSort) {
                this.expSort = expSort;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsFill(String isFill) {
                this.isFill = isFill;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            /**
             * Line item for entries of the quotation list. Most getters here substitute an empty
             * string for null, but getPrice and getQuantity do not.
             */
            public static class DetailListBean {

                private String id;
                private String price;
                private String priceUnit;
                private String priceUnitText;
                private String quantity;
                private String quantityUnit;
                private String quantityUnitText;
                private String quotationId;
                private String remarks;
                private String showpiece;

                public String getId() {
                    return id == null ? "" : id;
                }

                /**
                 * Returns the stored value unchanged, so it can be null when no price was set.
                 * Callers that format or parse it must check first.
                 */
                public String getPrice() {
                    return price;
                }

                public String getPriceUnit() {
                    return priceUnit == null ? "" : priceUnit;
                }

                public String getPriceUnitText() {
                    return priceUnitText == null ? "" : priceUnitText;
                }

                /**
                 * Like getPrice in this class, returns null when the value was never set.
                 */
                public String getQuantity() {
                    return quantity;
                }

                public String getQuantityUnit() {
                    return quantityUnit == null ? "" : quantityUnit;
                }

                public String getQuantityUnitText() {
                    return quantityUnitText == null ? "" : quantityUnitText;
                }

                /**
                 * Replaces null with an empty string, as do the remaining getters below.
                 */
                public String getQuotationId() {
                    return quotationId == null ? "" : quotationId;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getShowpiece() {
                    return showpiece == null ? "" : showpiece;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Storing null here makes getPrice return null, not "".
                 */
                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPriceUnit(String priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setPriceUnitText(String priceUnitText) {
                    this.priceUnitText = priceUnitText;
                }

                /**
                 * Storing null here makes getQuantity return null.
                 */
                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setQuantityUnit(String quantityUnit) {
                    this.quantityUnit = quantityUnit;
                }

                public void setQuantityUnitText(String quantityUnitText) {
                    this.quantityUnitText = quantityUnitText;
                }

                public void setQuotationId(String quotationId) {
                    this.quotationId = quotationId;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                /**
                 * Plain assignment; getShowpiece turns a null stored here into "".
                 */
                public void setShowpiece(String showpiece) {
                    this.showpiece = showpiece;
                }
            }
        }
    }
}
