/*
 * Holds two company names, a title and an Integer type, all set by the only constructor, with
 * String getters returning "" for null.
 */
package com.sytavo.hainanexpo.bean;

/**
 *采购详情头部Banner对象
 */
public class CgxqTopBannerBean {
    private String fromcompany;
    private String tocompany;
    private String title;
    /**
     * A boxed Integer whose getter has no default, so unboxing a null type into an int throws
     * NullPointerException.
     */
    private Integer type;

    /**
     * No no-arg constructor is declared, so every instance needs all four values up front; the
     * setters can change them later.
     */
    public CgxqTopBannerBean(String fromcompany, String tocompany, String title, Integer type) {
        this.fromcompany = fromcompany;
        this.tocompany = tocompany;
        this.title = title;
        this.type = type;
    }

    public String getFromcompany() {

        return fromcompany==null?"":fromcompany;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getTocompany() {
        return tocompany==null?"":tocompany;
    }

    public Integer getType() {
        return type;
    }

    public void setFromcompany(String fromcompany) {
        this.fromcompany = fromcompany;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTocompany(String tocompany) {
        this.tocompany = tocompany;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
