/*
 * Holds the parsed reply of a detail request as plain Java objects. The outer object carries a
 * status code, message, redirect, timestamp and token strings and a DataDTO payload. The payload
 * carries one content item with its attribute records, text segments, extension data and media
 * resource records. Data enters through setters, and readers walk downward, for example getData(),
 * then getAttr(), then getPics(), then getContentAttrRes(), then getResourcesSpaceData(). No
 * object shares state with another beyond the references it holds, and no call order is needed
 * other than setting a value before reading it. DataDTO's String and List getters substitute ""
 * and empty lists, while every nested type other than DataDTO returns its fields as stored.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.ContentExtDTO.ReDataDTO;
import com.sytavo.hainanexpo.bean.XianChangTuBean.DataDTO.ContentDTO.AttrDTO.VideoSrcDTO;
import com.sytavo.hainanexpo.bean.XianChangTuBean.DataDTO.ContentDTO.ContentAttrsDTO;

/**
 * Top-level wrapper. Unlike DataDTO, none of its getters substitute a default, so every String
 * getter here can return null.
 * Every nested type is static and can be created without any enclosing instance.
 *
 * @Desc 描述：TourAround详情
 */
public class TourAroundDetailBean {

    /**
     * code is a primitive int, so an outer object whose code was never set reads 0 from getCode().
     * A caller testing for a particular status value then gets a plain mismatch rather than an
     * exception when the field is absent.
     */
    private int code;
    /**
     * data is the one link to the payload and has no fallback. On an outer object built without
     * it, getData() returns null and a chain such as getData().getTitle() throws
     * NullPointerException at the first step. DataDTO's own fallbacks to "" and empty lists apply
     * only after that null check.
     */
    private DataDTO data;
    /**
     * message, redirectUrl, timestamp and token are returned exactly as stored, null included,
     * unlike the String getters of DataDTO, so a caller that invokes a method on one of them has
     * to test it for null first.
     */
    private String message;
    private String redirectUrl;
    /**
     * timestamp is kept as text, so ordering two replies by it with String.compareTo is lexical,
     * not numeric. If both hold digits, "9".compareTo("10") is positive even though 9 is smaller,
     * so parse the values before comparing when the strings can differ in length.
     */
    private String timestamp;
    private String token;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held DataDTO reference itself, not a copy, so a caller that edits the payload
     * through it, for example with setAuthor, changes what this outer object reports afterwards.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference without copying it, so later edits made through the caller's own
     * reference show up through getData(). Passing null puts the outer object back into the state
     * where getData() returns null.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Getter rules for this class. String getters return "" instead of null. List getters return a
     * new empty ArrayList instead of null. Nested DTO and Object-typed getters return the raw
     * field, which may be null. Primitive getters read 0, 0.0 or false when the field was never
     * set. An absent value therefore cannot be told apart from "", an empty list, 0 or false.
     * <p>
     * This nested class is static, so it can be created with no enclosing TourAroundDetailBean
     * instance. A non-static inner class would need an outer object, and reflection could not
     * construct it on its own.
     */
    public static class DataDTO {

        /**
         * Holds one text value under the member txt3. Its getter returns the field as stored, so
         * on an object built without txt3 it returns null, unlike DataDTO.getTxt(), which falls
         * back to "".
         */
        public static class TxtAttrDTO {

            private String txt3;

            public String getTxt3() {
                return txt3;
            }

            public void setTxt3(String txt3) {
                this.txt3 = txt3;
            }
        }

        /**
         * Has the same single txt3 member as TxtAttrDTO but is a separate class, so an instance of
         * one cannot be stored in DataDTO's field for the other. Moving a value across means
         * copying it with getTxt3 and setTxt3.
         */
        public static class TxtAttrCleanHtmlDTO {

            private String txt3;

            public String getTxt3() {
                return txt3;
            }

            public void setTxt3(String txt3) {
                this.txt3 = txt3;
            }
        }

        /**
         * One entry of DataDTO.contentTxts, pairing an attrKey with its attrTxt. Its String
         * getters return null when unset and its int getters return 0, because this class does not
         * apply DataDTO's fallbacks, so an entry read from getContentTxts() still needs null
         * checks on its own members.
         */
        public static class ContentTxtsDTO {

            private String attrKey;
            private String attrTxt;
            /**
             * contentId and id are independent plain ints that read 0 when never set. No code in
             * this class checks that contentId equals the id of the DataDTO whose list holds the
             * entry.
             */
            private int contentId;
            private int id;
            /**
             * txtCount lives on each entry, while DataDTO keeps a separate txtCounts. Nothing here
             * computes one from the other, so a list of three entries can sit beside a txtCounts
             * of 0 if only the entries were set.
             */
            private int txtCount;

            public String getAttrKey() {
                return attrKey;
            }

            public String getAttrTxt() {
                return attrTxt;
            }

            public int getContentId() {
                return contentId;
            }

            public int getId() {
                return id;
            }

            public int getTxtCount() {
                return txtCount;
            }

            public void setAttrKey(String attrKey) {
                this.attrKey = attrKey;
            }

            public void setAttrTxt(String attrTxt) {
                this.attrTxt = attrTxt;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTxtCount(int txtCount) {
                this.txtCount = txtCount;
            }
        }

        /**
         * Every attribute is an object reference, so any getter here returns null when that
         * attribute was never set. Check for null before reading into it.
         * <p>
         * AttrDTO is static and can be created without a DataDTO. It groups the three attribute
         * types declared inside it.
         */
        public static class AttrDTO {
            /**
             * The attributes below that are not HzjlDTO each have a type of their own, so each can
             * be reshaped without touching the others.
             * <p>
             * This holds a reference that stays null until set. Callers must check for null before
             * reading through it.
             */
            private AddressDTO address;
            private BannerDTO banner;
            private BiaotituDTO biaotitu;
            /**
             * email, enddate, eventDate, lianxiren, mobile, photos, siteurl, startdate, szzg,
             * szzq, zsfl and zwh all share the HzjlDTO type. Changing that one type reshapes every
             * one of these attributes at once, and an HzjlDTO read from one of them fits the
             * setter of any other that has one.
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
            /**
             * pics is the attribute whose type exposes a typed resource list, so it is the path
             * from an attribute down to ResourcesSpaceDataDTO records. neirongtu and
             * xinwenfenxiangtu carry the same member names but leave that list untyped.
             */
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
             * Returns the stored AddressDTO or null, so reading an address needs a null check at
             * each step. With attr set but address never set, getAttr().getAddress() yields null
             * and getAttr().getAddress().getValue() throws NullPointerException. Even a present
             * AddressDTO returns null rather than "" for unset strings.
             */
            public AddressDTO getAddress() {
                return address;
            }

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

