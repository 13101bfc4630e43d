/*
 * Holds one goods record as plain mutable state: scalar fields, a list of image gallery entries,
 * and a list of parameter groups that each hold their own parameter entries. Every field has a
 * plain getter and setter that read or write it directly, with no checks or conversions. The outer
 * class and all three nested types implement Serializable, so a whole record, including its nested
 * lists, can be written as one Java serialization graph. No method depends on another, so setters
 * may be called in any order.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class GoodsDetailBean implements Serializable {

    private String category_id;
    private String category_name;
    private int comment_num;
    private int disabled;
    private int enable_quantity;
    private String goods_id;
    private String goods_name;
    private int goods_off;
    private int goods_transfee_charge;
    /**
     * Declared as Object, so any value can be stored here. When the record is serialized, whatever
     * object is held must itself be Serializable, or writing throws NotSerializableException.
     */
    private Object goods_video;
    private int grade;
    private String intro;
    private int is_auth;
    private String last_modify;
    private int market_enable;
    private String meta_description;
    private String meta_keywords;
    private String mobile_intro;
    private String page_title;
    /**
     * Price and weight are kept as text, and nothing in this class parses them. A caller must
     * convert before doing arithmetic. The SKU bean holds its price and weight as double instead.
     */
    private String price;
    private int quantity;
    private String seller_id;
    private String seller_name;
    /**
     * Like goods_video, this is untyped. Callers must check the runtime type before casting, and
     * the held value must be Serializable for the record to serialize.
     */
    private Object sku_list;
    private String sn;
    private String template_id;
    private String thumbnail;
    private String weight;
    /**
     * Both lists stay null until a setter assigns them, so callers must null-check before
     * iterating.
     */
    private List<GalleryListDTO> gallery_list;
    private List<ParamListDTO> param_list;

    /**
     * Each gallery entry carries several image variants of one picture plus an isdefault flag and
     * a sort key. No code here orders entries by sort or picks the default one; callers do that
     * themselves.
     */
    public static class GalleryListDTO implements Serializable{

        private String big;
        private String goods_id;
        private String img_id;
        /**
         * An int that reads 0 when never set, so an unset value cannot be told apart from an
         * explicit 0.
         */
        private int isdefault;
        private String original;
        private String small;
        private int sort;
        private String thumbnail;
        private String tiny;

        public String getBig() {
            return big;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_id() {
            return img_id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getOriginal() {
            return original;
        }

        public String getSmall() {
            return small;
        }

        public int getSort() {
            return sort;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTiny() {
            return tiny;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }
    }

    /**
     * Groups parameters in two levels: each group has an id and name and owns a list of ParamsDTO
     * entries. params is null until set.
     */
    public static class ParamListDTO implements Serializable{

        private String group_id;
        private String group_name;
        private List<ParamsDTO> params;

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public List<ParamsDTO> getParams() {
            return params;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setParams(List<ParamsDTO> params) {
            this.params = params;
        }

        /**
         * One parameter entry. goods_id and id are Object-typed, so their runtime type depends on
         * whatever filled them. options holds text and option_list holds a list; this class stores
         * both independently and keeps no link between them.
         */
        public static class ParamsDTO implements Serializable{

            private Object goods_id;
            private String group_id;
            private Object id;
            /**
             * is_index, param_type and required are ints that default to 0. Their meaning is not
             * checked or constrained here.
             */
            private int is_index;
            private String options;
            private String param_id;
            private String param_name;
            private int param_type;
            private String param_value;
            private int required;
            /**
             * Null until set. The getter returns this reference unchanged.
             */
            private List<String> option_list;
            public Object getGoods_id() {
                return goods_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public Object getId() {
                return id;
            }

            public int getIs_index() {
                return is_index;
            }

            public List<String> getOption_list() {
                return option_list;
            }

            public String getOptions() {
                return options;
            }

            public String getParam_id() {
                return param_id;
            }

            public String getParam_name() {
                return param_name;
            }

            public int getParam_type() {
                return param_type;
            }

            public String getParam_value() {
                return param_value;
            }

            public int getRequired() {
                return required;
            }

            public void setGoods_id(Object goods_id) {
                this.goods_id = goods_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIs_index(int is_index) {
                this.is_index = is_index;
            }

            public void setOption_list(List<String> option_list) {
                this.option_list = option_list;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public void setParam_id(String param_id) {
                this.param_id = param_id;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }

            public void setParam_type(int param_type) {
                this.param_type = param_type;
            }

            public void setParam_value(String param_value) {
                this.param_value = param_value;
            }

            public void setRequired(int required) {
                this.required = required;
            }
        }
    }

    /**
     * Getters return the stored value as is. int fields give 0 and String or Object fields give
     * null when never set.
     */
    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getDisabled() {
        return disabled;
    }

    public int getEnable_quantity() {
        return enable_quantity;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * record directly.
     */
    public List<GalleryListDTO> getGallery_list() {
        return gallery_list;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_off() {
        return goods_off;
    }

    public int getGoods_transfee_charge() {
        return goods_transfee_charge;
    }

    public Object getGoods_video() {
        return goods_video;
    }

    public int getGrade() {
        return grade;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public int getMarket_enable() {
        return market_enable;
    }

    public String getMeta_description() {
        return meta_description;
    }

    public String getMeta_keywords() {
        return meta_keywords;
    }

    public String getMobile_intro() {
        return mobile_intro;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<ParamListDTO> getParam_list() {
        return param_list;
    }

    public String getPrice() {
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

    public Object getSku_list() {
        return sku_list;
    }

    public String getSn() {
        return sn;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getWeight() {
        return weight;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setEnable_quantity(int enable_quantity) {
        this.enable_quantity = enable_quantity;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show through this bean.
     */
    public void setGallery_list(List<GalleryListDTO> gallery_list) {
        this.gallery_list = gallery_list;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_off(int goods_off) {
        this.goods_off = goods_off;
    }

    public void setGoods_transfee_charge(int goods_transfee_charge) {
        this.goods_transfee_charge = goods_transfee_charge;
    }

    public void setGoods_video(Object goods_video) {
        this.goods_video = goods_video;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    public void setMarket_enable(int market_enable) {
        this.market_enable = market_enable;
    }

    public void setMeta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    public void setMeta_keywords(String meta_keywords) {
        this.meta_keywords = meta_keywords;
    }

    public void setMobile_intro(String mobile_intro) {
        this.mobile_intro = mobile_intro;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setParam_list(List<ParamListDTO> param_list) {
        this.param_list = param_list;
    }

    public void setPrice(String price) {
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

    public void setSku_list(Object sku_list) {
        this.sku_list = sku_list;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
