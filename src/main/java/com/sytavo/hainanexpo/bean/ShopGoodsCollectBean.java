/*
 * Holds one page of results: data_total, page_no and page_size as ints, plus a list of DataDTO
 * records, each with String id, name, image, serial and time fields, a double price and a boolean
 * isCheck. getData returns a fresh empty list in place of null, and every DataDTO String getter
 * returns an empty string in place of null, so the list and its text fields can be read without
 * null checks.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsCollectBean {

    /**
     * data_total, page_no and page_size start at 0 and are stored as given with no range check,
     * and none of them is derived from the size of data.
     */
    private int data_total;
    private int page_no;
    private List<DataDTO> data;

    private int page_size;

    /**
     * While data is null, each call builds a new empty ArrayList that is not stored, so items
     * added to it are dropped. After setData stores a non-null list, that same list is returned.
     */
    public List<DataDTO> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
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
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData.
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

    public static class DataDTO {
        private String create_time;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private double goods_price;
        private String goods_sn;
        private String id;
        private String member_id;
        private String shop_id;

        /**
         * This is the only field with an explicit initializer, and it changes only through
         * setCheck. Under JavaBeans naming, the isCheck/setCheck pair forms a property called
         * check, not isCheck.
         */
        private boolean isCheck = false;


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

        public String getGoods_sn() {
            return goods_sn == null ? "" : goods_sn;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getMember_id() {
            return member_id == null ? "" : member_id;
        }

        public String getShop_id() {
            return shop_id == null ? "" : shop_id;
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

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
