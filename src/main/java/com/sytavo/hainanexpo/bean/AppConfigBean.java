/*
 * Holds an app configuration response as plain data: a numeric code, an error message, and one
 * DataDTO with counters, numeric switches and grouped title, text and flag strings. Gson's
 * SerializedName binds the capitalised JSON keys BuyCount, PayCountdown, SaleFlag and WxOpenAppID
 * to lower-camel fields. The other fields bind under their own names, which match the sample keys.
 * Most String getters in DataDTO turn null into "", but getSaleFlag, getErrorMsg and getData
 * return the field as stored, so those can be null.
 */
package com.sytavo.hainanexpo.bean;

import com.google.gson.annotations.SerializedName;

public class AppConfigBean {
    /**
     * data : {"BuyCount":0,"PayCountdown":0,"SaleFlag":"","WxOpenAppID":"","checkFlag":"","checkScheduleFlag":"","checkText":"","checkTitle":"","healthFlag":"","healthText":"","healthTitle":"","isOpenInvoice":0,"isSaleNormalTicket":0,"isSaleShowTicket":0,"onsaleDate":0,"regionBuyStatus":0,"regionValue":"","routeFlag":"","routeText":"","routeTitle":"","showExhibitor":0,"vaccinumFlag":"","vaccinumText":"","vaccinumTitle":"","viewerCheckFlag":"","viewerHealthFlag":"","viewerRouteFlag":"","viewerVaccinumFlag":""}
     * errorMsg :
     */

    private int code;
    private DataDTO data;
    private String errorMsg;

    /**
     * The sample in the comment lists data and errorMsg but not code. This int reads 0 when the
     * key is absent, so 0 cannot be told apart from a missing value.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the nested object without a null check. A response without data leaves it null, so
     * check it before calling its getters.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Unlike the nested string getters, this returns the stored value, so the result can be null
     * rather than "".
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Configuration values. isOpenInvoice, isSaleNormalTicket, isSaleShowTicket, showExhibitor and
     * regionBuyStatus are numeric switches stored as ints, not booleans, and each reads 0 when its
     * key is missing.
     */
    public static class DataDTO {
        /**
         * BuyCount : 0
         * PayCountdown : 0
         * SaleFlag :
         * WxOpenAppID :
         * checkFlag :
         * checkScheduleFlag :
         * checkText :
         * checkTitle :
         * healthFlag :
         * healthText :
         * healthTitle :
         * isOpenInvoice : 0
         * isSaleNormalTicket : 0
         * isSaleShowTicket : 0
         * onsaleDate : 0
         * regionBuyStatus : 0
         * regionValue :
         * routeFlag :
         * routeText :
         * routeTitle :
         * showExhibitor : 0
         * vaccinumFlag :
         * vaccinumText :
         * vaccinumTitle :
         * viewerCheckFlag :
         * viewerHealthFlag :
         * viewerRouteFlag :
         * viewerVaccinumFlag :
         */
        @SerializedName("BuyCount")
        private int buyCount;
        /**
         * The JSON key starts with a capital letter, and the annotation binds it to buyCount.
         * Without the annotation, Gson's default naming would look for a key spelled buyCount and
         * leave this field at 0.
         */
        @SerializedName("PayCountdown")
        private int payCountdown;
        @SerializedName("SaleFlag")
        private String saleFlag;
        /**
         * Same capitalised-key mapping as above. getWxOpenAppID returns "" when the value is
         * absent, whereas getSaleFlag for the similarly mapped SaleFlag returns null.
         */
        @SerializedName("WxOpenAppID")
        private String wxOpenAppID;
        /**
         * The check, health, route and vaccinum groups each hold a Flag, a Title and a Text
         * string, with a matching viewer…Flag field further down, and checkScheduleFlag adds one
         * more. Flags are kept as strings rather than booleans and read back as "" when absent.
         */
        private String checkFlag;
        private String checkScheduleFlag;
        private String checkText;
        private String checkTitle;
        private String healthFlag;
        private String healthText;
        private String healthTitle;
        private int isOpenInvoice;
        private int isSaleNormalTicket;
        private int isSaleShowTicket;
        /**
         * Stored as a long with no unit given here. Like the other numbers, it reads 0 when the
         * key is missing.
         */
        private long onsaleDate;
        private int regionBuyStatus;
        private String regionValue;
        private String routeFlag;
        private String routeText;
        private String routeTitle;
        private int showExhibitor;
        private String vaccinumFlag;
        private String vaccinumText;
        private String vaccinumTitle;
        private String viewerCheckFlag;
        private String viewerHealthFlag;
        private String viewerRouteFlag;
        private String viewerVaccinumFlag;

        public int getBuyCount() {
            return buyCount;
        }

        public String getCheckFlag() {
            return checkFlag == null ? "" : checkFlag;
        }

        public String getCheckScheduleFlag() {
            return checkScheduleFlag == null ? "" : checkScheduleFlag;
        }

        public String getCheckText() {
            return checkText == null ? "" : checkText;
        }

        public String getCheckTitle() {
            return checkTitle == null ? "" : checkTitle;
        }

        public String getHealthFlag() {
            return healthFlag == null ? "" : healthFlag;
        }

        public String getHealthText() {
            return healthText == null ? "" : healthText;
        }

