/*
 * Holds one page of coupon entries as plain data: an outer object with paging counters and a list
 * of DataDTO entries. Each entry describes one coupon's amounts, counts, time bounds, seller and
 * scope. Field names mirror the keys of the sample JSON in the comments. String getters in DataDTO
 * turn null into "", numeric fields read 0 when never set, and getData returns null if no list was
 * set.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

public class AllCouponBean {

    /**
     * data : [{"activity_description":"","coupon_id":"","coupon_price":0,"coupon_threshold_price":0,"create_num":0,"end_time":0,"limit_num":0,"received_num":0,"scope_description":"","scope_id":"","seller_id":0,"seller_name":"","shop_commission":0,"start_time":0,"title":"","type":"","use_scope":"","used_num":0}]
     * data_total : 0
     * page_no : 0
     * page_size : 0
     */

    private int data_total;
    private int page_no;
    private int page_size;
    /**
     * This field can be null, and getData returns it without substitution, so check for null
     * before iterating. The paging ints beside it are likewise stored unchecked, and a page_size
     * of 0 breaks any page-count division done by a caller.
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
     * One coupon entry. Its String getters return "" instead of null, so an empty result cannot
     * distinguish an absent value from an empty one.
     */
    public static class DataDTO {
        /**
         * activity_description :
         * coupon_id :
         * coupon_price : 0
         * coupon_threshold_price : 0
         * create_num : 0
         * end_time : 0
         * limit_num : 0
         * received_num : 0
         * scope_description :
         * scope_id :
         * seller_id : 0
         * seller_name :
         * shop_commission : 0
         * start_time : 0
         * title :
         * type :
         * use_scope :
         * used_num : 0
         */

        private String activity_description;
        private String coupon_id;
        /**
         * Both amounts are ints, so no fractional value can be held here. coupon_threshold_price
         * is a separate field, and nothing in this class compares it with coupon_price.
         */
        private int coupon_price;
        private int coupon_threshold_price;
        /**
         * create_num, limit_num, received_num and used_num are independent ints, and no setter
         * enforces any relation between them. A caller working out what is left, for example
         * create_num 100 minus received_num 30 giving 70, must check the inputs itself.
         */
        private int create_num;
        /**
         * Times are longs with no unit stated here. Nothing checks that start_time comes before
         * end_time, and both read 0 when never set.
         */
        private long end_time;
        private int limit_num;
        private int received_num;
        private String scope_description;
        private String scope_id;
        /**
         * seller_id is an int in this class, while AfterSalesRecodeBean keeps seller_id as a
         * String, so comparing the two needs a conversion.
         */
        private int seller_id;
        private String seller_name;
        private int shop_commission;
        private long start_time;
        private String title;
        private String type;
        private String use_scope;
        private int used_num;

        public String getActivity_description() {
            return activity_description == null ? "" : activity_description;
        }

        public String getCoupon_id() {
            return coupon_id == null ? "" : coupon_id;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public int getCoupon_threshold_price() {
            return coupon_threshold_price;
        }

        public int getCreate_num() {
            return create_num;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public int getReceived_num() {
            return received_num;
        }

        public String getScope_description() {
            return scope_description == null ? "" : scope_description;
        }

        public String getScope_id() {
            return scope_id == null ? "" : scope_id;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public int getShop_commission() {
            return shop_commission;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUse_scope() {
            return use_scope == null ? "" : use_scope;
        }

        public int getUsed_num() {
            return used_num;
        }

        public void setActivity_description(String activity_description) {
            this.activity_description = activity_description;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_threshold_price(int coupon_threshold_price) {
            this.coupon_threshold_price = coupon_threshold_price;
        }

        public void setCreate_num(int create_num) {
            this.create_num = create_num;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public void setScope_description(String scope_description) {
            this.scope_description = scope_description;
        }

        public void setScope_id(String scope_id) {
            this.scope_id = scope_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setShop_commission(int shop_commission) {
            this.shop_commission = shop_commission;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUse_scope(String use_scope) {
            this.use_scope = use_scope;
        }

        public void setUsed_num(int used_num) {
            this.used_num = used_num;
        }
    }
}
