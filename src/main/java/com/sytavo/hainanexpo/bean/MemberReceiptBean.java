/*
 * Holds one receipt setting for a member: title, type, content, tax number, contact mobile and
 * email, and an is_default flag. Setters store values unchanged, and each String getter turns null
 * into an empty string.
 */
package com.sytavo.hainanexpo.bean;

public class MemberReceiptBean {

    /**
     * is_default is kept as an int rather than a boolean. The class gives no meaning to particular
     * values, and it reads 0 until set.
     */
    private int is_default;
    private String member_email;
    private String member_id;
    private String member_mobile;
    private String receipt_content;
    private String receipt_id;
    private String receipt_title;
    private String receipt_type;
    private String tax_no;

    public int getIs_default() {
        return is_default;
    }

    public String getMember_email() {
        return member_email==null?"":member_email;
    }

    public String getMember_id() {
        return member_id==null?"":member_id;
    }

    public String getMember_mobile() {
        return member_mobile==null?"":member_mobile;
    }

    public String getReceipt_content() {
        return receipt_content==null?"":receipt_content;
    }

    public String getReceipt_id() {
        return receipt_id==null?"":receipt_id;
    }

    public String getReceipt_title() {
        return receipt_title==null?"":receipt_title;
    }

    public String getReceipt_type() {
        return receipt_type==null?"":receipt_type;
    }

    public String getTax_no() {
        // This returns "" both when no tax number was set and when an empty one was stored, so
        // callers cannot tell those cases apart here.
        return tax_no==null?"":tax_no;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setReceipt_content(String receipt_content) {
        this.receipt_content = receipt_content;
    }

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    public void setReceipt_title(String receipt_title) {
        this.receipt_title = receipt_title;
    }

    public void setReceipt_type(String receipt_type) {
        this.receipt_type = receipt_type;
    }

    public void setTax_no(String tax_no) {
        // There is no format check on tax_no; any string, null included, is stored.
        this.tax_no = tax_no;
    }
}
