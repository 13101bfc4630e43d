/*
 * Holds a status code, a payload and an error message; the payload carries orders, and each order
 * holds type details plus a list of per-ticket details. Every String getter returns "" when its
 * field is null, and both List getters return a new empty ArrayList. The Object and Integer
 * getters return the field as stored, null included, and setters keep whatever reference they
 * receive. CommemorativeTicketHolderAct reads this structure through getOrderList, getOrderDetail
 * and getTicketdate.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderListBean {

    /**
     * A boxed Integer that can be null; unboxing a null code into an int throws
     * NullPointerException, so compare with equals or check for null first.
     */
    private Integer code;
    /**
     * getData returns this unchanged, so it may be null; showHistoryOrders checks for that before
     * reading orders.
     */
    private DataBean data;
    /**
     * Kept possibly null; the getter maps null to "" so the text can be shown directly.
     */
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorMsg() {
        if (errorMsg == null) {
            return "";
        }
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The payload's only content is the order list.
     */
    public static class DataBean {
        /**
         * Null until set; reads go through getOrderList, which never returns null.
         */
        private List<OrderListBean> orderList;

        /**
         * Without a stored list, each call returns a fresh empty ArrayList. Items added to that
         * returned list are not kept, and the next call returns another empty one, so use
         * setOrderList to store data.
         */
        public List<OrderListBean> getOrderList() {
            if (orderList == null) {
                return new ArrayList<>();
            }
            return orderList;
        }

        /**
         * Stores the reference itself, so later changes to the caller's list show through
         * getOrderList.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order: amounts, status values and times kept as text, an optional type description,
         * and its tickets in orderDetail.
         */
        public static class OrderListBean {

            /**
             * Amounts are kept as text and nothing here parses them. An empty string from the
             * getter means the field was null or empty, and Double.parseDouble("") would throw
             * NumberFormatException.
             */
            private String amountRefunded;
            private String amountUnrefunded;
            /**
             * Also text: Integer.parseInt on the getter's result throws NumberFormatException when
             * the field was null, because the getter turns it into "".
             */
            private String count;
            private String createDate;
            private String invoiceStatus;
            private String isSignPromise;
            /**
             * Order key at this level. OrderDetailBean has its own orderId field, and nothing in
             * these classes keeps the two equal.
             */
            private String orderId;
            private String outTradeNo;
            private String paySource;
            /**
             * Status values are strings, so compare them with equals. An unset status reads as "",
             * which looks the same as a status set to "".
             */
            private String payStatus;
            private String payTime;
            private String ticketRemark;
            private String ticketStatus;
            /**
             * Typed Object, so it holds whatever value was assigned and has no "" fallback.
             * Callers must check for null and for the runtime type before using it.
             */
            private Object ticketTime;
            /**
             * Unlike the String fields, this nested object has no fallback and reads as null when
             * unset.
             */
            private TicketTypeExtBean ticketTypeExt;
            /**
             * Lowercase spelling, a different field from OrderDetailBean.ticketType.
             */
            private String tickettype;
            private String totalAmount;
            private String userId;
            /**
             * Ticket rows of this order; showHistoryOrders looks only at index 0 to decide whether
             * the order is shown.
             */
            private List<OrderDetailBean> orderDetail;

            public String getAmountRefunded() {
                if (amountRefunded == null) {
                    return "";
                }
                return amountRefunded;
            }

            public void setAmountRefunded(String amountRefunded) {
                this.amountRefunded = amountRefunded;
            }

            public String getAmountUnrefunded() {
                if (amountUnrefunded == null) {
                    return "";
                }
                return amountUnrefunded;
            }

            public void setAmountUnrefunded(String amountUnrefunded) {
                this.amountUnrefunded = amountUnrefunded;
            }

            public String getCount() {
                if (count == null) {
                    return "";
                }
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCreateDate() {
                if (createDate == null) {
                    return "";
                }
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getInvoiceStatus() {
                if (invoiceStatus == null) {
                    return "";
                }
                return invoiceStatus;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public String getIsSignPromise() {
                if (isSignPromise == null) {
                    return "";
                }
                return isSignPromise;
            }

            public void setIsSignPromise(String isSignPromise) {
                this.isSignPromise = isSignPromise;
            }

            public String getOrderId() {
                if (orderId == null) {
                    return "";
                }
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOutTradeNo() {
                if (outTradeNo == null) {
                    return "";
                }
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public String getPaySource() {
                if (paySource == null) {
                    return "";
                }
                return paySource;
            }

            public void setPaySource(String paySource) {
                this.paySource = paySource;
            }

            public String getPayStatus() {
                if (payStatus == null) {
                    return "";
                }
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayTime() {
                if (payTime == null) {
                    return "";
                }
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getTicketRemark() {
                if (ticketRemark == null) {
                    return "";
                }
                return ticketRemark;
            }

            public void setTicketRemark(String ticketRemark) {
                this.ticketRemark = ticketRemark;
            }

            public String getTicketStatus() {
                if (ticketStatus == null) {
                    return "";
                }
                return ticketStatus;
            }

            public void setTicketStatus(String ticketStatus) {
                this.ticketStatus = ticketStatus;
            }

            /**
             * Returns the raw value, possibly null; nothing converts it to a date or string here.
             */
            public Object getTicketTime() {
                return ticketTime;
            }

            public void setTicketTime(Object ticketTime) {
                this.ticketTime = ticketTime;
            }

            /**
             * May return null; check it before calling getTypeName or getTitle on the result.
             */
            public TicketTypeExtBean getTicketTypeExt() {
                return ticketTypeExt;
            }

            public void setTicketTypeExt(TicketTypeExtBean ticketTypeExt) {
                this.ticketTypeExt = ticketTypeExt;
            }

            public String getTickettype() {
                if (tickettype == null) {
                    return "";
                }
                return tickettype;
            }

            public void setTickettype(String tickettype) {
                this.tickettype = tickettype;
            }

            public String getTotalAmount() {
                if (totalAmount == null) {
                    return "";
                }
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getUserId() {
                if (userId == null) {
                    return "";
                }
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * A missing list comes back as an empty ArrayList, so showHistoryOrders sees size 0
             * and skips the order. Adding to that returned list does not store anything on the
             * bean.
             */
            public List<OrderDetailBean> getOrderDetail() {
                if (orderDetail == null) {
                    return new ArrayList<>();
                }
                return orderDetail;
            }

            /**
             * The reference is stored as is; null is allowed and is only replaced when read.
             */
            public void setOrderDetail(List<OrderDetailBean> orderDetail) {
                this.orderDetail = orderDetail;
            }

            /**
             * Type details for an order: text fields with "" fallbacks plus Integer settings that
             * stay null when unset.
             */
            public static class TicketTypeExtBean {

                private String code;
                private String createDate;
                private String delFlag;
                /**
                 * Boxed Integer; test with null checks or equals, because unboxing null throws
                 * NullPointerException.
                 */
                private Integer enableSale;
                private String imgUrl;
                /**
                 * isAgeLimit, limitAge and limitMaxAge are stored independently. Nothing here
                 * requires limitAge to be at most limitMaxAge, or requires the limits to be set
                 * only when isAgeLimit is.
                 */
                private Integer isAgeLimit;
                private Integer limitAge;
                private Integer limitMaxAge;
                /**
                 * Boxed like the other Integer settings, so it reads as null, not 0, when unset.
                 */
                private Integer refundable;
                private String remarks;
                private String title;
                private String typeId;
                private String typeName;
                private String updateDate;

                public String getCode() {
                    if (code == null) {
                        return "";
                    }
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getCreateDate() {
                    if (createDate == null) {
                        return "";
                    }
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getDelFlag() {
                    if (delFlag == null) {
                        return "";
                    }
                    return delFlag;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public Integer getEnableSale() {
                    return enableSale;
                }

                public void setEnableSale(Integer enableSale) {
                    this.enableSale = enableSale;
                }

                /**
                 * Returns the stored text unchanged; the bean does not resolve relative paths.
                 * TxlxActivity's photo viewer adds a host itself when a URL is not http.
                 */
                public String getImgUrl() {
                    if (imgUrl == null) {
                        return "";
                    }
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                /**
                 * Returns null when unset, so a check like getIsAgeLimit() == 1 throws
                 * NullPointerException; Integer.valueOf(1).equals(getIsAgeLimit()) does not.
                 */
                public Integer getIsAgeLimit() {
                    return isAgeLimit;
                }

                public void setIsAgeLimit(Integer isAgeLimit) {
                    this.isAgeLimit = isAgeLimit;
                }

                /**
                 * Like the other Integer getters, it returns null rather than 0 when unset, so a
                 * missing limit differs from a limit of zero.
                 */
                public Integer getLimitAge() {
                    return limitAge;
                }

                public void setLimitAge(Integer limitAge) {
                    this.limitAge = limitAge;
                }

                public Integer getLimitMaxAge() {
                    return limitMaxAge;
                }

                public void setLimitMaxAge(Integer limitMaxAge) {
                    this.limitMaxAge = limitMaxAge;
                }

                public Integer getRefundable() {
                    return refundable;
                }

                public void setRefundable(Integer refundable) {
                    this.refundable = refundable;
                }

                public String getRemarks() {
                    if (remarks == null) {
                        return "";
                    }
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                /**
                 * The same null-to-"" rule as every String getter; an empty title and a missing
                 * title read alike.
                 */
                public String getTitle() {
                    if (title == null) {
                        return "";
                    }
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTypeId() {
                    if (typeId == null) {
                        return "";
                    }
                    return typeId;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }

                public String getTypeName() {
                    if (typeName == null) {
                        return "";
                    }
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public String getUpdateDate() {
                    if (updateDate == null) {
                        return "";
                    }
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }
            }

            /**
             * One ticket of an order, with holder, entry, code and date fields. Five of its fields
             * are typed Object and have no fallback: activityStartTime, activityEndTime,
             * birthDate, ticketTime and useTime.
             */
            public static class OrderDetailBean {

                /**
                 * Object-typed times keep whatever value was assigned; check for null and the
                 * runtime type before formatting.
                 */
                private Object activityEndTime;
                private Object activityStartTime;
                private Object birthDate;
                private String certImgUrl;
                private String country;
                private String entranceStatus;
                /**
                 * A boxed count, so an unset value stays null rather than 0.
                 */
                private Integer faceImgUploadTimes;
                private String faceImgUrl;
                private String id;
                private String idCode;
                private String idtype;
                private String imgUrl;
                private String jmId;
                private String mobile;
                private String nation;
                private String orderId;
                private String policeCheck;
                private String price;
                private String pushStatus;
                /**
                 * qrcodeData and qrcodeUrl are separate fields; nothing here derives one from the
                 * other, and each reads as "" when null.
                 */
                private String qrcodeData;
                private String qrcodeUrl;
                private String realName;
                private String sessionName;
                private String sex;
                private String ticketId;
                private String ticketNo;
                private String ticketRemark;
                /**
                 * Integer here, while OrderListBean keeps its ticketStatus as a String, so the two
                 * cannot be compared with equals directly.
                 */
                private Integer ticketStatus;
                private Object ticketTime;
                private String ticketType;
                /**
                 * showHistoryOrders reads this on each order's first detail. Null and "" both
                 * exclude the order, while any other text, even a blank space, keeps it.
                 */
                private String ticketdate;
                private String title;
                private String typeName;
                private Object useTime;
                private String useflag;

                public Object getActivityEndTime() {
                    return activityEndTime;
                }

                public void setActivityEndTime(Object activityEndTime) {
                    this.activityEndTime = activityEndTime;
                }

                public Object getActivityStartTime() {
                    return activityStartTime;
                }

                public void setActivityStartTime(Object activityStartTime) {
                    this.activityStartTime = activityStartTime;
                }

                /**
                 * Returns the raw value, possibly null; no date conversion happens here.
                 */
                public Object getBirthDate() {
                    return birthDate;
                }

                public void setBirthDate(Object birthDate) {
                    this.birthDate = birthDate;
                }

                public String getCertImgUrl() {
                    if (certImgUrl == null) {
                        return "";
                    }
                    return certImgUrl;
                }

                public void setCertImgUrl(String certImgUrl) {
                    this.certImgUrl = certImgUrl;
                }

                public String getCountry() {
                    if (country == null) {
                        return "";
                    }
                    return country;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public String getEntranceStatus() {
                    if (entranceStatus == null) {
                        return "";
                    }
                    return entranceStatus;
                }

                public void setEntranceStatus(String entranceStatus) {
                    this.entranceStatus = entranceStatus;
                }

                /**
                 * Returns null when unset; unboxing that into an int throws NullPointerException.
                 */
                public Integer getFaceImgUploadTimes() {
                    return faceImgUploadTimes;
                }

                public void setFaceImgUploadTimes(Integer faceImgUploadTimes) {
                    this.faceImgUploadTimes = faceImgUploadTimes;
                }

                public String getFaceImgUrl() {
                    if (faceImgUrl == null) {
                        return "";
                    }
                    return faceImgUrl;
                }

                public void setFaceImgUrl(String faceImgUrl) {
                    this.faceImgUrl = faceImgUrl;
                }

                public String getId() {
                    if (id == null) {
                        return "";
                    }
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Plain text with the same "" fallback; the bean does no format check on it.
                 */
                public String getIdCode() {
                    if (idCode == null) {
                        return "";
                    }
                    return idCode;
                }

                public void setIdCode(String idCode) {
                    this.idCode = idCode;
                }

                public String getIdtype() {
                    if (idtype == null) {
                        return "";
                    }
                    return idtype;
                }

                public void setIdtype(String idtype) {
                    this.idtype = idtype;
                }

                public String getImgUrl() {
                    if (imgUrl == null) {
                        return "";
                    }
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getJmId() {
                    if (jmId == null) {
                        return "";
                    }
                    return jmId;
                }

                public void setJmId(String jmId) {
                    this.jmId = jmId;
                }

                public String getMobile() {
                    if (mobile == null) {
                        return "";
                    }
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getNation() {
                    if (nation == null) {
                        return "";
                    }
                    return nation;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public String getOrderId() {
                    if (orderId == null) {
                        return "";
                    }
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getPoliceCheck() {
                    if (policeCheck == null) {
                        return "";
                    }
                    return policeCheck;
                }

                public void setPoliceCheck(String policeCheck) {
                    this.policeCheck = policeCheck;
                }

                /**
                 * A price kept as text; parsing it needs a guard for "", which the getter returns
                 * when the field is null.
                 */
                public String getPrice() {
                    if (price == null) {
                        return "";
                    }
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPushStatus() {
                    if (pushStatus == null) {
                        return "";
                    }
                    return pushStatus;
                }

                public void setPushStatus(String pushStatus) {
                    this.pushStatus = pushStatus;
                }

                public String getQrcodeData() {
                    if (qrcodeData == null) {
                        return "";
                    }
                    return qrcodeData;
                }

                public void setQrcodeData(String qrcodeData) {
                    this.qrcodeData = qrcodeData;
                }

                public String getQrcodeUrl() {
                    if (qrcodeUrl == null) {
                        return "";
                    }
                    return qrcodeUrl;
                }

                public void setQrcodeUrl(String qrcodeUrl) {
                    this.qrcodeUrl = qrcodeUrl;
                }

                public String getRealName() {
                    if (realName == null) {
                        return "";
                    }
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getSessionName() {
                    if (sessionName == null) {
                        return "";
                    }
                    return sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                public String getSex() {
                    if (sex == null) {
                        return "";
                    }
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getTicketId() {
                    if (ticketId == null) {
                        return "";
                    }
                    return ticketId;
                }

                public void setTicketId(String ticketId) {
                    this.ticketId = ticketId;
                }

                public String getTicketNo() {
                    if (ticketNo == null) {
                        return "";
                    }
                    return ticketNo;
                }

                public void setTicketNo(String ticketNo) {
                    this.ticketNo = ticketNo;
                }

                public String getTicketRemark() {
                    if (ticketRemark == null) {
                        return "";
                    }
                    return ticketRemark;
                }

                public void setTicketRemark(String ticketRemark) {
                    this.ticketRemark = ticketRemark;
                }

                /**
                 * Returns null when unset, so check for null before comparing with == against an
                 * int.
                 */
                public Integer getTicketStatus() {
                    return ticketStatus;
                }

                public void setTicketStatus(Integer ticketStatus) {
                    this.ticketStatus = ticketStatus;
                }

                /**
                 * The same raw-Object rule as OrderListBean.getTicketTime: null or any assigned
                 * type.
                 */
                public Object getTicketTime() {
                    return ticketTime;
                }

                public void setTicketTime(Object ticketTime) {
                    this.ticketTime = ticketTime;
                }

                public String getTicketType() {
                    if (ticketType == null) {
                        return "";
                    }
                    return ticketType;
                }

                public void setTicketType(String ticketType) {
                    this.ticketType = ticketType;
                }

                /**
                 * The "" fallback is what lets showHistoryOrders call equals("") when the field is
                 * null; returning null here would make that call throw NullPointerException.
                 */
                public String getTicketdate() {
                    if (ticketdate == null) {
                        return "";
                    }
                    return ticketdate;
                }

                /**
                 * Stores null as given; the mapping to "" happens only in getTicketdate.
                 */
                public void setTicketdate(String ticketdate) {
                    this.ticketdate = ticketdate;
                }

                public String getTitle() {
                    if (title == null) {
                        return "";
                    }
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTypeName() {
                    if (typeName == null) {
                        return "";
                    }
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                /**
                 * Returns the raw value, possibly null; callers must check its runtime type before
                 * use.
                 */
                public Object getUseTime() {
                    return useTime;
                }

                public void setUseTime(Object useTime) {
                    this.useTime = useTime;
                }

                /**
                 * Like every String getter here, it maps null to "", so an unset flag and an empty
                 * flag read alike.
                 */
                public String getUseflag() {
                    if (useflag == null) {
                        return "";
                    }
                    return useflag;
                }

                /**
                 * Setters store values as given, null included; each getter applies its own
                 * fallback on read.
                 */
                public void setUseflag(String useflag) {
                    this.useflag = useflag;
                }
            }
        }
    }
}
