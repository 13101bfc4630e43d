package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the guide content list: code 200 is success.
 * String getters give "" for a value the reply left out.
 */
public class GuidedTourBean {
    private int code;
    private List<DataDTO> data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * One guide entry (a hall or map) with its picture.
     */
    public static class DataDTO {
        private int id;
        private String title;
        private ReDataDTO reData;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ReDataDTO getReData() {
            return reData;
        }

        /**
         * The picture of the entry; fileUrl may be relative to the CMS host.
         */
        public static class ReDataDTO {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl == null ? "" : fileUrl;
            }
        }
    }
}
