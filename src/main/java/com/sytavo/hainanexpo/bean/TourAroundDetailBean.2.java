package com.sytavo.hainanexpo.bean;

/**
 * @Desc 描述：TourAround详情
 */
public class TourAroundDetailBean {


    /**
     * This nested class is static, so it can be created with no enclosing TourAroundDetailBean
     * instance. A non-static inner class would need an outer object, and reflection could not
     * construct it on its own.
     */
    public static class DataDTO {
        private String createTime;
        private String createUser;
        /**
         * id, sortNum, userId and the ups and views counters are primitive ints. A value that
         * never gets set reads as 0, and no null can mark it as absent, so 0 and "missing" look
         * the same.
         */
        private int id;
        private ReDataDTO reData;
        private int sortNum;
        private String tplMobile;
        private String tplPc;
        private String updateTime;
        private String updateUser;
        /**
         * The day, week and month counts are independent fields. Nothing here checks that a month
         * count is at least the week or day count.
         */
        private int upsDay;
        private int upsMonth;
        private int upsWeek;
        private String url;
        private int userId;
        private int viewsDay;
        private int viewsMonth;
        private int viewsWeek;

        /**
         * Every attribute is an object reference, so any getter here returns null when that
         * attribute was never set. Check for null before reading into it.
         */
        public static class AttrDTO {
            /**
             * The attributes below that are not HzjlDTO each have a type of their own, so each can
             * be reshaped without touching the others.
             */
            private AddressDTO address;
            private BannerDTO banner;
            private BiaotituDTO biaotitu;
            /**
             * email, enddate, eventDate, lianxiren, mobile, photos, siteurl, startdate, szzg,
             * szzq, zsfl and zwh all share HzjlDTO. A change to HzjlDTO reshapes every one of
             * these attributes at once.
             */
            private HzjlDTO email;
            private HzjlDTO enddate;
            private HzjlDTO eventDate;
            private LeixingtuDTO leixingtu;
            private HzjlDTO lianxiren;
            private HzjlDTO mobile;
            private NeirongtuDTO neirongtu;
            private OpeningtimeDTO openingtime;
            private HzjlDTO photos;
            private PicsDTO pics;
            private ShoujibannertuDTO shoujibannertu;
            private ShoujiliebiaotuDTO shoujiliebiaotu;
            private HzjlDTO siteurl;
            private HzjlDTO startdate;
            private HzjlDTO szzg;
            private HzjlDTO szzq;
            private TelNoDTO telNo;
            private VideoSrcDTO videoSrc;
            private XinwenfenxiangtuDTO xinwenfenxiangtu;
            private XinwenliebiaotuDTO xinwenliebiaotu;
            private HzjlDTO zsfl;
            private HzjlDTO zwh;

            /**
             * Getters hand back the stored object itself, not a copy. Changing the object a getter
             * returns also changes this bean.
             */
            public AddressDTO getAddress() {
                return address;
            }

            /**
             * Setters keep the reference they are given and accept null, which clears the
             * attribute. Later changes to the passed object show through this bean.
             */
            public void setAddress(AddressDTO address) {
                this.address = address;
            }

            public BannerDTO getBanner() {
                return banner;
            }

            public void setBanner(BannerDTO banner) {
                this.banner = banner;
            }

            public BiaotituDTO getBiaotitu() {
                return biaotitu;
            }

            public void setBiaotitu(BiaotituDTO biaotitu) {
                this.biaotitu = biaotitu;
            }

            public HzjlDTO getEmail() {
                return email;
            }

            public void setEmail(HzjlDTO email) {
                this.email = email;
            }

            public HzjlDTO getEnddate() {
                return enddate;
            }

            public void setEnddate(HzjlDTO enddate) {
                this.enddate = enddate;
            }

            public HzjlDTO getEventDate() {
                return eventDate;
            }

            public void setEventDate(HzjlDTO eventDate) {
                this.eventDate = eventDate;
            }

