/*
 * Holds a two-level list of label/value pairs: data holds DataBean groups, and each group's
 * childData holds entries with dictLabel and dictValue. Getters replace a null list with a fresh
 * empty ArrayList and a null String with "", so iterating data and then childData needs no null
 * checks.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部分类list实体类
 */
public class ZQZGListBean {

    private List<DataBean> data;

    /**
     * The empty list is new on each call and is not stored, so adding to it is lost; call setData
     * first.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ChildDataBean> childData;

        public List<ChildDataBean> getChildData() {
            return childData == null ? new ArrayList<>() : childData;
        }

        public void setChildData(List<ChildDataBean> childData) {
            this.childData = childData;
        }

        public static class ChildDataBean {
            private String dictLabel;
            private String dictValue;

            public String getDictLabel() {
                return dictLabel == null ? "" : dictLabel;
            }

            public String getDictValue() {
                return dictValue == null ? "" : dictValue;
            }

            public void setDictLabel(String dictLabel) {
                this.dictLabel = dictLabel;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }
        }
    }
}
