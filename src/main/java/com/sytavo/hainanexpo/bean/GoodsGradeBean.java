/*
 * Holds one page of rating or comment records together with paging counts. Each record can carry a
 * follow-up comment of the same shape and a set of per-order shop scores. All types are plain
 * mutable holders with direct getters and setters and no validation. A follow-up comment can
 * itself hold another follow-up, so the data forms a chain that callers walk until they reach
 * null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Unlike the goods detail bean, neither this class nor its nested types implement Serializable.
 * Passing them through Java serialization therefore throws NotSerializableException.
 */
public class GoodsGradeBean {

    /**
     * Null until set. The getter returns the stored list itself, so edits to it change this page.
     */
    private List<DataDTO> data;
    /**
     * The three paging ints default to 0. Nothing here checks data_total or page_size against
     * data.size(), so a short last page is not flagged in any way.
     */
    private int data_total;
    private int page_no;
    private int page_size;

    public List<DataDTO> getData() {
        return data;
    }

    public int getData_total() {
        return data_total;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setData_total(int data_total) {
        this.data_total = data_total;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * One comment record. Its text fields are stored as received, including create_time and grade,
     * which are Strings, so any date handling or numeric comparison needs parsing by the caller.
     */
    public static class DataDTO {

        /**
         * Null when the record has no follow-up. See AdditionalCommentDTO for how the chain
         * continues.
         */
        private AdditionalCommentDTO additional_comment;
        private String audit_status;
        private String comment_id;
        private String comments_type;
        private String content;
        private String create_time;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String grade;
        /**
         * have_image is a separate int from the images list. This class does not keep the two
         * consistent, so callers must not assume that a nonzero value means the list is non-null.
         */
        private int have_image;
        private String member_face;
        private String member_id;
        private String member_name;
        private MemberShopScoreDTO member_shop_score;
        private String order_sn;
        private String parent_id;
        /**
         * Typed Object, so callers must check the runtime type before using it.
         */
        private Object reply;
        private int reply_status;
        private String seller_id;
        private String sku_id;
        private int status;
        private List<String> images;

        /**
         * Each getter returns its field unchanged: null for unset references and 0 for unset ints.
         */
        public AdditionalCommentDTO getAdditional_comment() {
            return additional_comment;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComments_type() {
            return comments_type;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGrade() {
            return grade;
        }

        public int getHave_image() {
            return have_image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getMember_face() {
            return member_face;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public MemberShopScoreDTO getMember_shop_score() {
            return member_shop_score;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getParent_id() {
            return parent_id;
        }

        public Object getReply() {
            return reply;
        }

        public int getReply_status() {
            return reply_status;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public int getStatus() {
            return status;
        }

        public void setAdditional_comment(AdditionalCommentDTO additional_comment) {
            this.additional_comment = additional_comment;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComments_type(String comments_type) {
            this.comments_type = comments_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHave_image(int have_image) {
            this.have_image = have_image;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setMember_face(String member_face) {
            this.member_face = member_face;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setMember_shop_score(MemberShopScoreDTO member_shop_score) {
            this.member_shop_score = member_shop_score;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setReply(Object reply) {
            this.reply = reply;
        }

        public void setReply_status(int reply_status) {
            this.reply_status = reply_status;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Repeats DataDTO's field set with one type difference: member_face is Object here instead
         * of String. Code that reads the face field therefore cannot share one accessor path
         * between the two types without a cast.
         */
        public static class AdditionalCommentDTO {

            /**
             * Self-referential: a follow-up can hold another follow-up. A walk over the chain ends
             * only when this field is null, so a chain that points back to an earlier instance
             * would never end.
             */
            private AdditionalCommentDTO additional_comment;
            private String audit_status;
            private String comment_id;
            private String comments_type;
            private String content;
            private String create_time;
            private String goods_id;
            private String goods_img;
            private String goods_name;
            private String grade;
            private int have_image;
            /**
             * Object rather than String, unlike DataDTO.member_face. Check the type before
             * casting.
             */
            private Object member_face;
            private String member_id;
            private String member_name;
            /**
             * Resolves to the sibling DataDTO.MemberShopScoreDTO, so top-level records and
             * follow-ups share one score type.
             */
            private MemberShopScoreDTO member_shop_score;
            private String order_sn;
            private String parent_id;
            private Object reply;
            private int reply_status;
            private String seller_id;
            private String sku_id;
            private int status;
            private List<String> images;

            public AdditionalCommentDTO getAdditional_comment() {
                return additional_comment;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getComments_type() {
                return comments_type;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGrade() {
                return grade;
            }

            public int getHave_image() {
                return have_image;
            }

            public List<String> getImages() {
                return images;
            }

            public Object getMember_face() {
                return member_face;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public MemberShopScoreDTO getMember_shop_score() {
                return member_shop_score;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getParent_id() {
                return parent_id;
            }

            public Object getReply() {
                return reply;
            }

            public int getReply_status() {
                return reply_status;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public int getStatus() {
                return status;
            }

            public void setAdditional_comment(AdditionalCommentDTO additional_comment) {
                this.additional_comment = additional_comment;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setComments_type(String comments_type) {
                this.comments_type = comments_type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setHave_image(int have_image) {
                this.have_image = have_image;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setMember_face(Object member_face) {
                this.member_face = member_face;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setMember_shop_score(MemberShopScoreDTO member_shop_score) {
                this.member_shop_score = member_shop_score;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setReply(Object reply) {
                this.reply = reply;
            }

            public void setReply_status(int reply_status) {
                this.reply_status = reply_status;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Three int scores together with member, order, seller and score ids. Scores default to 0
         * when never set, which a caller cannot tell apart from an actual score of 0.
         */
        public static class MemberShopScoreDTO {

            private int delivery_score;
            private int description_score;
            private String member_id;
            private String order_sn;
            private String score_id;
            private String seller_id;
            private int service_score;

            /**
             * Plain field reads with no range checks on the scores.
             */
            public int getDelivery_score() {
                return delivery_score;
            }

            public int getDescription_score() {
                return description_score;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getScore_id() {
                return score_id;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public int getService_score() {
                return service_score;
            }

            public void setDelivery_score(int delivery_score) {
                this.delivery_score = delivery_score;
            }

            public void setDescription_score(int description_score) {
                this.description_score = description_score;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setScore_id(String score_id) {
                this.score_id = score_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setService_score(int service_score) {
                this.service_score = service_score;
            }
        }
    }
}
