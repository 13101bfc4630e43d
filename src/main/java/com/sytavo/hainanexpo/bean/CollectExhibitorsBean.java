/*
 * Models one paged result wrapper: a status code, an error message and a data block holding one
 * page of exhibitor records. Callers read getCode and getErrorMsg first, then go through getData
 * to the paging fields and to getList for the records. All three levels are plain holders filled
 * through setters, with no logic beyond getters that replace null. String and List getters never
 * return null, but the Integer and Boolean getters return their boxed values unchanged. Null
 * Integer and Boolean values therefore pass straight through to callers, and unboxing them fails.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class CollectExhibitorsBean {

    /**
     * Boxed Integer, so an unset code is null, and comparing it with an int literal such as code
     * == 200 unboxes it and throws a NullPointerException.
     */
    private Integer code;
    /**
     * Not replaced when null, so callers reading getData().getList() must check data for null
     * first.
     */
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns an empty string in place of null, so a missing message can be shown or concatenated
     * without a check.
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
     * Describes one page of results. It holds counters and flags for moving between pages, the
     * record list and a list of page numbers. Every counter and flag is a boxed type and may be
     * null.
     */
    public static class DataBean {

        private Integer endRow;
        /**
         * The four paging flags are Boolean objects, so a test such as if (getHasNextPage())
         * throws a NullPointerException when the flag was never set; Boolean.TRUE.equals(...)
         * avoids that.
         */
        private Boolean hasNextPage;
        private Boolean hasPreviousPage;
        /**
         * The field names isFirstPage and isLastPage differ from their accessor names
         * getFirstPage/setFirstPage and getLastPage/setLastPage, so anything that maps by accessor
         * name sees properties called firstPage and lastPage.
         */
        private Boolean isFirstPage;
        private Boolean isLastPage;
        private Integer navigateFirstPage;
        private Integer navigateLastPage;
        private Integer navigatePages;
        private Integer nextPage;
        private Integer pageNum;
        private Integer pageSize;
        private Integer pages;
        private Integer prePage;
        private Integer size;
        private Integer startRow;
        /**
         * Like the other Integer counters, total is returned unchanged, so arithmetic such as
         * total / pageSize fails on an unset value.
         */
        private Integer total;
        private List<ListBean> list;
        /**
         * Holds page numbers as boxed Integers; an unset list is replaced by an empty one in its
         * getter.
         */
        private List<Integer> navigatepageNums;

        public Integer getEndRow() {
            return endRow;
        }

        /**
         * Reads the field isFirstPage even though the method name drops the is prefix; getLastPage
         * below does the same for isLastPage.
         */
        public Boolean getFirstPage() {
            return isFirstPage;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public Boolean getHasPreviousPage() {
            return hasPreviousPage;
        }

        public Boolean getLastPage() {
            return isLastPage;
        }

        /**
         * A null list yields a new empty ArrayList on every call, not stored in the field, so an
         * empty page and a missing list look the same to callers and additions to the result are
         * lost.
         */
        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public Integer getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public Integer getNavigateLastPage() {
            return navigateLastPage;
        }

        public Integer getNavigatePages() {
            return navigatePages;
        }

        /**
         * Same null handling as getList: a fresh empty list per call, never written back.
         */
        public List<Integer> getNavigatepageNums() {
            return navigatepageNums == null ? new ArrayList<>() : navigatepageNums;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getPages() {
            return pages;
        }

        public Integer getPrePage() {
            return prePage;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getStartRow() {
            return startRow;
        }

        public Integer getTotal() {
            return total;
        }

        public void setEndRow(Integer endRow) {
            this.endRow = endRow;
        }

        /**
         * Assigns to isFirstPage without this., which works because the parameter is named
         * firstPage and does not shadow the field.
         */
        public void setFirstPage(Boolean firstPage) {
            isFirstPage = firstPage;
        }

        public void setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(Boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        /**
         * Writes isLastPage; paired with getLastPage above.
         */
        public void setLastPage(Boolean lastPage) {
            isLastPage = lastPage;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigateFirstPage(Integer navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(Integer navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatePages(Integer navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setNextPage(Integer nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public void setPrePage(Integer prePage) {
            this.prePage = prePage;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setStartRow(Integer startRow) {
            this.startRow = startRow;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One exhibitor record. Most fields are Strings whose getters return an empty string in
         * place of null. The Integer fields are returned unchanged and may be null. Many fields
         * come in pairs such as businessType and businessTypeText, a value field next to a Text
         * field, each with its own getter and setter and no link between them in code.
         */
        public static class ListBean {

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
             * Integer, not boolean: an unset value stays null and its getter passes it on, so a
             * check like getHaveCollection() == 1 throws a NullPointerException in that case.
             */
            private Integer haveCollection;
            private String history;
            private String historyText;
            private String introduction;
            /**
             * isNew, isSift and isTop are Integers with plain getters named getIsNew, getIsSift
             * and getIsTop, unlike the Boolean paging flags above whose accessors drop the is
             * prefix.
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
             * turnover and turnvolume are Integers returned without a null fallback, so callers
             * formatting them must handle null.
             */
            private Integer turnover;
            private Integer turnvolume;
            private String types;
            private String updateDate;
            private String userId;
            /**
             * Declared with a wildcard element type, so code holding the returned list can read
             * elements only as Object and cannot add anything but null.
             */
            private List<?> productsList;
            /**
             * Holds a list of Strings; its getter replaces null with a fresh empty list.
             */
            private List<String> txtsCleanHtml;

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getBooth() {
                return booth == null ? "" : booth;
            }

            public String getBusinessLicense() {
                return businessLicense == null ? "" : businessLicense;
            }

            public String getBusinessLicenseCode() {
                return businessLicenseCode == null ? "" : businessLicenseCode;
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

            /**
             * Returns the boxed value directly; callers needing a number should test for null
             * before unboxing.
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
             * Passes null through for an unset flag; the same holds for getIsSift and getIsTop.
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

            /**
             * languageId is boxed and returned unchanged, so an unset value arrives as null.
             */
            public Integer getLanguageId() {
                return languageId;
            }

            /**
             * Like the picture getters below, yields an empty string when unset, so a caller that
             * loads this value gets "" rather than null and must treat the empty string as no
             * value.
             */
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

            public String getReviewerDate() {
                return reviewerDate == null ? "" : reviewerDate;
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
             * No null fallback, unlike the String getters in this class.
             */
            public Integer getTurnover() {
                return turnover;
            }

            public Integer getTurnvolume() {
                return turnvolume;
            }

            public String getTypes() {
                return types == null ? "" : types;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            /**
             * Returns a new empty ArrayList when productsList is null, so a missing list and an
             * empty one look the same; additions to that returned list are not kept.
             */
            public List<?> getProductsList() {
                return productsList == null ? new ArrayList<>() : productsList;
            }

            /**
             * Same as getProductsList: the empty list built for a null field is new on each call
             * and not stored.
             */
            public List<String> getTxtsCleanHtml() {
                return txtsCleanHtml == null ? new ArrayList<> () : txtsCleanHtml;
            }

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
             * Accepts null, which getHaveCollection will then return unchanged.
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

            public void setTypes(String types) {
                this.types = types;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Keeps the given reference rather than a copy, so the caller's later changes show
             * through getProductsList.
             */
            public void setProductsList(List<?> productsList) {
                this.productsList = productsList;
            }

            /**
             * Stores the reference directly; passing null makes getTxtsCleanHtml return a fresh
             * empty list again.
             */
            public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
                this.txtsCleanHtml = txtsCleanHtml;
            }

        }
    }
}
