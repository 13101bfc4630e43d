/*
 * Wraps a result of a nullable Integer code, one DataBean and an error message. The DataBean
 * carries many String fields, an Integer quantity and two lists, and each QuotationDetailBean in
 * the quotationDetail list holds its own price and quantity as Strings. String and list getters
 * turn null into "" or an empty list, but getCode, getData and getQuantity pass null through, so a
 * caller must check getData() for null before reading any of its fields.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class InquiryExDetailBean {

    /**
     * Boxed Integer, so an absent code stays null; comparing it with == to an int literal or
     * passing it where an int is expected unboxes it and throws NullPointerException when null.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the field unchanged with no empty default, so getData().getId() throws
     * NullPointerException when no DataBean was set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns "" in place of null, so an unset message and an empty one cannot be told apart.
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
     * Every field starts null; the String getters fall back to "", the two list getters to a new
     * empty list, and getQuantity has no fallback.
     */
    public static class DataBean {

        private String buyer_name;
        private String company_remarks;
        private String country_area;
        private String create_time;
        private String email;
        /**
         * Dates and times in this class are plain Strings with no parsing or format check, so
         * comparing start_date with end_date requires the caller to parse them first.
         */
        private String end_date;
        private String exhibitor_email;
        private String exhibitor_tel;
        private String exp_sort;
        private String id;
        private String is_fill;
        private String process_status;
        private String product_id;
        private String product_name;
        /**
         * A boxed Integer here, while QuotationDetailBean.quantity is a String, so values moving
         * between the two need conversion; Integer.parseInt on the "" that getter returns for null
         * throws NumberFormatException.
         */
        private Integer quantity;
        private String quantity_unit;
        private String quotation_status;
        private String receive_time;
        private String remarks;
        private String start_date;
        private String tel;
        private String user_id;
        private String website;
        /**
         * Wildcard element type: callers can read elements only as Object and cannot add anything
         * but null through this reference.
         */
        private List<?> quotationAttach;
        private List<QuotationDetailBean> quotationDetail;

        public String getBuyer_name() {
            return buyer_name == null ? "" : buyer_name;
        }

        public String getCompany_remarks() {
            return company_remarks == null ? "" : company_remarks;
        }

        public String getCountry_area() {
            return country_area == null ? "" : country_area;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getEnd_date() {
            return end_date == null ? "" : end_date;
        }

        public String getExhibitor_email() {
            return exhibitor_email == null ? "" : exhibitor_email;
        }

        public String getExhibitor_tel() {
            return exhibitor_tel == null ? "" : exhibitor_tel;
        }

        public String getExp_sort() {
            return exp_sort == null ? "" : exp_sort;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIs_fill() {
            return is_fill == null ? "" : is_fill;
        }

        public String getProcess_status() {
            return process_status == null ? "" : process_status;
        }

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public String getProduct_name() {
            return product_name == null ? "" : product_name;
        }

        /**
         * Returns null when never set; unboxing it, as in int q = getQuantity(), then throws
         * NullPointerException.
         */
        public Integer getQuantity() {
            return quantity;
        }

        public String getQuantity_unit() {
            return quantity_unit == null ? "" : quantity_unit;
        }

        public String getQuotation_status() {
            return quotation_status == null ? "" : quotation_status;
        }

        public String getReceive_time() {
            return receive_time == null ? "" : receive_time;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStart_date() {
            return start_date == null ? "" : start_date;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public String getWebsite() {
            return website == null ? "" : website;
        }

        /**
         * While the field is null, each call returns a new empty list, so additions to that list
         * are discarded.
         */
        public List<?> getQuotationAttach() {
            return quotationAttach == null ? new ArrayList<>() : quotationAttach;
        }

        /**
         * Same rule as getQuotationAttach: a fresh empty list per call while unset, so use
         * setQuotationDetail to store entries.
         */
        public List<QuotationDetailBean> getQuotationDetail() {
            return quotationDetail == null ? new ArrayList<>() : quotationDetail;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public void setCompany_remarks(String company_remarks) {
            this.company_remarks = company_remarks;
        }

        public void setCountry_area(String country_area) {
            this.country_area = country_area;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setExhibitor_email(String exhibitor_email) {
            this.exhibitor_email = exhibitor_email;
        }

        public void setExhibitor_tel(String exhibitor_tel) {
            this.exhibitor_tel = exhibitor_tel;
        }

        public void setExp_sort(String exp_sort) {
            this.exp_sort = exp_sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_fill(String is_fill) {
            this.is_fill = is_fill;
        }

        public void setProcess_status(String process_status) {
            this.process_status = process_status;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setQuantity_unit(String quantity_unit) {
            this.quantity_unit = quantity_unit;
        }

        public void setQuotation_status(String quotation_status) {
            this.quotation_status = quotation_status;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show through getQuotationAttach.
         */
        public void setQuotationAttach(List<?> quotationAttach) {
            this.quotationAttach = quotationAttach;
        }

        public void setQuotationDetail(List<QuotationDetailBean> quotationDetail) {
            this.quotationDetail = quotationDetail;
        }

        /**
         * One entry of the quotationDetail list; all ten fields are Strings, including price and
         * quantity, so any arithmetic needs parsing first, and the "" that getters give for null
         * makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
         */
        public static class QuotationDetailBean {

            private String id;
            private String orderQuotationId;
            private String price;
            /**
             * priceUnit and priceUnitText are separate fields, and nothing here keeps them
             * consistent; setting one leaves the other unchanged, and the same holds for
             * quantityUnit and quantityUnitText.
             */
            private String priceUnit;
            private String priceUnitText;
            private String quantity;
            private String quantityUnit;
            private String quantityUnitText;
            private String remarks;
            private String showpiece;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getOrderQuotationId() {
                return orderQuotationId == null ? "" : orderQuotationId;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            public String getPriceUnitText() {
                return priceUnitText == null ? "" : priceUnitText;
            }

            public String getQuantity() {
                return quantity == null ? "" : quantity;
            }

            public String getQuantityUnit() {
                return quantityUnit == null ? "" : quantityUnit;
            }

            public String getQuantityUnitText() {
                return quantityUnitText == null ? "" : quantityUnitText;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getShowpiece() {
                return showpiece == null ? "" : showpiece;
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

            public void setPriceUnitText(String priceUnitText) {
                this.priceUnitText = priceUnitText;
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

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setShowpiece(String showpiece) {
                this.showpiece = showpiece;
            }
        }
    }
}
