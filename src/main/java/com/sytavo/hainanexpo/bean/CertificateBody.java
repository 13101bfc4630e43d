/*
 * Carries three String values, bventId, idNumber and mobile, whose getters return "" instead of
 * null, so an unset field reads as an empty string.
 */
package com.sytavo.hainanexpo.bean;

public class CertificateBody {
    private String bventId;
    private String idNumber;
    private String mobile;

    public String getBventId() {
        return bventId==null?"":bventId;
    }

    public String getIdNumber() {
        return idNumber==null?"":idNumber;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setBventId(String bventId) {
        this.bventId = bventId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
