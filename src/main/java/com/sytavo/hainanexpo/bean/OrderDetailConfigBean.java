/*
 * Holds order-setup values as a mutable bean: a few string settings plus one nested ReceiptHistory
 * record with address, contact, tax and order fields. Nothing is computed here. Callers fill the
 * bean through setters and read it back through getters. In both classes every String getter
 * except getSeller_id turns a null field into an empty string, so readers can concatenate or
 * compare without null checks. getReceipt returns the reference exactly as stored. Numeric fields
 * have no such guard and read as 0 until set, because the class declares no constructor and relies
 * on Java defaults.
 */
package com.sytavo.hainanexpo.bean;

public class OrderDetailConfigBean {

    /**
     * These string settings stay null until their setter runs. Only the getters substitute an
     * empty string, so inside the class a null field still differs from one that was set to empty.
     */
    private String address_id;
    private String client_type;
    private String mc_id;
    private String payment_type;
    /**
     * May stay null, and getReceipt hands that null straight back. Callers must check it before
     * reading any address or tax field.
     */
    private ReceiptHistory receipt;
    private String receive_time;
    private String remark;


    /**
     * Null-to-empty pattern: a bean on which only setRemark was called returns "" here, not null.
     */
    public String getAddress_id() {
        return address_id == null ? "" : address_id;
    }

    public String getClient_type() {
        return client_type == null ? "" : client_type;
    }

    public String getMc_id() {
        return mc_id == null ? "" : mc_id;
    }

    public String getPayment_type() {
        return payment_type == null ? "" : payment_type;
    }

    public ReceiptHistory getReceipt() {
        return receipt;
    }

    public String getReceive_time() {
        return receive_time == null ? "" : receive_time;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Setters store the argument unchanged, including null or empty. No trimming or validation
     * happens, so any checks belong to the caller.
     */
    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Stores the reference, not a copy, so later changes made through that ReceiptHistory object
     * are visible via getReceipt.
     */
    public void setReceipt(ReceiptHistory receipt) {
        this.receipt = receipt;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static nested class, so it can be created without an outer instance. For each place level
     * (province, city, county, town) it holds an int id next to a String label.
     */
    public static class ReceiptHistory {

        /**
         * A long rather than an int, so it can hold values past 2147483647. It reads 0 until set.
         */
        private long add_time;
        private String bank_account;
        private String bank_name;
        private String city;
        /**
         * Each int id pairs with the String of the same prefix. An unset id reads 0, and the
         * getters do not distinguish that from a real 0.
         */
        private int city_id;
        private String county;
        private int county_id;
        private String detail_addr;
        private String goods_json;
        private String logi_code;
        private int logi_id;
        private String logi_name;
        private String member_email;
        private int member_id;
        private String member_mobile;
        private String member_name;
        /**
         * Held as an int, so any fractional part must already be removed or scaled by whoever sets
         * it. The setter accepts any int, negatives included.
         */
        private int order_price;
        private String order_sn;
        private String order_status;
        private String province;
        private int province_id;
        private String receipt_content;
        private String receipt_method;
        private String receipt_title;
        private String receipt_type;
        private String reg_addr;
        private String reg_tel;
        /**
         * Typed String like the other text fields, but its getter returns it without a null guard.
         */
        private String seller_id;
        private String seller_name;
        private int status;
        private String tax_no;
        private String town;
        private int town_id;
        private String uname;

        /**
         * Primitive getters return the raw value with no empty marker, so 0 stands for both unset
         * and zero.
         */
        public long getAdd_time() {
            return add_time;
        }

        public String getBank_account() {
            return bank_account == null ? "" : bank_account;
        }

        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCounty() {
            return county == null ? "" : county;
        }

        public int getCounty_id() {
            return county_id;
        }

        public String getDetail_addr() {
            return detail_addr == null ? "" : detail_addr;
        }

        /**
         * Returned as plain text. This bean does not parse it, so any structure inside is left to
         * the reader.
         */
        public String getGoods_json() {
            return goods_json == null ? "" : goods_json;
        }

        public String getLogi_code() {
            return logi_code == null ? "" : logi_code;
        }

        public int getLogi_id() {
            return logi_id;
        }

        public String getLogi_name() {
            return logi_name == null ? "" : logi_name;
        }

        public String getMember_email() {
            return member_email == null ? "" : member_email;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_mobile() {
            return member_mobile == null ? "" : member_mobile;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public int getOrder_price() {
            return order_price;
        }

        public String getOrder_sn() {
            return order_sn == null ? "" : order_sn;
        }

        public String getOrder_status() {
            return order_status == null ? "" : order_status;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getReceipt_content() {
            return receipt_content == null ? "" : receipt_content;
        }

        public String getReceipt_method() {
            return receipt_method == null ? "" : receipt_method;
        }

        public String getReceipt_title() {
            return receipt_title == null ? "" : receipt_title;
        }

        public String getReceipt_type() {
            return receipt_type == null ? "" : receipt_type;
        }

        public String getReg_addr() {
            return reg_addr == null ? "" : reg_addr;
        }

        public String getReg_tel() {
            return reg_tel == null ? "" : reg_tel;
        }

        /**
         * Returns null when never set, unlike the neighbouring getters that return "". Callers
         * that compare or concatenate this value must guard it.
         */
        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public int getStatus() {
            return status;
        }

        public String getTax_no() {
            return tax_no == null ? "" : tax_no;
        }

        public String getTown() {
            return town == null ? "" : town;
        }

        public int getTown_id() {
            return town_id;
        }

        public String getUname() {
            return uname == null ? "" : uname;
        }

        /**
         * Accepts any long, including 0 or negatives; no range check is made.
         */
        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCounty_id(int county_id) {
            this.county_id = county_id;
        }

        public void setDetail_addr(String detail_addr) {
            this.detail_addr = detail_addr;
        }

        public void setGoods_json(String goods_json) {
            this.goods_json = goods_json;
        }

        public void setLogi_code(String logi_code) {
            this.logi_code = logi_code;
        }

        public void setLogi_id(int logi_id) {
            this.logi_id = logi_id;
        }

        public void setLogi_name(String logi_name) {
            this.logi_name = logi_name;
        }

        public void setMember_email(String member_email) {
            this.member_email = member_email;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setReceipt_content(String receipt_content) {
            this.receipt_content = receipt_content;
        }

        public void setReceipt_method(String receipt_method) {
            this.receipt_method = receipt_method;
        }

        public void setReceipt_title(String receipt_title) {
            this.receipt_title = receipt_title;
        }

        public void setReceipt_type(String receipt_type) {
            this.receipt_type = receipt_type;
        }

        public void setReg_addr(String reg_addr) {
            this.reg_addr = reg_addr;
        }

        public void setReg_tel(String reg_tel) {
            this.reg_tel = reg_tel;
        }

        /**
         * Stores null as given. Together with getSeller_id, this means a null survives a
         * set-then-get round trip.
         */
        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTax_no(String tax_no) {
            this.tax_no = tax_no;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }

        /**
         * Like every setter here, it replaces only its own field. Partially filled records are
         * therefore allowed, and unset fields keep their defaults.
         */
        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
