package com.sytavo.hainanexpo.bean;

/**
 * One region of the mall's region tree (province, city, county or town).
 * String getters give "" for a value the reply left out.
 */
public class CityConfigBean {
    private String id;
    private String local_name;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocal_name() {
        return local_name == null ? "" : local_name;
    }
}
