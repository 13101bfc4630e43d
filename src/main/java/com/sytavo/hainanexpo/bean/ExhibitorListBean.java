/*
 * Holds one page of exhibitor records together with paging and sorting flags, as plain mutable
 * fields that are filled through setters and read back through getters. The outer class carries
 * page counters and a list of ContentBean entries. Each ContentBean holds one exhibitor's profile
 * and a list of ProductsListBean entries, so data nests from page to exhibitor to product.
 * PageableBean and the two SortBean classes carry only flags and counters, and nothing in the file
 * computes them or checks them against each other. Each String getter turns an unset field into an
 * empty string and each list getter turns an unset list into a new empty list, while Integer,
 * Boolean and Object getters return null unchanged. No method depends on call order: a getter
 * called before its setter simply sees the default.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level page holder. It has only the implicit no-argument constructor, so every field starts
 * null and stays null until its setter runs. The page counters number, size, totalElements,
 * totalPages and numberOfElements are stored exactly as given. Nothing derives one from another or
 * from the content list, so they can disagree with each other and with content.
 */
public class ExhibitorListBean {

    /**
     * The page-position flags are Boolean objects, so an unset flag is null rather than false. On
     * a fresh instance, using getEmpty() directly in an if statement unboxes null and throws
     * NullPointerException.
     */
    private Boolean empty;
    private Boolean first;
    private Boolean last;
    /**
     * Page counters are boxed Integers with no range or consistency check. For example, number 2,
     * size 20 and totalElements 45 are accepted alongside any numberOfElements, even one that
     * differs from content.size().
     */
    private Integer number;
    private Integer numberOfElements;
    /**
     * Typed as PageableBean, whose own sort field uses the nested PageableBean.SortBean. That is a
     * different class from the SortBean used by the sort field below.
     */
    private PageableBean pageable;
    private Integer size;
    /**
     * Resolves to ExhibitorListBean.SortBean. Its value cannot be assigned to the pageable's sort
     * field, even though the two classes declare the same three flags.
     */
    private SortBean sort;
    /**
     * An Integer, so a count above 2147483647 cannot be held. The value is never recomputed from
     * content.
     */
    private Integer totalElements;
    /**
     * Stored, not derived. With totalElements 45 and size 20 a caller would expect 3 (45 / 20
     * rounded up), but this field holds only what setTotalPages received.
     */
    private Integer totalPages;
    /**
     * Holds whatever list reference setContent received, with no copy made.
     */
    private List<ContentBean> content;

    /**
     * When content is set, the caller gets the stored list itself, so adding or removing entries
     * changes this bean. When it is null, a fresh ArrayList is returned on each call and never
     * stored, so entries added to it are lost. Use setContent to attach a list.
     */
    public List<ContentBean> getContent() {
        if (content == null) {
            return new ArrayList<>();
        }
        return content;
    }

    /**
     * Returns the stored flag as is, including null; unlike getContent, no default is substituted.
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

    /**
     * Returns null until setNumber runs. Callers doing arithmetic such as getNumber() + 1 need a
     * null check first to avoid an unboxing NullPointerException.
     */
    public Integer getNumber() {
        return number;
    }

    /**
     * Independent of getContent().size(). On a bean whose content was never set, the list size is
     * 0 even if this returns, say, 20.
     */
    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    /**
     * May return null, so a chained call such as getPageable().getPageSize() needs the pageable to
     * have been set first.
     */
    public PageableBean getPageable() {
        return pageable;
    }

