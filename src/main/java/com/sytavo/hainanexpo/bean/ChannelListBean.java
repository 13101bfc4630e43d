package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the channel list query: code 200 is success.
 * String getters give "" for a value the reply left out.
 */
public class ChannelListBean {
    private int code;
    private List<DataDTOX> data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTOX> getData() {
        return data;
    }

    public void setData(List<DataDTOX> data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
