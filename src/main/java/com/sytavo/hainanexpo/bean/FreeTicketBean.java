/*
 * Carries the fields of one ticket as strings, written through setters and read through getters
 * that replace null with an empty string; no method depends on another or on call order.
 */
package com.sytavo.hainanexpo.bean;

public class FreeTicketBean {

    private String sessionName;
    /**
     * Held as a String, so numeric use needs parsing; because the getter turns null into an empty
     * string, Integer.parseInt(getTicketCount()) throws NumberFormatException for an unset count.
     */
    private String ticketCount;
    private String ticketdate;
    private String ticketid;
    private String ticketno;
    private String tickettype;
    private String title;
    private String typeName;
    private String useflag;
    private String verificationcode;

    /**
     * Each getter here applies the same rule, so a caller never receives null but also cannot tell
     * an unset field from one set to an empty string.
     */
    public String getSessionName() {
        return sessionName == null ? "" : sessionName;
    }

    public String getTicketCount() {
        return ticketCount == null ? "" : ticketCount;
    }

    public String getTicketdate() {
        return ticketdate == null ? "" : ticketdate;
    }

    public String getTicketid() {
        return ticketid == null ? "" : ticketid;
    }

    public String getTicketno() {
        return ticketno == null ? "" : ticketno;
    }

    public String getTickettype() {
        return tickettype == null ? "" : tickettype;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUseflag() {
        return useflag == null ? "" : useflag;
    }

    public String getVerificationcode() {
        return verificationcode == null ? "" : verificationcode;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setTicketdate(String ticketdate) {
        this.ticketdate = ticketdate;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    public void setTicketno(String ticketno) {
        this.ticketno = ticketno;
    }

    public void setTickettype(String tickettype) {
        this.tickettype = tickettype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUseflag(String useflag) {
        this.useflag = useflag;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }
}
