/*
 * A generic Serializable envelope for API responses. It holds a numeric code, three separate text
 * message fields, a typed payload, page data and a timestamp. page_data is the only field with a
 * setter.
 */
package com.sytavo.hainanexpo.base;

import java.io.Serializable;

public class Result<T> implements Serializable {
    private int code;
    private String msg;
    private String message;
    private String errorMsg;
    private T data;
    private String page_data;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * errorMsg, message, page_data and timestamp return "" when null, but getMsg returns null
     * unchanged, so callers must null-check msg themselves.
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage_data() {
        return page_data == null ? "" : page_data;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setPage_data(String page_data) {
        this.page_data = page_data;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
