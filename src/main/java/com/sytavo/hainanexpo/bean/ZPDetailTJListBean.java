/*
 * Holds one decoded response of a paged product list: a status code, an error message, and a
 * DataBean with page bookkeeping plus a list of ListBean records. The three types store what their
 * setters receive and nothing more; no method here fetches, validates or computes values. Reads
 * are shaped so consumers meet null less often. String getters turn null into "", and List getters
 * turn null into a fresh empty ArrayList. Integer, Boolean, Object and nested-bean getters pass
 * null straight through. A caller walks getData(), then getList(), then each ListBean's getters,
 * null-checking the boxed and nested values.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 展品推荐列表
 */
public class ZPDetailTJListBean {
    /**
     * Response status as set; it may stay null, so compare it with equals, or null-check it before
     * unboxing, because unboxing null throws NullPointerException.
     */
    private Integer code;
    /**
     * The paged payload; its getter applies no default object, so it stays null when it was never
     * set.
     */
    private DataBean data;
    /**
     * Raw message as set; the getter, not this field or its setter, maps null to an empty string.
     */
    private String errorMsg;

    /**
     * Returns the boxed code unchanged, null included. For example, code == 200 on an Integer
     * compares references, because 200 lies outside the small Integer cache, so use equals or
     * intValue after a null check.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Callers null-check this before reading getList or any page field, because no default
     * DataBean is created here.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Turns a missing message into "", so display code can show it or test isEmpty without a null
     * check; the field itself still holds null.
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
     * Stores the value as given, null included; the empty-string default is applied on read.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Page wrapper: bookkeeping numbers and flags about one page, plus the records in list. The
     * fields are independent; nothing keeps pageNum, pages, total or the flags consistent with
     * each other or with list.size(), so a consumer relies on whatever values were set.
     */
    public static class DataBean {
        private Integer endRow;
        private Boolean hasNextPage;
        private Boolean hasPreviousPage;
        /**
         * isFirstPage and isLastPage are reached through getFirstPage/setFirstPage and
         * getLastPage/setLastPage, so the JavaBeans property names are firstPage and lastPage
         * while the field names keep the is prefix.
         */
        private Boolean isFirstPage;
        private Boolean isLastPage;
        /**
         * Records of this page; the field may be null, which getList hides behind an empty list.
         */
        private List<ListBean> list;
        private Integer navigateFirstPage;
        private Integer navigateLastPage;
        private Integer navigatePages;
        /**
         * Boxed page numbers; the getter returns the list as stored, so null entries inside it are
         * not filtered out.
         */
        private List<Integer> navigatepageNums;
        private Integer nextPage;
        private Integer pageNum;
        private Integer pageSize;
        private Integer pages;
        private Integer prePage;
        private Integer size;
        private Integer startRow;
        private Integer total;

        public Integer getEndRow() {
            return endRow;
        }

        /**
         * Returns isFirstPage as a boxed Boolean that may be null; test it with
         * Boolean.TRUE.equals(...) to avoid an unboxing NullPointerException.
         */
        public Boolean getFirstPage() {
            return isFirstPage;
        }

        /**
         * Null when unset; using it directly in an if statement unboxes it and throws on null, so
         * a paging loop has to treat null as a case of its own.
         */
        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public Boolean getHasPreviousPage() {
            return hasPreviousPage;
        }

        /**
         * Same null rule as getFirstPage: a missing flag comes back as null, not false.
         */
        public Boolean getLastPage() {
            return isLastPage;
        }

