/*
 * Stores promotion data for one goods entry as a mutable bean. The outer class holds identifiers,
 * a price, a count, a time range and a promotion type string, plus one optional reference for each
 * promotion holder. Those holders are the nested group-buy, seckill, minus, half-price and
 * full-discount classes, and the full-discount holder nests its own gift and goods-list classes.
 * Accessors only store and return values: nothing validates, converts, or checks that
 * promotion_type matches which nested reference is set. String getters in some classes replace
 * null with "", while others return null unchanged, so callers must know which class they read.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Every String getter of this outer class maps null to "". Getters for Object and nested-class
 * fields return null when unset. Primitive getters return 0, 0L or 0.0 until a setter runs.
 */
public class GoodsPromotionBean {

    private String activity_id;
    /**
     * end_time and start_time are long here, unlike the int times of GroupbuyGoodsVoDTO and the
     * String times of the minus, half-price and full-discount holders. Any comparison across these
     * holders needs explicit conversion.
     */
    private long end_time;
    /**
     * exchange and full_discount_gift are typed Object, so they accept a value of any type.
     * Readers must test with instanceof before casting, and must handle null.
     */
    private Object exchange;
    private Object full_discount_gift;
    /**
     * The five promotion references are independent. None, one or several may be set at once, and
     * nothing ties them to promotion_type.
     */
    private FullDiscountVO full_discount_vo;
    private String goods_id;
    private GroupbuyGoodsVoDTO groupbuy_goods_vo;
    private HalfPriceVO half_price_vo;
    private MinusVO minus_vo;
    private String name;
    private int num;
    /**
     * price is a binary double, so sums drift: 0.1 + 0.2 yields 0.30000000000000004. Round before
     * display or comparison.
     */
    private double price;
    /**
     * promotion_type is free text with no fixed set of values in this class.
     */
    private String promotion_type;
    private SeckillGoodsVO seckill_goods_vo;
    private String sku_id;
    private long start_time;
    private String thumbnail;
    private String title;

