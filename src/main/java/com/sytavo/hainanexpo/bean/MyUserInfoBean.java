package com.sytavo.hainanexpo.bean;

/**
 * Reply of the member info query: code 1 is success, errorMsg tells why otherwise.
 * String getters give "" for a value the reply left out.
 */
public class MyUserInfoBean {
    private int code;
    private DataDTO data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The signed-in member. The status and pass fields are the server's text codes ("0", "1", ...);
     * sex, haveCard and cancelStatus are numbers.
     */
    public static class DataDTO {
        private String userid;
        private String username;
        private String nickName;
        private String realname;
        private String mobile;
        private String titlePic;
        private int sex;
        private String birthDate;
        private String types;
        private String idType;
        private String idcode;
        private String nation;
        private String policecheck;
        private String realNameStatus;
        private String isBlackList;
        private int haveCard;
        private int cancelStatus;
        private String cancelApplyTime;
        private String checkProvePass;
        private String checkProveRemake;
        private String checkReportRemake;
        private String healthCodePass;
        private String healthCodeRemake;
        private String routeCodePass;
        private String routeCodeRemake;
        private String vaccinationPass;
        private String vaccinationRemake;

        public String getUserid() {
            return userid == null ? "" : userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTitlePic() {
            return titlePic == null ? "" : titlePic;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthDate() {
            return birthDate == null ? "" : birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getTypes() {
            return types == null ? "" : types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getIdType() {
            return idType == null ? "" : idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getIdcode() {
            return idcode == null ? "" : idcode;
        }

        public void setIdcode(String idcode) {
            this.idcode = idcode;
        }

        public String getNation() {
            return nation == null ? "" : nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getPolicecheck() {
            return policecheck == null ? "" : policecheck;
        }

        public void setPolicecheck(String policecheck) {
            this.policecheck = policecheck;
        }

        public String getRealNameStatus() {
            return realNameStatus == null ? "" : realNameStatus;
        }

        public void setRealNameStatus(String realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public String getIsBlackList() {
            return isBlackList == null ? "" : isBlackList;
        }

        public void setIsBlackList(String isBlackList) {
            this.isBlackList = isBlackList;
        }

        public int getHaveCard() {
            return haveCard;
        }

        public void setHaveCard(int haveCard) {
            this.haveCard = haveCard;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public String getCancelApplyTime() {
            return cancelApplyTime == null ? "" : cancelApplyTime;
        }

        public void setCancelApplyTime(String cancelApplyTime) {
            this.cancelApplyTime = cancelApplyTime;
        }

        public String getCheckProvePass() {
            return checkProvePass == null ? "" : checkProvePass;
        }

        public void setCheckProvePass(String checkProvePass) {
            this.checkProvePass = checkProvePass;
        }

        public String getCheckProveRemake() {
            return checkProveRemake == null ? "" : checkProveRemake;
        }

        public void setCheckProveRemake(String checkProveRemake) {
            this.checkProveRemake = checkProveRemake;
        }

        public String getCheckReportRemake() {
            return checkReportRemake == null ? "" : checkReportRemake;
        }

        public void setCheckReportRemake(String checkReportRemake) {
            this.checkReportRemake = checkReportRemake;
        }

        public String getHealthCodePass() {
            return healthCodePass == null ? "" : healthCodePass;
        }

        public void setHealthCodePass(String healthCodePass) {
            this.healthCodePass = healthCodePass;
        }

        public String getHealthCodeRemake() {
            return healthCodeRemake == null ? "" : healthCodeRemake;
        }

        public void setHealthCodeRemake(String healthCodeRemake) {
            this.healthCodeRemake = healthCodeRemake;
        }

        public String getRouteCodePass() {
            return routeCodePass == null ? "" : routeCodePass;
        }

        public void setRouteCodePass(String routeCodePass) {
            this.routeCodePass = routeCodePass;
        }

        public String getRouteCodeRemake() {
            return routeCodeRemake == null ? "" : routeCodeRemake;
        }

        public void setRouteCodeRemake(String routeCodeRemake) {
            this.routeCodeRemake = routeCodeRemake;
        }

        public String getVaccinationPass() {
            return vaccinationPass == null ? "" : vaccinationPass;
        }

        public void setVaccinationPass(String vaccinationPass) {
            this.vaccinationPass = vaccinationPass;
        }

        public String getVaccinationRemake() {
            return vaccinationRemake == null ? "" : vaccinationRemake;
        }

        public void setVaccinationRemake(String vaccinationRemake) {
            this.vaccinationRemake = vaccinationRemake;
        }
    }
}
