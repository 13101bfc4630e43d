package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the exchanged business cards query: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class MyReceiveCardsBean {
    private int code;
    private DataBean data;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * One page of cards.
     */
    public static class DataBean {
        private List<BusinessCardBean.DataBean> list;
        private Boolean hasNextPage;

        public List<BusinessCardBean.DataBean> getList() {
            return list;
        }

        public void setList(List<BusinessCardBean.DataBean> list) {
            this.list = list;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }
    }
}
