/*
 * Holds one response: a status code, an error message and a DataBean that carries paging counters
 * and flags plus a list of ListBean rows. Each row is a flat set of mostly String fields, many in
 * pairs of a value and a matching ...Text field, with a nested ExhibitorBuyerBean. Every member is
 * a plain field behind a getter and a setter, and no code links one value to another, so nothing
 * keeps the paging numbers consistent with the list that is actually stored. Every String getter
 * returns an empty string in place of null, and every List getter returns a new empty ArrayList in
 * place of null. Integer, Boolean and nested-bean getters pass null straight through. No call
 * order is needed, because each setter only replaces the stored reference.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper whose only nested content is reached through getData; it has no constructor,
 * so every field starts as null until a setter runs.
 */
public class YXZSListBean {

    /**
     * Integer rather than int, so an unset code reads as null; compare it with equals or check for
     * null first, since unboxing a null into an int throws NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    /**
     * Unlike the list getters, this returns null when no data was set, so a chain such as
     * getData().getList() needs a null check on the first step.
     */
    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        // A missing message and an empty one both come back as "", so callers cannot tell the two
        // apart with isEmpty().
        if (errorMsg == null) {
            return "";
        }
        return errorMsg;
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
     * Paging block: each counter and flag is stored exactly as set and none is computed from
     * another, so for example hasNextPage is not checked against pageNum and pages here.
     */
    public static class DataBean {

        private Integer endRow;
        private Boolean hasNextPage;
        private Boolean hasPreviousPage;
        /**
         * The accessors for this field are getFirstPage and setFirstPage, so the JavaBeans
         * property name is firstPage while the field name is isFirstPage; anything matching by
         * property name sees the first, and anything matching by field name sees the second.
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
        private Integer total;
        private List<ListBean> list;
        /**
         * Integer elements; the getter below applies the same empty-list rule as getList.
         */
        private List<Integer> navigatepageNums;

        public Integer getEndRow() {
            return endRow;
        }

        /**
         * Returns a Boolean that is null when unset, so writing it straight into an if condition
         * unboxes it and throws NullPointerException; Boolean.TRUE.equals(...) treats null as
         * false.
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

        /**
         * Same null rule as getFirstPage; the bean property name here is lastPage, not isLastPage.
         */
        public Boolean getLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            // When list is null, each call builds a fresh empty ArrayList that is not stored, so
            // items added to the returned list are lost and the next call again returns a new
            // empty one.
            if (list == null) {
                return new ArrayList<>();
            }
            // When a list is stored, the same object comes back with no copy made here, so changes
            // made through it show up in later calls.
            return list;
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

        public List<Integer> getNavigatepageNums() {
            // Same rule as getList: a null field gives a new, unstored empty list on each call,
            // and a stored list is returned as the same object.
            if (navigatepageNums == null) {
                return new ArrayList<>();
            }
            return navigatepageNums;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        /**
         * Like every Integer getter in this class, this returns null when unset, so arithmetic
         * such as getPageNum() + 1 throws NullPointerException unless a value was set.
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

        public void setFirstPage(Boolean firstPage) {
            // The parameter name differs from the field, so the assignment needs no this. prefix;
            // it targets isFirstPage.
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
         * Keeps the reference it is given and makes no copy, so later changes to the caller's list
         * show up through getList; passing null is allowed and makes getList return an empty list
         * again.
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
         * Stores the reference as given; null is allowed and makes the getter fall back to an
         * empty list.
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
         * One row of the page. Dates, price and quantity are all held as Strings, so no parsing or
         * format check happens here and callers must parse them. Integer fields such as agree,
         * disagree, haveReplay, isResponse and languageId read as null when unset.
         */
        public static class ListBean {

            private Integer agree;
            private String company;
            private String countryArea;
            private String countryAreaText;
            private String createDate;
            private Integer disagree;
            private String endDate;
            /**
             * Nested bean with no default: its getter returns null when unset, and no empty
             * instance is created in its place.
             */
            private ExhibitorBuyerBean exhibitorBuyer;
            private Integer haveReplay;
            private String id;
            private String introduction;
            private Integer isResponse;
            private Integer languageId;
            private String paymentMethod;
            private String paymentMethodText;
            /**
             * Held as a String, so a missing price reads as "", and passing that to a number
             * parser such as Double.parseDouble throws NumberFormatException unless the caller
             * checks for empty first.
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
            private String quotationDate;
            /**
             * The wildcard element type means callers can read elements only as Object and cannot
             * add anything but null through this type.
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
             * Returns null when unset; unboxing it into an int, or comparing two Integer values
             * with ==, does not behave like comparing plain numbers.
             */
            public Integer getAgree() {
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

            public Integer getDisagree() {
                return disagree;
            }

            public String getEndDate() {
                if (endDate == null) {
                    return "";
                }
                return endDate;
            }

            /**
             * Returns the stored nested bean or null, with no empty-object fallback like the
             * String and List getters have.
             */
            public ExhibitorBuyerBean getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            public Integer getHaveReplay() {
                return haveReplay;
            }

            public String getId() {
                // A missing id reads as "", so code that keys rows by id puts every row with no id
                // under the same empty key.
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

            public Integer getIsResponse() {
                return isResponse;
            }

            public Integer getLanguageId() {
                return languageId;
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
                // The empty-string fallback means a row with no price and a row whose price was
                // set to "" look the same to callers.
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

            /**
             * Same String storage as price: "" on absence, so a numeric parse needs a guard.
             */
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

            public String getQuantityUnitText() {
                if (quantityUnitText == null) {
                    return "";
                }
                return quantityUnitText;
            }

            public String getQuotationDate() {
                if (quotationDate == null) {
                    return "";
                }
                return quotationDate;
            }

            public List<?> getQuotationList() {
                // Same rule as the other List getters: null gives a new empty list that is not
                // stored, and a stored list is returned as the same object.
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

            /**
             * Null becomes "", so display code can use the result directly, but an empty title and
             * a missing one are indistinguishable.
             */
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

            /**
             * Null becomes "", so an equality check against a real user id simply fails for a row
             * with no user instead of throwing.
             */
            public String getUserId() {
                if (userId == null) {
                    return "";
                }
                return userId;
            }

            /**
             * Setters in this row store the given value as is, with no trimming, range check or
             * null check; a null String set here later reads back as "" through its getter.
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
             * Stores the nested bean reference without copying it, so changes made to that object
             * elsewhere are visible through this row.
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

            public void setQuotationDate(String quotationDate) {
                this.quotationDate = quotationDate;
            }

            /**
             * Stores the reference as given; null is allowed and makes getQuotationList return an
             * empty list.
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

            /**
             * Last setter of the row; like the others it may be called at any time and in any
             * order, since no field depends on another.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }

        }
    }
}
