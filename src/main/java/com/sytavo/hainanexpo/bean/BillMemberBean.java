/*
 * Holds the current bill for one member as plain text fields covering ids, name, counts, money
 * amounts and start and end times, plus an untyped item value. Each String getter turns null into
 * "", while getItem returns its value unchanged. The class implements Serializable, so an instance
 * can pass through Java object serialization as long as the object held in item is also
 * serializable.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;

/**
 * 当期账单
 */
public class BillMemberBean implements Serializable {

    /**
     * Every field, including counts and money, is stored as a String. A caller that parses one
     * with Integer.parseInt or Double.parseDouble gets a NumberFormatException on the "" that the
     * getters return for an unset value.
     */
    private String end_time;
    private String final_money;
    private String id;
    /**
     * item is typed as Object and returned unchanged, null included. Callers must test its type
     * with instanceof before casting. If it holds a non-serializable object, serializing this bean
     * throws NotSerializableException.
     */
    private Object item;
    private String member_id;
    private String member_name;
    private String order_count;
    private String order_money;
    private String push_money;
    private String return_order_count;
    private String return_order_money;
    private String return_push_money;
    private String sn;
    private String start_time;
    private String total_id;

    public String getEnd_time() {
        return end_time == null?"":end_time;
    }

    public String getFinal_money() {
        return final_money == null?"":final_money;
    }

    public String getId() {
        return id == null?"":id;
    }

    public Object getItem() {
        return item;
    }

    public String getMember_id() {
        return member_id == null?"":member_id;
    }

    public String getMember_name() {
        return member_name == null?"":member_name;
    }

    public String getOrder_count() {
        return order_count == null?"":order_count;
    }

    public String getOrder_money() {
        return order_money == null?"":order_money;
    }

    public String getPush_money() {
        return push_money == null?"":push_money;
    }

    public String getReturn_order_count() {
        return return_order_count == null?"":return_order_count;
    }

    public String getReturn_order_money() {
        return return_order_money == null?"":return_order_money;
    }

    public String getReturn_push_money() {
        return return_push_money == null?"":return_push_money;
    }

    public String getSn() {
        return sn == null?"":sn;
    }

    /**
     * Times come back as the stored text with no parsing, so comparing start_time and end_time as
     * strings orders them only lexically.
     */
    public String getStart_time() {
        return start_time == null?"":start_time;
    }

    public String getTotal_id() {
        return total_id == null?"":total_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPush_money(String push_money) {
        this.push_money = push_money;
    }

    public void setReturn_order_count(String return_order_count) {
        this.return_order_count = return_order_count;
    }

    public void setReturn_order_money(String return_order_money) {
        this.return_order_money = return_order_money;
    }

    public void setReturn_push_money(String return_push_money) {
        this.return_push_money = return_push_money;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_id(String total_id) {
        this.total_id = total_id;
    }
}
