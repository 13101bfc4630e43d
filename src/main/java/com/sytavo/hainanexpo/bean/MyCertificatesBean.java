/*
 * Holds one page of certificate records with a business result code, a business message and a
 * pager block. The outer object owns the pager and a list of DataBean entries, and each entry may
 * carry one ApplyCardRecipientInfoBean and a list of AttendeeTypeBean values. Every setter stores
 * the reference it is given, so a list passed to setData or setAttendeeType is shared with the
 * caller, and later changes to that list show through the getters. Only some String getters turn
 * null into an empty string; the rest, and all Integer getters, can return null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

public class MyCertificatesBean {


    /**
     * Boxed Integer, so it stays null when never set; comparing it with an int literal unboxes it
     * and throws NullPointerException in that case.
     */
    private Integer businessCode;
    private String businessMessage;
    private PagerBean pager;
    /**
     * Null until setData is called, and getData returns it as is, so callers iterating it must
     * check for null first.
     */
    private List<DataBean> data;

    public Integer getBusinessCode() {
        return businessCode;
    }

    public String getBusinessMessage() {
        return businessMessage;
    }

    public PagerBean getPager() {
        return pager;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setBusinessCode(Integer businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessMessage(String businessMessage) {
        this.businessMessage = businessMessage;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging figures exactly as received; nothing here derives skip or totalPage from the others,
     * so pageIndex 2 with pageSize 10 leaves skip null unless setSkip is called.
     */
    public static class PagerBean {

        private Integer pageIndex;
        private Integer pageSize;
        private Integer skip;
        private Integer totalCount;
        private Integer totalPage;

        public Integer getPageIndex() {
            return pageIndex;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getSkip() {
            return skip;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setSkip(Integer skip) {
            this.skip = skip;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * One certificate record. Four of its String getters (certificateStatus, collectionMethod,
     * expressStatus, receiveStatus) return an empty string instead of null, so callers can call
     * equals or length on them directly; the other String getters pass null through.
     */
    public static class DataBean {

        private ApplyCardRecipientInfoBean applyCardRecipientInfo;
        private String attendeeId;
        private String certificateStatus;
        private String collectionMethod;
        private String email;
        private String expressStatus;
        private String fullName;
        private String idNumber;
        private String idType;
        private String mobile;
        private String pkey;
        private String receiveStatus;
        private String status;
        private List<AttendeeTypeBean> attendeeType;

        public ApplyCardRecipientInfoBean getApplyCardRecipientInfo() {
            return applyCardRecipientInfo;
        }

        public String getAttendeeId() {
            return attendeeId;
        }

        public String getCertificateStatus() {
            // An unset status reads as "", so a check such as getCertificateStatus().equals(x)
            // does not throw on an unset field.
            return certificateStatus==null?"":certificateStatus;
        }

        /**
         * Reads this record's own collectionMethod field, which is separate from the one inside
         * applyCardRecipientInfo; setting one does not change the other.
         */
        public String getCollectionMethod() {
            return collectionMethod==null?"":collectionMethod;
        }

        public String getEmail() {
            return email;
        }

        public String getExpressStatus() {
            return expressStatus==null?"":expressStatus;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getIdType() {
            return idType;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPkey() {
            return pkey;
        }

        public String getReceiveStatus() {
            return receiveStatus==null?"":receiveStatus;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored list reference or null; there is no empty-list fallback here, unlike
         * the status getters.
         */
        public List<AttendeeTypeBean> getAttendeeType() {
            return attendeeType;
        }

        public void setApplyCardRecipientInfo(ApplyCardRecipientInfoBean applyCardRecipientInfo) {
            this.applyCardRecipientInfo = applyCardRecipientInfo;
        }

        public void setAttendeeId(String attendeeId) {
            this.attendeeId = attendeeId;
        }

        public void setCertificateStatus(String certificateStatus) {
            this.certificateStatus = certificateStatus;
        }

        public void setCollectionMethod(String collectionMethod) {
            this.collectionMethod = collectionMethod;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpressStatus(String expressStatus) {
            this.expressStatus = expressStatus;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPkey(String pkey) {
            this.pkey = pkey;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAttendeeType(List<AttendeeTypeBean> attendeeType) {
            this.attendeeType = attendeeType;
        }

        /**
         * Wraps a single collectionMethod value whose getter also maps null to "", but the wrapper
         * object itself can still be null from getApplyCardRecipientInfo.
         */
        public static class ApplyCardRecipientInfoBean {

            private String collectionMethod;

            public String getCollectionMethod() {
                return collectionMethod==null?"":collectionMethod;
            }

            public void setCollectionMethod(String collectionMethod) {
                this.collectionMethod = collectionMethod;
            }
        }

        /**
         * Plain triple of attendee type strings; all three getters can return null.
         */
        public static class AttendeeTypeBean {

            private String attendeeTypeId;
            private String attendeeTypeName;
            private String rolesType;

            public String getAttendeeTypeId() {
                return attendeeTypeId;
            }

            public String getAttendeeTypeName() {
                return attendeeTypeName;
            }

            public String getRolesType() {
                return rolesType;
            }

            public void setAttendeeTypeId(String attendeeTypeId) {
                this.attendeeTypeId = attendeeTypeId;
            }

            public void setAttendeeTypeName(String attendeeTypeName) {
                this.attendeeTypeName = attendeeTypeName;
            }

            public void setRolesType(String rolesType) {
                this.rolesType = rolesType;
            }
        }
    }
}
