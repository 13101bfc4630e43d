/*
 * Holds several dozen text, number and list fields as plain mutable state: each setter stores its
 * value as given, null included, and each getter reads it back. Every String getter except
 * getUserId turns a null field into an empty string. The two list getters turn null into a fresh
 * empty ArrayList. Four getters, for languageId, reviewerDate, turnover and userId, pass null
 * through unchanged. There is no required call order: a getter called before its setter simply
 * yields the default described here.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without custom hooks, so default Java serialization writes every field.
 * That succeeds only when the lists in productsList and txtsCleanHtml, their elements, and the
 * object in reviewerDate are themselves serializable at that moment.
 */
public class ExhibitorBuyerBean implements Serializable {

    /**
     * String fields start as null. Nothing in the class validates, trims or normalises them, so
     * whatever a setter receives, including an empty string or null, is kept exactly as passed.
     */
    private String address;
    private String booth;
    private String businessLicense;
    private String businessScope;
    private String businessType;
    /**
     * Several fields come as a plain field paired with a Text-suffixed one, such as businessType
     * and businessTypeText. The class stores each half separately and never derives one from the
     * other, so callers must set both to keep them in step.
     */
    private String businessTypeText;
    private String company;
    private String companyType;
    private String companyTypeText;
    private String contacts;
    private String countryArea;
    private String countryAreaText;
    private String createDate;
    private String email;
    private String exhibitionHall;
    private String exhibitionHallText;
    private String exhibitorId;
    private String hallRegion;
    private String hallRegionText;
    private String history;
    private String historyText;
    private String introduction;
    /**
     * Boxed Integer, so an unset value stays null and getLanguageId returns null rather than zero.
     */
    private Integer languageId;
    private String logo;
    private String picture1;
    private String picture2;
    private String picture3;
    private String picture4;
    private String postalCode;
    private String productPattern;
    private String productPatternText;
    /**
     * The element type is unspecified, so a caller reading items has to cast them to whatever type
     * was stored through setProductsList.
     */
    private List<?> productsList;
    private String registeredCapital;
    private String registeredDate;
    private String reviewStatus;
    private String reviewer;
    /**
     * Typed as Object, so any value can be stored here. getReviewerDate hands it back with no
     * conversion and no null default.
     */
    private Object reviewerDate;
    private String scaleEnterprises;
    private String sessions;
    private String sessionsText;
    private String siteUrl;
    private String subCategory;
    private String subCategoryText;
    private String targetMarket;
    private String targetMarketText;
    private String tel;
    private String topCategory;
    private String topCategoryText;
    private String tradeForms;
    private String tradeFormsText;
    /**
     * Boxed like languageId. Unboxing a null from getTurnover into an int throws
     * NullPointerException, so callers doing arithmetic must check for null first.
     */
    private Integer turnover;
    /**
     * Stored by reference from setTxtsCleanHtml, so changes the caller later makes to that same
     * list show up through the getter.
     */
    private List<String> txtsCleanHtml;
    private String types;
    private String updateDate;
    private String userId;

