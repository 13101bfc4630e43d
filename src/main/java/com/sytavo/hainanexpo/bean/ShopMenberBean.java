package com.sytavo.hainanexpo.bean;

/**
 * The mall member, or the member's statistics (goods_collect_count, shop_collect_count).
 * String getters give "" for a value the reply left out.
 */
public class ShopMenberBean {
    private String code;
    private String message;
    private String member_id;
    private String uname;
    private String nickname;
    private String face;
    private String mobile;
    private int goods_collect_count;
    private int shop_collect_count;

    /**
     * The mall sends code (and message) only with an error, so a good reply reads "".
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getFace() {
        return face == null ? "" : face;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public int getGoods_collect_count() {
        return goods_collect_count;
    }

    public int getShop_collect_count() {
        return shop_collect_count;
    }
}
