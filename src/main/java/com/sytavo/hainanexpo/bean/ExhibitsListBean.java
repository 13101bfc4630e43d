/*
 * Holds one page of listing results as plain mutable data: the outer class keeps page counters and
 * flags, a SortBean with sort flags, a PageableBean with paging details and a list of ContentBean
 * entries. Nothing here computes or checks values; each field is written by its setter and read
 * back by its getter, and no call order is required. Null handling depends on the type: String and
 * List getters substitute an empty value, while Integer, Boolean, Object and nested-bean getters
 * return null unchanged. The nested classes are static, so each can be built on its own and
 * attached afterwards.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging counters are independent fields, and nothing keeps them consistent with each other or
 * with content, so a page reporting numberOfElements 10 may carry a list of any length.
 */
public class ExhibitsListBean {

    /**
     * Boxed Integer and Boolean fields start as null and stay null until set; unboxing a getter
     * result, as in int pages = getTotalPages(), then throws NullPointerException.
     */
    private Integer totalPages;
    private Integer totalElements;
    private Boolean last;
    private Integer numberOfElements;
    private Boolean first;
    /**
     * Refers to the outer ExhibitsListBean.SortBean, not PageableBean.SortBean; the two classes
     * have the same fields but are separate types and cannot be assigned to each other.
     */
    private SortBean sort;
    private Integer size;
    /**
     * Kept apart from pageable's pageNumber; neither setter updates the other, so the two values
     * can disagree.
     */
    private Integer number;
    private PageableBean pageable;
    private Boolean empty;
    /**
     * May hold null; only getContent hides that, the setter stores whatever it receives.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        // A null field yields a fresh empty ArrayList on each call, so callers can loop without a
        // null check; items added to that returned list are not kept, because the field stays null
        // until setContent is called.
        return content == null ? new ArrayList<>() : content;
    }

    /**
     * Returned as stored, so it may be null, unlike the list returned by getContent.
     */
    public Boolean getEmpty() {
        return empty;
    }

    public Boolean getFirst() {
        return first;
    }

