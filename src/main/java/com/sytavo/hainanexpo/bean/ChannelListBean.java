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

    public List<DataDTOX> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }
}
