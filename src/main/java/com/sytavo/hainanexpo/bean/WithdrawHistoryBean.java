/*
 * Holds one page of withdrawal records: the page number and size, a total count and a list of
 * DataDTO entries. Each entry carries the amount, remarks and times for the apply, inspect and
 * transfer stages, plus the member, a status, a nested BankParamsVoDTO with bank details and a
 * show-detail flag. String getters at every level map null to "", and getData maps a null list to
 * a new empty ArrayList; getBank_params_vo is the one getter that can return null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryBean {

    /**
     * The paging counts are plain ints that read 0 when unset; the bean does not check that the
     * list size agrees with page_size or data_total.
     */
    private int data_total;
    private int page_no;
    private int page_size;
    private List<DataDTO> data;

    /**
     * With no data set, a new empty list is made on each call, so adding to the result stores
     * nothing in the bean.
     */
    public List<DataDTO> getData() {
        return data==null?new ArrayList<>():data;
    }

    public int getData_total() {
        return data_total;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setData_total(int data_total) {
        this.data_total = data_total;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public static class DataDTO {

        /**
         * The amount is kept as text; sums or comparisons need the caller to parse it first.
         */
        private String apply_money;
        private String apply_remark;
        private String apply_time;
        /**
         * Unlike the String fields, this nested object has no default: getBank_params_vo returns
         * null when unset, so bank details should be read only after a null check.
         */
        private BankParamsVoDTO bank_params_vo;
        private String inspect_remark;
        private String inspect_time;
        private String member_id;
        /**
         * Separate from the member_name inside BankParamsVoDTO; the two can hold different values,
         * and neither setter changes the other.
         */
        private String member_name;
        /**
         * Status is text, so callers compare it as a String; when unset it reads as "".
         */
        private String status;
        private String transfer_remark;
        private String transfer_time;

        public String getApply_money() {
            return apply_money==null?"":apply_money;
        }

        public String getApply_remark() {
            return apply_remark==null?"":apply_remark;
        }

        public String getApply_time() {
            return apply_time==null?"":apply_time;
        }

        public BankParamsVoDTO getBank_params_vo() {
            return bank_params_vo;
        }

        public String getInspect_remark() {
            return inspect_remark==null?"":inspect_remark;
        }

        public String getInspect_time() {
            return inspect_time==null?"":inspect_time;
        }

        public String getMember_id() {
            return member_id==null?"":member_id;
        }

        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getTransfer_remark() {
            return transfer_remark==null?"":transfer_remark;
        }

        public String getTransfer_time() {
            return transfer_time==null?"":transfer_time;
        }

        public void setApply_money(String apply_money) {
            this.apply_money = apply_money;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setBank_params_vo(BankParamsVoDTO bank_params_vo) {
            this.bank_params_vo = bank_params_vo;
        }

        public void setInspect_remark(String inspect_remark) {
            this.inspect_remark = inspect_remark;
        }

        public void setInspect_time(String inspect_time) {
            this.inspect_time = inspect_time;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransfer_remark(String transfer_remark) {
            this.transfer_remark = transfer_remark;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        /**
         * Flag declared apart from the other fields; it starts false, changes only through
         * setShowDetail and belongs to each record separately.
         */
        private boolean isShowDetail;

        public boolean isShowDetail() {
            return isShowDetail;
        }

        public void setShowDetail(boolean showDetail) {
            isShowDetail = showDetail;
        }

        /**
         * A static type nested inside DataDTO, so outside code names it
         * WithdrawHistoryBean.DataDTO.BankParamsVoDTO; all four of its getters return "" for null.
         */
        public static class BankParamsVoDTO {

            private String bank_card;
            private String bank_name;
            private String member_name;
            private String opening_num;

            public String getBank_card() {
                return bank_card==null?"":bank_card;
            }

            public String getBank_name() {
                return bank_name==null?"":bank_name;
            }

            public String getMember_name() {
                return member_name==null?"":member_name;
            }

            public String getOpening_num() {
                return opening_num==null?"":opening_num;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setOpening_num(String opening_num) {
                this.opening_num = opening_num;
            }
        }
    }
}
