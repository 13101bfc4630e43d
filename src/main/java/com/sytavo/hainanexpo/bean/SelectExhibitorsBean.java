package com.sytavo.hainanexpo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the attendee list: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class SelectExhibitorsBean {
    private int code;
    private DataDTO data;
    private String errorMsg;

    public int getCode() {
        return code;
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

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One attendee of the member. idtype "1" is the ID card; auditStatus "1" is approved, "-1" refused.
         * Serializable because the edit screen receives it in an Intent.
         */
        public static class ListDTO implements Serializable {
            private int id;
            private String name;
            private String mobile;
            private String idtype;
            private String idcode;
            private String country;
            private String nation;
            private String auditStatus;
            /**
             * Set on the phone only (the selection in the picker); the server does not send it.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIdtype() {
                return idtype == null ? "" : idtype;
            }

            public String getIdcode() {
                return idcode == null ? "" : idcode;
            }

            public void setIdcode(String idcode) {
                this.idcode = idcode;
            }

            public String getCountry() {
                return country == null ? "" : country;
            }

            public String getNation() {
                return nation == null ? "" : nation;
            }

            public String getAuditStatus() {
                return auditStatus == null ? "" : auditStatus;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