            /**
             * Returns the stored PicsDTO or null. A caller after resource details continues with
             * getContentAttrRes(), which may also be null, before indexing into it.
             */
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

            /**
             * Returns an object of XianChangTuBean's VideoSrcDTO type, or null when the attribute
             * was never set, so the members available on the result are the ones defined on that
             * other bean.
             */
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


            /**
             * Describes one attribute record. NeirongtuDTO, PicsDTO and XinwenfenxiangtuDTO
             * declare the same member names, yet they are unrelated classes whose only shared
             * supertype is Object. Code that handles all three must be written once per type, or
             * must copy values field by field between them.
             */
            public static class NeirongtuDTO {

                /**
                 * id and contentId are primitive ints and read 0 until set. As in the other
                 * records here, no check ties contentId to the id of the enclosing content.
                 */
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
                 * fileSize is text, not a number, so arithmetic on it needs parsing.
                 * Long.parseLong("2048") gives 2048, while parsing null or "" throws
                 * NumberFormatException, and an unset field here is null because this getter
                 * applies no fallback.
                 */
                private String fileSize;
                /**
                 * orgId is typed Object, so a reader has to test its runtime class before casting.
                 * A cast to the wrong class throws ClassCastException, while an unset value is
                 * null, which any reference cast accepts without error.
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
                /**
                 * val, value and attrValue are three independent String fields, and setting one
                 * leaves the other two untouched. A reader that looks only at value gets null for
                 * a record whose text arrived in val.
                 */
                private String val;
                private String alias;
                private String resAlias;
                private String attrValue;
                private String sizeUnit;
                private String resDuration;
                private String resSize;
                private Object resId;
                /**
                 * resourceType is Object here but int in ResourcesSpaceDataDTO and ReDataDTO. A
                 * value taken from this record therefore cannot be passed to those setters without
                 * a cast to Integer and unboxing, and the unboxing throws NullPointerException
                 * when the stored value is null.
                 */
                private Object resourceType;
                private Object resourcesSpaceData;
                /**
                 * contentAttrRes is a List<?>, so its elements can be read only as Object, and
                 * through this type the compiler rejects adding any element other than null.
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
                 * Returns the list as stored, null when never set, without the empty-list fallback
                 * that DataDTO's list getters use. A for-each loop over the result therefore
                 * throws NullPointerException on an unset record.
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
                 * Stores the caller's list reference as is. A later change to that list through
                 * the caller's reference is visible here, and passing null returns the record to
                 * the unset state.
                 */
                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }
            }

            /**
             * Shares its member names with NeirongtuDTO and XinwenfenxiangtuDTO. The one
             * difference is that contentAttrRes is typed as a list of ContentAttrResDTO, which
             * gives compile-time access to each resource's members instead of raw Objects.
             */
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
                /**
                 * At this level resourcesSpaceData is a bare Object, while each ContentAttrResDTO
                 * in contentAttrRes carries a typed ResourcesSpaceDataDTO. Typed resource details
                 * are therefore reached through the list rather than through this field.
                 */
                private Object resourcesSpaceData;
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
                 * Returns the stored list or null. Reaching the first resource's details needs
                 * getContentAttrRes() to be non-null and non-empty, then get(0) to be non-null,
                 * then getResourcesSpaceData() to be non-null. Calling get(0) on an empty list
                 * throws IndexOutOfBoundsException.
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
                 * Stores the given list reference without a copy, so entries added later through
                 * the caller's reference appear in getContentAttrRes().
                 */
                public void setContentAttrRes(List<ContentAttrResDTO> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                /**
                 * One resource attached to a pics attribute. Its getters return fields as stored,
                 * so strings and resourcesSpaceData may be null, while ints read 0 when unset.
                 */
                public static class ContentAttrResDTO {

                    private int id;
                    private int contentAttrId;
                    /**
                     * resId is an int here but an Object in the enclosing PicsDTO, so the
                     * same-named value has to be converted when it moves between the two levels.
                     */
                    private int resId;
                    /**
                     * secretId is untyped while secretName is a String. The two are separate
                     * fields, and nothing here keeps them in step.
                     */
                    private Object secretId;
                    private int resType;
                    private String resSize;
                    private String resDuration;
                    /**
                     * fileSize is an int in this class but a String in PicsDTO, NeirongtuDTO and
                     * XinwenfenxiangtuDTO. Converting from the String form needs Integer.parseInt,
                     * and an int cannot hold a value above 2147483647.
                     */
                    private int fileSize;
                    private String description;
                    private String resUrl;
                    private String resAlias;
                    private String secretName;
                    /**
                     * This is the typed counterpart of PicsDTO's Object-typed resourcesSpaceData,
                     * and it stays null until set.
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
                     * Describes one stored media file. Its member names and types match
                     * ContentExtDTO.ReDataDTO and RealReDataDTO, but the three are unrelated
                     * classes, so moving a record between them means calling each setter with the
                     * matching getter, one field at a time.
                     */
                    public static class ResourcesSpaceDataDTO {

                        private int id;
                        private int userId;
                        private Object type;
                        private String suffix;
                        private int shareStatus;
                        private Object storeResourcesSpaceId;
                        /**
                         * size is a bare int whose meaning depends on sizeUnit. Two records with
                         * the same size but different sizeUnit strings describe different amounts,
                         * so compare sizes only after checking that the units match.
                         */
                        private int size;
                        private String sizeUnit;
                        /**
                         * url and fileUrl are two separate Strings, and mobileSysDefImgUrl and
                         * coverSysDefImgUrl are two more. Nothing here derives one from another,
                         * so code choosing an image address must test each for null itself.
                         */
                        private String url;
                        private String mobileSysDefImgUrl;
                        private String coverSysDefImgUrl;
                        private Object videoCover;
                        private Object videoCoverId;
                        /**
                         * resourceType is a primitive int here and reads 0 when unset, whereas the
                         * attribute records store resourceType as Object.
                         */
                        private int resourceType;
                        private String dimensions;
                        /**
                         * width and height are Strings, so layout math needs parsing.
                         * Integer.parseInt("1080") gives 1080, and a width of "1080" with a height
                         * of "1920" gives an aspect ratio of 1080 / 1920.0 = 0.5625, while null or
                         * "" throws NumberFormatException. dimensions is a third independent
                         * String that nothing here derives from the other two.
                         */
                        private String width;
                        private String height;
                        private int sortNum;
                        /**
                         * duration is text and is separate from ContentAttrResDTO.resDuration;
                         * nothing here copies one into the other.
                         */
                        private String duration;
                        /**
                         * resourceDate and shareTime are untyped Objects that stay null until set,
                         * so date handling needs a runtime class test before any cast.
                         */
                        private Object resourceDate;
                        private Object shareTime;
                        /**
                         * createTime is a String while updateTime is an Object, so the two
                         * timestamps of one record need different handling. The first can be read
                         * directly, and the second needs a type check before use.
                         */
                        private String createTime;
                        private String createUser;
                        private Object updateTime;
                        private String updateUser;
                        /**
                         * sysRes, localRes and display are primitive booleans and read false when
                         * never set.
                         */
                        private boolean sysRes;
                        private String alias;
                        private String fileUrl;
                        /**
                         * refCount is a plain int with no bounds check, so any value, including a
                         * negative one, is stored as given.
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
                         * Boolean getters here use the JavaBeans is-prefix form, so bean
                         * introspection pairs isSysRes with setSysRes as the property sysRes.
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
             * Another attribute record with the same member names as NeirongtuDTO and, like it, an
             * untyped contentAttrRes list. An instance of either class cannot be stored where the
             * other is expected.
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
                /**
                 * As in the sibling records, fileSize, resSize and resDuration are all Strings, so
                 * none of them can be summed or compared numerically without parsing first.
                 */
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
                /**
                 * resId, resourceType and resourcesSpaceData are untyped, so each needs a runtime
                 * class test before a cast, and each is null when unset.
                 */
                private Object resId;
                private Object resourceType;
                private Object resourcesSpaceData;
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
                 * Returns the untyped list as stored, so the result is null when the record never
                 * received one, in contrast to DataDTO's list getters, which fall back to an empty
                 * list.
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

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }
            }
        }

