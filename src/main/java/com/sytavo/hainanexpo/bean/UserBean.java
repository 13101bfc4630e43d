/*
 * Holds a user's profile and account data as a flat set of String fields covering identifiers,
 * login and session values, contact details, personal details, source and status values and
 * display images. Each field has one getter and one setter with no checks; every getter maps null
 * to "", so code reading a partly filled user gets empty text instead of null. Fields that look
 * like flags or codes, such as status, cancelStatus and isBindPhone, are Strings too, so callers
 * compare them as text.
 */
package com.sytavo.hainanexpo.bean;

public class UserBean {

    /**
     * Every field below is a String that starts as null; no constructor sets any of them, so a new
     * UserBean reads "" from every getter.
     */
    private String code;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * message sits alongside code; the bean keeps both as text and does not check or combine them.
     */
    private String message;
    private String wechatUserId;
    private String uuid;
    /**
     * userid and uuid are two separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String userid;
    private String username;
    private String password;
    private String status;
    private String appellation;
    /**
     * mobilePhone and the capitalised Mobile below are independent fields: getMobilePhone reads
     * only this one and getMobile reads only Mobile, so filling one leaves the other returning "".
     */
    private String mobilePhone;
    private String openId;
    private String unionId;
    private String platform;
    private String sessionKey;
    private String banner;
    private String pic;
    private String avatar;
    /**
     * cancelStatus is text like status; the two are separate fields, and setting one does not
     * change the other.
     */
    private String cancelStatus;
    private String gender;
    private String birthday;
    private String companySource;
    private String deviceSource;
    /**
     * Idcode, Realname, Policecheck and Mobile start with a capital letter; Java names are
     * case-sensitive, so each differs from its lower-case setter parameter, which lets the setters
     * assign without this.
     */
    private String Idcode;
    private String Realname;
    private String Policecheck;
    private String Mobile;
    private String province;
    private String progressLine2;
    /**
     * A String, not a boolean, so its value is checked as text by whoever reads it; when unset it
     * reads as "".
     */
    private String isBindPhone;
    private String moqView;
    private String nickName;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getAppellation() {
        return appellation == null ? "" : appellation;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getProgressLine2() {
        return progressLine2 == null ? "" : progressLine2;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getMoqView() {
        return moqView == null ? "" : moqView;
    }

    public String getCancelStatus() {
        return cancelStatus == null ? "" : cancelStatus;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCompanySource() {
        return companySource == null ? "" : companySource;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDeviceSource() {
        return deviceSource == null ? "" : deviceSource;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getIdcode() {
        return Idcode == null ? "" : Idcode;
    }

    public String getIsBindPhone() {
        return isBindPhone == null ? "" : isBindPhone;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Returns Mobile, not mobilePhone; an empty result here says nothing about whether mobilePhone
     * is set.
     */
    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public String getPlatform() {
        return platform == null ? "" : platform;
    }

    public String getPolicecheck() {
        return Policecheck == null ? "" : Policecheck;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getRealname() {
        return Realname == null ? "" : Realname;
    }

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getUnionId() {
        return unionId == null ? "" : unionId;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public String getWechatUserId() {
        return wechatUserId == null ? "" : wechatUserId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProgressLine2(String progressLine2) {
        this.progressLine2 = progressLine2;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMoqView(String moqView) {
        this.moqView = moqView;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanySource(String companySource) {
        this.companySource = companySource;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The parameter idcode and the field Idcode differ only by case, so the bare name Idcode on
     * the left refers to the field.
     */
    public void setIdcode(String idcode) {
        Idcode = idcode;
    }

    public void setIsBindPhone(String isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Assigns the capitalised field Mobile; it does not touch mobilePhone, which has its own
     * setter.
     */
    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPolicecheck(String policecheck) {
        Policecheck = policecheck;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Writes the capitalised Realname field; the lower-case parameter name keeps it distinct from
     * the field, so no this is needed.
     */
    public void setRealname(String realname) {
        Realname = realname;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWechatUserId(String wechatUserId) {
        this.wechatUserId = wechatUserId;
    }
}
