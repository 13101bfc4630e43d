/*
 * A nested tree of plain data holders. The outer object has a numeric code, an error message and
 * one DataBean. The DataBean has a business code and message, a PagerBean and a list of DataBean1
 * records. Each record has identity, contact and status strings, one ApplyCardRecipientInfoBean
 * and a list of AttendeeTypeBean entries. No class holds logic beyond getters and setters. String
 * getters return an empty string and list getters return a new empty ArrayList when the field is
 * null, while Integer and nested-object getters return the stored value, null included.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class MyCertificatesBean2 {

    /**
     * This is an Integer rather than an int, so it stays null until set and getCode returns that
     * null; unboxing it into an int, as in a comparison with a number, throws
     * NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        // Null becomes an empty string, so callers can show or compare the message without a null
        // check but cannot tell an unset message from an empty one.
        return errorMsg == null ? "" : errorMsg;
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
     * Second level of the tree, holding a business code and message kept apart from the outer code
     * and errorMsg, plus paging figures and the record list.
     */
    public static class DataBean {

        private Integer businessCode;
        private String businessMessage;
        private PagerBean pager;
        private List<DataBean1> data;

        public Integer getBusinessCode() {
            return businessCode;
        }

        public String getBusinessMessage() {
            return businessMessage == null ? "" : businessMessage;
        }

        public List<DataBean1> getData() {
            // When the field is null, a new ArrayList is built on each call and never stored, so
            // items added to it are lost and two calls return different objects; once setData has
            // stored a list, that same list is returned and changes to it show in the bean.
            return data == null ? new ArrayList<>() : data;
        }

        public PagerBean getPager() {
            // Unlike the list getter, this returns null when no pager was set, so callers must
            // check it before reading page figures.
            return pager;
        }

        public void setBusinessCode(Integer businessCode) {
            this.businessCode = businessCode;
        }

        public void setBusinessMessage(String businessMessage) {
            this.businessMessage = businessMessage;
        }

        public void setData(List<DataBean1> data) {
            this.data = data;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }

        /**
         * One record in the list; every String getter here maps null to an empty string.
         */
        public static class DataBean1 {

            /**
             * Has no default, so getApplyCardRecipientInfo returns null when unset.
             */
            private ApplyCardRecipientInfoBean applyCardRecipientInfo;
            private String attendeeId;
            private String certificateStatus;
            /**
             * Independent of the collectionMethod field inside ApplyCardRecipientInfoBean; setting
             * one leaves the other unchanged, so the two may differ.
             */
            private String collectionMethod;
            private String email;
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
                return attendeeId == null ? "" : attendeeId;
            }

            public String getCertificateStatus() {
                return certificateStatus == null ? "" : certificateStatus;
            }

            public String getCollectionMethod() {
                return collectionMethod == null ? "" : collectionMethod;
            }

            public String getEmail() {
                return email == null ? "" : email;
            }

            public String getFullName() {
                return fullName == null ? "" : fullName;
            }

            public String getIdNumber() {
                return idNumber == null ? "" : idNumber;
            }

            public String getIdType() {
                return idType == null ? "" : idType;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getPkey() {
                return pkey == null ? "" : pkey;
            }

            public String getReceiveStatus() {
                return receiveStatus == null ? "" : receiveStatus;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public List<AttendeeTypeBean> getAttendeeType() {
                // Same rule as the outer list getter: a null field yields a fresh, unsaved empty
                // list on each call.
                return attendeeType == null ? new ArrayList<>() : attendeeType;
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
             * Wraps a single string whose getter, like the record's own collectionMethod getter,
             * returns an empty string for null.
             */
            public static class ApplyCardRecipientInfoBean {

                private String collectionMethod;

                public String getCollectionMethod() {
                    return collectionMethod == null ? "" : collectionMethod;
                }

                public void setCollectionMethod(String collectionMethod) {
                    this.collectionMethod = collectionMethod;
                }
            }

            /**
             * One attendee-type entry whose id, name and rolesType are each read back as an empty
             * string when null.
             */
            public static class AttendeeTypeBean {

                private String attendeeTypeId;
                private String attendeeTypeName;
                private String rolesType;

                public String getAttendeeTypeId() {
                    return attendeeTypeId == null ? "" : attendeeTypeId;
                }

                public String getAttendeeTypeName() {
                    return attendeeTypeName == null ? "" : attendeeTypeName;
                }

                public String getRolesType() {
                    return rolesType == null ? "" : rolesType;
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

        /**
         * Paging figures are stored as given, and no getter derives or checks one from another, so
         * totalPage and skip are only as consistent as the values set; each returns null when
         * unset.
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
    }
}
