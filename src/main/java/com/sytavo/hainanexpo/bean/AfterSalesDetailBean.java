/*
 * Holds one record as a tree of plain mutable objects: the outer bean keeps scalar fields and
 * lists, and seven static nested classes (one of which nests FormDTO) hold flag, address, goods,
 * image, logistics, log and refund data. Nothing here computes or validates; setters store what
 * they are given, and getters decide what a caller sees for unset values. The outer bean,
 * ChangeInfoDTO, GoodsListDTO, ImagesDTO and the String fields of RefundInfoDTO turn null into ""
 * or a new empty list. LogiListDTO, FormDTO, LogsDTO and every object-typed getter return the
 * stored value, null included.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情
 */
public class AfterSalesDetailBean {

    /**
     * Unlike the String and list fields below, this nested object gets no fallback in its getter,
     * so it stays null until setAllowable is called and callers must test it before reading any
     * flag.
     */
    private AllowableDTO allowable;
    /**
     * Every String field of this class reads back through a getter that swaps null for "", so a
     * caller cannot tell an unset value from one explicitly set to the empty string.
     */
    private String apply_vouchers;
    private String audit_remark;
    private ChangeInfoDTO change_info;
    private String create_channel;
    private String create_time;
    private String disabled;
    /**
     * Typed as Object, so the getter returns whatever was stored with no cast or default; code
     * reading it has to check the runtime type and null itself.
     */
    private Object express_info;
    /**
     * Reuses the nested type declared in AfterSalesApplyBean rather than one of the classes below,
     * so a change to that class changes what this field can hold.
     */
    private AfterSalesApplyBean.GiftListDTO gift_list;
    private String goods_json;
    /**
     * The four list fields share one rule: a null list reads back as a new empty ArrayList, while
     * a non-null list is returned as the same reference that was set.
     */
    private List<GoodsListDTO> goods_list;
    private String id;
    private List<ImagesDTO> images;
    private List<LogiListDTO> logi_list;
    private List<LogsDTO> logs;
    private String member_id;
    private String member_name;
    private String mobile;
    private String new_order_sn;
    private String order_payment_type;
    private String order_ship_status;
    private String order_sn;
    private String problem_desc;
    private String reason;
    private RefundInfoDTO refund_info;
    private String refund_remark;
    private String return_addr;
    /**
     * Held as a String, so numeric use needs parsing; because the getter yields "" when unset,
     * Integer.parseInt(getReturn_num()) on a fresh bean throws NumberFormatException rather than
     * returning 0.
     */
    private String return_num;
    private String seller_id;
    private String seller_name;
    private String service_status;
    private String service_status_text;
    private String service_type;
    private String service_type_text;
    private String sku_id;
    private String sn;
    private String stock_remark;

    /**
     * Returns the stored reference as is, which is null on a bean whose setter was never called;
     * any isAllow_ call on that result then throws NullPointerException.
     */
    public AllowableDTO getAllowable() {
        return allowable;
    }

    public String getApply_vouchers() {
        // The pattern used by each String getter here: with no set, or after
        // setApply_vouchers(null), this returns ""; after setApply_vouchers("x") it returns that
        // same "x".
        return apply_vouchers == null ? "" : apply_vouchers;
    }

    public String getAudit_remark() {
        return audit_remark == null ? "" : audit_remark;
    }

    public ChangeInfoDTO getChange_info() {
        return change_info;
    }

