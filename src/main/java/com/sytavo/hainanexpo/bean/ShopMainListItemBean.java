/*
 * Represents one goods entry in a list, with ids, a name, image fields, counts and a price. String
 * getters return "" for null, and the numeric fields read 0 until set. sku_id and specs are Object
 * values returned as stored, which may be null. Setters store everything unchanged.
 */
package com.sytavo.hainanexpo.bean;

public class ShopMainListItemBean {

    private String big;
    private int buy_count;
    private int comment_num;
    private int enable_quantity;
    private String goods_id;
    private String goods_name;
    /**
     * price is a double, so a value such as 0.1 is stored as the nearest binary fraction. Summing
     * several prices can therefore pick up rounding error.
     */
    private double price;
    /**
     * quantity and enable_quantity are separate ints. Nothing here keeps quantity within
     * enable_quantity or stops either one from going negative.
     */
    private int quantity;
    /**
     * sku_id is an Object rather than a String, so a caller has to check its type, and null,
     * before using it.
     */
    private Object sku_id;
    private String sn;
    private Object specs;
    private String thumbnail;

    public String getBig() {
        return big == null ? "" : big;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getEnable_quantity() {
        return enable_quantity;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Object getSku_id() {
        return sku_id;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public Object getSpecs() {
        return specs;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku_id(Object sku_id) {
        this.sku_id = sku_id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpecs(Object specs) {
        this.specs = specs;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
