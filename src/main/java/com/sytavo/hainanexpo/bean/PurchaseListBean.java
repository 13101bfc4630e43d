/*
 * Holds one page of purchase entries together with the paging data that came with it. The
 * page-level object carries counts, position flags, a paging descriptor and a sort descriptor, and
 * each entry is a nested ContentBean made mostly of string fields. Every class here is plain
 * state, filled through setters and read through getters, with no call order required. String and
 * list getters substitute an empty value for null, while Boolean, Integer and object-typed getters
 * pass null through, so callers must treat those two groups differently.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The page-level fields are independent of one another. Nothing recomputes empty, first, last or
 * the counts from content, so a setter call on one never updates another, and consistency depends
 * on whoever fills the object.
 */
public class PurchaseListBean {

    /**
     * May be null when never set. getContent hides that case from callers, but the field itself
     * stays null.
     */
    private List<ContentBean> content;

    /**
     * Wrapper types rather than primitives let every flag and count here stay null when no value
     * was supplied. Unboxing one of them in that case, as in if (page.getLast()), throws
     * NullPointerException.
     */
    private Boolean empty;

    private Boolean first;

    private Boolean last;

    /**
     * Kept separately from pageable's pageNumber, and the two are not cross-checked, so they can
     * disagree.
     */
    private Integer number;

    /**
     * Nothing here ties numberOfElements or size to getContent().size(); all three are whatever
     * values were stored.
     */
    private Integer numberOfElements;

    private PageableBean pageable;

    private Integer size;

    private SortBean sort;

    /**
     * Typed as Integer, so a total above Integer.MAX_VALUE (2147483647) cannot be held here.
     */
    private Integer totalElements;

    private Integer totalPages;

    /**
     * While content is null, each call returns a new empty ArrayList that is not stored. Items
     * added to that list are lost, and the next call returns another fresh list, so populate the
     * page through setContent. Once content is set, the stored list itself is returned and changes
     * to it show up in the bean.
     */
    public List<ContentBean> getContent() {
        if (content == null) {
            return new ArrayList<>();
        }
        return content;
    }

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
     * Keeps the caller's reference rather than a copy, so later changes to the passed list are
     * visible through getContent. Passing null brings back the empty-list fallback.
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

    /**
     * PageableBean's sort is the nested PageableBean.SortBean. That is a different type from this
     * class's SortBean, even though the two have the same fields.
     */
    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Every string getter maps null to the empty string, so callers cannot tell a missing value
     * from one that was present but empty. exhibitorBuyer is the one field whose getter returns
     * null unchanged, and quotationList falls back to a fresh empty list.
     */
    public static class ContentBean {

        private String agree;
        private String company;
        /**
         * Several fields come in pairs, such as countryArea and countryAreaText. Each member of a
         * pair is stored and defaulted on its own, and nothing here keeps the two in step.
         */
        private String countryArea;
        private String countryAreaText;
        /**
         * Dates are plain strings with no parsing or format check here. startDate, endDate,
         * reviewerDate and updateDate behave the same way and read back as "" when unset.
         */
        private String createDate;
        private String disagree;
        private String endDate;
        /**
         * Unlike the string fields, its getter adds no default, so a missing value reaches callers
         * as null.
         */
        private ExhibitorBuyerBean exhibitorBuyer;
        private String haveReplay;
        private String id;
        private String introduction;
        private String isResponse;
        private String languageId;
        private String moqUnitText;
        private String paymentMethod;
        private String paymentMethodText;
        /**
         * Amounts such as price and quantity are held as text, and a missing one reads back as "".
         * Passing that value to Integer.parseInt or new BigDecimal throws NumberFormatException,
         * so check isEmpty() before parsing.
         */
        private String price;
        private String priceUnit;
        private String priceUnitText;
        private String processStatus;
        private String purchaseType;
        private String purchaseTypeText;
        private String quantity;
        private String quantityUnit;
        /**
         * Declared with a wildcard element type, so code holding this list can read elements only
         * as Object and can add nothing except null. Any concrete element type comes from whoever
         * calls setQuotationList.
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
         * Follows the same null-to-"" rule as the other string getters below. The field keeps null
         * and only the returned value changes, so a later setter call with a real value is still
         * seen.
         */
        public String getAgree() {
            if (agree == null) {
                return "";
            }
            return agree;
        }

        public String getCompany() {
            if (company == null) {
                return "";
            }
            return company;
        }

        public String getCountryArea() {
            if (countryArea == null) {
                return "";
            }
            return countryArea;
        }

        public String getCountryAreaText() {
            if (countryAreaText == null) {
                return "";
            }
            return countryAreaText;
        }

        public String getCreateDate() {
            if (createDate == null) {
                return "";
            }
            return createDate;
        }

        public String getDisagree() {
            if (disagree == null) {
                return "";
            }
            return disagree;
        }

        public String getEndDate() {
            if (endDate == null) {
                return "";
            }
            return endDate;
        }

        /**
         * Returns the stored reference as is, possibly null. Chaining a call on the result without
         * a null check throws NullPointerException when no value was set.
         */
        public ExhibitorBuyerBean getExhibitorBuyer() {
            return exhibitorBuyer;
        }

        public String getHaveReplay() {
            if (haveReplay == null) {
                return "";
            }
            return haveReplay;
        }

        /**
         * Returns "" for an entry whose id was never set, so several such entries all report the
         * same id. Code that keys maps or compares entries by id should check for the empty string
         * first.
         */
        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public String getIntroduction() {
            if (introduction == null) {
                return "";
            }
            return introduction;
        }