        /**
         * Groups extension data for one content item: per-period counters for ups and views,
         * template names, media ids and two media records, reData and realReData. Values enter
         * through the setters below, each of which stores its argument as given without any check.
         */
        public static class ContentExtDTO {
            private int id;
            /**
             * reData and realReData have identical member lists but different classes. An object
             * held in one cannot be passed to the setter of the other, so copying between them
             * requires a field-by-field transfer.
             */
            private ReDataDTO reData;
            private String realAuthor;
            /**
             * realContentSource is typed RealContentSourceDTO. ContentSourceDTO declares the same
             * members, yet only the former fits this field.
             */
            private RealContentSourceDTO realContentSource;
            private String realDescription;
            private Object realDocResource;
            /**
             * realIsNewTarget is a primitive boolean, so it reads false until set.
             */
            private boolean realIsNewTarget;
            private String realIssueNum;
            private String realKeyWord;
            private String realOutLink;
            private RealReDataDTO realReData;
            private Object realSueOrg;
            private Object realSueYear;
            /**
             * titlePyAll and titlePyFirst are independent strings, and nothing here derives either
             * from the other or from DataDTO.title.
             */
            private String titlePyAll;
            private String titlePyFirst;
            private Object topicCate;
            private Object topicCateId;
            private String tplMobile;
            private String tplPc;
            /**
             * The ups and views counters for each period are separate ints with no arithmetic
             * tying them together. setViewsDay(10) and setViewsWeek(3) are both accepted, which
             * leaves a day figure larger than the week figure, so readers should not assume day ≤
             * week ≤ month.
             */
            private int upsDay;
            private int upsMonth;
            private int upsWeek;
            private int viewsDay;
            private int viewsMonth;
            private int viewsWeek;
            /**
             * wbMediaId and wxMediaId are Strings while workflowId is an untyped Object, and each
             * setter below stores its argument as given.
             */
            private String wbMediaId;
            private Object workflowId;
            private String wxMediaId;

            /**
             * Stores the reference without copying. Because DataDTO.reData uses this same class,
             * one ReDataDTO object given to both holders is shared, and an edit through either one
             * is seen by the other.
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

            /**
             * Accepts only RealReDataDTO, so an object obtained from DataDTO.getReData() has the
             * other class and does not compile as an argument here.
             */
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
             * A media record with its members in alphabetical order. Its getters return fields as
             * stored, so unset strings and Object members read null and unset ints read 0.
             */
            public static class ReDataDTO {
                private String alias;
                private String coverSysDefImgUrl;
                private String createTime;
                private String createUser;
                private String dimensions;
                private boolean display;
                private String duration;
                private String fileUrl;
                private String height;
                private int id;
                private boolean localRes;
                private String mobileSysDefImgUrl;
                private int refCount;
                private Object resourceDate;
                private int resourceType;
                private int shareStatus;
                private Object shareTime;
                /**
                 * size is an int paired with the String sizeUnit, matching the same pair in
                 * ResourcesSpaceDataDTO.
                 */
                private int size;
                private String sizeUnit;
                private int sortNum;
                private Object storeResourcesSpaceId;
                private String suffix;
                private boolean sysRes;
                /**
                 * type is untyped while resourceType is an int. They are separate fields, so
                 * setting one leaves the other as it was.
                 */
                private Object type;
                private Object updateTime;
                private String updateUser;
                private String url;
                private int userId;
                private Object videoCover;
                private Object videoCoverId;
                private String width;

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
                 * This is an is-prefixed getter for a primitive boolean, so an unset display reads
                 * false rather than null.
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
             * Describes the source of a content item. Its members match ContentSourceDTO exactly,
             * but the classes are distinct, so values move between them only by copying each
             * field.
             */
            public static class RealContentSourceDTO {
                private String createTime;
                private String createUser;
                private int id;
                /**
                 * isDefault and isOpenTarget keep the is prefix in the field name, and their
                 * getters are isIsDefault and isIsOpenTarget. JavaBeans introspection strips the
                 * leading "is" from those getter names, giving the properties isDefault and
                 * isOpenTarget, which match the setters setIsDefault and setIsOpenTarget.
                 */
                private boolean isDefault;
                private boolean isOpenTarget;
                private String sourceLink;
                private String sourceName;
                /**
                 * updateTime is untyped while createTime is a String, so the two need different
                 * handling when they are compared or formatted.
                 */
                private Object updateTime;
                private String updateUser;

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

