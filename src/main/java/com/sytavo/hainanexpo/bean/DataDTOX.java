package com.sytavo.hainanexpo.bean;

/**
 * One CMS channel: its id and name.
 * String getters give "" for a value the reply left out.
 */
public class DataDTOX {
    private int id;
    private String name;
    /**
     * Set on the phone only (the selected tab); the server does not send it.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
