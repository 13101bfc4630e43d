/*
 * Holds fourteen String fields with plain setters. Eleven getters return "" when their field is
 * null, but getHaveCard, getIdType and getSex return the raw field, so those three can yield null.
 */
package com.sytavo.hainanexpo.bean;

public class AuthenticationBean {
    private String birthDate;
    /**
     * certImgData and faceImgData sit beside certImgUrl and faceImgUrl as separate fields; setting
     * one of a pair leaves the other unchanged, and each getter reads only its own field.
     */
    private String certImgData;
    private String certImgUrl;
    private String country;
    private String faceImgData;
    private String faceImgUrl;
    private String haveCard;
    private String idType;
    private String idcode;
    private String nation;
    private String realname;
    private String sex;
    private String types;
    private String userid;

    public String getBirthDate() {
        return birthDate == null ? "" : birthDate;
    }

    public String getCertImgData() {
        return certImgData == null ? "" : certImgData;
    }

    public String getCertImgUrl() {
        return certImgUrl == null ? "" : certImgUrl;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getFaceImgData() {
        return faceImgData == null ? "" : faceImgData;
    }

    public String getFaceImgUrl() {
        return faceImgUrl == null ? "" : faceImgUrl;
    }

    /**
     * Returns the field as stored, so it is null until setHaveCard is given a non-null value;
     * callers comparing it should put the literal first or check for null.
     */
    public String getHaveCard() {
        return haveCard;
    }

    /**
     * Like getHaveCard, no "" default is applied here.
     */
    public String getIdType() {
        return idType;
    }

    public String getIdcode() {
        return idcode == null ? "" : idcode;
    }

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    /**
     * Also returns the raw field; of the fourteen getters only this one and the two above can
     * return null.
     */
    public String getSex() {
        return sex;
    }

    public String getTypes() {
        return types == null ? "" : types;
    }

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCertImgData(String certImgData) {
        this.certImgData = certImgData;
    }

    public void setCertImgUrl(String certImgUrl) {
        this.certImgUrl = certImgUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFaceImgData(String faceImgData) {
        this.faceImgData = faceImgData;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setHaveCard(String haveCard) {
        this.haveCard = haveCard;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
