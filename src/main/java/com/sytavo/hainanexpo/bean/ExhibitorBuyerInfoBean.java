/*
 * Holds a status code, an error message and a list of nested DataBean records, each made of many
 * text fields, a few Integer fields and two lists. Every String getter in both classes turns a
 * null field into "", and every List getter turns a null field into a new empty ArrayList. Integer
 * fields are returned exactly as stored, so they can still be null. Setters store whatever they
 * are given, including null, so the null masking happens only on read. Callers can therefore use
 * the text and list getters without null checks, but the Integer getters still need them.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer holder with no constructor of its own, so all three fields start null until a setter runs.
 * Reading right after construction gives getCode() null, getData() an empty list and getErrorMsg()
 * "".
 */
public class ExhibitorBuyerInfoBean {

    /**
     * Boxed rather than int, so an unset code stays null instead of 0, and callers must check for
     * null before comparing it as a number.
     */
    private Integer code;
    /**
     * May stay null; the getter hides that by returning an empty list, so an absent list and an
     * empty one look the same to callers.
     */
    private List<DataBean> data;
    private String errorMsg;


    /**
     * Returns the raw Integer with no default, so something like int c = bean.getCode() throws
     * NullPointerException on unboxing when no code was ever set.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * When data is null this builds a brand-new empty list on every call and does not store it.
     * Items added to that list are lost: after getData().add(x) on a fresh bean, a second
     * getData() is still empty with size 0. Once setData has stored a list, that same list is
     * returned, and changes made through it show up in the bean.
     */
    public List<DataBean> getData() {

        return data==null?new ArrayList<>():data;
    }

