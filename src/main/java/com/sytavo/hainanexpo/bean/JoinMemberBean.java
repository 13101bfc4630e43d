/*
 * Holds idcode, mobile and name as Strings whose getters return "" for null, plus an int userId
 * that reads 0 until set; setters store values without any checks.
 */
package com.sytavo.hainanexpo.bean;

public class JoinMemberBean {

    private String idcode;
    private String mobile;
    private String name;
    private int userId;

    public String getIdcode() {
        return idcode == null ? "" : idcode;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getUserId() {
        return userId;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