            public LeixingtuDTO getLeixingtu() {
                return leixingtu;
            }

            public void setLeixingtu(LeixingtuDTO leixingtu) {
                this.leixingtu = leixingtu;
            }

            public HzjlDTO getLianxiren() {
                return lianxiren;
            }

            public void setLianxiren(HzjlDTO lianxiren) {
                this.lianxiren = lianxiren;
            }

            public HzjlDTO getMobile() {
                return mobile;
            }

            public void setMobile(HzjlDTO mobile) {
                this.mobile = mobile;
            }

            public NeirongtuDTO getNeirongtu() {
                return neirongtu;
            }

            public void setNeirongtu(NeirongtuDTO neirongtu) {
                this.neirongtu = neirongtu;
            }

            public OpeningtimeDTO getOpeningtime() {
                return openingtime;
            }

            public void setOpeningtime(OpeningtimeDTO openingtime) {
                this.openingtime = openingtime;
            }

            public HzjlDTO getPhotos() {
                return photos;
            }

            public void setPhotos(HzjlDTO photos) {
                this.photos = photos;
            }

            public PicsDTO getPics() {
                return pics;
            }

            public void setPics(PicsDTO pics) {
                this.pics = pics;
            }

            public ShoujibannertuDTO getShoujibannertu() {
                return shoujibannertu;
            }

            public void setShoujibannertu(ShoujibannertuDTO shoujibannertu) {
                this.shoujibannertu = shoujibannertu;
            }

            public ShoujiliebiaotuDTO getShoujiliebiaotu() {
                return shoujiliebiaotu;
            }

            public void setShoujiliebiaotu(ShoujiliebiaotuDTO shoujiliebiaotu) {
                this.shoujiliebiaotu = shoujiliebiaotu;
            }

            public HzjlDTO getSiteurl() {
                return siteurl;
            }

            public void setSiteurl(HzjlDTO siteurl) {
                this.siteurl = siteurl;
            }

            public HzjlDTO getStartdate() {
                return startdate;
            }

            public void setStartdate(HzjlDTO startdate) {
                this.startdate = startdate;
            }

            public HzjlDTO getSzzg() {
                return szzg;
            }

            public void setSzzg(HzjlDTO szzg) {
                this.szzg = szzg;
            }

            public HzjlDTO getSzzq() {
                return szzq;
            }

            public void setSzzq(HzjlDTO szzq) {
                this.szzq = szzq;
            }

            public TelNoDTO getTelNo() {
                return telNo;
            }

            public void setTelNo(TelNoDTO telNo) {
                this.telNo = telNo;
            }

            public VideoSrcDTO getVideoSrc() {
                return videoSrc;
            }

            public void setVideoSrc(VideoSrcDTO videoSrc) {
                this.videoSrc = videoSrc;
            }

            public XinwenfenxiangtuDTO getXinwenfenxiangtu() {
                return xinwenfenxiangtu;
            }

            public void setXinwenfenxiangtu(XinwenfenxiangtuDTO xinwenfenxiangtu) {
                this.xinwenfenxiangtu = xinwenfenxiangtu;
            }

            public XinwenliebiaotuDTO getXinwenliebiaotu() {
                return xinwenliebiaotu;
            }

            public void setXinwenliebiaotu(XinwenliebiaotuDTO xinwenliebiaotu) {
                this.xinwenliebiaotu = xinwenliebiaotu;
            }

            public HzjlDTO getZsfl() {
                return zsfl;
            }

            public HzjlDTO getZwh() {
                return zwh;
            }

        }