    public String getCreate_channel() {
        return create_channel == null ? "" : create_channel;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getDisabled() {
        return disabled == null ? "" : disabled;
    }

    /**
     * No default is applied, so this may return null or an object of any type.
     */
    public Object getExpress_info() {
        return express_info;
    }

    public AfterSalesApplyBean.GiftListDTO getGift_list() {
        return gift_list;
    }

    public String getGoods_json() {
        return goods_json == null ? "" : goods_json;
    }

    /**
     * When goods_list is null the ArrayList built here is not stored, so each call gives a
     * different empty list and anything added to it is lost; once a list has been set, additions
     * through this getter do reach the bean because the field itself is returned.
     */
    public List<GoodsListDTO> getGoods_list() {
        return goods_list == null ? new ArrayList<>() : goods_list;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Same behaviour as getGoods_list: a new, unstored empty list when unset, the held list itself
     * when set.
     */
    public List<ImagesDTO> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    /**
     * Returns the held logistics list or, when null, a new unstored empty one; its LogiListDTO
     * elements do not get the empty-string defaults of this class.
     */
    public List<LogiListDTO> getLogi_list() {
        return logi_list == null ? new ArrayList<>() : logi_list;
    }

    /**
     * Falls back to a new empty list when unset; the LogsDTO entries inside still return raw,
     * possibly null, values.
     */
    public List<LogsDTO> getLogs() {
        return logs == null ? new ArrayList<>() : logs;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getNew_order_sn() {
        return new_order_sn == null ? "" : new_order_sn;
    }

    public String getOrder_payment_type() {
        return order_payment_type == null ? "" : order_payment_type;
    }

    public String getOrder_ship_status() {
        return order_ship_status == null ? "" : order_ship_status;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getProblem_desc() {
        return problem_desc == null ? "" : problem_desc;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    /**
     * No default; null until setRefund_info is called, so reaching getRefund_price() through this
     * getter needs a null check first.
     */
    public RefundInfoDTO getRefund_info() {
        return refund_info;
    }

    public String getRefund_remark() {
        return refund_remark == null ? "" : refund_remark;
    }

    public String getReturn_addr() {
        return return_addr == null ? "" : return_addr;
    }

    public String getReturn_num() {
        return return_num == null ? "" : return_num;
    }

    public String getSeller_id() {
        return seller_id == null ? "" : seller_id;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public String getService_status() {
        return service_status == null ? "" : service_status;
    }

    public String getService_status_text() {
        return service_status_text == null ? "" : service_status_text;
    }

    public String getService_type() {
        return service_type == null ? "" : service_type;
    }

    public String getService_type_text() {
        return service_type_text == null ? "" : service_type_text;
    }

    public String getSku_id() {
        return sku_id == null ? "" : sku_id;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getStock_remark() {
        return stock_remark == null ? "" : stock_remark;
    }

    /**
     * Each setter stores its argument unchanged, accepting null and empty values alike; no copy is
     * made, so setters taking lists or nested objects share the caller's instance.
     */
    public void setAllowable(AllowableDTO allowable) {
        this.allowable = allowable;
    }

    public void setApply_vouchers(String apply_vouchers) {
        this.apply_vouchers = apply_vouchers;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public void setChange_info(ChangeInfoDTO change_info) {
        this.change_info = change_info;
    }

    public void setCreate_channel(String create_channel) {
        this.create_channel = create_channel;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setExpress_info(Object express_info) {
        this.express_info = express_info;
    }

    public void setGift_list(AfterSalesApplyBean.GiftListDTO gift_list) {
        this.gift_list = gift_list;
    }

    public void setGoods_json(String goods_json) {
        this.goods_json = goods_json;
    }

    /**
     * The list is kept by reference, so later edits the caller makes to it show up through
     * getGoods_list.
     */
    public void setGoods_list(List<GoodsListDTO> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setLogi_list(List<LogiListDTO> logi_list) {
        this.logi_list = logi_list;
    }

    public void setLogs(List<LogsDTO> logs) {
        this.logs = logs;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_order_sn(String new_order_sn) {
        this.new_order_sn = new_order_sn;
    }

    public void setOrder_payment_type(String order_payment_type) {
        this.order_payment_type = order_payment_type;
    }

    public void setOrder_ship_status(String order_ship_status) {
        this.order_ship_status = order_ship_status;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setProblem_desc(String problem_desc) {
        this.problem_desc = problem_desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefund_info(RefundInfoDTO refund_info) {
        this.refund_info = refund_info;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    public void setReturn_addr(String return_addr) {
        this.return_addr = return_addr;
    }

    public void setReturn_num(String return_num) {
        this.return_num = return_num;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }

    public void setService_status_text(String service_status_text) {
        this.service_status_text = service_status_text;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setService_type_text(String service_type_text) {
        this.service_type_text = service_type_text;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStock_remark(String stock_remark) {
        this.stock_remark = stock_remark;
    }

    /**
     * Holds ten primitive boolean flags, so any flag never set reads false, the same as one set to
     * false; the outer bean does not consult these flags in any of its own methods.
     */
    public static class AllowableDTO {

        private boolean allow_admin_refund;
        private boolean allow_audit;
        private boolean allow_put_in_store;
        private boolean allow_seller_close;
        private boolean allow_seller_create_order;
        private boolean allow_seller_refund;
        private boolean allow_ship;
        private boolean allow_show_return_addr;
        private boolean allow_show_ship_info;
        private boolean allow_show_storage_num;

        /**
         * Boolean getters use the is prefix with the field name unchanged, underscore included.
         */
        public boolean isAllow_admin_refund() {
            return allow_admin_refund;
        }

        public boolean isAllow_audit() {
            return allow_audit;
        }

        public boolean isAllow_put_in_store() {
            return allow_put_in_store;
        }

        public boolean isAllow_seller_close() {
            return allow_seller_close;
        }

        public boolean isAllow_seller_create_order() {
            return allow_seller_create_order;
        }

        public boolean isAllow_seller_refund() {
            return allow_seller_refund;
        }

        public boolean isAllow_ship() {
            return allow_ship;
        }

        public boolean isAllow_show_return_addr() {
            return allow_show_return_addr;
        }

        public boolean isAllow_show_ship_info() {
            return allow_show_ship_info;
        }

        public boolean isAllow_show_storage_num() {
            return allow_show_storage_num;
        }

        public void setAllow_admin_refund(boolean allow_admin_refund) {
            this.allow_admin_refund = allow_admin_refund;
        }

        public void setAllow_audit(boolean allow_audit) {
            this.allow_audit = allow_audit;
        }

        public void setAllow_put_in_store(boolean allow_put_in_store) {
            this.allow_put_in_store = allow_put_in_store;
        }

        public void setAllow_seller_close(boolean allow_seller_close) {
            this.allow_seller_close = allow_seller_close;
        }

        public void setAllow_seller_create_order(boolean allow_seller_create_order) {
            this.allow_seller_create_order = allow_seller_create_order;
        }

        public void setAllow_seller_refund(boolean allow_seller_refund) {
            this.allow_seller_refund = allow_seller_refund;
        }

        public void setAllow_ship(boolean allow_ship) {
            this.allow_ship = allow_ship;
        }

        public void setAllow_show_return_addr(boolean allow_show_return_addr) {
            this.allow_show_return_addr = allow_show_return_addr;
        }

        public void setAllow_show_ship_info(boolean allow_show_ship_info) {
            this.allow_show_ship_info = allow_show_ship_info;
        }

        public void setAllow_show_storage_num(boolean allow_show_storage_num) {
            this.allow_show_storage_num = allow_show_storage_num;
        }
    }

    /**
     * Every getter in this class returns "" in place of null. Each name field (city, county,
     * province, town) sits beside a separate id field, and nothing here checks that a pair agrees.
     */
    public static class ChangeInfoDTO {

        private String city;
        private String city_id;
        private String county;
        private String county_id;
        /**
         * This id and service_sn are independent strings; the class does not compare them with the
         * outer bean's id or sn.
         */
        private String id;
        private String province;
        private String province_id;
        private String service_sn;
        private String ship_addr;
        private String ship_mobile;
        private String ship_name;
        private String town;
        private String town_id;

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public String getCounty() {
            return county == null ? "" : county;
        }

        public String getCounty_id() {
            return county_id == null ? "" : county_id;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getProvince_id() {
            return province_id == null ? "" : province_id;
        }

        public String getService_sn() {
            return service_sn == null ? "" : service_sn;
        }

        public String getShip_addr() {
            return ship_addr == null ? "" : ship_addr;
        }

        public String getShip_mobile() {
            return ship_mobile == null ? "" : ship_mobile;
        }

        public String getShip_name() {
            return ship_name == null ? "" : ship_name;
        }

        public String getTown() {
            return town == null ? "" : town;
        }

        public String getTown_id() {
            return town_id == null ? "" : town_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCounty_id(String county_id) {
            this.county_id = county_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }
    }

    /**
     * Every value here, including price and the counts, is a String with "" in place of null, so
     * numeric use needs parsing and must handle the empty case.
     */
    public static class GoodsListDTO {

        private String goods_id;
        private String goods_image;
        private String goods_name;
        private String goods_sn;
        private String id;
        private String price;
        private String return_num;
        private String service_sn;
        private String ship_num;
        private String sku_id;
        private String spec_json;
        private String storage_num;

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getGoods_image() {
            return goods_image == null ? "" : goods_image;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public String getGoods_sn() {
            return goods_sn == null ? "" : goods_sn;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * For example, Double.parseDouble(getPrice()) returns 12.5 when price was set to "12.5",
         * but throws NumberFormatException on an unset price because this getter yields "".
         */
        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getReturn_num() {
            return return_num == null ? "" : return_num;
        }

        public String getService_sn() {
            return service_sn == null ? "" : service_sn;
        }

        /**
         * ship_num, return_num and storage_num are separate strings; nothing in this class keeps
         * any relation between them.
         */
        public String getShip_num() {
            return ship_num == null ? "" : ship_num;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public String getSpec_json() {
            return spec_json == null ? "" : spec_json;
        }

        public String getStorage_num() {
            return storage_num == null ? "" : storage_num;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReturn_num(String return_num) {
            this.return_num = return_num;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }

        public void setShip_num(String ship_num) {
            this.ship_num = ship_num;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSpec_json(String spec_json) {
            this.spec_json = spec_json;
        }

        public void setStorage_num(String storage_num) {
            this.storage_num = storage_num;
        }
    }

    /**
     * Three String fields, each read back as "" when null.
     */
    public static class ImagesDTO {

        private String id;
        private String img;
        private String service_sn;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getService_sn() {
            return service_sn == null ? "" : service_sn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }
    }

    /**
     * Unlike the outer class, these getters apply no defaults, so each String getter and getForm
     * may return null.
     */
    public static class LogiListDTO {

        private String code;
        private String delete_status;
        private String disabled;
        /**
         * Nested FormDTO list, returned by reference, or as null, with no empty-list fallback.
         */
        private List<FormDTO> form;
        private String form_items;
        private String id;
        /**
         * A primitive int, so an unset value reads 0.
         */
        private int is_waybill;
        private String kdcode;
        private String name;

        public String getCode() {
            return code;
        }

        public String getDelete_status() {
            return delete_status;
        }

        public String getDisabled() {
            return disabled;
        }

        public List<FormDTO> getForm() {
            return form;
        }

        public String getForm_items() {
            return form_items;
        }

        public String getId() {
            return id;
        }

        /**
         * Cannot return null, unlike the other getters in this class; a fresh instance gives 0.
         */
        public int getIs_waybill() {
            return is_waybill;
        }

        public String getKdcode() {
            return kdcode;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDelete_status(String delete_status) {
            this.delete_status = delete_status;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public void setForm(List<FormDTO> form) {
            this.form = form;
        }

        public void setForm_items(String form_items) {
            this.form_items = form_items;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_waybill(int is_waybill) {
            this.is_waybill = is_waybill;
        }

        public void setKdcode(String kdcode) {
            this.kdcode = kdcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A code and name pair whose getters, like those of the enclosing class, return null when
         * unset.
         */
        public static class FormDTO {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Log entry with five String fields; none of its getters substitutes "" for null, so display
     * code must handle null itself.
     */
    public static class LogsDTO {

        private String id;
        private String log_detail;
        private String log_time;
        private String operator;
        private String sn;

        public String getId() {
            return id;
        }

        public String getLog_detail() {
            return log_detail;
        }

        /**
         * Kept as a String, so any ordering by this value is text ordering unless the caller
         * parses it; the class does not sort entries.
         */
        public String getLog_time() {
            return log_time;
        }

        public String getOperator() {
            return operator;
        }

        public String getSn() {
            return sn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLog_detail(String log_detail) {
            this.log_detail = log_detail;
        }

        public void setLog_time(String log_time) {
            this.log_time = log_time;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * Mixes three kinds of value: String fields with "" in place of null, a primitive double
     * refund_price defaulting to 0.0, and an Object return_account returned raw. actual_price and
     * agree_price are Strings while refund_price is a double, so comparing them means parsing the
     * strings first.
     */
    public static class RefundInfoDTO {

        private String account_type;
        private String actual_price;
        private String agree_price;
        private String bank_account_name;
        private String bank_account_number;
        private String bank_deposit_name;
        private String bank_name;
        private String id;
        private String pay_order_no;
        /**
         * A primitive double, so an unset refund reads 0.0 and cannot be told apart from a refund
         * explicitly set to zero.
         */
        private double refund_price;
        private String refund_time;
        private String refund_way;
        private Object return_account;
        private String service_sn;

        public String getAccount_type() {
            return account_type == null ? "" : account_type;
        }

        public String getActual_price() {
            return actual_price == null ? "" : actual_price;
        }

        public String getAgree_price() {
            return agree_price == null ? "" : agree_price;
        }

        public String getBank_account_name() {
            return bank_account_name == null ? "" : bank_account_name;
        }

        public String getBank_account_number() {
            return bank_account_number == null ? "" : bank_account_number;
        }

        public String getBank_deposit_name() {
            return bank_deposit_name == null ? "" : bank_deposit_name;
        }

        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getPay_order_no() {
            return pay_order_no == null ? "" : pay_order_no;
        }

        /**
         * Never null; 0.0 on a fresh instance.
         */
        public double getRefund_price() {
            return refund_price;
        }

        public String getRefund_time() {
            return refund_time == null ? "" : refund_time;
        }

        public String getRefund_way() {
            return refund_way == null ? "" : refund_way;
        }

        /**
         * Object-typed and returned without a default, so it can be null or whatever type was
         * stored.
         */
        public Object getReturn_account() {
            return return_account;
        }

        /**
         * As in the other nested classes, service_sn here is "" when unset.
         */
        public String getService_sn() {
            return service_sn == null ? "" : service_sn;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public void setAgree_price(String agree_price) {
            this.agree_price = agree_price;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
        }

        public void setBank_deposit_name(String bank_deposit_name) {
            this.bank_deposit_name = bank_deposit_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPay_order_no(String pay_order_no) {
            this.pay_order_no = pay_order_no;
        }

        /**
         * Accepts any double, including negative values and NaN, with no check.
         */
        public void setRefund_price(double refund_price) {
            this.refund_price = refund_price;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefund_way(String refund_way) {
            this.refund_way = refund_way;
        }

        /**
         * Stored as Object with no type check.
         */
        public void setReturn_account(Object return_account) {
            this.return_account = return_account;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }
    }
}
