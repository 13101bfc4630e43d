/*
 * Holds one receiving address as strings: a name and an id for each of province, city, county and
 * town, a free-text detail_addr, the record id, and member_id, member_name and member_mobile.
 * Every getter returns an empty string when its field is null, so callers never get null but also
 * cannot tell an unset value from an empty one.
 */
package com.sytavo.hainanexpo.bean;

public class ReceiveAddressBean {

    /**
     * Each place level has a name field and a separate _id field, set independently; nothing here
     * checks that a name and its id match.
     */
    private String city;
    private String city_id;
    private String county;
    private String county_id;
    private String detail_addr;
    private String id;
    private String member_id;
    private String member_mobile;
    private String member_name;
    private String province;
    private String province_id;
    private String town;
    private String town_id;

    /**
     * Accessor names keep the underscores of the fields, as in getCity_id and setCity_id, so code
     * that looks up properties by name must use those exact spellings.
     */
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

    public String getDetail_addr() {
        return detail_addr == null ? "" : detail_addr;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getMember_mobile() {
        return member_mobile == null ? "" : member_mobile;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    public String getTown() {
        return town == null ? "" : town;
    }

    public String getTown_id() {
        return town_id == null ? "" : town_id;
    }

    /**
     * Setters store the value unchanged, including null or an empty string; no trimming or
     * validation is done here.
     */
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

    public void setDetail_addr(String detail_addr) {
        this.detail_addr = detail_addr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }
}
