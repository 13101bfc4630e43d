/*
 * Models a response carrying a status code, an error message and a data payload that wraps one
 * order. The order holds a count, identifiers, payment text, a total, a ticket-type record and a
 * list of per-ticket detail entries whose type is declared in OrderListBean. Reading goes top
 * down: getData, then getOrder, then the order's fields. getData, getOrder and getTicketTypeExt
 * return null when unset, so each step needs a check. String getters on the order and its nested
 * types return "" instead of null, and getOrderDetail returns a new empty list instead of null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetialBean {

    /**
     * A primitive int, so an absent code reads 0. The code alone cannot tell a sent 0 from no
     * value.
     */
    private int code;
    private DataDTO data;
    /**
     * Unlike the order's String fields, this one is returned without a null guard and may come
     * back null.
     */
    private String errorMsg;

    public int getCode() {
        return code;
    }

    /**
     * May return null. Callers reach the order through getData().getOrder() and must check both
     * links.
     */
    public DataDTO getData() {
        return data;
    }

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
     * Static nested wrapper holding one order reference, so data and order form a two-level path.
     */
    public static class DataDTO {

        private OrderDTO order;

        public OrderDTO getOrder() {
            return order;
        }

        public void setOrder(OrderDTO order) {
            this.order = order;
        }

        public static class OrderDTO {

            /**
             * Independent of the orderDetail list size; nothing here keeps them equal. For
             * example, a count of 3 with an empty list is accepted.
             */
            private int count;
            private String createDate;
            private int invoiceStatus;
            private String orderId;
            private String outTradeNo;
            private String paySource;
            private String payStatus;
            private TicketTypeExtDTO ticketTypeExt;
            private String tickettype;
            /**
             * A double, so sums of amounts can carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004. Round or format before display or comparison.
             */
            private double totalAmount;
            /**
             * The element type is declared in OrderListBean, so detail fields are edited there and
             * apply to both beans.
             */
            private List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetail;

            /**
             * Sits apart from the other fields but behaves the same: a primitive that reads 0
             * until set.
             */
            private int userId;

            public int getCount() {
                return count;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            /**
             * When the field is null this returns a fresh ArrayList that is not stored back. Items
             * added to it are lost, and two calls give two different objects. To change the stored
             * list, build it and pass it to setOrderDetail.
             */
            public List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> getOrderDetail() {
                return orderDetail == null ? new ArrayList<>() : orderDetail;
            }


            public String getOrderId() {
                return orderId == null ? "" : orderId;
            }

            public String getOutTradeNo() {
                return outTradeNo == null ? "" : outTradeNo;
            }

            public String getPaySource() {
                return paySource == null ? "" : paySource;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            /**
             * No null guard, so this returns null when the order was filled without a ticket-type
             * record.
             */
            public TicketTypeExtDTO getTicketTypeExt() {
                return ticketTypeExt;
            }

            /**
             * A separate field from the capitalised ticketType in the detail class; the two are
             * not linked.
             */
            public String getTickettype() {
                return tickettype == null ? "" : tickettype;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public int getUserId() {
                return userId;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            /**
             * Stores the caller's list itself, so later edits to that list show through
             * getOrderDetail.
             */
            public void setOrderDetail(List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetail) {
                this.orderDetail = orderDetail;
            }


            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public void setPaySource(String paySource) {
                this.paySource = paySource;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setTicketTypeExt(TicketTypeExtDTO ticketTypeExt) {
                this.ticketTypeExt = ticketTypeExt;
            }

            public void setTickettype(String tickettype) {
                this.tickettype = tickettype;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Static nested class whose fields are all Strings, and each getter returns "" for a
             * null field.
             */
            public static class OrderDetailDTO {

                private String id;
                private String idCode;
                private String mobile;
                private String orderId;
                private String policeCheck;
                private String price;
                private String pushStatus;
                private String realName;
                private String ticketId;
                private String ticketNo;
                private String ticketType;
                private String ticketdate;

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getIdCode() {
                    return idCode == null ? "" : idCode;
                }

                public String getMobile() {
                    return mobile == null ? "" : mobile;
                }

                public String getOrderId() {
                    return orderId == null ? "" : orderId;
                }

                public String getPoliceCheck() {
                    return policeCheck == null ? "" : policeCheck;
                }

                /**
                 * Text, not a number. A caller that sums prices must parse each value and handle
                 * the "" that an unset field returns.
                 */
                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getPushStatus() {
                    return pushStatus == null ? "" : pushStatus;
                }

                public String getRealName() {
                    return realName == null ? "" : realName;
                }

                public String getTicketId() {
                    return ticketId == null ? "" : ticketId;
                }

                public String getTicketNo() {
                    return ticketNo == null ? "" : ticketNo;
                }

                public String getTicketType() {
                    return ticketType == null ? "" : ticketType;
                }

                public String getTicketdate() {
                    return ticketdate == null ? "" : ticketdate;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIdCode(String idCode) {
                    this.idCode = idCode;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public void setPoliceCheck(String policeCheck) {
                    this.policeCheck = policeCheck;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPushStatus(String pushStatus) {
                    this.pushStatus = pushStatus;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public void setTicketId(String ticketId) {
                    this.ticketId = ticketId;
                }

                public void setTicketNo(String ticketNo) {
                    this.ticketNo = ticketNo;
                }

                public void setTicketType(String ticketType) {
                    this.ticketType = ticketType;
                }

                public void setTicketdate(String ticketdate) {
                    this.ticketdate = ticketdate;
                }
            }

            /**
             * Ticket-type attributes. The int flags enableSale, isAgeLimit and refundable read 0
             * when unset, so a missing flag looks the same as an explicit 0.
             */
            public static class TicketTypeExtDTO {

                private String code;
                private String createDate;
                private String delFlag;
                private int enableSale;
                private String imgUrl;
                private int isAgeLimit;
                /**
                 * Kept next to isAgeLimit, but nothing in this class links the two. A limitAge may
                 * be set while isAgeLimit is 0.
                 */
                private int limitAge;
                private int refundable;
                private String remarks;
                private String title;
                private String typeId;
                private String typeName;
                private String updateDate;

                public String getCode() {
                    return code == null ? "" : code;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                public String getDelFlag() {
                    return delFlag == null ? "" : delFlag;
                }

                public int getEnableSale() {
                    return enableSale;
                }

                /**
                 * Same null-to-empty rule as the other string getters, so a missing image reads as
                 * "" rather than null.
                 */
                public String getImgUrl() {
                    return imgUrl == null ? "" : imgUrl;
                }

                public int getIsAgeLimit() {
                    return isAgeLimit;
                }

                public int getLimitAge() {
                    return limitAge;
                }

                public int getRefundable() {
                    return refundable;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getTypeId() {
                    return typeId == null ? "" : typeId;
                }

                public String getTypeName() {
                    return typeName == null ? "" : typeName;
                }

                public String getUpdateDate() {
                    return updateDate == null ? "" : updateDate;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                /**
                 * Takes any int; nothing restricts these flags to particular values.
                 */
                public void setEnableSale(int enableSale) {
                    this.enableSale = enableSale;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setIsAgeLimit(int isAgeLimit) {
                    this.isAgeLimit = isAgeLimit;
                }

                public void setLimitAge(int limitAge) {
                    this.limitAge = limitAge;
                }

                public void setRefundable(int refundable) {
                    this.refundable = refundable;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                /**
                 * As elsewhere, the value is stored unchanged, null included, and the matching
                 * getter maps null to "".
                 */
                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }
            }
        }
    }
}
