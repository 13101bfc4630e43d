/*
 * Holds one page of bill-history entries, together with the paging numbers data_total, page_no and
 * page_size. Each entry is a DataDTO carrying counts, money amounts, start and end times, and an
 * optional list of ItemDTO sub-entries with the same field names. DataDTO also carries a local
 * showDetail flag that is not part of the other fields. Getters return stored values, apart from
 * DataDTO's String and list getters, which replace null with "" or an empty list.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史账单
 */

public class BillHistoryBean {

    /**
     * Unlike the list getters in DataDTO and in BillSellbackOrderBean, getData returns this field
     * unchanged. It is null until setData is called, so callers that iterate it must check for
     * null first.
     */
    private List<DataDTO> data;
    /**
     * These paging ints default to 0, and nothing here ties data_total to the size of data, so the
     * two can disagree.
     */
    private int data_total;
    private int page_no;
    private int page_size;

    public List<DataDTO> getData() {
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

    /**
     * One history entry. Its money fields are double, while the same-named fields in ItemDTO are
     * int, so values moved between the two levels need an explicit conversion.
     */
    public static class DataDTO {

        /**
         * The times are stored as raw longs with no conversion or check that start_time is at most
         * end_time.
         */
        private long end_time;
        /**
         * Money is held as double, so sums of values such as 0.1 and 0.2 give 0.30000000000000004
         * rather than exactly 0.3, and display code must round.
         */
        private double final_money;
        private String id;
        private List<ItemDTO> item;
        private String member_id;
        private String member_name;
        private int order_count;
        private double order_money;
        private double push_money;
        private int return_order_count;
        private double return_order_money;
        private double return_push_money;
        private String sn;
        private long start_time;
        private String total_id;

        /**
         * This flag defaults to false and is changed only by setShowDetail. Under JavaBean naming
         * its accessors isShowDetail and setShowDetail describe a property called showDetail, not
         * isShowDetail.
         */
        private boolean isShowDetail;

        public long getEnd_time() {
            return end_time;
        }

        public double getFinal_money() {
            return final_money;
        }

        public String getId() {
            return id == null?"":id;
        }

        /**
         * When item is null, a fresh empty list is returned and not stored. With item null,
         * getItem().add(x) followed by getItem().size() still gives 0, so only setItem adds
         * entries that persist.
         */
        public List<ItemDTO> getItem() {
            return item == null?new ArrayList<>():item;
        }

        public String getMember_id() {
            return member_id == null?"":member_id;
        }

        public String getMember_name() {
            return member_name == null?"":member_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public double getOrder_money() {
            return order_money;
        }

        public double getPush_money() {
            return push_money;
        }

        public int getReturn_order_count() {
            return return_order_count;
        }

        public double getReturn_order_money() {
            return return_order_money;
        }

        public double getReturn_push_money() {
            return return_push_money;
        }

        public String getSn() {
            return sn == null?"":sn;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getTotal_id() {
            return total_id == null?"":total_id;
        }

        public boolean isShowDetail() {
            return isShowDetail;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setFinal_money(double final_money) {
            this.final_money = final_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem(List<ItemDTO> item) {
            this.item = item;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public void setPush_money(double push_money) {
            this.push_money = push_money;
        }

        public void setReturn_order_count(int return_order_count) {
            this.return_order_count = return_order_count;
        }

        public void setReturn_order_money(double return_order_money) {
            this.return_order_money = return_order_money;
        }

        public void setReturn_push_money(double return_push_money) {
            this.return_push_money = return_push_money;
        }

        public void setShowDetail(boolean showDetail) {
            isShowDetail = showDetail;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setTotal_id(String total_id) {
            this.total_id = total_id;
        }

        /**
         * A sub-entry with the same field names as DataDTO, but with int ids and int money. None
         * of its getters substitutes for null, so getMember_name, getSn and getItem may return
         * null.
         */
        public static class ItemDTO {

            private long end_time;
            /**
             * The money fields are ints, so a fractional amount such as 12.5 cannot be stored
             * here, and arithmetic on them is integer arithmetic.
             */
            private int final_money;
            private int id;
            /**
             * This nested list has an unknown element type and is returned as stored, possibly
             * null.
             */
            private List<?> item;
            private int member_id;
            private String member_name;
            private int order_count;
            private int order_money;
            private int push_money;
            private int return_order_count;
            private int return_order_money;
            private int return_push_money;
            private String sn;
            private long start_time;
            private int total_id;

            public long getEnd_time() {
                return end_time;
            }

            public int getFinal_money() {
                return final_money;
            }

            public int getId() {
                return id;
            }

            public List<?> getItem() {
                return item;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public int getOrder_count() {
                return order_count;
            }

            public int getOrder_money() {
                return order_money;
            }

            public int getPush_money() {
                return push_money;
            }

            public int getReturn_order_count() {
                return return_order_count;
            }

            public int getReturn_order_money() {
                return return_order_money;
            }

            public int getReturn_push_money() {
                return return_push_money;
            }

            public String getSn() {
                return sn;
            }

            public long getStart_time() {
                return start_time;
            }

            public int getTotal_id() {
                return total_id;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setFinal_money(int final_money) {
                this.final_money = final_money;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem(List<?> item) {
                this.item = item;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setOrder_count(int order_count) {
                this.order_count = order_count;
            }

            public void setOrder_money(int order_money) {
                this.order_money = order_money;
            }

            public void setPush_money(int push_money) {
                this.push_money = push_money;
            }

            public void setReturn_order_count(int return_order_count) {
                this.return_order_count = return_order_count;
            }

            public void setReturn_order_money(int return_order_money) {
                this.return_order_money = return_order_money;
            }

            public void setReturn_push_money(int return_push_money) {
                this.return_push_money = return_push_money;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setTotal_id(int total_id) {
                this.total_id = total_id;
            }
        }
    }
}
