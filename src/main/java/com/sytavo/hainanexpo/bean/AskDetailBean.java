package com.sytavo.hainanexpo.bean;

/**
 * One question asked about a goods item, with the seller's reply. Times are in seconds.
 * String getters give "" for a value the reply left out.
 */
public class AskDetailBean {
    private String goods_name;
    private String goods_img;
    private String member_name;
    private String content;
    private String create_time;
    private String reply;
    private String reply_time;
    private int reply_num;

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getGoods_img() {
        return goods_img == null ? "" : goods_img;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getReply() {
        return reply == null ? "" : reply;
    }

    public String getReply_time() {
        return reply_time == null ? "" : reply_time;
    }

    public int getReply_num() {
        return reply_num;
    }
}