        /**
         * Holds reData and realReData, whose types have identical fields but are separate classes.
         * One cannot be assigned to the other, so any copy between them has to go field by field.
         */
        public static class ContentExtDTO {
            private int id;
            private ReDataDTO reData;
            private String realAuthor;
            private RealContentSourceDTO realContentSource;
            private String realDescription;
            /**
             * realDocResource, realSueOrg, realSueYear, topicCate, topicCateId and workflowId are
             * typed Object. Casting them without an instanceof check throws ClassCastException
             * when the runtime type differs, and they are null until set.
             */
            private Object realDocResource;
            /**
             * realIsNewTarget is a primitive boolean, so it reads false until set and cannot hold
             * null.
             */
            private boolean realIsNewTarget;
            private String realIssueNum;
            private String realKeyWord;
            private String realOutLink;
            private RealReDataDTO realReData;
            private Object realSueOrg;
            private Object realSueYear;
            private String titlePyAll;
            private String titlePyFirst;
            private Object topicCate;
            private Object topicCateId;
            private String tplMobile;
            private String tplPc;
            /**
             * These counters are primitive ints and default to 0, so an unset counter cannot be
             * told apart from a real zero.
             */
            private int upsDay;
            private int upsMonth;
            private int upsWeek;
            private int viewsDay;
            private int viewsMonth;
            private int viewsWeek;
            private String wbMediaId;
            private Object workflowId;
            private String wxMediaId;

            /**
             * Setters store the given reference without copying or checking it, so null is
             * accepted and later changes to the passed object are visible here.
             */
            public void setReData(ReDataDTO reData) {
                this.reData = reData;
            }

            public void setRealAuthor(String realAuthor) {
                this.realAuthor = realAuthor;
            }

            public void setRealContentSource(RealContentSourceDTO realContentSource) {
                this.realContentSource = realContentSource;
            }

            public void setRealDescription(String realDescription) {
                this.realDescription = realDescription;
            }

            public void setRealDocResource(Object realDocResource) {
                this.realDocResource = realDocResource;
            }

            public void setRealIsNewTarget(boolean realIsNewTarget) {
                this.realIsNewTarget = realIsNewTarget;
            }

            public void setRealIssueNum(String realIssueNum) {
                this.realIssueNum = realIssueNum;
            }

            public void setRealKeyWord(String realKeyWord) {
                this.realKeyWord = realKeyWord;
            }

            public void setRealOutLink(String realOutLink) {
                this.realOutLink = realOutLink;
            }

            public void setRealReData(RealReDataDTO realReData) {
                this.realReData = realReData;
            }

            public void setRealSueOrg(Object realSueOrg) {
                this.realSueOrg = realSueOrg;
            }

            public void setRealSueYear(Object realSueYear) {
                this.realSueYear = realSueYear;
            }

            public void setTitlePyAll(String titlePyAll) {
                this.titlePyAll = titlePyAll;
            }

            public void setTitlePyFirst(String titlePyFirst) {
                this.titlePyFirst = titlePyFirst;
            }

            public void setTopicCate(Object topicCate) {
                this.topicCate = topicCate;
            }

            public void setTopicCateId(Object topicCateId) {
                this.topicCateId = topicCateId;
            }

            public void setTplMobile(String tplMobile) {
                this.tplMobile = tplMobile;
            }

            public void setTplPc(String tplPc) {
                this.tplPc = tplPc;
            }

            public void setUpsDay(int upsDay) {
                this.upsDay = upsDay;
            }

            public void setUpsMonth(int upsMonth) {
                this.upsMonth = upsMonth;
            }

            public void setUpsWeek(int upsWeek) {
                this.upsWeek = upsWeek;
            }

            public void setViewsDay(int viewsDay) {
                this.viewsDay = viewsDay;
            }

            public void setViewsMonth(int viewsMonth) {
                this.viewsMonth = viewsMonth;
            }

            public void setViewsWeek(int viewsWeek) {
                this.viewsWeek = viewsWeek;
            }

            public void setWbMediaId(String wbMediaId) {
                this.wbMediaId = wbMediaId;
            }

            public void setWorkflowId(Object workflowId) {
                this.workflowId = workflowId;
            }

            public void setWxMediaId(String wxMediaId) {
                this.wxMediaId = wxMediaId;
            }

