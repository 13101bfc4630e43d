package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * One page of the mall's notices to the member.
 * String getters give "" for a value the reply left out.
 */
public class ShopStationNewsBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One notice; the times are in seconds.
     */
    public static class DataDTO {
        private String id;
        private String content;
        private String send_time;
        private String receive_time;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getSend_time() {
            return send_time == null ? "" : send_time;
        }

        public String getReceive_time() {
            return receive_time == null ? "" : receive_time;
        }
    }
}
