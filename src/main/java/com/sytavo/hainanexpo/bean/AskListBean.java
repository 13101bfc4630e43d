/*
 * Holds one page of ask entries: a list of DataDTO records plus three integer counters named
 * data_total, page_no and page_size, all set and read through plain accessors. Every String getter
 * in the nested DataDTO swaps null for an empty string, and getData swaps a null list for an empty
 * one, so readers can use the values without null checks. The setters store whatever they are
 * given, null included, and the defaults are applied only at read time.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The three int fields default to 0 until set, so a fresh instance reports data_total, page_no and
 * page_size as 0 alongside an empty list.
 */
public class AskListBean {

    private List<DataDTO> data;
    private int data_total;
    private int page_no;
    private int page_size;

    /**
     * When data is null this builds a new ArrayList on each call, so items added to that result
     * are not kept and the next call returns another empty list. Once setData has stored a
     * non-null list, that same list object is returned, and changes made to it are seen by every
     * caller.
     */
    public List<DataDTO> getData() {
        return data == null ? new ArrayList<>() : data;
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
     * One ask record with sixteen String fields and one int count. Each String getter returns ""
     * in place of null, so an absent value and an empty value read the same, while the stored
     * field itself keeps the null.
     */
    public static class DataDTO {

        private String anonymous;
        private String ask_id;
        private String auth_status;
        private String content;
        private String create_time;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String member_face;
        private String member_id;
        private String member_name;
        private String reply;
        /**
         * The only non-String field here; it defaults to 0 and has no null case, so getReply_num
         * returns it unchanged.
         */
        private int reply_num;
        private String reply_status;
        private String reply_time;
        private String seller_id;
        private String status;

        public String getAnonymous() {
            return anonymous == null ? "" : anonymous;
        }

        public String getAsk_id() {
            return ask_id == null ? "" : ask_id;
        }

        public String getAuth_status() {
            return auth_status == null ? "" : auth_status;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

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

        public String getMember_face() {
            return member_face == null ? "" : member_face;
        }

        public String getMember_id() {
            return member_id == null ? "" : member_id;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public String getReply() {
            return reply == null ? "" : reply;
        }

        public int getReply_num() {
            return reply_num;
        }

        public String getReply_status() {
            return reply_status == null ? "" : reply_status;
        }

        public String getReply_time() {
            return reply_time == null ? "" : reply_time;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Setters do no checks: passing null stores null, which the matching getter then reports
         * as "".
         */
        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public void setAsk_id(String ask_id) {
            this.ask_id = ask_id;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setMember_face(String member_face) {
            this.member_face = member_face;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
