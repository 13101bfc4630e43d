/*
 * Holds one page of sell-back order entries plus paging numbers. Each DataDTO holds a creation
 * time, member name, two prices, a serial string and a local showDetail flag. getData never
 * returns null, and the String getters in DataDTO replace null with "".
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单
 */

public class BillSellbackOrderBean {

    private List<DataDTO> data;
    private int data_total;
    private int page_no;
    private int page_size;

    public List<DataDTO> getData() {
        // When data is null, a new empty list is returned each time and not stored, so adding to
        // it does not change the bean. Only setData makes a list persist.
        return data == null? new ArrayList<>() :data;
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

        private long create_time;
        private String member_name;
        /**
         * order_price and price are held separately as double, and nothing here derives one from
         * the other.
         */
        private double order_price;
        private double price;
        private String sn;

        /**
         * This flag defaults to false and is set only through setShowDetail. It is read as the
         * JavaBean property showDetail.
         */
        private boolean isShowDetail;

        public long getCreate_time() {
            return create_time;
        }

        public String getMember_name() {
            return member_name == null?"":member_name;
        }

        public double getOrder_price() {
            return order_price;
        }

        public double getPrice() {
            return price;
        }

        public String getSn() {
            return sn == null?"":sn;
        }

        public boolean isShowDetail() {
            return isShowDetail;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_price(double order_price) {
            this.order_price = order_price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setShowDetail(boolean showDetail) {
            isShowDetail = showDetail;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
