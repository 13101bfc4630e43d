/*
 * Holds one content/type pair plus two independent flags, checked and edit_checked, both false on
 * a new instance; the string getters return "" for null, and no method links the two flags.
 */
package com.sytavo.hainanexpo.bean;

public class GoodsMobileIntroBean {
    private String content;
    private String type;
    private boolean checked, edit_checked;

    public boolean isEdit_checked() {
        return edit_checked;
    }

    public void setEdit_checked(boolean edit_checked) {
        this.edit_checked = edit_checked;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
