package com.sytavo.hainanexpo.bean;

/**
 * The envelope of a ticket API reply, read before the body is handed on; code 2 means the
 * session has expired.
 * String getters give "" for a value the reply left out.
 */
public class ParamsBean {
    private int code;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }
}