        public String getIsResponse() {
            if (isResponse == null) {
                return "";
            }
            return isResponse;
        }

        public String getLanguageId() {
            if (languageId == null) {
                return "";
            }
            return languageId;
        }

        public String getMoqUnitText() {
            if (moqUnitText == null) {
                return "";
            }
            return moqUnitText;
        }

        public String getPaymentMethod() {
            if (paymentMethod == null) {
                return "";
            }
            return paymentMethod;
        }

        public String getPaymentMethodText() {
            if (paymentMethodText == null) {
                return "";
            }
            return paymentMethodText;
        }

        public String getPrice() {
            if (price == null) {
                return "";
            }
            return price;
        }

        public String getPriceUnit() {
            if (priceUnit == null) {
                return "";
            }
            return priceUnit;
        }

        public String getPriceUnitText() {
            if (priceUnitText == null) {
                return "";
            }
            return priceUnitText;
        }

        public String getProcessStatus() {
            if (processStatus == null) {
                return "";
            }
            return processStatus;
        }

        public String getPurchaseType() {
            if (purchaseType == null) {
                return "";
            }
            return purchaseType;
        }

        public String getPurchaseTypeText() {
            if (purchaseTypeText == null) {
                return "";
            }
            return purchaseTypeText;
        }

        public String getQuantity() {
            if (quantity == null) {
                return "";
            }
            return quantity;
        }

        public String getQuantityUnit() {
            if (quantityUnit == null) {
                return "";
            }
            return quantityUnit;
        }

        /**
         * Like getContent, this returns a fresh, unstored list when the field is null, so changes
         * to that list are discarded. When a list is set, the stored instance itself is returned.
         */
        public List<?> getQuotationList() {
            if (quotationList == null) {
                return new ArrayList<>();
            }
            return quotationList;
        }

        public String getRemarks() {
            if (remarks == null) {
                return "";
            }
            return remarks;
        }

        public String getReviewStatus() {
            if (reviewStatus == null) {
                return "";
            }
            return reviewStatus;
        }

        public String getReviewer() {
            if (reviewer == null) {
                return "";
            }
            return reviewer;
        }

        public String getReviewerDate() {
            if (reviewerDate == null) {
                return "";
            }
            return reviewerDate;
        }

        public String getStartDate() {
            if (startDate == null) {
                return "";
            }
            return startDate;
        }

        public String getSubCategory() {
            if (subCategory == null) {
                return "";
            }
            return subCategory;
        }

        public String getSubCategoryText() {
            if (subCategoryText == null) {
                return "";
            }
            return subCategoryText;
        }

        public String getSupplierType() {
            if (supplierType == null) {
                return "";
            }
            return supplierType;
        }

        public String getSupplierTypeText() {
            if (supplierTypeText == null) {
                return "";
            }
            return supplierTypeText;
        }

        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public String getTopCategory() {
            if (topCategory == null) {
                return "";
            }
            return topCategory;
        }

        public String getTopCategoryText() {
            if (topCategoryText == null) {
                return "";
            }
            return topCategoryText;
        }

        public String getTradeForms() {
            if (tradeForms == null) {
                return "";
            }
            return tradeForms;
        }

        public String getTradeFormsText() {
            if (tradeFormsText == null) {
                return "";
            }
            return tradeFormsText;
        }

        public String getTradeLingo() {
            if (tradeLingo == null) {
                return "";
            }
            return tradeLingo;
        }

        public String getTradeLingoText() {
            if (tradeLingoText == null) {
                return "";
            }
            return tradeLingoText;
        }

        public String getTransport() {
            if (transport == null) {
                return "";
            }
            return transport;
        }

        public String getTransportText() {
            if (transportText == null) {
                return "";
            }
            return transportText;
        }

        public String getUpdateDate() {
            if (updateDate == null) {
                return "";
            }
            return updateDate;
        }

        public String getUserId() {
            if (userId == null) {
                return "";
            }
            return userId;
        }

        /**
         * Setters here store any value, null included, with no trimming or validation. Null is
         * only smoothed over later by the matching getter.
         */
        public void setAgree(String agree) {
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

        public void setDisagree(String disagree) {
            this.disagree = disagree;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExhibitorBuyer(ExhibitorBuyerBean exhibitorBuyer) {
            this.exhibitorBuyer = exhibitorBuyer;
        }

        public void setHaveReplay(String haveReplay) {
            this.haveReplay = haveReplay;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsResponse(String isResponse) {
            this.isResponse = isResponse;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setMoqUnitText(String moqUnitText) {
            this.moqUnitText = moqUnitText;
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

        /**
         * Stores the given reference without copying, so later changes to that list appear through
         * getQuotationList.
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
     * Holds sort state for the page as a whole. The three flags are separate fields, so sorted and
     * unsorted are not forced to be opposites, and any of them can be null.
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
     * Offset, page number and size are stored values, and nothing here derives one from the
     * others. If a caller relies on the relation, such as page 2 of size 20 starting at item 40,
     * it must compute and check that itself.
     */
    public static class PageableBean {

        private Integer offset;
        private Integer pageNumber;
        private Integer pageSize;
        private Boolean paged;
        /**
         * Inside PageableBean the simple name SortBean resolves to the nested
         * PageableBean.SortBean declared below, not to PurchaseListBean.SortBean. An instance
         * obtained from PurchaseListBean.getSort therefore cannot be passed to setSort here.
         */
        private SortBean sort;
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
         * Repeats the outer SortBean's fields and accessors as a separate type. A change made to
         * one of the two classes has to be repeated in the other wherever both must stay alike.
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
}
