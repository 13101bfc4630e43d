/*
 * Holds a shopping-cart result as a tree of plain data objects with getters and setters and no
 * other logic. The root keeps a list of CartListDTO groups, an untyped coupon value and a
 * TotalPriceDTO. Each group carries one seller id and name, its own PriceDTO and a list of
 * SkuListDTO items, and each item in turn holds SingleListDTO and SpecListDTO lists. No method
 * calls another or shares state, so objects can be filled in any order. The root, group and price
 * classes return raw values that may be null, while the item, single and spec classes replace null
 * strings with "" and null lists with a new empty list.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 *购物车商品列表参考数据
 */
public class CartsListBean {
    /**
     * Null until set, and getCart_list does not swap in an empty list as the item-level getters
     * do, so callers that loop over it must check for null first.
     */
    private List<CartListDTO> cart_list;
    /**
     * Typed as Object, so any value can be stored here and readers must check and cast it
     * themselves; the getter returns it unchanged, null included.
     */
    private Object coupon_list;
    /**
     * Cart-wide totals in TotalPriceDTO, which has the same fields as the per-group PriceDTO but
     * is a separate class, so an instance of one cannot be assigned to the other.
     */
    private TotalPriceDTO total_price;

    public List<CartListDTO> getCart_list() {
        return cart_list;
    }

    public Object getCoupon_list() {
        return coupon_list;
    }

    public TotalPriceDTO getTotal_price() {
        return total_price;
    }

    public void setCart_list(List<CartListDTO> cart_list) {
        this.cart_list = cart_list;
    }

