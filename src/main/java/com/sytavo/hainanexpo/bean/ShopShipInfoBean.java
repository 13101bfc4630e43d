/*
 * Holds a courier number, a name and a list of DataVO entries, each pairing a context string with
 * a time string. Every getter swaps null for an empty string or a new empty list, so readers never
 * see null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopShipInfoBean {

    private String courier_num;
    private String name;
    private List<DataVO> data;

    public String getCourier_num() {
        if (courier_num == null) {
            return "";
        } else {
            return courier_num;
        }
    }

    /**
     * A null list yields a fresh ArrayList on each call, so adding to it does not change the bean.
     */
    public List<DataVO> getData() {
        if (data == null) {
            return new ArrayList<>();
        } else {
            return data;
        }
    }

    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    public void setCourier_num(String courier_num) {
        this.courier_num = courier_num;
    }

    public void setData(List<DataVO> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Entries keep the order of the list passed to setData; nothing here sorts them by time.
     */
    public static class DataVO {

        private String context;
        private String time;

        public String getContext() {
            if (context == null) {
                return "";
            } else {
                return context;
            }
        }

        public String getTime() {
            if (time == null) {
                return "";
            } else {
                return time;
            }
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
