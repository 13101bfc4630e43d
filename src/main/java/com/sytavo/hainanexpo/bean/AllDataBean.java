package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the content page queries: code 200 is success, data holds the page.
 * String getters give "" for a value the reply left out.
 */
public class AllDataBean {
    private int code;
    private DataDTO data;
    private String message;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * One page of content records.
     */
    public static class DataDTO {
        private List<ContentDTOX> content;

        public List<ContentDTOX> getContent() {
            return content;
        }
    }
}
