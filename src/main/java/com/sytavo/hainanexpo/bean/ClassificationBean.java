/*
 * Holds one node of a category tree: text attributes, an integer order, two untyped values and a
 * list of child nodes. The String getters return an empty string instead of null, so callers can
 * use results directly without null checks. The list getter returns a new empty list instead of
 * null, so callers can iterate the result directly. Children are ChildrenDTO instances, and each
 * of those holds its own children, so the tree can nest to any depth. The object is filled only
 * through its setters and keeps no other state.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassificationBean {

    private String adv_image;
    private String adv_image_link;
    /**
     * Typed as Object, so its getter hands back whatever was set, possibly null, and callers must
     * check or cast it themselves; goods_count below follows the same rule.
     */
    private Object brand_list;
    private String category_id;
    /**
     * A primitive int, so an instance whose setter was never called reports 0 rather than an
     * absent value.
     */
    private int category_order;
    private String category_path;
    private Object goods_count;
    private String image;
    private String is_show;
    private String name;
    private String parent_id;
    private List<ChildrenDTO> children;

    public String getAdv_image() {
        return adv_image == null ? "" : adv_image;
    }

    public String getAdv_image_link() {
        return adv_image_link == null ? "" : adv_image_link;
    }

    public Object getBrand_list() {
        return brand_list;
    }

    public String getCategory_id() {
        return category_id == null ? "" : category_id;
    }

    public int getCategory_order() {
        return category_order;
    }

    public String getCategory_path() {
        return category_path == null ? "" : category_path;
    }

    public Object getGoods_count() {
        return goods_count;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getIs_show() {
        return is_show == null ? "" : is_show;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getParent_id() {
        return parent_id == null ? "" : parent_id;
    }

    /**
     * When children is null this builds a fresh empty list on each call and does not store it, so
     * elements added to the returned list are lost; assign a list with setChildren to keep them.
     */
    public List<ChildrenDTO> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setAdv_image(String adv_image) {
        this.adv_image = adv_image;
    }

    public void setAdv_image_link(String adv_image_link) {
        this.adv_image_link = adv_image_link;
    }

    public void setBrand_list(Object brand_list) {
        this.brand_list = brand_list;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_order(int category_order) {
        this.category_order = category_order;
    }

    public void setCategory_path(String category_path) {
        this.category_path = category_path;
    }

    public void setGoods_count(Object goods_count) {
        this.goods_count = goods_count;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    /**
     * Carries the same fields and null-to-empty getters as the outer class but is a separate type,
     * so code walking the tree must handle the root as ClassificationBean and every lower level as
     * ChildrenDTO.
     */
    public static class ChildrenDTO {

        private String adv_image;
        private String adv_image_link;
        private Object brand_list;
        private String category_id;
        private int category_order;
        private String category_path;
        private Object goods_count;
        private String image;
        private String is_show;
        private String name;
        private String parent_id;
        /**
         * Holds the next level down, which is again ChildrenDTO, so one type covers every depth
         * below the root.
         */
        private List<ChildrenDTO> children;

        public String getAdv_image() {
            return adv_image == null ? "" : adv_image;
        }

        public String getAdv_image_link() {
            return adv_image_link == null ? "" : adv_image_link;
        }

        public Object getBrand_list() {
            return brand_list;
        }

        public String getCategory_id() {
            return category_id == null ? "" : category_id;
        }

        public int getCategory_order() {
            return category_order;
        }

        public String getCategory_path() {
            return category_path == null ? "" : category_path;
        }

        public Object getGoods_count() {
            return goods_count;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getIs_show() {
            return is_show == null ? "" : is_show;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getParent_id() {
            return parent_id == null ? "" : parent_id;
        }

        /**
         * Same rule as the outer getter: when children is null, the empty list returned is fresh
         * on each call and is not kept.
         */
        public List<ChildrenDTO> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public void setAdv_image_link(String adv_image_link) {
            this.adv_image_link = adv_image_link;
        }

        public void setBrand_list(Object brand_list) {
            this.brand_list = brand_list;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCategory_order(int category_order) {
            this.category_order = category_order;
        }

        public void setCategory_path(String category_path) {
            this.category_path = category_path;
        }

        public void setGoods_count(Object goods_count) {
            this.goods_count = goods_count;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

    }
}
