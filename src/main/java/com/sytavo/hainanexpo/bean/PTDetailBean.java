/*
 * Holds one record with goods and sku identifiers, two prices, required and offered counts, a
 * remaining-time value and a list of Participant entries. Fields are filled through setters and
 * read through getters, and nothing is derived from them. String getters return "" for null, and
 * getParticipants returns a new empty list for null, so readers need no null checks. Numeric
 * fields read 0 until set, because no constructor assigns them.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class PTDetailBean{

    private String end_time;
    private String goods_id;
    private String goods_name;
    /**
     * left_time, offered_num and required_num are independent ints. Nothing here computes one from
     * another or compares offered_num with required_num, so 5 offered with 3 required is accepted.
     */
    private int left_time;
    private int offered_num;
    private String order_id;
    private String order_status;
    /**
     * Both prices are doubles set separately, and no difference or discount is derived here. Round
     * before display, since double arithmetic can leave tails such as 0.30000000000000004.
     */
    private double origin_price;
    private String pintuan_id;
    private int required_num;
    private double sales_price;
    private String sku_id;
    private String thumbnail;
    private List<Participant> participants;

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public int getLeft_time() {
        return left_time;
    }

    public int getOffered_num() {
        return offered_num;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOrder_status() {
        return order_status == null ? "" : order_status;
    }

    public double getOrigin_price() {
        return origin_price;
    }

    /**
     * A null field yields a new list that is not stored back. Additions to the result never reach
     * the bean, so use setParticipants to change the list.
     */
    public List<Participant> getParticipants() {
        return participants == null ? new ArrayList<>() : participants;
    }

    public String getPintuan_id() {
        return pintuan_id == null ? "" : pintuan_id;
    }

    public int getRequired_num() {
        return required_num;
    }

    public double getSales_price() {
        return sales_price;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setLeft_time(int left_time) {
        this.left_time = left_time;
    }

    public void setOffered_num(int offered_num) {
        this.offered_num = offered_num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrigin_price(double origin_price) {
        this.origin_price = origin_price;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through getParticipants.
     */
    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public void setPintuan_id(String pintuan_id) {
        this.pintuan_id = pintuan_id;
    }

    public void setRequired_num(int required_num) {
        this.required_num = required_num;
    }

    public void setSales_price(double sales_price) {
        this.sales_price = sales_price;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Static nested entry. is_master is an int that reads 0 when unset, and nothing here limits
     * how many entries in one list have it set.
     */
    public static class Participant {

        private String face;
        private String id;
        private int is_master;
        private String name;

        public String getFace() {
            return face == null ? "" : face;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getIs_master() {
            return is_master;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_master(int is_master) {
            // Accepts any int; no check limits it to particular values.
            this.is_master = is_master;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
