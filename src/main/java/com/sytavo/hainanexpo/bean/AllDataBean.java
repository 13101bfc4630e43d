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

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One page of content records.
     */
    public static class DataDTO {
        private List<ContentDTOX> content;

        public List<ContentDTOX> getContent() {
            return content;
        }

        public void setContent(List<ContentDTOX> content) {
            this.content = content;
        }
    }
}
