/*
 * Holds one exhibit-detail result as plain mutable state: an outer envelope with a numeric code,
 * an error message and a nested DataBean payload describing a single product. Each setter stores
 * its argument unchanged, and the getters apply one consistent read rule: every String getter
 * turns a null field into "", the list getter turns null into a new empty ArrayList, and Integer,
 * Object and bean getters hand back null as is. No field is derived from another, and no method
 * validates or cross-checks values, so callers can set and read fields in any order.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope with three independent fields. Only the error message is null-shielded on read,
 * so a caller reading an unset code or payload still gets null.
 */
public class ExhibitsDetailBean {

    /**
     * Boxed so an absent value can be null. The class attaches no meaning to particular numbers;
     * callers decide what a given code implies.
     */
    private Integer code;
    /**
     * Payload object. It stays null until setData is called, and nothing here creates it on
     * demand.
     */
    private DataBean data;
    private String errorMsg;

    /**
     * Returns the stored Integer directly, possibly null. Unboxing it into an int, or comparing it
     * with == against an int, throws a NullPointerException when the code was never set.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * No empty fallback here, unlike getErrorMsg. A caller must check for null before calling any
     * DataBean getter, or it will throw a NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        // An unset message and a message that really is empty both come back as "", so the two
        // cases cannot be told apart through this getter.
        return errorMsg==null ? "":errorMsg;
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
     * Flat record of one product and where it is shown. Several concepts are stored twice, once as
     * a raw value and once in a matching "Text" field (for example tradeForms and tradeFormsText).
     * The pair is never linked: setting one leaves the other untouched, so both must be set to
     * stay consistent.
     */
    public static class DataBean {

        private String picture1;
        private String picture2;
        private String picture3;
        private String picture4;
        private String tradeForms;
        private String exhibitionHall;
        private String details;
        private String hallRegion;
        private String productName;
        private String productKeyword;
        private Integer haveCollection;
        private String productRemark;
        private String subCategoryText;
        private String topCategoryText;
        /**
         * The upper price bound, held separately from minPrice. Nothing requires minPrice ≤
         * maxPrice, and either may be null on its own, so a range check must be done by the
         * caller.
         */
        private Integer maxPrice;
        private String priceUnitText;
        private String subCategory;
        private String topCategory;
        private Integer userId;
        private String productColor;
        private String productSize;
        private String productMaterial;
        private String productLabel;
        private String feature;
        private String tradeFormsText;
        private String productType;
        private String exhibitionHallText;
        private String hallRegionText;
        private String businessTypeText;
        private String productSn;
        private Integer minPrice;
        private String moqUnitText;
        private String historyText;
        private String productPattern;
        private String history;
        private String productPatternText;
        private String targetMarketText;
        private String priceUnit;
        private String targetMarket;
        private String businessType;
        private String countryArea;
        private String updateDate;
        private String exhibitionPeriodText;
        private String exhibitionPeriod;
        private String shippingLocations;
        private String showPriceStatus;
        private String moqUnit;
        /**
         * Typed as Object, so any value can be stored. Callers must check its runtime type before
         * casting, because the setter does no conversion.
         */
        private Object reviewerDate;
        private String createBy;
        private String updateBy;
        private String reviewer;
        private Integer moq;
        private String countryAreaText;
        private String createDate;
        /**
         * Nested bean kept by reference. Its getter applies no empty fallback.
         */
        private ExhibitorBuyerBean exhibitorBuyer;
        private String boothNumber;
        private String id;
        private Integer languageId;
        private String status;
        private String originalCountry;
        /**
         * The only collection field. Its getter and setter treat it differently from the String
         * fields; see getTxtsCleanHtml.
         */
        private List<String> txtsCleanHtml;

        /**
         * Same read rule as every String getter in this class. If setPicture1(null) was called, or
         * the field was never set, the result is "", so callers can call length() or isEmpty()
         * without a null check. The cost is that "unset" and "empty" look the same.
         */
        public String getPicture1() {
            return picture1==null ? "":picture1;
        }

        public String getPicture2() {
            return picture2==null ? "":picture2;
        }

        public String getPicture3() {
            return picture3==null ? "":picture3;
        }

        public String getPicture4() {
            return picture4==null ? "":picture4;
        }

        public String getTradeForms() {
            return tradeForms==null ? "":tradeForms;
        }

        public String getExhibitionHall() {
            return exhibitionHall==null ? "":exhibitionHall;
        }

        public String getDetails() {
            return details==null ? "":details;
        }

        public String getHallRegion() {
            return hallRegion==null ? "":hallRegion;
        }

        public String getProductName() {
            return productName==null ? "":productName;
        }

        public String getProductKeyword() {
            return productKeyword==null ? "":productKeyword;
        }

        /**
         * Boxed and returned raw. An unset value yields null, and unboxing it to int throws,
         * unlike the String getters, which never return null.
         */
        public Integer getHaveCollection() {
            return haveCollection;
        }

        public String getProductRemark() {
            return productRemark==null ? "":productRemark;
        }

