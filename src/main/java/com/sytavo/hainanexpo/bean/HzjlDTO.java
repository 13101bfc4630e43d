/*
 * Describes one content record with location, organisation and attribute text, plus a typed list
 * of attached resource entries, each of which can carry a nested block of descriptive values.
 * Values go in only through setters and come out through getters, and no method computes anything.
 * Two getters guard against null: getContentAttrRes returns an empty list and
 * ContentAttrResDto.getResUrl returns "". Every other getter returns the raw field, so unset
 * Strings and Objects read as null, ints as 0 and booleans as false. The three levels are separate
 * mutable objects linked by references, so changing a nested object obtained through a getter
 * changes what the parent exposes.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * equals, hashCode and toString are not overridden, so instances compare by identity and print as
 * the class name plus a hash code.
 */
public class HzjlDTO {
    private String address;
    private String alias;
    private String areaCode;
    private String areaName;
    private String attrName;
    private String attrType;
    private String attrValue;
    private String cityArea;
    private String cityCode;
    private String cityName;
    /**
     * Unlike the Object-typed fields, the element type is fixed, so readers get ContentAttrResDto
     * elements without casting.
     */
    private List<ContentAttrResDto> contentAttrRes;
    /**
     * contentId and id are primitives, so a value that was never set cannot be told apart from a
     * real 0.
     */
    private int contentId;
    /**
     * Held as text here while ContentAttrResDto.fileSize is an int, so moving a value between the
     * two needs a parse or a format step.
     */
    private String fileSize;
    private int id;
    private String name;
    /**
     * orgId, resId, resourceType and resourcesSpaceData are typed Object, so they keep whatever
     * value was set and callers must test the runtime type. The nested ContentAttrResDto instead
     * declares resId as int and resourcesSpaceData as ResourcesSpaceDataDTO.
     */
    private Object orgId;
    private String orgName;
    private String path;
    private String provinceCode;
    private String provinceName;
    private String resAlias;
    private String resDuration;
    private Object resId;
    private String resSize;
    private String resUrl;
    private Object resourceType;
    private Object resourcesSpaceData;
    private String sizeUnit;
    private String url;
    private String val;
    private String value;

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getCityArea() {
        return cityArea;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ContentAttrResDto> getContentAttrRes() {
        // While contentAttrRes is null, each call returns a new empty ArrayList that is never
        // stored. Callers can iterate safely, but anything they add is dropped, so call
        // setContentAttrRes first if the list must be filled in place. A non-null list is returned
        // as is, so edits made through it do reach this object.
        return contentAttrRes == null ? new ArrayList<ContentAttrResDto>() : contentAttrRes;
    }

    public int getContentId() {
        return contentId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPath() {
        return path;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getResAlias() {
        return resAlias;
    }

    public String getResDuration() {
        return resDuration;
    }

    public Object getResId() {
        return resId;
    }

    public String getResSize() {
        return resSize;
    }

    public String getResUrl() {
        return resUrl;
    }

    public Object getResourceType() {
        return resourceType;
    }

    public Object getResourcesSpaceData() {
        return resourcesSpaceData;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public String getUrl() {
        return url;
    }

    public String getVal() {
        return val;
    }

    public String getValue() {
        return value;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Stores the reference without checks; passing null brings back the getter's empty-list
     * behaviour.
     */
    public void setContentAttrRes(List<ContentAttrResDto> contentAttrRes) {
        this.contentAttrRes = contentAttrRes;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setResAlias(String resAlias) {
        this.resAlias = resAlias;
    }

    public void setResDuration(String resDuration) {
        this.resDuration = resDuration;
    }

    public void setResId(Object resId) {
        this.resId = resId;
    }

    public void setResSize(String resSize) {
        this.resSize = resSize;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setResourceType(Object resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourcesSpaceData(Object resourcesSpaceData) {
        this.resourcesSpaceData = resourcesSpaceData;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * One resource entry attached to the content record. Its fields are read back unchanged except
     * resUrl, and its resourcesSpaceData points to a nested ResourcesSpaceDataDTO.
     */
    public static class ContentAttrResDto {
        private int contentAttrId;
        private String description;
        /**
         * A primitive int, so it holds only whole numbers up to Integer.MAX_VALUE (2147483647) and
         * reads 0 when unset.
         */
        private int fileSize;
        private int id;
        private String resAlias;
        private String resDuration;
        private int resId;
        private String resSize;
        private int resType;
        private String resUrl;
        /**
         * Typed as the nested class rather than Object, so reads need no cast, but it is null
         * until set.
         */
        private ResourcesSpaceDataDTO resourcesSpaceData;
        /**
         * Object-typed, so it holds whatever value it was given. secretName is a separate String,
         * and nothing here keeps the two consistent.
         */
        private Object secretId;
        private String secretName;

        public int getContentAttrId() {
            return contentAttrId;
        }

        public String getDescription() {
            return description;
        }

        public int getFileSize() {
            return fileSize;
        }

        public int getId() {
            return id;
        }

        public String getResAlias() {
            return resAlias;
        }

        public String getResDuration() {
            return resDuration;
        }

        public int getResId() {
            return resId;
        }

        public String getResSize() {
            return resSize;
        }

        public int getResType() {
            return resType;
        }

        public String getResUrl() {
            // Returns "" instead of null, so string operations on the result do not throw.
            // getResAlias, getResSize and the other getters in this class have no such guard.
            return resUrl == null ? "" : resUrl;
        }

        public ResourcesSpaceDataDTO getResourcesSpaceData() {
            // Returns the stored reference or null; changes made through it alter this entry's
            // data.
            return resourcesSpaceData;
        }

        public Object getSecretId() {
            return secretId;
        }

        public String getSecretName() {
            return secretName;
        }

        public void setContentAttrId(int contentAttrId) {
            this.contentAttrId = contentAttrId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResAlias(String resAlias) {
            this.resAlias = resAlias;
        }

        public void setResDuration(String resDuration) {
            this.resDuration = resDuration;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setResSize(String resSize) {
            this.resSize = resSize;
        }

        public void setResType(int resType) {
            this.resType = resType;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public void setResourcesSpaceData(ResourcesSpaceDataDTO resourcesSpaceData) {
            this.resourcesSpaceData = resourcesSpaceData;
        }

        public void setSecretId(Object secretId) {
            this.secretId = secretId;
        }

        public void setSecretName(String secretName) {
            this.secretName = secretName;
        }

        /**
         * Holds descriptive values for a resource entry: text fields, counters, Object-typed
         * values and three boolean flags. All of them are set and read without conversion or
         * validation.
         */
        public static class ResourcesSpaceDataDTO {
            private String alias;
            /**
             * type is Object while resourceType is an int. They are separate fields, and neither
             * is derived from the other.
             */
            private Object type;
            private String coverSysDefImgUrl;
            /**
             * createTime is a String, but updateTime, shareTime and resourceDate are Object, so
             * callers must handle these time-like fields by their runtime type.
             */
            private String createTime;
            private String createUser;
            private String dimensions;
            private String duration;
            private String fileUrl;
            /**
             * height and width are Strings, so numeric use needs parsing: Integer.parseInt("1080")
             * gives 1080, but an empty or non-numeric string throws NumberFormatException.
             * dimensions is a further independent String.
             */
            private String height;
            private int id;
            private String mobileSysDefImgUrl;
            /**
             * A primitive int that reads 0 when unset; only setRefCount changes it.
             */
            private int refCount;
            private Object resourceDate;
            private int resourceType;
            private int shareStatus;
            private Object shareTime;
            /**
             * size is an int paired with the sizeUnit text, and the class does no unit conversion,
             * so two sizes are comparable only when their units match.
             */
            private int size;
            private String sizeUnit;
            private int sortNum;
            private Object storeResourcesSpaceId;
            private String suffix;
            private Object updateTime;
            private String updateUser;
            private String url;
            private int userId;
            private Object videoCover;
            private Object videoCoverId;
            private String width;
            /**
             * The three flags default to false. Their getters use the is prefix, the JavaBean form
             * for boolean properties, so the property names are display, localRes and sysRes.
             */
            private boolean display;
            private boolean localRes;
            private boolean sysRes;

            public String getAlias() {
                return alias;
            }

            public Object getType() {
                return type;
            }

            public String getCoverSysDefImgUrl() {
                return coverSysDefImgUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getDimensions() {
                return dimensions;
            }

            public String getDuration() {
                return duration;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public String getMobileSysDefImgUrl() {
                return mobileSysDefImgUrl;
            }

            public int getRefCount() {
                return refCount;
            }

            public Object getResourceDate() {
                return resourceDate;
            }

            public int getResourceType() {
                return resourceType;
            }

            public int getShareStatus() {
                return shareStatus;
            }

            public Object getShareTime() {
                return shareTime;
            }

            public int getSize() {
                return size;
            }

            public String getSizeUnit() {
                return sizeUnit;
            }

            public int getSortNum() {
                return sortNum;
            }

            public Object getStoreResourcesSpaceId() {
                return storeResourcesSpaceId;
            }

            public String getSuffix() {
                return suffix;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUrl() {
                return url;
            }

            public int getUserId() {
                return userId;
            }

            public Object getVideoCover() {
                return videoCover;
            }

            public Object getVideoCoverId() {
                return videoCoverId;
            }

            public String getWidth() {
                return width;
            }

            public boolean isDisplay() {
                return display;
            }

            public boolean isLocalRes() {
                return localRes;
            }

            public boolean isSysRes() {
                return sysRes;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public void setCoverSysDefImgUrl(String coverSysDefImgUrl) {
                this.coverSysDefImgUrl = coverSysDefImgUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLocalRes(boolean localRes) {
                this.localRes = localRes;
            }

            public void setMobileSysDefImgUrl(String mobileSysDefImgUrl) {
                this.mobileSysDefImgUrl = mobileSysDefImgUrl;
            }

            public void setRefCount(int refCount) {
                this.refCount = refCount;
            }

            public void setResourceDate(Object resourceDate) {
                this.resourceDate = resourceDate;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public void setShareStatus(int shareStatus) {
                this.shareStatus = shareStatus;
            }

            public void setShareTime(Object shareTime) {
                this.shareTime = shareTime;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setSizeUnit(String sizeUnit) {
                this.sizeUnit = sizeUnit;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setStoreResourcesSpaceId(Object storeResourcesSpaceId) {
                this.storeResourcesSpaceId = storeResourcesSpaceId;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setSysRes(boolean sysRes) {
                this.sysRes = sysRes;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVideoCover(Object videoCover) {
                this.videoCover = videoCover;
            }

            public void setVideoCoverId(Object videoCoverId) {
                this.videoCoverId = videoCoverId;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
    }
}
