/*
 * Holds one page of store records: paging counters and a list of DataDTO stores, each carrying
 * location and name strings, four int scores and its own nested list of GoodsListDTO goods. Data
 * flows in only through setters and out through getters, and no method computes anything. Null
 * handling differs by level: the outer bean and DataDTO return "" or a new empty list for null,
 * while GoodsListDTO getters return fields exactly as stored, so its strings can be null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreCollectBean {

    /**
     * The three paging ints are stored as given; nothing here checks them against each other or
     * against the size of data, and they read 0 when never set.
     */
    private int page_no;
    private int page_size;
    private int data_total;
    private List<DataDTO> data;

    /**
     * Returns a new empty ArrayList when data is null, so each such call gives a separate list and
     * additions to it are lost; setData is the only way to store one.
     */
    public List<DataDTO> getData() {
        if (data == null) {
            return new ArrayList<>();
        } else {
            return data;
        }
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
     * Per-store record. Each string getter turns null into "", and getGoods_list turns null into a
     * new empty list, so a store with no goods reads the same as one given an empty list.
     */
    public static class DataDTO {

        private String create_time;
        /**
         * id, member_id and shop_id are all kept as strings, so comparisons between them need
         * equals rather than ==.
         */
        private String id;
        private String logo;
        private String member_id;
        private String shop_city;
        /**
         * This score and the other int scores, shop_description_credit, shop_service_credit and
         * shop_praise_rate, hold 0 until set. Their getters return that 0 as is, so an unset score
         * cannot be told apart from a real zero.
         */
        private int shop_delivery_credit;
        private int shop_description_credit;
        private String shop_id;
        private String shop_name;
        private int shop_praise_rate;
        private String shop_province;
        private String shop_region;
        private int shop_service_credit;
        private String shop_town;
        /**
         * Goods belonging to this store. The getter hands back the field itself, so later changes
         * to a list passed to setGoods_list show through getGoods_list.
         */
        private List<GoodsListDTO> goods_list;

        public String getCreate_time() {
            if (create_time == null) {
                return "";
            } else {
                return create_time;
            }
        }

        /**
         * For a non-null list the same list object is returned, so a caller that adds or removes
         * goods changes this store's list directly.
         */
        public List<GoodsListDTO> getGoods_list() {
            if (goods_list == null) {
                return new ArrayList<>();
            } else {
                return goods_list;
            }
        }

        public String getId() {
            if (id == null) {
                return "";
            } else {
                return id;
            }
        }

        public String getLogo() {
            if (logo == null) {
                return "";
            } else {
                return logo;
            }
        }

        public String getMember_id() {
            if (member_id == null) {
                return "";
            } else {
                return member_id;
            }
        }

        public String getShop_city() {
            if (shop_city == null) {
                return "";
            } else {
                return shop_city;
            }
        }

        public int getShop_delivery_credit() {
            return shop_delivery_credit;
        }

        public int getShop_description_credit() {
            return shop_description_credit;
        }

        public String getShop_id() {
            if (shop_id == null) {
                return "";
            } else {
                return shop_id;
            }
        }

        public String getShop_name() {
            if (shop_name == null) {
                return "";
            } else {
                return shop_name;
            }
        }

        public int getShop_praise_rate() {
            return shop_praise_rate;
        }

        public String getShop_province() {
            if (shop_province == null) {
                return "";
            } else {
                return shop_province;
            }
        }

        public String getShop_region() {
            if (shop_region == null) {
                return "";
            } else {
                return shop_region;
            }
        }

        public int getShop_service_credit() {
            return shop_service_credit;
        }

        public String getShop_town() {
            if (shop_town == null) {
                return "";
            } else {
                return shop_town;
            }
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public void setShop_delivery_credit(int shop_delivery_credit) {
            this.shop_delivery_credit = shop_delivery_credit;
        }

        public void setShop_description_credit(int shop_description_credit) {
            this.shop_description_credit = shop_description_credit;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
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

        public void setShop_region(String shop_region) {
            this.shop_region = shop_region;
        }

        public void setShop_service_credit(int shop_service_credit) {
            this.shop_service_credit = shop_service_credit;
        }

        public void setShop_town(String shop_town) {
            this.shop_town = shop_town;
        }

        /**
         * Single goods record inside a store. Unlike the enclosing classes, its getters do no null
         * replacement, so getGoods_name, getThumbnail, getSn and the other string getters can
         * return null and callers must check before use.
         */
        public static class GoodsListDTO {

            private String create_time;
            /**
             * enable_quantity and quantity are separate ints, each stored as given; no code here
             * relates one to the other.
             */
            private int enable_quantity;
            private String goods_id;
            private String goods_name;
            /**
             * is_auth, market_enable and sign_result are plain ints with no checks, so any value
             * set is returned unchanged.
             */
            private int is_auth;
            private int market_enable;
            /**
             * price is a double here, while ShopRecommendBean keeps price as a string, so amounts
             * such as 0.1 carry binary rounding and need formatting before display.
             */
            private double price;
            private int priority;
            private int quantity;
            private String seller_name;
            private int sign_result;
            private String sn;
            private String thumbnail;
            private String under_message;

            /**
             * Returns the raw field, null included, unlike DataDTO.getCreate_time, which gives ""
             * for null.
             */
            public String getCreate_time() {
                return create_time;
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

            public int getIs_auth() {
                return is_auth;
            }

            public int getMarket_enable() {
                return market_enable;
            }

            public double getPrice() {
                return price;
            }

            public int getPriority() {
                return priority;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public int getSign_result() {
                return sign_result;
            }

            public String getSn() {
                return sn;
            }

            /**
             * May return null when no thumbnail was set, since no fallback is applied.
             */
            public String getThumbnail() {
                return thumbnail;
            }

            public String getUnder_message() {
                return under_message;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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

            public void setIs_auth(int is_auth) {
                this.is_auth = is_auth;
            }

            public void setMarket_enable(int market_enable) {
                this.market_enable = market_enable;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setSign_result(int sign_result) {
                this.sign_result = sign_result;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setUnder_message(String under_message) {
                this.under_message = under_message;
            }
        }
    }
}
