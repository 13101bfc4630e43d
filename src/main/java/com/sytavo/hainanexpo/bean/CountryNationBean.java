package com.sytavo.hainanexpo.bean;

/**
 * One entry of the country or nation dictionary: its code and its display name.
 * String getters give "" for a value the reply left out.
 */
public class CountryNationBean {
    private String code;
    private String value;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
