/*
 * Models one page of group-buy listings: a list of DataDTO entries plus data_total, page_no and
 * page_size describing the paging. The outer getters return stored values as is, so getData is
 * null until setData is called. DataDTO string getters substitute "" for null, and its int getters
 * return 0 when unset. Values enter through the setters, which store them without checks, and
 * entries share no state with each other or with the page object.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

public class GroupBuyBean {

    /**
     * Unlike the coupon and comment lists in the other beans, this getter has no empty-list
     * fallback, so a page never given data returns null and iterating it throws
     * NullPointerException; check for null or call setData first.
     */
    private List<DataDTO> data;
    /**
     * The three ints read 0 until set, so a page built without setters reports total 0, size 0 and
     * page 0; any page count derived from them must guard against dividing by a page_size of 0.
     */
    private int data_total;
    private int page_no;
    private int page_size;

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
     * One group-buy entry; counts are split between String and int fields, for example buy_num and
     * limit_num are text while goods_num and quantity are numbers, so the string ones must be
     * checked for "" and parsed.
     */
    public static class DataDTO {
        private String act_id;
        private String add_time;
        private int area_id;
        private String buy_num;
        private String cat_id;
        private String delete_name;
        private String delete_reason;
        private String delete_status;
        /**
         * delete_time, start_time and end_time are int, while add_time is a String, so the two
         * kinds cannot be compared without converting one of them.
         */
        private int delete_time;
        /**
         * enable_quantity and quantity are separate counts; no method here derives one from the
         * other.
         */
        private int enable_quantity;
        private int end_time;
        private String gb_id;
        private String gb_name;
        /**
         * gb_status is an int code and gb_status_text a separate String; setting one does not
         * update the other, so both must be set together.
         */
        private int gb_status;
        private String gb_status_text;
        private String gb_title;
        private String goods_id;
        private String goods_name;
        private int goods_num;
        private String img_url;
        /**
         * is_enable is an int, not a boolean, and reads 0 on a new entry.
         */
        private int is_enable;
        private String limit_num;
        /**
         * original_price and price are Strings, and Double.parseDouble("") throws
         * NumberFormatException, so check an unset price with isEmpty before any arithmetic such
         * as computing a discount.
         */
        private String original_price;
        private String price;
        private int quantity;
        private String remark;
        private String seller_id;
        private String seller_name;
        /**
         * show_buy_num is an int while buy_num is a String; they are stored independently and no
         * getter chooses between them.
         */
        private int show_buy_num;
        private String sku_id;
        private int start_time;
        /**
         * thumbnail, wap_thumbnail and img_url are three separate strings; each getter returns
         * only its own field and falls back to "" rather than to another image field.
         */
        private String thumbnail;
        private String title;
        private int view_num;
        /**
         * view_num and visual_num are distinct int fields, both 0 until set.
         */
        private int visual_num;
        private String wap_thumbnail;

        /**
         * Every String getter in DataDTO follows this pattern: null becomes "", so an empty result
         * cannot tell an unset field from one set to "".
         */
        public String getAct_id() {
            return act_id == null ? "" : act_id;
        }

        public String getAdd_time() {
            return add_time == null ? "" : add_time;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getBuy_num() {
            return buy_num == null ? "" :buy_num;
        }

        public String getCat_id() {
            return cat_id == null ? "" : cat_id;
        }

        public String getDelete_name() {
            return delete_name == null ? "" : delete_name;
        }

        public String getDelete_reason() {
            return delete_reason == null ? "" : delete_reason;
        }

        public String getDelete_status() {
            return delete_status == null ? "" : delete_status;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getGb_id() {
            return gb_id == null ? "" : gb_id;
        }

        public String getGb_name() {
            return gb_name == null ? "" : gb_name;
        }

        public int getGb_status() {
            return gb_status;
        }

        public String getGb_status_text() {
            return gb_status_text == null ? "" : gb_status_text;
        }

        public String getGb_title() {
            return gb_title == null ? "" : gb_title;
        }

        public String getGoods_id() {
            return goods_id == null ? "" :  goods_id;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public String getLimit_num() {
            return limit_num == null ? "" : limit_num;
        }

        public String getOriginal_price() {
            return original_price == null ? "" : original_price;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public int getShow_buy_num() {
            return show_buy_num;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getThumbnail() {
            return thumbnail == null ? "" : thumbnail;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getView_num() {
            return view_num;
        }

        public int getVisual_num() {
            return visual_num;
        }

        public String getWap_thumbnail() {
            return wap_thumbnail == null ? "" : wap_thumbnail;
        }

        /**
         * Setters accept null; the matching getter then reports "" again.
         */
        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setDelete_name(String delete_name) {
            this.delete_name = delete_name;
        }

        public void setDelete_reason(String delete_reason) {
            this.delete_reason = delete_reason;
        }

        public void setDelete_status(String delete_status) {
            this.delete_status = delete_status;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setEnable_quantity(int enable_quantity) {
            this.enable_quantity = enable_quantity;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setGb_id(String gb_id) {
            this.gb_id = gb_id;
        }

        public void setGb_name(String gb_name) {
            this.gb_name = gb_name;
        }

        public void setGb_status(int gb_status) {
            this.gb_status = gb_status;
        }

        public void setGb_status_text(String gb_status_text) {
            this.gb_status_text = gb_status_text;
        }

        public void setGb_title(String gb_title) {
            this.gb_title = gb_title;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setShow_buy_num(int show_buy_num) {
            this.show_buy_num = show_buy_num;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public void setVisual_num(int visual_num) {
            this.visual_num = visual_num;
        }

        public void setWap_thumbnail(String wap_thumbnail) {
            this.wap_thumbnail = wap_thumbnail;
        }
    }
}