                public boolean isIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(boolean isDefault) {
                    this.isDefault = isDefault;
                }

                public boolean isIsOpenTarget() {
                    return isOpenTarget;
                }

                public void setIsOpenTarget(boolean isOpenTarget) {
                    this.isOpenTarget = isOpenTarget;
                }

                /**
                 * sourceLink and sourceName are returned as stored and are null when unset, so a
                 * display built from them needs null checks.
                 */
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
             * Has the same members and types as ReDataDTO, in the same order, but is a separate
             * class. ContentExtDTO.realReData is the field that holds it.
             */
            public static class RealReDataDTO {
                private String alias;
                private String coverSysDefImgUrl;
                private String createTime;
                private String createUser;
                private String dimensions;
                private boolean display;
                private String duration;
                private String fileUrl;
                private String height;
                private int id;
                private boolean localRes;
                private String mobileSysDefImgUrl;
                private int refCount;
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
             * Has the same members as RealContentSourceDTO, and its isIsDefault and isIsOpenTarget
             * getters follow the same naming pattern. Values move between the two classes only by
             * copying each field.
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

                public boolean isIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(boolean isDefault) {
                    this.isDefault = isDefault;
                }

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

        /**
         * The content's source. Only sourceName is read by the screens.
         */
        public static class SourceDTO {
            /**
             * sourceName is returned as stored, so unlike DataDTO's String getters it can be null.
             * The chain getSource().getSourceName() needs both the source and the name checked.
             */
            private String sourceName;

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }
        }

        /**
         * Entry type for the contentTypes list. No screen reads a member of it.
         */
        public static class ContentTypesDTO {
        }

        /**
         * Attribute types of AttrDTO (and of the top-level AttrDTO) that carry only the members the
         * screens read. Getters return the stored value, which is null until set.
         */
        public static class AddressDTO {
            /**
             * address, val and value are three independent Strings, none derived from another. A
             * reader that wants whichever one is filled has to test each for null in turn.
             */
            private String address;
            private String val;
            private String value;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Its only member is value, which is null until set, and getOpeningtime().getValue() needs
         * the attribute checked for null first.
         */
        public static class OpeningtimeDTO {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * BiaotituDTO, ShoujibannertuDTO and ShoujiliebiaotuDTO each hold a single url String and
         * nothing else. Because they are separate classes, an object of one cannot be stored in a
         * field typed by another.
         */
        public static class BiaotituDTO {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class ShoujibannertuDTO {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class ShoujiliebiaotuDTO {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Declares no members, so an instance carries no data; a non-null getLeixingtu() shows
         * only that the attribute object was set.
         */
        public static class LeixingtuDTO {
        }

        /**
         * Like LeixingtuDTO, this class declares no members, so a non-null result from
         * getXinwenliebiaotu() carries nothing beyond its presence.
         */
        public static class XinwenliebiaotuDTO {
        }

        /**
         * attachments is an untyped List. Through List<?> its elements are read as Object, and the
         * compiler allows adding only null.
         */
        private List<?> attachments;
        /**
         * attr is the entry point to the attribute records and has no fallback. getAttr() returns
         * null when unset, so getAttr().getPics() needs a check first.
         */
        private AttrDTO attr;
        /**
         * auditStrategy and the other Object-typed members of this class carry no static type.
         * Readers must test the runtime class before casting, and an unset one is null.
         */
        private Object auditStrategy;
        //作者
        private String author;
        /**
         * browsingContentAble and every other primitive boolean flag in this class read false when
         * never set.
         */
        private boolean browsingContentAble;
        private int channelId;
        private String channelName;
        private String checkMark;
        private boolean collection;
        //评论控制
        private int commentControl;
        private int comments;
        private int commentsDay;
        private int commentsMonth;
        private int commentsWeek;
        /**
         * The elements come from XianChangTuBean, so their members are defined there.
         * getContentAttrs() never returns null, but a stored list may still contain null elements.
         */
        private List<ContentAttrsDTO> contentAttrs;
        private ContentExtDTO contentExt;
        private Object contentFrontVo;
        private int contentSecretId;
        private List<?> contentTags;
        //内容详情
        private List<ContentTxtsDTO> contentTxts;
        /**
         * contentTypes holds ContentTypesDTO entries, which declare no members, so the list
         * conveys only how many entries there are: a list of two reports size() 2 and nothing
         * more.
         */
        private List<ContentTypesDTO> contentTypes;

        private String copyName;
        private Object copySourceContentId;
        private boolean createContentAble;


        /**
         * createTime, updateTime and releaseTime are Strings here, while offlineTime, lastPayTime,
         * topStartTime and topEndTime are Objects. Each group needs its own handling when compared
         * or formatted.
         */
        private String createTime;
        private int createType;
        private String createUser;
        private Object currNodeId;
        private boolean delete;
        private boolean deleteContentAble;

        private String description;
        /**
         * docResource is untyped. ContentExtDTO keeps a separate realDocResource, and nothing here
         * copies between them.
         */
        private Object docResource;
        //下载次数
        private int downloads;

