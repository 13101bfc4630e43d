package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the received or sent message lists: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class MyReceiveMsgListBean {
    private int code;
    private DataBean data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One page of messages.
     */
    public static class DataBean {
        private List<ListBean> list;
        private Boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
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

            public void setId(String id) {
                this.id = id;
            }

            public String getGuestbook_type() {
                return guestbook_type == null ? "" : guestbook_type;
            }

            public void setGuestbook_type(String guestbook_type) {
                this.guestbook_type = guestbook_type;
            }

            public String getFromCompany() {
                return fromCompany == null ? "" : fromCompany;
            }

            public void setFromCompany(String fromCompany) {
                this.fromCompany = fromCompany;
            }

            public String getToCompany() {
                return toCompany == null ? "" : toCompany;
            }

            public void setToCompany(String toCompany) {
                this.toCompany = toCompany;
            }

            public String getTxt() {
                return txt == null ? "" : txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getCreate_date() {
                return create_date == null ? "" : create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getReply_status() {
                return reply_status == null ? "" : reply_status;
            }

            public void setReply_status(String reply_status) {
                this.reply_status = reply_status;
            }
        }
    }
}
