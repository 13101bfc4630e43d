/*
 * Holds one ticket entry: a date, a selected flag, a price, a session name, a type, an id, and two
 * counts plus a sort value. The only constructor fills just the date and the flag, so every other
 * field starts at null or 0 until its setter runs. String getters turn null into an empty string,
 * so a ticket built with only a date still returns "" for its price and id rather than null.
 */
package com.sytavo.hainanexpo.bean;

public class TicketBean {

    /**
     * Selection flag read by isCheck and changed by setCheck; its starting value comes from the
     * constructor argument.
     */
    private boolean isCheck;
    /**
     * Price is kept as text, so any arithmetic needs the caller to parse it first.
     */
    private String price;
    private int remainder;
    private String sessionName;
    private int sort;
    private String ticketdate;
    private String ticketid;
    private String tickettype;
    private int total;

    public TicketBean(String ticketdate, boolean isCheck) {
        this.ticketdate = ticketdate;
        this.isCheck = isCheck;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public int getRemainder() {
        return remainder;
    }

    public String getSessionName() {
        return sessionName==null?"":sessionName;
    }

    public int getSort() {
        return sort;
    }

    public String getTicketdate() {
        return ticketdate==null?"":ticketdate;
    }

    public String getTicketid() {
        return ticketid==null?"":ticketid;
    }

    public String getTickettype() {
        return tickettype==null?"":tickettype;
    }

    public int getTotal() {
        return total;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTicketdate(String ticketdate) {
        this.ticketdate = ticketdate;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    public void setTickettype(String tickettype) {
        this.tickettype = tickettype;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
