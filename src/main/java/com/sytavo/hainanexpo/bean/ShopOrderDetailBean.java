/*
 * Holds one mall order as the reply sends it: header fields for status, payment, consignee and
 * shipping, the money totals, the invoice in ReceiptHistoryDTO and one OrderSkuListDTO per goods
 * line. String getters map a missing value to "", money fields are double and read 0.0 when
 * absent, and lists and nested objects come back as stored and can be null. The goods lines reuse
 * types from ShopConfirmOrderDetailBean and ShopOrderListBean, so a change to those types changes
 * what this order holds.
 */
package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One mall order. order_status is e.g. "CONFIRM", "SHIPPED", "ROG" or "CANCELLED"; the times are
 * in seconds.
 * String getters give "" for a value the reply left out.
 */
public class ShopOrderDetailBean {
    private String sn;
    /**
     * Compared as exact upper-case text; a missing status gives "", which matches none of the
     * values.
     */
    private String order_status;
    private String order_status_text;
    private String pay_status;
    private String payment_type;
    private String payment_method_name;
    /**
     * Text to parse: a java.util.Date needs the value times 1000, so "60" becomes 60000 ms, and
     * Long.parseLong on the "" of a missing time throws NumberFormatException.
     */
    private String create_time;
    private String cancel_reason;
    private String remark;
    private String ship_name;
    private String ship_mobile;
    /**
     * Province, city, county and addr are separate fields, so a full address is built by joining
     * them; missing parts are "" and add nothing to the result.
     */
    private String ship_province;
    private String ship_city;
    private String ship_county;
    private String ship_addr;
    private String ship_no;
    private String ship_time;
    private String logi_id;
    private String logi_name;
    /**
     * Money as double: an absent value reads 0.0, and sums can carry binary rounding, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004, so shown amounts need formatting to two places.
     */
    private double goods_original_total_price;
    private double coupon_price;
    private double discount_price;
    private double shipping_price;
    private double need_pay_money;
    private double pay_money;
    private ReceiptHistoryDTO receipt_history;
    private List<OrderSkuListDTO> order_sku_list;

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getOrder_status() {
        return order_status == null ? "" : order_status;
    }

    public String getOrder_status_text() {
        return order_status_text == null ? "" : order_status_text;
    }

    public String getPay_status() {
        return pay_status == null ? "" : pay_status;
    }

    public String getPayment_type() {
        return payment_type == null ? "" : payment_type;
    }

    public String getPayment_method_name() {
        return payment_method_name == null ? "" : payment_method_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCancel_reason() {
        return cancel_reason == null ? "" : cancel_reason;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getShip_name() {
        return ship_name == null ? "" : ship_name;
    }

    /**
     * The ship setters overwrite the consignee name, mobile and address on this object only;
     * nothing is sent back to the server.
     */
    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getShip_mobile() {
        return ship_mobile == null ? "" : ship_mobile;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public String getShip_province() {
        return ship_province == null ? "" : ship_province;
    }

    public String getShip_city() {
        return ship_city == null ? "" : ship_city;
    }

    public String getShip_county() {
        return ship_county == null ? "" : ship_county;
    }

    public String getShip_addr() {
        return ship_addr == null ? "" : ship_addr;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public String getShip_no() {
        return ship_no == null ? "" : ship_no;
    }

    public String getShip_time() {
        return ship_time == null ? "" : ship_time;
    }

    public String getLogi_id() {
        return logi_id == null ? "" : logi_id;
    }

    public String getLogi_name() {
        return logi_name == null ? "" : logi_name;
    }

    public double getGoods_original_total_price() {
        return goods_original_total_price;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public double getShipping_price() {
        return shipping_price;
    }

    public double getNeed_pay_money() {
        return need_pay_money;
    }

    public double getPay_money() {
        return pay_money;
    }

    /**
     * Null when the order has no invoice data, so check it before calling getReceipt_title.
     */
    public ReceiptHistoryDTO getReceipt_history() {
        return receipt_history;
    }

    public List<OrderSkuListDTO> getOrder_sku_list() {
        return order_sku_list;
    }

    /**
     * One goods line of the order. Serializable because the after-sales screens receive it in an
     * Intent.
     */
    public static class OrderSkuListDTO implements Serializable {
        private String sku_id;
        private String goods_id;
        private String name;
        private String goods_image;
        /**
         * original_price and num are text, so a line total needs both parsed, e.g. "12.50" and "2"
         * give 25.0; an empty value throws NumberFormatException when parsed.
         */
        private String original_price;
        private String num;
        private List<String> promotion_tags;
        /**
         * Writing this object through Serializable also writes spec_list and
         * goods_operate_allowable_vo, so their types must be Serializable as well, or a non-null
         * value makes the write throw NotSerializableException.
         */
        private List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO> spec_list;
        private ShopOrderListBean.DataDTO.SkuListDTO.GoodsOperateAllowableVoDTO goods_operate_allowable_vo;

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        /**
         * Only sku_id, name, goods_image, original_price, num and spec_list can be changed after
         * parsing; goods_id, promotion_tags and goods_operate_allowable_vo have no setters.
         */
        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_image() {
            return goods_image == null ? "" : goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getOriginal_price() {
            return original_price == null ? "" : original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<String> getPromotion_tags() {
            return promotion_tags;
        }

        public List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO> spec_list) {
            this.spec_list = spec_list;
        }

        public ShopOrderListBean.DataDTO.SkuListDTO.GoodsOperateAllowableVoDTO getGoods_operate_allowable_vo() {
            return goods_operate_allowable_vo;
        }
    }

    /**
     * The invoice of the order.
     */
    public static class ReceiptHistoryDTO {
        private String receipt_title;

        public String getReceipt_title() {
            return receipt_title == null ? "" : receipt_title;
        }
    }
}