        public String getSubCategoryText() {
            return subCategoryText==null ? "":subCategoryText;
        }

        public String getTopCategoryText() {
            return topCategoryText==null ? "":topCategoryText;
        }

        /**
         * Returns null when unset. Arithmetic such as maxPrice - minPrice unboxes both values and
         * throws a NullPointerException if either is missing.
         */
        public Integer getMaxPrice() {
            return maxPrice;
        }

        public String getPriceUnitText() {
            return priceUnitText==null ? "":priceUnitText;
        }

        public String getSubCategory() {
            return subCategory==null ? "":subCategory;
        }

        public String getTopCategory() {
            return topCategory==null ? "":topCategory;
        }

        /**
         * Raw Integer with no fallback, so it may be null.
         */
        public Integer getUserId() {
            return userId;
        }

        public String getProductColor() {
            return productColor==null ? "":productColor;
        }

        public String getProductSize() {
            return productSize==null ? "":productSize;
        }

        public String getProductMaterial() {
            return productMaterial==null ? "":productMaterial;
        }

        public String getProductLabel() {
            return productLabel==null ? "":productLabel;
        }

        public String getFeature() {
            return feature==null ? "":feature;
        }

        public String getTradeFormsText() {
            return tradeFormsText==null ? "":tradeFormsText;
        }

        public String getProductType() {
            return productType==null ? "":productType;
        }

        public String getExhibitionHallText() {
            return exhibitionHallText==null ? "":exhibitionHallText;
        }

        public String getHallRegionText() {
            // Reads a display-text field that is independent of hallRegion. A value set through
            // setHallRegion does not show up here.
            return hallRegionText ==null ? "": hallRegionText;
        }

        public String getBusinessTypeText() {
            return businessTypeText==null ? "":businessTypeText;
        }

        public String getProductSn() {
            return productSn ==null ? "": productSn;
        }

        /**
         * Lower price bound. It may be null even when getMaxPrice is non-null, since the two are
         * stored and returned separately.
         */
        public Integer getMinPrice() {
            return minPrice;
        }

        public String getMoqUnitText() {
            return moqUnitText==null ? "":moqUnitText;
        }

        public String getHistoryText() {
            return historyText ==null ? "": historyText;
        }

        public String getProductPattern() {
            return productPattern==null ? "":productPattern;
        }

        public String getHistory() {
            return history==null ? "":history;
        }

        public String getProductPatternText() {
            return productPatternText ==null ? "": productPatternText;
        }

        public String getTargetMarketText() {
            return targetMarketText==null ? "":targetMarketText;
        }

        public String getPriceUnit() {
            return priceUnit==null ? "":priceUnit;
        }

        public String getTargetMarket() {
            return targetMarket==null ? "":targetMarket;
        }

        public String getBusinessType() {
            return businessType==null ? "":businessType;
        }

        public String getCountryArea() {
            return countryArea==null ? "":countryArea;
        }

        public String getUpdateDate() {
            return updateDate==null ? "":updateDate;
        }

        public String getExhibitionPeriodText() {
            return exhibitionPeriodText ==null ? "": exhibitionPeriodText;
        }

        public String getExhibitionPeriod() {
            return exhibitionPeriod==null ? "":exhibitionPeriod;
        }

        public String getShippingLocations() {
            return shippingLocations ==null ? "": shippingLocations;
        }

        public String getShowPriceStatus() {
            return showPriceStatus==null ? "":showPriceStatus;
        }

        public String getMoqUnit() {
            return moqUnit==null ? "":moqUnit;
        }

        /**
         * Returns whatever object was stored, or null. Unlike the String fields, an unset value is
         * not turned into "".
         */
        public Object getReviewerDate() {
            return reviewerDate;
        }

        public String getCreateBy() {
            return createBy==null ? "":createBy;
        }

        public String getUpdateBy() {
            return updateBy==null ? "":updateBy;
        }

        public String getReviewer() {
            return reviewer==null ? "":reviewer;
        }

        /**
         * Returns null when unset. A caller treating the result as a quantity must handle that
         * case before unboxing.
         */
        public Integer getMoq() {
            return moq;
        }

        public String getCountryAreaText() {
            return countryAreaText==null ? "":countryAreaText;
        }

        public String getCreateDate() {
            return createDate==null ? "":createDate;
        }

        /**
         * May return null. Calls chained on the result need a guard.
         */
        public ExhibitorBuyerBean getExhibitorBuyer() {
            return exhibitorBuyer;
        }

        public String getBoothNumber() {
            return boothNumber==null ? "":boothNumber;
        }

        /**
         * An unset id reads as "". A caller using the id as a lookup key should treat "" as
         * absent, not as a real identifier.
         */
        public String getId() {
            return id==null ? "":id;
        }

        /**
         * Raw Integer, possibly null, with no default language substituted.
         */
        public Integer getLanguageId() {
            return languageId;
        }

        public String getStatus() {
            return status==null ? "":status;
        }

