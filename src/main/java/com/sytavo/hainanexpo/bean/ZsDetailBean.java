/*
 * Holds one detail record as plain mutable state. A top-level wrapper has a numeric code, an error
 * message and a single DataBean. The DataBean carries company-level fields and a list of
 * ProductsListBean entries, each with its own product fields. No method computes anything: each
 * getter reads one field and each setter overwrites one field, so values go in through setters and
 * come out through getters. Most String getters turn a null field into an empty string, and the
 * list getters turn null into a new empty ArrayList, while Integer and Object getters hand back
 * null unchanged. The three classes share no state beyond the references the setters store, and no
 * call order is required.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper. Code and errorMsg sit beside data, so a caller can read the status fields
 * even when data is null. No constructor is declared, so the implicit no-argument one creates an
 * instance with every field null.
 */
public class ZsDetailBean {
    /**
     * Boxed Integer that stays null until setCode runs; no default value is substituted for it
     * anywhere in this class.
     */
    private Integer code;
    /**
     * The single nested record. Its getter does not default it, so callers must null-check before
     * reading any DataBean field through it.
     */
    private DataBean data;
    /**
     * Stored raw; only the getter masks null, so the field itself is still null after
     * setErrorMsg(null).
     */
    private String errorMsg;

    /**
     * Returns null on a fresh wrapper. A test like getCode() == 0 unboxes and throws
     * NullPointerException there, whereas Integer.valueOf(0).equals(getCode()) simply gives false.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible through this wrapper; a null result means data is unset.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Maps a null message to "", so getErrorMsg().isEmpty() can be called on a fresh instance. It
     * cannot tell an unset message from one set to an empty string, since both read back as "".
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * Accepts any value including null; no range check is made, so what a given code means is
     * decided entirely by callers.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Stores the reference without copying, so later edits to the passed DataBean show through
     * getData, and one DataBean may be shared by several wrappers.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Static nested, so it can be created with new ZsDetailBean.DataBean() without an outer
     * instance. It holds company-level fields plus productsList. Every field is independent, and
     * no setter touches any other field.
     */
    public static class DataBean {
        /**
         * All String fields below start null. Apart from userId, their getters report an unset
         * value as "", so the blank string is the only sign of absence a caller sees.
         */
        private String address;
        private String booth;
        private String businessLicense;
        private String businessScope;
        /**
         * Several fields come in pairs such as businessType and businessTypeText. The two halves
         * are stored separately and nothing keeps them in step, so setting one leaves the other as
         * it was.
         */
        private String businessType;
        private String businessTypeText;
        private String company;
        private String companyType;
        private String companyTypeText;
        private String contacts;
        private String countryArea;
        private String countryAreaText;
        /**
         * createDate and the other date fields (registeredDate, updateDate) are plain strings. No
         * parsing or format check happens, so the text read back is exactly what was set, or ""
         * when unset.
         */
        private String createDate;
        private String email;
        private String exhibitionHall;
        private String exhibitionHallText;
        private String exhibitorId;
        private String hallRegion;
        private String hallRegionText;
        /**
         * The Integer fields from here on (haveCollection, isNew, isSift, isTop, languageId,
         * turnover, turnvolume) are boxed, and their getters do not default them, so each can read
         * back as null.
         */
        private Integer haveCollection;
        private String history;
        private String historyText;
        private String introduction;
        private Integer isNew;
        private Integer isSift;
        private Integer isTop;
        private Integer languageId;
        private String logo;
        /**
         * Four separate picture slots rather than a list. Each is read and written on its own, and
         * an unset slot reads as "" rather than being skipped, so callers that walk through them
         * must test for the empty string.
         */
        private String picture1;
        private String picture2;
        private String picture3;
        private String picture4;
        private String postalCode;
        private String productPattern;
        private String productPatternText;
        /**
         * May be null in the field; getProductsList hides that by returning a new list each time.
         */
        private List<ProductsListBean> productsList;
        /**
         * Kept as text rather than a number, so any arithmetic needs parsing by the caller. An
         * unset value reads as "", which Integer.parseInt rejects with NumberFormatException.
         */
        private String registeredCapital;
        private String registeredDate;
        private String reviewStatus;
        private String reviewer;
        /**
         * Typed as Object, unlike the String reviewerDate in ProductsListBean. Whatever value is
         * stored comes back with no conversion, so callers must check its runtime type before
         * casting.
         */
        private Object reviewerDate;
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
        private Integer turnover;
        private Integer turnvolume;
        /**
         * Like productsList, a null here is masked only by its getter, never in the field.
         */
        private List<String> txtsCleanHtml;
        private String types;
        private String updateDate;
        /**
         * Its getter passes null through, unlike the other String fields in this class.
         */
        private String userId;

