/*
 * Holds one page of point-change records: data_total, page_no and page_size describe the page, and
 * data holds the DataDTO entries. Each DataDTO records one change for a member, with operator,
 * reason, time, and two pairs of point type and amount. Unlike most getters in this class, getData
 * returns the stored list as is, so it can be null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

public class MemberPointsBean {

    /**
     * These three paging ints default to 0 when unset. Nothing checks that page_no or page_size
     * fall in any range, or that the size of data matches page_size.
     */
    private int data_total;
    private int page_no;
    private int page_size;
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        // There is no null guard, and no empty-list default is applied, so callers iterating the
        // result must handle null themselves.
        return data;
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

        private String id;
        private String member_id;
        private String operator;
        private String reason;
        private String time;
        private int grade_point_type;
        private int grade_point;
        private int consum_point_type;
        /**
         * consum_point is a String while grade_point is an int, so its getter falls back to "" and
         * callers that need a number must parse it and handle the empty case.
         */
        private String consum_point;

        public String getConsum_point() {
            return consum_point==null?"":consum_point;
        }

        public int getConsum_point_type() {
            return consum_point_type;
        }

        public int getGrade_point() {
            return grade_point;
        }

        public int getGrade_point_type() {
            return grade_point_type;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getMember_id() {
            return member_id==null?"":member_id;
        }

        public String getOperator() {
            return operator==null?"":operator;
        }

        public String getReason() {
            return reason==null?"":reason;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public void setConsum_point(String consum_point) {
            this.consum_point = consum_point;
        }

        public void setConsum_point_type(int consum_point_type) {
            this.consum_point_type = consum_point_type;
        }

        public void setGrade_point(int grade_point) {
            this.grade_point = grade_point;
        }

        public void setGrade_point_type(int grade_point_type) {
            this.grade_point_type = grade_point_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