        public String getOriginalCountry() {
            return originalCountry==null ? "":originalCountry;
        }

        /**
         * When the field is null, each call builds a fresh empty ArrayList. Adding to that list
         * changes nothing in the bean, and two calls return different list objects. When the field
         * is set, the stored reference itself is returned, so changes made through it are visible
         * to later reads.
         */
        public List<String> getTxtsCleanHtml() {
            return txtsCleanHtml==null ? new ArrayList<>():txtsCleanHtml;
        }

        /**
         * Accepts null without complaint. The next getPicture1 call then reports "". Setting ""
         * and setting null therefore read back identically.
         */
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

        public void setTradeForms(String tradeForms) {
            this.tradeForms = tradeForms;
        }

        public void setExhibitionHall(String exhibitionHall) {
            this.exhibitionHall = exhibitionHall;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setHallRegion(String hallRegion) {
            this.hallRegion = hallRegion;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductKeyword(String productKeyword) {
            this.productKeyword = productKeyword;
        }

        /**
         * Stores null as given, and getHaveCollection then returns null rather than a default.
         */
        public void setHaveCollection(Integer haveCollection) {
            this.haveCollection = haveCollection;
        }

        public void setProductRemark(String productRemark) {
            this.productRemark = productRemark;
        }

        public void setSubCategoryText(String subCategoryText) {
            this.subCategoryText = subCategoryText;
        }

        public void setTopCategoryText(String topCategoryText) {
            this.topCategoryText = topCategoryText;
        }

        /**
         * No check is made against minPrice. Setting a maximum below the stored minimum is
         * accepted silently.
         */
        public void setMaxPrice(Integer maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setPriceUnitText(String priceUnitText) {
            this.priceUnitText = priceUnitText;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public void setTopCategory(String topCategory) {
            this.topCategory = topCategory;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setProductColor(String productColor) {
            this.productColor = productColor;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        public void setProductMaterial(String productMaterial) {
            this.productMaterial = productMaterial;
        }

        public void setProductLabel(String productLabel) {
            this.productLabel = productLabel;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * Updates only the text form. tradeForms keeps its previous value.
         */
        public void setTradeFormsText(String tradeFormsText) {
            this.tradeFormsText = tradeFormsText;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setExhibitionHallText(String exhibitionHallText) {
            this.exhibitionHallText = exhibitionHallText;
        }

        public void setHallRegionText(String hallRegionText) {
            this.hallRegionText = hallRegionText;
        }

        public void setBusinessTypeText(String businessTypeText) {
            this.businessTypeText = businessTypeText;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setMinPrice(Integer minPrice) {
            this.minPrice = minPrice;
        }

        public void setMoqUnitText(String moqUnitText) {
            this.moqUnitText = moqUnitText;
        }

        public void setHistoryText(String historyText) {
            this.historyText = historyText;
        }

        public void setProductPattern(String productPattern) {
            this.productPattern = productPattern;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public void setProductPatternText(String productPatternText) {
            this.productPatternText = productPatternText;
        }

        public void setTargetMarketText(String targetMarketText) {
            this.targetMarketText = targetMarketText;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setTargetMarket(String targetMarket) {
            this.targetMarket = targetMarket;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCountryArea(String countryArea) {
            this.countryArea = countryArea;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setExhibitionPeriodText(String exhibitionPeriodText) {
            this.exhibitionPeriodText = exhibitionPeriodText;
        }

        public void setExhibitionPeriod(String exhibitionPeriod) {
            this.exhibitionPeriod = exhibitionPeriod;
        }

        public void setShippingLocations(String shippingLocations) {
            this.shippingLocations = shippingLocations;
        }

        public void setShowPriceStatus(String showPriceStatus) {
            this.showPriceStatus = showPriceStatus;
        }

        public void setMoqUnit(String moqUnit) {
            this.moqUnit = moqUnit;
        }

        /**
         * Accepts any object, including null. The stored value is returned by getReviewerDate
         * exactly as given.
         */
        public void setReviewerDate(Object reviewerDate) {
            this.reviewerDate = reviewerDate;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public void setMoq(Integer moq) {
            this.moq = moq;
        }

        public void setCountryAreaText(String countryAreaText) {
            this.countryAreaText = countryAreaText;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Keeps the given reference. Later changes made to that bean through other references are
         * visible through getExhibitorBuyer.
         */
        public void setExhibitorBuyer(ExhibitorBuyerBean exhibitorBuyer) {
            this.exhibitorBuyer = exhibitorBuyer;
        }

        public void setBoothNumber(String boothNumber) {
            this.boothNumber = boothNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOriginalCountry(String originalCountry) {
            this.originalCountry = originalCountry;
        }

        /**
         * Stores the list reference directly. After this call the bean and the caller share one
         * list. Passing null brings back the fresh-empty-list behaviour of getTxtsCleanHtml.
         */
        public void setTxtsCleanHtml(List<String> txtsCleanHtml) {
            this.txtsCleanHtml = txtsCleanHtml;
        }

    }
}
