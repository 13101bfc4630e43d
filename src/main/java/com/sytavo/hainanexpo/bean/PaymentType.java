package com.sytavo.hainanexpo.bean;

/**
 * One payment method offered by the mall.
 * String getters give "" for a value the reply left out.
 */
public class PaymentType {
    private String method_name;
    private String plugin_id;

    public String getMethod_name() {
        return method_name == null ? "" : method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getPlugin_id() {
        return plugin_id == null ? "" : plugin_id;
    }

    public void setPlugin_id(String plugin_id) {
        this.plugin_id = plugin_id;
    }
}
