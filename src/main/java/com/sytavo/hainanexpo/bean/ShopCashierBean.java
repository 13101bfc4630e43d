/*
 * Plain holder for need_pay_price, pay_type_text, the ship_* recipient, phone and address-part
 * fields, and a nested DepositeDTO with a balance and two flags. No method computes or checks
 * anything, and each getter returns its field unchanged, including null for unset references.
 */
package com.sytavo.hainanexpo.bean;

public class ShopCashierBean {

    /**
     * Stays null until setDeposite is called, and getDeposite returns it as is, so callers must
     * check for null before reading the balance or flags.
     */
    private DepositeDTO deposite;
    private double need_pay_price;
    private String pay_type_text;
    private String ship_addr;
    private String ship_city;
    private String ship_county;
    private String ship_mobile;
    private String ship_name;
    private String ship_province;
    /**
     * ship_tel is typed Object rather than String, unlike ship_mobile, so it accepts any value and
     * callers must test its runtime type before casting.
     */
    private Object ship_tel;
    private String ship_town;

    public DepositeDTO getDeposite() {
        return deposite;
    }

    public double getNeed_pay_price() {
        return need_pay_price;
    }

    public String getPay_type_text() {
        return pay_type_text;
    }

    public String getShip_addr() {
        return ship_addr;
    }

    public String getShip_city() {
        return ship_city;
    }

    public String getShip_county() {
        return ship_county;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_province() {
        return ship_province;
    }

    public Object getShip_tel() {
        return ship_tel;
    }

    public String getShip_town() {
        return ship_town;
    }

    public void setDeposite(DepositeDTO deposite) {
        this.deposite = deposite;
    }

    public void setNeed_pay_price(double need_pay_price) {
        this.need_pay_price = need_pay_price;
    }

    public void setPay_type_text(String pay_type_text) {
        this.pay_type_text = pay_type_text;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public void setShip_city(String ship_city) {
        this.ship_city = ship_city;
    }

    public void setShip_county(String ship_county) {
        this.ship_county = ship_county;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public void setShip_province(String ship_province) {
        this.ship_province = ship_province;
    }

    public void setShip_tel(Object ship_tel) {
        this.ship_tel = ship_tel;
    }

    public void setShip_town(String ship_town) {
        this.ship_town = ship_town;
    }

    /**
     * Static nested type, so it can be created without a ShopCashierBean instance. balance is an
     * int while the outer need_pay_price is a double, so only the outer field can hold a
     * fractional amount.
     */
    public static class DepositeDTO {

        private boolean is_used;
        private int balance;
        private boolean is_pwd;

        public int getBalance() {
            return balance;
        }

        /**
         * Getter names keep the is_ prefix of the fields, giving isIs_pwd and isIs_used. Both
         * flags are false on a new instance.
         */
        public boolean isIs_pwd() {
            return is_pwd;
        }

        public boolean isIs_used() {
            return is_used;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setIs_pwd(boolean is_pwd) {
            this.is_pwd = is_pwd;
        }

        public void setIs_used(boolean is_used) {
            this.is_used = is_used;
        }
    }
}
