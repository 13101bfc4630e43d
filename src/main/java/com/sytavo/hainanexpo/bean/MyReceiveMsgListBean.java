/*
 * Holds one page of the message list reply. The outer object carries the status code and error
 * text, DataBean carries the page's messages and the more-pages flag, and each ListBean is one
 * message. Every String getter turns a missing value into "", so callers can compare codes with
 * equals without a null check.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the received or sent message lists: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class MyReceiveMsgListBean {
    /**
     * An int, so a reply with no code reads 0, which never equals the success code 1.
     */
    private int code;
    private DataBean data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * One page of messages.
     */
    public static class DataBean {
        private List<ListBean> list;
        /**
         * A Boolean object: when the reply leaves it out, getHasNextPage returns null, and
         * unboxing that into a boolean throws NullPointerException.
         */
        private Boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the page's whole list; getList hands back the stored list itself, so changes
         * made through it also show here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        /**
         * One message. guestbook_type "1" exhibit, "2" exhibitor, "3" intention order, "4" demand,
         * "5" other; reply_status "0" is unanswered.
         */
        public static class ListBean {
            private String id;
            private String guestbook_type;
            private String fromCompany;
            private String toCompany;
            private String txt;
            private String create_date;
            private String reply_status;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getGuestbook_type() {
                return guestbook_type == null ? "" : guestbook_type;
            }

            public String getFromCompany() {
                return fromCompany == null ? "" : fromCompany;
            }

            public String getToCompany() {
                return toCompany == null ? "" : toCompany;
            }

            public String getTxt() {
                return txt == null ? "" : txt;
            }

            public String getCreate_date() {
                return create_date == null ? "" : create_date;
            }

            /**
             * A missing status gives "", so "0".equals(getReply_status()) is false and such a
             * message does not pass an unanswered test.
             */
            public String getReply_status() {
                return reply_status == null ? "" : reply_status;
            }
        }
    }
}