        /**
         * downloads and its per-period companions, plus downs and downsDay, are independent ints.
         * No code sums them, so downloadsDay can exceed downloads if the values were set that way.
         */
        private int downloadsDay;
        private int downloadsMonth;
        private int downloadsWeek;
        private int downs;
        private int downsDay;

        private boolean edit;
        private boolean editContentAble;

        private boolean fileContentAble;

        private Object flowId;
        /**
         * flowProcessId is a String while flowId and flowStartUserId are Objects.
         * getFlowProcessId() returns "" when unset, but getFlowId() returns null.
         */
        private String flowProcessId;
        private Object flowStartUserId;
        /**
         * h5UrlWhole, url, urlWhole, urlWholeDynamic, newContentUrl and previewUrl are separate
         * Strings. Each getter falls back to "" on its own, so an empty string from one says
         * nothing about the others.
         */
        private String h5UrlWhole;
        private boolean hasStatic;
        private boolean haveQuote;

        private String iconUrl;
        /**
         * id, sortNum, userId and the ups and views counters are primitive ints. A value that
         * never gets set reads as 0, and no null can mark it as absent, so 0 and "missing" look
         * the same. An object never given an id therefore reports 0, which cannot be told apart
         * from a real id of 0.
         */
        private int id;
        /**
         * issueNum, issueOrg and issueYear are Strings here, whereas ContentExtDTO holds
         * realIssueNum as a String and realSueOrg and realSueYear as Objects. Nothing keeps the
         * two sets in step.
         */
        private String issueNum;
        private String issueOrg;
        private String issueYear;
        private String keyword;
        private Object lastPayTime;

        private String modelFieldSet;
        /**
         * modelId is a plain int and modelFieldSet a String. Nothing here parses the field set or
         * checks it against the model id.
         */
        private int modelId;
        private boolean moveContentAble;
        private String msgPlace;
        /**
         * mutiTxt is a flag separate from contentTxts and txtCounts and is not computed from the
         * list size, so it can be false while contentTxts holds several entries.
         */
        private boolean mutiTxt;
        private String newContentUrl;
        /**
         * offlineTime is an untyped Object and offlineTimeString a String, and they are set
         * independently. getOfflineTimeString() returns "" when unset even if offlineTime holds a
         * value.
         */
        private Object offlineTime;
        private String offlineTimeString;
        private boolean openStatic;
        /**
         * orgId is an int here but an Object in the attribute records, so moving it between them
         * needs a cast and unboxing, which throws NullPointerException when the Object side is
         * null.
         */
        private int orgId;
        private Object oriContentId;
        /**
         * outLink here and realOutLink in ContentExtDTO are separate Strings. getOutLink() returns
         * "" when unset, whatever the extension holds.
         */
        private String outLink;
        private int pageCount;
        /**
         * paidAmount, paidCount, payPraise, payPrice and payRead are untyped, while realPayPraise,
         * realPayPrice and realPayRead are primitives. Reading the untyped ones needs a class test
         * and a cast.
         */
        private Object paidAmount;
        private Object paidAmountInitial;
        private Object paidCount;
        private Object payPraise;
        private Object payPrice;
        private Object payRead;
        private String pdfUrl;
        private int peopleViews;
        private int pos;
        private String previewUrl;
        private boolean publish;
        private boolean publishContentAble;
        private int publishUserId;
        private List<?> quoteChannel;
        private List<?> quoteChannelIds;
        private boolean quoteContentAble;

        /**
         * reData is typed ContentExtDTO.ReDataDTO through the import, so it is the same class as
         * ContentExtDTO.reData. getReData() returns it as stored, null when unset.
         */
        private ReDataDTO reData;
        private int realCommentControl;
        private Object realContentSecretId;
        private List<?> realContentTags;
        private Object realOfflineTime;
        private boolean realPayPraise;
        /**
         * realPayPrice is a double and reads 0.0 when unset. Binary floating point cannot hold
         * every decimal exactly, so 0.1 + 0.2 evaluates to 0.30000000000000004, and sums of prices
         * should be rounded before display or compared with a tolerance.
         */
        private double realPayPrice;
        private boolean realPayRead;
        private boolean realRealaseWap;
        private boolean realReleaseApp;
        private boolean realReleaseMiniprogram;
        private boolean realReleasePc;
        /**
         * realViewControl and viewControl are separate ints, as are realCommentControl and
         * commentControl, and nothing here keeps either pair equal.
         */
        private int realViewControl;
        private boolean recycle;
        private boolean releaseApp;
        private boolean releaseMiniprogram;
        private boolean releasePc;
        //发布时间
        private String releaseTime;
        /**
         * releaseTimeString is separate from releaseTime. Each getter falls back to "" on its own,
         * so one can be empty while the other holds text.
         */
        private String releaseTimeString;

        private boolean releaseWap;
        private Object rewardAmount;
        private Object rewardAmountInitial;
        private Object rewardCount;
        //标题
        private String shortTitle;
        private int siteId;
        private boolean sitePushContentAble;
        private boolean sortContentAble;
        private int sortNum;

        private int sortWeight;
        /**
         * source has no fallback, so getSource() is null when unset. A present SourceDTO still
         * returns null from getSourceName() if the name was never set.
         */
        private SourceDTO source;
        /**
         * sourceReleaseTime is a 64-bit long, so it holds values beyond the int limit of
         * 2147483647, and it reads 0L when unset.
         */
        private long sourceReleaseTime;
        private int status;
        /**
         * tagIdArr is a single String while tagIds and tagNames are lists. Nothing here splits the
         * string into the lists or pairs the two lists by index.
         */
        private String tagIdArr;
        private List<?> tagIds;
        private List<?> tagNames;
        private boolean target;
        private String title;
        private String titleColor;
        /**
         * titleIsBold is a primitive boolean that reads false when unset, and titleColor reads ""
         * when unset, so a title with neither set shows no styling values at all.
         */
        private boolean titleIsBold;
        private String titleSpace;
        private boolean top;
        private String topChannelPath;
        private boolean topContentAble;
        private Object topEndTime;
        private Object topStartTime;
        private int topVal;
        private Object totalAmount;
        private Object totalAmountInitial;
        /**
         * tplMobile and tplPc exist both here and in ContentExtDTO as separate fields, so setting
         * one pair does not affect the other, and the ForMobile, ForPc and Path variants are
         * independent as well.
         */
        private String tplContentOrDefForMobile;
        private String tplContentOrDefForPc;
        private String tplMobile;
        private String tplMobilePath;
        private String tplPc;