        /**
         * When list is null, this builds a new empty ArrayList on each call and does not store it,
         * so adds to the returned list are lost; call setList first to get a list that persists.
         * With a null list, getList().size() is 0 and a for-each loop runs zero times.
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
         * Same fresh-empty-list rule as getList: with a null field, each call yields a distinct
         * empty list, so two calls do not return the same object.
         */
        public List<Integer> getNavigatepageNums() {
            return navigatepageNums == null ? new ArrayList<>() : navigatepageNums;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        /**
         * Page number as set; this bean enforces no starting base or range for it.
         */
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
         * Writes the isFirstPage field; the accessor name drops the is prefix, matching the
         * firstPage property.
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
         * Keeps the caller's list reference without copying it, so later changes through that
         * reference show up in getList.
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
         * Stores the reference as given; passing null makes getNavigatepageNums fall back to a
         * fresh empty list again.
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
         * One record of the list. Many String fields come in pairs, such as businessType and
         * businessTypeText or topCategory and topCategoryText. The bean stores both members of a
         * pair and derives neither from the other, so each must be set separately.
         */
        public static class ListBean {
            private String boothNumber;
            private String businessType;
            private String businessTypeText;
            private String countryArea;
            private String countryAreaText;
            private String createBy;
            /**
             * createDate and updateDate are plain strings; the bean neither parses them nor checks
             * their format.
             */
            private String createDate;
            private String details;
            private String exhibitionHall;
            private String exhibitionHallText;
            private String exhibitionPeriod;
            private String exhibitionPeriodText;
            /**
             * Nested bean with no default instance; its getter returns null when unset, so check
             * it before reading its members.
             */
            private ExhibitorBuyerBean exhibitorBuyer;
            private String feature;
            private String hallRegion;
            private String hallRegionText;
            /**
             * Integer flags such as haveCollection, isNew, isSift and isTop carry no default.
             * Their getters return null when unset, and the bean limits them to no range of
             * values.
             */
            private Integer haveCollection;
            private String history;
            private String historyText;
            /**
             * id is a String; getId reports a missing id as "" rather than null.
             */
            private String id;
            private Integer isNew;
            private Integer isSift;
            private Integer isTop;
            /**
             * languageId and userId are boxed Integers with no default value.
             */
            private Integer languageId;
            /**
             * minPrice and maxPrice are stored independently. Nothing ensures minPrice <=
             * maxPrice, and either may be null, so a price-range display must handle each side
             * being absent.
             */
            private Integer maxPrice;
            private Integer minPrice;
            /**
             * Integer quantity as set, possibly null; its unit is kept separately in moqUnit and
             * moqUnitText.
             */
            private Integer moq;
            private String moqUnit;
            private String moqUnitText;
            private String originalCountry;
            /**
             * picture1 to picture4 are four independent slots; an unset slot reads as "", so
             * image-loading code can skip entries with isEmpty() instead of null checks.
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
             * Typed as Object, so any object can be stored here and is returned untyped; callers
             * check it with instanceof before casting.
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
            /**
             * List of strings; its getter substitutes a fresh empty list for null.
             */
            private List<String> txtsCleanHtml;
            private String updateBy;
            private String updateDate;
            private Integer userId;

            /**
             * Like every String getter in this class, returns "" for a null field, so text views
             * can be filled directly without a null check.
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
             * Unlike the String getters, this returns null when the field is unset.
             */
            public ExhibitorBuyerBean getExhibitorBuyer() {
                return exhibitorBuyer;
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

            /**
             * Returns null when unset; comparing it with == to an int literal unboxes it and
             * throws NullPointerException on null, so compare by calling equals on a non-null
             * Integer.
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

            /**
             * With id unset, a lookup keyed by this value receives "" rather than null.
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
             * Returns the boxed maximum. For example, with minPrice 10 and maxPrice null, code
             * that prints a min-to-max range by unboxing both would throw unless each side is
             * checked first.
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

            /**
             * Four separate getters. For example, with picture1 set and picture2 to picture4
             * unset, getPicture2() through getPicture4() all return "", so counting non-empty
             * results gives 1.
             */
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
             * Returns the untyped value unchanged, null included.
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

            /**
             * Same fresh-empty-list rule as DataBean.getList: a list returned here is discarded
             * unless setTxtsCleanHtml has stored one first.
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
             * Boxed Integer, null when unset.
             */
            public Integer getUserId() {
                return userId;
            }

            /**
             * Setters store their arguments as given, including null; the matching String getters
             * convert null back to "" on read, so setBoothNumber(null) followed by
             * getBoothNumber() yields "".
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
             * Stores the nested bean reference; getExhibitorBuyer returns that same reference, so
             * changes made through it are visible here.
             */
            public void setExhibitorBuyer(ExhibitorBuyerBean exhibitorBuyer) {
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
             * Accepts any object type; nothing checks what kind of value it is.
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

            /**
             * Stores the list reference as given; passing null makes the getter return a fresh
             * empty list again.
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
             * Like the other Integer setters, this accepts null, which getUserId then returns
             * unchanged.
             */
            public void setUserId(Integer userId) {
                this.userId = userId;
            }

        }
    }
}
