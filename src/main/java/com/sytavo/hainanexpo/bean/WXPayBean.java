package com.sytavo.hainanexpo.bean;

/**
 * Payment parameters of a ticket order. The WeChat reply fills the request fields; the Alipay
 * reply fills orderInfo.
 * String getters give "" for a value the reply left out.
 */
public class WXPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String outTradeNo;
    private String paySource;
    private String orderInfo;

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

    public String getOutTradeNo() {
        return outTradeNo == null ? "" : outTradeNo;
    }

    public String getPaySource() {
        return paySource == null ? "" : paySource;
    }

    public String getOrderInfo() {
        return orderInfo == null ? "" : orderInfo;
    }
}
