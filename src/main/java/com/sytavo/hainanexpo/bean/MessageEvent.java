package com.sytavo.hainanexpo.bean;

/**
 * EventBus message: what happened (type) and the id it is about.
 * String getters give "" for a value the reply left out.
 */
public class MessageEvent {
    private String type;
    private String id;

    public MessageEvent() {
    }

    public MessageEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getId() {
        return id == null ? "" : id;
    }
}
