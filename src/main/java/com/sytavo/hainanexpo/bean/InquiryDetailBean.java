/*
 * Holds a nested, mutable tree of values: a status code, an error message, and a payload. The
 * payload groups a record with buyer and contact fields, a quotation record with its own
 * attachment and line-item lists, a product record, three more lists and a session key. Callers
 * build the tree with setters and read it with getters; nothing here parses, validates or
 * cross-checks values. Each getter returning a String or a List substitutes "" or a new empty
 * ArrayList for null. Getters for Integer, Object and nested-bean fields pass null through.
 * Defaults are produced on read only, so the fields themselves stay null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder with no declared constructor, so the implicit no-argument one leaves all three
 * fields null until a setter runs. Only the error message gets a read-time default; code and data
 * may still come back null.
 */
public class InquiryDetailBean {
    /**
     * Boxed Integer, so "never set" is representable as null. Unboxing it, for example by
     * comparing getCode() with an int literal using ==, throws NullPointerException when no code
     * was stored.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    /**
     * Returns the stored value or null with no substitution, unlike getErrorMsg. Check for null
     * before unboxing or switching on it.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * May return null, and the nested object getters below behave the same way. So a chain such as
     * getData().getProducts().getProductName() throws NullPointerException if either link was
     * never set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Maps null to "", so getErrorMsg().isEmpty() is true both when no message was stored and when
     * an empty one was. The two cases cannot be told apart through this getter. The field itself
     * keeps its null.
     */
    public String getErrorMsg() {
        if (errorMsg == null) return "";
        return errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accepts null. After setErrorMsg(null), getErrorMsg() again returns "" rather than the
     * previous text.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Payload container with three single nested objects (pio, pioq, products), three lists and
     * one string. The lists and the string are defaulted on read; the three nested objects are
     * not, so each needs a null check before use.
     */
    public static class DataBean {
        private PioBean pio;
        /**
         * Elements carry an orderId field rather than the orderQuotationId used by the two
         * attachment types further down. No code here relates any of these ids to each other.
         */
        private List<PioAattchBean> pioAattch;
        private PioqBean pioq;
        /**
         * Separate from the attachment list held inside PioqBean: different field, different
         * element type. Setting one never fills the other.
         */
        private List<PioqAttachBean> pioqAttach;
        /**
         * Same relationship as above with PioqBean's detail list. This type keeps price and
         * quantity as strings, while PioqBean.DetailBean stores them as Integer.
         */
        private List<PioqDetail> pioqDetail;
        private ProductsBean products;
        private String sessionKey;

        public PioBean getPio() {
            return pio;
        }

        /**
         * When the field is null, a fresh ArrayList is built on every call and not stored. For
         * example, getPioAattch().add(x) followed by getPioAattch().size() gives 0, because the
         * added item went into a discarded list.
         */
        public List<PioAattchBean> getPioAattch() {
            if (pioAattch == null) return new ArrayList<>();
            // Once a list has been set, the stored reference itself is returned. Edits through the
            // returned list change the bean and also the list the caller originally passed in.
            return pioAattch;
        }

        public PioqBean getPioq() {
            return pioq;
        }

        /**
         * Follows the same fresh-empty-list rule as getPioAattch. To put items here when nothing
         * was set, build a list and hand it to setPioqAttach instead of adding to the returned
         * one.
         */
        public List<PioqAttachBean> getPioqAttach() {
            if (pioqAttach == null) return new ArrayList<>();
            return pioqAttach;
        }

        /**
         * Loops over the result run zero times when nothing was stored, so no null check is
         * needed. Size checks, however, cannot tell an unset list from an explicitly empty one.
         */
        public List<PioqDetail> getPioqDetail() {
            if (pioqDetail == null) return new ArrayList<>();
            return pioqDetail;
        }

        public ProductsBean getProducts() {
            return products;
        }

        /**
         * A missing session key reads as "", so code that only tests for null will treat an absent
         * key as present.
         */
        public String getSessionKey() {
            if (sessionKey == null) return "";
            return sessionKey;
        }

        public void setPio(PioBean pio) {
            this.pio = pio;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show through
         * getPioAattch. Passing null returns the getter to producing fresh empty lists.
         */
        public void setPioAattch(List<PioAattchBean> pioAattch) {
            this.pioAattch = pioAattch;
        }

        public void setPioq(PioqBean pioq) {
            this.pioq = pioq;
        }

        public void setPioqAttach(List<PioqAttachBean> pioqAttach) {
            this.pioqAttach = pioqAttach;
        }

        public void setPioqDetail(List<PioqDetail> pioqDetail) {
            this.pioqDetail = pioqDetail;
        }

        public void setProducts(ProductsBean products) {
            this.products = products;
        }

        public void setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        /**
         * Line-item record whose every field is a String, including price and quantity. Numeric
         * use requires parsing, and all nine getters return "" for unset fields.
         */
        public static class PioqDetail {
            private String createDate;
            private String id;
            private String orderQuotationId;
            /**
             * Holds the price text exactly as given to setPrice; nothing checks that it is
             * numeric. Pair it with priceUnit, which is stored independently.
             */
            private String price;
            private String priceUnit;
            /**
             * Text, not a number. The Integer-typed counterpart in PioqBean.DetailBean is a
             * different field in a different class.
             */
            private String quantity;
            private String quantityUnit;
            private String remarks;
            private String showpiece;

            public String getCreateDate() {
                if (createDate == null) return "";
                return createDate;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            public String getOrderQuotationId() {
                if (orderQuotationId == null) return "";
                return orderQuotationId;
            }

            /**
             * An unset price comes back as "", and Double.parseDouble("") throws
             * NumberFormatException. Test isEmpty() before parsing.
             */
            public String getPrice() {
                if (price == null) return "";
                return price;
            }

            public String getPriceUnit() {
                if (priceUnit == null) return "";
                return priceUnit;
            }

            /**
             * Same parsing hazard as getPrice: Integer.parseInt("") throws NumberFormatException,
             * so an absent quantity must be handled before conversion.
             */
            public String getQuantity() {
                if (quantity == null) return "";
                return quantity;
            }

            public String getQuantityUnit() {
                if (quantityUnit == null) return "";
                return quantityUnit;
            }

            public String getRemarks() {
                if (remarks == null) return "";
                return remarks;
            }

            public String getShowpiece() {
                if (showpiece == null) return "";
                return showpiece;
            }

            /**
             * Setters in this class store any string, including null or text in any date layout.
             * Nothing normalises or validates the value.
             */
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderQuotationId(String orderQuotationId) {
                this.orderQuotationId = orderQuotationId;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setShowpiece(String showpiece) {
                this.showpiece = showpiece;
            }
        }

        /**
         * Attachment record with the same seven field names and types as PioqBean.AttachmentBean.
         * It is still a distinct class, so moving data between the two needs a field-by-field
         * copy.
         */
        public static class PioqAttachBean {
            private String fileName;
            private String fileUrl;
            private String id;
            /**
             * Plain string with no check against PioqBean's id or any other identifier in the
             * tree.
             */
            private String orderQuotationId;
            private String remarks;
            private String updateBy;
            private String updateDate;

            public String getFileName() {
                if (fileName == null) return "";
                return fileName;
            }

            /**
             * Returns "" when no address was stored. Callers that build a request from it should
             * test isEmpty() first rather than rely on a null check.
             */
            public String getFileUrl() {
                if (fileUrl == null) return "";
                return fileUrl;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            public String getOrderQuotationId() {
                if (orderQuotationId == null) return "";
                return orderQuotationId;
            }

            public String getRemarks() {
                if (remarks == null) return "";
                return remarks;
            }

            public String getUpdateBy() {
                if (updateBy == null) return "";
                return updateBy;
            }

            public String getUpdateDate() {
                if (updateDate == null) return "";
                return updateDate;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderQuotationId(String orderQuotationId) {
                this.orderQuotationId = orderQuotationId;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }

        /**
         * Record of sixteen string fields covering contact details, dates, quantity and country.
         * Every getter maps null to "", so no read from this class returns null.
         */
        public static class PioBean {
            private String buyerName;
            private String email;
            private String id;
            /**
             * Independent of ProductsBean's id; the two are never compared or synchronised here.
             */
            private String productId;
            private String receiveTime;
            private String remarks;
            /**
             * Kept apart from remarks; each has its own setter, and writing one leaves the other
             * unchanged.
             */
            private String companyRemarks;
            /**
             * Dates are held as raw strings with no order check against startDate. Comparing them
             * correctly requires parsing both, since string order only matches date order for
             * fixed-width layouts.
             */
            private String endDate;
            private String startDate;
            /**
             * Code-style value paired with countryAreaText below. Setting one never updates the
             * other, so they can disagree.
             */
            private String countryArea;
            private String createTime;
            /**
             * Quantity as text here, unlike the Integer quantity in PioqBean.DetailBean. Convert
             * explicitly if the two are combined.
             */
            private String quantity;
            private String quantityUnit;
            private String tel;
            private String userId;
            private String countryAreaText;

            public String getBuyerName() {
                if (buyerName == null) return "";
                return buyerName;
            }

            public String getEmail() {
                if (email == null) return "";
                return email;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            public String getProductId() {
                if (productId == null) return "";
                return productId;
            }

            public String getReceiveTime() {
                if (receiveTime == null) return "";
                return receiveTime;
            }

            public String getRemarks() {
                if (remarks == null) return "";
                return remarks;
            }

            public String getCompanyRemarks() {
                if (companyRemarks == null) return "";
                return companyRemarks;
            }

            public String getEndDate() {
                if (endDate == null) return "";
                return endDate;
            }

            public String getStartDate() {
                if (startDate == null) return "";
                return startDate;
            }

            public String getCountryArea() {
                if (countryArea == null) return "";
                return countryArea;
            }

            public String getCreateTime() {
                if (createTime == null) return "";
                return createTime;
            }

            /**
             * Returns "" when unset, so numeric conversion must treat the empty case separately.
             */
            public String getQuantity() {
                if (quantity == null) return "";
                return quantity;
            }

            public String getQuantityUnit() {
                if (quantityUnit == null) return "";
                return quantityUnit;
            }

            public String getTel() {
                if (tel == null) return "";
                return tel;
            }

            public String getUserId() {
                if (userId == null) return "";
                return userId;
            }

            public String getCountryAreaText() {
                if (countryAreaText == null) return "";
                return countryAreaText;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setCompanyRemarks(String companyRemarks) {
                this.companyRemarks = companyRemarks;
            }

            /**
             * Accepts any string, even one earlier than startDate; no range rule is enforced.
             */
            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setCountryArea(String countryArea) {
                this.countryArea = countryArea;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setCountryAreaText(String countryAreaText) {
                this.countryAreaText = countryAreaText;
            }
        }

        /**
         * Attachment record keyed by orderId. It is declared with the same seven-field shape as
         * the quotation attachments otherwise, but field declaration order differs; that has no
         * effect on the getters or setters.
         */
        public static class PioAattchBean {
            private String fileUrl;
            private String id;
            private String orderId;
            private String updateBy;
            private String updateDate;
            private String remarks;
            private String fileName;

            /**
             * Empty string when unset; check isEmpty() before treating it as an address.
             */
            public String getFileUrl() {
                if (fileUrl == null) return "";
                return fileUrl;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            /**
             * Returns "" for an unset id, so equals comparisons against a real id are simply false
             * rather than throwing.
             */
            public String getOrderId() {
                if (orderId == null) return "";
                return orderId;
            }

            public String getUpdateBy() {
                if (updateBy == null) return "";
                return updateBy;
            }

            public String getUpdateDate() {
                if (updateDate == null) return "";
                return updateDate;
            }

            public String getRemarks() {
                if (remarks == null) return "";
                return remarks;
            }

            public String getFileName() {
                if (fileName == null) return "";
                return fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }

        /**
         * Quotation record holding two lists (attachment and detail) plus seven strings. Its
         * nested classes are separate types from the similarly named lists on DataBean.
         */
        public static class PioqBean {
            private String id;
            private String orderId;
            private List<AttachmentBean> attachment;
            private List<DetailBean> detail;
            private String email;
            /**
             * Stored and returned as text; no ordering logic in this class reads it.
             */
            private String expSort;
            /**
             * A String, not a boolean. Whatever flag text the setter received is returned
             * unchanged, and an unset flag reads as "".
             */
            private String isFill;
            private String tel;
            private String website;

            /**
             * Fresh unstored empty list when unset, as with DataBean's lists; items added to that
             * result are lost.
             */
            public List<AttachmentBean> getAttachment() {
                if (attachment == null) return new ArrayList<>();
                return attachment;
            }

            /**
             * Returns the stored list by reference once set, so sorting or filtering the result in
             * place changes the bean.
             */
            public List<DetailBean> getDetail() {
                if (detail == null) return new ArrayList<>();
                return detail;
            }

            public String getEmail() {
                if (email == null) return "";
                return email;
            }

            public String getExpSort() {
                if (expSort == null) return "";
                return expSort;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            /**
             * Compare with equals rather than ==, since the value is an arbitrary String. An unset
             * flag yields "", which equals no non-empty flag value.
             */
            public String getIsFill() {
                if (isFill == null) return "";
                return isFill;
            }

            public String getOrderId() {
                if (orderId == null) return "";
                return orderId;
            }

            public String getTel() {
                if (tel == null) return "";
                return tel;
            }

            public String getWebsite() {
                if (website == null) return "";
                return website;
            }

            public void setAttachment(List<AttachmentBean> attachment) {
                this.attachment = attachment;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setExpSort(String expSort) {
                this.expSort = expSort;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsFill(String isFill) {
                this.isFill = isFill;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            /**
             * Line item whose price and quantity are Integer, unlike the all-String PioqDetail.
             * The six String getters default to "", but these two numbers do not.
             */
            public static class DetailBean {
                private String id;
                private String orderQuotationId;
                /**
                 * Nullable boxed value; null means no price was stored.
                 */
                private Integer price;
                private String priceUnit;
                private Integer quantity;
                private String quantityUnit;
                private String remarks;
                private String showpiece;

                public String getId() {
                    if (id == null) return "";
                    return id;
                }

                public String getOrderQuotationId() {
                    if (orderQuotationId == null) return "";
                    return orderQuotationId;
                }

                /**
                 * Passes null through with no default. Assigning the result to an int, as in int p
                 * = getPrice(), throws NullPointerException when unset.
                 */
                public Integer getPrice() {
                    return price;
                }

                public String getPriceUnit() {
                    if (priceUnit == null) return "";
                    return priceUnit;
                }

                /**
                 * Also nullable. Computing a total such as getPrice() * getQuantity() gives 12 for
                 * 3 and 4, but throws if either is null. The product can also wrap past 2147483647
                 * in int arithmetic, for example 50000 * 50000.
                 */
                public Integer getQuantity() {
                    return quantity;
                }

                public String getQuantityUnit() {
                    if (quantityUnit == null) return "";
                    return quantityUnit;
                }

                public String getRemarks() {
                    if (remarks == null) return "";
                    return remarks;
                }

                public String getShowpiece() {
                    if (showpiece == null) return "";
                    return showpiece;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOrderQuotationId(String orderQuotationId) {
                    this.orderQuotationId = orderQuotationId;
                }

                /**
                 * Accepts null, which returns getPrice to yielding null.
                 */
                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setPriceUnit(String priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setQuantity(Integer quantity) {
                    this.quantity = quantity;
                }

                public void setQuantityUnit(String quantityUnit) {
                    this.quantityUnit = quantityUnit;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setShowpiece(String showpiece) {
                    this.showpiece = showpiece;
                }
            }

            /**
             * Attachment record matching PioqAttachBean field for field. References to one type
             * cannot be assigned to the other.
             */
            public static class AttachmentBean {
                private String fileName;
                private String fileUrl;
                private String id;
                private String orderQuotationId;
                private String remarks;
                private String updateBy;
                private String updateDate;

                public String getFileName() {
                    if (fileName == null) return "";
                    return fileName;
                }

                /**
                 * "" when unset; test isEmpty() before using it.
                 */
                public String getFileUrl() {
                    if (fileUrl == null) return "";
                    return fileUrl;
                }

                public String getId() {
                    if (id == null) return "";
                    return id;
                }

                public String getOrderQuotationId() {
                    if (orderQuotationId == null) return "";
                    return orderQuotationId;
                }

                public String getRemarks() {
                    if (remarks == null) return "";
                    return remarks;
                }

                public String getUpdateBy() {
                    if (updateBy == null) return "";
                    return updateBy;
                }

                public String getUpdateDate() {
                    if (updateDate == null) return "";
                    return updateDate;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOrderQuotationId(String orderQuotationId) {
                    this.orderQuotationId = orderQuotationId;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }
            }
        }

        /**
         * Product record of sixty fields: fifty-eight strings, one list of strings and one Object.
         * Every String and List getter substitutes a default for null; getExhibitorBuyer alone
         * passes null through.
         */
        public static class ProductsBean {
            private String boothNumber;
            /**
             * Value fields such as this one are paired with a ...Text sibling, and each half has
             * its own setter. The pairs can drift apart, since nothing ties them together.
             */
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
             * Typed as Object, so its runtime type is whatever the setter received. Readers need
             * an instanceof check before casting.
             */
            private Object exhibitorBuyer;
            private String feature;
            private String hallRegion;
            private String hallRegionText;
            private String history;
            private String historyText;
            private String id;
            private String languageId;
            /**
             * Price bounds held as text with no check that minPrice is not above maxPrice.
             * Comparing them as strings is misleading: "9".compareTo("10") is positive because '9'
             * sorts after '1'.
             */
            private String maxPrice;
            private String minPrice;
            /**
             * Minimum quantity as text, paired with moqUnit and moqUnitText; parse it before any
             * arithmetic.
             */
            private String moq;
            private String moqUnit;
            private String moqUnitText;
            private String originalCountry;
            /**
             * Four fixed picture slots rather than a list. Collecting the available ones means
             * reading each getter and skipping the empty-string results.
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
            private String reviewerDate;
            private String shippingLocations;
            /**
             * Status text returned as-is. Callers must compare it with equals, and an unset value
             * reads as "".
             */
            private String showPriceStatus;
            /**
             * Has no non-Text partner field, unlike topCategory and its topCategoryText.
             */
            private String sopCategoryText;
            private String status;
            /**
             * Has no ...Text partner field, unlike topCategory.
             */
            private String subCategory;
            private String targetMarket;
            private String targetMarketText;
            private String topCategory;
            private String topCategoryText;
            private String tradeForms;
            private String tradeFormsText;
            /**
             * List of strings, defaulted on read like the other lists in this file.
             */
            private List<String> txtsCleanHtml;
            private String updateBy;
            private String updateDate;
            private String userId;

            public String getBoothNumber() {
                if (boothNumber == null) return "";
                return boothNumber;
            }

            public String getBusinessType() {
                if (businessType == null) return "";
                return businessType;
            }

            public String getBusinessTypeText() {
                if (businessTypeText == null) return "";
                return businessTypeText;
            }

            public String getCountryArea() {
                if (countryArea == null) return "";
                return countryArea;
            }

            public String getCountryAreaText() {
                if (countryAreaText == null) return "";
                return countryAreaText;
            }

            public String getCreateBy() {
                if (createBy == null) return "";
                return createBy;
            }

            public String getCreateDate() {
                if (createDate == null) return "";
                return createDate;
            }

            public String getDetails() {
                if (details == null) return "";
                return details;
            }

            public String getExhibitionHall() {
                if (exhibitionHall == null) return "";
                return exhibitionHall;
            }

            public String getExhibitionHallText() {
                if (exhibitionHallText == null) return "";
                return exhibitionHallText;
            }

            public String getExhibitionPeriod() {
                if (exhibitionPeriod == null) return "";
                return exhibitionPeriod;
            }

            public String getExhibitionPeriodText() {
                if (exhibitionPeriodText == null) return "";
                return exhibitionPeriodText;
            }

            /**
             * No null substitution here; a never-set value returns null.
             */
            public Object getExhibitorBuyer() {
                return exhibitorBuyer;
            }

            public String getFeature() {
                if (feature == null) return "";
                return feature;
            }

            public String getHallRegion() {
                if (hallRegion == null) return "";
                return hallRegion;
            }

            public String getHallRegionText() {
                if (hallRegionText == null) return "";
                return hallRegionText;
            }

            public String getHistory() {
                if (history == null) return "";
                return history;
            }

            public String getHistoryText() {
                if (historyText == null) return "";
                return historyText;
            }

            public String getId() {
                if (id == null) return "";
                return id;
            }

            public String getLanguageId() {
                if (languageId == null) return "";
                return languageId;
            }

            /**
             * Unset reads as "", and Double.parseDouble("") throws NumberFormatException, so
             * handle the empty case before converting.
             */
            public String getMaxPrice() {
                if (maxPrice == null) return "";
                return maxPrice;
            }

            public String getMinPrice() {
                if (minPrice == null) return "";
                return minPrice;
            }

            public String getMoq() {
                if (moq == null) return "";
                return moq;
            }

            public String getMoqUnit() {
                if (moqUnit == null) return "";
                return moqUnit;
            }

            public String getMoqUnitText() {
                if (moqUnitText == null) return "";
                return moqUnitText;
            }

            public String getOriginalCountry() {
                if (originalCountry == null) return "";
                return originalCountry;
            }

            /**
             * Each picture getter returns "" for an empty slot, so "picture present" means a
             * non-empty result.
             */
            public String getPicture1() {
                if (picture1 == null) return "";
                return picture1;
            }

            public String getPicture2() {
                if (picture2 == null) return "";
                return picture2;
            }

            public String getPicture3() {
                if (picture3 == null) return "";
                return picture3;
            }

            public String getPicture4() {
                if (picture4 == null) return "";
                return picture4;
            }

            public String getPriceUnit() {
                if (priceUnit == null) return "";
                return priceUnit;
            }

            public String getPriceUnitText() {
                if (priceUnitText == null) return "";
                return priceUnitText;
            }

            public String getProductColor() {
                if (productColor == null) return "";
                return productColor;
            }

            public String getProductKeyword() {
                if (productKeyword == null) return "";
                return productKeyword;
            }

            public String getProductLabel() {
                if (productLabel == null) return "";
                return productLabel;
            }

            public String getProductMaterial() {
                if (productMaterial == null) return "";
                return productMaterial;
            }

            public String getProductName() {
                if (productName == null) return "";
                return productName;
            }

            public String getProductPattern() {
                if (productPattern == null) return "";
                return productPattern;
            }

            public String getProductPatternText() {
                if (productPatternText == null) return "";
                return productPatternText;
            }

            public String getProductRemark() {
                if (productRemark == null) return "";
                return productRemark;
            }

            public String getProductSize() {
                if (productSize == null) return "";
                return productSize;
            }

            public String getProductSn() {
                if (productSn == null) return "";
                return productSn;
            }

            public String getProductType() {
                if (productType == null) return "";
                return productType;
            }

            public String getReviewer() {
                if (reviewer == null) return "";
                return reviewer;
            }

            public String getReviewerDate() {
                if (reviewerDate == null) return "";
                return reviewerDate;
            }

            public String getShippingLocations() {
                if (shippingLocations == null) return "";
                return shippingLocations;
            }

            public String getShowPriceStatus() {
                if (showPriceStatus == null) return "";
                return showPriceStatus;
            }

            public String getSopCategoryText() {
                if (sopCategoryText == null) return "";
                return sopCategoryText;
            }

            public String getStatus() {
                if (status == null) return "";
                return status;
            }

            public String getSubCategory() {
                if (subCategory == null) return "";
                return subCategory;
            }

            public String getTargetMarket() {
                if (targetMarket == null) return "";
                return targetMarket;
            }

            public String getTargetMarketText() {
                if (targetMarketText == null) return "";
                return targetMarketText;
            }

            public String getTopCategory() {
                if (topCategory == null) return "";
                return topCategory;
            }

            public String getTopCategoryText() {
                if (topCategoryText == null) return "";
                return topCategoryText;
            }

            public String getTradeForms() {
                if (tradeForms == null) return "";
                return tradeForms;
            }

            public String getTradeFormsText() {
                if (tradeFormsText == null) return "";
                return tradeFormsText;
            }

            /**
             * Fresh unstored empty list when unset. Adding to it does not populate the bean; use
             * setTxtsCleanHtml instead.
             */
            public List<String> getTxtsCleanHtml() {
                if (txtsCleanHtml == null) return new ArrayList<>();
                return txtsCleanHtml;
            }

            public String getUpdateBy() {
                if (updateBy == null) return "";
                return updateBy;
            }

            public String getUpdateDate() {
                if (updateDate == null) return "";
                return updateDate;
            }

            public String getUserId() {
                if (userId == null) return "";
                return userId;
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
             * Accepts any object or null; later reads return that same reference.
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

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
            }

            /**
             * Stores the value without comparing it to minPrice or checking its format.
             */
            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public void setMoq(String moq) {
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

            public void setSopCategoryText(String sopCategoryText) {
                this.sopCategoryText = sopCategoryText;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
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
             * Stores the caller's list by reference, so the caller and the bean share later edits.
             * Null restores the empty-list default on read.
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
             * Independent of PioBean's userId; no code here compares or copies between them.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
