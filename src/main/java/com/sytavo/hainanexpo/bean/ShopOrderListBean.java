/*
 * Holds one page of orders as a tree of serializable value objects. The outer object carries the
 * page counters, a message and a list of DataDTO orders. Each order nests a permission-flag object
 * plus coupon, gift, item, promotion-tag and sku lists, and each sku in turn nests its own flag
 * object and group, single and spec lists. The classes hold only fields with matching getters and
 * setters; the only logic is in certain getters that turn a null String into "" or a null List
 * into a fresh empty ArrayList. Which getters do this differs member by member, so callers must
 * check each getter before dropping a null test, and prices, counts and ids are Strings that
 * callers parse themselves.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level page wrapper. The page number, page size and total are Strings with raw getters. A
 * caller computing an offset, such as page_no "3" with page_size "10" giving 20, must parse both
 * first and handle null, because getMessage is the only getter here that defaults.
 */
public class ShopOrderListBean implements Serializable {

    /**
     * Kept as a String and never parsed or defaulted in this class, so an unset total reaches
     * callers as null rather than "0".
     */
    private String data_total;
    /**
     * Unlike the lists inside DataDTO, this list has no null fallback in getData, so an absent
     * list reaches callers as null rather than as an empty list.
     */
    private List<DataDTO> data;
    private String page_no;
    private String page_size;
    private String message;

    /**
     * Returns the stored reference directly, which may be null. Iterating it without a null check
     * throws a NullPointerException on a page whose list was never set.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getData_total() {
        return data_total;
    }

    /**
     * Maps null to "" so the result can be shown or concatenated without a check. The cost is that
     * an unset message and one set to "" look the same to callers.
     */
    public String getMessage() {
        return message==null ?"":message;
    }

    /**
     * Raw String with no parsing. Integer.parseInt on a null result throws a
     * NumberFormatException, so test for null before converting.
     */
    public String getPage_no() {
        return page_no;
    }

    public String getPage_size() {
        return page_size;
    }

    /**
     * Stores the caller's list reference without copying. Later changes made to that list through
     * the caller's reference are therefore visible through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setData_total(String data_total) {
        this.data_total = data_total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    /**
     * One order. Its getters fall into three groups: String getters that turn null into "", String
     * getters that return the field raw and may give null, and list getters that turn null into a
     * new empty ArrayList. The long time fields and boolean flags are primitives, so until set
     * they read as 0 or false rather than null.
     */
    public static class DataDTO implements Serializable {

        /**
         * Amounts such as this one, balance, pay_money, order_amount and shipping_amount are
         * Strings whose getters return null when unset. Parse them only after a null check.
         */
        private String discount_price;
        private String order_type;
        private String member_id;
        private String order_id;
        private String seller_name;
        private String order_status;
        private String seller_id;
        /**
         * The getter returns this object with no fallback. An order without it yields null, so
         * every isAllow_ call made through it needs a null guard first.
         */
        private OrderOperateAllowableVoDTO order_operate_allowable_vo;
        private String pay_status;
        private String member_name;
        private String balance;
        private String pay_money;
        private String ship_town;
        /**
         * Primitive long, so an order where it was never set reads as 0. Callers cannot tell 0
         * from an absent value.
         */
        private long cancel_left_time;
        private String logi_name;
        private String sn;
        private String comment_status;
        private String order_amount;
        private String trade_sn;
        private String ship_addr;
        /**
         * This and the other long times below (ship_time, create_time, payment_time, signing_time)
         * are stored unchanged. This class applies no unit or clock conversion to them.
         */
        private long complete_time;
        private String sign_result;
        private String payment_name;
        private String ping_tuan_status;
        private String payment_method_name;
        private String ship_province;
        private String ship_city;
        private String order_status_text;
        private String ship_county;
        private String remark;
        private String ship_name;
        private String ship_status_text;
        /**
         * Its getter is named is_retrace(), the field name itself, while its setter is
         * setIs_retrace. The two names follow different patterns, so search for both when
         * renaming.
         */
        private boolean is_retrace;
        private String ship_mobile;
        private String ship_status;
        private long ship_time;
        private String ship_no;
        private String shipping_amount;
        private long create_time;
        private String client_type;
        private String waiting_group_nums;
        private String payment_type;
        private String pay_status_text;
        private long payment_time;
        private long signing_time;
        private boolean is_retrace_balance;
        /**
         * List fields are stored by reference. Their getters substitute an empty list only at read
         * time and never write that list back to the field.
         */
        private List<CouponListDTO> coupon_list;
        private List<GiftListDTO> gift_list;
        private List<ItemListDTO> item_list;
        /**
         * The same field name appears again on SkuListDTO. The order-level tags and the sku-level
         * tags are separate lists and are not merged anywhere in this class.
         */
        private List<String> promotion_tags;
        private List<SkuListDTO> sku_list;


