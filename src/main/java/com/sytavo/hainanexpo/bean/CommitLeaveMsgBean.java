/*
 * Holds a sessionKey string and a nested BeanBean whose eight String fields describe one message.
 * Every String getter in both classes returns an empty string in place of null, but getBean
 * returns null until setBean runs, so callers must set or check the bean before reading its
 * fields.
 */
package com.sytavo.hainanexpo.bean;

public class CommitLeaveMsgBean {

    /**
     * Has no fallback in getBean, so reading a message field through getBean() before setBean runs
     * throws NullPointerException.
     */
    private BeanBean bean;
    private String sessionKey;

    public BeanBean getBean() {
        return bean;
    }

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Each getter turns null into an empty string, so a BeanBean on which no setter has run reads
     * as eight empty strings rather than nulls.
     */
    public static class BeanBean {

        private String company;
        private String contacts;
        private String guestbookType;
        private String tel;
        private String title;
        private String toUserId;
        private String txt;
        private String uinonId;

        public String getCompany() {
            return company == null ? "" : company;
        }

        public String getContacts() {
            return contacts == null ? "" : contacts;
        }

        public String getGuestbookType() {
            return guestbookType == null ? "" : guestbookType;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getToUserId() {
            return toUserId == null ? "" : toUserId;
        }

        public String getTxt() {
            return txt == null ? "" : txt;
        }

        public String getUinonId() {
            return uinonId == null ? "" : uinonId;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setGuestbookType(String guestbookType) {
            this.guestbookType = guestbookType;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setUinonId(String uinonId) {
            this.uinonId = uinonId;
        }
    }
}
