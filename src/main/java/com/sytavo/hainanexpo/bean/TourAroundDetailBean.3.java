package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * This type declares no fields, so an instance carries no data; all state lives in the nested
 * types. Every nested type is static and can be created without any enclosing instance.
 */
public class TourAroundDetailBean {

    public static class DataDTO {

        /**
         * Primitive int fields start at 0. An object never given an id therefore reports 0, which
         * cannot be told apart from a real id of 0.
         */
        private int id;
        private int userId;
        private String description;
        private int orgId;
        /**
         * Times are kept as the exact strings they were set with. Nothing here parses or validates
         * them, so sorting or comparing times needs an explicit parse first.
         */
        private String createTime;
        private String createUser;
        private String updateTime;
        private String updateUser;
        /**
         * An unset sortNum reads 0, so unsorted records share that value with any record really
         * given 0.
         */
        private int sortNum;
        private String url;

        /**
         * AttrDTO is static and can be created without a DataDTO. It groups the three attribute
         * types declared inside it.
         */
        public static class AttrDTO {
            /**
             * This holds a reference that stays null until set. Callers must check for null before
             * reading through it.
             */
            private AddressDTO address;

            /**
             * The three attribute types share no supertype, though their field lists are alike.
             * This one and XinwenfenxiangtuDTO match field for field, and PicsDTO differs only in
             * the element type of contentAttrRes. A field added to one is not added to the others,
             * so code handling all three must treat each type on its own.
             */
            public static class NeirongtuDTO {

                private int id;
                private int contentId;
                private String name;
                private String value;
                private String path;
                private String attrName;
                private String attrType;
                private String resUrl;
                private String url;
                /**
                 * Here fileSize is a String, while ContentAttrResDTO holds fileSize as an int.
                 * Copying between them needs Integer.parseInt. That call throws
                 * NumberFormatException on null, empty or non-numeric text, so check the value
                 * first.
                 */
                private String fileSize;
                /**
                 * The Object type allows any runtime type, unlike the int ids beside it. Check
                 * with instanceof before casting, or a wrong cast throws ClassCastException. The
                 * field stays null until set.
                 */
                private Object orgId;
                private String orgName;
                private String cityName;
                private String cityCode;
                private String cityArea;
                private String provinceName;
                private String provinceCode;
                private String areaName;
                private String areaCode;
                private String address;
                private String val;
                private String alias;
                private String resAlias;
                private String attrValue;
                private String sizeUnit;
                private String resDuration;
                private String resSize;
                /**
                 * In these attribute types resId is an Object, but in ContentAttrResDTO it is a
                 * plain int. Passing one to the other needs a type check and an unboxing or parse
                 * step. A null here has no int equivalent, so it must be handled before it reaches
                 * a setResId(int) call.
                 */
                private Object resId;
                private Object resourceType;
                /**
                 * This is typed as a plain Object, so nothing at this level knows its structure. A
                 * cast to ResourcesSpaceDataDTO only works if that is what was actually stored,
                 * and nothing here ensures it.
                 */
                private Object resourcesSpaceData;
                /**
                 * Because the element type is a wildcard, elements come out as Object, and nothing
                 * except null can be added through this reference without an unchecked cast.
                 * PicsDTO declares the same field with ContentAttrResDTO elements, so code written
                 * against one type does not compile against the other.
                 */
                private List<?> contentAttrRes;

                public int getId() {
                    return id;
                }

