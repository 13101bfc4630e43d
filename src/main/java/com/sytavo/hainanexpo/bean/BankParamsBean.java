/*
 * Holds four String fields with plain setters; each getter returns "" in place of null, so reading
 * an unset field gives empty text rather than null.
 */
package com.sytavo.hainanexpo.bean;

public class BankParamsBean {
    private String bank_card;
    private String bank_name;
    private String member_name;
    private String opening_num;

    public String getBank_card() {
        return bank_card == null ? "" : bank_card;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getOpening_num() {
        return opening_num == null ? "" : opening_num;
    }

    /**
     * Setters store the input as given, with null and untrimmed text kept as they are.
     */
    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOpening_num(String opening_num) {
        this.opening_num = opening_num;
    }
}
