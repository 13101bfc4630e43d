/*
 * Represents one node in a tree of distribution members. Each DistributionVO carries totals and
 * level ids plus a nested BillMemberVoDTO summary for one period, and its item list holds child
 * DistributionVO nodes, so a whole downline can be walked recursively. BillMemberVoDTO nests the
 * same way through its own item list, and ItemDTO repeats the DistributionVO keys with
 * turnover_price as text. Every String getter turns null into an empty string and every list
 * getter turns null into a new empty list. bill_member_vo is returned as stored and may be null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class DistributionVO {

    private String name;
    /**
     * 本期
     * 对应的字段bill_member_vo
     */
    private BillMemberVoDTO bill_member_vo;
    //下线数目
    private int downline;

    /**
     * Timestamps here and in BillMemberVoDTO are plain longs, so an absent value reads as 0 rather
     * than null.
     */
    private long create_time;
    private String id;
    /**
     * Like every String field, the level ids read back as an empty string when unset, so a missing
     * id and an empty one look alike to callers.
     */
    private String lv1_id;
    private String lv2_id;
    /**
     * Counts default to 0 when never set.
     */
    private int order_num;
    //累计提佣
    private String rebate_total;
    private String current_tpl_id;
    //当前分销等级
    private String current_tpl_name;
    //累计成交金额，对应turnover_price
    private double turnover_price;
    //下线集合
    private List<DistributionVO> item;

    /**
     * Unlike the String getters, this gives no default, so callers need a null check before
     * reading period figures from it.
     */
    public BillMemberVoDTO getBill_member_vo() {
        return bill_member_vo;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Null becomes an empty string; the same pattern holds for every String getter in this file.
     */
    public String getCurrent_tpl_id() {
        return current_tpl_id==null?"":current_tpl_id;
    }

    public String getCurrent_tpl_name() {
        return current_tpl_name==null?"":current_tpl_name;
    }

    public int getDownline() {
        return downline;
    }

    public String getId() {
        return id==null?"":id;
    }

    /**
     * When item is null, a fresh empty list is returned but not stored, so adding to it leaves
     * this node unchanged. When item is set, the stored list itself is returned and changes to it
     * are kept.
     */
    public List<DistributionVO> getItem() {
        return item==null?new ArrayList<>():item;
    }

    public String getLv1_id() {
        return lv1_id==null?"":lv1_id;
    }

    public String getLv2_id() {
        return lv2_id==null?"":lv2_id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getOrder_num() {
        return order_num;
    }

    /**
     * The total is kept as text, so an unset value comes back as an empty string;
     * Double.parseDouble on it would throw NumberFormatException, so parsing code has to handle
     * that case.
     */
    public String getRebate_total() {
        return rebate_total==null?"":rebate_total;
    }

    /**
     * Stored as a double here, so an unset value reads as 0.0, whereas ItemDTO keeps this key as a
     * String.
     */
    public double getTurnover_price() {
        return turnover_price;
    }

    public void setBill_member_vo(BillMemberVoDTO bill_member_vo) {
        this.bill_member_vo = bill_member_vo;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_tpl_id(String current_tpl_id) {
        this.current_tpl_id = current_tpl_id;
    }

    public void setCurrent_tpl_name(String current_tpl_name) {
        this.current_tpl_name = current_tpl_name;
    }

    public void setDownline(int downline) {
        this.downline = downline;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the list reference without copying, so later changes to the caller's list show
     * through getItem.
     */
    public void setItem(List<DistributionVO> item) {
        this.item = item;
    }

    public void setLv1_id(String lv1_id) {
        this.lv1_id = lv1_id;
    }

    public void setLv2_id(String lv2_id) {
        this.lv2_id = lv2_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setRebate_total(String rebate_total) {
        this.rebate_total = rebate_total;
    }

    public void setTurnover_price(double turnover_price) {
        this.turnover_price = turnover_price;
    }

    /**
     * One period's billing summary: start_time and end_time bound it, the order and return counts
     * and money figures describe it, and item nests further summaries of the same type.
     */
    public static class BillMemberVoDTO {

        //本期提佣金额
        private String final_money;

        private long start_time;
        private long end_time;
        private String id;
        private String total_id;
        private String sn;
        /**
         * Both counts are ints that default to 0, so an absent count cannot be told apart from
         * zero orders.
         */
        private int order_count;
        private int return_order_count;
        private String member_id;
        private String member_name;
        /**
         * All money amounts in this class are Strings whose getters return an empty string for
         * null, so a sum over several of them must treat an empty value as absent before parsing.
         */
        private String order_money;
        private String return_order_money;
        private String push_money;
        private String return_push_money;

        private List<BillMemberVoDTO> item;

        public long getEnd_time() {
            return end_time;
        }

        public String getFinal_money() {
            return final_money==null?"":final_money;
        }

        public String getId() {
            return id==null?"":id;
        }

        /**
         * Same null handling as DistributionVO.getItem: when item is null, a new empty list is
         * returned and not kept.
         */
        public List<BillMemberVoDTO> getItem() {
            return item==null?new ArrayList<>():item;
        }

        public String getMember_id() {
            return member_id==null?"":member_id;
        }

        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getOrder_money() {
            return order_money==null?"":order_money;
        }

        public String getPush_money() {
            return push_money==null?"":push_money;
        }

        public int getReturn_order_count() {
            return return_order_count;
        }

        public String getReturn_order_money() {
            return return_order_money==null?"":return_order_money;
        }

        public String getReturn_push_money() {
            return return_push_money==null?"":return_push_money;
        }

        public String getSn() {
            return sn==null?"":sn;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getTotal_id() {
            return total_id==null?"":total_id;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setFinal_money(String final_money) {
            this.final_money = final_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem(List<BillMemberVoDTO> item) {
            this.item = item;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public void setPush_money(String push_money) {
            this.push_money = push_money;
        }

        public void setReturn_order_count(int return_order_count) {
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

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setTotal_id(String total_id) {
            this.total_id = total_id;
        }
    }

    /**
     * Holds the same keys as DistributionVO, but its item list is typed DistributionVO, so
     * children read through it are DistributionVO nodes rather than ItemDTO.
     */
    public static class ItemDTO {

        private String name;
        private BillMemberVoDTO bill_member_vo;
        private long create_time;
        private String id;
        private int downline;
        private String lv1_id;
        private String lv2_id;
        private int order_num;
        private String rebate_total;
        private String current_tpl_id;
        private String current_tpl_name;
        /**
         * A String here, so an unset value reads as an empty string where DistributionVO gives
         * 0.0.
         */
        private String turnover_price;
        private List<DistributionVO> item;

        public BillMemberVoDTO getBill_member_vo() {
            return bill_member_vo;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getCurrent_tpl_id() {
            return current_tpl_id==null?"":current_tpl_id;
        }

        public String getCurrent_tpl_name() {
            return current_tpl_name==null?"":current_tpl_name;
        }

        public int getDownline() {
            return downline;
        }

        public String getId() {
            return id==null?"":id;
        }

        /**
         * Returns the stored list when set, otherwise a new empty list that is not kept on this
         * object.
         */
        public List<DistributionVO> getItem() {
            return item==null?new ArrayList<>():item;
        }

        public String getLv1_id() {
            return lv1_id==null?"":lv1_id;
        }

        public String getLv2_id() {
            return lv2_id==null?"":lv2_id;
        }

        public String getName() {
            return name==null?"":name;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getRebate_total() {
            return rebate_total==null?"":rebate_total;
        }

        public String getTurnover_price() {
            return turnover_price==null?"":turnover_price;
        }

        public void setBill_member_vo(BillMemberVoDTO bill_member_vo) {
            this.bill_member_vo = bill_member_vo;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCurrent_tpl_id(String current_tpl_id) {
            this.current_tpl_id = current_tpl_id;
        }

        public void setCurrent_tpl_name(String current_tpl_name) {
            this.current_tpl_name = current_tpl_name;
        }

        public void setDownline(int downline) {
            this.downline = downline;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps the caller's list by reference.
         */
        public void setItem(List<DistributionVO> item) {
            this.item = item;
        }

        public void setLv1_id(String lv1_id) {
            this.lv1_id = lv1_id;
        }

        public void setLv2_id(String lv2_id) {
            this.lv2_id = lv2_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setRebate_total(String rebate_total) {
            this.rebate_total = rebate_total;
        }

        public void setTurnover_price(String turnover_price) {
            this.turnover_price = turnover_price;
        }
    }
}
