/*
 * Holds the fields for one ordered item: order and SKU identifiers, goods name, image and price,
 * seller, a shipping contact, name and id pairs for province, city, county and town, several
 * boolean flags and a nested list of gift entries. Most String getters turn null into an empty
 * string, but buy_num and goods_price are returned as stored and may be null. getGift_list never
 * returns null, because an unset list reads as a new empty list. Setters store their values
 * unchanged.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesApplyBean {
    private boolean allow_return_goods;
    private String buy_num;
    private String city;
    private String city_id;
    private String county;
    private String county_id;
    private List<GiftListDTO> gift_list;
    private String good_id;
    private String goods_img;
    private String goods_name;
    private String goods_price;
    private boolean is_receipt;
    private boolean is_retrace;
    private boolean is_retrace_balance;
    private String order_sn;
    private String province;
    private String province_id;
    private String seller_name;
    private String ship_addr;
    private String ship_mobile;
    private String ship_name;
    private String sku_id;
    private String town;
    private String town_id;

    /**
     * Unlike most getters here, this returns the raw field, so an unset count comes back as null
     * and callers must handle that.
     */
    public String getBuy_num() {
        return buy_num;
    }

    public String getCity() {
        return city==null?"":city;
    }

    /**
     * Each region level is kept as both a name and an id, and the two are set separately, so
     * nothing here keeps a name and its id in step.
     */
    public String getCity_id() {
        return city_id==null?"":city_id;
    }

    public String getCounty() {
        return county==null?"":county;
    }

    public String getCounty_id() {
        return county_id==null?"":county_id;
    }

    /**
     * A null field is replaced with a new ArrayList on every call, so items added to that returned
     * list are not kept in the bean; only a list passed to setGift_list is stored.
     */
    public List<GiftListDTO> getGift_list() {
        return gift_list==null?new ArrayList<>():gift_list;
    }

    public String getGood_id() {
        return good_id==null?"":good_id;
    }

    public String getGoods_img() {
        return goods_img==null?"":goods_img;
    }

    public String getGoods_name() {
        return goods_name==null?"":goods_name;
    }

    /**
     * Returned as stored, so it may be null; the price stays a String and is not parsed here.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public String getOrder_sn() {
        return order_sn==null?"":order_sn;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public String getProvince_id() {
        return province_id==null?"":province_id;
    }

    public String getSeller_name() {
        return seller_name==null?"":seller_name;
    }

    public String getShip_addr() {
        return ship_addr==null?"":ship_addr;
    }

    public String getShip_mobile() {
        return ship_mobile==null?"":ship_mobile;
    }

    public String getShip_name() {
        return ship_name==null?"":ship_name;
    }

    public String getSku_id() {
        return sku_id==null?"":sku_id;
    }

    public String getTown() {
        return town==null?"":town;
    }

    public String getTown_id() {
        return town_id==null?"":town_id;
    }

    /**
     * The four boolean accessors return primitives, so an unset flag reads as false.
     */
    public boolean isAllow_return_goods() {
        return allow_return_goods;
    }

    /**
     * The accessor is named is_receipt rather than isIs_receipt, so under JavaBeans naming rules
     * it does not pair with setIs_receipt; anything that finds properties by those rules sees only
     * the setter, and the same holds for is_retrace and is_retrace_balance.
     */
    public boolean is_receipt() {
        return is_receipt;
    }

    public boolean is_retrace() {
        return is_retrace;
    }

    public boolean is_retrace_balance() {
        return is_retrace_balance;
    }

    public void setAllow_return_goods(boolean allow_return_goods) {
        this.allow_return_goods = allow_return_goods;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    /**
     * Stores the reference as given, including null, which getGift_list then reports as an empty
     * list.
     */
    public void setGift_list(List<GiftListDTO> gift_list) {
        this.gift_list = gift_list;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setIs_receipt(boolean is_receipt) {
        this.is_receipt = is_receipt;
    }

    public void setIs_retrace(boolean is_retrace) {
        this.is_retrace = is_retrace;
    }

    public void setIs_retrace_balance(boolean is_retrace_balance) {
        this.is_retrace_balance = is_retrace_balance;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    /**
     * One gift entry with ten fields; create_time is a primitive long, so it reads as 0 when
     * unset.
     */
    public static class GiftListDTO {
        private String actual_store;
        private long create_time;
        private String disabled;
        private String enable_store;
        private String gift_img;
        private String gift_name;
        private String gift_price;
        private String gift_type;
        private String goods_id;
        private String seller_id;

        /**
         * actual_store, disabled, enable_store, gift_price and gift_type are returned as stored
         * and may be null, while gift_img, gift_name, goods_id and seller_id fall back to an empty
         * string.
         */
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
            return gift_img==null?"":gift_img;
        }

        public String getGift_name() {
            return gift_name==null?"":gift_name;
        }

        public String getGift_price() {
            return gift_price;
        }

        public String getGift_type() {
            return gift_type;
        }

        public String getGoods_id() {
            return goods_id==null?"":goods_id;
        }

        public String getSeller_id() {
            return seller_id==null?"":seller_id;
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
}
