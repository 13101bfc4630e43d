/*
 * Carries one listing as mutable fields behind plain getters and setters, with no defaults or
 * checks. Unlike PinTuanSkuBean, its text getters return the stored value unchanged, so an unset
 * name, price, path or thumbnail comes back as null. Its ids are ints that read 0 until set.
 */
package com.sytavo.hainanexpo.bean;

public class PintuanBean {
    private String category_path;
    private int buy_count;
    private int category_id;
    /**
     * Defaults to false, so an instance that was never given this flag reads as not enabled.
     */
    private boolean is_enable_sale;
    private int goods_id;
    /**
     * Prices are text, and getSales_price and getOrigin_price may return null, so guard for null
     * before formatting or parsing them.
     */
    private String sales_price;
    private String thumbnail;
    private int sku_id;
    private String goods_name;
    private String origin_price;
    /**
     * An unset id also reads 0, so 0 cannot tell a missing id from a real one.
     */
    private int pin_tuan_id;

    public int getBuy_count() {
        return buy_count;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_path() {
        return category_path;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public int getPin_tuan_id() {
        return pin_tuan_id;
    }

    public String getSales_price() {
        return sales_price;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isIs_enable_sale() {
        return is_enable_sale;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_path(String category_path) {
        this.category_path = category_path;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_enable_sale(boolean is_enable_sale) {
        this.is_enable_sale = is_enable_sale;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setPin_tuan_id(int pin_tuan_id) {
        this.pin_tuan_id = pin_tuan_id;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