        public String getHealthTitle() {
            return healthTitle == null ? "" : healthTitle;
        }

        public int getIsOpenInvoice() {
            return isOpenInvoice;
        }

        public int getIsSaleNormalTicket() {
            return isSaleNormalTicket;
        }

        public int getIsSaleShowTicket() {
            return isSaleShowTicket;
        }

        public long getOnsaleDate() {
            return onsaleDate;
        }

        /**
         * Returns the raw int with no unit or range applied, and a missing key gives 0.
         */
        public int getPayCountdown() {
            return payCountdown;
        }

        public int getRegionBuyStatus() {
            return regionBuyStatus;
        }

        public String getRegionValue() {
            return regionValue == null ? "" : regionValue;
        }

        public String getRouteFlag() {
            return routeFlag == null ? "" : routeFlag;
        }

        public String getRouteText() {
            return routeText == null ? "" : routeText;
        }

        public String getRouteTitle() {
            return routeTitle == null ? "" : routeTitle;
        }

        /**
         * This is the only String getter in DataDTO without the null-to-"" step, so callers must
         * handle a null result before calling methods on it.
         */
        public String getSaleFlag() {
            return saleFlag;
        }

        public int getShowExhibitor() {
            return showExhibitor;
        }

        public String getVaccinumFlag() {
            return vaccinumFlag == null ? "" : vaccinumFlag;
        }

        public String getVaccinumText() {
            return vaccinumText == null ? "" : vaccinumText;
        }

        public String getVaccinumTitle() {
            return vaccinumTitle == null ? "" : vaccinumTitle;
        }

        public String getViewerCheckFlag() {
            return viewerCheckFlag == null ? "" : viewerCheckFlag;
        }

        public String getViewerHealthFlag() {
            return viewerHealthFlag == null ? "" : viewerHealthFlag;
        }

        public String getViewerRouteFlag() {
            return viewerRouteFlag == null ? "" : viewerRouteFlag;
        }

        public String getViewerVaccinumFlag() {
            return viewerVaccinumFlag == null ? "" : viewerVaccinumFlag;
        }

        public String getWxOpenAppID() {
            return wxOpenAppID == null ? "" : wxOpenAppID;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public void setCheckFlag(String checkFlag) {
            this.checkFlag = checkFlag;
        }

        public void setCheckScheduleFlag(String checkScheduleFlag) {
            this.checkScheduleFlag = checkScheduleFlag;
        }

        public void setCheckText(String checkText) {
            this.checkText = checkText;
        }

        public void setCheckTitle(String checkTitle) {
            this.checkTitle = checkTitle;
        }

        public void setHealthFlag(String healthFlag) {
            this.healthFlag = healthFlag;
        }

        public void setHealthText(String healthText) {
            this.healthText = healthText;
        }

        public void setHealthTitle(String healthTitle) {
            this.healthTitle = healthTitle;
        }

        public void setIsOpenInvoice(int isOpenInvoice) {
            this.isOpenInvoice = isOpenInvoice;
        }

        public void setIsSaleNormalTicket(int isSaleNormalTicket) {
            this.isSaleNormalTicket = isSaleNormalTicket;
        }

        public void setIsSaleShowTicket(int isSaleShowTicket) {
            this.isSaleShowTicket = isSaleShowTicket;
        }

        public void setOnsaleDate(long onsaleDate) {
            this.onsaleDate = onsaleDate;
        }

        public void setPayCountdown(int payCountdown) {
            this.payCountdown = payCountdown;
        }

        public void setRegionBuyStatus(int regionBuyStatus) {
            this.regionBuyStatus = regionBuyStatus;
        }

        public void setRegionValue(String regionValue) {
            this.regionValue = regionValue;
        }

        public void setRouteFlag(String routeFlag) {
            this.routeFlag = routeFlag;
        }

        public void setRouteText(String routeText) {
            this.routeText = routeText;
        }

        public void setRouteTitle(String routeTitle) {
            this.routeTitle = routeTitle;
        }

        public void setSaleFlag(String saleFlag) {
            this.saleFlag = saleFlag;
        }

        public void setShowExhibitor(int showExhibitor) {
            this.showExhibitor = showExhibitor;
        }

        public void setVaccinumFlag(String vaccinumFlag) {
            this.vaccinumFlag = vaccinumFlag;
        }

        public void setVaccinumText(String vaccinumText) {
            this.vaccinumText = vaccinumText;
        }

        public void setVaccinumTitle(String vaccinumTitle) {
            this.vaccinumTitle = vaccinumTitle;
        }

        public void setViewerCheckFlag(String viewerCheckFlag) {
            this.viewerCheckFlag = viewerCheckFlag;
        }

        public void setViewerHealthFlag(String viewerHealthFlag) {
            this.viewerHealthFlag = viewerHealthFlag;
        }

        public void setViewerRouteFlag(String viewerRouteFlag) {
            this.viewerRouteFlag = viewerRouteFlag;
        }

        public void setViewerVaccinumFlag(String viewerVaccinumFlag) {
            this.viewerVaccinumFlag = viewerVaccinumFlag;
        }

        public void setWxOpenAppID(String wxOpenAppID) {
            this.wxOpenAppID = wxOpenAppID;
        }
    }
}
