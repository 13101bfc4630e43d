/*
 * Holds one company record tied to a member: company name, taxpayer code, registered address and
 * phone, bank name and account, plus status and audit_remark fields. All ten fields are Strings,
 * each getter maps null to an empty string, and setters store values unchanged.
 */
package com.sytavo.hainanexpo.bean;

public class MemberZpzzBean {

    private String audit_remark;
    private String bank_account;
    private String bank_name;
    private String company_name;
    private String id;
    private String member_id;
    private String register_address;
    private String register_tel;
    /**
     * status is a free-form String. This class defines and checks no values for it, so comparisons
     * must match whatever text was stored, and an unset status reads as "".
     */
    private String status;
    private String taxpayer_code;

    public String getAudit_remark() {
        // audit_remark reads as an empty string when absent, so an empty result does not show
        // whether a remark was ever set.
        return audit_remark==null?"":audit_remark;
    }

    public String getBank_account() {
        return bank_account==null?"":bank_account;
    }

    public String getBank_name() {
        return bank_name==null?"":bank_name;
    }

    public String getCompany_name() {
        return company_name==null?"":company_name;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getMember_id() {
        return member_id==null?"":member_id;
    }

    public String getRegister_address() {
        return register_address==null?"":register_address;
    }

    public String getRegister_tel() {
        return register_tel==null?"":register_tel;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getTaxpayer_code() {
        return taxpayer_code==null?"":taxpayer_code;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setRegister_address(String register_address) {
        this.register_address = register_address;
    }

    public void setRegister_tel(String register_tel) {
        this.register_tel = register_tel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxpayer_code(String taxpayer_code) {
        this.taxpayer_code = taxpayer_code;
    }
}
