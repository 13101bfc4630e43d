/*
 * Holds one page of the intention order reply: the envelope with code and error text, DataBean
 * with the orders and the more-pages flag, and ListBean for one order. Strings map a missing value
 * to "", but code and hasNextPage are boxed and stay null when absent.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Reply of the intention order list: code 1 is success.
 * String getters give "" for a value the reply left out.
 */
public class ProductsIntentionOrderBean {
    /**
     * An Integer, not an int: getCode() == 1 unboxes it and throws NullPointerException when the
     * reply has no code, while Integer.valueOf(1).equals(getCode()) returns false instead.
     */
    private Integer code;
    private DataBean data;
    private String errorMsg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * One page of intention orders.
     */
    public static class DataBean {
        private List<ListBean> list;
        private Boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the stored list; since getList returns that list itself, a caller adding a
         * later page can either append to it or set a merged list here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        /**
         * One intention order; quotation_status is shown as sent.
         */
        public static class ListBean {
            private String id;
            private String product_id;
            private String product_name;
            private String user_id;
            private String company;
            private String buyer_name;
            private String quotation_status;
            private String create_time;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getProduct_id() {
                return product_id == null ? "" : product_id;
            }

            public String getProduct_name() {
                return product_name == null ? "" : product_name;
            }

            public String getUser_id() {
                return user_id == null ? "" : user_id;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            public String getBuyer_name() {
                return buyer_name == null ? "" : buyer_name;
            }

            public String getQuotation_status() {
                return quotation_status == null ? "" : quotation_status;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }
        }
    }
}
