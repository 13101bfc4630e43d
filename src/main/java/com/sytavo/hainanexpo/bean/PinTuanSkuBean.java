/*
 * Holds one SKU record as plain mutable fields, each with a getter and a setter. Every String
 * getter turns a null field into an empty string, so callers never see null text, while the int
 * counters read 0 until they are set. Nothing is computed or checked across fields: setters store
 * their argument as given, and reads return it or the empty-string fallback.
 */
package com.sytavo.hainanexpo.bean;

public class PinTuanSkuBean {
    /**
     * Identifiers are kept as text here, so an unset one reads back as "" rather than 0.
     */
    private String id;
    private String sn;
    private String goods_id;
    private String goods_name;
    private String thumbnail;
    /**
     * Prices are stored as text, not numbers. A caller that converts them with Double.parseDouble
     * must first handle the "" returned for an unset price, because that call throws
     * NumberFormatException on an empty string.
     */
    private String sales_price;
    private String origin_price;
    private String seller_id;
    private String seller_name;
    /**
     * The count fields are primitives, so a record that never had them set reports 0, and that
     * cannot be told apart from an explicit zero.
     */
    private int required_num;
    private int limit_num;
    /**
     * Remaining time and end time are both opaque strings, and neither is derived from the other.
     */
    private String time_left;
    private String end_time;
    private String pintuan_id;
    private String sku_id;
    /**
     * Available, sold and locked quantities are independent fields. No setter keeps them
     * consistent or rejects negatives, so setSold_quantity(5) is accepted even when
     * enable_quantity is 3.
     */
    private int enable_quantity;
    private String price;
    private String promotion_rule;
    private int sold_quantity;
    private int locked_quantity;

    public int getEnable_quantity() {
        return enable_quantity;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public int getLocked_quantity() {
        return locked_quantity;
    }

    public String getOrigin_price() {
        return origin_price == null ? "" : origin_price;
    }

    public String getPintuan_id() {
        return pintuan_id == null ? "" : pintuan_id;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPromotion_rule() {
        return promotion_rule == null ? "" : promotion_rule;
    }

    public int getRequired_num() {
        return required_num;
    }

    public String getSales_price() {
        return sales_price == null ? "" : sales_price;
    }

    public String getSeller_id() {
        return seller_id == null ? "" : seller_id;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getSold_quantity() {
        return sold_quantity;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public String getTime_left() {
        return time_left == null ? "" : time_left;
    }

    public void setEnable_quantity(int enable_quantity) {
        this.enable_quantity = enable_quantity;
    }

    /**
     * Passing null is allowed, and getEnd_time reads it back as "".
     */
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public void setLocked_quantity(int locked_quantity) {
        this.locked_quantity = locked_quantity;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setPintuan_id(String pintuan_id) {
        this.pintuan_id = pintuan_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion_rule(String promotion_rule) {
        this.promotion_rule = promotion_rule;
    }

    public void setRequired_num(int required_num) {
        this.required_num = required_num;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSold_quantity(int sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTime_left(String time_left) {
        this.time_left = time_left;
    }
}