            /**
             * This class has the same fields, types and accessors as RealReDataDTO. A field added,
             * removed or retyped here must be changed there too if both are to keep one shape.
             */
            public static class ReDataDTO {
                private String alias;
                private String coverSysDefImgUrl;
                private String createTime;
                private String createUser;
                /**
                 * dimensions, duration, height and width are held as strings. Parse them before
                 * doing arithmetic, and handle the NumberFormatException that Integer.parseInt
                 * throws on empty or non-numeric text.
                 */
                private String dimensions;
                /**
                 * display, localRes and sysRes are primitive booleans and default to false. An
                 * unset flag therefore looks the same as one set to false.
                 */
                private boolean display;
                private String duration;
                private String fileUrl;
                private String height;
                private int id;
                private boolean localRes;
                private String mobileSysDefImgUrl;
                /**
                 * refCount, resourceType, shareStatus, size, sortNum and userId default to 0 when
                 * unset, and a stored 0 reads back exactly like a missing value.
                 */
                private int refCount;
                /**
                 * resourceDate, shareTime, type, updateTime, storeResourcesSpaceId, videoCover and
                 * videoCoverId are typed Object, while createTime is a String. Don't read
                 * updateTime as a String the way createTime is read; check its runtime type with
                 * instanceof first, and expect null when it was never set.
                 */
                private Object resourceDate;
                private int resourceType;
                private int shareStatus;
                private Object shareTime;
                /**
                 * size carries no unit of its own; the unit is the separate sizeUnit string. For
                 * example, a size of 5 means different amounts under two different units, so only
                 * compare sizes whose units match.
                 */
                private int size;
                private String sizeUnit;
                private int sortNum;
                private Object storeResourcesSpaceId;
                private String suffix;
                private boolean sysRes;
                private Object type;
                private Object updateTime;
                private String updateUser;
                private String url;
                private int userId;
                private Object videoCover;
                private Object videoCoverId;
                private String width;

                /**
                 * All accessors in this class read and write the field directly with no checks, so
                 * a null string or an empty value goes in and comes out unchanged.
                 */
                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getCoverSysDefImgUrl() {
                    return coverSysDefImgUrl;
                }

