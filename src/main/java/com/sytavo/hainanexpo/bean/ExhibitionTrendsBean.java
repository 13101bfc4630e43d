/*
 * Holds one dated entry with a title, a company, time text and a URL, read through getters that
 * return an empty string instead of null.
 */
package com.sytavo.hainanexpo.bean;

public class ExhibitionTrendsBean {
    private int resId;
    private String title;
    private String company;
    private String time;
    private String url;

    /**
     * Sets four of the five fields; resId stays 0 until setResId is called.
     */
    public ExhibitionTrendsBean(String url, String title, String company, String time){
        this.title = title;
        this.company = company;
        this.time = time;
        this.url = url;
    }

    public String getCompany() {
        return company==null?"":company;
    }

    public int getResId() {
        return resId;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
