/*
 * Models a paged history response. An outer page object carries a list of groups plus a total
 * count, page number and page size, and each group pairs a time string with a list of entries. The
 * outer getters return fields as stored, so data may be null and the counters default to 0, while
 * the group getters substitute an empty list or "" for null. A further nested class describes one
 * goods entry whose String getters are null-safe in the same way.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class HistoryBean {

    private List<DataDTO> data;
    /**
     * The three counters are primitives, so a page_no of 0 can mean either an explicit zero or a
     * value that was never set.
     */
    private int data_total;
    private int page_no;
    private int page_size;

    /**
     * Unlike the nested getters, this one may return null when no list was set, so check before
     * iterating.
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

    public static class DataDTO {

        private List<ShopGoodsCollectBean.DataDTO> history;
        private String time;

        public List<ShopGoodsCollectBean.DataDTO> getHistory() {
            // When history is null, each call builds a fresh empty list that is not stored, so
            // elements added to it are lost. Once a list is set, that same list is returned and
            // edits to it change this object.
            return history == null ? new ArrayList<>() : history;
        }

        public String getTime() {
            // Null maps to "", so callers can display or compare the time without a null check,
            // but an empty time and a missing one become indistinguishable.
            return time == null ? "" : time;
        }

        public void setHistory(List<ShopGoodsCollectBean.DataDTO> history) {
            this.history = history;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Every String getter here turns null into "": after setGoods_name(null), getGoods_name()
         * returns "". The setters still store null exactly as given.
         */
        public static class HistoryDTO {

            private String create_time;
            private String goods_id;
            private String goods_img;
            private String goods_name;
            /**
             * A primitive double, so it reads 0.0 when unset, and binary floating point can show
             * rounding: 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double goods_price;
            private String id;
            private String member_id;
            private String member_name;
            private String update_time;

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getGoods_id() {
                return goods_id == null ? "" : goods_id;
            }

            public String getGoods_img() {
                return goods_img == null ? "" : goods_img;
            }

            public String getGoods_name() {
                return goods_name == null ? "" : goods_name;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getMember_id() {
                return member_id == null ? "" : member_id;
            }

            public String getMember_name() {
                return member_name == null ? "" : member_name;
            }

            public String getUpdate_time() {
                return update_time == null ? "" : update_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