                public void setCoverSysDefImgUrl(String coverSysDefImgUrl) {
                    this.coverSysDefImgUrl = coverSysDefImgUrl;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getDimensions() {
                    return dimensions;
                }

                public void setDimensions(String dimensions) {
                    this.dimensions = dimensions;
                }

                /**
                 * Boolean getters use the is prefix, so bean-style tools see this property as
                 * display, matching setDisplay.
                 */
                public boolean isDisplay() {
                    return display;
                }

                public void setDisplay(boolean display) {
                    this.display = display;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean isLocalRes() {
                    return localRes;
                }

                public void setLocalRes(boolean localRes) {
                    this.localRes = localRes;
                }

                public String getMobileSysDefImgUrl() {
                    return mobileSysDefImgUrl;
                }

                public void setMobileSysDefImgUrl(String mobileSysDefImgUrl) {
                    this.mobileSysDefImgUrl = mobileSysDefImgUrl;
                }

                public int getRefCount() {
                    return refCount;
                }

                public void setRefCount(int refCount) {
                    this.refCount = refCount;
                }

                public Object getResourceDate() {
                    return resourceDate;
                }

                public void setResourceDate(Object resourceDate) {
                    this.resourceDate = resourceDate;
                }

                public int getResourceType() {
                    return resourceType;
                }

                public void setResourceType(int resourceType) {
                    this.resourceType = resourceType;
                }

                public int getShareStatus() {
                    return shareStatus;
                }

                public void setShareStatus(int shareStatus) {
                    this.shareStatus = shareStatus;
                }

                public Object getShareTime() {
                    return shareTime;
                }

                public void setShareTime(Object shareTime) {
                    this.shareTime = shareTime;
                }

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getSizeUnit() {
                    return sizeUnit;
                }

                public void setSizeUnit(String sizeUnit) {
                    this.sizeUnit = sizeUnit;
                }

                public int getSortNum() {
                    return sortNum;
                }

                public void setSortNum(int sortNum) {
                    this.sortNum = sortNum;
                }

                public Object getStoreResourcesSpaceId() {
                    return storeResourcesSpaceId;
                }

                public void setStoreResourcesSpaceId(Object storeResourcesSpaceId) {
                    this.storeResourcesSpaceId = storeResourcesSpaceId;
                }

                public String getSuffix() {
                    return suffix;
                }

                public void setSuffix(String suffix) {
                    this.suffix = suffix;
                }

                public boolean isSysRes() {
                    return sysRes;
                }

                public void setSysRes(boolean sysRes) {
                    this.sysRes = sysRes;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public Object getVideoCover() {
                    return videoCover;
                }

                public void setVideoCover(Object videoCover) {
                    this.videoCover = videoCover;
                }

                public Object getVideoCoverId() {
                    return videoCoverId;
                }

                public void setVideoCoverId(Object videoCoverId) {
                    this.videoCoverId = videoCoverId;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

            }

            /**
             * This class has the same fields as ContentSourceDTO but is a separate type, so values
             * move between them only by copying each field.
             */
            public static class RealContentSourceDTO {
                private String createTime;
                private String createUser;
                private int id;
                private boolean isDefault;
                private boolean isOpenTarget;
                private String sourceLink;
                private String sourceName;
                /**
                 * updateTime is Object while createTime is String, so the two time fields cannot
                 * be handled the same way without a type check.
                 */
                private Object updateTime;
                private String updateUser;

                /**
                 * Accessors pass values through unchanged, and null and empty strings are kept as
                 * they are.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * JavaBeans strips the "is" prefix from isIsDefault and names the property
                 * isDefault, which pairs it with setIsDefault. Renaming this getter to isDefault()
                 * would name the property default, which would no longer pair with the setter, so
                 * tools that bind by property would lose one side.
                 */
                public boolean isIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(boolean isDefault) {
                    this.isDefault = isDefault;
                }

                /**
                 * The same naming rule holds here: isIsOpenTarget and setIsOpenTarget both resolve
                 * to the property isOpenTarget, and only while the doubled "is" stays in the
                 * getter.
                 */
                public boolean isIsOpenTarget() {
                    return isOpenTarget;
                }

                public void setIsOpenTarget(boolean isOpenTarget) {
                    this.isOpenTarget = isOpenTarget;
                }

                public String getSourceLink() {
                    return sourceLink;
                }

                public void setSourceLink(String sourceLink) {
                    this.sourceLink = sourceLink;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

            }

            /**
             * This class matches ReDataDTO field for field, and each change to one belongs in the
             * other.
             */
            public static class RealReDataDTO {
                private String alias;
                private String coverSysDefImgUrl;
                private String createTime;
                private String createUser;
                /**
                 * dimensions, height and width are strings here as in ReDataDTO, so numeric use
                 * needs parsing first.
                 */
                private String dimensions;
                private boolean display;
                private String duration;
                private String fileUrl;
                private String height;
                private int id;
                private boolean localRes;
                private String mobileSysDefImgUrl;
                private int refCount;
                /**
                 * createTime is a String here, but updateTime and the other Object fields carry no
                 * declared type. Test them with instanceof before casting, since a wrong cast
                 * throws ClassCastException.
                 */
                private Object resourceDate;
                private int resourceType;
                private int shareStatus;
                private Object shareTime;
                private int size;
                private String sizeUnit;
                private int sortNum;
                private Object storeResourcesSpaceId;
                private String suffix;
                private boolean sysRes;
                private Object type;
                private Object updateTime;
                private String updateUser;
                private String url;
                private int userId;
                private Object videoCover;
                private Object videoCoverId;
                private String width;

                /**
                 * Accessors here store and return values as they are, null included, the same way
                 * as in ReDataDTO.
                 */
                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getCoverSysDefImgUrl() {
                    return coverSysDefImgUrl;
                }

                public void setCoverSysDefImgUrl(String coverSysDefImgUrl) {
                    this.coverSysDefImgUrl = coverSysDefImgUrl;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getDimensions() {
                    return dimensions;
                }

                public void setDimensions(String dimensions) {
                    this.dimensions = dimensions;
                }

                public boolean isDisplay() {
                    return display;
                }

                public void setDisplay(boolean display) {
                    this.display = display;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean isLocalRes() {
                    return localRes;
                }

                public void setLocalRes(boolean localRes) {
                    this.localRes = localRes;
                }

                public String getMobileSysDefImgUrl() {
                    return mobileSysDefImgUrl;
                }

                public void setMobileSysDefImgUrl(String mobileSysDefImgUrl) {
                    this.mobileSysDefImgUrl = mobileSysDefImgUrl;
                }

                public int getRefCount() {
                    return refCount;
                }

                public void setRefCount(int refCount) {
                    this.refCount = refCount;
                }

                public Object getResourceDate() {
                    return resourceDate;
                }

                public void setResourceDate(Object resourceDate) {
                    this.resourceDate = resourceDate;
                }

                public int getResourceType() {
                    return resourceType;
                }

                public void setResourceType(int resourceType) {
                    this.resourceType = resourceType;
                }

                public int getShareStatus() {
                    return shareStatus;
                }

                public void setShareStatus(int shareStatus) {
                    this.shareStatus = shareStatus;
                }

                public Object getShareTime() {
                    return shareTime;
                }

                public void setShareTime(Object shareTime) {
                    this.shareTime = shareTime;
                }

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getSizeUnit() {
                    return sizeUnit;
                }

                public void setSizeUnit(String sizeUnit) {
                    this.sizeUnit = sizeUnit;
                }

                public int getSortNum() {
                    return sortNum;
                }

                public void setSortNum(int sortNum) {
                    this.sortNum = sortNum;
                }

                public Object getStoreResourcesSpaceId() {
                    return storeResourcesSpaceId;
                }

                public void setStoreResourcesSpaceId(Object storeResourcesSpaceId) {
                    this.storeResourcesSpaceId = storeResourcesSpaceId;
                }

                public String getSuffix() {
                    return suffix;
                }

                public void setSuffix(String suffix) {
                    this.suffix = suffix;
                }

                public boolean isSysRes() {
                    return sysRes;
                }

                public void setSysRes(boolean sysRes) {
                    this.sysRes = sysRes;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public Object getVideoCover() {
                    return videoCover;
                }

                public void setVideoCover(Object videoCover) {
                    this.videoCover = videoCover;
                }

                public Object getVideoCoverId() {
                    return videoCoverId;
                }

                public void setVideoCoverId(Object videoCoverId) {
                    this.videoCoverId = videoCoverId;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

            }

            /**
             * This class matches RealContentSourceDTO field for field, and the two only stay in
             * step when both are edited together.
             */
            public static class ContentSourceDTO {
                private String createTime;
                private String createUser;
                private int id;
                private boolean isDefault;
                private boolean isOpenTarget;
                private String sourceLink;
                private String sourceName;
                private Object updateTime;
                private String updateUser;

                /**
                 * Accessors pass values through unchanged, the same way as in
                 * RealContentSourceDTO.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * The property here is isDefault, which matches setIsDefault. Keep the doubled
                 * "is" in the getter name, or the getter and setter stop naming the same property.
                 */
                public boolean isIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(boolean isDefault) {
                    this.isDefault = isDefault;
                }

                /**
                 * The property here is isOpenTarget, which pairs with setIsOpenTarget. Renaming
                 * either method alone breaks the pair.
                 */
                public boolean isIsOpenTarget() {
                    return isOpenTarget;
                }

                public void setIsOpenTarget(boolean isOpenTarget) {
                    this.isOpenTarget = isOpenTarget;
                }

                public String getSourceLink() {
                    return sourceLink;
                }

                public void setSourceLink(String sourceLink) {
                    this.sourceLink = sourceLink;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

            }
        }
    }
}