    /**
     * Null becomes "", so callers cannot tell a missing message from an empty one. Both give ""
     * and isEmpty() is true.
     */
    public String getErrorMsg() {
        return errorMsg==null?"":errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Keeps the reference it is passed, not a copy, so later changes to the caller's list are
     * visible through getData(). Passing null brings back the empty-list fallback.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One record in the data list. It is a static nested class, so it can be created without an
     * outer instance. All fields start null, and it has no constructor or validation, so any mix
     * of fields may be missing.
     */
    public static class DataBean {

        /**
         * The String fields from here on all follow one rule: their getter gives "" for null. Code
         * that needs to know whether a value was really sent cannot find out through the getters.
         */
        private String address;
        private String booth;
        private String businessLicense;
        private String businessLicenseCode;
        private String businessScope;
        private String businessType;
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
        /**
         * Integer, like the other numeric fields below, and returned without a default. It may be
         * null, and the bean gives no meaning to its numbers.
         */
        private Integer haveCollection;
        private String history;
        private String historyText;
        private String introduction;
        /**
         * These three flags and languageId are boxed Integers with no fallback. Compare them with
         * equals or check for null first, because unboxing a null one throws.
         */
        private Integer isNew;
        private Integer isSift;
        private Integer isTop;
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
         * Wildcard element type: callers can read the items only as Object and cannot add anything
         * except null through this type.
         */
        private List<?> productsList;
        private String registeredCapital;
        private String registeredDate;
        private String reviewStatus;
        private String reviewer;
        private String reviewerDate;
        private String scaleEnterprises;
        private String scaleEnterprisesText;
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
         * turnover and turnvolume are Integers with no default, unlike the String fields. A
         * missing value stays null.
         */
        private Integer turnover;
        private Integer turnvolume;
        /**
         * List of strings with the same fallback as data: null reads back as a new empty list that
         * is not kept.
         */
        private List<String> txtsCleanHtml;
        private String types;
        private String updateDate;
        private String userId;

        /**
         * The pattern every String getter here uses: after setAddress(null), getAddress() returns
         * "". After setAddress("") it also returns "", so both cases give the same result.
         */
        public String getAddress() {
            return address==null?"":address;
        }

        public String getBooth() {
            return booth==null?"":booth;
        }

        public String getBusinessLicense() {
            return businessLicense==null?"":businessLicense;
        }

        public String getBusinessLicenseCode() {
            return businessLicenseCode==null?"":businessLicenseCode;
        }

        public String getBusinessScope() {
            return businessScope==null?"":businessScope;
        }

        public String getBusinessType() {
            return businessType==null?"":businessType;
        }

        public String getBusinessTypeText() {
            return businessTypeText==null?"":businessTypeText;
        }

        public String getCompany() {
            return company==null?"":company;
        }

        public String getCompanyType() {
            return companyType==null?"":companyType;
        }

        public String getCompanyTypeText() {
            return companyTypeText==null?"":companyTypeText;
        }

        public String getContacts() {
            return contacts==null?"":contacts;
        }

        public String getCountryArea() {
            return countryArea==null?"":countryArea;
        }

        public String getCountryAreaText() {
            return countryAreaText==null?"":countryAreaText;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getEmail() {
            return email==null?"":email;
        }

        public String getExhibitionHall() {
            return exhibitionHall==null?"":exhibitionHall;
        }

        public String getExhibitionHallText() {
            return exhibitionHallText==null?"":exhibitionHallText;
        }

        public String getExhibitorId() {
            return exhibitorId==null?"":exhibitorId;
        }

        public String getHallRegion() {
            return hallRegion==null?"":hallRegion;
        }

        public String getHallRegionText() {
            return hallRegionText==null?"":hallRegionText;
        }

        /**
         * Returned unchanged, possibly null. There is no 0 fallback, unlike the "" fallback of the
         * text getters.
         */
        public Integer getHaveCollection() {
            return haveCollection;
        }

        public String getHistory() {
            return history==null?"":history;
        }

        public String getHistoryText() {
            return historyText==null?"":historyText;
        }

        public String getIntroduction() {
            return introduction==null?"":introduction;
        }

        /**
         * May be null. Writing if (getIsNew() == 1) unboxes it and throws NullPointerException
         * when the field was never set.
         */
        public Integer getIsNew() {
            return isNew;
        }

        public Integer getIsSift() {
            return isSift;
        }

        public Integer getIsTop() {
            return isTop;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public String getLogo() {
            return logo==null?"":logo;
        }

        public String getPicture1() {
            return picture1==null?"":picture1;
        }

        public String getPicture2() {
            return picture2==null?"":picture2;
        }

        public String getPicture3() {
            return picture3==null?"":picture3;
        }

        public String getPicture4() {
            return picture4==null?"":picture4;
        }

        public String getPostalCode() {
            return postalCode==null?"":postalCode;
        }

        public String getProductPattern() {
            return productPattern==null?"":productPattern;
        }

        public String getProductPatternText() {
            return productPatternText==null?"":productPatternText;
        }

        /**
         * Gives a fresh, unstored empty list when the field is null. A non-null list comes back as
         * the same instance that setProductsList received.
         */
        public List<?> getProductsList() {
            return productsList==null?new ArrayList<>():productsList;
        }

        public String getRegisteredCapital() {
            return registeredCapital==null?"":registeredCapital;
        }

        public String getRegisteredDate() {
            return registeredDate==null?"":registeredDate;
        }

        public String getReviewStatus() {
            return reviewStatus==null?"":reviewStatus;
        }

        public String getReviewer() {
            return reviewer==null?"":reviewer;
        }

        public String getReviewerDate() {
            return reviewerDate==null?"":reviewerDate;
        }

        public String getScaleEnterprises() {
            return scaleEnterprises==null?"":scaleEnterprises;
        }

        public String getScaleEnterprisesText() {
            return scaleEnterprisesText==null?"":scaleEnterprisesText;
        }

        public String getSessions() {
            return sessions==null?"":sessions;
        }

        public String getSessionsText() {
            return sessionsText==null?"":sessionsText;
        }

        public String getSiteUrl() {
            return siteUrl==null?"":siteUrl;
        }

        public String getSubCategory() {
            return subCategory==null?"":subCategory;
        }

        public String getSubCategoryText() {
            return subCategoryText==null?"":subCategoryText;
        }

        public String getTargetMarket() {
            return targetMarket==null?"":targetMarket;
        }

        public String getTargetMarketText() {
            return targetMarketText==null?"":targetMarketText;
        }

        public String getTel() {
            return tel==null?"":tel;
        }

        public String getTopCategory() {
            return topCategory==null?"":topCategory;
        }

        public String getTopCategoryText() {
            return topCategoryText==null?"":topCategoryText;
        }

        public String getTradeForms() {
            return tradeForms==null?"":tradeForms;
        }

        public String getTradeFormsText() {
            return tradeFormsText==null?"":tradeFormsText;
        }

        /**
         * Returns the stored Integer as is, so sums or comparisons over records must skip or
         * default null entries themselves.
         */
        public Integer getTurnover() {
            return turnover;
        }

        public Integer getTurnvolume() {
            return turnvolume;
        }

        /**
         * Same fallback as getData: null gives a new empty list each time, so adding to the result
         * has no lasting effect until a real list is set.
         */
        public List<String> getTxtsCleanHtml() {
            return txtsCleanHtml==null?new ArrayList<>():txtsCleanHtml;
        }

        public String getTypes() {
            return types==null?"":types;
        }

        public String getUpdateDate() {
            return updateDate==null?"":updateDate;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        /**
         * Setters store the argument unchanged, null included. The matching getter applies the ""
         * or empty-list fallback later, on each read.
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

        public void setBusinessLicenseCode(String businessLicenseCode) {
            this.businessLicenseCode = businessLicenseCode;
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

        /**
         * Accepts null, which the getter passes straight back to the caller.
         */
        public void setHaveCollection(Integer haveCollection) {
            this.haveCollection = haveCollection;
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

        public void setIsNew(Integer isNew) {
            this.isNew = isNew;
        }

        public void setIsSift(Integer isSift) {
            this.isSift = isSift;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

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
         * Stores the caller's list by reference. Afterwards getProductsList() returns this exact
         * list.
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

        public void setReviewerDate(String reviewerDate) {
            this.reviewerDate = reviewerDate;
        }

        public void setScaleEnterprises(String scaleEnterprises) {
            this.scaleEnterprises = scaleEnterprises;
        }

        public void setScaleEnterprisesText(String scaleEnterprisesText) {
            this.scaleEnterprisesText = scaleEnterprisesText;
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

        public void setTurnover(Integer turnover) {
            this.turnover = turnover;
        }

        public void setTurnvolume(Integer turnvolume) {
            this.turnvolume = turnvolume;
        }

        /**
         * Keeps the reference given. null brings back the empty-list fallback in getTxtsCleanHtml.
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
         * Last setter. Like the others, it leaves the field null when given null, and getUserId
         * then reads it as "".
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
