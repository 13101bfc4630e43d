/*
 * Holds one flat record of mostly text fields plus five fields typed as Object. Each String getter
 * gives "" when its field is null, while the Object getters return the stored value as is, null
 * included. Setters store values unchanged, so null checks are needed only for the Object fields.
 */
package com.sytavo.hainanexpo.bean;

/**
 * Has no constructor or validation, so every field starts null and any subset may stay unset. Read
 * straight after construction, all String getters give "" and all Object getters give null.
 */
public class ExhibitorDetailBean {
    private String auditStatus;
    private String birthDate;
    private String certImgData;
    private String certImgUrl;
    private String checkCheck;
    /**
     * Typed as Object, like policeChangeTime, policeTime, updateTime and verifyTime. The bean puts
     * no type or format on these values, and callers must check the runtime type before casting.
     */
    private Object checkDate;
    private String checkPic;
    private String country;
    private String epFlag;
    private String faceImgData;
    private String faceImgUrl;
    private String healthCheck;
    private String healthPic;
    private String healthWrite;
    private String id;
    private String idcode;
    private String idtype;
    private String isCurrentUser;
    private String mobile;
    private String name;
    private String nation;
    private String policeChangeStatus;
    private Object policeChangeTime;
    private String policeRemark;
    private String policeStatus;
    private Object policeTime;
    private String reportName;
    private String routeCheck;
    private String routePic;
    private String routeText;
    private String sex;
    private Object updateTime;
    private String userId;
    private String vaccinumCheck;
    private String vaccinumNum;
    private String vaccinumPic;
    private String verifyRemark;
    private Object verifyTime;
    private String workUnit;

    /**
     * Every String getter in this class works this way: null gives "", so setAuditStatus(null) and
     * setAuditStatus("") both read back as "".
     */
    public String getAuditStatus() {
        return auditStatus==null?"":auditStatus;
    }

    public String getBirthDate() {
        return birthDate==null?"":birthDate;
    }

    public String getCertImgData() {
        return certImgData==null?"":certImgData;
    }

    public String getCertImgUrl() {
        return certImgUrl==null?"":certImgUrl;
    }

    public String getCheckCheck() {
        return checkCheck==null?"":checkCheck;
    }

    /**
     * No fallback: returns null when unset, or whatever object was last stored. Casting it without
     * an instanceof check can throw ClassCastException.
     */
    public Object getCheckDate() {
        return checkDate;
    }

    public String getCheckPic() {
        return checkPic==null?"":checkPic;
    }

    public String getCountry() {
        return country==null?"":country;
    }

    public String getEpFlag() {
        return epFlag==null?"":epFlag;
    }

    public String getFaceImgData() {
        return faceImgData==null?"":faceImgData;
    }

    public String getFaceImgUrl() {
        return faceImgUrl==null?"":faceImgUrl;
    }

    public String getHealthCheck() {
        return healthCheck==null?"":healthCheck;
    }

    public String getHealthPic() {
        return healthPic==null?"":healthPic;
    }

    public String getHealthWrite() {
        return healthWrite==null?"":healthWrite;
    }

    /**
     * A null id reads as "", so code that uses this as a key cannot tell a missing id from an
     * empty one. Two beans with no id would both map to "".
     */
    public String getId() {
        return id==null?"":id;
    }

    public String getIdcode() {
        return idcode==null?"":idcode;
    }

    public String getIdtype() {
        return idtype==null?"":idtype;
    }

    public String getIsCurrentUser() {
        return isCurrentUser==null?"":isCurrentUser;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getNation() {
        return nation==null?"":nation;
    }

    public String getPoliceChangeStatus() {
        return policeChangeStatus==null?"":policeChangeStatus;
    }

    /**
     * Raw Object getter: may return null or any type stored by setPoliceChangeTime.
     */
    public Object getPoliceChangeTime() {
        return policeChangeTime;
    }

    public String getPoliceRemark() {
        return policeRemark==null?"":policeRemark;
    }

    public String getPoliceStatus() {
        return policeStatus==null?"":policeStatus;
    }

    /**
     * Same as the other Object getters: returns the stored value or null, unchanged.
     */
    public Object getPoliceTime() {
        return policeTime;
    }

    public String getReportName() {
        return reportName==null?"":reportName;
    }

    public String getRouteCheck() {
        return routeCheck==null?"":routeCheck;
    }

    public String getRoutePic() {
        return routePic==null?"":routePic;
    }

    public String getRouteText() {
        return routeText==null?"":routeText;
    }

    public String getSex() {
        return sex==null?"":sex;
    }

    /**
     * Returns the stored Object directly. Callers must handle null and check the runtime type
     * themselves.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public String getVaccinumCheck() {
        return vaccinumCheck==null?"":vaccinumCheck;
    }

    public String getVaccinumNum() {
        return vaccinumNum==null?"":vaccinumNum;
    }

    public String getVaccinumPic() {
        return vaccinumPic==null?"":vaccinumPic;
    }

    public String getVerifyRemark() {
        return verifyRemark==null?"":verifyRemark;
    }

    /**
     * No default for this time field either, so null comes back as null.
     */
    public Object getVerifyTime() {
        return verifyTime;
    }

    public String getWorkUnit() {
        return workUnit==null?"":workUnit;
    }

    /**
     * Setters assign the argument directly, null included. Null masking happens only in the String
     * getters, on each read.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    public void setCheckCheck(String checkCheck) {
        this.checkCheck = checkCheck;
    }

    /**
     * Takes any Object, so values of different types may be stored here across calls, and the
     * getter returns them unchanged.
     */
    public void setCheckDate(Object checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckPic(String checkPic) {
        this.checkPic = checkPic;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEpFlag(String epFlag) {
        this.epFlag = epFlag;
    }

    public void setFaceImgData(String faceImgData) {
        this.faceImgData = faceImgData;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setHealthCheck(String healthCheck) {
        this.healthCheck = healthCheck;
    }

    public void setHealthPic(String healthPic) {
        this.healthPic = healthPic;
    }

    public void setHealthWrite(String healthWrite) {
        this.healthWrite = healthWrite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setIsCurrentUser(String isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPoliceChangeStatus(String policeChangeStatus) {
        this.policeChangeStatus = policeChangeStatus;
    }

    public void setPoliceChangeTime(Object policeChangeTime) {
        this.policeChangeTime = policeChangeTime;
    }

    public void setPoliceRemark(String policeRemark) {
        this.policeRemark = policeRemark;
    }

    public void setPoliceStatus(String policeStatus) {
        this.policeStatus = policeStatus;
    }

    public void setPoliceTime(Object policeTime) {
        this.policeTime = policeTime;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setRouteCheck(String routeCheck) {
        this.routeCheck = routeCheck;
    }

    public void setRoutePic(String routePic) {
        this.routePic = routePic;
    }

    public void setRouteText(String routeText) {
        this.routeText = routeText;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVaccinumCheck(String vaccinumCheck) {
        this.vaccinumCheck = vaccinumCheck;
    }

    public void setVaccinumNum(String vaccinumNum) {
        this.vaccinumNum = vaccinumNum;
    }

    public void setVaccinumPic(String vaccinumPic) {
        this.vaccinumPic = vaccinumPic;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setVerifyTime(Object verifyTime) {
        this.verifyTime = verifyTime;
    }

    /**
     * Last setter. Storing null here makes getWorkUnit() return "".
     */
    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
