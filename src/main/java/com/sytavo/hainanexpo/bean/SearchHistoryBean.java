/*
 * Carries one record made of text fields and int fields. The String getters return "" for null,
 * while the int fields read 0 until they are set. Setters store values unchanged, and no field is
 * filled from another.
 */
package com.sytavo.hainanexpo.bean;

/**
 * 历史搜索
 */
public class SearchHistoryBean {

    private String words;
    /**
     * type and id are plain ints, so an unset value reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private int type;
    private String keyWord;
    private String url;
    private String time;
    private int id;
    /**
     * The three receipt status fields and goods_num are ints with no range check, and any int a
     * setter receives is kept as is.
     */
    private int elec_receipt_status;
    private int ordin_receipt_status;
    private int tax_receipt_status;
    private int goods_num;

    public int getElec_receipt_status() {
        return elec_receipt_status;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getId() {
        return id;
    }

    /**
     * keyWord is separate from words: each has its own getter, and neither is filled from the
     * other.
     */
    public String getKeyWord() {
        return keyWord == null ? "" : keyWord;
    }

    public int getOrdin_receipt_status() {
        return ordin_receipt_status;
    }

    public int getTax_receipt_status() {
        return tax_receipt_status;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getWords() {
        return words == null ? "" : words;
    }

    public void setElec_receipt_status(int elec_receipt_status) {
        this.elec_receipt_status = elec_receipt_status;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrdin_receipt_status(int ordin_receipt_status) {
        this.ordin_receipt_status = ordin_receipt_status;
    }

    public void setTax_receipt_status(int tax_receipt_status) {
        this.tax_receipt_status = tax_receipt_status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
