/*
 * Holds one SKU record as plain mutable fields with direct getters and setters. Each record also
 * carries a list of spec entries. Only the nested spec type is Parcelable, and it sends just its
 * name and value through a Parcel, so spec entries can move between Android components while every
 * other field is lost on that path.
 */
package com.sytavo.hainanexpo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer class implements neither Parcelable nor Serializable. Only its SpecListDTO entries can
 * be put into a Parcel.
 */
public class GoodsSkuBean {

    private String category_id;
    private double cost;
    /**
     * These Object-typed fields hold whatever runtime type filled them. Callers must check the
     * type before casting.
     */
    private Object disabled;
    private int enable_quantity;
    private String goods_id;
    private String goods_name;
    private Object goods_transfee_charge;
    private Object goods_type;
    private int hash_code;
    private Object last_modify;
    private Object market_enable;
    /**
     * price, cost and weight are doubles here, whereas the goods detail bean keeps price and
     * weight as Strings.
     */
    private double price;
    private int quantity;
    private String seller_id;
    private String seller_name;
    private int sign_result;
    private String sku_id;
    private String sn;
    private String specs;
    private Object template_id;
    private String thumbnail;
    private double weight;
    /**
     * Null until set. The getter returns this reference directly, with no empty-list fallback,
     * unlike getSpec_values.
     */
    private List<SpecListDTO> spec_list;

    /**
     * Parcelable entry for one spec. After a round trip through a Parcel, only spec_name and
     * spec_value are restored; spec_id, spec_image, spec_value_id and spec_values come back null
     * and spec_type comes back 0.
     */
    public static class SpecListDTO implements Parcelable{

        private String spec_id;
        private String spec_image;
        private String spec_name;
        private int spec_type;
        private String spec_value;
        private String spec_value_id;
        private List<String> spec_values;

        /**
         * Needed when an instance is built without a Parcel, for example by a mapper or by code
         * that fills it through setters.
         */
        public SpecListDTO(){}

        // Only spec_name and spec_value travel through the parcel.
        public SpecListDTO(Parcel in){
            // Reads strings in the same order writeToParcel writes them, name first and then
            // value. Swapping either side would put the name into spec_value and the value into
            // spec_name.
            spec_name = in.readString();
            spec_value = in.readString();
        }

        public SpecListDTO(String spec_name,String spec_value){
            this.spec_name = spec_name;
            this.spec_value = spec_value;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getSpec_image() {
            return spec_image;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public int getSpec_type() {
            return spec_type;
        }

        public String getSpec_value() {
            return spec_value;
        }

        public String getSpec_value_id() {
            return spec_value_id;
        }

        public List<String> getSpec_values() {
            // Returns a fresh empty ArrayList when the field is null, so callers never get null
            // here. That list is not stored, though, so anything added to it is lost on the next
            // call.
            return spec_values == null ? new ArrayList<>() : spec_values;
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

        public void setSpec_values(List<String> spec_values) {
            this.spec_values = spec_values;
        }

        /**
         * Used by the Android framework to rebuild entries from a Parcel. createFromParcel
         * delegates to the Parcel constructor, and newArray sizes typed arrays for bulk reads.
         */
        public static final Creator<SpecListDTO> CREATOR = new Creator<SpecListDTO>() {
            @Override
            public SpecListDTO createFromParcel(Parcel in) {
                return new SpecListDTO(in);
            }

            @Override
            public SpecListDTO[] newArray(int size) {
                return new SpecListDTO[size];
            }
        };

        @Override
        public String toString() {
            // Shows only the value and name, which are also the only two fields that survive
            // parcelling.
            return "SpecListDTO{" +
                    "spec_value='" + spec_value + '\'' +
                    ", spec_name='" + spec_name + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here defines the read order in SpecListDTO(Parcel). Any field added
            // to one side must be added to the other at the same position.
            dest.writeString(spec_name);
            dest.writeString(spec_value);
        }
    }

    public String getCategory_id() {
        return category_id;
    }

    public double getCost() {
        return cost;
    }

    public Object getDisabled() {
        return disabled;
    }

    public int getEnable_quantity() {
        return enable_quantity;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public Object getGoods_transfee_charge() {
        return goods_transfee_charge;
    }

    public Object getGoods_type() {
        return goods_type;
    }

    public int getHash_code() {
        return hash_code;
    }

    public Object getLast_modify() {
        return last_modify;
    }

    public Object getMarket_enable() {
        return market_enable;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getSign_result() {
        return sign_result;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSn() {
        return sn;
    }

    public  List<SpecListDTO> getSpec_list() {
        return spec_list;
    }

    public String getSpecs() {
        return specs;
    }

    public Object getTemplate_id() {
        return template_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getWeight() {
        return weight;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDisabled(Object disabled) {
        this.disabled = disabled;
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

    public void setGoods_transfee_charge(Object goods_transfee_charge) {
        this.goods_transfee_charge = goods_transfee_charge;
    }

    public void setGoods_type(Object goods_type) {
        this.goods_type = goods_type;
    }

    public void setHash_code(int hash_code) {
        this.hash_code = hash_code;
    }

    public void setLast_modify(Object last_modify) {
        this.last_modify = last_modify;
    }

    public void setMarket_enable(Object market_enable) {
        this.market_enable = market_enable;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSign_result(int sign_result) {
        this.sign_result = sign_result;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpec_list(List<SpecListDTO> spec_list) {
        this.spec_list = spec_list;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setTemplate_id(Object template_id) {
        this.template_id = template_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
