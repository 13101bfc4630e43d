/*
 * Holds the fields of one procurement request as plain strings, with a getter and a setter per
 * field. Every getter turns a null field into an empty string, so a caller reading an unset field
 * gets "" rather than null. Every setter stores its argument as given, null included. No field is
 * checked, parsed or derived from another, so a value set through a setter comes back unchanged
 * from the getter.
 */
package com.sytavo.hainanexpo.bean;

public class ReleaseProcurementBean {

    private String countryArea;
    /**
     * Start and end dates are free text. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String endDate;
    private String languageId;
    private String paymentMethod;
    /**
     * Price and quantity are kept as text, not numbers, so no parsing or range check happens here.
     * A value such as "12.50" comes back exactly as set, and any numeric conversion is left to the
     * caller.
     */
    private String price;
    private String priceUnit;
    private String purchaseType;
    private String quantity;
    private String quantityUnit;
    private String remarks;
    /**
     * The session key travels in the same bean as the request data. Like every other field, it
     * reads back as "" when unset.
     */
    private String sessionKey;
    private String startDate;
    private String subCategory;
    private String supplierType;
    private String title;
    private String topCategory;
    private String tradeForms;
    private String tradeLingo;
    private String transport;

    public String getCountryArea() {
        // Because null becomes "", a field that was never set and one set to "" look the same to a
        // caller of the getter.
        return countryArea == null ? "" : countryArea;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getLanguageId() {
        return languageId == null ? "" : languageId;
    }

    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPriceUnit() {
        return priceUnit == null ? "" : priceUnit;
    }

    public String getPurchaseType() {
        return purchaseType == null ? "" : purchaseType;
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

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public String getSubCategory() {
        return subCategory == null ? "" : subCategory;
    }

    public String getSupplierType() {
        return supplierType == null ? "" : supplierType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTopCategory() {
        return topCategory == null ? "" : topCategory;
    }

    public String getTradeForms() {
        return tradeForms == null ? "" : tradeForms;
    }

    public String getTradeLingo() {
        return tradeLingo == null ? "" : tradeLingo;
    }

    public String getTransport() {
        return transport == null ? "" : transport;
    }

    public void setCountryArea(String countryArea) {
        // Null is accepted and stored here; the matching getter hides it by returning "".
        this.countryArea = countryArea;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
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

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopCategory(String topCategory) {
        this.topCategory = topCategory;
    }

    public void setTradeForms(String tradeForms) {
        this.tradeForms = tradeForms;
    }

    public void setTradeLingo(String tradeLingo) {
        this.tradeLingo = tradeLingo;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }
}
