package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the ticket order list: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class OrderListBean {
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

    public static class DataDTO {
        private List<OrderListDTO> orderList;

        public List<OrderListDTO> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListDTO> orderList) {
            this.orderList = orderList;
        }

        /**
         * One ticket order. totalAmount is the amount as text; payStatus "0" unpaid, "1" paid, "2" refunded.
         */
        public static class OrderListDTO {
            private String orderId;
            private String outTradeNo;
            private String totalAmount;
            private String payStatus;
            private String tickettype;
            private int invoiceStatus;
            private List<OrderDetailDTO> orderDetail;
            /**
             * Set on the phone only (the invoice screen's check mark); the server does not send it.
             */
            private boolean select;

            public String getOrderId() {
                return orderId == null ? "" : orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOutTradeNo() {
                return outTradeNo == null ? "" : outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public String getTotalAmount() {
                return totalAmount == null ? "" : totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getTickettype() {
                return tickettype == null ? "" : tickettype;
            }

            public void setTickettype(String tickettype) {
                this.tickettype = tickettype;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public List<OrderDetailDTO> getOrderDetail() {
                return orderDetail;
            }

            public void setOrderDetail(List<OrderDetailDTO> orderDetail) {
                this.orderDetail = orderDetail;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * One ticket of an order. ticketdate reads like "2021/12/01".
             */
            public static class OrderDetailDTO {
                private String id;
                private String ticketId;
                private String ticketNo;
                private String title;
                private String imgUrl;
                private String ticketType;
                private String ticketdate;
                private String sessionName;
                private String ticketStatus;
                private String useflag;
                private String price;
                private String realName;
                private String idtype;
                private String idCode;
                private String qrcodeData;
                private String qrcodeUrl;

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTicketId() {
                    return ticketId == null ? "" : ticketId;
                }

                public void setTicketId(String ticketId) {
                    this.ticketId = ticketId;
                }

                public String getTicketNo() {
                    return ticketNo == null ? "" : ticketNo;
                }

                public void setTicketNo(String ticketNo) {
                    this.ticketNo = ticketNo;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImgUrl() {
                    return imgUrl == null ? "" : imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getTicketType() {
                    return ticketType == null ? "" : ticketType;
                }

                public void setTicketType(String ticketType) {
                    this.ticketType = ticketType;
                }

                public String getTicketdate() {
                    return ticketdate == null ? "" : ticketdate;
                }

                public void setTicketdate(String ticketdate) {
                    this.ticketdate = ticketdate;
                }

                public String getSessionName() {
                    return sessionName == null ? "" : sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                public String getTicketStatus() {
                    return ticketStatus == null ? "" : ticketStatus;
                }

                public void setTicketStatus(String ticketStatus) {
                    this.ticketStatus = ticketStatus;
                }

                public String getUseflag() {
                    return useflag == null ? "" : useflag;
                }

                public void setUseflag(String useflag) {
                    this.useflag = useflag;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRealName() {
                    return realName == null ? "" : realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getIdtype() {
                    return idtype == null ? "" : idtype;
                }

                public void setIdtype(String idtype) {
                    this.idtype = idtype;
                }

                public String getIdCode() {
                    return idCode == null ? "" : idCode;
                }

                public void setIdCode(String idCode) {
                    this.idCode = idCode;
                }

                public String getQrcodeData() {
                    return qrcodeData == null ? "" : qrcodeData;
                }

                public void setQrcodeData(String qrcodeData) {
                    this.qrcodeData = qrcodeData;
                }

                public String getQrcodeUrl() {
                    return qrcodeUrl == null ? "" : qrcodeUrl;
                }

                public void setQrcodeUrl(String qrcodeUrl) {
                    this.qrcodeUrl = qrcodeUrl;
                }
            }
        }
    }
}
