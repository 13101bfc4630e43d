/*
 * Holds one nested, mutable snapshot of an order-creation result: a top-level record with a
 * consignee, a price summary and a list of orders, each order carrying its own consignee, price
 * block and list of SKU lines, and each SKU line carrying a list of spec entries. Every class is a
 * plain holder with an implicit no-argument constructor, private fields and one getter and one
 * setter per field, and none of them computes, checks or copies anything. Data enters only through
 * the setters and leaves only through the getters, so the object graph is exactly what the last
 * setter calls stored. Reference fields start as null and numeric fields as 0 until a setter runs.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Root of the graph. There is no constructor logic, so a freshly created instance has every
 * reference field null. A caller reading order_list or price_detail before anything was set gets
 * null, not an empty list or a zeroed price object.
 */
public class ShopCreateOrderResultBean {
    private String client_type;
    /**
     * Typed as the ConsigneeDTO declared directly in this class. Within OrderListDTO that simple
     * name means a different nested class, so the two consignee types share field names but are
     * not assignable to each other.
     */
    private ConsigneeDTO consignee;
    private String member_id;
    private String member_name;
    /**
     * Element type is OrderListDTO. The field keeps whatever List reference the setter received,
     * including null, and the class itself never creates one.
     */
    private List<OrderListDTO> order_list;
    private String payment_type;
    /**
     * Uses PriceDetailDTO. OrderListDTO.PriceDTO has the same ten fields and field types but is a
     * separate class, so a price block cannot be moved between the two levels without copying each
     * field.
     */
    private PriceDetailDTO price_detail;
    /**
     * Declared as Object, so any value or null can be stored here. A caller must test the runtime
     * type with instanceof before casting, or a ClassCastException results.
     */
    private Object receipt;
    private String receive_time;
    private String remark;
    /**
     * OrderListDTO declares its own trade_sn. Nothing here ties the two values together, so they
     * hold whatever their separate setters received.
     */
    private String trade_sn;

    /**
     * Accessor names keep the underscore, so under the JavaBeans naming rules the property seen by
     * introspection is client_type, not clientType. Renaming the field without renaming both
     * accessors breaks that pairing for any tool that relies on those rules.
     */
    public String getClient_type() {
        return client_type;
    }

