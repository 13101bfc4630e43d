/*
 * Holds the values submitted for an order item: order and SKU ids, reason, problem description,
 * return count and way, vouchers, region and address text, a shipping contact and images. Every
 * getter turns null into an empty string. Images are held twice, once as a String and once as a
 * List, and each has its own overloaded setter.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

public class AfterSalesApplyComfirBean {
    private String addrs;
    private String apply_vouchers;
    private String code;
    private String imageSB;
    private List<String> images;
    private String message;
    private String order_sn;
    private String problem_desc;
    private String reason;
    private String region;
    private String return_num;
    private String return_way_str;
    private String ship_addr;
    private String ship_mobile;
    private String ship_name;
    private String sku_id;

    public String getAddrs() {
        return addrs==null?"":addrs;
    }

    public String getApply_vouchers() {
        return apply_vouchers==null?"":apply_vouchers;
    }

    public String getCode() {
        return code==null?"":code;
    }

    /**
     * Returns imageSB, not the images list, so a value passed only to setImages(List) is not
     * visible through this getter; an unset string reads as "".
     */
    public String getImages() {
        return imageSB==null?"":imageSB;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public String getOrder_sn() {
        return order_sn==null?"":order_sn;
    }

    public String getProblem_desc() {
        return problem_desc==null?"":problem_desc;
    }

    public String getReason() {
        return reason==null?"":reason;
    }

    public String getRegion() {
        return region==null?"":region;
    }

    /**
     * The return count is kept as text and is not checked; an unset value reads as "", not 0.
     */
    public String getReturn_num() {
        return return_num==null?"":return_num;
    }

    public String getReturn_way_str() {
        return return_way_str==null?"":return_way_str;
    }

    public String getShip_addr() {
        return ship_addr==null?"":ship_addr;
    }

    public String getShip_mobile() {
        return ship_mobile==null?"":ship_mobile;
    }

    public String getShip_name() {
        return ship_name==null?"":ship_name;
    }

    public String getSku_id() {
        return sku_id==null?"":sku_id;
    }

    public void setAddrs(String addrs) {
        this.addrs = addrs;
    }

    public void setApply_vouchers(String apply_vouchers) {
        this.apply_vouchers = apply_vouchers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A bare null argument matches both setImages overloads and neither is more specific, so the
     * call does not compile unless null is cast to String or List to choose one.
     */
    public void setImages(String images) {
        this.imageSB = images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setProblem_desc(String problem_desc) {
        this.problem_desc = problem_desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReturn_num(String return_num) {
        this.return_num = return_num;
    }

    public void setReturn_way_str(String return_way_str) {
        this.return_way_str = return_way_str;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
