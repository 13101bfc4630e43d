package com.sytavo.hainanexpo.bean;

/**
 * Reply of the one-tap login number query: code "0" is success, mobile is the number.
 * String getters give "" for a value the reply left out.
 */
public class SubmailBean {
    private String code;
    private String msg;
    private String mobile;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}
