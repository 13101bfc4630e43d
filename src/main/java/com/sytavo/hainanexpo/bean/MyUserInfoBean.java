/*
 * Holds the member-info reply. The envelope gives the status code and error text, and DataDTO
 * gives the signed-in member's profile, identity, cancellation and health-check fields. Every
 * String getter maps a missing value to "", while the three int fields fall back to 0, so for
 * those a missing value and a sent 0 look the same. setData lets a caller put in or replace the
 * member object after parsing.
 */
package com.sytavo.hainanexpo.bean;

/**
 * Reply of the member info query: code 1 is success, errorMsg tells why otherwise.
 * String getters give "" for a value the reply left out.
 */
public class MyUserInfoBean {
    /**
     * Absent from the reply it reads 0, not the success code 1, so a reply without a code fails a
     * code == 1 test.
     */
    private int code;
    private DataDTO data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    /**
     * Not mapped to a default: it is null when the reply has no data object, so reading a member
     * field through it without a check throws NullPointerException.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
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
        /**
         * An int rather than text like the status codes, so compare it with == and not with
         * equals.
         */
        private int sex;
        private String birthDate;
        private String types;
        private String idType;
        private String idcode;
        private String nation;
        private String policecheck;
        /**
         * The text codes are compared as strings: a missing realNameStatus gives "", which equals
         * no code such as "0" or "1", so it falls into no branch of such a test.
         */
        private String realNameStatus;
        private String isBlackList;
        /**
         * haveCard and cancelStatus are compared as numbers, for example getHaveCard() == 1, while
         * the Pass fields below are text and need "1".equals(...).
         */
        private int haveCard;
        private int cancelStatus;
        private String cancelApplyTime;
        /**
         * Each check has a ...Pass code field with a matching ...Remake field, such as
         * checkProvePass with checkProveRemake, except checkReportRemake, which has no Pass field.
         */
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

        public String getUsername() {
            return username == null ? "" : username;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getTitlePic() {
            return titlePic == null ? "" : titlePic;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthDate() {
            return birthDate == null ? "" : birthDate;
        }

        public String getTypes() {
            return types == null ? "" : types;
        }

        public String getIdType() {
            return idType == null ? "" : idType;
        }

        public String getIdcode() {
            return idcode == null ? "" : idcode;
        }

        public String getNation() {
            return nation == null ? "" : nation;
        }

        public String getPolicecheck() {
            return policecheck == null ? "" : policecheck;
        }

        public String getRealNameStatus() {
            return realNameStatus == null ? "" : realNameStatus;
        }

        public String getIsBlackList() {
            return isBlackList == null ? "" : isBlackList;
        }

        public int getHaveCard() {
            return haveCard;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public String getCancelApplyTime() {
            return cancelApplyTime == null ? "" : cancelApplyTime;
        }

        public String getCheckProvePass() {
            return checkProvePass == null ? "" : checkProvePass;
        }

        public String getCheckProveRemake() {
            return checkProveRemake == null ? "" : checkProveRemake;
        }

        public String getCheckReportRemake() {
            return checkReportRemake == null ? "" : checkReportRemake;
        }

        public String getHealthCodePass() {
            return healthCodePass == null ? "" : healthCodePass;
        }

        public String getHealthCodeRemake() {
            return healthCodeRemake == null ? "" : healthCodeRemake;
        }

        public String getRouteCodePass() {
            return routeCodePass == null ? "" : routeCodePass;
        }

        public String getRouteCodeRemake() {
            return routeCodeRemake == null ? "" : routeCodeRemake;
        }

        public String getVaccinationPass() {
            return vaccinationPass == null ? "" : vaccinationPass;
        }

        public String getVaccinationRemake() {
            return vaccinationRemake == null ? "" : vaccinationRemake;
        }
    }
}
