/*
 * Holds a result made of a numeric code, an error message and a nested data object that carries a
 * list of strings.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCompanyBean {
    /**
     * A boxed Integer that stays null until set. Comparing getCode() with an int literal unboxes
     * it and throws NullPointerException when the code is absent. getData likewise returns null
     * until set.
     */
    private Integer code;
    private String errorMsg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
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

    public static class DataBean {
        private List<String> list;

        /**
         * An unset list comes back as a new empty ArrayList that is not kept, so anything added to
         * it is discarded.
         */
        public List<String> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