        private String tplPcPath;
        private Object trialReading;
        private String txt;
        /**
         * txtAttr and txtAttrCleanHtml have separate classes of the same shape and no fallback, so
         * getTxtAttr().getTxt3() needs a null check on the attribute first.
         */
        private TxtAttrDTO txtAttr;
        private TxtAttrCleanHtmlDTO txtAttrCleanHtml;
        private String txtCleanHtml;
        /**
         * txtCounts is an int that reads 0 when unset and is not computed from contentTxts.
         */
        private int txtCounts;
        private boolean typeContentAble;
        /**
         * typeIds and typeNames are parallel in name only, since nothing pairs index i of one with
         * index i of the other. Unboxing a null Integer taken from typeIds throws
         * NullPointerException.
         */
        private List<Integer> typeIds;
        private List<String> typeNames;

        private String updateTime;
        private String updateUser;
        private int ups;
        private int upsDay;
        private int upsMonth;
        private int upsWeek;
        private String url;

        private String urlWhole;
        private String urlWholeDynamic;
        private int userId;
        private boolean viewContentAble;
        private int viewControl;
        /**
         * views, its day, week and month companions, and peopleViews are independent ints.
         * ContentExtDTO has same-named period counters that are separate fields, and nothing
         * copies values between the two.
         */
        private int views;
        private int viewsDay;
        private int viewsMonth;
        private int viewsWeek;
        private boolean wechatPushContentAble;

        private boolean weiboPushContentAble;
        private boolean workflow;

        /**
         * When attachments is null, this builds a new ArrayList on every call and never stores it,
         * so on an unset object getAttachments() == getAttachments() is false. Once a list is
         * stored, each call returns that same stored object.
         */
        public List<?> getAttachments() {
            return attachments != null ? attachments : new ArrayList<Object>();
        }

        public AttrDTO getAttr() {
            return attr;
        }

        public Object getAuditStrategy() {
            return auditStrategy;
        }

        /**
         * On an unset object, author is null, so the ternary picks "" and getAuthor().length()
         * returns 0 instead of throwing.
         */
        public String getAuthor() {
            return author != null ? author : "";
        }

        public boolean isBrowsingContentAble() {
            return browsingContentAble;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName != null ? channelName : "";
        }

        public String getCheckMark() {
            return checkMark != null ? checkMark : "";
        }

        public boolean isCollection() {
            return collection;
        }

        public int getCommentControl() {
            return commentControl;
        }

        public int getComments() {
            return comments;
        }

        public int getCommentsDay() {
            return commentsDay;
        }

        public int getCommentsMonth() {
            return commentsMonth;
        }

        public int getCommentsWeek() {
            return commentsWeek;
        }

        /**
         * When contentAttrs is unset, this returns a fresh empty list, so a for-each loop runs
         * zero times instead of throwing. Once a list is set, the stored list itself is returned,
         * and edits to it reach this object.
         */
        public List<ContentAttrsDTO> getContentAttrs() {
            return contentAttrs != null ? contentAttrs : new ArrayList<ContentAttrsDTO>();
        }

        public ContentExtDTO getContentExt() {
            return contentExt;
        }

        public Object getContentFrontVo() {
            return contentFrontVo;
        }

        public int getContentSecretId() {
            return contentSecretId;
        }

        public List<?> getContentTags() {
            return contentTags != null ? contentTags : new ArrayList<Object>();
        }

        /**
         * Uses the same fallback as getContentAttrs, so an unset field gives a new empty list on
         * each call. A stored list is returned as the same object, so callers that sort or clear
         * it change the stored entries.
         */
        public List<ContentTxtsDTO> getContentTxts() {
            return contentTxts != null ? contentTxts : new ArrayList<ContentTxtsDTO>();
        }

        public List<ContentTypesDTO> getContentTypes() {
            return contentTypes != null ? contentTypes : new ArrayList<ContentTypesDTO>();
        }

        public String getCopyName() {
            return copyName != null ? copyName : "";
        }

        public Object getCopySourceContentId() {
            return copySourceContentId;
        }

        public boolean isCreateContentAble() {
            return createContentAble;
        }

        public String getCreateTime() {
            return createTime != null ? createTime : "";
        }

        public int getCreateType() {
            return createType;
        }

        public String getCreateUser() {
            return createUser != null ? createUser : "";
        }

        public Object getCurrNodeId() {
            return currNodeId;
        }

        public boolean isDelete() {
            return delete;
        }

        public boolean isDeleteContentAble() {
            return deleteContentAble;
        }

        public String getDescription() {
            return description != null ? description : "";
        }

        public Object getDocResource() {
            return docResource;
        }

        public int getDownloads() {
            return downloads;
        }

        public int getDownloadsDay() {
            return downloadsDay;
        }

        public int getDownloadsMonth() {
            return downloadsMonth;
        }

        public int getDownloadsWeek() {
            return downloadsWeek;
        }

        public int getDowns() {
            return downs;
        }

        public int getDownsDay() {
            return downsDay;
        }

        public boolean isEdit() {
            return edit;
        }

        public boolean isEditContentAble() {
            return editContentAble;
        }

        public boolean isFileContentAble() {
            return fileContentAble;
        }

        public Object getFlowId() {
            return flowId;
        }

        public String getFlowProcessId() {
            return flowProcessId != null ? flowProcessId : "";
        }

        public Object getFlowStartUserId() {
            return flowStartUserId;
        }

        public String getH5UrlWhole() {
            return h5UrlWhole != null ? h5UrlWhole : "";
        }

        public boolean isHasStatic() {
            return hasStatic;
        }

        public boolean isHaveQuote() {
            return haveQuote;
        }

        public String getIconUrl() {
            return iconUrl != null ? iconUrl : "";
        }

        public int getId() {
            return id;
        }

        public String getIssueNum() {
            return issueNum != null ? issueNum : "";
        }

