package com.sytavo.hainanexpo.bean;

/**
 * The number of unread notices of the mall member.
 */
public class ShopUnReadMsgNumBean {
    private int system_num;

    public int getSystem_num() {
        return system_num;
    }
}
