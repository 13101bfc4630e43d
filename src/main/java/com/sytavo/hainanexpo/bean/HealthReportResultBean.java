/*
 * Holds a result made of an int code, an error message and a list of DataDTO records, each record
 * a flat set of String and int fields with plain getters and setters. The list getter and all
 * String getters except getRecentlyLocalFlag put an empty value in place of null, so callers can
 * read most fields without null checks. Nothing is validated or computed: values go in through
 * setters and come out unchanged.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class HealthReportResultBean {

    /**
     * Primitive, so it reads 0 when never set, and a caller cannot tell an unset code from a code
     * of 0.
     */
    private int code;
    private String errorMsg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * While data is null this builds a new empty list on every call, so items added to the
     * returned list are not kept: getData().add(x) followed by getData().size() still gives 0.
     * Call setData to store a list.
     */
    public List<DataDTO> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns "" in place of null, so an unset message and an empty message look the same to
     * callers.
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One record of the data list; its setters store the given value or reference as is, with no
     * checks.
     */
    public static class DataDTO {

        private String checkCheck;
        private String checkDate;
        private String checkPic;
        /**
         * The int fields epFlag, id and userid are primitives, so each reads 0 until its setter is
         * called.
         */
        private int epFlag;
        private String healthCheck;
        private String healthPic;
        private String healthReportTime;
        private int id;
        private String realname;
        private String recentlyLocalFlag;
        private String reportName;
        private String routeCheck;
        private String routePic;
        private String routeText;
        private int userid;
        private String vaccinumCheck;
        private String vaccinumNum;
        private String vaccinumPic;
        private String workUnit;

        /**
         * Each String getter from here on, apart from getRecentlyLocalFlag, follows the same
         * null-to-"" rule, so a field set to null reads the same as one set to "".
         */
        public String getCheckCheck() {
            return checkCheck == null ? "" : checkCheck;
        }

        public String getCheckDate() {
            return checkDate == null ? "" : checkDate;
        }

        public String getCheckPic() {
            return checkPic == null ? "" : checkPic;
        }

        public int getEpFlag() {
            return epFlag;
        }

        public String getHealthCheck() {
            return healthCheck == null ? "" : healthCheck;
        }

        public String getHealthPic() {
            return healthPic == null ? "" : healthPic;
        }

        public String getHealthReportTime() {
            return healthReportTime == null ? "" : healthReportTime;
        }

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        /**
         * Unlike the other String getters in this class, this one returns the field as stored, so
         * it yields null when the value was never set; check for null before calling a method such
         * as equals on the result.
         */
        public String getRecentlyLocalFlag() {
            return recentlyLocalFlag;
        }

        public String getReportName() {
            return reportName == null ? "" : reportName;
        }

        public String getRouteCheck() {
            return routeCheck == null ? "" : routeCheck;
        }

        public String getRoutePic() {
            return routePic == null ? "" : routePic;
        }

        public String getRouteText() {
            return routeText == null ? "" : routeText;
        }

        public int getUserid() {
            return userid;
        }

        public String getVaccinumCheck() {
            return vaccinumCheck == null ? "" : vaccinumCheck;
        }

        public String getVaccinumNum() {
            return vaccinumNum == null ? "" : vaccinumNum;
        }

        public String getVaccinumPic() {
            return vaccinumPic == null ? "" : vaccinumPic;
        }

        public String getWorkUnit() {
            return workUnit == null ? "" : workUnit;
        }

        public void setCheckCheck(String checkCheck) {
            this.checkCheck = checkCheck;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckPic(String checkPic) {
            this.checkPic = checkPic;
        }

        public void setEpFlag(int epFlag) {
            this.epFlag = epFlag;
        }

        public void setHealthCheck(String healthCheck) {
            this.healthCheck = healthCheck;
        }

        public void setHealthPic(String healthPic) {
            this.healthPic = healthPic;
        }

        public void setHealthReportTime(String healthReportTime) {
            this.healthReportTime = healthReportTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRecentlyLocalFlag(String recentlyLocalFlag) {
            this.recentlyLocalFlag = recentlyLocalFlag;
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

        public void setUserid(int userid) {
            this.userid = userid;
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

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }
    }
}