        public String getIssueOrg() {
            return issueOrg != null ? issueOrg : "";
        }

        public String getIssueYear() {
            return issueYear != null ? issueYear : "";
        }

        public String getKeyword() {
            return keyword != null ? keyword : "";
        }

        public Object getLastPayTime() {
            return lastPayTime;
        }

        public String getModelFieldSet() {
            return modelFieldSet != null ? modelFieldSet : "";
        }

        public int getModelId() {
            return modelId;
        }

        public boolean isMoveContentAble() {
            return moveContentAble;
        }

        public String getMsgPlace() {
            return msgPlace != null ? msgPlace : "";
        }

        public boolean isMutiTxt() {
            return mutiTxt;
        }

        public String getNewContentUrl() {
            return newContentUrl != null ? newContentUrl : "";
        }

        public Object getOfflineTime() {
            return offlineTime;
        }

        public String getOfflineTimeString() {
            return offlineTimeString != null ? offlineTimeString : "";
        }

        public boolean isOpenStatic() {
            return openStatic;
        }

        public int getOrgId() {
            return orgId;
        }

        public Object getOriContentId() {
            return oriContentId;
        }

        public String getOutLink() {
            return outLink != null ? outLink : "";
        }

        public int getPageCount() {
            return pageCount;
        }

        public Object getPaidAmount() {
            return paidAmount;
        }

        public Object getPaidAmountInitial() {
            return paidAmountInitial;
        }

        public Object getPaidCount() {
            return paidCount;
        }

        public Object getPayPraise() {
            return payPraise;
        }

        public Object getPayPrice() {
            return payPrice;
        }

        public Object getPayRead() {
            return payRead;
        }

        public String getPdfUrl() {
            return pdfUrl != null ? pdfUrl : "";
        }

        public int getPeopleViews() {
            return peopleViews;
        }

        public int getPos() {
            return pos;
        }

        public String getPreviewUrl() {
            return previewUrl != null ? previewUrl : "";
        }

        public boolean isPublish() {
            return publish;
        }

        public boolean isPublishContentAble() {
            return publishContentAble;
        }

        public int getPublishUserId() {
            return publishUserId;
        }

        public List<?> getQuoteChannel() {
            return quoteChannel != null ? quoteChannel : new ArrayList<Object>();
        }

        public List<?> getQuoteChannelIds() {
            return quoteChannelIds != null ? quoteChannelIds : new ArrayList<Object>();
        }

        public boolean isQuoteContentAble() {
            return quoteContentAble;
        }

        /**
         * Returns reData as stored with no fallback, so callers check for null before calling its
         * getters, in contrast to the String getters around it.
         */
        public ReDataDTO getReData() {
            return reData;
        }

        public int getRealCommentControl() {
            return realCommentControl;
        }

        public Object getRealContentSecretId() {
            return realContentSecretId;
        }

        public List<?> getRealContentTags() {
            return realContentTags != null ? realContentTags : new ArrayList<Object>();
        }

        public Object getRealOfflineTime() {
            return realOfflineTime;
        }

        public boolean isRealPayPraise() {
            return realPayPraise;
        }

        /**
         * Returns the stored double, 0.0 when unset. The untyped payPrice is a separate field,
         * read through getPayPrice().
         */
        public double getRealPayPrice() {
            return realPayPrice;
        }

        public boolean isRealPayRead() {
            return realPayRead;
        }

        public boolean isRealRealaseWap() {
            return realRealaseWap;
        }

        public boolean isRealReleaseApp() {
            return realReleaseApp;
        }

        public boolean isRealReleaseMiniprogram() {
            return realReleaseMiniprogram;
        }

        public boolean isRealReleasePc() {
            return realReleasePc;
        }

        public int getRealViewControl() {
            return realViewControl;
        }

        public boolean isRecycle() {
            return recycle;
        }

        public boolean isReleaseApp() {
            return releaseApp;
        }

        public boolean isReleaseMiniprogram() {
            return releaseMiniprogram;
        }

        public boolean isReleasePc() {
            return releasePc;
        }

        public String getReleaseTime() {
            return releaseTime != null ? releaseTime : "";
        }

        public String getReleaseTimeString() {
            return releaseTimeString != null ? releaseTimeString : "";
        }

        public boolean isReleaseWap() {
            return releaseWap;
        }

        public Object getRewardAmount() {
            return rewardAmount;
        }

        public Object getRewardAmountInitial() {
            return rewardAmountInitial;
        }

        public Object getRewardCount() {
            return rewardCount;
        }

        public String getShortTitle() {
            return shortTitle != null ? shortTitle : "";
        }

        public int getSiteId() {
            return siteId;
        }

        public boolean isSitePushContentAble() {
            return sitePushContentAble;
        }

        public boolean isSortContentAble() {
            return sortContentAble;
        }

        public int getSortNum() {
            return sortNum;
        }

        public int getSortWeight() {
            return sortWeight;
        }

        public SourceDTO getSource() {
            return source;
        }

