/*
 * Holds one tab's name, its English name and whether it is selected. Both name getters turn a null
 * field into an empty string, so they never return null, while the flag holds whatever the
 * constructor or setSelect last gave it.
 */
package com.sytavo.hainanexpo.bean;

public class ActTabBean {

    private String name;
    private String nameEN;
    private boolean isSelect;

    public ActTabBean(String name, String nameEN, boolean isSelect) {
        this.name = name;
        this.nameEN = nameEN;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNameEN() {
        return nameEN == null ? "" : nameEN;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
