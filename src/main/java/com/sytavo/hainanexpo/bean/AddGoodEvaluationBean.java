/*
 * Holds a goods review as read from a reply, and as filled in when a follow-up is sent. Most
 * string fields come back through getters that turn null into "". images, member_shop_score and
 * additional_comment are returned as they are and can be null. Setters exist only for comment_id,
 * content and images; the nested classes hold the shop scores and the follow-up.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * One goods review of the mall, and the body sent to add a follow-up to it.
 * grade is "good", "neutral" or "bad"; comments_type "INITIAL" or "ADDITIONAL"; audit_status
 * "WAIT_AUDIT", "PASS_AUDIT" or "REFUSE_AUDIT"; create_time is in seconds.
 * String getters give "" for a value the reply left out.
 */
public class AddGoodEvaluationBean {
    private String comment_id;
    private String order_sn;
    private String goods_name;
    private String goods_img;
    private String member_name;
    private String member_face;
    private String content;
    private String grade;
    private List<String> images;
    /**
     * Seconds as text, so parse it and multiply by 1000 to get milliseconds for Java time APIs.
     */
    private String create_time;
    private String comments_type;
    private String audit_status;
    private MemberShopScoreDTO member_shop_score;
    private AdditionalCommentDTO additional_comment;

    public String getComment_id() {
        return comment_id == null ? "" : comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getGoods_img() {
        return goods_img == null ? "" : goods_img;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public String getMember_face() {
        return member_face == null ? "" : member_face;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * Unlike the string getters, this returns null when the reply had no images, so check before
     * iterating.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getComments_type() {
        return comments_type == null ? "" : comments_type;
    }

    public String getAudit_status() {
        return audit_status == null ? "" : audit_status;
    }

    /**
     * Null when the reply carried no scores.
     */
    public MemberShopScoreDTO getMember_shop_score() {
        return member_shop_score;
    }

    /**
     * Null when the reply carried no follow-up.
     */
    public AdditionalCommentDTO getAdditional_comment() {
        return additional_comment;
    }

    /**
     * The shop scores (1 to 5) the buyer gave with the review.
     */
    public static class MemberShopScoreDTO {
        /**
         * An int the reply leaves out stays 0 if the parser skips it, which is outside the 1 to 5
         * range.
         */
        private int description_score;
        private int service_score;
        private int delivery_score;

        public int getDescription_score() {
            return description_score;
        }

        public int getService_score() {
            return service_score;
        }

        public int getDelivery_score() {
            return delivery_score;
        }
    }

    /**
     * The follow-up review, if any.
     */
    public static class AdditionalCommentDTO {
        private String content;
        private List<String> images;
        private String create_time;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Null when the follow-up has no images; the getter does not substitute an empty list.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }
    }
}