    /**
     * Returned as stored, with no default such as 0 substituted when unset.
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Returns the outer SortBean type, not the one reached through getPageable().getSort().
     */
    public SortBean getSort() {
        return sort;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    /**
     * Returns null when unset, so code dividing by it or looping up to it must handle that case.
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * Stores the reference without copying. Passing null makes getContent fall back to fresh empty
     * lists again.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Flag and counter setters accept null, which the matching getters then return unchanged.
     */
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

    /**
     * Only the outer SortBean type is accepted here; a PageableBean.SortBean will not compile.
     */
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
     * Three independent sort flags for the page as a whole. Nothing keeps sorted and unsorted
     * opposite, so both may be true, both false, or null at once.
     */
    public static class SortBean {

        private Boolean empty;
        private Boolean sorted;
        private Boolean unsorted;

        /**
         * Each of these getters returns the stored Boolean, which is null when unset.
         */
        public Boolean getEmpty() {
            return empty;
        }

        public Boolean getSorted() {
            return sorted;
        }

        public Boolean getUnsorted() {
            return unsorted;
        }

        /**
         * Setters accept null, which leaves the flag reading as null.
         */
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
     * Paging details stored beside the page counters. Offset, pageNumber and pageSize are not
     * cross-checked. For instance, pageNumber 2 with pageSize 20 suggests offset 40 (2 × 20), but
     * any offset is stored without error.
     */
    public static class PageableBean {

        /**
         * An Integer, so offsets beyond 2147483647 cannot be held, and an unset offset reads as
         * null.
         */
        private Integer offset;
        private Integer pageNumber;
        private Integer pageSize;
        /**
         * Paged and unpaged are separate Booleans and are not kept as opposites of each other.
         */
        private Boolean paged;
        /**
         * The declared type resolves to the nested PageableBean.SortBean, because a member class
         * name inside PageableBean shadows the outer ExhibitorListBean.SortBean.
         */
        private SortBean sort;
        private Boolean unpaged;

        /**
         * Returns null until setOffset runs.
         */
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

        /**
         * Returns a PageableBean.SortBean. Assigning it to a variable of type
         * ExhibitorListBean.SortBean is a compile error.
         */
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

        /**
         * Accepts only the nested PageableBean.SortBean type.
         */
        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public void setUnpaged(Boolean unpaged) {
            this.unpaged = unpaged;
        }

        /**
         * Same three flags as the outer SortBean but a distinct class. An instance of one is never
         * an instance of the other.
         */
        public static class SortBean {

            private Boolean empty;
            private Boolean sorted;
            private Boolean unsorted;

            /**
             * Getters return the stored Boolean, null when unset, with no default.
             */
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
     * One record in content. Many fields come in pairs, such as businessType with businessTypeText
     * or countryArea with countryAreaText. Each half is set and defaulted on its own, and nothing
     * here keeps a pair in step. Dates are held as Strings and never parsed, so their format is
     * whatever the setter received.
     */
    public static class ContentBean {

        /**
         * String fields start null; their getters below map null to an empty string on every read.
         */
        private String address;
        private String booth;
        private String businessLicense;
        private String businessScope;
        private String businessType;
        private String businessTypeText;
        private String company;
        private String companyType;
        private String companyTypeText;
        private String contacts;
        /**
         * countryArea and countryAreaText are stored separately. Setting only one leaves the other
         * reading as "".
         */
        private String countryArea;
        private String countryAreaText;
        /**
         * Held as text. Ordering records by createDate or updateDate compares strings unless the
         * caller parses them first.
         */
        private String createDate;
        private String email;
        private String exhibitionHall;
        private String exhibitionHallText;
        private String exhibitorId;
        private String hallRegion;
        private String hallRegionText;
        /**
         * An Integer with no default. Along with languageId, turnover, turnvolume and userId, it
         * reads as null when unset.
         */
        private Integer haveCollection;
        private String history;
        private String historyText;
        private String introduction;
        private Integer languageId;
        private String logo;
        /**
         * Four fixed picture slots rather than a list. Each defaults to "" on its own, so a caller
         * counting pictures has to test each slot for emptiness.
         */
        private String picture1;
        private String picture2;
        private String picture3;
        private String picture4;
        private String postalCode;
        private String productPattern;
        private String productPatternText;
        private String registeredCapital;
        private String registeredDate;
        /**
         * reviewStatus, reviewer and reviewerDate are plain Strings. This class enforces no status
         * values and no order of review steps.
         */
        private String reviewStatus;
        private String reviewer;
        private String reviewerDate;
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
         * turnover and turnvolume are boxed Integers with no default. Unboxing either on an unset
         * record throws NullPointerException.
         */
        private Integer turnover;
        private Integer turnvolume;
        private String types;
        private String updateDate;
        /**
         * An Integer, while exhibitorId is a String. The two identifiers default differently: null
         * here, "" there.
         */
        private Integer userId;
        /**
         * Nested product entries. The list is set by reference through setProductsList and exposed
         * by reference through getProductsList.
         */
        private List<ProductsListBean> productsList;
        /**
         * A list of strings held by reference. Like productsList, an unset value reads as a new
         * empty list.
         */
        private List<String> txtsCleanHtml;

        /**
         * Same pattern as getContent. The stored list is returned live when present; otherwise a
         * new ArrayList is returned and discarded after the call, so products must be attached
         * through setProductsList.
         */
        public List<ProductsListBean> getProductsList() {
            if (productsList == null) {
                return new ArrayList<>();
            }
            return productsList;
        }

        /**
         * Returns a throwaway empty list when unset. Two calls on an unset record return two
         * distinct list objects, so an identity comparison between them is false.
         */
        public List<String> getTxtsCleanHtml() {
            if (txtsCleanHtml == null) {
                return new ArrayList<>();
            }
            return txtsCleanHtml;
        }

        /**
         * Maps null to an empty string, so setAddress(null) and setAddress("") both read back as
         * "" and callers cannot tell an unset address from a blank one. Every String getter in
         * this class follows this rule.
         */
        public String getAddress() {
            if (address == null) {
                return "";
            }
            return address;
        }

        public String getBooth() {
            if (booth == null) {
                return "";
            }
            return booth;
        }

        public String getBusinessLicense() {
            if (businessLicense == null) {
                return "";
            }
            return businessLicense;
        }

        public String getBusinessScope() {
            if (businessScope == null) {
                return "";
            }
            return businessScope;
        }

        public String getBusinessType() {
            if (businessType == null) {
                return "";
            }
            return businessType;
        }

        /**
         * Text half of the businessType pair. It can read as "" while businessType holds a value,
         * since each is defaulted separately.
         */
        public String getBusinessTypeText() {
            if (businessTypeText == null) {
                return "";
            }
            return businessTypeText;
        }

        /**
         * An unset company reads as "", so getCompany().isEmpty() can be called without a null
         * test on the returned value.
         */
        public String getCompany() {
            if (company == null) {
                return "";
            }
            return company;
        }

        public String getCompanyType() {
            if (companyType == null) {
                return "";
            }
            return companyType;
        }

        public String getCompanyTypeText() {
            if (companyTypeText == null) {
                return "";
            }
            return companyTypeText;
        }

        public String getContacts() {
            if (contacts == null) {
                return "";
            }
            return contacts;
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

        public String getEmail() {
            if (email == null) {
                return "";
            }
            return email;
        }

        public String getExhibitionHall() {
            if (exhibitionHall == null) {
                return "";
            }
            return exhibitionHall;
        }

        public String getExhibitionHallText() {
            if (exhibitionHallText == null) {
                return "";
            }
            return exhibitionHallText;
        }

        /**
         * An unset exhibitorId reads as "" rather than null. If it is used as a map key, every
         * unset record lands under the same empty key.
         */
        public String getExhibitorId() {
            if (exhibitorId == null) {
                return "";
            }
            return exhibitorId;
        }

        public String getHallRegion() {
            if (hallRegion == null) {
                return "";
            }
            return hallRegion;
        }

        public String getHallRegionText() {
            if (hallRegionText == null) {
                return "";
            }
            return hallRegionText;
        }

        /**
         * Unlike the String getters, this returns null when unset. An assignment such as int c =
         * getHaveCollection() throws NullPointerException on a record where it was never set.
         */
        public Integer getHaveCollection() {
            return haveCollection;
        }

        public String getHistory() {
            if (history == null) {
                return "";
            }
            return history;
        }

        public String getHistoryText() {
            if (historyText == null) {
                return "";
            }
            return historyText;
        }

        public String getIntroduction() {
            if (introduction == null) {
                return "";
            }
            return introduction;
        }

        /**
         * Returns the raw Integer, which is null when unset.
         */
        public Integer getLanguageId() {
            return languageId;
        }

        public String getLogo() {
            if (logo == null) {
                return "";
            }
            return logo;
        }

        /**
         * Each picture slot defaults on its own. With only picture1 and picture3 set,
         * getPicture2() and getPicture4() both return "".
         */
        public String getPicture1() {
            if (picture1 == null) {
                return "";
            }
            return picture1;
        }

        public String getPicture2() {
            if (picture2 == null) {
                return "";
            }
            return picture2;
        }

        public String getPicture3() {
            if (picture3 == null) {
                return "";
            }
            return picture3;
        }

        public String getPicture4() {
            if (picture4 == null) {
                return "";
            }
            return picture4;
        }

        public String getPostalCode() {
            if (postalCode == null) {
                return "";
            }
            return postalCode;
        }

        public String getProductPattern() {
            if (productPattern == null) {
                return "";
            }
            return productPattern;
        }

        public String getProductPatternText() {
            if (productPatternText == null) {
                return "";
            }
            return productPatternText;
        }

        public String getRegisteredCapital() {
            if (registeredCapital == null) {
                return "";
            }
            return registeredCapital;
        }

        public String getRegisteredDate() {
            if (registeredDate == null) {
                return "";
            }
            return registeredDate;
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

        public String getScaleEnterprises() {
            if (scaleEnterprises == null) {
                return "";
            }
            return scaleEnterprises;
        }

        public String getSessions() {
            if (sessions == null) {
                return "";
            }
            return sessions;
        }

        public String getSessionsText() {
            if (sessionsText == null) {
                return "";
            }
            return sessionsText;
        }

        /**
         * Returns the stored text, or "" when unset. No URL parsing or checking is done.
         */
        public String getSiteUrl() {
            if (siteUrl == null) {
                return "";
            }
            return siteUrl;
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

        public String getTargetMarket() {
            if (targetMarket == null) {
                return "";
            }
            return targetMarket;
        }

        public String getTargetMarketText() {
            if (targetMarketText == null) {
                return "";
            }
            return targetMarketText;
        }

        public String getTel() {
            if (tel == null) {
                return "";
            }
            return tel;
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

        /**
         * No default here: returns null when unset.
         */
        public Integer getTurnover() {
            return turnover;
        }

        public Integer getTurnvolume() {
            return turnvolume;
        }

        public String getTypes() {
            if (types == null) {
                return "";
            }
            return types;
        }

        public String getUpdateDate() {
            if (updateDate == null) {
                return "";
            }
            return updateDate;
        }

        /**
         * Returns null when unset, unlike getExhibitorId, which returns "".
         */
        public Integer getUserId() {
            return userId;
        }

        /**
         * Setters store the argument as given, including null. The null-to-empty mapping happens
         * only on read, so the field itself still holds null.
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

        /**
         * Stores the identifier unchanged; no format or uniqueness check happens here.
         */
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
         * Accepts null, which getHaveCollection then returns as is.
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

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getProductsList.
         */
        public void setProductsList(List<ProductsListBean> productsList) {
            this.productsList = productsList;
        }

        /**
         * Passing null restores the empty-list fallback in getTxtsCleanHtml.
         */
        public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
            this.txtsCleanHtml = txtsCleanHtml;
        }

        /**
         * One product inside a record's productsList. It repeats many of the record's paired
         * fields, such as hall, region, category, market and trade forms, as its own copies. As a
         * static nested class it holds no reference to an enclosing ContentBean, so nothing links
         * or syncs those copies.
         */
        public static class ProductsListBean {

            private String boothNumber;
            private String businessType;
            private String businessTypeText;
            private String countryArea;
            private String countryAreaText;
            /**
             * createBy and updateBy are Strings defaulting to "", while userId below is an Integer
             * defaulting to null.
             */
            private String createBy;
            private String createDate;
            private String details;
            private String exhibitionHall;
            private String exhibitionHallText;
            /**
             * exhibitionPeriod and its Text half are stored separately, like the other pairs.
             */
            private String exhibitionPeriod;
            private String exhibitionPeriodText;
            /**
             * Held as a plain Object, so its runtime type is whatever the setter received. Callers
             * must check and cast it before use.
             */
            private Object exhibitorBuyer;
            private String feature;
            private String hallRegion;
            private String hallRegionText;
            private String history;
            private String historyText;
            /**
             * A String identifier that reads as "" when unset, unlike userId, which is an Integer
             * returned as null.
             */
            private String id;
            private Integer languageId;
            /**
             * Prices are whole-number Integers with no default. The class does not compare
             * minPrice with maxPrice, so minPrice 50 with maxPrice 10 is stored as given.
             */
            private Integer maxPrice;
            private Integer minPrice;
            /**
             * moq is numeric while moqUnit and moqUnitText are Strings. A quantity with its unit
             * needs both getters, and only the unit parts default to "".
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
            /**
             * Product attributes such as color, keyword, label, material and size are single
             * Strings, not lists. Any multiple values share one string in whatever form the setter
             * received.
             */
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
            private String reviewerDate;
            private String shippingLocations;
            /**
             * showPriceStatus and status are free-form Strings; no set of allowed values is
             * checked here.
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
            private String updateBy;
            private String updateDate;
            private Integer userId;
            private List<String> txtsCleanHtml;

            /**
             * Same null-to-empty rule as the ContentBean getters.
             */
            public String getBoothNumber() {
                if (boothNumber == null) {
                    return "";
                }
                return boothNumber;
            }

            public String getBusinessType() {
                if (businessType == null) {
                    return "";
                }
                return businessType;
            }

            public String getBusinessTypeText() {
                if (businessTypeText == null) {
                    return "";
                }
                return businessTypeText;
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

            public String getCreateBy() {
                if (createBy == null) {
                    return "";
                }
                return createBy;
            }

            public String getCreateDate() {
                if (createDate == null) {
                    return "";
                }
                return createDate;
            }

            public String getDetails() {
                if (details == null) {
                    return "";
                }
                return details;
            }

            public String getExhibitionHall() {
                if (exhibitionHall == null) {
                    return "";
                }
                return exhibitionHall;
            }

            public String getExhibitionHallText() {
                if (exhibitionHallText == null) {
                    return "";
                }
                return exhibitionHallText;
            }

            public String getExhibitionPeriod() {
                if (exhibitionPeriod == null) {
                    return "";
                }
                return exhibitionPeriod;
            }

            public String getExhibitionPeriodText() {
                if (exhibitionPeriodText == null) {
                    return "";
                }
                return exhibitionPeriodText;
            }

            /**
             * Returns the stored Object unchanged, including null.
             */
            public Object getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            public String getFeature() {
                if (feature == null) {
                    return "";
                }
                return feature;
            }

            public String getHallRegion() {
                if (hallRegion == null) {
                    return "";
                }
                return hallRegion;
            }

            public String getHallRegionText() {
                if (hallRegionText == null) {
                    return "";
                }
                return hallRegionText;
            }

            public String getHistory() {
                if (history == null) {
                    return "";
                }
                return history;
            }

            public String getHistoryText() {
                if (historyText == null) {
                    return "";
                }
                return historyText;
            }

            /**
             * An unset id reads as "", so an equality test on ids treats all unset products as
             * equal.
             */
            public String getId() {
                if (id == null) {
                    return "";
                }
                return id;
            }

            public Integer getLanguageId() {
                return languageId;
            }

            /**
             * May return null. Arithmetic such as getMaxPrice() - getMinPrice() throws
             * NullPointerException if either value is unset; with 120 and 80 set, it yields 40.
             */
            public Integer getMaxPrice() {
                return maxPrice;
            }

            public Integer getMinPrice() {
                return minPrice;
            }

            /**
             * Returns null when unset, while getMoqUnit returns "".
             */
            public Integer getMoq() {
                return moq;
            }

            public String getMoqUnit() {
                if (moqUnit == null) {
                    return "";
                }
                return moqUnit;
            }

            public String getMoqUnitText() {
                if (moqUnitText == null) {
                    return "";
                }
                return moqUnitText;
            }

            public String getOriginalCountry() {
                if (originalCountry == null) {
                    return "";
                }
                return originalCountry;
            }

            /**
             * Four separate picture slots as in ContentBean, each falling back to "" on its own.
             */
            public String getPicture1() {
                if (picture1 == null) {
                    return "";
                }
                return picture1;
            }

            public String getPicture2() {
                if (picture2 == null) {
                    return "";
                }
                return picture2;
            }

            public String getPicture3() {
                if (picture3 == null) {
                    return "";
                }
                return picture3;
            }

            public String getPicture4() {
                if (picture4 == null) {
                    return "";
                }
                return picture4;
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

            public String getProductColor() {
                if (productColor == null) {
                    return "";
                }
                return productColor;
            }

            public String getProductKeyword() {
                if (productKeyword == null) {
                    return "";
                }
                return productKeyword;
            }

            public String getProductLabel() {
                if (productLabel == null) {
                    return "";
                }
                return productLabel;
            }

            public String getProductMaterial() {
                if (productMaterial == null) {
                    return "";
                }
                return productMaterial;
            }

            public String getProductName() {
                if (productName == null) {
                    return "";
                }
                return productName;
            }

            public String getProductPattern() {
                if (productPattern == null) {
                    return "";
                }
                return productPattern;
            }

            public String getProductPatternText() {
                if (productPatternText == null) {
                    return "";
                }
                return productPatternText;
            }

            public String getProductRemark() {
                if (productRemark == null) {
                    return "";
                }
                return productRemark;
            }

            public String getProductSize() {
                if (productSize == null) {
                    return "";
                }
                return productSize;
            }

            /**
             * An unset productSn reads as "", the same as one explicitly set to an empty string.
             */
            public String getProductSn() {
                if (productSn == null) {
                    return "";
                }
                return productSn;
            }

            public String getProductType() {
                if (productType == null) {
                    return "";
                }
                return productType;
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

            public String getShippingLocations() {
                if (shippingLocations == null) {
                    return "";
                }
                return shippingLocations;
            }

            public String getShowPriceStatus() {
                if (showPriceStatus == null) {
                    return "";
                }
                return showPriceStatus;
            }

            public String getStatus() {
                if (status == null) {
                    return "";
                }
                return status;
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

            public String getTargetMarket() {
                if (targetMarket == null) {
                    return "";
                }
                return targetMarket;
            }

            public String getTargetMarketText() {
                if (targetMarketText == null) {
                    return "";
                }
                return targetMarketText;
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

            public String getUpdateBy() {
                if (updateBy == null) {
                    return "";
                }
                return updateBy;
            }

            public String getUpdateDate() {
                if (updateDate == null) {
                    return "";
                }
                return updateDate;
            }

            /**
             * Returns null when unset; unlike the String getters, no default is substituted.
             */
            public Integer getUserId() {
                return userId;
            }

            /**
             * Returns a fresh empty list on each call when unset, and that list is not stored.
             * Attach a list through setTxtsCleanHtml to keep entries.
             */
            public List<String> getTxtsCleanHtml() {
                if (txtsCleanHtml == null) {
                    return new ArrayList<>();
                }
                return txtsCleanHtml;
            }

            /**
             * These setters assign the argument directly, null included.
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
             * Accepts any object type, which getExhibitorBuyer then returns without conversion.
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

            /**
             * Stores the value without comparing it to minPrice.
             */
            public void setMaxPrice(Integer maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMinPrice(Integer minPrice) {
                this.minPrice = minPrice;
            }

            /**
             * Null is accepted and later read back as null.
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
             * Stores the list reference as given, so later changes the caller makes to that list
             * are visible through getTxtsCleanHtml.
             */
            public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
                this.txtsCleanHtml = txtsCleanHtml;
            }
        }
    }
}
