/*
 * Holds one response: a status code, an error message and a list of DataBean entries, each
 * carrying two company strings. Getters replace a null String with "" and a null list with a new
 * empty ArrayList, while getCode passes null through.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ZJProductBean {

    private Integer code;
    private String errorMsg;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        // A null list gives a fresh, unstored empty list on each call, so items added to it are
        // lost; a stored list is returned as the same object, with no copy.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public String getErrorMsg() {
        if (errorMsg == null) {
            return "";
        }
        return errorMsg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataBean {

        private String fromcompany;
        private String tocompany;

        public String getFromcompany() {
            // A missing value reads as "", so an absent company and an empty one look the same.
            if (fromcompany == null) {
                return "";
            }
            return fromcompany;
        }

        public String getTocompany() {
            if (tocompany == null) {
                return "";
            }
            return tocompany;
        }

        public void setFromcompany(String fromcompany) {
            this.fromcompany = fromcompany;
        }

        public void setTocompany(String tocompany) {
            this.tocompany = tocompany;
        }
    }
}