    public ConsigneeDTO getConsignee() {
        return consignee;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    /**
     * Hands back the stored list reference itself, not a copy. Adding or removing elements through
     * the returned list changes what this bean holds, and the result is null when nothing was set.
     */
    public List<OrderListDTO> getOrder_list() {
        return order_list;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public PriceDetailDTO getPrice_detail() {
        return price_detail;
    }

    /**
     * The static type is Object, so the compiler gives no hint of the content. Check the runtime
     * class of the returned value before casting it.
     */
    public Object getReceipt() {
        return receipt;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getTrade_sn() {
        return trade_sn;
    }

    /**
     * Stores the argument unchanged. There is no trimming, null check or format check, so an empty
     * string or null is kept exactly as passed.
     */
    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setConsignee(ConsigneeDTO consignee) {
        this.consignee = consignee;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that same list show up
     * in this bean, and the reverse also holds, because both sides share one list object.
     */
    public void setOrder_list(List<OrderListDTO> order_list) {
        this.order_list = order_list;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Accepts only the outer PriceDetailDTO. Passing an OrderListDTO.PriceDTO does not compile
     * even though its fields match.
     */
    public void setPrice_detail(PriceDetailDTO price_detail) {
        this.price_detail = price_detail;
    }

    /**
     * Any object, or null, is accepted. Whatever is passed is what getReceipt later returns, with
     * no conversion.
     */
    public void setReceipt(Object receipt) {
        this.receipt = receipt;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTrade_sn(String trade_sn) {
        this.trade_sn = trade_sn;
    }

    /**
     * Consignee record for the root result. Twelve of its thirteen fields are Strings, and
     * telephone alone is Object.
     */
    public static class ConsigneeDTO {
        private String address;
        private String city;
        private String city_id;
        private String consignee_id;
        private String county;
        private String county_id;
        private String mobile;
        private String name;
        private String province;
        private String province_id;
        /**
         * Unlike mobile, which is a String, this field is Object. A caller cannot assume a String
         * here and must check the runtime type before using it as text.
         */
        private Object telephone;
        private String town;
        /**
         * The name/id pairs province, city, county and town are stored as independent Strings. No
         * code keeps a name consistent with its id, so setting one leaves the other as it was.
         */
        private String town_id;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getConsignee_id() {
            return consignee_id;
        }

        public String getCounty() {
            return county;
        }

        public String getCounty_id() {
            return county_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_id() {
            return province_id;
        }

        /**
         * Returns the Object stored by setTelephone, or null if nothing was set. Calling toString
         * on a null result throws, so guard against null first.
         */
        public Object getTelephone() {
            return telephone;
        }

        public String getTown() {
            return town;
        }

        public String getTown_id() {
            return town_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setConsignee_id(String consignee_id) {
            this.consignee_id = consignee_id;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCounty_id(String county_id) {
            this.county_id = county_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        /**
         * Accepts an Object, so a number, a String or any other value can be stored. Readers see
         * exactly the same runtime type that was passed here.
         */
        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }
    }

    /**
     * Money and count fields mix whole-number int and floating-point double types. cash_back,
     * coupon_price, discount_price, freight_price, full_minus and is_free_freight are int;
     * goods_price, original_price and total_price are double; exchange_point is a String.
     */
    public static class PriceDetailDTO {
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         * The same holds for every other int field in this class.
         */
        private int cash_back;
        private int coupon_price;
        private int discount_price;
        /**
         * Stored as a String, while the neighbouring amounts are numeric. Any arithmetic on it
         * needs an explicit parse, and parsing null or non-numeric text throws.
         */
        private String exchange_point;
        private int freight_price;
        private int full_minus;
        /**
         * A double, so fractional amounts are kept. Summing doubles is binary floating point: 0.1
         * + 0.2 evaluates to 0.30000000000000004, which matters if sums of these fields are
         * compared for equality.
         */
        private double goods_price;
        /**
         * An int rather than a boolean. Any int value can be stored, and the default 0 looks the
         * same as a value explicitly set to 0.
         */
        private int is_free_freight;
        private double original_price;
        /**
         * Independent of the other fields. Nothing computes it from goods_price, freight_price or
         * the int amounts, so it holds only what setTotal_price last stored.
         */
        private double total_price;

        public int getCash_back() {
            return cash_back;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public String getExchange_point() {
            return exchange_point;
        }

        public int getFreight_price() {
            return freight_price;
        }

        public int getFull_minus() {
            return full_minus;
        }

        public double getGoods_price() {
            return goods_price;
        }

        /**
         * Returns the raw int. Any reading of it as a yes/no flag belongs to the caller, since no
         * rule is applied here.
         */
        public int getIs_free_freight() {
            return is_free_freight;
        }

        public double getOriginal_price() {
            return original_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setCash_back(int cash_back) {
            this.cash_back = cash_back;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setDiscount_price(int discount_price) {
            this.discount_price = discount_price;
        }

        public void setExchange_point(String exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setFreight_price(int freight_price) {
            this.freight_price = freight_price;
        }

        /**
         * Takes an int. A caller holding a double must cast, and a Java narrowing cast truncates
         * toward zero, so (int) 9.9 stores 9 and (int) -9.9 stores -9.
         */
        public void setFull_minus(int full_minus) {
            this.full_minus = full_minus;
        }

        /**
         * Takes a double, so an int argument widens automatically without loss. For example,
         * passing 12 stores 12.0.
         */
        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public void setIs_free_freight(int is_free_freight) {
            this.is_free_freight = is_free_freight;
        }

        public void setOriginal_price(double original_price) {
            this.original_price = original_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }
    }

    /**
     * One order within the result. Many fields are typed Object and hold whatever was set, while a
     * few carry concrete types: the String identifiers and names, need_pay_money, order_price,
     * need_receipt, consignee, price and order_sku_list.
     */
    public static class OrderListDTO {
        private Object address_id;
        private Object admin_remark;
        private Object cancel_reason;
        private String client_type;
        private Object comment_status;
        /**
         * Here ConsigneeDTO resolves to OrderListDTO.ConsigneeDTO, because a member class declared
         * inside this class shadows the outer one of the same simple name. Assigning the root
         * result's consignee to this field does not compile.
         */
        private ConsigneeDTO consignee;
        private String create_time;
        private Object disabled;
        private String gift_json;
        private Object gift_point;
        private Object goods_coupon_prices;
        private Object goods_num;
        private Object invalid;
        private Object logi_id;
        private Object logi_name;
        private String member_id;
        private String member_name;
        /**
         * A double set independently of order_price and of the PriceDTO amounts. Nothing in this
         * class checks that they agree.
         */
        private double need_pay_money;
        /**
         * Primitive int with a default of 0. Any non-zero value is accepted unchanged.
         */
        private int need_receipt;
        private Object order_data;
        private double order_price;
        /**
         * Typed list of OrderSkuListDTO, unlike sku_list just below, which is a wildcard list.
         * Elements read from this list need no cast.
         */
        private List<OrderSkuListDTO> order_sku_list;
        private Object order_status;
        private String order_type;
        private Object pay_status;
        private Object payment_account;
        private Object payment_method_id;
        private Object payment_method_name;
        private Object payment_plugin_id;
        private String payment_type;
        /**
         * Refers to OrderListDTO.PriceDTO, not to the outer PriceDetailDTO.
         */
        private PriceDTO price;
        private Object receipt_content;
        private Object receipt_history;
        private Object receipt_title;
        private String receive_time;
        private String remark;
        private String seller_id;
        private String seller_name;
        private Object service_status;
        private Object ship_city;
        private Object ship_city_id;
        private Object ship_name;
        private Object ship_no;
        private Object ship_province;
        private Object ship_province_id;
        private Object ship_region;
        private Object ship_region_id;
        private Object ship_status;
        private Object ship_time;
        private Object ship_town;
        private Object ship_town_id;
        private Object shipping_id;
        private Object shipping_price;
        private String shipping_type;
        private Object shipping_type_id;
        private Object shipping_type_name;
        private Object signing_time;
        /**
         * Declared as List<?>, so elements read out are only known to be Object. Code cannot add
         * anything but null through this reference without an unchecked cast.
         */
        private List<?> sku_list;
        /**
         * Plain String with no format check. Note that trade_sn at this level is a separate field.
         */
        private String sn;
        private Object the_sign;
        /**
         * Held separately from the root result's trade_sn. Reading this one tells nothing about
         * the other.
         */
        private String trade_sn;
        private Object warehouse_id;
        private Object weight;

        public Object getAddress_id() {
            return address_id;
        }

        public Object getAdmin_remark() {
            return admin_remark;
        }

        public Object getCancel_reason() {
            return cancel_reason;
        }

        public String getClient_type() {
            return client_type;
        }

        public Object getComment_status() {
            return comment_status;
        }

        /**
         * Returns the nested OrderListDTO.ConsigneeDTO. Copying it into the root result's
         * consignee means copying field by field, since the types differ.
         */
        public ConsigneeDTO getConsignee() {
            return consignee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getDisabled() {
            return disabled;
        }

        public String getGift_json() {
            return gift_json;
        }

        public Object getGift_point() {
            return gift_point;
        }

        public Object getGoods_coupon_prices() {
            return goods_coupon_prices;
        }

        public Object getGoods_num() {
            return goods_num;
        }

        public Object getInvalid() {
            return invalid;
        }

        public Object getLogi_id() {
            return logi_id;
        }

        public Object getLogi_name() {
            return logi_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public int getNeed_receipt() {
            return need_receipt;
        }

        public Object getOrder_data() {
            return order_data;
        }

        public double getOrder_price() {
            return order_price;
        }

        /**
         * Returns the live list reference. Changes made through it alter this order's SKU lines
         * directly.
         */
        public List<OrderSkuListDTO> getOrder_sku_list() {
            return order_sku_list;
        }

        public Object getOrder_status() {
            return order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public Object getPay_status() {
            return pay_status;
        }

        public Object getPayment_account() {
            return payment_account;
        }

        public Object getPayment_method_id() {
            return payment_method_id;
        }

        public Object getPayment_method_name() {
            return payment_method_name;
        }

        public Object getPayment_plugin_id() {
            return payment_plugin_id;
        }

        public String getPayment_type() {
            return payment_type;
        }

        /**
         * Returns the nested PriceDTO instance or null. Its amounts are not linked to
         * need_pay_money or order_price.
         */
        public PriceDTO getPrice() {
            return price;
        }

        public Object getReceipt_content() {
            return receipt_content;
        }

        public Object getReceipt_history() {
            return receipt_history;
        }

        public Object getReceipt_title() {
            return receipt_title;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public Object getService_status() {
            return service_status;
        }

        public Object getShip_city() {
            return ship_city;
        }

        public Object getShip_city_id() {
            return ship_city_id;
        }

        public Object getShip_name() {
            return ship_name;
        }

        public Object getShip_no() {
            return ship_no;
        }

        public Object getShip_province() {
            return ship_province;
        }

        public Object getShip_province_id() {
            return ship_province_id;
        }

        public Object getShip_region() {
            return ship_region;
        }

        public Object getShip_region_id() {
            return ship_region_id;
        }

        public Object getShip_status() {
            return ship_status;
        }

        public Object getShip_time() {
            return ship_time;
        }

        public Object getShip_town() {
            return ship_town;
        }

        public Object getShip_town_id() {
            return ship_town_id;
        }

        public Object getShipping_id() {
            return shipping_id;
        }

        public Object getShipping_price() {
            return shipping_price;
        }

        public String getShipping_type() {
            return shipping_type;
        }

        public Object getShipping_type_id() {
            return shipping_type_id;
        }

        public Object getShipping_type_name() {
            return shipping_type_name;
        }

        public Object getSigning_time() {
            return signing_time;
        }

        /**
         * Returns the wildcard list as stored. Callers see its elements as Object.
         */
        public List<?> getSku_list() {
            return sku_list;
        }

        public String getSn() {
            return sn;
        }

        public Object getThe_sign() {
            return the_sign;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public Object getWarehouse_id() {
            return warehouse_id;
        }

        public Object getWeight() {
            return weight;
        }

        public void setAddress_id(Object address_id) {
            this.address_id = address_id;
        }

        public void setAdmin_remark(Object admin_remark) {
            this.admin_remark = admin_remark;
        }

        public void setCancel_reason(Object cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

        public void setComment_status(Object comment_status) {
            this.comment_status = comment_status;
        }

        /**
         * The parameter type is the nested ConsigneeDTO, which means the root-level ConsigneeDTO
         * is rejected at compile time.
         */
        public void setConsignee(ConsigneeDTO consignee) {
            this.consignee = consignee;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public void setGift_json(String gift_json) {
            this.gift_json = gift_json;
        }

        public void setGift_point(Object gift_point) {
            this.gift_point = gift_point;
        }

        public void setGoods_coupon_prices(Object goods_coupon_prices) {
            this.goods_coupon_prices = goods_coupon_prices;
        }

        public void setGoods_num(Object goods_num) {
            this.goods_num = goods_num;
        }

        public void setInvalid(Object invalid) {
            this.invalid = invalid;
        }

        public void setLogi_id(Object logi_id) {
            this.logi_id = logi_id;
        }

        public void setLogi_name(Object logi_name) {
            this.logi_name = logi_name;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setNeed_pay_money(double need_pay_money) {
            this.need_pay_money = need_pay_money;
        }

        public void setNeed_receipt(int need_receipt) {
            this.need_receipt = need_receipt;
        }

        public void setOrder_data(Object order_data) {
            this.order_data = order_data;
        }

        public void setOrder_price(double order_price) {
            this.order_price = order_price;
        }

        /**
         * Stores the caller's list without copying. Passing null leaves the field null, and
         * getOrder_sku_list then returns null.
         */
        public void setOrder_sku_list(List<OrderSkuListDTO> order_sku_list) {
            this.order_sku_list = order_sku_list;
        }

        public void setOrder_status(Object order_status) {
            this.order_status = order_status;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setPay_status(Object pay_status) {
            this.pay_status = pay_status;
        }

        public void setPayment_account(Object payment_account) {
            this.payment_account = payment_account;
        }

        public void setPayment_method_id(Object payment_method_id) {
            this.payment_method_id = payment_method_id;
        }

        public void setPayment_method_name(Object payment_method_name) {
            this.payment_method_name = payment_method_name;
        }

        public void setPayment_plugin_id(Object payment_plugin_id) {
            this.payment_plugin_id = payment_plugin_id;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        /**
         * Only OrderListDTO.PriceDTO is accepted; the structurally identical PriceDetailDTO is a
         * different type.
         */
        public void setPrice(PriceDTO price) {
            this.price = price;
        }

        public void setReceipt_content(Object receipt_content) {
            this.receipt_content = receipt_content;
        }

        public void setReceipt_history(Object receipt_history) {
            this.receipt_history = receipt_history;
        }

        public void setReceipt_title(Object receipt_title) {
            this.receipt_title = receipt_title;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setService_status(Object service_status) {
            this.service_status = service_status;
        }

        public void setShip_city(Object ship_city) {
            this.ship_city = ship_city;
        }

        public void setShip_city_id(Object ship_city_id) {
            this.ship_city_id = ship_city_id;
        }

        public void setShip_name(Object ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_no(Object ship_no) {
            this.ship_no = ship_no;
        }

        public void setShip_province(Object ship_province) {
            this.ship_province = ship_province;
        }

        public void setShip_province_id(Object ship_province_id) {
            this.ship_province_id = ship_province_id;
        }

        public void setShip_region(Object ship_region) {
            this.ship_region = ship_region;
        }

        public void setShip_region_id(Object ship_region_id) {
            this.ship_region_id = ship_region_id;
        }

        public void setShip_status(Object ship_status) {
            this.ship_status = ship_status;
        }

        public void setShip_time(Object ship_time) {
            this.ship_time = ship_time;
        }

        public void setShip_town(Object ship_town) {
            this.ship_town = ship_town;
        }

        public void setShip_town_id(Object ship_town_id) {
            this.ship_town_id = ship_town_id;
        }

        public void setShipping_id(Object shipping_id) {
            this.shipping_id = shipping_id;
        }

        public void setShipping_price(Object shipping_price) {
            this.shipping_price = shipping_price;
        }

        public void setShipping_type(String shipping_type) {
            this.shipping_type = shipping_type;
        }

        public void setShipping_type_id(Object shipping_type_id) {
            this.shipping_type_id = shipping_type_id;
        }

        public void setShipping_type_name(Object shipping_type_name) {
            this.shipping_type_name = shipping_type_name;
        }

        public void setSigning_time(Object signing_time) {
            this.signing_time = signing_time;
        }

        /**
         * Because the parameter is List<?>, a list of any element type is accepted, for example a
         * List<String> or a List<Integer>.
         */
        public void setSku_list(List<?> sku_list) {
            this.sku_list = sku_list;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setThe_sign(Object the_sign) {
            this.the_sign = the_sign;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public void setWarehouse_id(Object warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        /**
         * Member class with the same fields and types as the root ConsigneeDTO, but a distinct
         * type. A change to one class is not reflected in the other, so both must be edited
         * together to keep them matching.
         */
        public static class ConsigneeDTO {
            private String address;
            private String city;
            private String city_id;
            private String consignee_id;
            private String county;
            private String county_id;
            private String mobile;
            private String name;
            private String province;
            private String province_id;
            /**
             * Object here too, as in the outer consignee class. Callers cannot rely on receiving a
             * String.
             */
            private Object telephone;
            private String town;
            private String town_id;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getConsignee_id() {
                return consignee_id;
            }

            public String getCounty() {
                return county;
            }

            public String getCounty_id() {
                return county_id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getProvince_id() {
                return province_id;
            }

            /**
             * Returns the stored Object as is, which may be null.
             */
            public Object getTelephone() {
                return telephone;
            }

            public String getTown() {
                return town;
            }

            public String getTown_id() {
                return town_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setConsignee_id(String consignee_id) {
                this.consignee_id = consignee_id;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setCounty_id(String county_id) {
                this.county_id = county_id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public void setTown_id(String town_id) {
                this.town_id = town_id;
            }
        }

        /**
         * Same layout as PriceDetailDTO: ten fields with identical names and types. Outside
         * OrderListDTO it is named OrderListDTO.PriceDTO.
         */
        public static class PriceDTO {
            private int cash_back;
            private int coupon_price;
            private int discount_price;
            private String exchange_point;
            private int freight_price;
            private int full_minus;
            private double goods_price;
            /**
             * An int with default 0, so an unset value and an explicit 0 cannot be distinguished.
             */
            private int is_free_freight;
            private double original_price;
            /**
             * A double that nothing derives from the other amounts. It keeps only what
             * setTotal_price last stored.
             */
            private double total_price;

            public int getCash_back() {
                return cash_back;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public String getExchange_point() {
                return exchange_point;
            }

            public int getFreight_price() {
                return freight_price;
            }

            public int getFull_minus() {
                return full_minus;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public int getIs_free_freight() {
                return is_free_freight;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public double getTotal_price() {
                return total_price;
            }

            public void setCash_back(int cash_back) {
                this.cash_back = cash_back;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public void setExchange_point(String exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setFreight_price(int freight_price) {
                this.freight_price = freight_price;
            }

            public void setFull_minus(int full_minus) {
                this.full_minus = full_minus;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            /**
             * Stores any int, including negative values. There is no range check.
             */
            public void setIs_free_freight(int is_free_freight) {
                this.is_free_freight = is_free_freight;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setTotal_price(double total_price) {
                this.total_price = total_price;
            }
        }

        /**
         * One SKU line of an order. Counts such as num, point and purchase_num are int, and
         * amounts such as actual_pay_total, purchase_price, original_price and subtotal are
         * double.
         */
        public static class OrderSkuListDTO {
            /**
             * Not computed from purchase_price, num or subtotal. It holds only what
             * setActual_pay_total stored.
             */
            private double actual_pay_total;
            private String cat_id;
            private Object complain_id;
            private String complain_status;
            private String goods_id;
            private String goods_image;
            private Object goods_operate_allowable_vo;
            private double goods_weight;
            /**
             * group_list, promotion_tags and single_list are wildcard lists. Their elements can
             * only be read as Object.
             */
            private List<?> group_list;
            private String name;
            /**
             * Primitive int with a default of 0. A line that never had setNum called reads as 0
             * items.
             */
            private int num;
            private double original_price;
            private int point;
            private List<?> promotion_tags;
            private Object promotion_type;
            /**
             * Stored separately from num, and no code relates the two counts.
             */
            private int purchase_num;
            /**
             * A double, independent of subtotal. For instance, purchase_price 2.5 with num 3 does
             * not set subtotal to 7.5 here; subtotal stays at whatever was set.
             */
            private double purchase_price;
            private String seller_id;
            private String seller_name;
            private String service_status;
            private List<?> single_list;
            private String sku_id;
            private String sku_sn;
            private Object snapshot_id;
            /**
             * A typed list of SpecListDTO, so elements need no cast, unlike the wildcard lists in
             * this class.
             */
            private List<SpecListDTO> spec_list;
            /**
             * A double with a default of 0.0 until setSubtotal runs.
             */
            private double subtotal;

            public double getActual_pay_total() {
                return actual_pay_total;
            }

            public String getCat_id() {
                return cat_id;
            }

            public Object getComplain_id() {
                return complain_id;
            }

            public String getComplain_status() {
                return complain_status;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public Object getGoods_operate_allowable_vo() {
                return goods_operate_allowable_vo;
            }

            public double getGoods_weight() {
                return goods_weight;
            }

            public List<?> getGroup_list() {
                return group_list;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the raw count. Negative values are possible because setNum accepts any int.
             */
            public int getNum() {
                return num;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public int getPoint() {
                return point;
            }

            public List<?> getPromotion_tags() {
                return promotion_tags;
            }

            public Object getPromotion_type() {
                return promotion_type;
            }

            public int getPurchase_num() {
                return purchase_num;
            }

            public double getPurchase_price() {
                return purchase_price;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getService_status() {
                return service_status;
            }

            public List<?> getSingle_list() {
                return single_list;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSku_sn() {
                return sku_sn;
            }

            public Object getSnapshot_id() {
                return snapshot_id;
            }

            /**
             * Returns the live list or null. Mutations through it change this SKU line's specs.
             */
            public List<SpecListDTO> getSpec_list() {
                return spec_list;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public void setActual_pay_total(double actual_pay_total) {
                this.actual_pay_total = actual_pay_total;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setComplain_id(Object complain_id) {
                this.complain_id = complain_id;
            }

            public void setComplain_status(String complain_status) {
                this.complain_status = complain_status;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setGoods_operate_allowable_vo(Object goods_operate_allowable_vo) {
                this.goods_operate_allowable_vo = goods_operate_allowable_vo;
            }

            public void setGoods_weight(double goods_weight) {
                this.goods_weight = goods_weight;
            }

            public void setGroup_list(List<?> group_list) {
                this.group_list = group_list;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * No bounds check, so 0 and negative counts are stored as given.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setPromotion_tags(List<?> promotion_tags) {
                this.promotion_tags = promotion_tags;
            }

            public void setPromotion_type(Object promotion_type) {
                this.promotion_type = promotion_type;
            }

            public void setPurchase_num(int purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setPurchase_price(double purchase_price) {
                this.purchase_price = purchase_price;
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

            public void setSingle_list(List<?> single_list) {
                this.single_list = single_list;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSku_sn(String sku_sn) {
                this.sku_sn = sku_sn;
            }

            public void setSnapshot_id(Object snapshot_id) {
                this.snapshot_id = snapshot_id;
            }

            /**
             * Stores the reference, so the caller and this bean share one list object.
             */
            public void setSpec_list(List<SpecListDTO> spec_list) {
                this.spec_list = spec_list;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            /**
             * One spec entry of a SKU line. Most identifying and text fields are Strings,
             * spec_type is an int, and the image-related fields big, small, thumbnail and tiny,
             * along with seller_id and sku_id, are Object.
             */
            public static class SpecListDTO {
                /**
                 * Typed Object, as are small, thumbnail and tiny. Their runtime types are whatever
                 * their setters received.
                 */
                private Object big;
                private Object seller_id;
                /**
                 * Object here, while the enclosing OrderSkuListDTO types its sku_id as String.
                 * Comparing the two needs a type check or a conversion first.
                 */
                private Object sku_id;
                private Object small;
                private String spec_id;
                private String spec_image;
                private String spec_name;
                /**
                 * Primitive int with a default of 0. Any value is accepted by setSpec_type.
                 */
                private int spec_type;
                private String spec_value;
                private String spec_value_id;
                private Object thumbnail;
                private Object tiny;

                public Object getBig() {
                    return big;
                }

                public Object getSeller_id() {
                    return seller_id;
                }

                /**
                 * Returns an Object, which may not equal the String sku_id of the enclosing line
                 * under equals if the runtime types differ.
                 */
                public Object getSku_id() {
                    return sku_id;
                }

                public Object getSmall() {
                    return small;
                }

                public String getSpec_id() {
                    return spec_id;
                }

                public String getSpec_image() {
                    return spec_image;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                /**
                 * Returns the raw int. An unset entry reads as 0.
                 */
                public int getSpec_type() {
                    return spec_type;
                }

                public String getSpec_value() {
                    return spec_value;
                }

                public String getSpec_value_id() {
                    return spec_value_id;
                }

                public Object getThumbnail() {
                    return thumbnail;
                }

                public Object getTiny() {
                    return tiny;
                }

                public void setBig(Object big) {
                    this.big = big;
                }

                public void setSeller_id(Object seller_id) {
                    this.seller_id = seller_id;
                }

                /**
                 * Accepts any Object, so a String, a number or null may be stored.
                 */
                public void setSku_id(Object sku_id) {
                    this.sku_id = sku_id;
                }

                public void setSmall(Object small) {
                    this.small = small;
                }

                public void setSpec_id(String spec_id) {
                    this.spec_id = spec_id;
                }

                public void setSpec_image(String spec_image) {
                    this.spec_image = spec_image;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                /**
                 * Stores the int unchanged, with no range check.
                 */
                public void setSpec_type(int spec_type) {
                    this.spec_type = spec_type;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }

                public void setSpec_value_id(String spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }

                /**
                 * Any object or null is stored as given.
                 */
                public void setThumbnail(Object thumbnail) {
                    this.thumbnail = thumbnail;
                }

                /**
                 * Same as the other image-related setters: the value is kept without conversion.
                 */
                public void setTiny(Object tiny) {
                    this.tiny = tiny;
                }
            }
        }
    }
}
