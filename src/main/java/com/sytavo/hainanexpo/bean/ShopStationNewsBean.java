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

    public void setData(List<DataDTO> data) {
        this.data = data;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSend_time() {
            return send_time == null ? "" : send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getReceive_time() {
            return receive_time == null ? "" : receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }
    }
}
