/*
 * Holds one coupon record as plain strings: the coupon, order, member and seller identifiers and
 * names, its price and threshold price, scope, start and end times, use time and status. Every
 * getter turns a null field into an empty string, so callers can display or compare values without
 * null checks. Setters store whatever they are given, including null. Nothing here parses numbers
 * or dates, and nothing is validated.
 */
package com.sytavo.hainanexpo.bean;

/**
 * Mutable and unsynchronized; a field stays null until its setter is called with a non-null value.
 */
public class CouponBean {

    private String coupon_id;
    private String order_id;
    private String member_id;
    private String member_name;
    private String seller_id;
    private String seller_name;
    /**
     * Both prices are kept as text, so any arithmetic needs parsing by the caller. An unset price
     * comes back as "", and Double.parseDouble("") throws NumberFormatException.
     */
    private String coupon_price;
    private String coupon_threshold_price;
    private String use_scope;
    private String mc_id;
    private String scope_id;
    /**
     * The time fields have no format check, so comparing or ordering them as strings only works if
     * every caller writes them in one consistent format.
     */
    private String start_time;
    private String end_time;
    private String order_sn;
    private String used_time;
    private String create_time;
    private String title;
    /**
     * The status and its text are stored separately, and nothing here keeps the two in step.
     */
    private String used_status_text;
    private String used_status;

    public String getCoupon_id() {
        // When the id was never set or was set to null, this returns "". An unset value therefore
        // looks the same as one explicitly set to "", and isEmpty() is the only check available.
        return coupon_id == null ? "" : coupon_id;
    }

    public String getCoupon_price() {
        return coupon_price == null ? "" : coupon_price;
    }

    public String getCoupon_threshold_price() {
        return coupon_threshold_price == null ? "" : coupon_threshold_price;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public String getMc_id() {
        return mc_id == null ? "" : mc_id;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getScope_id() {
        return scope_id == null ? "" : scope_id;
    }

    public String getSeller_id() {
        return seller_id == null ? "" : seller_id;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUse_scope() {
        return use_scope == null ? "" : use_scope;
    }

    public String getUsed_status() {
        return used_status == null ? "" : used_status;
    }

    public String getUsed_status_text() {
        return used_status_text == null ? "" : used_status_text;
    }

    public String getUsed_time() {
        return used_time == null ? "" : used_time;
    }

    /**
     * The value is stored as given, without trimming or null replacement; the matching getter
     * supplies the "" fallback.
     */
    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_threshold_price(String coupon_threshold_price) {
        this.coupon_threshold_price = coupon_threshold_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setScope_id(String scope_id) {
        this.scope_id = scope_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUse_scope(String use_scope) {
        this.use_scope = use_scope;
    }

    /**
     * Changing the status code does not touch used_status_text, so a caller updating one should
     * set the other too.
     */
    public void setUsed_status(String used_status) {
        this.used_status = used_status;
    }

    public void setUsed_status_text(String used_status_text) {
        this.used_status_text = used_status_text;
    }

    /**
     * A null here reads back as "" from getUsed_time().
     */
    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }
}
