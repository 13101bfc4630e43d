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

    public String getPlugin_id() {
        return plugin_id == null ? "" : plugin_id;
    }
}
