/*
 * Carries one question asked about a goods item, together with who asked it, the goods' name,
 * image and price, reply counts and status, and the first reply as a nested FirstReplyDTO. None of
 * the getters in this class or its nested class substitutes a default. String and FirstReplyDTO
 * getters return null when the value was never set, and numeric getters return 0. The setters
 * store values unchanged, and the class has no logic beyond pairing fields with accessors.
 */
package com.sytavo.hainanexpo.bean;

public class GoodsAskBean {
    /**
     * anonymous, auth_status, reply_status and status are raw strings, and no set of allowed
     * values is checked here; guard against null before calling equals on them.
     */
    private String anonymous;
    private String auth_status;
    private int comment_num;
    private String content;
    /**
     * Times are held as long, while ids, counts, price and rate are int, so each of them reads 0
     * until set.
     */
    private long create_time;
    /**
     * Null when no reply was set, so getFirst_reply().getContent() on an unset reply throws
     * NullPointerException; check it first.
     */
    private FirstReplyDTO first_reply;
    /**
     * goods_id is an int here, while GroupBuyBean and GoodDetailCouponBean hold goods_id as a
     * String, so moving it between them needs Integer.parseInt or String.valueOf.
     */
    private int goods_id;
    private String goods_img;
    private String goods_name;
    /**
     * goods_price is an int, so it holds whole numbers only.
     */
    private int goods_price;
    private String member_face;
    private int member_id;
    private String member_name;
    private int praise_rate;
    private String reply;
    private int reply_num;
    private String reply_status;
    private long reply_time;
    private int seller_id;
    private String status;

    /**
     * Returns the field as is, so null when unset; the same holds for every String getter in this
     * class.
     */
    public String getAnonymous() {
        return anonymous;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public FirstReplyDTO getFirst_reply() {
        return first_reply;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public String getMember_face() {
        return member_face;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public int getPraise_rate() {
        return praise_rate;
    }

    public String getReply() {
        return reply;
    }

    public int getReply_num() {
        return reply_num;
    }

    public String getReply_status() {
        return reply_status;
    }

    public long getReply_time() {
        return reply_time;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getStatus() {
        return status;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFirst_reply(FirstReplyDTO first_reply) {
        this.first_reply = first_reply;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(int goods_price) {
        this.goods_price = goods_price;
    }

    public void setMember_face(String member_face) {
        this.member_face = member_face;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setPraise_rate(int praise_rate) {
        this.praise_rate = praise_rate;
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

    public void setReply_time(long reply_time) {
        this.reply_time = reply_time;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested record of the first reply; it repeats several field names of the outer class, but
     * each instance holds its own values and no setter copies between them.
     */
    public static class FirstReplyDTO {
        private String anonymous;
        /**
         * ask_id is an int and reads 0 when unset, so an id of 0 cannot be told apart from a
         * missing value.
         */
        private int ask_id;
        private String auth_status;
        private String content;
        private long create_time;
        /**
         * is_del is a String, not a boolean, and its accepted values are not checked here.
         */
        private String is_del;
        private int member_id;
        private String member_name;
        private String reply_status;
        private long reply_time;

        public String getAnonymous() {
            return anonymous;
        }

        public int getAsk_id() {
            return ask_id;
        }

        public String getAuth_status() {
            return auth_status;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getIs_del() {
            return is_del;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getReply_status() {
            return reply_status;
        }

        public long getReply_time() {
            return reply_time;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public void setAsk_id(int ask_id) {
            this.ask_id = ask_id;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        public void setReply_time(long reply_time) {
            this.reply_time = reply_time;
        }
    }
}
