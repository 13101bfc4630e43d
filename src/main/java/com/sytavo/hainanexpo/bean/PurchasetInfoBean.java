/*
 * Holds a purchase record as plain mutable objects: an outer wrapper with an Integer code, an
 * error message and one nested DataBean, and a DataBean that carries the record's own fields, a
 * nested ExhibitorBuyerBean and an untyped quotation list. Nothing is computed here. Each setter
 * stores its argument as given and each getter reads the field back, so values go in through
 * setters and come out through getters in any order. Most String getters turn a null field into an
 * empty string, but getPrice, getQuantity and getUserId return the field unchanged, and every
 * Integer and object getter can return null. getQuotationList gives a fresh empty list for a null
 * field without storing it.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class PurchasetInfoBean {

    /**
     * Integer rather than int, so an unset code stays null; compare it with equals, or check for
     * null before unboxing into an int, because unboxing null throws NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null until setData is called, because the wrapper never creates a default DataBean,
     * so check the result before calling its getters.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Maps a null message to an empty string, so callers cannot tell an unset message from one
     * that was set to "".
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Fields come in pairs such as purchaseType and purchaseTypeText or countryArea and
     * countryAreaText; each half is set on its own and nothing here keeps a pair consistent.
     */
    public static class DataBean {
        /**
         * agree, disagree, haveReplay, isResponse and languageId are boxed Integers that stay null
         * until set, and their getters return null rather than a default, so unboxing any of them
         * needs a null check first.
         */
        private Integer agree;
        private String company;
        private String countryArea;
        private String countryAreaText;
        /**
         * Dates are kept as raw strings with no parsing or format check; their getters only
         * replace null with "", so an unset date and an empty one look the same to callers.
         */
        private String createDate;
        private Integer disagree;
        private String endDate;
        private ExhibitorBuyerBean exhibitorBuyer;
        private Integer haveReplay;
        private String id;
        private String introduction;
        private Integer isResponse;
        private Integer languageId;
        private String paymentMethod;
        private String paymentMethodText;
        /**
         * Price and quantity are strings, not numbers, so a value such as "12.5" must be parsed by
         * the caller before any arithmetic.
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
         * The wildcard element type means elements come back as Object and must be cast by the
         * caller, and setQuotationList accepts a list of any element type.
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

        public ExhibitorBuyerBean getExhibitorBuyer() {
            return exhibitorBuyer;
        }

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
         * Returns the field as is, so this can be null where most String getters here give an
         * empty string; for example, an unset price yields null while an unset priceUnit yields
         * "".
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

        public String getProcessStatus() {
            return processStatus == null ? "" : processStatus;
        }

        public String getPurchaseType() {
            return purchaseType == null ? "" : purchaseType;
        }

        public String getPurchaseTypeText() {
            return purchaseTypeText == null ? "" : purchaseTypeText;
        }

        /**
         * Like getPrice, this passes null through instead of substituting an empty string.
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
         * A null field yields a new empty ArrayList that is not stored back, so each such call
         * returns a different list and anything added to it is lost; call setQuotationList to keep
         * a list.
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

        /**
         * Returns null when unset, unlike getId, which returns an empty string, so code comparing
         * user ids should allow for null.
         */
        public String getUserId() {
            return userId;
        }

        /**
         * Setters assign the given value directly with no copying or validation, so null is
         * accepted and is then handled by each getter as it chooses.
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
         * Stores the given object by reference; getExhibitorBuyer returns that same object, or
         * null if it was never set.
         */
        public void setExhibitorBuyer(ExhibitorBuyerBean exhibitorBuyer) {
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
         * Keeps the caller's list itself rather than a copy, so later changes the caller makes to
         * that list show through getQuotationList.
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
}