    public void setCoupon_list(Object coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setTotal_price(TotalPriceDTO total_price) {
        this.total_price = total_price;
    }

    /**
     * One group of cart items sharing a single seller id and name and one PriceDTO; none of its
     * getters replaces null, so String, Object and List fields come back null when never set.
     */
    public static class CartListDTO {
        private String cart_type;
        /**
         * checked and invalid are plain int flags with no range check, so either reads 0 when
         * never assigned.
         */
        private int checked;
        private String gift_json;
        private Object gift_point;
        private int invalid;

        private PriceDTO price;
        /**
         * Declared as List<?>, so nothing but null can be added through this reference and readers
         * receive the elements as Object.
         */
        private List<?> promotion_list;
        private String promotion_notice;
        private String seller_id;
        private String seller_name;
        /**
         * Shipping id and name are typed as Object, so a reader must inspect the runtime type
         * before treating them as text or numbers.
         */
        private Object shipping_type_id;
        private Object shipping_type_name;
        /**
         * Held as a double, so summed weights may carry binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double weight;

        private List<SkuListDTO> sku_list;
        /**
         * With the field named isScroll and accessors isScroll/setScroll, JavaBeans introspection
         * reports the property as scroll rather than isScroll; it defaults to false.
         */
        private boolean isScroll;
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

        public Object getShipping_type_name() {
            return shipping_type_name;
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

        public void setShipping_type_name(Object shipping_type_name) {
            this.shipping_type_name = shipping_type_name;
        }

        public boolean isScroll() {
            return isScroll;
        }

        public void setScroll(boolean scroll) {
            isScroll = scroll;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returns the stored list itself, not a copy, or null when never set, so changes made
         * through the result alter this group.
         */
        public List<SkuListDTO> getSku_list() {
            return sku_list;
        }

        public void setSku_list(List<SkuListDTO> sku_list) {
            this.sku_list = sku_list;
        }

        /**
         * Price breakdown for one group; some amounts are int and others double, so the int
         * amounts cannot hold fractions while original_price, goods_price and total_price can.
         */
        public static class PriceDTO {
            private int cash_back;
            private int discount_price;
            private int coupon_price;
            private double original_price;
            private double goods_price;
            private int freight_price;
            private int full_minus;
            /**
             * Kept as a String, unlike the numeric amounts around it, so any arithmetic on it
             * needs parsing first.
             */
            private String exchange_point;
            private int is_free_freight;
            /**
             * The class computes no field from another, so total_price is just the stored value
             * and is not kept in step with the other amounts here.
             */
            private double total_price;

            /**
             * cash_back, discount_price, coupon_price, freight_price and full_minus are ints, so a
             * value such as 12.5 cannot be kept and must arrive as a whole number.
             */
            public int getCash_back() {
                return cash_back;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            /**
             * A double amount such as 19.99 is stored as the nearest binary value, so equality
             * checks between prices should allow for rounding.
             */
            public double getOriginal_price() {
                return original_price;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public int getFreight_price() {
                return freight_price;
            }

            public int getFull_minus() {
                return full_minus;
            }

            public String getExchange_point() {
                return exchange_point;
            }

            public int getIs_free_freight() {
                return is_free_freight;
            }

            public double getTotal_price() {
                return total_price;
            }

            public void setCash_back(int cash_back) {
                this.cash_back = cash_back;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public void setFreight_price(int freight_price) {
                this.freight_price = freight_price;
            }

            public void setFull_minus(int full_minus) {
                this.full_minus = full_minus;
            }

            public void setExchange_point(String exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setIs_free_freight(int is_free_freight) {
                this.is_free_freight = is_free_freight;
            }

            public void setTotal_price(double total_price) {
                this.total_price = total_price;
            }
        }

        /**
         * One cart line; unlike the group class, its String getters return "" and its List getters
         * return a fresh empty ArrayList when the field is null, so callers can chain calls
         * without null checks, while Object-typed getters and primitives are returned as stored.
         */
        public static class SkuListDTO {
            private String cat_id;
            private String goods_id;
            private String goods_image;
            private String name;
            /**
             * num and purchase_num are independent ints with no check between them or against
             * enable_quantity; each reads 0 when unset.
             */
            private int num;
            private String error_message;
            /**
             * Stored, not computed from purchase_price and num: a price of 9.9 with num 3 shows
             * subtotal 29.7 only if that value was set here.
             */
            private double subtotal;
            private String sku_id;
            private double original_price;
            /**
             * purchase_price and original_price are doubles, so the same rounding caveat as for
             * weights applies when comparing or summing them.
             */
            private double purchase_price;
            private int purchase_num;
            private int enable_quantity;
            private int not_join_promotion;
            private int invalid;
            private int checked;
            private String seller_id;
            private String seller_name;
            private String goods_type;
            private String sku_sn;
            private double goods_weight;
            /**
             * snapshot_id, template_script and give_gift are typed Object and are returned as
             * stored, null included.
             */
            private Object snapshot_id;
            private String template_id;
            private Object template_script;
            private int is_ship;
            private int is_free_freight;
            private String last_modify;
            /**
             * An int, unlike exchange_point in the price classes, which is a String.
             */
            private int point;


           /**
            * single_list, promotion_tags, spec_list and group_list may remain null in the field
            * even though their getters never return null.
            */
           private List<SingleListDTO> single_list;
            private List<String> promotion_tags;
            private List<SpecListDTO> spec_list;
            private Object give_gift;
            private List<?> group_list;
            private boolean showSelectDialog;//是否展示多选框
            /**
             * With the field named isAddOrCheck and accessors isAddOrCheck/setAddOrCheck,
             * introspection sees a property named addOrCheck; it defaults to false.
             */
            private boolean isAddOrCheck;
            private String service_status;
            /**
             * Reads false until setShowSelectDialog(true) is called, as for any unset boolean
             * field.
             */
            public boolean isShowSelectDialog() {
                return showSelectDialog;
            }

            public void setShowSelectDialog(boolean showSelectDialog) {
                this.showSelectDialog = showSelectDialog;
            }

            public boolean isAddOrCheck() {
                return isAddOrCheck;
            }

            public void setAddOrCheck(boolean addOrCheck) {
                isAddOrCheck = addOrCheck;
            }
            public String getCat_id() {
                // Shows the null rule shared by the String getters here: an unset cat_id reads as
                // "", so a caller cannot tell an unset value from an empty one.
                return cat_id==null?"":cat_id;
            }

            public int getChecked() {
                return checked;
            }

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public String getError_message() {
                return error_message==null?"":error_message;
            }

            public Object getGive_gift() {
                return give_gift;
            }

            public String getGoods_id() {
                return goods_id==null?"":goods_id;
            }

            public String getGoods_image() {
                return goods_image==null?"":goods_image;
            }

            public String getGoods_type() {
                return goods_type==null?"":goods_type;
            }

            public double getGoods_weight() {
                return goods_weight;
            }

            public List<?> getGroup_list() {
                // The new ArrayList is not stored back, so anything added to the returned list is
                // lost and the next call returns another empty list.
                return group_list==null?new ArrayList<>():group_list;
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
                return last_modify==null?"":last_modify;
            }

            public String getName() {
                return name==null?"":name;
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

            public List<String> getPromotion_tags() {
                // Same rule as getGroup_list: adding to the empty list returned for a null field
                // does not change this object.
                return promotion_tags==null?new ArrayList<>():promotion_tags;
            }

            public int getPurchase_num() {
                return purchase_num;
            }

            public double getPurchase_price() {
                return purchase_price;
            }

            public String getSeller_id() {
                return seller_id==null?"":seller_id;
            }

            public String getSeller_name() {
                return seller_name==null?"":seller_name;
            }
            public String getService_status() {
                return service_status==null?"":service_status;
            }
            public List<SingleListDTO> getSingle_list() {
                // Returns the stored list when present, so edits to it show up here; only the null
                // case yields a detached empty list.
                return single_list==null?new ArrayList<>():single_list;
            }

            public String getSku_id() {
                return sku_id==null?"":sku_id;
            }

            public String getSku_sn() {
                return sku_sn==null?"":sku_sn;
            }

            public Object getSnapshot_id() {
                // Returned as stored, so it can be null even though the String getters around it
                // never return null.
                return snapshot_id;
            }

            public List<SpecListDTO> getSpec_list() {
                // A null spec_list yields a new empty list each call, so a loop over it simply
                // runs zero times.
                return spec_list==null?new ArrayList<>():spec_list;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public String getTemplate_id() {
                return template_id==null?"":template_id;
            }

            public Object getTemplate_script() {
                return template_script;
            }

            /**
             * Setters store what they receive, null included, and the matching getter turns a
             * stored null back into "".
             */
            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setEnable_quantity(int enable_quantity) {
                this.enable_quantity = enable_quantity;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }
            public void setChecked(int checked) {
                this.checked = checked;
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

            public void setPromotion_tags(List<String> promotion_tags) {
                // Keeps the caller's list itself, so later changes to that list show through
                // getPromotion_tags.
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

            public void setSingle_list(List<SingleListDTO> single_list) {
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
             * Promotion entry tied to one sku_id; its String getters return "" for null, and
             * is_check is a plain int that reads 0 when unset.
             */
            public static class SingleListDTO {
                private String promotion_id;
                private String promotion_name;
                private String sku_id;
                private String promotion_type;
                private int is_check;
                public String getPromotion_id() {
                    return promotion_id==null?"":promotion_id;
                }

                public String getPromotion_name() {
                    return promotion_name==null?"":promotion_name;
                }

                public String getSku_id() {
                    return sku_id==null?"":sku_id;
                }

                public String getPromotion_type() {
                    return promotion_type==null?"":promotion_type;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public void setPromotion_name(String promotion_name) {
                    this.promotion_name = promotion_name;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public void setPromotion_type(String promotion_type) {
                    this.promotion_type = promotion_type;
                }

                public int getIs_check() {
                    return is_check;
                }

                public void setIs_check(int is_check) {
                    this.is_check = is_check;
                }
            }

            /**
             * Specification entry; here seller_id and sku_id are Object, unlike the String fields
             * of the same names in SkuListDTO, so values copied between them need conversion.
             */
            public static class SpecListDTO {
                private Object seller_id;
                private String spec_id;
                private String spec_name;
                private String spec_value;
                private String spec_value_id;
                private int spec_type;
                /**
                 * big, small, thumbnail and tiny are untyped and have no null default, so readers
                 * must check them before use, while spec_image is a String that reads "" when
                 * null.
                 */
                private Object big;
                private Object small;
                private Object thumbnail;
                private Object tiny;
                private Object sku_id;
                private String spec_image;

                public Object getBig() {
                    return big;
                }

                public Object getSeller_id() {
                    return seller_id;
                }

                public Object getSku_id() {
                    return sku_id;
                }

                public Object getSmall() {
                    return small;
                }

                public String getSpec_id() {
                    return spec_id==null?"":spec_id;
                }

                public String getSpec_image() {
                    return spec_image==null?"":spec_image;
                }

                public String getSpec_name() {
                    return spec_name==null?"":spec_name;
                }

                /**
                 * A plain int that reads 0 when unset; no value is checked here.
                 */
                public int getSpec_type() {
                    return spec_type;
                }

                public String getSpec_value() {
                    return spec_value==null?"":spec_value;
                }

                public String getSpec_value_id() {
                    return spec_value_id==null?"":spec_value_id;
                }

                public Object getThumbnail() {
                    return thumbnail;
                }

                public Object getTiny() {
                    return tiny;
                }

                public void setBig(Object big) {
                    this.big = big;
                }

                public void setSeller_id(Object seller_id) {
                    this.seller_id = seller_id;
                }

                public void setSku_id(Object sku_id) {
                    this.sku_id = sku_id;
                }

                public void setSmall(Object small) {
                    this.small = small;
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

                public void setSpec_type(int spec_type) {
                    this.spec_type = spec_type;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }

                public void setSpec_value_id(String spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }

                public void setThumbnail(Object thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public void setTiny(Object tiny) {
                    this.tiny = tiny;
                }
            }
        }
    }

    /**
     * Cart-wide amounts with the same fields and the same int/double split as PriceDTO; none of
     * its getters replaces null, so getExchange_point can return null.
     */
    public static class TotalPriceDTO {
        private int cash_back;
        private int discount_price;
        private int coupon_price;
        private double original_price;
        private double goods_price;
        private int freight_price;
        private int full_minus;
        private String exchange_point;
        private int is_free_freight;
        /**
         * Stored as given; the class derives no amount from another.
         */
        private double total_price;

        /**
         * Getters return stored values directly, so int amounts and the is_free_freight flag read
         * 0 when never set.
         */
        public int getCash_back() {
            return cash_back;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public double getOriginal_price() {
            return original_price;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public int getFreight_price() {
            return freight_price;
        }

        public int getFull_minus() {
            return full_minus;
        }

        public String getExchange_point() {
            return exchange_point;
        }

        public int getIs_free_freight() {
            return is_free_freight;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setCash_back(int cash_back) {
            this.cash_back = cash_back;
        }

        public void setDiscount_price(int discount_price) {
            this.discount_price = discount_price;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setOriginal_price(double original_price) {
            this.original_price = original_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public void setFreight_price(int freight_price) {
            this.freight_price = freight_price;
        }

        public void setFull_minus(int full_minus) {
            this.full_minus = full_minus;
        }

        public void setExchange_point(String exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setIs_free_freight(int is_free_freight) {
            this.is_free_freight = is_free_freight;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }
    }
}