    public Boolean getLast() {
        return last;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public Integer getSize() {
        return size;
    }

    public SortBean getSort() {
        return sort;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up through getContent.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    /**
     * Has no link to content: setting totalElements to 50 leaves getContent().size() unchanged.
     */
    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }


    /**
     * Three independent Boolean flags; nothing keeps sorted and unsorted opposite to each other,
     * and each is null until its setter runs.
     */
    public static class SortBean {

        private Boolean empty;
        private Boolean sorted;
        private Boolean unsorted;

        public Boolean getEmpty() {
            return empty;
        }

        public Boolean getSorted() {
            return sorted;
        }

        public Boolean getUnsorted() {
            return unsorted;
        }

        public void setEmpty(Boolean empty) {
            this.empty = empty;
        }

        public void setSorted(Boolean sorted) {
            this.sorted = sorted;
        }

        public void setUnsorted(Boolean unsorted) {
            this.unsorted = unsorted;
        }

    }

    /**
     * Inside this class the simple name SortBean resolves to the PageableBean.SortBean declared
     * below, because a member type shadows the same-named member type of the enclosing class.
     */
    public static class PageableBean {

        /**
         * Typed as PageableBean.SortBean, so a value taken from ExhibitsListBean.getSort() cannot
         * be passed to setSort here without copying its three flags into a new instance.
         */
        private SortBean sort;
        /**
         * Stored as given and not derived from pageNumber and pageSize; for page 2 of size 20,
         * getOffset returns whatever was set, not a value computed here.
         */
        private Integer offset;
        private Integer pageNumber;
        private Integer pageSize;
        /**
         * paged and unpaged are set separately, so both can be true, both false or both null.
         */
        private Boolean paged;
        private Boolean unpaged;

        public Integer getOffset() {
            return offset;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Boolean getPaged() {
            return paged;
        }

        public SortBean getSort() {
            return sort;
        }

        public Boolean getUnpaged() {
            return unpaged;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public void setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPaged(Boolean paged) {
            this.paged = paged;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public void setUnpaged(Boolean unpaged) {
            this.unpaged = unpaged;
        }


        /**
         * Same three flags and accessors as the outer SortBean, but a distinct class; code
         * handling both must treat them as unrelated types.
         */
        public static class SortBean {

            private Boolean empty;
            private Boolean sorted;
            private Boolean unsorted;

            public Boolean getEmpty() {
                return empty;
            }

            public Boolean getSorted() {
                return sorted;
            }

            public Boolean getUnsorted() {
                return unsorted;
            }

            public void setEmpty(Boolean empty) {
                this.empty = empty;
            }

            public void setSorted(Boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(Boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }

    /**
     * One listing entry. Its fields are declared in two groups, at the top and after the setters,
     * which has no effect on behaviour since none has an initializer. String getters turn null
     * into an empty string, so a caller cannot tell an unset value from one set to empty.
     */
    public static class ContentBean {
        private String id;
        private String countryArea;
        private String countryAreaText;
        private String productColor;
        private String productKeyword;
        private String productLabel;
        private String productMaterial;
        private String productName;
        private String productPattern;
        private String productPatternText;
        private String topCategory;
        private String topCategoryText;
        private String updateBy;
        private String productRemark;
        private String subCategory;
        private String reviewer;
        /**
         * Declared as Object, so any value can be stored; callers must check its runtime type
         * before casting, and the getter returns null when it is unset.
         */
        private Object reviewerDate;
        private String subCategoryText;
        private String updateDate;
        private String productType;
        private String shippingLocations;
        private String feature;
        private String productSize;
        private String tradeForms;
        /**
         * The numeric fields are boxed Integers returned unchanged, so a missing moq, maxPrice or
         * minPrice reads as null rather than 0.
         */
        private Integer moq;
        private String priceUnit;
        /**
         * Set independently of minPrice; nothing checks that minPrice is at most maxPrice.
         */
        private Integer maxPrice;
        private Integer minPrice;
        private String tradeFormsText;
        private String moqUnitText;
        private String priceUnitText;
        /**
         * Integer rather than Boolean; the getter returns it unchanged, so callers must handle
         * null as well as the stored numbers.
         */
        private Integer haveCollection;

        /**
         * Reads a field declared in the second group near the end of the class and applies the
         * same null-to-empty-string rule as the other String getters.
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
         * Unlike the String getters, returns the nested bean reference unchanged, so it is null
         * until setExhibitorBuyer is called.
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
         * Returned boxed; a test such as getHaveCollection() == 1 unboxes the value and throws
         * NullPointerException when it is unset.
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

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * No fallback value: returns null when unset, unlike the String getters around it.
         */
        public Integer getLanguageId() {
            return languageId;
        }

        /**
         * Returns null when unset, so arithmetic such as getMaxPrice() - getMinPrice() throws
         * NullPointerException unless both prices were set.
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
         * The only Object getter; it performs no conversion and no null substitution.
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
         * A null field yields a new empty ArrayList on each call; adding to it does not store
         * anything, so setTxtsCleanHtml is the only way to attach a list.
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
         * Returns null when unset; unboxing into an int would throw NullPointerException.
         */
        public Integer getUserId() {
            return userId;
        }

        /**
         * Setters accept null; the matching String getter then returns an empty string, so
         * setBoothNumber(null) and never calling the setter look the same to readers.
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
         * Accepts any object and stores it as is; the getter returns that same reference.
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
         * Stores the caller's list reference without copying, so later changes to that list are
         * visible through getTxtsCleanHtml.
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

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Second group of fields, read by the getters and setters above; Java lets methods use
         * fields declared later in the class.
         */
        private String boothNumber;
        private String businessType;
        private String businessTypeText;
        private String createBy;
        private String createDate;
        private String details;
        private String exhibitionHall;
        private String exhibitionHallText;
        private String exhibitionPeriod;
        private String exhibitionPeriodText;
        private ExhibitorBuyerBean exhibitorBuyer;
        private String hallRegion;
        private String hallRegionText;
        private String history;
        private String historyText;
        private Integer languageId;
        private String moqUnit;
        private String originalCountry;
        private String picture1;
        private String picture2;
        private String picture3;
        private String picture4;
        private String productSn;
        private String showPriceStatus;
        private String status;
        private String targetMarket;
        private String targetMarketText;
        /**
         * Null until set; getTxtsCleanHtml substitutes an empty list only when reading.
         */
        private List<String> txtsCleanHtml;
        private Integer userId;
    }

}
