/*
 * Holds one page of after-sales records as plain data. The outer object carries paging counters
 * and a list of DataDTO records. Each record carries identifiers, status and type strings, a
 * nested AllowableDTO of boolean flags, and a list of GoodsListDTO line items. The field names
 * mirror the keys of the sample JSON in the comments, and the class nesting follows that JSON's
 * nesting. Nothing is computed: the string getters and the goods list getter in the nested classes
 * replace null with an empty value, while getData and getAllowable hand back null when nothing was
 * set.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The three int counters read 0 when never set. Nothing here checks them against each other or
 * against the size of data.
 */
public class AfterSalesRecodeBean {

    /**
     * data : [{"allowable":{"allow_admin_refund":false,"allow_audit":false,"allow_put_in_store":false,"allow_seller_close":false,"allow_seller_create_order":false,"allow_seller_refund":false,"allow_ship":false,"allow_show_return_addr":false,"allow_show_ship_info":false,"allow_show_storage_num":false},"create_time":"","goods_list":[{"goods_id":"","goods_image":"","goods_name":"","price":0,"return_num":0,"ship_num":0,"sku_id":""}],"member_id":"","member_name":"","order_sn":"","seller_id":"","seller_name":"","service_sn":"","service_status":"","service_status_text":"","service_type":"","service_type_text":""}]
     * data_total : 0
     * page_no : 0
     * page_size : 0
     */

    private int data_total;
    /**
     * page_no and page_size are stored exactly as given. A page count must be worked out by the
     * caller, for example (data_total + page_size - 1) / page_size gives 3 for data_total 45 and
     * page_size 20, and that division fails when page_size is still 0.
     */
    private int page_no;
    private int page_size;
    /**
     * This field may stay null when no list was set. getData returns it without substituting an
     * empty list, unlike getGoods_list in DataDTO, so code that iterates the result has to check
     * for null first.
     */
    private List<DataDTO> data;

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
     * One after-sales record. Each String getter returns "" in place of null, so display code
     * needs no null checks, but an empty result cannot tell an absent value from one explicitly
     * set to "".
     */
    public static class DataDTO {
        /**
         * allowable : {"allow_admin_refund":false,"allow_audit":false,"allow_put_in_store":false,"allow_seller_close":false,"allow_seller_create_order":false,"allow_seller_refund":false,"allow_ship":false,"allow_show_return_addr":false,"allow_show_ship_info":false,"allow_show_storage_num":false}
         * create_time :
         * goods_list : [{"goods_id":"","goods_image":"","goods_name":"","price":0,"return_num":0,"ship_num":0,"sku_id":""}]
         * member_id :
         * member_name :
         * order_sn :
         * seller_id :
         * seller_name :
         * service_sn :
         * service_status :
         * service_status_text :
         * service_type :
         * service_type_text :
         */

        private AllowableDTO allowable;
        /**
         * The creation time is kept as text, and no parsing or format check happens anywhere in
         * this class.
         */
        private String create_time;
        private String member_id;
        private String member_name;
        private String order_sn;
        private String seller_id;
        private String seller_name;
        private String service_sn;
        /**
         * Each status and type is stored beside a separate _text string. Each setter writes only
         * its own field, so nothing keeps a value and its text in step.
         */
        private String service_status;
        private String service_status_text;
        private String service_type;
        private String service_type_text;
        private List<GoodsListDTO> goods_list;

