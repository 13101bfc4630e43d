/*
 * Collects one order's evaluation: three int scores for delivery, description and service, plus a
 * CommentDTO per SKU with text, grade and an image list. The getters for order_sn and for both
 * lists substitute "" or a new empty list for null. The int scores have no null case and read 0
 * until set.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodEvaluationConfirmBean {
    /**
     * No setter limits the range, so a score of -1 or 100 is stored as given; callers must enforce
     * any scale they need.
     */
    private int delivery_score;
    private int description_score;
    private String order_sn;
    private int service_score;
    /**
     * Null until setComments is called; getComments then hands out a fresh empty list each time,
     * so adding to it stores nothing in the bean.
     */
    private List<CommentDTO> comments;

    public List<CommentDTO> getComments() {
        return comments == null ? new ArrayList<>() : comments;
    }

    public int getDelivery_score() {
        return delivery_score;
    }

    public int getDescription_score() {
        return description_score;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public int getService_score() {
        return service_score;
    }

    public void setComments(List<CommentDTO> comments) {
        this.comments = comments;
    }

    public void setDelivery_score(int delivery_score) {
        this.delivery_score = delivery_score;
    }

    public void setDescription_score(int description_score) {
        this.description_score = description_score;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setService_score(int service_score) {
        this.service_score = service_score;
    }

    public static class CommentDTO {
        private String content;
        private String grade;
        private String sku_id;
        private List<String> images;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getGrade() {
            return grade == null ? "" : grade;
        }

        /**
         * images behaves like comments: a null field reads as a new empty list that the bean does
         * not keep.
         */
        public List<String> getImages() {
            return images == null ? new ArrayList<>() : images;
        }

        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }
    }
}
