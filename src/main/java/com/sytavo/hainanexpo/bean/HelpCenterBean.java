/*
 * Models a two-level tree: a top-level entry with id, name and parent_id holds ChildrenDTO
 * entries, and each child holds a list of ArticlesDTO items. Every String getter and both list
 * getters return "" or a new empty list for null, so a missing level reads as empty rather than
 * null.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterBean {

    private String id;
    private String name;
    /**
     * Stored as given; nothing here ties it to any other entry's id, so keeping the links
     * consistent is up to whoever sets it.
     */
    private String parent_id;
    private List<ChildrenDTO> children;

    /**
     * A new ArrayList is built on each call while children is null, so additions to the returned
     * list are lost; use setChildren to attach a list.
     */
    public List<ChildrenDTO> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public String getId() {
        return id == null ?"":id;
    }

    public String getName() {
        return name == null ?"":name;
    }

    public String getParent_id() {
        return parent_id == null ?"":parent_id;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public static class ChildrenDTO {

        private String id;
        private String name;
        private String parent_id;
        /**
         * Typed as Object, so the level below a child has no declared shape here; getChildren
         * returns it unchanged, can return null, and callers must cast before use.
         */
        private Object children;
        private List<ArticlesDTO> articles;

        /**
         * Same rule as the top-level list getter: a fresh empty list on each call while articles
         * is unset.
         */
        public List<ArticlesDTO> getArticles() {
            return articles == null ? new ArrayList<>() : articles;
        }

        public Object getChildren() {
            return children;
        }

        public String getId() {
            return id == null ?"":id;
        }

        public String getName() {
            return name == null ?"":name;
        }

        public String getParent_id() {
            return parent_id == null ?"":parent_id;
        }

        public void setArticles(List<ArticlesDTO> articles) {
            this.articles = articles;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public static class ArticlesDTO {

            private String article_id;
            private String article_name;
            private String category_id;

            public String getArticle_id() {
                return article_id == null ?"":article_id;
            }

            public String getArticle_name() {
                return article_name == null ?"":article_name;
            }

            public String getCategory_id() {
                return category_id == null ?"":category_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public void setArticle_name(String article_name) {
                this.article_name = article_name;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }
        }
    }
}
