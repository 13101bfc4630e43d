/*
 * Holds a paged collection result. The outer class carries a numeric code, a DataBean payload and
 * an error message. DataBean carries paging counters plus a list of ListBean items, and each
 * ListBean carries the text, numeric and picture fields of one item. Every method only stores or
 * returns one field, so values enter through the setters and leave through the getters, and no
 * field depends on another. String getters turn null into an empty string and List getters turn
 * null into a fresh empty ArrayList, while Integer, Boolean and Object getters pass null through
 * unchanged.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class CollectExhibitsBean {

    /**
     * Boxed Integer, so it stays null until setCode runs; a comparison against an int literal such
     * as getCode() == 200 unboxes it and throws NullPointerException while it is null.
     */
    private Integer code;
    /**
     * May be null, because getData has no fallback; callers must check it before reaching into the
     * paging fields or the item list.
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
     * A null message comes back as an empty string, so callers can call length() or concatenate
     * without a null check, but an unset message and one explicitly set to an empty string look
     * the same.
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload; passing null makes getData return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Every value here is whatever the last setter stored. Nothing checks that pageNum, pages,
     * total, size and the list agree, so a size of 10 can sit beside a list that holds only 3
     * items.
     */
    public static class DataBean {

        private Integer endRow;
        private Boolean hasNextPage;
        private Boolean hasPreviousPage;
        /**
         * The field is named isFirstPage but its accessors are getFirstPage and setFirstPage, so
         * tools that go by JavaBeans property names see firstPage while tools that go by field
         * names see isFirstPage.
         */
        private Boolean isFirstPage;
        /**
         * Same naming split as isFirstPage: the accessors are getLastPage and setLastPage, not
         * getIsLastPage and setIsLastPage.
         */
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
        private Integer total;
        /**
         * Holds whatever list reference setList received; the list is not copied on the way in or
         * on the way out.
         */
        private List<ListBean> list;
        private List<Integer> navigatepageNums;

        /**
         * Like every Integer and Boolean getter in DataBean, returns null when the field was never
         * set rather than a default such as 0 or false.
         */
        public Integer getEndRow() {
            return endRow;
        }

        /**
         * Reads isFirstPage; a null value is returned as is, so using it directly in an if
         * condition unboxes it and throws NullPointerException.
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
         * When list is null this returns a new empty ArrayList that is not stored, so items added
         * to it are lost and the next call returns another empty list. When list is set, the
         * stored list itself is returned, and changes made to it change this bean.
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
         * Same null rule as getList: a null field yields a detached empty list, and a set field
         * yields the stored list itself.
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

        /**
         * No fallback here, so an unset total is null, not 0; code that adds or compares it as an
         * int must check for null first.
         */
        public Integer getTotal() {
            return total;
        }

        public void setEndRow(Integer endRow) {
            this.endRow = endRow;
        }

        /**
         * Writes the isFirstPage field; a null argument is kept and later returned unchanged by
         * getFirstPage.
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

        public void setLastPage(Boolean lastPage) {
            isLastPage = lastPage;
        }

        /**
         * Stores the reference as given, including null; after setList(null), getList falls back
         * to a new empty list on each call.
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

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getNavigatepageNums.
         */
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
         * One item of the page. All of its String getters substitute an empty string for null, its
         * one List getter substitutes a new empty list, and its Integer and Object getters return
         * null as stored.
         */
        public static class ListBean {

            private String boothNumber;
            private String businessType;
            private String businessTypeText;
            private String countryArea;
            private String countryAreaText;
            private String createBy;
            private String createDate;
            private String details;
            private String exhibitionHall;
            private String exhibitionHallText;
            private String exhibitionPeriod;
            private String exhibitionPeriodText;
            /**
             * Typed as Object, so callers must cast it to use it, and a wrong cast fails with
             * ClassCastException at the call site; its getter has no null fallback.
             */
            private Object exhibitorBuyer;
            private String exhibitorId;
            private String feature;
            private String hallRegion;
            private String hallRegionText;
            /**
             * An Integer, not a boolean: getHaveCollection returns null when unset, so a check
             * such as getHaveCollection() == 1 throws NullPointerException in that case.
             */
            private Integer haveCollection;
            private String history;
            private String historyText;
            private String id;
            /**
             * These three flags are Integers with plain getIsNew, getIsSift and getIsTop
             * accessors, unlike DataBean's Boolean isFirstPage, whose getter drops the is prefix.
             */
            private Integer isNew;
            private Integer isSift;
            private Integer isTop;
            private Integer languageId;
            /**
             * Stored independently of minPrice; nothing checks that minPrice is at most maxPrice,
             * and either one may be null.
             */
            private Integer maxPrice;
            private Integer minPrice;
            /**
             * An Integer count beside the String moqUnit fields; getMoq returns null when unset
             * while getMoqUnit returns an empty string, so showing both together can pair an empty
             * unit with a null number.
             */
            private Integer moq;
            private String moqUnit;
            private String moqUnitText;
            private String originalCountry;
            /**
             * Four separate fields rather than a list. Each getter returns an empty string when
             * unset, so a check for a missing picture must test isEmpty(), because comparing with
             * null never matches.
             */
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
             * Typed as Object, unlike the String createDate and updateDate fields, so it is stored
             * and returned with no null fallback and must be cast before use.
             */
            private Object reviewerDate;
            private String shippingLocations;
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
            private String updateBy;
            private String updateDate;
            private String userId;
            /**
             * A list of strings whose getter follows the same rule as DataBean.getList.
             */
            private List<String> txtsCleanHtml;

            /**
             * An unset or null boothNumber comes back as an empty string; the same rule holds for
             * every String getter in ListBean, so none of them returns null.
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

            public Object getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            public String getExhibitorId() {
                return exhibitorId == null ? "" : exhibitorId;
            }

            public String getFeature() {
                return feature == null ? "" : feature;
            }

            public String getHallRegion() {
                return hallRegion == null ? "" : hallRegion;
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

            /**
             * An unset id reads as an empty string, so two items that both lack an id compare
             * equal through getId().equals.
             */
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
             * Returns the boxed value; unboxing it into an int while it is unset throws
             * NullPointerException, and the same holds for getMinPrice and getMoq.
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
             * No null fallback here, unlike the String getters around it; callers get null when
             * the value was never set.
             */
            public Object getReviewerDate() {
                return reviewerDate;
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

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            /**
             * A null field gives a new empty list that is not stored, so additions to it have no
             * effect on this item; a set field is returned by reference.
             */
            public List<String> getTxtsCleanHtml() {
                return txtsCleanHtml == null ? new ArrayList<>() : txtsCleanHtml;
            }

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
             * Accepts any object without a type check; the value's type only matters to callers
             * that later cast it.
             */
            public void setExhibitorBuyer(Object exhibitorBuyer) {
                this.exhibitorBuyer = exhibitorBuyer;
            }

            public void setExhibitorId(String exhibitorId) {
                this.exhibitorId = exhibitorId;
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

            /**
             * Stores the value as given; nothing limits it to particular numbers.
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

            public void setMaxPrice(Integer maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMinPrice(Integer minPrice) {
                this.minPrice = minPrice;
            }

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
             * Accepts any object, so two items can hold reviewerDate values of different types.
             */
            public void setReviewerDate(Object reviewerDate) {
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

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show through getTxtsCleanHtml.
             */
            public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
                this.txtsCleanHtml = txtsCleanHtml;
            }
        }
    }
}