        public long getSourceReleaseTime() {
            return sourceReleaseTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTagIdArr() {
            return tagIdArr != null ? tagIdArr : "";
        }

        /**
         * Returns a new empty list when tagIds is null. Because nothing is stored, getTagIds()
         * called twice on an unset object returns two different list objects.
         */
        public List<?> getTagIds() {
            return tagIds!= null ? tagIds : new ArrayList<Object>();
        }

        public List<?> getTagNames() {
            return tagNames!= null ? tagNames : new ArrayList<Object>();
        }

        public boolean isTarget() {
            return target;
        }

        /**
         * On an unset object, getTitle().length() returns 0 instead of throwing, so display code
         * can concatenate or measure the title without a null test.
         */
        public String getTitle() {
            return title != null ? title : "";
        }

        public String getTitleColor() {
            return titleColor != null ? titleColor : "";
        }

        public boolean isTitleIsBold() {
            return titleIsBold;
        }

        public String getTitleSpace() {
            return titleSpace != null ? titleSpace : "";
        }

        public boolean isTop() {
            return top;
        }

        public String getTopChannelPath() {
            return topChannelPath != null ? topChannelPath : "";
        }

        public boolean isTopContentAble() {
            return topContentAble;
        }

        public Object getTopEndTime() {
            return topEndTime;
        }

        public Object getTopStartTime() {
            return topStartTime;
        }

        public int getTopVal() {
            return topVal;
        }

        public Object getTotalAmount() {
            return totalAmount;
        }

        public Object getTotalAmountInitial() {
            return totalAmountInitial;
        }

        public String getTplContentOrDefForMobile() {
            return tplContentOrDefForMobile != null ? tplContentOrDefForMobile : "";
        }

        public String getTplContentOrDefForPc() {
            return tplContentOrDefForPc != null ? tplContentOrDefForPc : "";
        }

        public String getTplMobile() {
            return tplMobile != null ? tplMobile : "";
        }

        public String getTplMobilePath() {
            return tplMobilePath != null ? tplMobilePath : "";
        }

        public String getTplPc() {
            return tplPc != null ? tplPc : "";
        }

        public String getTplPcPath() {
            return tplPcPath != null ? tplPcPath : "";
        }

        public Object getTrialReading() {
            return trialReading;
        }

        /**
         * txt and txtCleanHtml are separate Strings, each with its own "" fallback. Nothing here
         * strips markup from txt to fill txtCleanHtml, so the two can differ, or one can be empty
         * while the other is not.
         */
        public String getTxt() {
            return txt != null ? txt : "";
        }

        /**
         * Unlike getTxt(), this returns the nested object as stored, null when unset.
         */
        public TxtAttrDTO getTxtAttr() {
            return txtAttr;
        }

        public TxtAttrCleanHtmlDTO getTxtAttrCleanHtml() {
            return txtAttrCleanHtml;
        }

        public String getTxtCleanHtml() {
            return txtCleanHtml != null ? txtCleanHtml : "";
        }

        public int getTxtCounts() {
            return txtCounts;
        }

        public boolean isTypeContentAble() {
            return typeContentAble;
        }

        /**
         * Returns List<Integer>. On an unset object the fresh list is empty, and a stored list can
         * still contain null elements, which throw NullPointerException when unboxed, for example
         * in int first = getTypeIds().get(0).
         */
        public List<Integer> getTypeIds() {
            return typeIds != null ? typeIds : new ArrayList<Integer>();
        }

        /**
         * An unset typeNames yields a fresh empty list, so getTypeNames().add("x") succeeds, yet
         * the next getTypeNames().size() is still 0 because the element went into a list that was
         * never stored.
         */
        public List<String> getTypeNames() {
            return typeNames != null ? typeNames : new ArrayList<String>();
        }

        public String getUpdateTime() {
            return updateTime != null ? updateTime : "";
        }

        public String getUpdateUser() {
            return updateUser != null ? updateUser : "";
        }

        public int getUps() {
            return ups;
        }

        public int getUpsDay() {
            return upsDay;
        }

        public int getUpsMonth() {
            return upsMonth;
        }

        public int getUpsWeek() {
            return upsWeek;
        }

        public String getUrl() {
            return url != null ? url : "";
        }

        public String getUrlWhole() {
            return urlWhole != null ? urlWhole : "";
        }

        public String getUrlWholeDynamic() {
            return urlWholeDynamic != null ? urlWholeDynamic : "";
        }

        public int getUserId() {
            return userId;
        }

        public boolean isViewContentAble() {
            return viewContentAble;
        }

        public int getViewControl() {
            return viewControl;
        }

        public int getViews() {
            return views;
        }

        public int getViewsDay() {
            return viewsDay;
        }

        public int getViewsMonth() {
            return viewsMonth;
        }

        public int getViewsWeek() {
            return viewsWeek;
        }

        public boolean isWechatPushContentAble() {
            return wechatPushContentAble;
        }

        public boolean isWeiboPushContentAble() {
            return weiboPushContentAble;
        }

        public boolean isWorkflow() {
            return workflow;
        }



        /**
         * Stores the list reference as given, and getAttachments() returns that same object
         * afterwards. Passing null restores the getter's fresh-empty-list fallback.
         */
        public void setAttachments(List<?> attachments) {
            this.attachments = attachments;
        }

        /**
         * Stores the AttrDTO reference without copying, and passing null makes getAttr() return
         * null again.
         */
        public void setAttr(AttrDTO attr) {
            this.attr = attr;
        }

        public void setAuditStrategy(Object auditStrategy) {
            this.auditStrategy = auditStrategy;
        }

        /**
         * Stores any value, including null and "", and both of those read back as "" from
         * getAuthor().
         */
        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBrowsingContentAble(boolean browsingContentAble) {
            this.browsingContentAble = browsingContentAble;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCheckMark(String checkMark) {
            this.checkMark = checkMark;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public void setCommentControl(int commentControl) {
            this.commentControl = commentControl;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setCommentsDay(int commentsDay) {
            this.commentsDay = commentsDay;
        }

        public void setCommentsMonth(int commentsMonth) {
            this.commentsMonth = commentsMonth;
        }

        public void setCommentsWeek(int commentsWeek) {
            this.commentsWeek = commentsWeek;
        }

        /**
         * Stores the list reference as given, so later edits through the caller's reference appear
         * in getContentAttrs(), and null brings back the empty-list fallback.
         */
        public void setContentAttrs(List<ContentAttrsDTO> contentAttrs) {
            this.contentAttrs = contentAttrs;
        }

        /**
         * Stores the ContentExtDTO reference, and getContentExt() returns it as stored, null when
         * unset.
         */
        public void setContentExt(ContentExtDTO contentExt) {
            this.contentExt = contentExt;
        }

        public void setContentFrontVo(Object contentFrontVo) {
            this.contentFrontVo = contentFrontVo;
        }

        /**
         * contentSecretId is an int here while realContentSecretId is an Object, and this setter
         * changes only the int.
         */
        public void setContentSecretId(int contentSecretId) {
            this.contentSecretId = contentSecretId;
        }

        /**
         * Like the other list setters, this stores the reference as given, and null brings back
         * the fresh-empty-list fallback of getContentTags().
         */
        public void setContentTags(List<?> contentTags) {
            this.contentTags = contentTags;
        }
    }
}
