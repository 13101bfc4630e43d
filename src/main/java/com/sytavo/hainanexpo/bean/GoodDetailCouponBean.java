/*
 * Holds the coupons offered for one goods item and SKU as a list of CouponListDTO records, each
 * carrying amounts, counts, dates and scope as strings. Every getter in both classes replaces a
 * missing value with a default: "" for strings and a new empty list for the coupon list, so
 * readers never get null. The setters store whatever they are given, null included. Instances
 * share no state and need no call order, so a getter may be called before any setter.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailCouponBean {
    private String goods_id;
    private String sku_id;
    /**
     * Stays null until setCoupon_list is called; getCoupon_list hides that case.
     */
    private List<CouponListDTO> coupon_list;

    /**
     * When the field is null this returns a brand-new ArrayList on every call, so items added to
     * the result are lost and two calls return different objects; call setCoupon_list to keep a
     * list in the bean.
     */
    public List<CouponListDTO> getCoupon_list() {
        return coupon_list == null ? new ArrayList<>() : coupon_list;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to that list show through
     * getCoupon_list.
     */
    public void setCoupon_list(List<CouponListDTO> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * One coupon entry; every field is a String, so prices and counts must be parsed by the
     * reader, and any value never set reads back as "".
     */
    public static class CouponListDTO {
        private String activity_description;
        private String coupon_id;
        private String coupon_price;
        private String coupon_threshold_price;
        private String create_num;
        private String end_time;
        private String limit_num;
        private String received_num;
        private String scope_description;
        private String scope_id;
        private String seller_id;
        private String seller_name;
        private String shop_commission;
        private String start_time;
        private String title;
        private String type;
        private String use_scope;
        private String used_num;

        public String getActivity_description() {
            return activity_description == null ? "" : activity_description;
        }

        public String getCoupon_id() {
            return coupon_id == null ? "" : coupon_id;
        }

        /**
         * coupon_price and coupon_threshold_price read back as "" when unset, and
         * Double.parseDouble("") throws NumberFormatException, so check isEmpty before parsing
         * either one.
         */
        public String getCoupon_price() {
            return coupon_price == null ? "" : coupon_price;
        }

        public String getCoupon_threshold_price() {
            return coupon_threshold_price == null ? "" : coupon_threshold_price;
        }

        /**
         * create_num, limit_num, received_num and used_num are text too; comparing them as strings
         * puts "10" before "9" because '1' sorts below '9', so convert to numbers before
         * comparing.
         */
        public String getCreate_num() {
            return create_num == null ? "" : create_num;
        }

        /**
         * start_time and end_time are plain strings; no format and no order between them is
         * checked, so an end before the start is stored as given.
         */
        public String getEnd_time() {
            return end_time == null ? "" : end_time;
        }

        public String getLimit_num() {
            return limit_num == null ? "" : limit_num;
        }

        public String getReceived_num() {
            return received_num == null ? "" : received_num;
        }

        public String getScope_description() {
            return scope_description == null ? "" : scope_description;
        }

        public String getScope_id() {
            return scope_id == null ? "" : scope_id;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public String getShop_commission() {
            return shop_commission == null ? "" : shop_commission;
        }

        public String getStart_time() {
            return start_time == null ? "" : start_time;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUse_scope() {
            return use_scope == null ? "" : use_scope;
        }

        public String getUsed_num() {
            return used_num == null ? "" : used_num;
        }

        /**
         * Every setter here accepts null; the matching getter then reports "" rather than null.
         */
        public void setActivity_description(String activity_description) {
            this.activity_description = activity_description;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_threshold_price(String coupon_threshold_price) {
            this.coupon_threshold_price = coupon_threshold_price;
        }

        public void setCreate_num(String create_num) {
            this.create_num = create_num;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public void setReceived_num(String received_num) {
            this.received_num = received_num;
        }

        public void setScope_description(String scope_description) {
            this.scope_description = scope_description;
        }

        public void setScope_id(String scope_id) {
            this.scope_id = scope_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setShop_commission(String shop_commission) {
            this.shop_commission = shop_commission;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUse_scope(String use_scope) {
            this.use_scope = use_scope;
        }

        public void setUsed_num(String used_num) {
            this.used_num = used_num;
        }
    }
}