        public String getDiscount_price() {
            return discount_price;
        }

        public String getOrder_type() {
            // Null becomes "", so a caller comparing with "X".equals(getOrder_type()) or
            // getOrder_type().equals("X") gets false rather than a NullPointerException when the
            // field is unset.
            return order_type==null ?"":order_type;
        }

        /**
         * Returns null when unset, unlike getMember_name below. Adding a default here would change
         * what callers that test this id for null see.
         */
        public String getMember_id() {
            return member_id;
        }

        public String getOrder_id() {
            // Raw getter, so it may return null. The String-to-"" rule used by neighbouring
            // getters does not apply to the ids in this class.
            return order_id;
        }

        public String getSeller_name() {
            return seller_name==null ?"":seller_name;
        }

        public String getOrder_status() {
            return order_status==null ?"":order_status;
        }

        public String getSeller_id() {
            return seller_id;
        }

        /**
         * No fallback object is created, so this returns null when unset. Guard the result before
         * reading any flag from it.
         */
        public OrderOperateAllowableVoDTO getOrder_operate_allowable_vo() {
            return order_operate_allowable_vo;
        }

        public String getPay_status() {
            return pay_status==null ?"":pay_status;
        }

        public String getMember_name() {
            return member_name==null ?"":member_name;
        }