        /**
         * Pattern shared by the String getters of this class: a null check returns "" and
         * otherwise returns the stored string itself, so an unset address and one set to "" look
         * the same to callers.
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

        /**
         * Same null-to-empty rule as its neighbours, and behaves identically despite the different
         * spacing around ? and :.
         */
        public String getHallRegion() {
            return hallRegion == null? "": hallRegion;
        }

        public String getHallRegionText() {
            return hallRegionText == null ? "" : hallRegionText;
        }

        /**
         * Returns the boxed value unchanged. Assigning the result to an int, as in int c =
         * getHaveCollection() on a fresh bean, unboxes null and throws NullPointerException, so
         * test for null first.
         */
        public Integer getHaveCollection() {
            return haveCollection;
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
         * isNew, isSift and isTop are Integer, not Boolean. The bean attaches no meaning to any
         * value, and a null result means the field is unset.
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
         * When productsList is null, this builds a new empty ArrayList on every call and does not
         * store it. So getProductsList().add(p) on a fresh bean drops p, and the next call again
         * returns a list of size 0. When the field is set, the same list object is returned, so
         * adding or removing through it changes the bean's contents directly.
         */
        public List<ProductsListBean> getProductsList() {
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
         * Returns the Object as stored, possibly null; no empty-string default applies because the
         * type is not String.
         */
        public Object getReviewerDate() {
            return reviewerDate;
        }

        public String getScaleEnterprises() {
            return scaleEnterprises == null ? "" : scaleEnterprises;
        }

        public String getScaleEnterprisesText() {
            return scaleEnterprisesText == null ? "" : scaleEnterprisesText;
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
         * turnover and turnvolume are returned as stored. Both may be null, and no relation
         * between them is checked.
         */
        public Integer getTurnover() {
            return turnover;
        }

        public Integer getTurnvolume() {
            return turnvolume;
        }

        /**
         * Same rule as getProductsList: a null field yields a fresh, unsaved empty list each time,
         * while a set field yields the live list the setter stored.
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
         * Returns the raw field, so a caller gets null, not "", when userId is unset;
         * getUserId().length() on a fresh bean throws NullPointerException.
         */
        public String getUserId() {
            return userId;
        }

        /**
         * Setters in this class store the argument as given, null included. Passing null makes the
         * matching String getter read "" again, which is how a value is cleared.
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

        /**
         * Accepts null, after which getHaveCollection returns null rather than any default.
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

        /**
         * The isNew, isSift and isTop setters accept any Integer or null; no value range is
         * enforced.
         */
        public void setIsNew(Integer isNew) {
            this.isNew = isNew;
        }

        public void setIsSift(Integer isSift) {
            this.isSift = isSift;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        /**
         * Stored as given; getLanguageId returns it unchanged, null included.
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
         * Keeps the caller's list reference without copying, so items the caller later adds to
         * that list appear in getProductsList. Passing null restores the getter's fresh-empty-list
         * behaviour.
         */
        public void setProductsList(List<ProductsListBean> productsList) {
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
         * Any object type may be stored here; the bean does not convert or validate it.
         */
        public void setReviewerDate(Object reviewerDate) {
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
         * Stores the caller's list itself, so the list and the bean share contents until another
         * list or null is set.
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
         * Stores null as given, after which getUserId returns null rather than "".
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Per-product record held in DataBean.productsList. It is static nested, so instances
         * exist without a DataBean and one instance can sit in several lists. It repeats many
         * DataBean field names (businessType, hallRegion, topCategory and more), but the values
         * are stored per product and nothing copies them from or to the enclosing DataBean.
         */
        public static class ProductsListBean {
            /**
             * Every String field here has a getter that maps null to "". The Integer fields,
             * exhibitorBuyer and txtsCleanHtml follow the rules noted at their getters.
             */
            private String boothNumber;
            private String businessType;
            private String businessTypeText;
            private String countryArea;
            private String countryAreaText;
            private String createBy;
            /**
             * Product dates are strings too and follow the same null-to-"" rule on read; no
             * parsing is done.
             */
            private String createDate;
            private String details;
            private String exhibitionHall;
            private String exhibitionHallText;
            private String exhibitionPeriod;
            private String exhibitionPeriodText;
            /**
             * Typed as Object, so the getter returns it unchanged and callers need a type check
             * before any cast.
             */
            private Object exhibitorBuyer;
            private String feature;
            private String hallRegion;
            private String hallRegionText;
            private Integer haveCollection;
            private String history;
            private String historyText;
            /**
             * The product id is a String and reads as "" when unset, so an empty result, not null,
             * signals a product without an id.
             */
            private String id;
            private Integer isNew;
            private Integer isSift;
            private Integer isTop;
            private Integer languageId;
            /**
             * minPrice and maxPrice are separate boxed fields. The setters do not compare them, so
             * a caller must not assume minPrice <= maxPrice, and either may be null.
             */
            private Integer maxPrice;
            private Integer minPrice;
            /**
             * Boxed like the prices. The unit text lives in moqUnit and moqUnitText, which are set
             * independently of moq.
             */
            private Integer moq;
            private String moqUnit;
            private String moqUnitText;
            private String originalCountry;
            private String picture1;
            private String picture2;
            private String picture3;
            private String picture4;
            private String priceUnit;
            private String priceUnitText;
            private String productColor;
            private String productKeyword;
            private String productLabel;
            private String productMaterial;
            private String productName;
            private String productPattern;
            private String productPatternText;
            private String productRemark;
            private String productSize;
            private String productSn;
            private String productType;
            private String reviewer;
            /**
             * String here, whereas DataBean.reviewerDate is Object, so the same name reads back
             * with a different type and different null behaviour in the two classes.
             */
            private String reviewerDate;
            private String shippingLocations;
            /**
             * showPriceStatus and status are free strings; the bean does not restrict them to any
             * set of values.
             */
            private String showPriceStatus;
            private String status;
            private String subCategory;
            private String subCategoryText;
            private String targetMarket;
            private String targetMarketText;
            private String topCategory;
            private String topCategoryText;
            private String tradeForms;
            private String tradeFormsText;
            private List<String> txtsCleanHtml;
            private String updateBy;
            private String updateDate;
            /**
             * Integer here but String in DataBean, so the two userId values cannot be matched with
             * equals without converting one. This getter returns null when unset.
             */
            private Integer userId;

            /**
             * Returns boothNumber, or "" when it is null; each String getter in this class uses
             * the same null check.
             */
            public String getBoothNumber() {
                return boothNumber == null ? "" : boothNumber;
            }

            public String getBusinessType() {
                return businessType == null ? "" : businessType;
            }

            public String getBusinessTypeText() {
                return businessTypeText == null ? "" : businessTypeText;
            }

            public String getCountryArea() {
                return countryArea == null ? "" : countryArea;
            }

            public String getCountryAreaText() {
                return countryAreaText == null ? "" : countryAreaText;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getDetails() {
                return details == null ? "" : details;
            }

            public String getExhibitionHall() {
                return exhibitionHall == null ? "" : exhibitionHall;
            }

            public String getExhibitionHallText() {
                return exhibitionHallText == null ? "" : exhibitionHallText;
            }

            public String getExhibitionPeriod() {
                return exhibitionPeriod == null ? "" : exhibitionPeriod;
            }

            public String getExhibitionPeriodText() {
                return exhibitionPeriodText == null ? "" : exhibitionPeriodText;
            }

            /**
             * Passes the stored Object through, null included.
             */
            public Object getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            public String getFeature() {
                return feature == null ? "" : feature;
            }

            public String getHallRegion() {
                return hallRegion == null? "": hallRegion;
            }

            public String getHallRegionText() {
                return hallRegionText == null ? "" : hallRegionText;
            }

            public Integer getHaveCollection() {
                return haveCollection;
            }

            public String getHistory() {
                return history == null ? "" : history;
            }

            public String getHistoryText() {
                return historyText == null ? "" : historyText;
            }

            public String getId() {
                return id == null ? "" : id;
            }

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

            /**
             * Returned boxed. For example, int spread = getMaxPrice() - getMinPrice() unboxes both
             * and throws NullPointerException if either is unset, so check both for null first.
             */
            public Integer getMaxPrice() {
                return maxPrice;
            }

            public Integer getMinPrice() {
                return minPrice;
            }

            public Integer getMoq() {
                return moq;
            }

            public String getMoqUnit() {
                return moqUnit == null ? "" : moqUnit;
            }

            public String getMoqUnitText() {
                return moqUnitText == null ? "" : moqUnitText;
            }

            public String getOriginalCountry() {
                return originalCountry == null ? "" : originalCountry;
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

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            public String getPriceUnitText() {
                return priceUnitText == null ? "" : priceUnitText;
            }

            public String getProductColor() {
                return productColor == null ? "" : productColor;
            }

            public String getProductKeyword() {
                return productKeyword == null ? "" : productKeyword;
            }

            public String getProductLabel() {
                return productLabel == null ? "" : productLabel;
            }

            public String getProductMaterial() {
                return productMaterial == null ? "" : productMaterial;
            }

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public String getProductPattern() {
                return productPattern == null ? "" : productPattern;
            }

            public String getProductPatternText() {
                return productPatternText == null ? "" : productPatternText;
            }

            public String getProductRemark() {
                return productRemark == null ? "" : productRemark;
            }

            public String getProductSize() {
                return productSize == null ? "" : productSize;
            }

            public String getProductSn() {
                return productSn == null ? "" : productSn;
            }

            public String getProductType() {
                return productType == null ? "" : productType;
            }

            public String getReviewer() {
                return reviewer == null ? "" : reviewer;
            }

            /**
             * Unlike DataBean.getReviewerDate, this maps null to "" because the field is a String.
             */
            public String getReviewerDate() {
                return reviewerDate == null ? "" : reviewerDate;
            }

            public String getShippingLocations() {
                return shippingLocations == null ? "" : shippingLocations;
            }

            public String getShowPriceStatus() {
                return showPriceStatus == null ? "" : showPriceStatus;
            }

            public String getStatus() {
                return status == null ? "" : status;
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
             * Returns a new empty ArrayList when the field is null and does not save it back, so
             * additions to that result are lost. A set field is returned as the same live list.
             */
            public List<String> getTxtsCleanHtml() {
                return txtsCleanHtml == null ? new ArrayList<>() : txtsCleanHtml;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            /**
             * Returns the Integer as stored; a fresh product yields null here.
             */
            public Integer getUserId() {
                return userId;
            }

            /**
             * Setters in this class store their argument unchanged and never touch another field,
             * so a product can be filled field by field in any order.
             */
            public void setBoothNumber(String boothNumber) {
                this.boothNumber = boothNumber;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setBusinessTypeText(String businessTypeText) {
                this.businessTypeText = businessTypeText;
            }

            public void setCountryArea(String countryArea) {
                this.countryArea = countryArea;
            }

            public void setCountryAreaText(String countryAreaText) {
                this.countryAreaText = countryAreaText;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setExhibitionHall(String exhibitionHall) {
                this.exhibitionHall = exhibitionHall;
            }

            public void setExhibitionHallText(String exhibitionHallText) {
                this.exhibitionHallText = exhibitionHallText;
            }

            public void setExhibitionPeriod(String exhibitionPeriod) {
                this.exhibitionPeriod = exhibitionPeriod;
            }

            public void setExhibitionPeriodText(String exhibitionPeriodText) {
                this.exhibitionPeriodText = exhibitionPeriodText;
            }

            /**
             * Accepts any object or null; whatever is passed is exactly what getExhibitorBuyer
             * returns.
             */
            public void setExhibitorBuyer(Object exhibitorBuyer) {
                this.exhibitorBuyer = exhibitorBuyer;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public void setHallRegion(String hallRegion) {
                this.hallRegion = hallRegion;
            }

            public void setHallRegionText(String hallRegionText) {
                this.hallRegionText = hallRegionText;
            }

            public void setHaveCollection(Integer haveCollection) {
                this.haveCollection = haveCollection;
            }

            public void setHistory(String history) {
                this.history = history;
            }

            public void setHistoryText(String historyText) {
                this.historyText = historyText;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * No check against minPrice, so storing a maximum below the current minimum is
             * accepted as is.
             */
            public void setMaxPrice(Integer maxPrice) {
                this.maxPrice = maxPrice;
            }

            /**
             * Mirrors setMaxPrice: no comparison with maxPrice is made.
             */
            public void setMinPrice(Integer minPrice) {
                this.minPrice = minPrice;
            }

            /**
             * Accepts any Integer, whether zero, negative or null, without checks.
             */
            public void setMoq(Integer moq) {
                this.moq = moq;
            }

            public void setMoqUnit(String moqUnit) {
                this.moqUnit = moqUnit;
            }

            public void setMoqUnitText(String moqUnitText) {
                this.moqUnitText = moqUnitText;
            }

            public void setOriginalCountry(String originalCountry) {
                this.originalCountry = originalCountry;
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

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setPriceUnitText(String priceUnitText) {
                this.priceUnitText = priceUnitText;
            }

            public void setProductColor(String productColor) {
                this.productColor = productColor;
            }

            public void setProductKeyword(String productKeyword) {
                this.productKeyword = productKeyword;
            }

            public void setProductLabel(String productLabel) {
                this.productLabel = productLabel;
            }

            public void setProductMaterial(String productMaterial) {
                this.productMaterial = productMaterial;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPattern(String productPattern) {
                this.productPattern = productPattern;
            }

            public void setProductPatternText(String productPatternText) {
                this.productPatternText = productPatternText;
            }

            public void setProductRemark(String productRemark) {
                this.productRemark = productRemark;
            }

            public void setProductSize(String productSize) {
                this.productSize = productSize;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            /**
             * Takes a String, so this setter and DataBean.setReviewerDate(Object) do not accept
             * the same argument types.
             */
            public void setReviewerDate(String reviewerDate) {
                this.reviewerDate = reviewerDate;
            }

            public void setShippingLocations(String shippingLocations) {
                this.shippingLocations = shippingLocations;
            }

            public void setShowPriceStatus(String showPriceStatus) {
                this.showPriceStatus = showPriceStatus;
            }

            public void setStatus(String status) {
                this.status = status;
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
             * Keeps the given list reference, so the caller and this product share one list until
             * it is replaced.
             */
            public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
                this.txtsCleanHtml = txtsCleanHtml;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Takes Integer, so a String value suited to DataBean.setUserId cannot be passed here
             * without converting it.
             */
            public void setUserId(Integer userId) {
                this.userId = userId;
            }
        }
    }
}