    /**
     * Example: after setActivity_id(null) this returns "", so getActivity_id().isEmpty() is safe
     * without a null check. The cost is that an unset id and an empty id look the same.
     */
    public String getActivity_id() {
        return activity_id == null ? "" : activity_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public Object getExchange() {
        return exchange;
    }

    public Object getFull_discount_gift() {
        return full_discount_gift;
    }

    /**
     * Returns null when no full-discount holder was stored. Check the result before reading any of
     * its fields, because the nested holders get no empty fallback.
     */
    public FullDiscountVO getFull_discount_vo() {
        return full_discount_vo;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public GroupbuyGoodsVoDTO getGroupbuy_goods_vo() {
        return groupbuy_goods_vo;
    }

    public HalfPriceVO getHalf_price_vo() {
        return half_price_vo;
    }

    public MinusVO getMinus_vo() {
        return minus_vo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Returns 0 both when num was never set and when it was set to 0, so the two cases can't be
     * told apart.
     */
    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The "" fallback lets getPromotion_type().equals(someConstant) run on an unset type without a
     * NullPointerException.
     */
    public String getPromotion_type() {
        return promotion_type == null ? "" : promotion_type;
    }

    public SeckillGoodsVO getSeckill_goods_vo() {
        return seckill_goods_vo;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * The String setters of this class store exactly what they are given, including null or
     * untrimmed text. Normalisation to "" happens only on read.
     */
    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Accepts any object. Its type is known only when a caller inspects it at read time.
     */
    public void setExchange(Object exchange) {
        this.exchange = exchange;
    }

    public void setFull_discount_gift(Object full_discount_gift) {
        this.full_discount_gift = full_discount_gift;
    }

    /**
     * Stores the caller's instance itself. Later changes made through the caller's reference show
     * up through getFull_discount_vo.
     */
    public void setFull_discount_vo(FullDiscountVO full_discount_vo) {
        this.full_discount_vo = full_discount_vo;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGroupbuy_goods_vo(GroupbuyGoodsVoDTO groupbuy_goods_vo) {
        this.groupbuy_goods_vo = groupbuy_goods_vo;
    }

    public void setHalf_price_vo(HalfPriceVO half_price_vo) {
        this.half_price_vo = half_price_vo;
    }

    public void setMinus_vo(MinusVO minus_vo) {
        this.minus_vo = minus_vo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * No check against any list of known types; any string, or null, is kept.
     */
    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setSeckill_goods_vo(SeckillGoodsVO seckill_goods_vo) {
        this.seckill_goods_vo = seckill_goods_vo;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * No ordering check: start_time may be stored later than end_time.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Group-buy holder. Every String getter maps null to "", and every int or double getter
     * returns 0 when unset. Its times are int, while add_time is kept as text.
     */
    public static class GroupbuyGoodsVoDTO {
        private String act_id;
        private String add_time;
        private String area_id;
        private int buy_num;
        private String cat_id;
        private String delete_name;
        private String delete_reason;
        private String delete_status;
        /**
         * delete_time, end_time and start_time are int, so they hold at most 2147483647. A long
         * passed through an (int) cast wraps instead of failing.
         */
        private int delete_time;
        private int enable_quantity;
        private int end_time;
        private String gb_id;
        private String gb_name;
        /**
         * gb_status and gb_status_text are set separately, and nothing keeps the text in step with
         * the number.
         */
        private int gb_status;
        private String gb_status_text;
        private String gb_title;
        private String goods_id;
        private String goods_name;
        private int goods_num;
        private String img_url;
        /**
         * is_enable is a plain int. Any value is accepted, not only 0 or 1.
         */
        private int is_enable;
        private int limit_num;
        /**
         * original_price and price are doubles with no enforced relation; price may exceed
         * original_price.
         */
        private double original_price;
        private double price;
        /**
         * quantity, enable_quantity, buy_num, goods_num, limit_num and the display counters are
         * independent fields. No rule, for example enable_quantity <= quantity, is enforced here.
         */
        private int quantity;
        private String remark;
        private String seller_id;
        private String seller_name;
        private int show_buy_num;
        private String sku_id;
        private int start_time;
        private String thumbnail;
        private String title;
        private int view_num;
        private int visual_num;
        private String wap_thumbnail;

        public String getAct_id() {
            return act_id == null ? "" : act_id;
        }

        /**
         * add_time is a String, so it can't be compared numerically with the int start_time or
         * end_time without parsing.
         */
        public String getAdd_time() {
            return add_time == null ? "" : add_time;
        }

        public String getArea_id() {
            return area_id == null ? "" : area_id;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public String getCat_id() {
            return cat_id == null ? "" : cat_id;
        }

        public String getDelete_name() {
            return delete_name == null ? "" : delete_name;
        }

        public String getDelete_reason() {
            return delete_reason == null ? "" : delete_reason;
        }

        public String getDelete_status() {
            return delete_status == null ? "" : delete_status;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }

        /**
         * Returns 0 when unset, which callers cannot distinguish from a stored 0.
         */
        public int getEnd_time() {
            return end_time;
        }

        public String getGb_id() {
            return gb_id == null ? "" : gb_id;
        }

        public String getGb_name() {
            return gb_name == null ? "" : gb_name;
        }

        public int getGb_status() {
            return gb_status;
        }

        public String getGb_status_text() {
            return gb_status_text == null ? "" : gb_status_text;
        }

        public String getGb_title() {
            return gb_title == null ? "" : gb_title;
        }

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public int getIs_enable() {
            return is_enable;
        }

        /**
         * limit_num is returned as stored. This class neither interprets 0 nor checks it against
         * buy_num.
         */
        public int getLimit_num() {
            return limit_num;
        }

        public double getOriginal_price() {
            return original_price;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public int getShow_buy_num() {
            return show_buy_num;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getThumbnail() {
            return thumbnail == null ? "" : thumbnail;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getView_num() {
            return view_num;
        }

        public int getVisual_num() {
            return visual_num;
        }

        public String getWap_thumbnail() {
            return wap_thumbnail == null ? "" : wap_thumbnail;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setDelete_name(String delete_name) {
            this.delete_name = delete_name;
        }

        public void setDelete_reason(String delete_reason) {
            this.delete_reason = delete_reason;
        }

        public void setDelete_status(String delete_status) {
            this.delete_status = delete_status;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setEnable_quantity(int enable_quantity) {
            this.enable_quantity = enable_quantity;
        }

        /**
         * Takes an int. A caller holding a long timestamp must narrow it first, as described for
         * the field.
         */
        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setGb_id(String gb_id) {
            this.gb_id = gb_id;
        }

        public void setGb_name(String gb_name) {
            this.gb_name = gb_name;
        }

        public void setGb_status(int gb_status) {
            this.gb_status = gb_status;
        }

        public void setGb_status_text(String gb_status_text) {
            this.gb_status_text = gb_status_text;
        }

        public void setGb_title(String gb_title) {
            this.gb_title = gb_title;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        /**
         * Stored without comparison to price; keeping the pair consistent is up to the caller.
         */
        public void setOriginal_price(double original_price) {
            this.original_price = original_price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setShow_buy_num(int show_buy_num) {
            this.show_buy_num = show_buy_num;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public void setVisual_num(int visual_num) {
            this.visual_num = visual_num;
        }

        public void setWap_thumbnail(String wap_thumbnail) {
            this.wap_thumbnail = wap_thumbnail;
        }
    }

    /**
     * Seckill holder. Its prices are Strings, so arithmetic needs parsing first. All String
     * getters map null to "", and ints default to 0.
     */
    public static class SeckillGoodsVO {

        /**
         * distance_end_time and distance_start_time are text, stored separately from any numeric
         * time field. Nothing derives them here.
         */
        private String distance_end_time;
        private String distance_start_time;
        private String goods_id;
        private String goods_image;
        private String goods_name;
        private int is_start;
        private String original_price;
        /**
         * remain_quantity, sold_num and sold_quantity are independent ints. No sum or bound links
         * them.
         */
        private int remain_quantity;
        /**
         * sales_enable is an Object of unspecified type, returned exactly as stored.
         */
        private Object sales_enable;
        private String seckill_id;
        private String seckill_price;
        /**
         * seckill_start_time is an int, while start_time below is a String. The two are set
         * separately and never derived from each other.
         */
        private int seckill_start_time;
        private String seller_id;
        private String sku_id;
        private int sold_num;
        private int sold_quantity;
        private String start_time;
        private String url;

        public String getDistance_end_time() {
            return distance_end_time == null ? "" : distance_end_time;
        }

        public String getDistance_start_time() {
            return distance_start_time == null ? "" : distance_start_time;
        }

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getGoods_image() {
            return goods_image == null ? "" : goods_image;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public int getIs_start() {
            return is_start;
        }

        /**
         * Because null becomes "", Double.parseDouble(getOriginal_price()) on an unset value
         * throws NumberFormatException, not NullPointerException.
         */
        public String getOriginal_price() {
            return original_price == null ? "" : original_price;
        }

        public int getRemain_quantity() {
            return remain_quantity;
        }

        public Object getSales_enable() {
            return sales_enable;
        }

        public String getSeckill_id() {
            return seckill_id == null ? "" : seckill_id;
        }

        /**
         * Same rule as getOriginal_price: an unset price reads as "", which fails numeric parsing.
         */
        public String getSeckill_price() {
            return seckill_price == null ? "" : seckill_price;
        }

        public int getSeckill_start_time() {
            return seckill_start_time;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public int getSold_num() {
            return sold_num;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public String getStart_time() {
            return start_time == null ? "" : start_time;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setDistance_end_time(String distance_end_time) {
            this.distance_end_time = distance_end_time;
        }

        public void setDistance_start_time(String distance_start_time) {
            this.distance_start_time = distance_start_time;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Any int is accepted; the value is not limited to a flag range.
         */
        public void setIs_start(int is_start) {
            this.is_start = is_start;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setRemain_quantity(int remain_quantity) {
            this.remain_quantity = remain_quantity;
        }

        public void setSales_enable(Object sales_enable) {
            this.sales_enable = sales_enable;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        /**
         * An int setter, whereas setStart_time below takes a String. Callers must pick the
         * matching form for each field.
         */
        public void setSeckill_start_time(int seckill_start_time) {
            this.seckill_start_time = seckill_start_time;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        /**
         * Stored as raw text with no format check.
         */
        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Minus holder. Unlike the group-buy and seckill holders, its String getters return null
     * unchanged, so callers need their own null checks.
     */
    public static class MinusVO {
        private String description;
        private Object disabled;
        /**
         * end_time and start_time are Strings. The parallel end_time_str and start_time_str fields
         * are Objects set separately, and neither pair is derived from the other.
         */
        private String end_time;
        private Object end_time_str;
        /**
         * Holds MinusVO.GoodsListDTO elements. That type is distinct from the identically shaped
         * GoodsListDTO classes in HalfPriceVO and FullDiscountVO, so elements can't be moved
         * between holders without copying field by field.
         */
        private List<GoodsListDTO> goods_list;
        private String minus_id;
        private int range_type;
        private String seller_id;
        /**
         * single_reduction_value is a double with no sign or range check.
         */
        private double single_reduction_value;
        private String start_time;
        private Object start_time_str;
        /**
         * status and status_text are untyped Objects; cast only after an instanceof test.
         */
        private Object status;
        private Object status_text;
        private String title;

        /**
         * Returns null when unset; there is no "" fallback in this class.
         */
        public String getDescription() {
            return description;
        }

        public Object getDisabled() {
            return disabled;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Object getEnd_time_str() {
            return end_time_str;
        }

        /**
         * Returns the stored list itself, or null. Adding to or removing from the result changes
         * this holder's contents.
         */
        public List<GoodsListDTO> getGoods_list() {
            return goods_list;
        }

        public String getMinus_id() {
            return minus_id;
        }

        public int getRange_type() {
            return range_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public double getSingle_reduction_value() {
            return single_reduction_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public Object getStart_time_str() {
            return start_time_str;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_str(Object end_time_str) {
            this.end_time_str = end_time_str;
        }

        /**
         * Keeps the caller's list instance. Later changes the caller makes to that list appear
         * here as well.
         */
        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setMinus_id(String minus_id) {
            this.minus_id = minus_id;
        }

        /**
         * range_type accepts any int; no allowed values are checked.
         */
        public void setRange_type(int range_type) {
            this.range_type = range_type;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSingle_reduction_value(double single_reduction_value) {
            this.single_reduction_value = single_reduction_value;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_str(Object start_time_str) {
            this.start_time_str = start_time_str;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatus_text(Object status_text) {
            this.status_text = status_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Goods row for the minus holder. Its getters return null for unset Strings, its price is
         * an int, and seller_id is an untyped Object.
         */
        public static class GoodsListDTO {
            private int enable_quantity;
            private String goods_id;
            private String goods_name;
            /**
             * price is an int, unlike the double price of the outer class, so fractional amounts
             * can't be stored.
             */
            private int price;
            private int quantity;
            private Object seller_id;
            private String sku_id;
            private String sn;
            private String specs;
            private String thumbnail;

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            /**
             * seller_id is an Object, while MinusVO's own seller_id is a String. Compare them only
             * after converting both to a common form.
             */
            public Object getSeller_id() {
                return seller_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSn() {
                return sn;
            }

            public String getSpecs() {
                return specs;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setEnable_quantity(int enable_quantity) {
                this.enable_quantity = enable_quantity;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * Takes an int. A fractional amount must be narrowed by the caller first; for example,
             * (int) 9.9 gives 9, because the cast truncates.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSeller_id(Object seller_id) {
                this.seller_id = seller_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }

    /**
     * Half-price holder, shaped like MinusVO but without the reduction value or the *_str fields.
     * String getters return null unchanged.
     */
    public static class HalfPriceVO {
        private String description;
        private Object disabled;
        private String end_time;
        /**
         * Elements are HalfPriceVO.GoodsListDTO, a type separate from the minus and full-discount
         * goods rows.
         */
        private List<GoodsListDTO> goods_list;
        private String hp_id;
        private int range_type;
        private String seller_id;
        private String start_time;
        private Object status;
        private Object status_text;
        private String title;

        public String getDescription() {
            return description;
        }

        public Object getDisabled() {
            return disabled;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * Returns the live list reference, or null when none was set.
         */
        public List<GoodsListDTO> getGoods_list() {
            return goods_list;
        }

        public String getHp_id() {
            return hp_id;
        }

        public int getRange_type() {
            return range_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Stores the given list without copying it; the caller and this holder share one instance.
         */
        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setHp_id(String hp_id) {
            this.hp_id = hp_id;
        }

        public void setRange_type(int range_type) {
            this.range_type = range_type;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatus_text(Object status_text) {
            this.status_text = status_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Goods row for the half-price holder, field-for-field the same as MinusVO.GoodsListDTO,
         * but a different type. A change to one class does not affect the others.
         */
        public static class GoodsListDTO {
            private int enable_quantity;
            private String goods_id;
            private String goods_name;
            private int price;
            private int quantity;
            private Object seller_id;
            private String sku_id;
            private String sn;
            private String specs;
            private String thumbnail;

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            /**
             * An int price. An unset row reads 0, the same as a free item.
             */
            public int getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public Object getSeller_id() {
                return seller_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSn() {
                return sn;
            }

            public String getSpecs() {
                return specs;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setEnable_quantity(int enable_quantity) {
                this.enable_quantity = enable_quantity;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Accepts any object as the seller id.
             */
            public void setSeller_id(Object seller_id) {
                this.seller_id = seller_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }

    /**
     * Full-discount holder. Feature switches are separate ints, and amounts mix double, int and
     * Object. String getters return null unchanged, and nested references are null until set.
     */
    public static class FullDiscountVO {
        private Object bonus_id;
        private Object coupon_do;
        private String description;
        private Object disabled;
        /**
         * discount_value (double), full_money (int) and minus_value (Object) are stored
         * independently. Nothing here computes one amount from another.
         */
        private double discount_value;
        private String end_time;
        private String fd_id;
        /**
         * Reference to the nested gift holder. It is independent of gift_id, and the two are never
         * checked against each other.
         */
        private FullDiscountGiftDO full_discount_gift_do;
        private int full_money;
        private Object gift_id;
        /**
         * goods_id_list is a wildcard list: elements read back as Object, and the only value that
         * can be added through the getter's result is null.
         */
        private List<?> goods_id_list;
        private List<GoodsListDTO> goods_list;
        /**
         * The is_* fields are separate ints, so several may be nonzero at once. No combination is
         * rejected.
         */
        private int is_discount;
        private int is_free_ship;
        private int is_full_minus;
        private int is_send_bonus;
        private int is_send_gift;
        private int is_send_point;
        /**
         * minus_value, point and point_value are untyped Objects; readers must inspect their
         * runtime type.
         */
        private Object minus_value;
        private Object point;
        private Object point_value;
        private int range_type;
        private String seller_id;
        private String start_time;
        private Object status;
        private Object status_text;
        private String title;

        public Object getBonus_id() {
            return bonus_id;
        }

        public Object getCoupon_do() {
            return coupon_do;
        }

        public String getDescription() {
            return description;
        }

        public Object getDisabled() {
            return disabled;
        }

        public double getDiscount_value() {
            return discount_value;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFd_id() {
            return fd_id;
        }

        /**
         * Returns null when no gift holder was stored.
         */
        public FullDiscountGiftDO getFull_discount_gift_do() {
            return full_discount_gift_do;
        }

        public int getFull_money() {
            return full_money;
        }

        public Object getGift_id() {
            return gift_id;
        }

        /**
         * Returns the stored wildcard list as is. Because of the wildcard, callers can read
         * elements only as Object.
         */
        public List<?> getGoods_id_list() {
            return goods_id_list;
        }

        /**
         * The list holds FullDiscountVO.GoodsListDTO elements and is returned without copying.
         */
        public List<GoodsListDTO> getGoods_list() {
            return goods_list;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public int getIs_full_minus() {
            return is_full_minus;
        }

        public int getIs_send_bonus() {
            return is_send_bonus;
        }

        public int getIs_send_gift() {
            return is_send_gift;
        }

        public int getIs_send_point() {
            return is_send_point;
        }

        public Object getMinus_value() {
            return minus_value;
        }

        public Object getPoint() {
            return point;
        }

        public Object getPoint_value() {
            return point_value;
        }

        public int getRange_type() {
            return range_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setBonus_id(Object bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setCoupon_do(Object coupon_do) {
            this.coupon_do = coupon_do;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public void setDiscount_value(double discount_value) {
            this.discount_value = discount_value;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFd_id(String fd_id) {
            this.fd_id = fd_id;
        }

        public void setFull_discount_gift_do(FullDiscountGiftDO full_discount_gift_do) {
            this.full_discount_gift_do = full_discount_gift_do;
        }

        /**
         * full_money is an int, so an amount like 99.5 must be converted by the caller before it
         * is stored.
         */
        public void setFull_money(int full_money) {
            this.full_money = full_money;
        }

        public void setGift_id(Object gift_id) {
            this.gift_id = gift_id;
        }

        /**
         * Accepts a list of any element type and keeps that same instance.
         */
        public void setGoods_id_list(List<?> goods_id_list) {
            this.goods_id_list = goods_id_list;
        }

        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setIs_discount(int is_discount) {
            this.is_discount = is_discount;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setIs_full_minus(int is_full_minus) {
            this.is_full_minus = is_full_minus;
        }

        public void setIs_send_bonus(int is_send_bonus) {
            this.is_send_bonus = is_send_bonus;
        }

        public void setIs_send_gift(int is_send_gift) {
            this.is_send_gift = is_send_gift;
        }

        public void setIs_send_point(int is_send_point) {
            this.is_send_point = is_send_point;
        }

        public void setMinus_value(Object minus_value) {
            this.minus_value = minus_value;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public void setPoint_value(Object point_value) {
            this.point_value = point_value;
        }

        public void setRange_type(int range_type) {
            this.range_type = range_type;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatus_text(Object status_text) {
            this.status_text = status_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Gift holder. Only gift_price and goods_id map null to ""; gift_img and gift_name return
         * null unchanged. Its disabled and seller_id are ints, unlike the Object disabled of the
         * parent and the String seller ids elsewhere.
         */
        public static class FullDiscountGiftDO {
            /**
             * actual_store and enable_store are independent ints with no ordering between them.
             */
            private int actual_store;
            /**
             * create_time is the only long time in the nested holders. It is stored as given.
             */
            private long create_time;
            private int disabled;
            private int enable_store;
            private String gift_img;
            private String gift_name;
            /**
             * gift_price is text, so the getter's "" for an unset price fails numeric parsing.
             */
            private String gift_price;
            private int gift_type;
            private String goods_id;
            private int seller_id;

            public int getActual_store() {
                return actual_store;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getEnable_store() {
                return enable_store;
            }

            /**
             * Returns null when unset, unlike getGift_price and getGoods_id in this class.
             */
            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_price() {
                return gift_price == null ? "" : gift_price;
            }

            public int getGift_type() {
                return gift_type;
            }

            public String getGoods_id() {
                return goods_id == null ? "" : goods_id;
            }

            /**
             * Returns 0 when unset, since seller_id is a primitive int here.
             */
            public int getSeller_id() {
                return seller_id;
            }

            public void setActual_store(int actual_store) {
                this.actual_store = actual_store;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setEnable_store(int enable_store) {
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

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * Takes an int. A String seller id from another holder must be parsed first, and
             * Integer.parseInt("") throws NumberFormatException.
             */
            public void setSeller_id(int seller_id) {
                this.seller_id = seller_id;
            }
        }

        /**
         * Goods row for the full-discount holder, identical in shape to the other two GoodsListDTO
         * classes, but not assignable to them.
         */
        public static class GoodsListDTO {
            private int enable_quantity;
            private String goods_id;
            private String goods_name;
            private int price;
            private int quantity;
            private Object seller_id;
            private String sku_id;
            private String sn;
            private String specs;
            private String thumbnail;

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            /**
             * Returns the int price; an unset row reads 0.
             */
            public int getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public Object getSeller_id() {
                return seller_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSn() {
                return sn;
            }

            public String getSpecs() {
                return specs;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setEnable_quantity(int enable_quantity) {
                this.enable_quantity = enable_quantity;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * Stores the int as given, with no check for negative values.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Accepts any object; its type is left to the reader.
             */
            public void setSeller_id(Object seller_id) {
                this.seller_id = seller_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            /**
             * The last setter here, like the others in this row class: the value is kept as
             * passed, and the getter returns null if it was null.
             */
            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
