/*
 * Holds a tree of plain data: a list of CartListDTO entries, each with a PriceDTO and a list of
 * SkuListDTO entries that in turn hold SpecListDTO entries, plus a list of CouponVO entries and
 * one TotalPriceDTO. Every class in the tree implements Serializable, so an instance can go
 * through Java serialization as long as the List implementations and the values held in Object and
 * List<?> fields are serializable too. No method computes a value. Getters return stored fields,
 * except that getSpec_list and several String getters in TotalPriceDTO and CouponVO return an
 * empty list or empty string in place of null.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopConfirmOrderDetailBean implements Serializable {

    /**
     * cart_list, coupon_list and total_price have no null default in their getters, so each stays
     * null until its setter runs and callers must check before iterating or dereferencing.
     */
    private List<CartListDTO> cart_list;
    private List<CouponVO> coupon_list;
    /**
     * Here total_price is a whole TotalPriceDTO object, whereas the same name inside PriceDTO is a
     * double and inside TotalPriceDTO is a String.
     */
    private TotalPriceDTO total_price;

    public List<CartListDTO> getCart_list() {
        return cart_list;
    }

    public List<CouponVO> getCoupon_list() {
        return coupon_list;
    }

    public TotalPriceDTO getTotal_price() {
        return total_price;
    }

    /**
     * Stores the given list reference itself, so later changes made to that list by the caller are
     * visible through getCart_list.
     */
    public void setCart_list(List<CartListDTO> cart_list) {
        this.cart_list = cart_list;
    }

    public void setCoupon_list(List<CouponVO> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setTotal_price(TotalPriceDTO total_price) {
        this.total_price = total_price;
    }

    public static class CartListDTO implements Serializable {

        private PriceDTO price;
        /**
         * checked and invalid are ints, not booleans, so any int value is stored and both start at
         * 0.
         */
        private int checked;
        /**
         * gift_point and shipping_type_id are typed Object, so they accept any value; readers must
         * check the runtime type before casting, and null is returned as null.
         */
        private Object gift_point;
        private int invalid;
        private String gift_json;
        /**
         * promotion_list is a wildcard list, so its elements can only be read as Object and
         * nothing but null can be added through this reference.
         */
        private List<?> promotion_list;
        private String promotion_notice;
        /**
         * seller_id and seller_name exist both here and on each SkuListDTO as separate fields;
         * setting one level does not change the other.
         */
        private String seller_id;
        private String seller_name;
        private Object shipping_type_id;
        private String shipping_type_name;
        private List<SkuListDTO> sku_list;
        private String cart_type;
        /**
         * weight is stored as given; it is not summed from the goods_weight values of the entries
         * in sku_list.
         */
        private double weight;

        public String getCart_type() {
            return cart_type;
        }

        public int getChecked() {
            return checked;
        }

        public String getGift_json() {
            return gift_json;
        }

        public Object getGift_point() {
            return gift_point;
        }

        public int getInvalid() {
            return invalid;
        }

        public PriceDTO getPrice() {
            return price;
        }

        public List<?> getPromotion_list() {
            return promotion_list;
        }

        public String getPromotion_notice() {
            return promotion_notice;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public Object getShipping_type_id() {
            return shipping_type_id;
        }

        public String getShipping_type_name() {
            return shipping_type_name;
        }

        public List<SkuListDTO> getSku_list() {
            return sku_list;
        }

        public double getWeight() {
            return weight;
        }

        public void setCart_type(String cart_type) {
            this.cart_type = cart_type;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setGift_json(String gift_json) {
            this.gift_json = gift_json;
        }

        public void setGift_point(Object gift_point) {
            this.gift_point = gift_point;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setPrice(PriceDTO price) {
            this.price = price;
        }

        public void setPromotion_list(List<?> promotion_list) {
            this.promotion_list = promotion_list;
        }

        public void setPromotion_notice(String promotion_notice) {
            this.promotion_notice = promotion_notice;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setShipping_type_id(Object shipping_type_id) {
            this.shipping_type_id = shipping_type_id;
        }

        public void setShipping_type_name(String shipping_type_name) {
            this.shipping_type_name = shipping_type_name;
        }

        public void setSku_list(List<SkuListDTO> sku_list) {
            this.sku_list = sku_list;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Per-cart amounts mix types: cash_back, coupon_price, discount_price, freight_price and
         * full_minus are int, goods_price, original_price and total_price are double, and
         * exchange_point is a String. A value such as 12.5 must be narrowed by the caller before
         * an int setter, where (int) 12.5 gives 12, so fractions survive only in the double
         * fields.
         */
        public static class PriceDTO implements Serializable {

            private int cash_back;
            private int coupon_price;
            private int discount_price;
            private String exchange_point;
            private int freight_price;
            private int full_minus;
            private double goods_price;
            /**
             * is_free_freight is an int, not a boolean, so any int is accepted. Like every numeric
             * field here, it starts at 0 on a new instance.
             */
            private int is_free_freight;
            private double original_price;
            private double total_price;

            public int getCash_back() {
                return cash_back;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public String getExchange_point() {
                return exchange_point;
            }

            public int getFreight_price() {
                return freight_price;
            }

            public int getFull_minus() {
                return full_minus;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public int getIs_free_freight() {
                return is_free_freight;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public double getTotal_price() {
                return total_price;
            }

            public void setCash_back(int cash_back) {
                this.cash_back = cash_back;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public void setExchange_point(String exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setFreight_price(int freight_price) {
                this.freight_price = freight_price;
            }

            public void setFull_minus(int full_minus) {
                this.full_minus = full_minus;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public void setIs_free_freight(int is_free_freight) {
                this.is_free_freight = is_free_freight;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setTotal_price(double total_price) {
                this.total_price = total_price;
            }
        }

        /**
         * One SKU entry of a CartListDTO. All fields are plain storage, and getSpec_list is the
         * only getter that alters what it returns.
         */
        public static class SkuListDTO implements Serializable {

            private String cat_id;
            /**
             * checked, invalid, is_free_freight, is_ship and not_join_promotion are ints, so any
             * value is accepted and each starts at 0.
             */
            private int checked;
            private int enable_quantity;
            /**
             * error_message is returned as stored and is null when never set, unlike the
             * TotalPriceDTO String getters, which default to an empty string.
             */
            private String error_message;
            /**
             * give_gift, snapshot_id and template_script are typed Object, so callers must check
             * the runtime type before casting.
             */
            private Object give_gift;
            private String goods_id;
            private String goods_image;
            private String goods_type;
            private double goods_weight;
            private int invalid;
            private int is_free_freight;
            private int is_ship;
            /**
             * last_modify is kept as a String, not a date type, so no parsing or validation
             * happens when it is set.
             */
            private String last_modify;
            private String name;
            private int not_join_promotion;
            private int num;
            private double original_price;
            private int point;
            private int purchase_num;
            /**
             * purchase_price, original_price, subtotal and goods_weight are double, while num,
             * purchase_num, enable_quantity and point are int. subtotal is stored as given and is
             * never computed from price and quantity in this class.
             */
            private double purchase_price;
            private String seller_id;
            private String seller_name;
            private String service_status;
            private String sku_id;
            private String sku_sn;
            private Object snapshot_id;
            private double subtotal;
            private String template_id;
            private Object template_script;
            /**
             * group_list, promotion_tags and single_list are wildcard lists: elements read back as
             * Object, and only null can be added through these references.
             */
            private List<?> group_list;
            private List<?> promotion_tags;
            private List<?> single_list;
            /**
             * spec_list is the only list in this class whose getter replaces null with an empty
             * list.
             */
            private List<SpecListDTO> spec_list;

            public String getCat_id() {
                return cat_id;
            }

            public int getChecked() {
                return checked;
            }

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public String getError_message() {
                return error_message;
            }

            public Object getGive_gift() {
                return give_gift;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public double getGoods_weight() {
                return goods_weight;
            }

            public List<?> getGroup_list() {
                return group_list;
            }

            public int getInvalid() {
                return invalid;
            }

            public int getIs_free_freight() {
                return is_free_freight;
            }

            public int getIs_ship() {
                return is_ship;
            }

            public String getLast_modify() {
                return last_modify;
            }

            public String getName() {
                return name;
            }

            public int getNot_join_promotion() {
                return not_join_promotion;
            }

            public int getNum() {
                return num;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public int getPoint() {
                return point;
            }

            public List<?> getPromotion_tags() {
                return promotion_tags;
            }

            public int getPurchase_num() {
                return purchase_num;
            }

            public double getPurchase_price() {
                return purchase_price;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getService_status() {
                return service_status;
            }

            public List<?> getSingle_list() {
                return single_list;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSku_sn() {
                return sku_sn;
            }

            public Object getSnapshot_id() {
                return snapshot_id;
            }

            /**
             * While spec_list is null, each call returns a new empty ArrayList, so loops need no
             * null check. Anything added to that returned list is lost, because it is not stored
             * back, and the next call again returns a fresh empty list. Once setSpec_list stores a
             * non-null list, that same instance is returned and changes to it are visible in the
             * bean.
             */
            public List<SpecListDTO> getSpec_list() {
                if (spec_list == null) {
                    return new ArrayList<>();
                }
                return spec_list;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public String getTemplate_id() {
                return template_id;
            }

            public Object getTemplate_script() {
                return template_script;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setEnable_quantity(int enable_quantity) {
                this.enable_quantity = enable_quantity;
            }

            public void setError_message(String error_message) {
                this.error_message = error_message;
            }

            public void setGive_gift(Object give_gift) {
                this.give_gift = give_gift;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public void setGoods_weight(double goods_weight) {
                this.goods_weight = goods_weight;
            }

            public void setGroup_list(List<?> group_list) {
                this.group_list = group_list;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public void setIs_free_freight(int is_free_freight) {
                this.is_free_freight = is_free_freight;
            }

            public void setIs_ship(int is_ship) {
                this.is_ship = is_ship;
            }

            public void setLast_modify(String last_modify) {
                this.last_modify = last_modify;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNot_join_promotion(int not_join_promotion) {
                this.not_join_promotion = not_join_promotion;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setPromotion_tags(List<?> promotion_tags) {
                this.promotion_tags = promotion_tags;
            }

            public void setPurchase_num(int purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setPurchase_price(double purchase_price) {
                this.purchase_price = purchase_price;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setService_status(String service_status) {
                this.service_status = service_status;
            }

            public void setSingle_list(List<?> single_list) {
                this.single_list = single_list;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSku_sn(String sku_sn) {
                this.sku_sn = sku_sn;
            }

            public void setSnapshot_id(Object snapshot_id) {
                this.snapshot_id = snapshot_id;
            }

            /**
             * Passing null here restores the empty-list default of getSpec_list.
             */
            public void setSpec_list(List<SpecListDTO> spec_list) {
                this.spec_list = spec_list;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setTemplate_id(String template_id) {
                this.template_id = template_id;
            }

            public void setTemplate_script(Object template_script) {
                this.template_script = template_script;
            }

            /**
             * Six String fields with no defaults, so each getter returns null when its field was
             * never set.
             */
            public static class SpecListDTO implements Serializable {

                private String spec_id;
                private String spec_image;
                private String spec_name;
                private String spec_type;
                private String spec_value;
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

    /**
     * Holds the totals as Strings, unlike the numeric PriceDTO, except full_minus and
     * is_free_freight, which stay int. The String getters return an empty string instead of null,
     * so string calls on the result cannot hit a null reference. Parsing such a value still fails,
     * because Double.parseDouble("") throws NumberFormatException, so callers must check for empty
     * before converting.
     */
    public static class TotalPriceDTO implements Serializable {

        private String cash_back;
        private String coupon_price;
        private String discount_price;
        private String exchange_point;
        private String freight_price;
        private int full_minus;
        private String goods_price;
        private String original_price;
        private int is_free_freight;
        private String total_price;

        public String getCash_back() {
            return cash_back == null ? "" : cash_back;
        }

        public String getCoupon_price() {
            return coupon_price == null ? "" : coupon_price;
        }

        public String getDiscount_price() {
            return discount_price == null ? "" : discount_price;
        }

        public String getExchange_point() {
            return exchange_point == null ? "" : exchange_point;
        }

        public String getFreight_price() {
            return freight_price == null ? "" : freight_price;
        }

        /**
         * The int fields have no null case: an unset full_minus or is_free_freight reads as 0,
         * both here and in getIs_free_freight below.
         */
        public int getFull_minus() {
            return full_minus;
        }

        public String getGoods_price() {
            return goods_price == null ? "" : goods_price;
        }

        public String getOriginal_price() {
            return original_price == null ? "" : original_price;
        }

        public String getTotal_price() {
            return total_price == null ? "" : total_price;
        }

        public void setCash_back(String cash_back) {
            this.cash_back = cash_back;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setExchange_point(String exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public void setFull_minus(int full_minus) {
            this.full_minus = full_minus;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public int getIs_free_freight() {
            return is_free_freight;
        }

        public void setIs_free_freight(int is_free_freight) {
            this.is_free_freight = is_free_freight;
        }
    }

    /**
     * Entry of coupon_list. amount and coupon_threshold_price are ints, so they hold whole numbers
     * only, and end_time is kept as a raw String that is never parsed here.
     */
    public static class CouponVO implements Serializable {

        /**
         * coupon_id is an int while member_coupon_id is a String, so comparing the two needs a
         * conversion first.
         */
        private int coupon_id;
        private int enable;
        private int coupon_threshold_price;
        private String end_time;

        // 当前使用的选中的优惠券
        private int selected;

        private int amount;
        private String error_msg;
        private String member_coupon_id;
        private String seller_id;
        private String seller_name;
        private String use_scope;
        private String use_term;
        /**
         * enable_sku_list holds boxed Integer values and is returned as stored, null included;
         * unboxing a null element into an int throws NullPointerException.
         */
        private List<Integer> enable_sku_list;

        public int getAmount() {
            return amount;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getCoupon_threshold_price() {
            return coupon_threshold_price;
        }

        public int getEnable() {
            return enable;
        }

        public List<Integer> getEnable_sku_list() {
            return enable_sku_list;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getError_msg() {
            return error_msg;
        }

        /**
         * This is the only CouponVO getter with a null default. An unset member_coupon_id reads as
         * an empty string, so equals or length calls on the result cannot throw
         * NullPointerException, while the other String getters here can return null.
         */
        public String getMember_coupon_id() {
            return member_coupon_id == null ? "" : member_coupon_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getUse_scope() {
            return use_scope;
        }

        public String getUse_term() {
            return use_term;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_threshold_price(int coupon_threshold_price) {
            this.coupon_threshold_price = coupon_threshold_price;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setEnable_sku_list(List<Integer> enable_sku_list) {
            this.enable_sku_list = enable_sku_list;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        public void setMember_coupon_id(String member_coupon_id) {
            this.member_coupon_id = member_coupon_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setUse_scope(String use_scope) {
            this.use_scope = use_scope;
        }

        public void setUse_term(String use_term) {
            this.use_term = use_term;
        }

        /**
         * selected starts at 0, and setSelected changes only this instance; it does not touch
         * other entries in coupon_list.
         */
        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
