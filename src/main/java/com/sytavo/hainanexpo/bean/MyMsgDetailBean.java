/*
 * Holds the result of fetching one message: a numeric code, an error message and a DataBean with
 * sender, recipient, company, product, text and reply fields. Every String getter maps null to an
 * empty string, so text fields can be read without null checks; getCode and getData are the
 * exceptions and can return null. Setters store values unchanged, so the null handling happens
 * only on read.
 */
package com.sytavo.hainanexpo.bean;

public class MyMsgDetailBean {



    /**
     * Boxed Integer: it stays null when absent, and comparing it with an int literal unboxes it
     * and throws NullPointerException in that case.
     */
    private Integer code;
    /**
     * Null until set; callers must check it before using the DataBean getters, since those guard
     * only the fields, not the object itself.
     */
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        // An unset error message reads as "", so isEmpty() can test for its absence without a null
        // check.
        return errorMsg==null?"":errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * All fields are Strings, including ids and times such as create_time and reply_time; nothing
     * here parses them, so an unset time reads as "" and needs handling before any date parsing.
     */
    public static class DataBean {

        private String company;
        private String contacts;
        private String create_time;
        private String from_name;
        private String from_user_id;
        private String guestbook_type;
        private String id;
        private String logo;
        private String product_id;
        private String product_name;
        /**
         * reply_status, reply_time and reply_txt are independent fields; setting one does not fill
         * or clear the others.
         */
        private String reply_status;
        private String reply_time;
        private String reply_txt;
        private String tel;
        private String title;
        private String to_name;
        private String to_user_id;
        private String txt;
        private String uinon_id;

        public String getCompany() {
            return company==null?"":company;
        }

        public String getContacts() {
            return contacts==null?"":contacts;
        }

        public String getCreate_time() {
            return create_time==null?"":create_time;
        }

        public String getFrom_name() {
            return from_name==null?"":from_name;
        }

        public String getFrom_user_id() {
            return from_user_id==null?"":from_user_id;
        }

        public String getGuestbook_type() {
            return guestbook_type==null?"":guestbook_type;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getLogo() {
            return logo==null?"":logo;
        }

        public String getProduct_id() {
            return product_id==null?"":product_id;
        }

        public String getProduct_name() {
            return product_name==null?"":product_name;
        }

        public String getReply_status() {
            return reply_status==null?"":reply_status;
        }

        public String getReply_time() {
            return reply_time==null?"":reply_time;
        }

        public String getReply_txt() {
            return reply_txt==null?"":reply_txt;
        }

        public String getTel() {
            return tel==null?"":tel;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public String getTo_name() {
            return to_name==null?"":to_name;
        }

        public String getTo_user_id() {
            return to_user_id==null?"":to_user_id;
        }

        public String getTxt() {
            return txt==null?"":txt;
        }

        public String getUinon_id() {
            return uinon_id==null?"":uinon_id;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setGuestbook_type(String guestbook_type) {
            this.guestbook_type = guestbook_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public void setReply_txt(String reply_txt) {
            this.reply_txt = reply_txt;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTo_name(String to_name) {
            this.to_name = to_name;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setUinon_id(String uinon_id) {
            this.uinon_id = uinon_id;
        }
    }
}
