/*
 * Holds a page of order records, with page number, page size and total count kept as primitive
 * ints that read 0 when never set. Each DataDTO entry is one order with receipt title, type,
 * content and tax number fields, member and seller fields, address parts and an order_sku_list of
 * OrderSkuListDTO line items. The top-level and DataDTO getters return fields exactly as stored,
 * so their Strings, Objects and lists may come back null. OrderSkuListDTO instead maps nulls to an
 * empty string or a new empty list in most of its getters. Setters keep the references they are
 * given without copying.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceListBean {


    /**
     * Null until setData is called; unlike the line-item getters below, getData has no empty-list
     * fallback.
     */
    private List<DataDTO> data;
    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int page_no;
    private int page_size;
    /**
     * Stored independently of data; the list size and this total are not checked against each
     * other, so data may hold 10 entries while data_total is 37.
     */
    private int data_total;

    public List<DataDTO> getData() {
        return data;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getData_total() {
        return data_total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setData_total(int data_total) {
        this.data_total = data_total;
    }

    /**
     * One order entry. Fields typed Object can hold a value of any type, and their getters return
     * exactly what was stored, so callers must check for null and the runtime type before casting.
     */
    public static class DataDTO {

        private String add_time;
        /**
         * Declared Object rather than String, so a caller expecting text must test with instanceof
         * or convert it; String.valueOf on a null value yields the text "null", not an empty
         * string.
         */
        private Object bank_account;
        private Object bank_name;
        /**
         * The address parts from province down to town, with their ids, are all Object and are
         * neither filled in nor joined by this class; a caller building an address must handle
         * null for each one.
         */
        private Object city;
        private Object city_id;
        private Object county;
        private Object county_id;
        private Object detail_addr;
        private Object elec_file_list;
        /**
         * Kept as a raw String; nothing in this class parses it.
         */
        private String goods_json;
        private String history_id;
        private Object logi_code;
        private Object logi_id;
        private Object logi_name;
        private String member_email;
        private String member_id;
        private String member_mobile;
        private Object member_name;
        /**
         * Primitive int, so it holds whole numbers only and reads 0 both when unset and when
         * explicitly zero.
         */
        private int order_price;
        /**
         * Returned as stored and possibly null; the empty-list fallback exists only inside
         * OrderSkuListDTO, not for this list.
         */
        private List<OrderSkuListDTO> order_sku_list;
        private String order_sn;
        private String order_status;
        private Object province;
        private Object province_id;
        /**
         * receipt_title, receipt_type, receipt_content and tax_no are Strings returned as stored,
         * while receipt_method next to them is an Object.
         */
        private String receipt_content;
        private Object receipt_method;
        private String receipt_title;
        private String receipt_type;
        private Object reg_addr;
        private Object reg_tel;
        private String seller_id;
        private String seller_name;
        /**
         * Numeric status, separate from the String order_status above; the two are stored and read
         * independently.
         */
        private int status;
        private String tax_no;
        private Object town;
        private Object town_id;
        private String uname;

        public String getAdd_time() {
            return add_time;
        }

        public Object getBank_account() {
            return bank_account;
        }

        public Object getBank_name() {
            return bank_name;
        }

        public Object getCity() {
            return city;
        }

        public Object getCity_id() {
            return city_id;
        }

        public Object getCounty() {
            return county;
        }

        public Object getCounty_id() {
            return county_id;
        }

        public Object getDetail_addr() {
            return detail_addr;
        }

        public Object getElec_file_list() {
            return elec_file_list;
        }

        public String getGoods_json() {
            return goods_json;
        }

        public String getHistory_id() {
            return history_id;
        }

        public Object getLogi_code() {
            return logi_code;
        }

        public Object getLogi_id() {
            return logi_id;
        }

        public Object getLogi_name() {
            return logi_name;
        }

        public String getMember_email() {
            return member_email;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public Object getMember_name() {
            return member_name;
        }

        public int getOrder_price() {
            return order_price;
        }

        public List<OrderSkuListDTO> getOrder_sku_list() {
            return order_sku_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public Object getProvince() {
            return province;
        }

        public Object getProvince_id() {
            return province_id;
        }

        public String getReceipt_content() {
            return receipt_content;
        }

        public Object getReceipt_method() {
            return receipt_method;
        }

        public String getReceipt_title() {
            return receipt_title;
        }

        public String getReceipt_type() {
            return receipt_type;
        }

        public Object getReg_addr() {
            return reg_addr;
        }

        public Object getReg_tel() {
            return reg_tel;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getStatus() {
            return status;
        }

        public String getTax_no() {
            return tax_no;
        }

        public Object getTown() {
            return town;
        }

        public Object getTown_id() {
            return town_id;
        }

        public String getUname() {
            return uname;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBank_account(Object bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_name(Object bank_name) {
            this.bank_name = bank_name;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setCity_id(Object city_id) {
            this.city_id = city_id;
        }

        public void setCounty(Object county) {
            this.county = county;
        }

        public void setCounty_id(Object county_id) {
            this.county_id = county_id;
        }

        public void setDetail_addr(Object detail_addr) {
            this.detail_addr = detail_addr;
        }

        public void setElec_file_list(Object elec_file_list) {
            this.elec_file_list = elec_file_list;
        }

        public void setGoods_json(String goods_json) {
            this.goods_json = goods_json;
        }

        public void setHistory_id(String history_id) {
            this.history_id = history_id;
        }

        public void setLogi_code(Object logi_code) {
            this.logi_code = logi_code;
        }

        public void setLogi_id(Object logi_id) {
            this.logi_id = logi_id;
        }

        public void setLogi_name(Object logi_name) {
            this.logi_name = logi_name;
        }

        public void setMember_email(String member_email) {
            this.member_email = member_email;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public void setMember_name(Object member_name) {
            this.member_name = member_name;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public void setOrder_sku_list(List<OrderSkuListDTO> order_sku_list) {
            this.order_sku_list = order_sku_list;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public void setProvince_id(Object province_id) {
            this.province_id = province_id;
        }

        public void setReceipt_content(String receipt_content) {
            this.receipt_content = receipt_content;
        }

        public void setReceipt_method(Object receipt_method) {
            this.receipt_method = receipt_method;
        }

        public void setReceipt_title(String receipt_title) {
            this.receipt_title = receipt_title;
        }

        public void setReceipt_type(String receipt_type) {
            this.receipt_type = receipt_type;
        }

        public void setReg_addr(Object reg_addr) {
            this.reg_addr = reg_addr;
        }

        public void setReg_tel(Object reg_tel) {
            this.reg_tel = reg_tel;
        }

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

        public void setTown(Object town) {
            this.town = town;
        }

        public void setTown_id(Object town_id) {
            this.town_id = town_id;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * One line item. Its String getters return "" instead of null, so prices and quantities,
         * which are held as Strings, can go straight to display; an empty string still makes
         * Integer.parseInt or Double.parseDouble throw NumberFormatException, so parsing needs its
         * own check.
         */
        public static class OrderSkuListDTO {

            private String sku_id;
            private String snapshot_id;
            private String cat_id;
            private String goods_id;
            private String goods_image;
            private String seller_name;
            private String seller_id;
            /**
             * Quantity as a String, while num below is an int; the two are separate fields and
             * neither is derived from the other.
             */
            private String purchase_num;
            private String name;
            private String sku_sn;
            /**
             * Price values in this class are Strings such as "19.90"; any arithmetic on them needs
             * a parse step, and an unset value arrives as "".
             */
            private String purchase_price;
            private String actual_pay_total;
            private String subtotal;
            private String original_price;
            private Object goods_operate_allowable_vo;
            /**
             * Primitive ints read 0 when not set.
             */
            private int point;
            private int num;
            private List<?> promotion_tags;
            private List<?> group_list;
            private Object single_list;
            /**
             * Primitive double, reads 0.0 when not set.
             */
            private double goods_weight;
            private Object promotion_type;
            private String complain_status;
            private String complain_id;
            private Object spec_list;
            private String service_status;

            public String getSku_id() {
                // Same null-to-empty pattern as the other String getters of this class.
                return sku_id==null?"":sku_id;
            }

            public String getSnapshot_id() {
                return snapshot_id==null?"":snapshot_id;
            }

            public String getCat_id() {
                return cat_id==null?"":cat_id;
            }

            public String getGoods_id() {
                return goods_id==null?"":goods_id;
            }

            public String getGoods_image() {
                return goods_image==null?"":goods_image;
            }

            public String getSeller_name() {
                return seller_name==null?"":seller_name;
            }

            public String getSeller_id() {
                return seller_id==null?"":seller_id;
            }

            public String getPurchase_num() {
                return purchase_num==null?"":purchase_num;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getSku_sn() {
                return sku_sn==null?"":sku_sn;
            }

            public String getPurchase_price() {
                return purchase_price==null?"":purchase_price;
            }

            public String getActual_pay_total() {
                return actual_pay_total==null?"":actual_pay_total;
            }

            public String getSubtotal() {
                return subtotal==null?"":subtotal;
            }

            public String getOriginal_price() {
                return original_price==null?"":original_price;
            }

            public Object getGoods_operate_allowable_vo() {
                return goods_operate_allowable_vo;
            }

            public int getPoint() {
                return point;
            }

            public int getNum() {
                return num;
            }

            public List<?> getPromotion_tags() {
                // When the field is null a fresh ArrayList is returned on each call and is not
                // written back, so the result is never null but two calls give different lists.
                // The wildcard type means elements can only be read as Object.
                return promotion_tags==null?new ArrayList<>():promotion_tags;
            }

            public List<?> getGroup_list() {
                // Same fallback as getPromotion_tags: a new empty list per call while the field is
                // unset.
                return group_list==null?new ArrayList<>():group_list;
            }

            public Object getSingle_list() {
                // Returns the String "" when unset, so the runtime type of the result can differ
                // from that of a stored value; a caller casting it to a list gets
                // ClassCastException in the unset case.
                return single_list==null?"":single_list;
            }

            public double getGoods_weight() {
                return goods_weight;
            }

            public Object getPromotion_type() {
                // Unlike the list getters above, this Object getter, like getSpec_list and
                // getGoods_operate_allowable_vo, passes null through.
                return promotion_type;
            }

            public String getComplain_status() {
                return complain_status==null?"":complain_status;
            }

            public String getComplain_id() {
                return complain_id==null?"":complain_id;
            }

            public Object getSpec_list() {
                return spec_list;
            }

            public String getService_status() {
                return service_status==null?"":service_status;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSnapshot_id(String snapshot_id) {
                this.snapshot_id = snapshot_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSku_sn(String sku_sn) {
                this.sku_sn = sku_sn;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public void setActual_pay_total(String actual_pay_total) {
                this.actual_pay_total = actual_pay_total;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public void setGoods_operate_allowable_vo(Object goods_operate_allowable_vo) {
                this.goods_operate_allowable_vo = goods_operate_allowable_vo;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPromotion_tags(List<?> promotion_tags) {
                // Stores the given list itself; passing null puts getPromotion_tags back on its
                // empty-list fallback.
                this.promotion_tags = promotion_tags;
            }

            public void setGroup_list(List<?> group_list) {
                this.group_list = group_list;
            }

            public void setSingle_list(Object single_list) {
                this.single_list = single_list;
            }

            public void setGoods_weight(double goods_weight) {
                this.goods_weight = goods_weight;
            }

            public void setPromotion_type(Object promotion_type) {
                this.promotion_type = promotion_type;
            }

            public void setComplain_status(String complain_status) {
                this.complain_status = complain_status;
            }

            public void setComplain_id(String complain_id) {
                this.complain_id = complain_id;
            }

            public void setSpec_list(Object spec_list) {
                this.spec_list = spec_list;
            }

            public void setService_status(String service_status) {
                this.service_status = service_status;
            }
        }
    }
}
