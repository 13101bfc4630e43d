/*
 * Holds the ticket order list reply. The envelope carries code and error text, DataDTO wraps the
 * list of orders, and each OrderListDTO is one order whose tickets are OrderDetailDTO entries.
 * Strings map a missing value to "", while lists and nested objects are returned as stored and can
 * be null. The select flag is the only state not read from the reply; it lives only as long as the
 * object, so a fresh load starts every order unselected.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the ticket order list: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class OrderListBean {
    /**
     * An int: a missing code reads 0, never the success code 1.
     */
    private int code;
    private DataDTO data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    /**
     * Null when the reply has no data object, and getOrderList can also be null, so both need a
     * check before looping over orders.
     */
    public DataDTO getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public static class DataDTO {
        private List<OrderListDTO> orderList;

        public List<OrderListDTO> getOrderList() {
            return orderList;
        }

        /**
         * One ticket order. totalAmount is the amount as text; payStatus "0" unpaid, "1" paid, "2" refunded.
         */
        public static class OrderListDTO {
            private String orderId;
            private String outTradeNo;
            /**
             * Kept as text: Double.parseDouble or new BigDecimal on the "" a missing amount
             * returns throws NumberFormatException, so the value needs an empty check before
             * parsing.
             */
            private String totalAmount;
            /**
             * A missing status gives "", which matches none of "0", "1" or "2", so a switch on it
             * falls to its default branch.
             */
            private String payStatus;
            private String tickettype;
            /**
             * A number, unlike payStatus, so a missing value reads 0.
             */
            private int invoiceStatus;
            private List<OrderDetailDTO> orderDetail;
            /**
             * Set on the phone only (the invoice screen's check mark); the server does not send it.
             */
            private boolean select;

            public String getOrderId() {
                return orderId == null ? "" : orderId;
            }

            public String getOutTradeNo() {
                return outTradeNo == null ? "" : outTradeNo;
            }

            public String getTotalAmount() {
                return totalAmount == null ? "" : totalAmount;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            public String getTickettype() {
                return tickettype == null ? "" : tickettype;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public List<OrderDetailDTO> getOrderDetail() {
                return orderDetail;
            }

            /**
             * False until setSelect(true) is called, because the reply never fills it.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this object's flag; nothing is sent to the server, and toggling one
             * order leaves the others as they were.
             */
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
                /**
                 * Text like the order's totalAmount, so the same empty check is needed before it
                 * is parsed.
                 */
                private String price;
                private String realName;
                private String idtype;
                private String idCode;
                /**
                 * qrcodeData and qrcodeUrl are filled independently; each reads "" when the reply
                 * leaves it out.
                 */
                private String qrcodeData;
                private String qrcodeUrl;

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getTicketId() {
                    return ticketId == null ? "" : ticketId;
                }

                public String getTicketNo() {
                    return ticketNo == null ? "" : ticketNo;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getImgUrl() {
                    return imgUrl == null ? "" : imgUrl;
                }

                public String getTicketType() {
                    return ticketType == null ? "" : ticketType;
                }

                public String getTicketdate() {
                    return ticketdate == null ? "" : ticketdate;
                }

                public String getSessionName() {
                    return sessionName == null ? "" : sessionName;
                }

                public String getTicketStatus() {
                    return ticketStatus == null ? "" : ticketStatus;
                }

                public String getUseflag() {
                    return useflag == null ? "" : useflag;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getRealName() {
                    return realName == null ? "" : realName;
                }

                public String getIdtype() {
                    return idtype == null ? "" : idtype;
                }

                public String getIdCode() {
                    return idCode == null ? "" : idCode;
                }

                public String getQrcodeData() {
                    return qrcodeData == null ? "" : qrcodeData;
                }

                public String getQrcodeUrl() {
                    return qrcodeUrl == null ? "" : qrcodeUrl;
                }

            }
        }
    }
}
