package com.sytavo.hainanexpo.bean;

/**
 * Reply of the collection count query: code 1 is success, data is the count.
 * String getters give "" for a value the reply left out.
 */
public class CollectCountBean {
    private int code;
    private int data;
    private String message;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
