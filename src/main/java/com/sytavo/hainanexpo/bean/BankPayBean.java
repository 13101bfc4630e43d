/*
 * Holds fifteen String values, thirteen under capitalized names and two, form_items and
 * gateway_url, in snake case. Every getter returns "" for a null field, while toString reads the
 * fields directly and emits a JSON-shaped text of the thirteen capitalized ones only.
 */
package com.sytavo.hainanexpo.bean;

public class BankPayBean {
    private String BankInstNo;
    private String BusiType;
    /**
     * form_items and gateway_url have getters and setters but are left out of toString, so they
     * never appear in that text.
     */
    private String form_items;
    private String gateway_url;
    private String MerBgUrl;
    private String MerId;
    private String MerOrderNo;
    private String MerPageUrl;
    /**
     * OrderAmt is kept as text, not a number; nothing here parses or formats it, so whatever
     * string is set comes back unchanged.
     */
    private String OrderAmt;
    private String RemoteAddr;
    private String Signature;
    private String TranDate;
    private String TranTime;
    private String TranType;
    private String Version;

    public String getBankInstNo() {
        return BankInstNo == null ? "" : BankInstNo;
    }

    public String getBusiType() {
        return BusiType == null ? "" : BusiType;
    }

    public String getForm_items() {
        return form_items == null ? "" : form_items;
    }

    public String getGateway_url() {
        return gateway_url == null ? "" : gateway_url;
    }

    public String getMerBgUrl() {
        return MerBgUrl == null ? "" : MerBgUrl;
    }

    public String getMerId() {
        return MerId == null ? "" : MerId;
    }

    public String getMerOrderNo() {
        return MerOrderNo == null ? "" : MerOrderNo;
    }

    public String getMerPageUrl() {
        return MerPageUrl == null ? "" : MerPageUrl;
    }

    public String getOrderAmt() {
        return OrderAmt == null ? "" : OrderAmt;
    }

    public String getRemoteAddr() {
        return RemoteAddr == null ? "" : RemoteAddr;
    }

    public String getSignature() {
        return Signature == null ? "" : Signature;
    }

    public String getTranDate() {
        return TranDate == null ? "" : TranDate;
    }

    public String getTranTime() {
        return TranTime == null ? "" : TranTime;
    }

    public String getTranType() {
        return TranType == null ? "" : TranType;
    }

    public String getVersion() {
        return Version == null ? "" : Version;
    }

    /**
     * The parameter is bankInstNo with a lower-case b, so the bare name on the left resolves to
     * the field BankInstNo; the setters for the other capitalized fields work the same way.
     */
    public void setBankInstNo(String bankInstNo) {
        BankInstNo = bankInstNo;
    }

    public void setBusiType(String busiType) {
        BusiType = busiType;
    }

    public void setForm_items(String form_items) {
        this.form_items = form_items;
    }

    public void setGateway_url(String gateway_url) {
        this.gateway_url = gateway_url;
    }

    public void setMerBgUrl(String merBgUrl) {
        MerBgUrl = merBgUrl;
    }

    public void setMerId(String merId) {
        MerId = merId;
    }

    public void setMerOrderNo(String merOrderNo) {
        MerOrderNo = merOrderNo;
    }

    public void setMerPageUrl(String merPageUrl) {
        MerPageUrl = merPageUrl;
    }

    public void setOrderAmt(String orderAmt) {
        OrderAmt = orderAmt;
    }

    public void setRemoteAddr(String remoteAddr) {
        RemoteAddr = remoteAddr;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public void setTranTime(String tranTime) {
        TranTime = tranTime;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * Builds the text by plain concatenation in a fixed key order, starting with BankInstNo and
     * ending with Version.
     */
    @Override
    public String toString() {
        // Values are placed between quotes as they are, so a null field shows as the word null in
        // quotes, e.g. "MerId":"null", rather than as "" the way getMerId reports it.
        return "{\"BankInstNo\":\"" + BankInstNo + "\",\"BusiType\":\"" + BusiType + "\",\"MerBgUrl\":\"" + MerBgUrl
                + "\",\"MerId\":\"" + MerId + "\",\"MerOrderNo\":\"" + MerOrderNo + "\",\"MerPageUrl\":\"" + MerPageUrl
                + "\",\"OrderAmt\":\"" + OrderAmt + "\",\"RemoteAddr\":\"" + RemoteAddr + "\",\"Signature\":\""
                + Signature + "\",\"TranDate\":\"" + TranDate + "\",\"TranTime\":\"" + TranTime + "\",\"TranType\":\""
                + TranType + "\",\"Version\":\"" + Version + "\"}";
    }
}
