/*
 * Plain data holders for one page of shop results, where each shop carries a list of its goods;
 * there is no logic beyond getters and setters. ShopsListBean wraps the page: a shop list plus
 * three paging ints. Each DataDTO is one shop, and its GoodsListDTO entries are that shop's goods.
 * The beans share no state, and the setters may be called in any order. Many getters swap a null
 * field for an empty string or list, but not all of them do, so check which getter you call before
 * trusting that it never returns null.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page wrapper. Unlike its two nested classes it does not implement Serializable, so only the
 * nested objects can go through Java serialization, not the wrapper itself.
 */
public class ShopsListBean {
    /**
     * Holds null until setData is called, and getData hands it back unchanged, because this getter
     * has no empty-list fallback.
     */
    private List<DataDTO> data;
    /**
     * The three paging ints start at 0 and stay 0 when never set, so a real value of 0 and a
     * missing one look the same.
     */
    private int data_total;
    private int page_no;
    private int page_size;

    /**
     * Returns the stored reference or null. Iterate only after a null check, for example if
     * (bean.getData() != null).
     */
    public List<DataDTO> getData() {
        return data;
    }

    public int getData_total() {
        return data_total;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through this bean.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setData_total(int data_total) {
        this.data_total = data_total;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * One shop. String getters turn null into "" and int fields read 0 when unset. Java
     * serialization of an instance also walks goods_list, so the stored list and every element in
     * it must be serializable.
     */
    public static class DataDTO implements Serializable {
        /**
         * May stay null. getGoods_list hides that by returning an empty list, but it does not fill
         * this field.
         */
        private List<GoodsListDTO> goods_list;
        private int goods_num;
        private String link_phone;
        private String member_face;
        private String member_id;
        private String member_name;
        /**
         * An int here, while the goods class holds its own self_operated as a String, so the two
         * cannot be compared directly.
         */
        private int self_operated;
        private String shop_add;
        private String shop_banner;
        private String shop_city;
        private String shop_city_id;
        private int shop_collect;
        private String shop_county;
        private String shop_county_id;
        private String shop_createtime;
        private int shop_credit;
        private int shop_delivery_credit;
        private String shop_desc;
        private int shop_description_credit;
        private String shop_disable;
        private String shop_endtime;
        private String shop_id;
        private String shop_logo;
        private String shop_name;
        private int shop_praise_rate;
        private String shop_province;
        private String shop_province_id;
        private String shop_qq;
        private String shop_recommend;
        private int shop_service_credit;
        private String shop_theme_path;
        private String shop_themeid;
        private String shop_town;
        private String shop_town_id;
        private String wap_theme_path;
        private String wap_themeid;

        /**
         * On null a fresh ArrayList is built on every call and never stored. So
         * getGoods_list().add(x) on a shop with no list is lost: the next call again returns a new
         * empty list. Use setGoods_list to attach items. When the field is set, the stored list
         * itself is returned and changes to it stick.
         */
        public List<GoodsListDTO> getGoods_list() {
            if (goods_list == null) {
                return new ArrayList<>();
            }
            return goods_list;
        }

        public int getGoods_num() {
            return goods_num;
        }

        /**
         * The same null-to-"" rule holds for each String getter below, so callers cannot tell an
         * absent value from a real empty one. Example: a shop whose phone was never set gives ""
         * and getLink_phone().isEmpty() is true.
         */
        public String getLink_phone() {
            if (link_phone == null) {
                return "";
            }
            return link_phone;
        }

        public String getMember_face() {
            if (member_face == null) {
                return "";
            }
            return member_face;
        }

        public String getMember_id() {
            if (member_id == null) {
                return "";
            }
            return member_id;
        }

        public String getMember_name() {
            if (member_name == null) {
                return "";
            }
            return member_name;
        }

        /**
         * Int getters have no fallback to apply: an unset field simply returns Java's default 0.
         */
        public int getSelf_operated() {
            return self_operated;
        }

        public String getShop_add() {
            if (shop_add == null) {
                return "";
            }
            return shop_add;
        }

        public String getShop_banner() {
            if (shop_banner == null) {
                return "";
            }
            return shop_banner;
        }

        public String getShop_city() {
            if (shop_city == null) {
                return "";
            }
            return shop_city;
        }

        public String getShop_city_id() {
            if (shop_city_id == null) {
                return "";
            }
            return shop_city_id;
        }

        public int getShop_collect() {
            return shop_collect;
        }

        public String getShop_county() {
            if (shop_county == null) {
                return "";
            }
            return shop_county;
        }

        public String getShop_county_id() {
            if (shop_county_id == null) {
                return "";
            }
            return shop_county_id;
        }

        public String getShop_createtime() {
            if (shop_createtime == null) {
                return "";
            }
            return shop_createtime;
        }

        /**
         * The credit and praise values are returned exactly as set. This class does no range
         * checks or computation on them.
         */
        public int getShop_credit() {
            return shop_credit;
        }

        public int getShop_delivery_credit() {
            return shop_delivery_credit;
        }

        public String getShop_desc() {
            if (shop_desc == null) {
                return "";
            }
            return shop_desc;
        }

        public int getShop_description_credit() {
            return shop_description_credit;
        }

        public String getShop_disable() {
            if (shop_disable == null) {
                return "";
            }
            return shop_disable;
        }

        public String getShop_endtime() {
            if (shop_endtime == null) {
                return "";
            }
            return shop_endtime;
        }

        /**
         * Returns "" when unset. If shop ids key a map, every shop without an id collapses onto
         * the same "" key, and each one overwrites the last.
         */
        public String getShop_id() {
            if (shop_id == null) {
                return "";
            }
            return shop_id;
        }

        public String getShop_logo() {
            if (shop_logo == null) {
                return "";
            }
            return shop_logo;
        }

        public String getShop_name() {
            if (shop_name == null) {
                return "";
            }
            return shop_name;
        }

        public int getShop_praise_rate() {
            return shop_praise_rate;
        }

        public String getShop_province() {
            if (shop_province == null) {
                return "";
            }
            return shop_province;
        }

        public String getShop_province_id() {
            if (shop_province_id == null) {
                return "";
            }
            return shop_province_id;
        }

        public String getShop_qq() {
            if (shop_qq == null) {
                return "";
            }
            return shop_qq;
        }

        public String getShop_recommend() {
            if (shop_recommend == null) {
                return "";
            }
            return shop_recommend;
        }

        public int getShop_service_credit() {
            return shop_service_credit;
        }

        public String getShop_theme_path() {
            if (shop_theme_path == null) {
                return "";
            }
            return shop_theme_path;
        }

        public String getShop_themeid() {
            if (shop_themeid == null) {
                return "";
            }
            return shop_themeid;
        }

        public String getShop_town() {
            if (shop_town == null) {
                return "";
            }
            return shop_town;
        }

        public String getShop_town_id() {
            if (shop_town_id == null) {
                return "";
            }
            return shop_town_id;
        }

        public String getWap_theme_path() {
            if (wap_theme_path == null) {
                return "";
            }
            return wap_theme_path;
        }

        public String getWap_themeid() {
            if (wap_themeid == null) {
                return "";
            }
            return wap_themeid;
        }

        /**
         * Passing null is allowed. Afterwards getGoods_list goes back to returning a fresh empty
         * list on each call.
         */
        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        /**
         * Like every setter here, it stores the argument unchanged, null included. The getter's
         * fallback masks the null only when the value is read.
         */
        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        public void setMember_face(String member_face) {
            this.member_face = member_face;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        /**
         * No validation, so any int is kept, negative values included.
         */
        public void setSelf_operated(int self_operated) {
            this.self_operated = self_operated;
        }

        public void setShop_add(String shop_add) {
            this.shop_add = shop_add;
        }

        public void setShop_banner(String shop_banner) {
            this.shop_banner = shop_banner;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public void setShop_city_id(String shop_city_id) {
            this.shop_city_id = shop_city_id;
        }

        public void setShop_collect(int shop_collect) {
            this.shop_collect = shop_collect;
        }

        public void setShop_county(String shop_county) {
            this.shop_county = shop_county;
        }

        public void setShop_county_id(String shop_county_id) {
            this.shop_county_id = shop_county_id;
        }

        public void setShop_createtime(String shop_createtime) {
            this.shop_createtime = shop_createtime;
        }

        public void setShop_credit(int shop_credit) {
            this.shop_credit = shop_credit;
        }

        public void setShop_delivery_credit(int shop_delivery_credit) {
            this.shop_delivery_credit = shop_delivery_credit;
        }

        public void setShop_desc(String shop_desc) {
            this.shop_desc = shop_desc;
        }

        public void setShop_description_credit(int shop_description_credit) {
            this.shop_description_credit = shop_description_credit;
        }

        /**
         * Stored as text and never parsed, so whatever form the value arrives in is what the
         * getter returns.
         */
        public void setShop_disable(String shop_disable) {
            this.shop_disable = shop_disable;
        }

        public void setShop_endtime(String shop_endtime) {
            this.shop_endtime = shop_endtime;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_praise_rate(int shop_praise_rate) {
            this.shop_praise_rate = shop_praise_rate;
        }

        public void setShop_province(String shop_province) {
            this.shop_province = shop_province;
        }

        public void setShop_province_id(String shop_province_id) {
            this.shop_province_id = shop_province_id;
        }

        public void setShop_qq(String shop_qq) {
            this.shop_qq = shop_qq;
        }

        public void setShop_recommend(String shop_recommend) {
            this.shop_recommend = shop_recommend;
        }

        public void setShop_service_credit(int shop_service_credit) {
            this.shop_service_credit = shop_service_credit;
        }

        public void setShop_theme_path(String shop_theme_path) {
            this.shop_theme_path = shop_theme_path;
        }

        public void setShop_themeid(String shop_themeid) {
            this.shop_themeid = shop_themeid;
        }

        public void setShop_town(String shop_town) {
            this.shop_town = shop_town;
        }

        public void setShop_town_id(String shop_town_id) {
            this.shop_town_id = shop_town_id;
        }

        public void setWap_theme_path(String wap_theme_path) {
            this.wap_theme_path = wap_theme_path;
        }

        public void setWap_themeid(String wap_themeid) {
            this.wap_themeid = wap_themeid;
        }

        /**
         * One item in a shop's goods list. Only some getters replace null with "": the ones for
         * counts, prices, flags and the three Object fields return whatever is stored, null
         * included. It implements Serializable, but that works only while the Object fields hold
         * serializable values.
         */
        public static class GoodsListDTO implements Serializable {
            /**
             * Typed Object, so any value can be stored. Serializing the item throws
             * NotSerializableException if this field, brand_id or point holds an object that is
             * not serializable.
             */
            private Object auth_message;
            private String big;
            private Object brand_id;
            /**
             * Counts, amounts and flags in this class are Strings. Nothing here converts them, so
             * each caller parses them itself.
             */
            private String buy_count;
            private String category_id;
            private String comment_num;
            private String cost;
            private String create_time;
            private String disabled;
            private String enable_quantity;
            private String goods_id;
            private String goods_image;
            private String goods_name;
            private String goods_transfee_charge;
            private String goods_type;
            private String goods_video;
            private String grade;
            private String have_spec;
            private String intro;
            private String is_auth;
            private String last_modify;
            private String market_enable;
            private String meta_description;
            private String meta_keywords;
            private String mktprice;
            private String mobile_intro;
            private String original;
            private String page_title;
            private Object point;
            private String price;
            private String priority;
            private String quantity;
            private String self_operated;
            private String seller_id;
            private String seller_name;
            private String shop_cat_id;
            private String sign_result;
            private String small;
            private String sn;
            private String template_id;
            private String thumbnail;
            private String under_message;
            private String view_count;
            private String weight;

            /**
             * Returns the raw Object or null. Check the type with instanceof before casting.
             */
            public Object getAuth_message() {
                return auth_message;
            }

            /**
             * Falls back to "" on null, like the other guarded String getters in this class.
             */
            public String getBig() {
                if (big == null) {
                    return "";
                }
                return big;
            }

            public Object getBrand_id() {
                return brand_id;
            }

            /**
             * No null guard. When the value is unset, Integer.parseInt(getBuy_count()) throws
             * NumberFormatException, so check for null first.
             */
            public String getBuy_count() {
                return buy_count;
            }

            public String getCategory_id() {
                if (category_id == null) {
                    return "";
                }
                return category_id;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getCost() {
                return cost;
            }

            public String getCreate_time() {
                if (create_time == null) {
                    return "";
                }
                return create_time;
            }

            public String getDisabled() {
                return disabled;
            }

            public String getEnable_quantity() {
                return enable_quantity;
            }

            /**
             * Returns "" when unset, so goods without an id all share the same "" value.
             */
            public String getGoods_id() {
                if (goods_id == null) {
                    return "";
                }
                return goods_id;
            }

            public String getGoods_image() {
                if (goods_image == null) {
                    return "";
                }
                return goods_image;
            }

            public String getGoods_name() {
                if (goods_name == null) {
                    return "";
                }
                return goods_name;
            }

            public String getGoods_transfee_charge() {
                return goods_transfee_charge;
            }

            public String getGoods_type() {
                if (goods_type == null) {
                    return "";
                }
                return goods_type;
            }

            public String getGoods_video() {
                if (goods_video == null) {
                    return "";
                }
                return goods_video;
            }

            public String getGrade() {
                return grade;
            }

            public String getHave_spec() {
                return have_spec;
            }

            public String getIntro() {
                if (intro == null) {
                    return "";
                }
                return intro;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public String getLast_modify() {
                if (last_modify == null) {
                    return "";
                }
                return last_modify;
            }

            public String getMarket_enable() {
                return market_enable;
            }

            public String getMeta_description() {
                if (meta_description == null) {
                    return "";
                }
                return meta_description;
            }

            public String getMeta_keywords() {
                if (meta_keywords == null) {
                    return "";
                }
                return meta_keywords;
            }

            public String getMktprice() {
                return mktprice;
            }

            public String getMobile_intro() {
                if (mobile_intro == null) {
                    return "";
                }
                return mobile_intro;
            }

            public String getOriginal() {
                if (original == null) {
                    return "";
                }
                return original;
            }

            public String getPage_title() {
                if (page_title == null) {
                    return "";
                }
                return page_title;
            }

            public Object getPoint() {
                return point;
            }

            /**
             * Returns null when unset and passes any text through as stored. Calling new
             * java.math.BigDecimal(getPrice()) then throws NullPointerException for null and
             * NumberFormatException for text that is not a number.
             */
            public String getPrice() {
                return price;
            }

            public String getPriority() {
                return priority;
            }

            public String getQuantity() {
                return quantity;
            }

            /**
             * Holds a String, unlike the shop's int field of the same name, and may return null.
             */
            public String getSelf_operated() {
                return self_operated;
            }

            public String getSeller_id() {
                if (seller_id == null) {
                    return "";
                }
                return seller_id;
            }

            public String getSeller_name() {
                if (seller_name == null) {
                    return "";
                }
                return seller_name;
            }

            public String getShop_cat_id() {
                if (shop_cat_id == null) {
                    return "";
                }
                return shop_cat_id;
            }

            public String getSign_result() {
                return sign_result;
            }

            public String getSmall() {
                if (small == null) {
                    return "";
                }
                return small;
            }

            public String getSn() {
                if (sn == null) {
                    return "";
                }
                return sn;
            }

            public String getTemplate_id() {
                if (template_id == null) {
                    return "";
                }
                return template_id;
            }

            public String getThumbnail() {
                if (thumbnail == null) {
                    return "";
                }
                return thumbnail;
            }

            public String getUnder_message() {
                if (under_message == null) {
                    return "";
                }
                return under_message;
            }

            /**
             * Unguarded like the other count getters. A null result has to be handled before any
             * arithmetic.
             */
            public String getView_count() {
                return view_count;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * Accepts any object, including null. The Serializable rule above applies to whatever
             * is stored.
             */
            public void setAuth_message(Object auth_message) {
                this.auth_message = auth_message;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBrand_id(Object brand_id) {
                this.brand_id = brand_id;
            }

            public void setBuy_count(String buy_count) {
                this.buy_count = buy_count;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setEnable_quantity(String enable_quantity) {
                this.enable_quantity = enable_quantity;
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

            public void setGoods_transfee_charge(String goods_transfee_charge) {
                this.goods_transfee_charge = goods_transfee_charge;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public void setGoods_video(String goods_video) {
                this.goods_video = goods_video;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setHave_spec(String have_spec) {
                this.have_spec = have_spec;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIs_auth(String is_auth) {
                this.is_auth = is_auth;
            }

            public void setLast_modify(String last_modify) {
                this.last_modify = last_modify;
            }

            public void setMarket_enable(String market_enable) {
                this.market_enable = market_enable;
            }

            public void setMeta_description(String meta_description) {
                this.meta_description = meta_description;
            }

            public void setMeta_keywords(String meta_keywords) {
                this.meta_keywords = meta_keywords;
            }

            public void setMktprice(String mktprice) {
                this.mktprice = mktprice;
            }

            public void setMobile_intro(String mobile_intro) {
                this.mobile_intro = mobile_intro;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setPage_title(String page_title) {
                this.page_title = page_title;
            }

            /**
             * Same open Object type as auth_message and brand_id, and the same limits on
             * serialization.
             */
            public void setPoint(Object point) {
                this.point = point;
            }

            /**
             * Keeps the text exactly as given, including "" or non-numeric values. Any check
             * happens only where the price is parsed.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSelf_operated(String self_operated) {
                this.self_operated = self_operated;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setShop_cat_id(String shop_cat_id) {
                this.shop_cat_id = shop_cat_id;
            }

            public void setSign_result(String sign_result) {
                this.sign_result = sign_result;
            }

            public void setSmall(String small) {
                this.small = small;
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

            public void setUnder_message(String under_message) {
                this.under_message = under_message;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            /**
             * Last of the plain setters: each one only assigns the field, with no conversion, copy
             * or check.
             */
            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
