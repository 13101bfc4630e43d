package com.sytavo.hainanexpo.bean;

/**
 * A numbered name, used for the sample rows of the service lists.
 * String getters give "" for a value the reply left out.
 */
public class TestBean {
    private int id;
    private String name;

    public TestBean() {
    }

    public TestBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
