package com.sytavo.hainanexpo.bean;

/**
 * Reply of starting a mall payment: gateway_url is the Alipay order string, the other fields
 * are the WeChat Pay request.
 * String getters give "" for a value the reply left out.
 */
public class ShopToPayRebackBean {
    private String gateway_url;
    private double need_pay_price;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getGateway_url() {
        return gateway_url == null ? "" : gateway_url;
    }

    public double getNeed_pay_price() {
        return need_pay_price;
    }

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getPartnerid() {
        return partnerid == null ? "" : partnerid;
    }

    public String getPrepayid() {
        return prepayid == null ? "" : prepayid;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
