/*
 * Holds a result made of an Integer code, an error message and a list of records, each with text
 * fields, tree position fields, an extension block and child and parent links. Setters store the
 * given reference as is. String and List getters turn null into "" or a new empty ArrayList, while
 * Integer and Object getters return null unchanged. Child records have a declared type one level
 * down and a typed parent one level up; beyond that, links are untyped. Each of the three record
 * classes declares its own extension class, so extension objects cannot be moved between levels
 * without copying.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance has every field null, so getCode returns null until setCode runs, while
 * getErrorMsg and getData already give "" and an empty list.
 */
public class ExhibitsTypeBean {

    /**
     * Boxed, so "not set" stays distinct from 0; a caller that unboxes it with int c = getCode()
     * gets a NullPointerException when it was never set.
     */
    private Integer code;
    private String errorMsg;
    /**
     * Top-level records; only this list is typed as DataBean, and deeper levels are reached
     * through each record's childList.
     */
    private List<DataBean> data;

    /**
     * Returns the stored value unchanged, null included.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * When the field is null this returns a fresh list on every call, so additions to it are lost:
     * with data null, getData().add(x) followed by getData().size() gives 0. To keep items, pass a
     * list to setData first.
     */
    public List<DataBean> getData() {

        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Null is mapped to "", so an unset message and an explicitly empty one read the same, and
     * length() or isEmpty() on the result never throws.
     */
    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * No range check is made; any Integer, null included, is stored.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to that list show through
     * getData. Passing null makes getData go back to returning new empty lists.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A null stored here still reads back as "" through getErrorMsg.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One top-level record: every String getter turns null into "", the Integer and Object getters
     * pass null through, and childList holds the typed next level.
     */
    public static class DataBean {

        private String description;
        private String dictCode;
        private String dictIcon;
        private String dictLabel;
        private String dictType;
        private String dictTypeId;
        private String dictTypeName;
        private String dictValue;
        /**
         * Typed as DataBean.ExtendBean, a different class from the ExtendBean nested in
         * ChildListBean and the one in ParentBean, even though all three declare the same fields.
         */
        private ExtendBean extend;
        private String isSys;
        private Integer languageId;
        /**
         * Declared as Object, unlike ChildListBean.parent, which is a ParentBean; whatever is
         * stored here must be cast by the caller before its fields can be read.
         */
        private Object parent;
        private String parentCode;
        private String parentCodes;
        private String status;
        private String treeLeaf;
        /**
         * treeLevel and treeSort are boxed Integers with no default, while treeLeaf, treeNames and
         * treeSorts are Strings read back as "" when unset. Sorting by getTreeSort must handle
         * null, since Integer.compareTo throws on a null argument.
         */
        private Integer treeLevel;
        private String treeNames;
        private Integer treeSort;
        private String treeSorts;
        /**
         * The only child list in this file with a declared element type; below it, ChildListBean
         * and ParentBean declare List<?>, so their elements come back untyped.
         */
        private List<ChildListBean> childList;
        /**
         * A flag kept beside the record data: it starts false on each new DataBean and changes
         * only through setSelect, and nothing else in the class reads or writes it.
         */
        private boolean isSelect;

        /**
         * Boolean accessor pair named isSelect/setSelect, so under bean naming the property it
         * exposes is "select", while the field itself is named isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Every String getter in this class follows the same pattern: null becomes "" and any
         * other value is returned unchanged. For example, a null description gives "" and "Hall A"
         * gives "Hall A".
         */
        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getDictCode() {
            return dictCode == null ? "" : dictCode;
        }

        public String getDictIcon() {
            return dictIcon == null ? "" : dictIcon;
        }

        public String getDictLabel() {
            return dictLabel == null ? "" : dictLabel;
        }

        public String getDictType() {
            return dictType == null ? "" : dictType;
        }

        public String getDictTypeId() {
            return dictTypeId == null ? "" : dictTypeId;
        }

        public String getDictTypeName() {
            return dictTypeName == null ? "" : dictTypeName;
        }

        public String getDictValue() {
            return dictValue == null ? "" : dictValue;
        }

        /**
         * Returns null when no extension block was set, so chained calls such as
         * getExtend().getExtendS1() need a null check first.
         */
        public ExtendBean getExtend() {
            return extend;
        }

        public String getIsSys() {
            return isSys == null ? "" : isSys;
        }

        /**
         * Unlike the String getters, this returns null when unset; compare it with Objects.equals
         * rather than unboxing it.
         */
        public Integer getLanguageId() {
            return languageId;
        }

        /**
         * May return null or any object, because no type is enforced on set or get.
         */
        public Object getParent() {
            return parent;
        }

        public String getParentCode() {
            return parentCode == null ? "" : parentCode;
        }

        public String getParentCodes() {
            return parentCodes == null ? "" : parentCodes;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getTreeLeaf() {
            return treeLeaf == null ? "" : treeLeaf;
        }

        /**
         * Null when unset; unboxing it into an int throws a NullPointerException.
         */
        public Integer getTreeLevel() {
            return treeLevel;
        }

        public String getTreeNames() {
            return treeNames == null ? "" : treeNames;
        }

        public Integer getTreeSort() {
            return treeSort;
        }

        public String getTreeSorts() {
            return treeSorts == null ? "" : treeSorts;
        }

        /**
         * Same fresh-list behaviour as getData: while childList is null, each call builds a new
         * empty ArrayList. A caller that wants to add children must first call setChildList with
         * its own list.
         */
        public List<ChildListBean> getChildList() {
            return childList == null ? new ArrayList<>() : childList;
        }

        /**
         * Setters in this class accept null without complaint; for String fields the null is
         * hidden again by the matching getter, which returns "".
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictIcon(String dictIcon) {
            this.dictIcon = dictIcon;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictTypeId(String dictTypeId) {
            this.dictTypeId = dictTypeId;
        }

        public void setDictTypeName(String dictTypeName) {
            this.dictTypeName = dictTypeName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        /**
         * Only a DataBean.ExtendBean fits here, not the extension class of ChildListBean or
         * ParentBean.
         */
        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public void setIsSys(String isSys) {
            this.isSys = isSys;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        /**
         * Accepts any object, including a DataBean or a ChildListBean.ParentBean, and nothing
         * checks the type.
         */
        public void setParent(Object parent) {
            this.parent = parent;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setParentCodes(String parentCodes) {
            this.parentCodes = parentCodes;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTreeLeaf(String treeLeaf) {
            this.treeLeaf = treeLeaf;
        }

        public void setTreeLevel(Integer treeLevel) {
            this.treeLevel = treeLevel;
        }

        public void setTreeNames(String treeNames) {
            this.treeNames = treeNames;
        }

        public void setTreeSort(Integer treeSort) {
            this.treeSort = treeSort;
        }

        public void setTreeSorts(String treeSorts) {
            this.treeSorts = treeSorts;
        }

        /**
         * Stores the given list reference, so the caller and this record then share the same list.
         */
        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * Extension block of a top-level record: four Object slots, eight Integer slots, one
         * String, an empty map holder and eight String slots. Each is read back as stored, except
         * the Strings, which read as "" when null.
         */
        public static class ExtendBean {

            /**
             * Declared as Object, so these four slots take any value, and their getters return it
             * uncast, null included.
             */
            private Object extendD1;
            private Object extendD2;
            private Object extendD3;
            private Object extendD4;
            /**
             * Boxed Integers like I1 to I4; all eight return null rather than 0 when unset.
             */
            private Integer extendF1;
            private Integer extendF2;
            private Integer extendF3;
            private Integer extendF4;
            private Integer extendI1;
            private Integer extendI2;
            private Integer extendI3;
            private Integer extendI4;
            /**
             * A single String field read back as "" when null; nothing in this class parses or
             * checks its content.
             */
            private String extendJson;
            /**
             * Points to ExtendMapBean, which declares no fields, so an instance carries no data
             * beyond its own presence; getExtendMap returns null until setExtendMap runs.
             */
            private ExtendMapBean extendMap;
            private String extendS1;
            private String extendS2;
            private String extendS3;
            private String extendS4;
            private String extendS5;
            private String extendS6;
            private String extendS7;
            private String extendS8;

            /**
             * Object getters return exactly what was set, with no copy and no conversion.
             */
            public Object getExtendD1() {
                return extendD1;
            }

            public Object getExtendD2() {
                return extendD2;
            }

            public Object getExtendD3() {
                return extendD3;
            }

            public Object getExtendD4() {
                return extendD4;
            }

            public Integer getExtendF1() {
                return extendF1;
            }

            public Integer getExtendF2() {
                return extendF2;
            }

            public Integer getExtendF3() {
                return extendF3;
            }

            public Integer getExtendF4() {
                return extendF4;
            }

            public Integer getExtendI1() {
                return extendI1;
            }

            public Integer getExtendI2() {
                return extendI2;
            }

            public Integer getExtendI3() {
                return extendI3;
            }

            public Integer getExtendI4() {
                return extendI4;
            }

            /**
             * Null becomes "", so a null check on the result is always false; callers testing for
             * content should use isEmpty() instead.
             */
            public String getExtendJson() {
                return extendJson == null ? "" : extendJson;
            }

            public ExtendMapBean getExtendMap() {
                return extendMap;
            }

            /**
             * The eight S getters follow one rule: null gives "". For example, extendS3 set to
             * null reads back as "", and set to "x" it reads back as "x".
             */
            public String getExtendS1() {
                return extendS1 == null ? "" : extendS1;
            }

            public String getExtendS2() {
                return extendS2 == null ? "" : extendS2;
            }

            public String getExtendS3() {
                return extendS3 == null ? "" : extendS3;
            }

            public String getExtendS4() {
                return extendS4 == null ? "" : extendS4;
            }

            public String getExtendS5() {
                return extendS5 == null ? "" : extendS5;
            }

            public String getExtendS6() {
                return extendS6 == null ? "" : extendS6;
            }

            public String getExtendS7() {
                return extendS7 == null ? "" : extendS7;
            }

            public String getExtendS8() {
                return extendS8 == null ? "" : extendS8;
            }

            /**
             * Setters here keep the reference passed in, so a mutable object stored in a D slot
             * can still be changed by the caller afterwards.
             */
            public void setExtendD1(Object extendD1) {
                this.extendD1 = extendD1;
            }

            public void setExtendD2(Object extendD2) {
                this.extendD2 = extendD2;
            }

            public void setExtendD3(Object extendD3) {
                this.extendD3 = extendD3;
            }

            public void setExtendD4(Object extendD4) {
                this.extendD4 = extendD4;
            }

            public void setExtendF1(Integer extendF1) {
                this.extendF1 = extendF1;
            }

            public void setExtendF2(Integer extendF2) {
                this.extendF2 = extendF2;
            }

            public void setExtendF3(Integer extendF3) {
                this.extendF3 = extendF3;
            }

            public void setExtendF4(Integer extendF4) {
                this.extendF4 = extendF4;
            }

            public void setExtendI1(Integer extendI1) {
                this.extendI1 = extendI1;
            }

            public void setExtendI2(Integer extendI2) {
                this.extendI2 = extendI2;
            }

            public void setExtendI3(Integer extendI3) {
                this.extendI3 = extendI3;
            }

            public void setExtendI4(Integer extendI4) {
                this.extendI4 = extendI4;
            }

            public void setExtendJson(String extendJson) {
                this.extendJson = extendJson;
            }

            /**
             * Passing null clears the map holder, after which getExtendMap returns null again.
             */
            public void setExtendMap(ExtendMapBean extendMap) {
                this.extendMap = extendMap;
            }

            public void setExtendS1(String extendS1) {
                this.extendS1 = extendS1;
            }

            public void setExtendS2(String extendS2) {
                this.extendS2 = extendS2;
            }

            public void setExtendS3(String extendS3) {
                this.extendS3 = extendS3;
            }

            public void setExtendS4(String extendS4) {
                this.extendS4 = extendS4;
            }

            public void setExtendS5(String extendS5) {
                this.extendS5 = extendS5;
            }

            public void setExtendS6(String extendS6) {
                this.extendS6 = extendS6;
            }

            public void setExtendS7(String extendS7) {
                this.extendS7 = extendS7;
            }

            public void setExtendS8(String extendS8) {
                this.extendS8 = extendS8;
            }

            /**
             * Has no fields or methods; it only gives extendMap a type.
             */
            public static class ExtendMapBean {
            }
        }

        /**
         * A record one level below DataBean, with the same fields and the same null rules, except
         * that parent is a typed ParentBean and childList is List<?>. It also has no select flag.
         */
        public static class ChildListBean {

            private String description;
            private String dictCode;
            private String dictIcon;
            private String dictLabel;
            private String dictType;
            private String dictTypeId;
            private String dictTypeName;
            private String dictValue;
            /**
             * Refers to ChildListBean.ExtendBean, because the class nested inside ChildListBean
             * shadows DataBean.ExtendBean here; an extension taken from a DataBean cannot be
             * passed to this setter.
             */
            private ExtendBean extend;
            private String isSys;
            private Integer languageId;
            /**
             * Typed link upward; getParent returns null until setParent runs. ParentBean's own
             * parent is an Object again, so only one typed step up is available.
             */
            private ParentBean parent;
            private String parentCode;
            private String parentCodes;
            private String status;
            private String treeLeaf;
            private Integer treeLevel;
            private String treeNames;
            private Integer treeSort;
            private String treeSorts;
            /**
             * Wildcard list: reading gives Object elements, and nothing except null can be added
             * through this type, so callers building children pass a fully built list to
             * setChildList.
             */
            private List<?> childList;

            /**
             * As in DataBean, each String getter in this class maps null to "" and returns other
             * values unchanged.
             */
            public String getDescription() {
                return description == null ? "" : description;
            }

            public String getDictCode() {
                return dictCode == null ? "" : dictCode;
            }

            public String getDictIcon() {
                return dictIcon == null ? "" : dictIcon;
            }

            public String getDictLabel() {
                return dictLabel == null ? "" : dictLabel;
            }

            public String getDictType() {
                return dictType == null ? "" : dictType;
            }

            public String getDictTypeId() {
                return dictTypeId == null ? "" : dictTypeId;
            }

            public String getDictTypeName() {
                return dictTypeName == null ? "" : dictTypeName;
            }

            public String getDictValue() {
                return dictValue == null ? "" : dictValue;
            }

            /**
             * Returns the ChildListBean.ExtendBean or null, so callers must null-check before
             * reading its fields.
             */
            public ExtendBean getExtend() {
                return extend;
            }

            public String getIsSys() {
                return isSys == null ? "" : isSys;
            }

            public Integer getLanguageId() {
                return languageId;
            }

            /**
             * Returns null when no parent was set, so getParent().getDictCode() needs a guard.
             */
            public ParentBean getParent() {
                return parent;
            }

            public String getParentCode() {
                return parentCode == null ? "" : parentCode;
            }

            public String getParentCodes() {
                return parentCodes == null ? "" : parentCodes;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getTreeLeaf() {
                return treeLeaf == null ? "" : treeLeaf;
            }

            public Integer getTreeLevel() {
                return treeLevel;
            }

            public String getTreeNames() {
                return treeNames == null ? "" : treeNames;
            }

            public Integer getTreeSort() {
                return treeSort;
            }

            public String getTreeSorts() {
                return treeSorts == null ? "" : treeSorts;
            }

            /**
             * Builds a new empty list on each call while the field is null, so the result cannot
             * be used to add children; being List<?>, it would accept only null anyway.
             */
            public List<?> getChildList() {
                return childList == null ? new ArrayList<>() : childList;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDictCode(String dictCode) {
                this.dictCode = dictCode;
            }

            public void setDictIcon(String dictIcon) {
                this.dictIcon = dictIcon;
            }

            public void setDictLabel(String dictLabel) {
                this.dictLabel = dictLabel;
            }

            public void setDictType(String dictType) {
                this.dictType = dictType;
            }

            public void setDictTypeId(String dictTypeId) {
                this.dictTypeId = dictTypeId;
            }

            public void setDictTypeName(String dictTypeName) {
                this.dictTypeName = dictTypeName;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public void setIsSys(String isSys) {
                this.isSys = isSys;
            }

            public void setLanguageId(Integer languageId) {
                this.languageId = languageId;
            }

            /**
             * Only a ChildListBean.ParentBean fits here; a DataBean cannot be stored, even if it
             * holds the same values.
             */
            public void setParent(ParentBean parent) {
                this.parent = parent;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public void setParentCodes(String parentCodes) {
                this.parentCodes = parentCodes;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTreeLeaf(String treeLeaf) {
                this.treeLeaf = treeLeaf;
            }

            public void setTreeLevel(Integer treeLevel) {
                this.treeLevel = treeLevel;
            }

            public void setTreeNames(String treeNames) {
                this.treeNames = treeNames;
            }

            public void setTreeSort(Integer treeSort) {
                this.treeSort = treeSort;
            }

            public void setTreeSorts(String treeSorts) {
                this.treeSorts = treeSorts;
            }

            /**
             * Takes any list, for example a List<ChildListBean> or a List<String>, since the
             * wildcard accepts every element type; the reference is kept, not copied.
             */
            public void setChildList(List<?> childList) {
                this.childList = childList;
            }

            /**
             * Extension block for child records, with the same 22 fields and null rules as
             * DataBean.ExtendBean but a distinct type, so values must be copied field by field to
             * move between the two.
             */
            public static class ExtendBean {

                private Object extendD1;
                private Object extendD2;
                private Object extendD3;
                private Object extendD4;
                private Integer extendF1;
                private Integer extendF2;
                private Integer extendF3;
                private Integer extendF4;
                private Integer extendI1;
                private Integer extendI2;
                private Integer extendI3;
                private Integer extendI4;
                private String extendJson;
                /**
                 * Typed as ChildListBean.ExtendBean.ExtendMapBean, which, like the other map
                 * holders, has no fields.
                 */
                private ExtendMapBean extendMap;
                private String extendS1;
                private String extendS2;
                private String extendS3;
                private String extendS4;
                private String extendS5;
                private String extendS6;
                private String extendS7;
                private String extendS8;

                /**
                 * D getters return the stored Object as is, null included.
                 */
                public Object getExtendD1() {
                    return extendD1;
                }

                public Object getExtendD2() {
                    return extendD2;
                }

                public Object getExtendD3() {
                    return extendD3;
                }

                public Object getExtendD4() {
                    return extendD4;
                }

                public Integer getExtendF1() {
                    return extendF1;
                }

                public Integer getExtendF2() {
                    return extendF2;
                }

                public Integer getExtendF3() {
                    return extendF3;
                }

                public Integer getExtendF4() {
                    return extendF4;
                }

                /**
                 * Integer getters return null when unset, and unboxing such a value into an int
                 * throws a NullPointerException.
                 */
                public Integer getExtendI1() {
                    return extendI1;
                }

                public Integer getExtendI2() {
                    return extendI2;
                }

                public Integer getExtendI3() {
                    return extendI3;
                }

                public Integer getExtendI4() {
                    return extendI4;
                }

                /**
                 * Null is returned as "", never as null.
                 */
                public String getExtendJson() {
                    return extendJson == null ? "" : extendJson;
                }

                /**
                 * Returns null until setExtendMap stores a holder.
                 */
                public ExtendMapBean getExtendMap() {
                    return extendMap;
                }

                /**
                 * Each S getter maps null to "" and passes other values through.
                 */
                public String getExtendS1() {
                    return extendS1 == null ? "" : extendS1;
                }

                public String getExtendS2() {
                    return extendS2 == null ? "" : extendS2;
                }

                public String getExtendS3() {
                    return extendS3 == null ? "" : extendS3;
                }

                public String getExtendS4() {
                    return extendS4 == null ? "" : extendS4;
                }

                public String getExtendS5() {
                    return extendS5 == null ? "" : extendS5;
                }

                public String getExtendS6() {
                    return extendS6 == null ? "" : extendS6;
                }

                public String getExtendS7() {
                    return extendS7 == null ? "" : extendS7;
                }

                public String getExtendS8() {
                    return extendS8 == null ? "" : extendS8;
                }

                public void setExtendD1(Object extendD1) {
                    this.extendD1 = extendD1;
                }

                public void setExtendD2(Object extendD2) {
                    this.extendD2 = extendD2;
                }

                public void setExtendD3(Object extendD3) {
                    this.extendD3 = extendD3;
                }

                public void setExtendD4(Object extendD4) {
                    this.extendD4 = extendD4;
                }

                public void setExtendF1(Integer extendF1) {
                    this.extendF1 = extendF1;
                }

                public void setExtendF2(Integer extendF2) {
                    this.extendF2 = extendF2;
                }

                public void setExtendF3(Integer extendF3) {
                    this.extendF3 = extendF3;
                }

                public void setExtendF4(Integer extendF4) {
                    this.extendF4 = extendF4;
                }

                public void setExtendI1(Integer extendI1) {
                    this.extendI1 = extendI1;
                }

                public void setExtendI2(Integer extendI2) {
                    this.extendI2 = extendI2;
                }

                public void setExtendI3(Integer extendI3) {
                    this.extendI3 = extendI3;
                }

                public void setExtendI4(Integer extendI4) {
                    this.extendI4 = extendI4;
                }

                public void setExtendJson(String extendJson) {
                    this.extendJson = extendJson;
                }

                /**
                 * Storing null here makes getExtendMap return null again.
                 */
                public void setExtendMap(ExtendMapBean extendMap) {
                    this.extendMap = extendMap;
                }

                public void setExtendS1(String extendS1) {
                    this.extendS1 = extendS1;
                }

                public void setExtendS2(String extendS2) {
                    this.extendS2 = extendS2;
                }

                public void setExtendS3(String extendS3) {
                    this.extendS3 = extendS3;
                }

                public void setExtendS4(String extendS4) {
                    this.extendS4 = extendS4;
                }

                public void setExtendS5(String extendS5) {
                    this.extendS5 = extendS5;
                }

                public void setExtendS6(String extendS6) {
                    this.extendS6 = extendS6;
                }

                public void setExtendS7(String extendS7) {
                    this.extendS7 = extendS7;
                }

                public void setExtendS8(String extendS8) {
                    this.extendS8 = extendS8;
                }

                /**
                 * Empty holder type with no fields or methods.
                 */
                public static class ExtendMapBean {
                }
            }

            /**
             * Parent record attached to a child: same fields and null rules as ChildListBean, but
             * its own parent is an Object and its own childList is List<?>, so the upward chain
             * stops being typed here.
             */
            public static class ParentBean {

                private String description;
                private String dictCode;
                private String dictIcon;
                private String dictLabel;
                private String dictType;
                private String dictTypeId;
                private String dictTypeName;
                private String dictValue;
                /**
                 * Resolves to ParentBean.ExtendBean, the third separate extension class with the
                 * same fields.
                 */
                private ExtendBean extend;
                private String isSys;
                private Integer languageId;
                /**
                 * An untyped slot; a caller walking further up has to cast the value itself.
                 */
                private Object parent;
                private String parentCode;
                private String parentCodes;
                private String status;
                private String treeLeaf;
                private Integer treeLevel;
                private String treeNames;
                private Integer treeSort;
                private String treeSorts;
                /**
                 * Wildcard list, so elements are read as Object and only null can be added through
                 * this type.
                 */
                private List<?> childList;

                /**
                 * The String getters below follow the same rule: null reads as "".
                 */
                public String getDescription() {
                    return description == null ? "" : description;
                }

                public String getDictCode() {
                    return dictCode == null ? "" : dictCode;
                }

                public String getDictIcon() {
                    return dictIcon == null ? "" : dictIcon;
                }

                public String getDictLabel() {
                    return dictLabel == null ? "" : dictLabel;
                }

                public String getDictType() {
                    return dictType == null ? "" : dictType;
                }

                public String getDictTypeId() {
                    return dictTypeId == null ? "" : dictTypeId;
                }

                public String getDictTypeName() {
                    return dictTypeName == null ? "" : dictTypeName;
                }

                public String getDictValue() {
                    return dictValue == null ? "" : dictValue;
                }

                /**
                 * May return null when no extension was set.
                 */
                public ExtendBean getExtend() {
                    return extend;
                }

                public String getIsSys() {
                    return isSys == null ? "" : isSys;
                }

                public Integer getLanguageId() {
                    return languageId;
                }

                /**
                 * Returns whatever was stored, or null, without a type check.
                 */
                public Object getParent() {
                    return parent;
                }

                public String getParentCode() {
                    return parentCode == null ? "" : parentCode;
                }

                public String getParentCodes() {
                    return parentCodes == null ? "" : parentCodes;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getTreeLeaf() {
                    return treeLeaf == null ? "" : treeLeaf;
                }

                public Integer getTreeLevel() {
                    return treeLevel;
                }

                public String getTreeNames() {
                    return treeNames == null ? "" : treeNames;
                }

                public Integer getTreeSort() {
                    return treeSort;
                }

                public String getTreeSorts() {
                    return treeSorts == null ? "" : treeSorts;
                }

                /**
                 * When unset, returns a new empty list on each call; keep the reference passed to
                 * setChildList in order to change the children.
                 */
                public List<?> getChildList() {
                    return childList == null ? new ArrayList<>() : childList;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setDictCode(String dictCode) {
                    this.dictCode = dictCode;
                }

                public void setDictIcon(String dictIcon) {
                    this.dictIcon = dictIcon;
                }

                public void setDictLabel(String dictLabel) {
                    this.dictLabel = dictLabel;
                }

                public void setDictType(String dictType) {
                    this.dictType = dictType;
                }

                public void setDictTypeId(String dictTypeId) {
                    this.dictTypeId = dictTypeId;
                }

                public void setDictTypeName(String dictTypeName) {
                    this.dictTypeName = dictTypeName;
                }

                public void setDictValue(String dictValue) {
                    this.dictValue = dictValue;
                }

                /**
                 * Accepts only ParentBean.ExtendBean, not the extension class of DataBean or
                 * ChildListBean.
                 */
                public void setExtend(ExtendBean extend) {
                    this.extend = extend;
                }

                public void setIsSys(String isSys) {
                    this.isSys = isSys;
                }

                public void setLanguageId(Integer languageId) {
                    this.languageId = languageId;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                public void setParentCode(String parentCode) {
                    this.parentCode = parentCode;
                }

                public void setParentCodes(String parentCodes) {
                    this.parentCodes = parentCodes;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTreeLeaf(String treeLeaf) {
                    this.treeLeaf = treeLeaf;
                }

                public void setTreeLevel(Integer treeLevel) {
                    this.treeLevel = treeLevel;
                }

                public void setTreeNames(String treeNames) {
                    this.treeNames = treeNames;
                }

                public void setTreeSort(Integer treeSort) {
                    this.treeSort = treeSort;
                }

                public void setTreeSorts(String treeSorts) {
                    this.treeSorts = treeSorts;
                }

                /**
                 * Keeps the passed reference; a later null clears it, and getChildList goes back
                 * to returning fresh empty lists.
                 */
                public void setChildList(List<?> childList) {
                    this.childList = childList;
                }

                /**
                 * Extension block of a parent record, identical in fields and getter behaviour to
                 * the other two but a separate type, so instances cannot be shared with DataBean
                 * or ChildListBean.
                 */
                public static class ExtendBean {

                    private Object extendD1;
                    private Object extendD2;
                    private Object extendD3;
                    private Object extendD4;
                    private Integer extendF1;
                    private Integer extendF2;
                    private Integer extendF3;
                    private Integer extendF4;
                    private Integer extendI1;
                    private Integer extendI2;
                    private Integer extendI3;
                    private Integer extendI4;
                    private String extendJson;
                    /**
                     * Its type is ParentBean.ExtendBean.ExtendMapBean, an empty holder like the
                     * other two.
                     */
                    private ExtendMapBean extendMap;
                    private String extendS1;
                    private String extendS2;
                    private String extendS3;
                    private String extendS4;
                    private String extendS5;
                    private String extendS6;
                    private String extendS7;
                    private String extendS8;

                    /**
                     * D slots hold any Object and return it unchanged.
                     */
                    public Object getExtendD1() {
                        return extendD1;
                    }

                    public Object getExtendD2() {
                        return extendD2;
                    }

                    public Object getExtendD3() {
                        return extendD3;
                    }

                    public Object getExtendD4() {
                        return extendD4;
                    }

                    public Integer getExtendF1() {
                        return extendF1;
                    }

                    public Integer getExtendF2() {
                        return extendF2;
                    }

                    public Integer getExtendF3() {
                        return extendF3;
                    }

                    public Integer getExtendF4() {
                        return extendF4;
                    }

                    public Integer getExtendI1() {
                        return extendI1;
                    }

                    public Integer getExtendI2() {
                        return extendI2;
                    }

                    public Integer getExtendI3() {
                        return extendI3;
                    }

                    public Integer getExtendI4() {
                        return extendI4;
                    }

                    /**
                     * Returns "" in place of null, so the result can be tested with isEmpty()
                     * directly.
                     */
                    public String getExtendJson() {
                        return extendJson == null ? "" : extendJson;
                    }

                    /**
                     * Null until a holder is stored through setExtendMap.
                     */
                    public ExtendMapBean getExtendMap() {
                        return extendMap;
                    }

                    /**
                     * Each S getter maps null to "" and returns set values unchanged.
                     */
                    public String getExtendS1() {
                        return extendS1 == null ? "" : extendS1;
                    }

                    public String getExtendS2() {
                        return extendS2 == null ? "" : extendS2;
                    }

                    public String getExtendS3() {
                        return extendS3 == null ? "" : extendS3;
                    }

                    public String getExtendS4() {
                        return extendS4 == null ? "" : extendS4;
                    }

                    public String getExtendS5() {
                        return extendS5 == null ? "" : extendS5;
                    }

                    public String getExtendS6() {
                        return extendS6 == null ? "" : extendS6;
                    }

                    public String getExtendS7() {
                        return extendS7 == null ? "" : extendS7;
                    }

                    public String getExtendS8() {
                        return extendS8 == null ? "" : extendS8;
                    }

                    /**
                     * Setters in this block store the given value or reference without a check or
                     * copy.
                     */
                    public void setExtendD1(Object extendD1) {
                        this.extendD1 = extendD1;
                    }

                    public void setExtendD2(Object extendD2) {
                        this.extendD2 = extendD2;
                    }

                    public void setExtendD3(Object extendD3) {
                        this.extendD3 = extendD3;
                    }

                    public void setExtendD4(Object extendD4) {
                        this.extendD4 = extendD4;
                    }

                    public void setExtendF1(Integer extendF1) {
                        this.extendF1 = extendF1;
                    }

                    public void setExtendF2(Integer extendF2) {
                        this.extendF2 = extendF2;
                    }

                    public void setExtendF3(Integer extendF3) {
                        this.extendF3 = extendF3;
                    }

                    public void setExtendF4(Integer extendF4) {
                        this.extendF4 = extendF4;
                    }

                    public void setExtendI1(Integer extendI1) {
                        this.extendI1 = extendI1;
                    }

                    public void setExtendI2(Integer extendI2) {
                        this.extendI2 = extendI2;
                    }

                    public void setExtendI3(Integer extendI3) {
                        this.extendI3 = extendI3;
                    }

                    public void setExtendI4(Integer extendI4) {
                        this.extendI4 = extendI4;
                    }

                    public void setExtendJson(String extendJson) {
                        this.extendJson = extendJson;
                    }

                    /**
                     * Passing null clears the holder, and getExtendMap returns null afterwards.
                     */
                    public void setExtendMap(ExtendMapBean extendMap) {
                        this.extendMap = extendMap;
                    }

                    public void setExtendS1(String extendS1) {
                        this.extendS1 = extendS1;
                    }

                    public void setExtendS2(String extendS2) {
                        this.extendS2 = extendS2;
                    }

                    public void setExtendS3(String extendS3) {
                        this.extendS3 = extendS3;
                    }

                    public void setExtendS4(String extendS4) {
                        this.extendS4 = extendS4;
                    }

                    public void setExtendS5(String extendS5) {
                        this.extendS5 = extendS5;
                    }

                    public void setExtendS6(String extendS6) {
                        this.extendS6 = extendS6;
                    }

                    public void setExtendS7(String extendS7) {
                        this.extendS7 = extendS7;
                    }

                    public void setExtendS8(String extendS8) {
                        this.extendS8 = extendS8;
                    }

                    /**
                     * Empty holder type that only names the class of extendMap.
                     */
                    public static class ExtendMapBean {
                    }
                }
            }
        }
    }
}
