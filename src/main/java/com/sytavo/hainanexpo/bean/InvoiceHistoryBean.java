/*
 * Holds an int code, an error message and a list of DataDTO records, each with a double amount,
 * int status and userId, and String fields including price and valoremTax. Getters replace null
 * Strings with "" and a null list with a new empty list, while the numeric fields read 0 or 0.0
 * until set; setters store values without checks.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryBean {

    private int code;
    private String errorMsg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * While data is null this returns a new empty list on each call, so items added to it are
     * lost; setData is the only way to store records.
     */
    public List<DataDTO> getData() {
        return data == null ? new ArrayList<>() : data;
    }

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

    public static class DataDTO {

        /**
         * amount is a double while price and valoremTax are Strings, so combining them means
         * parsing the strings first, and a price of "" (the null fallback) makes
         * Double.parseDouble throw NumberFormatException. Summing doubles also gives results such
         * as 0.1 + 0.2 = 0.30000000000000004, so displayed totals need rounding.
         */
        private double amount;
        private String createTime;
        private String email;
        private String errorReson;
        private String id;
        private String openTime;
        private String orderno;
        private String pdfUrl;
        private String price;
        /**
         * A single String rather than a List; any splitting into separate ids is left to the
         * caller, and a missing value reads as "".
         */
        private String realOrderIdList;
        private String serialNumber;
        /**
         * Primitive int, so an unset status reads 0 and cannot be told apart from a status of 0;
         * userId below behaves the same way.
         */
        private int status;
        private int userId;
        private String valoremTax;

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getErrorReson() {
            return errorReson == null ? "" : errorReson;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public String getOrderno() {
            return orderno == null ? "" : orderno;
        }

        public String getPdfUrl() {
            return pdfUrl == null ? "" : pdfUrl;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getRealOrderIdList() {
            return realOrderIdList == null ? "" : realOrderIdList;
        }

        public String getSerialNumber() {
            return serialNumber == null ? "" : serialNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public String getValoremTax() {
            return valoremTax == null ? "" : valoremTax;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setErrorReson(String errorReson) {
            this.errorReson = errorReson;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRealOrderIdList(String realOrderIdList) {
            this.realOrderIdList = realOrderIdList;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setValoremTax(String valoremTax) {
            this.valoremTax = valoremTax;
        }
    }
}
