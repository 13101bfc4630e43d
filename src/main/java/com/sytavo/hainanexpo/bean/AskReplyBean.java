/*
 * Holds one ask record of ten String fields with plain setters; each getter returns "" when its
 * field is null, so callers read text without null checks.
 */
package com.sytavo.hainanexpo.bean;

public class AskReplyBean {
    private String anonymous;
    private String ask_id;
    private String auth_status;
    private String content;
    private String create_time;
    /**
     * is_del appears here but not in AskListBean.DataDTO, which in turn has goods, seller and
     * reply fields this class lacks, so one type cannot stand in for the other.
     */
    private String is_del;
    private String member_id;
    private String member_name;
    private String reply_status;
    private String reply_time;

    public String getAnonymous() {
        return anonymous == null ? "" : anonymous;
    }

    public String getAsk_id() {
        return ask_id == null ? "" : ask_id;
    }

    public String getAuth_status() {
        return auth_status == null ? "" : auth_status;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getIs_del() {
        return is_del == null ? "" : is_del;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getReply_status() {
        return reply_status == null ? "" : reply_status;
    }

    public String getReply_time() {
        return reply_time == null ? "" : reply_time;
    }

    /**
     * Setters store the value as given, null included, and the "" default is applied only when
     * reading, so a getter never returns null even while the field still holds it.
     */
    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setAsk_id(String ask_id) {
        this.ask_id = ask_id;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setReply_status(String reply_status) {
        this.reply_status = reply_status;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }
}