                public int getContentId() {
                    return contentId;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public String getPath() {
                    return path;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getAttrType() {
                    return attrType;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public String getUrl() {
                    return url;
                }

                public String getFileSize() {
                    return fileSize;
                }

                public Object getOrgId() {
                    return orgId;
                }

                public String getOrgName() {
                    return orgName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityArea() {
                    return cityArea;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public String getAddress() {
                    return address;
                }

                public String getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public String getResAlias() {
                    return resAlias;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public String getSizeUnit() {
                    return sizeUnit;
                }

                public String getResDuration() {
                    return resDuration;
                }

                public String getResSize() {
                    return resSize;
                }

                public Object getResId() {
                    return resId;
                }

                public Object getResourceType() {
                    return resourceType;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                /**
                 * The stored list itself is returned, not a copy, so changes made through the
                 * result show up in this object. It returns null if no list was ever set.
                 */
                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setAttrType(String attrType) {
                    this.attrType = attrType;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
                }

                public void setOrgId(Object orgId) {
                    this.orgId = orgId;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCityArea(String cityArea) {
                    this.cityArea = cityArea;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setProvinceCode(String provinceCode) {
                    this.provinceCode = provinceCode;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setResAlias(String resAlias) {
                    this.resAlias = resAlias;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public void setSizeUnit(String sizeUnit) {
                    this.sizeUnit = sizeUnit;
                }

                public void setResDuration(String resDuration) {
                    this.resDuration = resDuration;
                }

                public void setResSize(String resSize) {
                    this.resSize = resSize;
                }

                public void setResId(Object resId) {
                    this.resId = resId;
                }

                public void setResourceType(Object resourceType) {
                    this.resourceType = resourceType;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
                }

                /**
                 * The caller's list reference is kept as is, so later changes the caller makes to
                 * that list are seen here. Null is accepted and later returned as null by the
                 * getter.
                 */
                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }
            }

            public static class PicsDTO {

                private int id;
                private int contentId;
                private String name;
                private String value;
                private String path;
                private String attrName;
                private String attrType;
                private String resUrl;
                private String url;
                private String fileSize;
                private Object orgId;
                private String orgName;
                private String cityName;
                private String cityCode;
                private String cityArea;
                private String provinceName;
                private String provinceCode;
                private String areaName;
                private String areaCode;
                private String address;
                private String val;
                private String alias;
                private String resAlias;
                private String attrValue;
                private String sizeUnit;
                private String resDuration;
                private String resSize;
                private Object resId;
                private Object resourceType;
                private Object resourcesSpaceData;
                /**
                 * PicsDTO is the only one of the three attribute types whose list elements are
                 * typed. Each element is a ContentAttrResDTO and can be walked down to its
                 * ResourcesSpaceDataDTO without casts. The list may be null, and so may any
                 * element in it.
                 */
                private List<ContentAttrResDTO> contentAttrRes;

                public int getId() {
                    return id;
                }

                public int getContentId() {
                    return contentId;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public String getPath() {
                    return path;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getAttrType() {
                    return attrType;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public String getUrl() {
                    return url;
                }

                public String getFileSize() {
                    return fileSize;
                }

                public Object getOrgId() {
                    return orgId;
                }

                public String getOrgName() {
                    return orgName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityArea() {
                    return cityArea;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public String getAddress() {
                    return address;
                }

                public String getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public String getResAlias() {
                    return resAlias;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public String getSizeUnit() {
                    return sizeUnit;
                }

                public String getResDuration() {
                    return resDuration;
                }

                public String getResSize() {
                    return resSize;
                }

                public Object getResId() {
                    return resId;
                }

                public Object getResourceType() {
                    return resourceType;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                /**
                 * The live list is returned, so adding or removing through it changes this
                 * object's contents. It returns null when never set.
                 */
                public List<ContentAttrResDTO> getContentAttrRes() {
                    return contentAttrRes;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setAttrType(String attrType) {
                    this.attrType = attrType;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
                }

                public void setOrgId(Object orgId) {
                    this.orgId = orgId;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCityArea(String cityArea) {
                    this.cityArea = cityArea;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setProvinceCode(String provinceCode) {
                    this.provinceCode = provinceCode;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setResAlias(String resAlias) {
                    this.resAlias = resAlias;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public void setSizeUnit(String sizeUnit) {
                    this.sizeUnit = sizeUnit;
                }

                public void setResDuration(String resDuration) {
                    this.resDuration = resDuration;
                }

                public void setResSize(String resSize) {
                    this.resSize = resSize;
                }

                public void setResId(Object resId) {
                    this.resId = resId;
                }

                public void setResourceType(Object resourceType) {
                    this.resourceType = resourceType;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
                }

                /**
                 * The reference is stored as given, with no copy and no null check. The caller and
                 * this object share one list afterwards.
                 */
                public void setContentAttrRes(List<ContentAttrResDTO> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                /**
                 * Every numeric field in this type is a primitive int. Absent values read 0 rather
                 * than null, unlike the Object and String fields around them.
                 */
                public static class ContentAttrResDTO {

                    private int id;
                    private int contentAttrId;
                    /**
                     * Here resId is an int, so a missing value reads 0. The attribute types above
                     * use an Object for the same name, where missing reads null.
                     */
                    private int resId;
                    /**
                     * secretId is an Object and secretName is a String. Nothing here ties one to
                     * the other, so either may be set, null or out of step.
                     */
                    private Object secretId;
                    private int resType;
                    private String resSize;
                    private String resDuration;
                    /**
                     * An int holds at most 2,147,483,647. Any count past that cannot be stored
                     * here. Arithmetic that overflows in the caller arrives as a negative number,
                     * which this setter stores unchanged.
                     */
                    private int fileSize;
                    private String description;
                    private String resUrl;
                    private String resAlias;
                    private String secretName;
                    /**
                     * Unlike the sibling of the same name in PicsDTO, which is typed Object, this
                     * field is typed ResourcesSpaceDataDTO. A value cannot be moved between the
                     * two levels without a cast and a check of its runtime type. It stays null
                     * until set.
                     */
                    private ResourcesSpaceDataDTO resourcesSpaceData;

                    public int getId() {
                        return id;
                    }

                    public int getContentAttrId() {
                        return contentAttrId;
                    }

                    public int getResId() {
                        return resId;
                    }

                    public Object getSecretId() {
                        return secretId;
                    }

                    public int getResType() {
                        return resType;
                    }

                    public String getResSize() {
                        return resSize;
                    }

                    public String getResDuration() {
                        return resDuration;
                    }

                    public int getFileSize() {
                        return fileSize;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public String getResUrl() {
                        return resUrl;
                    }

                    public String getResAlias() {
                        return resAlias;
                    }

                    public String getSecretName() {
                        return secretName;
                    }

                    public ResourcesSpaceDataDTO getResourcesSpaceData() {
                        return resourcesSpaceData;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setContentAttrId(int contentAttrId) {
                        this.contentAttrId = contentAttrId;
                    }

                    public void setResId(int resId) {
                        this.resId = resId;
                    }

                    public void setSecretId(Object secretId) {
                        this.secretId = secretId;
                    }

                    public void setResType(int resType) {
                        this.resType = resType;
                    }

                    public void setResSize(String resSize) {
                        this.resSize = resSize;
                    }

                    public void setResDuration(String resDuration) {
                        this.resDuration = resDuration;
                    }

                    public void setFileSize(int fileSize) {
                        this.fileSize = fileSize;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setResUrl(String resUrl) {
                        this.resUrl = resUrl;
                    }

                    public void setResAlias(String resAlias) {
                        this.resAlias = resAlias;
                    }

                    public void setSecretName(String secretName) {
                        this.secretName = secretName;
                    }

                    public void setResourcesSpaceData(ResourcesSpaceDataDTO resourcesSpaceData) {
                        this.resourcesSpaceData = resourcesSpaceData;
                    }

                    /**
                     * The int, boolean and reference fields in this type mix defaults. Ints read
                     * 0, booleans read false, and Object and String fields read null until set.
                     */
                    public static class ResourcesSpaceDataDTO {

                        private int id;
                        private int userId;
                        private Object type;
                        private String suffix;
                        private int shareStatus;
                        private Object storeResourcesSpaceId;
                        /**
                         * The number means nothing without sizeUnit, because the same count reads
                         * differently under a different unit. Nothing here converts between units
                         * or checks that the unit is set. Compare sizes only after bringing them
                         * to one unit.
                         */
                        private int size;
                        private String sizeUnit;
                        private String url;
                        private String mobileSysDefImgUrl;
                        private String coverSysDefImgUrl;
                        private Object videoCover;
                        private Object videoCoverId;
                        private int resourceType;
                        private String dimensions;
                        /**
                         * Width, height and dimensions are three independent strings, and nothing
                         * here keeps them consistent with each other. Any arithmetic needs a parse
                         * first, which fails on null or non-numeric text.
                         */
                        private String width;
                        private String height;
                        private int sortNum;
                        /**
                         * Here duration is a String and nothing here parses it. ContentAttrResDTO
                         * keeps its own resDuration string, and nothing keeps the two in step.
                         */
                        private String duration;
                        private Object resourceDate;
                        private Object shareTime;
                        private String createTime;
                        private String createUser;
                        /**
                         * Here updateTime is an Object while createTime is a String, so the two
                         * cannot be compared directly. Do not assume updateTime holds text.
                         */
                        private Object updateTime;
                        private String updateUser;
                        /**
                         * All three boolean flags start false. A record that never had them set
                         * cannot be told apart from one where they were set to false.
                         */
                        private boolean sysRes;
                        private String alias;
                        private String fileUrl;
                        /**
                         * refCount starts at 0 and is only ever changed through the setter.
                         * Nothing here counts references or stops a negative value.
                         */
                        private int refCount;
                        private boolean localRes;
                        private boolean display;

                        public int getId() {
                            return id;
                        }

                        public int getUserId() {
                            return userId;
                        }

                        public Object getType() {
                            return type;
                        }

                        public String getSuffix() {
                            return suffix;
                        }

                        public int getShareStatus() {
                            return shareStatus;
                        }

                        public Object getStoreResourcesSpaceId() {
                            return storeResourcesSpaceId;
                        }

                        public int getSize() {
                            return size;
                        }

                        public String getSizeUnit() {
                            return sizeUnit;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public String getMobileSysDefImgUrl() {
                            return mobileSysDefImgUrl;
                        }

                        public String getCoverSysDefImgUrl() {
                            return coverSysDefImgUrl;
                        }

                        public Object getVideoCover() {
                            return videoCover;
                        }

                        public Object getVideoCoverId() {
                            return videoCoverId;
                        }

                        public int getResourceType() {
                            return resourceType;
                        }

                        public String getDimensions() {
                            return dimensions;
                        }

                        public String getWidth() {
                            return width;
                        }

                        public String getHeight() {
                            return height;
                        }

                        public int getSortNum() {
                            return sortNum;
                        }

                        public String getDuration() {
                            return duration;
                        }

                        public Object getResourceDate() {
                            return resourceDate;
                        }

                        public Object getShareTime() {
                            return shareTime;
                        }

                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getCreateUser() {
                            return createUser;
                        }

                        public Object getUpdateTime() {
                            return updateTime;
                        }

                        public String getUpdateUser() {
                            return updateUser;
                        }

                        /**
                         * This getter follows the JavaBeans rule for boolean properties, using an
                         * "is" prefix. Bean introspection uses that prefix to find the property
                         * sysRes, so renaming it changes what such tools see. An unset value reads
                         * false, which looks the same as an explicit false.
                         */
                        public boolean isSysRes() {
                            return sysRes;
                        }

                        public String getAlias() {
                            return alias;
                        }

                        public String getFileUrl() {
                            return fileUrl;
                        }

                        public int getRefCount() {
                            return refCount;
                        }

                        public boolean isLocalRes() {
                            return localRes;
                        }

                        public boolean isDisplay() {
                            return display;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setUserId(int userId) {
                            this.userId = userId;
                        }

                        public void setType(Object type) {
                            this.type = type;
                        }

                        public void setSuffix(String suffix) {
                            this.suffix = suffix;
                        }

                        public void setShareStatus(int shareStatus) {
                            this.shareStatus = shareStatus;
                        }

                        public void setStoreResourcesSpaceId(Object storeResourcesSpaceId) {
                            this.storeResourcesSpaceId = storeResourcesSpaceId;
                        }

                        public void setSize(int size) {
                            this.size = size;
                        }

                        public void setSizeUnit(String sizeUnit) {
                            this.sizeUnit = sizeUnit;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public void setMobileSysDefImgUrl(String mobileSysDefImgUrl) {
                            this.mobileSysDefImgUrl = mobileSysDefImgUrl;
                        }

                        public void setCoverSysDefImgUrl(String coverSysDefImgUrl) {
                            this.coverSysDefImgUrl = coverSysDefImgUrl;
                        }

                        public void setVideoCover(Object videoCover) {
                            this.videoCover = videoCover;
                        }

                        public void setVideoCoverId(Object videoCoverId) {
                            this.videoCoverId = videoCoverId;
                        }

                        public void setResourceType(int resourceType) {
                            this.resourceType = resourceType;
                        }

                        public void setDimensions(String dimensions) {
                            this.dimensions = dimensions;
                        }

                        public void setWidth(String width) {
                            this.width = width;
                        }

                        public void setHeight(String height) {
                            this.height = height;
                        }

                        public void setSortNum(int sortNum) {
                            this.sortNum = sortNum;
                        }

                        public void setDuration(String duration) {
                            this.duration = duration;
                        }

                        public void setResourceDate(Object resourceDate) {
                            this.resourceDate = resourceDate;
                        }

                        public void setShareTime(Object shareTime) {
                            this.shareTime = shareTime;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setCreateUser(String createUser) {
                            this.createUser = createUser;
                        }

                        public void setUpdateTime(Object updateTime) {
                            this.updateTime = updateTime;
                        }

                        public void setUpdateUser(String updateUser) {
                            this.updateUser = updateUser;
                        }

                        public void setSysRes(boolean sysRes) {
                            this.sysRes = sysRes;
                        }

                        public void setAlias(String alias) {
                            this.alias = alias;
                        }

                        public void setFileUrl(String fileUrl) {
                            this.fileUrl = fileUrl;
                        }

                        public void setRefCount(int refCount) {
                            this.refCount = refCount;
                        }

                        public void setLocalRes(boolean localRes) {
                            this.localRes = localRes;
                        }

                        public void setDisplay(boolean display) {
                            this.display = display;
                        }
                    }
                }
            }

            /**
             * This type has the same fields and types as NeirongtuDTO, but neither extends the
             * other. An instance of one cannot be passed where the other is expected, and a change
             * to one must be repeated by hand.
             */
            public static class XinwenfenxiangtuDTO {

                private int id;
                private int contentId;
                private String name;
                private String value;
                private String path;
                private String attrName;
                private String attrType;
                private String resUrl;
                private String url;
                private String fileSize;
                private Object orgId;
                private String orgName;
                private String cityName;
                private String cityCode;
                private String cityArea;
                private String provinceName;
                private String provinceCode;
                private String areaName;
                private String areaCode;
                private String address;
                private String val;
                private String alias;
                private String resAlias;
                private String attrValue;
                private String sizeUnit;
                private String resDuration;
                private String resSize;
                private Object resId;
                private Object resourceType;
                private Object resourcesSpaceData;
                /**
                 * With a wildcard element type, elements read as Object and only null can be added
                 * without a cast. This matches NeirongtuDTO but not PicsDTO.
                 */
                private List<?> contentAttrRes;

                public int getId() {
                    return id;
                }

                public int getContentId() {
                    return contentId;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public String getPath() {
                    return path;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getAttrType() {
                    return attrType;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public String getUrl() {
                    return url;
                }

                public String getFileSize() {
                    return fileSize;
                }

                public Object getOrgId() {
                    return orgId;
                }

                public String getOrgName() {
                    return orgName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityArea() {
                    return cityArea;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public String getAddress() {
                    return address;
                }

                public String getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public String getResAlias() {
                    return resAlias;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public String getSizeUnit() {
                    return sizeUnit;
                }

                public String getResDuration() {
                    return resDuration;
                }

                public String getResSize() {
                    return resSize;
                }

                public Object getResId() {
                    return resId;
                }

                public Object getResourceType() {
                    return resourceType;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setAttrType(String attrType) {
                    this.attrType = attrType;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
                }

                public void setOrgId(Object orgId) {
                    this.orgId = orgId;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCityArea(String cityArea) {
                    this.cityArea = cityArea;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setProvinceCode(String provinceCode) {
                    this.provinceCode = provinceCode;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setResAlias(String resAlias) {
                    this.resAlias = resAlias;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public void setSizeUnit(String sizeUnit) {
                    this.sizeUnit = sizeUnit;
                }

                public void setResDuration(String resDuration) {
                    this.resDuration = resDuration;
                }

                public void setResSize(String resSize) {
                    this.resSize = resSize;
                }

                public void setResId(Object resId) {
                    this.resId = resId;
                }

                public void setResourceType(Object resourceType) {
                    this.resourceType = resourceType;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }
            }
        }
    }
}