        public String getBalance() {
            // Raw String that may be null. It is not defaulted to "" or "0", so parsing it
            // directly can throw.
            return balance;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getShip_town() {
            return ship_town==null ?"":ship_town;
        }

        public long getCancel_left_time() {
            // Returns the stored long unchanged. Any countdown must be computed by the caller from
            // this value.
            return cancel_left_time;
        }

        public String getLogi_name() {
            return logi_name==null ?"":logi_name;
        }

        public String getSn() {
            // Defaults to "", so a missing value displays as blank text rather than the word null
            // when concatenated.
            return sn==null ?"":sn;
        }

        public String getComment_status() {
            return comment_status==null ?"":comment_status;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getTrade_sn() {
            return trade_sn==null ?"":trade_sn;
        }

        public String getShip_addr() {
            return ship_addr==null ?"":ship_addr;
        }

        public long getComplete_time() {
            return complete_time;
        }

        public String getSign_result() {
            // One of the raw getters among mostly defaulting neighbours; it can return null.
            return sign_result;
        }

        public String getPayment_name() {
            return payment_name==null ?"":payment_name;
        }

        public String getPing_tuan_status() {
            return ping_tuan_status==null ?"":ping_tuan_status;
        }

        public String getPayment_method_name() {
            return payment_method_name==null ?"":payment_method_name;
        }

        public String getShip_province() {
            return ship_province==null ?"":ship_province;
        }

        public String getShip_city() {
            return ship_city==null ?"":ship_city;
        }

        public String getOrder_status_text() {
            return order_status_text==null ?"":order_status_text;
        }

        public String getShip_county() {
            return ship_county==null ?"":ship_county;
        }

        public String getRemark() {
            return remark==null ?"":remark;
        }

        public String getShip_name() {
            return ship_name==null ?"":ship_name;
        }

        public String getShip_status_text() {
            return ship_status_text==null ?"":ship_status_text;
        }

        public boolean is_retrace() {
            // Primitive boolean, false until set, so "not set" and "false" look the same.
            return is_retrace;
        }

        public String getShip_mobile() {
            return ship_mobile==null ?"":ship_mobile;
        }

        public String getShip_status() {
            return ship_status==null ?"":ship_status;
        }

        public long getShip_time() {
            return ship_time;
        }

        public String getShip_no() {
            return ship_no==null ?"":ship_no;
        }

        public String getShipping_amount() {
            return shipping_amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getClient_type() {
            return client_type==null ?"":client_type;
        }

        public String getWaiting_group_nums() {
            // Raw String even though other text fields nearby default to "". A caller parsing it
            // as a count must handle null first.
            return waiting_group_nums;
        }

        public String getPayment_type() {
            return payment_type==null ?"":payment_type;
        }

        public String getPay_status_text() {
            return pay_status_text==null ?"":pay_status_text;
        }

        public long getPayment_time() {
            return payment_time;
        }

        public long getSigning_time() {
            return signing_time;
        }

        public boolean is_retrace_balance() {
            // Same naming pattern as is_retrace: the getter reuses the field name and the setter
            // is setIs_retrace_balance.
            return is_retrace_balance;
        }

        public List<CouponListDTO> getCoupon_list() {
            // When the field is null, each call builds a new ArrayList. For example,
            // getCoupon_list().add(c) on an order with no coupons adds to a throwaway list, and
            // the next call returns an empty list again, so store entries with setCoupon_list.
            return coupon_list==null ? new ArrayList<>() :coupon_list;
        }

        public List<GiftListDTO> getGift_list() {
            // Same fallback as the coupon getter. The returned empty list is a different object on
            // every call while the field stays null.
            return gift_list==null ? new ArrayList<>() :gift_list;
        }

        public List<ItemListDTO> getItem_list() {
            // Callers may iterate the result without a null check. Once a real list is set, the
            // same stored reference is returned each time, so edits to it persist.
            return item_list==null ? new ArrayList<>() :item_list;
        }

        public List<String> getPromotion_tags() {
            // Returns an empty list for null, so code that joins the tags produces an empty result
            // instead of failing.
            return promotion_tags==null ? new ArrayList<>() :promotion_tags;
        }

        public List<SkuListDTO> getSku_list() {
            // Same fallback rule as the other list getters. Adding to the result only persists
            // when sku_list was already non-null.
            return sku_list==null ? new ArrayList<>() :sku_list;
        }

        public void setDiscount_price(String discount_price) {
            // Stores the String as given; no format or range check is made, so any text, including
            // null, is accepted.
            this.discount_price = discount_price;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setOrder_operate_allowable_vo(OrderOperateAllowableVoDTO order_operate_allowable_vo) {
            // Accepts null, which makes the getter return null again. There is no default flag
            // object.
            this.order_operate_allowable_vo = order_operate_allowable_vo;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setShip_town(String ship_town) {
            this.ship_town = ship_town;
        }

        public void setCancel_left_time(long cancel_left_time) {
            // Any long is accepted, including negative values. Nothing here clamps it to zero.
            this.cancel_left_time = cancel_left_time;
        }

        public void setLogi_name(String logi_name) {
            this.logi_name = logi_name;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setComment_status(String comment_status) {
            this.comment_status = comment_status;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setComplete_time(long complete_time) {
            this.complete_time = complete_time;
        }

        public void setSign_result(String sign_result) {
            this.sign_result = sign_result;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public void setPing_tuan_status(String ping_tuan_status) {
            this.ping_tuan_status = ping_tuan_status;
        }

        public void setPayment_method_name(String payment_method_name) {
            this.payment_method_name = payment_method_name;
        }

        public void setShip_province(String ship_province) {
            this.ship_province = ship_province;
        }

        public void setShip_city(String ship_city) {
            this.ship_city = ship_city;
        }

        public void setOrder_status_text(String order_status_text) {
            this.order_status_text = order_status_text;
        }

        public void setShip_county(String ship_county) {
            this.ship_county = ship_county;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_status_text(String ship_status_text) {
            this.ship_status_text = ship_status_text;
        }

        public void setIs_retrace(boolean is_retrace) {
            // Setter named with the Is prefix while the getter is is_retrace(). Both refer to the
            // same field.
            this.is_retrace = is_retrace;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public void setShip_status(String ship_status) {
            this.ship_status = ship_status;
        }

        public void setShip_time(long ship_time) {
            this.ship_time = ship_time;
        }

        public void setShip_no(String ship_no) {
            this.ship_no = ship_no;
        }

        public void setShipping_amount(String shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

        public void setWaiting_group_nums(String waiting_group_nums) {
            this.waiting_group_nums = waiting_group_nums;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public void setPay_status_text(String pay_status_text) {
            this.pay_status_text = pay_status_text;
        }

        public void setPayment_time(long payment_time) {
            this.payment_time = payment_time;
        }

        public void setSigning_time(long signing_time) {
            this.signing_time = signing_time;
        }

        public void setIs_retrace_balance(boolean is_retrace_balance) {
            this.is_retrace_balance = is_retrace_balance;
        }

        public void setCoupon_list(List<CouponListDTO> coupon_list) {
            // Passing null is allowed and makes getCoupon_list fall back to a fresh empty list
            // again. A non-null list is kept by reference, not copied.
            this.coupon_list = coupon_list;
        }

        public void setGift_list(List<GiftListDTO> gift_list) {
            this.gift_list = gift_list;
        }

        public void setItem_list(List<ItemListDTO> item_list) {
            this.item_list = item_list;
        }

        public void setPromotion_tags(List<String> promotion_tags) {
            // Stores the reference as given. A later change to the caller's list through that
            // reference shows through getPromotion_tags.
            this.promotion_tags = promotion_tags;
        }

        public void setSku_list(List<SkuListDTO> sku_list) {
            // Replaces the whole sku list. There is no method here that adds a single sku to it.
            this.sku_list = sku_list;
        }

        /**
         * Order-level permission flags with no defaulting or derivation. Every flag is a primitive
         * boolean, so an unset flag reads as false, while a missing flag object shows up as a null
         * from the order's getter.
         */
        public static class OrderOperateAllowableVoDTO implements Serializable {

            private boolean allow_edit_consignee;
            private boolean allow_comment;
            private boolean allow_cancel;
            private boolean allow_ship;
            private boolean allow_rog;
            private boolean allow_check_cancel;
            private boolean allow_edit_price;
            private boolean allow_apply_service;
            private boolean allow_confirm;
            private boolean allow_complete;
            private boolean allow_pay;
            private boolean allow_check_express;
            /**
             * Each flag here is independent. No method checks combinations, so any mix of true and
             * false values can be stored.
             */
            private boolean allow_service_cancel;

            public boolean isAllow_edit_consignee() {
                // Plain read of the stored flag; false both when set to false and when never set.
                return allow_edit_consignee;
            }

            public boolean isAllow_comment() {
                return allow_comment;
            }

            public boolean isAllow_cancel() {
                return allow_cancel;
            }

            public boolean isAllow_ship() {
                return allow_ship;
            }

            public boolean isAllow_rog() {
                return allow_rog;
            }

            public boolean isAllow_check_cancel() {
                return allow_check_cancel;
            }

            public boolean isAllow_edit_price() {
                return allow_edit_price;
            }

            public boolean isAllow_apply_service() {
                return allow_apply_service;
            }

            public boolean isAllow_confirm() {
                return allow_confirm;
            }

            public boolean isAllow_complete() {
                return allow_complete;
            }

            public boolean isAllow_pay() {
                return allow_pay;
            }

            public boolean isAllow_check_express() {
                return allow_check_express;
            }

            public boolean isAllow_service_cancel() {
                return allow_service_cancel;
            }

            public void setAllow_edit_consignee(boolean allow_edit_consignee) {
                // Sets one flag only and leaves the other twelve flags unchanged.
                this.allow_edit_consignee = allow_edit_consignee;
            }

            public void setAllow_comment(boolean allow_comment) {
                this.allow_comment = allow_comment;
            }

            public void setAllow_cancel(boolean allow_cancel) {
                this.allow_cancel = allow_cancel;
            }

            public void setAllow_ship(boolean allow_ship) {
                this.allow_ship = allow_ship;
            }

            public void setAllow_rog(boolean allow_rog) {
                this.allow_rog = allow_rog;
            }

            public void setAllow_check_cancel(boolean allow_check_cancel) {
                this.allow_check_cancel = allow_check_cancel;
            }

            public void setAllow_edit_price(boolean allow_edit_price) {
                this.allow_edit_price = allow_edit_price;
            }

            public void setAllow_apply_service(boolean allow_apply_service) {
                this.allow_apply_service = allow_apply_service;
            }

            public void setAllow_confirm(boolean allow_confirm) {
                this.allow_confirm = allow_confirm;
            }

            public void setAllow_complete(boolean allow_complete) {
                this.allow_complete = allow_complete;
            }

            public void setAllow_pay(boolean allow_pay) {
                this.allow_pay = allow_pay;
            }

            public void setAllow_check_express(boolean allow_check_express) {
                this.allow_check_express = allow_check_express;
            }

            public void setAllow_service_cancel(boolean allow_service_cancel) {
                this.allow_service_cancel = allow_service_cancel;
            }
        }

        /**
         * Coupon entry whose getters all return their fields raw, with no null-to-"" substitution,
         * so every String getter here may return null. Only start_time and end_time are primitives
         * and read as 0 when unset.
         */
        public static class CouponListDTO implements Serializable {

            private String seller_name;
            private String seller_id;
            private String use_scope;
            private String title;
            /**
             * Price values are Strings. A caller comparing coupon_price with
             * coupon_threshold_price must parse both and handle null.
             */
            private String coupon_price;
            private String create_num;
            /**
             * start_time and end_time are longs while the counts create_num, used_num, limit_num
             * and received_num are Strings. Integer.parseInt on a null count throws a
             * NumberFormatException.
             */
            private long start_time;
            private String scope_id;
            private String type;
            private long end_time;
            private String used_num;
            private String activity_description;
            private String limit_num;
            private String received_num;
            private String scope_description;
            private String coupon_threshold_price;
            private String shop_commission;

            public String getSeller_name() {
                // Unlike DataDTO.getSeller_name, this returns null rather than "" when unset.
                return seller_name;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getUse_scope() {
                return use_scope;
            }

            public String getTitle() {
                return title;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCreate_num() {
                return create_num;
            }

            public long getStart_time() {
                return start_time;
            }

            public String getScope_id() {
                return scope_id;
            }

            public String getType() {
                return type;
            }

            public long getEnd_time() {
                return end_time;
            }

            public String getUsed_num() {
                return used_num;
            }

            public String getActivity_description() {
                return activity_description;
            }

            public String getLimit_num() {
                return limit_num;
            }

            public String getReceived_num() {
                return received_num;
            }

            public String getScope_description() {
                return scope_description;
            }

            public String getCoupon_threshold_price() {
                return coupon_threshold_price;
            }

            public String getShop_commission() {
                return shop_commission;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setUse_scope(String use_scope) {
                this.use_scope = use_scope;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setCreate_num(String create_num) {
                this.create_num = create_num;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setScope_id(String scope_id) {
                this.scope_id = scope_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setUsed_num(String used_num) {
                this.used_num = used_num;
            }

            public void setActivity_description(String activity_description) {
                this.activity_description = activity_description;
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

            public void setCoupon_threshold_price(String coupon_threshold_price) {
                this.coupon_threshold_price = coupon_threshold_price;
            }

            public void setShop_commission(String shop_commission) {
                this.shop_commission = shop_commission;
            }
        }

        /**
         * Gift entry with raw getters throughout. create_time is the only primitive field; every
         * other field is a String that may come back null.
         */
        public static class GiftListDTO implements Serializable {
            /**
             * actual_store
             * create_time
             * disabled
             * enable_store
             * gift_img
             * gift_name
             * gift_price
             * gift_type
             * goods_id
             * seller_id
             */

            private String actual_store;
            /**
             * Primitive long, so it is 0 until set, while every other gift field stays null until
             * set.
             */
            private long create_time;
            /**
             * Held as a String, not a boolean. Callers testing it must compare text and handle
             * null.
             */
            private String disabled;
            private String enable_store;
            private String gift_img;
            private String gift_name;
            /**
             * Price as a String with a raw getter; parse after a null check.
             */
            private String gift_price;
            private String gift_type;
            private String goods_id;
            private String seller_id;


            public String getActual_store() {
                return actual_store;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getDisabled() {
                return disabled;
            }

            public String getEnable_store() {
                return enable_store;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_price() {
                return gift_price;
            }

            public String getGift_type() {
                return gift_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public void setActual_store(String actual_store) {
                this.actual_store = actual_store;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setEnable_store(String enable_store) {
                this.enable_store = enable_store;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_price(String gift_price) {
                this.gift_price = gift_price;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }
        }

        /**
         * Item entry made only of String fields, all returned raw. online_time and expire_date are
         * Strings here while DataDTO keeps its times as longs, so values cannot be moved between
         * them without conversion.
         */
        public static class ItemListDTO implements Serializable {


            /**
             * shop_status :
             * merchant_pid :
             * shop_id :
             * shop_name :
             * city :
             * category :
             * order_status :
             * commodity_id :
             * address :
             * phone_no :
             * status :
             * mini_app_name :
             * online_time :
             * creator :
             * contacts :
             * province :
             * city_code :
             * mini_app_id :
             * expire_date :
             * brand_name :
             * merchant_name :
             */

            private String shop_status;
            private String merchant_pid;
            private String shop_id;
            private String shop_name;
            private String city;
            private String category;
            /**
             * Separate from DataDTO's order_status. This getter returns null when unset, whereas
             * the order-level getter returns "".
             */
            private String order_status;
            private String commodity_id;
            private String address;
            private String phone_no;
            private String status;
            private String mini_app_name;
            private String online_time;
            private String creator;
            private String contacts;
            private String province;
            private String city_code;
            private String mini_app_id;
            private String expire_date;
            private String brand_name;
            private String merchant_name;

            public String getShop_status() {
                // Raw getter; may return null, like every getter in this class.
                return shop_status;
            }

            public String getMerchant_pid() {
                return merchant_pid;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getCity() {
                return city;
            }

            public String getCategory() {
                return category;
            }

            public String getOrder_status() {
                // Returns the item-level value, which can differ from the order-level status;
                // nothing here keeps the two in step.
                return order_status;
            }

            public String getCommodity_id() {
                return commodity_id;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone_no() {
                return phone_no;
            }

            public String getStatus() {
                return status;
            }

            public String getMini_app_name() {
                return mini_app_name;
            }

            public String getOnline_time() {
                return online_time;
            }

            public String getCreator() {
                return creator;
            }

            public String getContacts() {
                return contacts;
            }

            public String getProvince() {
                return province;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getMini_app_id() {
                return mini_app_id;
            }

            public String getExpire_date() {
                return expire_date;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setShop_status(String shop_status) {
                this.shop_status = shop_status;
            }

            public void setMerchant_pid(String merchant_pid) {
                this.merchant_pid = merchant_pid;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public void setCommodity_id(String commodity_id) {
                this.commodity_id = commodity_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setPhone_no(String phone_no) {
                this.phone_no = phone_no;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setMini_app_name(String mini_app_name) {
                this.mini_app_name = mini_app_name;
            }

            public void setOnline_time(String online_time) {
                this.online_time = online_time;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public void setMini_app_id(String mini_app_id) {
                this.mini_app_id = mini_app_id;
            }

            public void setExpire_date(String expire_date) {
                this.expire_date = expire_date;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }
        }

        /**
         * One sku line of an order. It mixes defaulting getters (grade, promotion_type,
         * service_status, name, content, seller_name, complain_status, sku_sn, goods_image and
         * every list) with raw getters for the ids, prices, counts and goods_weight.
         */
        public static class SkuListDTO implements Serializable {

            /**
             * purchase_num, num, purchase_price, original_price, subtotal and actual_pay_total are
             * all Strings with raw getters. Arithmetic such as 3 times "12.50" requires parsing
             * each value and guarding against null.
             */
            private String purchase_num;
            private String actual_pay_total;
            private String grade;
            private String num;
            private String seller_id;
            /**
             * Plain String reached through getPoString and setPoString, with no defaulting.
             */
            private String poString;
            private String cat_id;
            private String promotion_type;
            private String goods_id;
            private String sku_id;
            private String service_status;
            private String complain_id;
            private String purchase_price;
            private String name;
            private String original_price;
            private String snapshot_id;
            /**
             * Per-sku flag object. Its getter returns null when unset, so check it before reading
             * either flag.
             */
            private GoodsOperateAllowableVoDTO goods_operate_allowable_vo;
            private String content;
            private String seller_name;
            private String complain_status;
            private String sku_sn;
            private String subtotal;
            private String goods_image;
            private List<GroupListDTO> group_list;
            private List<SingleListDTO> single_list;
            private List<SpecListDTO> spec_list;
            private List<String> promotion_tags;
            /**
             * Holds SearchHistoryBean elements. Like the other sku lists, its getter returns a
             * fresh empty list when the field is null.
             */
            private List<SearchHistoryBean> evaluation_images;
            private String goods_weight;




            public String getPurchase_num() {
                return purchase_num;
            }

            public String getActual_pay_total() {
                return actual_pay_total;
            }

            public String getGrade() {
                // Returns "" for null, so a caller parsing the grade as a number must handle the
                // empty string as well as real values.
                return grade==null ?"":grade;
            }

            public String getNum() {
                return num;
            }

            public String getSeller_id() {
                return seller_id;
            }

            /**
             * Raw getter; may return null.
             */
            public String getPoString() {
                return poString;
            }

            public String getCat_id() {
                return cat_id;
            }

            public String getPromotion_type() {
                return promotion_type==null ?"":promotion_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getService_status() {
                // Defaults to "", so an equals comparison against a status code is null-safe on
                // either side.
                return service_status==null ?"":service_status;
            }

            public String getComplain_id() {
                return complain_id;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public String getName() {
                return name==null ?"":name;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getSnapshot_id() {
                return snapshot_id;
            }

            public GoodsOperateAllowableVoDTO getGoods_operate_allowable_vo() {
                // No fallback object is created; null here means neither sku flag can be read.
                return goods_operate_allowable_vo;
            }

            public String getContent() {
                return content==null ?"":content;
            }

            public String getSeller_name() {
                return seller_name==null ?"":seller_name;
            }

            public String getComplain_status() {
                return complain_status==null ?"":complain_status;
            }

            public String getSku_sn() {
                return sku_sn==null ?"":sku_sn;
            }

            public String getSubtotal() {
                // Raw String; a caller summing subtotals across sku_list must skip or reject null
                // entries before parsing.
                return subtotal;
            }

            public String getGoods_image() {
                return goods_image==null ?"":goods_image;
            }

            public List<GroupListDTO> getGroup_list() {
                // A fresh empty list is returned for null on each call. Adding to it persists only
                // if group_list was already set.
                return group_list==null ? new ArrayList<>() :group_list;
            }

            public List<SingleListDTO> getSingle_list() {
                return single_list==null ? new ArrayList<>() :single_list;
            }

            public List<SpecListDTO> getSpec_list() {
                return spec_list==null ? new ArrayList<>() :spec_list;
            }

            public List<String> getPromotion_tags() {
                return promotion_tags==null ? new ArrayList<>() :promotion_tags;
            }


            public List<SearchHistoryBean> getEvaluation_images() {
                // Same fallback as the other list getters. Adding images to the returned list is
                // lost when the field was null, so use setEvaluation_images.
                return evaluation_images==null ? new ArrayList<>() :evaluation_images;
            }

            public String getGoods_weight() {
                // Raw String with no defaulting, unlike the neighbouring image getter.
                return goods_weight;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setActual_pay_total(String actual_pay_total) {
                this.actual_pay_total = actual_pay_total;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setPoString(String poString) {
                this.poString = poString;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setPromotion_type(String promotion_type) {
                this.promotion_type = promotion_type;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setService_status(String service_status) {
                this.service_status = service_status;
            }

            public void setComplain_id(String complain_id) {
                this.complain_id = complain_id;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public void setSnapshot_id(String snapshot_id) {
                this.snapshot_id = snapshot_id;
            }

            public void setGoods_operate_allowable_vo(GoodsOperateAllowableVoDTO goods_operate_allowable_vo) {
                this.goods_operate_allowable_vo = goods_operate_allowable_vo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setComplain_status(String complain_status) {
                this.complain_status = complain_status;
            }


            public void setSku_sn(String sku_sn) {
                this.sku_sn = sku_sn;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setGroup_list(List<GroupListDTO> group_list) {
                this.group_list = group_list;
            }

            public void setSingle_list(List<SingleListDTO> single_list) {
                this.single_list = single_list;
            }

            public void setSpec_list(List<SpecListDTO> spec_list) {
                this.spec_list = spec_list;
            }

            public void setPromotion_tags(List<String> promotion_tags) {
                this.promotion_tags = promotion_tags;
            }

            public void setEvaluation_images(List<SearchHistoryBean> evaluation_images) {
                // Stores the list reference as given; passing null restores the empty-list
                // fallback in the getter.
                this.evaluation_images = evaluation_images;
            }

            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            /**
             * Two per-sku flags, both primitive and false until set. allow_apply_service shares
             * its name with the order-level flag object but is a separate field on a separate
             * object, so the two values can differ.
             */
            public static class GoodsOperateAllowableVoDTO implements Serializable {

                private boolean allow_apply_service;
                private boolean allow_order_complain;

                public boolean isAllow_apply_service() {
                    return allow_apply_service;
                }

                public boolean isAllow_order_complain() {
                    return allow_order_complain;
                }

                public void setAllow_apply_service(boolean allow_apply_service) {
                    this.allow_apply_service = allow_apply_service;
                }

                public void setAllow_order_complain(boolean allow_order_complain) {
                    this.allow_order_complain = allow_order_complain;
                }
            }

            /**
             * Holds the same five String fields as SingleListDTO but is a distinct type. A
             * GroupListDTO cannot go into single_list, or the reverse, without copying field by
             * field.
             */
            public static class GroupListDTO implements Serializable {
                /**
                 * is_check :
                 * promotion_id :
                 * promotion_name :
                 * promotion_type :
                 * sku_id :
                 */

                private String is_check;
                private String promotion_id;
                private String promotion_name;
                private String promotion_type;
                private String sku_id;

                /**
                 * is_check is a String, not a boolean, and is returned raw, so a caller testing it
                 * compares text and must handle null.
                 */
                public String getIs_check() {
                    return is_check;
                }

                public String getPromotion_id() {
                    return promotion_id;
                }

                public String getPromotion_name() {
                    return promotion_name;
                }

                public String getPromotion_type() {
                    return promotion_type;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public void setIs_check(String is_check) {
                    this.is_check = is_check;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public void setPromotion_name(String promotion_name) {
                    this.promotion_name = promotion_name;
                }

                public void setPromotion_type(String promotion_type) {
                    this.promotion_type = promotion_type;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }
            }

            /**
             * Same field set as GroupListDTO with raw getters throughout; none of its getters
             * default null to "".
             */
            public static class SingleListDTO implements Serializable {
                /**
                 * is_check :
                 * promotion_id :
                 * promotion_name:
                 * promotion_type :
                 * sku_id :
                 */

                private String is_check;
                private String promotion_id;
                private String promotion_name;
                private String promotion_type;
                private String sku_id;

                public String getIs_check() {
                    return is_check;
                }

                public String getPromotion_id() {
                    return promotion_id;
                }

                public String getPromotion_name() {
                    return promotion_name;
                }

                public String getPromotion_type() {
                    return promotion_type;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public void setIs_check(String is_check) {
                    this.is_check = is_check;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public void setPromotion_name(String promotion_name) {
                    this.promotion_name = promotion_name;
                }

                public void setPromotion_type(String promotion_type) {
                    this.promotion_type = promotion_type;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }
            }

            /**
             * Spec entry of six String fields, all with raw getters. Both ids are Strings, so
             * matching a spec by id is a text comparison that must allow for null.
             */
            public static class SpecListDTO implements Serializable {
                /**
                 * spec_id
                 * spec_image
                 * spec_name
                 * spec_type
                 * spec_value
                 * spec_value_id
                 */

                private String spec_id;
                private String spec_image;
                private String spec_name;
                private String spec_type;
                private String spec_value;
                /**
                 * Raw String like spec_id. Comparing two specs by value id uses equals on text,
                 * not a numeric test.
                 */
                private String spec_value_id;

                public String getSpec_id() {
                    return spec_id;
                }

                public String getSpec_image() {
                    return spec_image;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getSpec_type() {
                    return spec_type;
                }

                public String getSpec_value() {
                    return spec_value;
                }

                public String getSpec_value_id() {
                    return spec_value_id;
                }

                public void setSpec_id(String spec_id) {
                    this.spec_id = spec_id;
                }

                public void setSpec_image(String spec_image) {
                    this.spec_image = spec_image;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public void setSpec_type(String spec_type) {
                    this.spec_type = spec_type;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }

                public void setSpec_value_id(String spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }
            }
        }
    }
}
