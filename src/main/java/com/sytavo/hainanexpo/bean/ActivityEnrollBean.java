/*
 * Pairs a nested record of enrollment details with a session key string. Every String getter here,
 * in the outer class and in the nested one, turns a null field into an empty string, so reading a
 * text value never yields null. Only getBean can return null, when no nested record has been set.
 * Setters store their values as given, with no checks.
 */
package com.sytavo.hainanexpo.bean;

public class ActivityEnrollBean {

    private BeanBean bean;
    private String sessionKey;

    /**
     * Returns the nested record with no default, so callers must check for null before calling its
     * getters; a bean that never went through setBean leaves this field null.
     */
    public BeanBean getBean() {
        return bean;
    }

    /**
     * An unset key reads as an empty string, so a caller cannot tell a missing key from one set to
     * "".
     */
    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    /**
     * Passing null here makes getBean return null again, unlike the String fields, which read back
     * as empty strings.
     */
    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Flat holder of fifteen String fields, each with a matching getter and setter; no field is
     * validated or derived from another.
     */
    public static class BeanBean {
        private String company;
        private String contacts;
        private String contactsCompany;
        private String tel;
        private String hdproType;
        private String productImgUrl;
        private String identityType;
        private String exhibitionHall;
        private String hdpurchaserType;
        private String activityTitile;
        private String post;
        private String hdSector;
        private String hdpurchType;
        private String productName;
        private String sourceId;

        /**
         * Each getter in this class returns "" for a null field, so a newly built instance reads
         * as all empty strings.
         */
        public String getCompany() {
            return company == null ? "" : company;
        }

        public String getContacts() {
            return contacts == null ? "" : contacts;
        }

        public String getContactsCompany() {
            return contactsCompany == null ? "" : contactsCompany;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getHdproType() {
            return hdproType == null ? "" : hdproType;
        }

        public String getProductImgUrl() {
            return productImgUrl == null ? "" : productImgUrl;
        }

        public String getIdentityType() {
            return identityType == null ? "" : identityType;
        }

        public String getExhibitionHall() {
            return exhibitionHall == null ? "" : exhibitionHall;
        }

        public String getHdpurchaserType() {
            return hdpurchaserType == null ? "" : hdpurchaserType;
        }

        public String getActivityTitile() {
            return activityTitile == null ? "" : activityTitile;
        }

        public String getPost() {
            return post == null ? "" : post;
        }

        public String getHdSector() {
            return hdSector == null ? "" : hdSector;
        }

        public String getHdpurchType() {
            return hdpurchType == null ? "" : hdpurchType;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getSourceId() {
            return sourceId == null ? "" : sourceId;
        }

        /**
         * Setters accept null; the null only shows up as "" through the matching getter.
         */
        public void setCompany(String company) {
            this.company = company;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setContactsCompany(String contactsCompany) {
            this.contactsCompany = contactsCompany;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setHdproType(String hdproType) {
            this.hdproType = hdproType;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public void setExhibitionHall(String exhibitionHall) {
            this.exhibitionHall = exhibitionHall;
        }

        public void setHdpurchaserType(String hdpurchaserType) {
            this.hdpurchaserType = hdpurchaserType;
        }

        public void setActivityTitile(String activityTitile) {
            this.activityTitile = activityTitile;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public void setHdSector(String hdSector) {
            this.hdSector = hdSector;
        }

        public void setHdpurchType(String hdpurchType) {
            this.hdpurchType = hdpurchType;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }

}
