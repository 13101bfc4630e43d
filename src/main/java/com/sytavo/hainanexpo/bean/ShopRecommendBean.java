/*
 * Carries one page of item records: three paging counters plus a list of DataDTO entries, each
 * with an int id and four strings. Nothing is computed; values go in through setters and come out
 * through getters. The getters for the list and for every string replace null with an empty value,
 * so callers can iterate or display without null checks.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopRecommendBean {

    private int page_no;
    private int page_size;
    private int data_total;
    private List<DataDTO> data;

    /**
     * When no list has been set, this builds a new empty ArrayList on every call, so items a
     * caller adds to that result are not kept in the bean; call setData to store a list.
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
     * The four string getters return "" in place of null, and price and discount stay strings
     * exactly as given, with no number parsing.
     */
    public static class DataDTO {

        private int id;
        private String commodity_img;
        private String commodity_name;
        private String discount;
        private String price;

        public String getCommodity_img() {
            if (commodity_img == null) {
                return "";
            } else {
                return commodity_img;
            }
        }

        public String getCommodity_name() {
            if (commodity_name == null) {
                return "";
            } else {
                return commodity_name;
            }
        }

        public String getDiscount() {
            if (discount == null) {
                return "";
            } else {
                return discount;
            }
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            if (price == null) {
                return "";
            } else {
                return price;
            }
        }

        public void setCommodity_img(String commodity_img) {
            this.commodity_img = commodity_img;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