        /**
         * Returns the field as is, so it is null when no permission object was set, and its flags
         * can only be read after a null check.
         */
        public AllowableDTO getAllowable() {
            return allowable;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        /**
         * When goods_list is null, this builds a new empty ArrayList on each call without storing
         * it. Items added to that list are therefore lost, and two calls return different objects.
         * Once a list is set, the stored list itself comes back, so changes made through it affect
         * this record.
         */
        public List<GoodsListDTO> getGoods_list() {
            return goods_list == null ? new ArrayList<>() : goods_list;
        }

        public String getMember_id() {
            return member_id == null ? "" : member_id;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public String getOrder_sn() {
            return order_sn == null ? "" : order_sn;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public String getService_sn() {
            return service_sn == null ? "" : service_sn;
        }

        public String getService_status() {
            return service_status == null ? "" : service_status;
        }

        public String getService_status_text() {
            return service_status_text == null ? "" : service_status_text;
        }

        public String getService_type() {
            return service_type == null ? "" : service_type;
        }

        public String getService_type_text() {
            return service_type_text == null ? "" : service_type_text;
        }

        /**
         * Keeps the passed reference itself, so later changes to that object show through
         * getAllowable.
         */
        public void setAllowable(AllowableDTO allowable) {
            this.allowable = allowable;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Keeps the caller's list object. Passing null brings back the behaviour where
         * getGoods_list hands out fresh empty lists.
         */
        public void setGoods_list(List<GoodsListDTO> goods_list) {
            this.goods_list = goods_list;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }

        public void setService_status(String service_status) {
            this.service_status = service_status;
        }

        public void setService_status_text(String service_status_text) {
            this.service_status_text = service_status_text;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public void setService_type_text(String service_type_text) {
            this.service_type_text = service_type_text;
        }

        /**
         * Ten boolean flags for one record. Being primitives, they read false when never set, so a
         * missing flag and an explicit false look the same to callers.
         */
        public static class AllowableDTO {
            /**
             * allow_admin_refund : false
             * allow_audit : false
             * allow_put_in_store : false
             * allow_seller_close : false
             * allow_seller_create_order : false
             * allow_seller_refund : false
             * allow_ship : false
             * allow_show_return_addr : false
             * allow_show_ship_info : false
             * allow_show_storage_num : false
             */

            private boolean allow_admin_refund;
            private boolean allow_audit;
            private boolean allow_put_in_store;
            private boolean allow_seller_close;
            private boolean allow_seller_create_order;
            private boolean allow_seller_refund;
            private boolean allow_ship;
            private boolean allow_show_return_addr;
            private boolean allow_show_ship_info;
            private boolean allow_show_storage_num;

            public boolean isAllow_admin_refund() {
                return allow_admin_refund;
            }

            public boolean isAllow_audit() {
                return allow_audit;
            }

            public boolean isAllow_put_in_store() {
                return allow_put_in_store;
            }

            public boolean isAllow_seller_close() {
                return allow_seller_close;
            }

            public boolean isAllow_seller_create_order() {
                return allow_seller_create_order;
            }

            public boolean isAllow_seller_refund() {
                return allow_seller_refund;
            }

            public boolean isAllow_ship() {
                return allow_ship;
            }

            public boolean isAllow_show_return_addr() {
                return allow_show_return_addr;
            }

            public boolean isAllow_show_ship_info() {
                return allow_show_ship_info;
            }

            public boolean isAllow_show_storage_num() {
                return allow_show_storage_num;
            }

            public void setAllow_admin_refund(boolean allow_admin_refund) {
                this.allow_admin_refund = allow_admin_refund;
            }

            public void setAllow_audit(boolean allow_audit) {
                this.allow_audit = allow_audit;
            }

            public void setAllow_put_in_store(boolean allow_put_in_store) {
                this.allow_put_in_store = allow_put_in_store;
            }

            public void setAllow_seller_close(boolean allow_seller_close) {
                this.allow_seller_close = allow_seller_close;
            }

            public void setAllow_seller_create_order(boolean allow_seller_create_order) {
                this.allow_seller_create_order = allow_seller_create_order;
            }

            public void setAllow_seller_refund(boolean allow_seller_refund) {
                this.allow_seller_refund = allow_seller_refund;
            }

            public void setAllow_ship(boolean allow_ship) {
                this.allow_ship = allow_ship;
            }

            public void setAllow_show_return_addr(boolean allow_show_return_addr) {
                this.allow_show_return_addr = allow_show_return_addr;
            }

            public void setAllow_show_ship_info(boolean allow_show_ship_info) {
                this.allow_show_ship_info = allow_show_ship_info;
            }

            public void setAllow_show_storage_num(boolean allow_show_storage_num) {
                this.allow_show_storage_num = allow_show_storage_num;
            }
        }

        /**
         * One line item of a record. The String getters turn null into "", while price, return_num
         * and ship_num are primitives that read 0 when never set, so a real 0 cannot be told apart
         * from an absent value.
         */
        public static class GoodsListDTO {
            /**
             * goods_id :
             * goods_image :
             * goods_name :
             * price : 0
             * return_num : 0
             * ship_num : 0
             * sku_id :
             */

            private String goods_id;
            private String goods_image;
            private String goods_name;
            /**
             * The price is held as a double, so sums of prices carry binary rounding. For example,
             * 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
             */
            private double price;
            /**
             * return_num and ship_num are independent ints. Nothing here checks that return_num
             * stays within ship_num or that either value is non-negative.
             */
            private int return_num;
            private int ship_num;
            private String sku_id;

            public String getGoods_id() {
                return goods_id == null ? "" : goods_id;
            }

            public String getGoods_image() {
                return goods_image == null ? "" : goods_image;
            }

            public String getGoods_name() {
                return goods_name == null ? "" : goods_name;
            }

            public double getPrice() {
                return price;
            }

            public int getReturn_num() {
                return return_num;
            }

            public int getShip_num() {
                return ship_num;
            }

            public String getSku_id() {
                return sku_id == null ? "" : sku_id;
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

            public void setPrice(double price) {
                this.price = price;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public void setShip_num(int ship_num) {
                this.ship_num = ship_num;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

        }
    }
}