    /**
     * Null maps to "" here and in the other String getters, so a caller cannot tell an unset
     * address from one set to an empty string. For example, after setAddress(null) this returns ""
     * and its length is 0, the same as after setAddress("").
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getBooth() {
        return booth == null ? "" : booth;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public String getBusinessScope() {
        return businessScope == null ? "" : businessScope;
    }

    public String getBusinessType() {
        return businessType == null ? "" : businessType;
    }

    public String getBusinessTypeText() {
        return businessTypeText == null ? "" : businessTypeText;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public String getCompanyType() {
        return companyType == null ? "" : companyType;
    }

    public String getCompanyTypeText() {
        return companyTypeText == null ? "" : companyTypeText;
    }

    public String getContacts() {
        return contacts == null ? "" : contacts;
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

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getExhibitionHall() {
        return exhibitionHall == null ? "" : exhibitionHall;
    }

    public String getExhibitionHallText() {
        return exhibitionHallText == null ? "" : exhibitionHallText;
    }

    public String getExhibitorId() {
        return exhibitorId == null ? "" : exhibitorId;
    }

    public String getHallRegion() {
        return hallRegion == null ? "" : hallRegion;
    }

    public String getHallRegionText() {
        return hallRegionText == null ? "" : hallRegionText;
    }

    public String getHistory() {
        return history == null ? "" : history;
    }

    public String getHistoryText() {
        return historyText == null ? "" : historyText;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    /**
     * Has no null default, unlike the String getters, so an unset value comes back as null.
     */
    public Integer getLanguageId() {
        return languageId;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public String getPicture1() {
        return picture1 == null ? "" : picture1;
    }

    public String getPicture2() {
        return picture2 == null ? "" : picture2;
    }

    public String getPicture3() {
        return picture3 == null ? "" : picture3;
    }

    public String getPicture4() {
        return picture4 == null ? "" : picture4;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public String getProductPattern() {
        return productPattern == null ? "" : productPattern;
    }

    public String getProductPatternText() {
        return productPatternText == null ? "" : productPatternText;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList that is not saved back. Items
     * added to that returned list are therefore gone on the next call, so store a list through
     * setProductsList first if it must be filled in place. When the field is set, the stored list
     * itself is returned, not a copy.
     */
    public List<?> getProductsList() {
        return productsList == null ? new ArrayList<>() : productsList;
    }

    public String getRegisteredCapital() {
        return registeredCapital == null ? "" : registeredCapital;
    }

    public String getRegisteredDate() {
        return registeredDate == null ? "" : registeredDate;
    }

    public String getReviewStatus() {
        return reviewStatus == null ? "" : reviewStatus;
    }

    public String getReviewer() {
        return reviewer == null ? "" : reviewer;
    }

    /**
     * Returns the raw Object, possibly null, so callers must check its runtime type before
     * casting.
     */
    public Object getReviewerDate() {
        return reviewerDate;
    }

    public String getScaleEnterprises() {
        return scaleEnterprises == null ? "" : scaleEnterprises;
    }

    public String getSessions() {
        return sessions == null ? "" : sessions;
    }

    public String getSessionsText() {
        return sessionsText == null ? "" : sessionsText;
    }

    public String getSiteUrl() {
        return siteUrl == null ? "" : siteUrl;
    }

    public String getSubCategory() {
        return subCategory == null ? "" : subCategory;
    }

    public String getSubCategoryText() {
        return subCategoryText == null ? "" : subCategoryText;
    }

    public String getTargetMarket() {
        return targetMarket == null ? "" : targetMarket;
    }

    public String getTargetMarketText() {
        return targetMarketText == null ? "" : targetMarketText;
    }

    public String getTel() {
        return tel == null ? "" : tel;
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

    /**
     * Returns the stored Integer or null when never set, with no default substituted.
     */
    public Integer getTurnover() {
        return turnover;
    }

    /**
     * Handles null the same way as getProductsList: a fresh empty list on each call while the
     * field is null, which is discarded unless the caller passes it to setTxtsCleanHtml.
     */
    public List<String> getTxtsCleanHtml() {
        return txtsCleanHtml == null ? new ArrayList<>() : txtsCleanHtml;
    }

    public String getTypes() {
        return types == null ? "" : types;
    }

    public String getUpdateDate() {
        return updateDate == null ? "" : updateDate;
    }

    /**
     * Unlike the other String getters, this one has no empty-string default. It returns null until
     * setUserId is called with a value, so code that calls methods on the result must guard
     * against null.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Setters do plain assignment with no checks or copying. Passing null clears the field, and
     * the matching getter then reports its default, an empty string here.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBooth(String booth) {
        this.booth = booth;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeText(String businessTypeText) {
        this.businessTypeText = businessTypeText;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCompanyTypeText(String companyTypeText) {
        this.companyTypeText = companyTypeText;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExhibitionHall(String exhibitionHall) {
        this.exhibitionHall = exhibitionHall;
    }

    public void setExhibitionHallText(String exhibitionHallText) {
        this.exhibitionHallText = exhibitionHallText;
    }

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public void setHallRegion(String hallRegion) {
        this.hallRegion = hallRegion;
    }

    public void setHallRegionText(String hallRegionText) {
        this.hallRegionText = hallRegionText;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setHistoryText(String historyText) {
        this.historyText = historyText;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Storing null here makes getLanguageId return null, so there is no fallback language value in
     * this class.
     */
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public void setPicture4(String picture4) {
        this.picture4 = picture4;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProductPattern(String productPattern) {
        this.productPattern = productPattern;
    }

    public void setProductPatternText(String productPatternText) {
        this.productPatternText = productPatternText;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list made through either side are
     * visible to both. Passing null restores the empty-list behaviour of the getter.
     */
    public void setProductsList(List<?> productsList) {
        this.productsList = productsList;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    /**
     * Accepts an object of any type, and getReviewerDate returns exactly what was stored here,
     * with no conversion.
     */
    public void setReviewerDate(Object reviewerDate) {
        this.reviewerDate = reviewerDate;
    }

    public void setScaleEnterprises(String scaleEnterprises) {
        this.scaleEnterprises = scaleEnterprises;
    }

    public void setSessions(String sessions) {
        this.sessions = sessions;
    }

    public void setSessionsText(String sessionsText) {
        this.sessionsText = sessionsText;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryText(String subCategoryText) {
        this.subCategoryText = subCategoryText;
    }

    public void setTargetMarket(String targetMarket) {
        this.targetMarket = targetMarket;
    }

    public void setTargetMarketText(String targetMarketText) {
        this.targetMarketText = targetMarketText;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    /**
     * Storing null is allowed and is what getTurnover will then return.
     */
    public void setTurnover(Integer turnover) {
        this.turnover = turnover;
    }

    /**
     * Keeps the caller's reference, so an immutable list passed here makes later add calls through
     * getTxtsCleanHtml throw UnsupportedOperationException.
     */
    public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
        this.txtsCleanHtml = txtsCleanHtml;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Passing null here makes getUserId return null, not an empty string, unlike every other
     * String field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
