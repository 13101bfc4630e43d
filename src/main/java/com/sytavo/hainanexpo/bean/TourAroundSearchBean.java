/*
 * Holds one page of content search results as a tree of plain mutable beans. The outer object
 * carries page flags, three counts and a list of ContentDTO entries, and each entry holds
 * attribute, channel, front-end and site objects. No method computes or checks anything across
 * fields: each setter stores its argument and each getter reads it back, so callers can fill the
 * tree top-down and read it in any order. Some getters turn a null String into "" and a null list
 * into a new empty list, while the rest can return null, so reading code must know which kind it
 * is calling. Every nested type is static, so each can be built without an enclosing instance.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree: two page flags, three counts and the entry list. Nothing links the counts to
 * the real length of content. For example, after setSize(10) and setTotalElements(45), totalPages
 * still reads whatever was last set, or 0 if it was never set.
 */
public class TourAroundSearchBean {
    /**
     * Both flags start false, so an object whose flags were never set reports itself as neither
     * the first nor the last page.
     */
    private boolean first;
    private boolean last;
    /**
     * size, totalElements and totalPages are primitive ints, so an unset count reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int size;
    private int totalElements;
    private int totalPages;
    /**
     * Left null until setContent is called. Unlike ContentDTO's String getters, getContent never
     * substitutes an empty value, so loops over it need a null check first.
     */
    private List<ContentDTO> content;

    /**
     * Returns the same list reference that setContent stored, so the bean and every caller holding
     * that list share one object.
     */
    public List<ContentDTO> getContent() {
        return content;
    }

    public int getSize() {
        return size;
    }

    /**
     * Reads back the stored count, which is independent of the content list. A list of 10 entries
     * with totalElements 45 is kept exactly as set.
     */
    public int getTotalElements() {
        return totalElements;
    }

    /**
     * Returns 0 until setTotalPages is called. It is never worked out from totalElements and size.
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Boolean properties use the is prefix of the JavaBeans naming pattern, so the property names
     * are first and last.
     */
    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Stores the reference as given, with no copy and no null check. Passing null returns the bean
     * to its no-content state.
     */
    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    /**
     * Nothing keeps first and last consistent with each other or with the counts. A caller that
     * wants both true must call both setters.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Stored as given: negative values are not rejected, and a count above Integer.MAX_VALUE
     * cannot be held in this int field.
     */
    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One result entry. All five of its String fields (description, releaseTime, title, url,
     * urlWhole) read back as "" when null. The object fields attr, channel, contentFrontVo, site,
     * docResource and source read back as null when unset. The int counters read 0 when never set.
     */
    public static class ContentDTO {
        /**
         * The nested objects start null, and getAttr, getChannel, getContentFrontVo and getSite
         * return them unchanged.
         */
        private AttrDTO attr;
        private ChannelDTO channel;
        /**
         * An int counter, not a collection of comments. It reads 0 when never set.
         */
        private int comments;
        private ContentFrontVoDTO contentFrontVo;
        private String description;
        /**
         * docResource and source are typed Object, so whatever the filler stored comes back
         * uncast. Callers need instanceof checks before using either one.
         */
        private Object docResource;
        private int downloads;
        private int downs;
        /**
         * A primitive int, so an entry never given an id reports 0.
         */
        private int id;
        /**
         * Kept as the text it was set with. Nothing here parses it into a date or checks its
         * format.
         */
        private String releaseTime;
        private SiteDTO site;
        private Object source;
        private String title;
        private String url;
        /**
         * url and urlWhole are separate fields with no link between them; setting one leaves the
         * other unchanged.
         */
        private String urlWhole;
        /**
         * views, ups, downs, downloads and comments are independent int counters. None of them is
         * derived from another.
         */
        private int views;
        private int ups;

        /**
         * May return null, so a chain such as getAttr().getAddress() needs a guard at each step.
         */
        public AttrDTO getAttr() {
            return attr;
        }

        public ChannelDTO getChannel() {
            return channel;
        }

        public int getComments() {
            return comments;
        }

        public ContentFrontVoDTO getContentFrontVo() {
            return contentFrontVo;
        }

        /**
         * Maps a null description to "", so callers can call String methods on the result without
         * a check. The field itself stays null. Because an explicit "" reads back the same way,
         * the getter cannot tell an unset description from an empty one.
         */
        public String getDescription() {
            return description == null ? "" : description;
        }

        /**
         * Returns the stored Object as is, null included. There is no default here, unlike the
         * String getters of this class.
         */
        public Object getDocResource() {
            return docResource;
        }

        public int getDownloads() {
            return downloads;
        }

        public int getDowns() {
            return downs;
        }

        /**
         * Returns 0 for an entry whose id was never set, since the field is a primitive int.
         */
        public int getId() {
            return id;
        }

        /**
         * Follows the same null-to-empty rule as getDescription. An entry with no time yields "",
         * so code that parses the result must handle an empty string.
         */
        public String getReleaseTime() {
            return releaseTime == null ? "" : releaseTime;
        }

        public SiteDTO getSite() {
            return site;
        }

        public Object getSource() {
            return source;
        }

        /**
         * Never returns null: a title that was never set, or was set to null, gives "".
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getUps() {
            return ups;
        }

        /**
         * Returns "" for a null url. Since null never comes out, a caller checking whether a link
         * exists should test isEmpty() rather than compare with null.
         */
        public String getUrl() {
            return url == null?"": url;
        }

        /**
         * Applies the same null-to-empty rule as getUrl, independently of it. An entry can have a
         * non-empty url while this returns "", or the other way round.
         */
        public String getUrlWhole() {
            return urlWhole == null?"": urlWhole;
        }

        public int getViews() {
            return views;
        }

        /**
         * Stores the reference given, so the entry and the caller share the same AttrDTO, and a
         * later change through either is seen by both.
         */
        public void setAttr(AttrDTO attr) {
            this.attr = attr;
        }

        /**
         * Replaces the whole channel object. Passing null makes getChannel return null again.
         */
        public void setChannel(ChannelDTO channel) {
            this.channel = channel;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setContentFrontVo(ContentFrontVoDTO contentFrontVo) {
            this.contentFrontVo = contentFrontVo;
        }

        /**
         * Accepts null; getDescription then turns it into "" on each read.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setDocResource(Object docResource) {
            this.docResource = docResource;
        }

        public void setDownloads(int downloads) {
            this.downloads = downloads;
        }

        public void setDowns(int downs) {
            this.downs = downs;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the text unchanged; any format is accepted, and null is accepted too.
         */
        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setSite(SiteDTO site) {
            this.site = site;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        /**
         * Setting url does not touch urlWhole. Both must be set if both are wanted.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlWhole(String urlWhole) {
            this.urlWhole = urlWhole;
        }

        public void setViews(int views) {
            this.views = views;
        }

        /**
         * Groups fifteen attribute slots of one entry, each with its own nested type. Each slot
         * type declares the same eight field names: attrName, contentAttrRes, path, resUrl,
         * resourcesSpaceData, url, val and value. They differ in two ways. ShoujiliebiaotuDTO
         * types resourcesSpaceData as its own nested class instead of Object. ShoujibannertuDTO,
         * SzzgDTO and SzzqDTO default null Strings and lists in their getters, while the other
         * twelve return fields as stored.
         */
        public static class AttrDTO {
            /**
             * Every slot starts null and AttrDTO's getters return it unchanged. For example,
             * getAddress().getVal() throws NullPointerException when the address slot was never
             * set.
             */
            private AddressDTO address;
            private BiaotituDTO biaotitu;
            private LeixingtuDTO leixingtu;
            private NeirongtuDTO neirongtu;
            private ResourceDTO resource;
            private ShoujibannertuDTO shoujibannertu;
            private ShoujiliebiaotuDTO shoujiliebiaotu;
            private SiteurlDTO siteurl;
            private SzzgDTO szzg;
            private SzzqDTO szzq;
            private TelNoDTO telNo;
            private XinwenfenxiangtuDTO xinwenfenxiangtu;
            private XinwenliebiaotuDTO xinwenliebiaotu;
            private ZsflDTO zsfl;
            private ZwhDTO zwh;

            public AddressDTO getAddress() {
                return address;
            }

            public BiaotituDTO getBiaotitu() {
                return biaotitu;
            }

            public LeixingtuDTO getLeixingtu() {
                return leixingtu;
            }

            public NeirongtuDTO getNeirongtu() {
                return neirongtu;
            }

            /**
             * Returns AttrDTO's own ResourceDTO slot. This is separate from ImageJsonDTO's
             * Object-typed resource field, which holds its own value.
             */
            public ResourceDTO getResource() {
                return resource;
            }

            public ShoujibannertuDTO getShoujibannertu() {
                return shoujibannertu;
            }

            /**
             * Returns AttrDTO.ShoujiliebiaotuDTO, the attribute-slot class. It is not the image
             * class of the same simple name nested inside ImageJsonDTO.
             */
            public ShoujiliebiaotuDTO getShoujiliebiaotu() {
                return shoujiliebiaotu;
            }

            public SiteurlDTO getSiteurl() {
                return siteurl;
            }

            public SzzgDTO getSzzg() {
                return szzg;
            }

            public SzzqDTO getSzzq() {
                return szzq;
            }

            public TelNoDTO getTelNo() {
                return telNo;
            }

            public XinwenfenxiangtuDTO getXinwenfenxiangtu() {
                return xinwenfenxiangtu;
            }

            public XinwenliebiaotuDTO getXinwenliebiaotu() {
                return xinwenliebiaotu;
            }

            public ZsflDTO getZsfl() {
                return zsfl;
            }

            public ZwhDTO getZwh() {
                return zwh;
            }

            /**
             * Each slot setter replaces the whole slot object, with no per-field merge. Setting a
             * new AddressDTO drops every value held by the old one.
             */
            public void setAddress(AddressDTO address) {
                this.address = address;
            }

            public void setBiaotitu(BiaotituDTO biaotitu) {
                this.biaotitu = biaotitu;
            }

            public void setLeixingtu(LeixingtuDTO leixingtu) {
                this.leixingtu = leixingtu;
            }

            public void setNeirongtu(NeirongtuDTO neirongtu) {
                this.neirongtu = neirongtu;
            }

            public void setResource(ResourceDTO resource) {
                this.resource = resource;
            }

            public void setShoujibannertu(ShoujibannertuDTO shoujibannertu) {
                this.shoujibannertu = shoujibannertu;
            }

            public void setShoujiliebiaotu(ShoujiliebiaotuDTO shoujiliebiaotu) {
                this.shoujiliebiaotu = shoujiliebiaotu;
            }

            public void setSiteurl(SiteurlDTO siteurl) {
                this.siteurl = siteurl;
            }

            public void setSzzg(SzzgDTO szzg) {
                this.szzg = szzg;
            }

            public void setSzzq(SzzqDTO szzq) {
                this.szzq = szzq;
            }

            public void setTelNo(TelNoDTO telNo) {
                this.telNo = telNo;
            }

            public void setXinwenfenxiangtu(XinwenfenxiangtuDTO xinwenfenxiangtu) {
                this.xinwenfenxiangtu = xinwenfenxiangtu;
            }

            public void setXinwenliebiaotu(XinwenliebiaotuDTO xinwenliebiaotu) {
                this.xinwenliebiaotu = xinwenliebiaotu;
            }

            public void setZsfl(ZsflDTO zsfl) {
                this.zsfl = zsfl;
            }

            public void setZwh(ZwhDTO zwh) {
                this.zwh = zwh;
            }

            /**
             * One attribute slot with the common eight fields. Its getters return fields exactly
             * as stored, null included. ShoujibannertuDTO, SzzgDTO and SzzqDTO share this field
             * set but default their nulls.
             */
            public static class AddressDTO {
                private String attrName;
                /**
                 * Declared List<?>, so elements read back as Object. By Java's wildcard rules,
                 * nothing but null can be added through this reference.
                 */
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                /**
                 * Typed Object here. Among the slot classes, only ShoujiliebiaotuDTO gives this
                 * field a concrete type.
                 */
                private Object resourcesSpaceData;
                private String url;
                /**
                 * val and value are two distinct fields, and nothing copies one into the other. A
                 * caller must read the one that was actually filled.
                 */
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                /**
                 * Returns null when unset, unlike the matching getter in ShoujibannertuDTO, which
                 * returns an empty list.
                 */
                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                /**
                 * Keeps the caller's list reference, with no copy.
                 */
                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the same eight fields and the same pass-through getters as AddressDTO. A null in
             * any field reaches the caller as null.
             */
            public static class TelNoDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * Returns null when unset; this class has no empty-string default.
                 */
                public String getVal() {
                    return val;
                }

                public String getValue() {
                    return value;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Another pass-through slot with the common eight fields. Each getter returns the
             * stored value, null included.
             */
            public static class BiaotituDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the common eight-field layout with plain getters and setters. Nothing is
             * defaulted, validated or derived.
             */
            public static class LeixingtuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the common eight fields with getters that return stored values unchanged, so
             * callers guard against null themselves.
             */
            public static class NeirongtuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * The attribute slot read through AttrDTO.getResource. It has the common eight fields
             * and no null defaults.
             */
            public static class ResourceDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the same eight fields as AddressDTO, but its getters shield callers from null.
             * Each String getter returns "" for null, and getContentAttrRes returns an empty list.
             * getResourcesSpaceData is the one getter that can still return null.
             */
            public static class ShoujibannertuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                /**
                 * The field stays null after this call; the "" is produced on each read, not
                 * stored.
                 */
                public String getAttrName() {
                    return attrName == null ? "" : attrName;
                }

                /**
                 * On a null field, this builds a new empty ArrayList on every call without storing
                 * it. Two calls then return different list objects and the field stays null. When
                 * the field is set, the stored list is returned as is.
                 */
                public List<?> getContentAttrRes() {
                    return contentAttrRes == null?new ArrayList<>(): contentAttrRes;
                }

                public String getPath() {
                    return path == null?"": path;
                }

                public String getResUrl() {
                    return resUrl == null?"": resUrl;
                }

                /**
                 * Unlike the other seven getters in this class, this one passes null through, so
                 * callers still need a null check on it.
                 */
                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public String getUrl() {
                    return url == null?"": url;
                }

                public String getVal() {
                    return val == null?"": val;
                }

                public String getValue() {
                    return value == null?"": value;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Uses the same field names as the other slots, but resourcesSpaceData is a typed
             * ResourcesSpaceDataDTO. Callers read its fields through getters instead of casting an
             * Object. The getters here return fields as stored, null included.
             */
            public static class ShoujiliebiaotuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                /**
                 * When this field is null, a chained read such as getResourcesSpaceData().getUrl()
                 * throws NullPointerException.
                 */
                private ResourcesSpaceDataDTO resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                /**
                 * Returns the typed object or null, never a default instance.
                 */
                public ResourcesSpaceDataDTO getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                /**
                 * Takes only a ResourcesSpaceDataDTO, so the compiler rejects any other object
                 * type here, unlike the Object-typed setters of the other slots.
                 */
                public void setResourcesSpaceData(ResourcesSpaceDataDTO resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
                 * Describes one resource with text fields, an int resourceType and an Object
                 * resourceDate. Its fields match ImageJsonDTO.ShoujiliebiaotuDTO, but the two are
                 * separate classes. An instance of one cannot be passed where the other is
                 * expected.
                 */
                public static class ResourcesSpaceDataDTO {
                    /**
                     * dimensions and duration are kept as the text that was set. Nothing here
                     * splits them or converts them to numbers.
                     */
                    private String dimensions;
                    private String duration;
                    /**
                     * Typed Object, so its runtime type is whatever the filler stored. Callers
                     * must check it before casting.
                     */
                    private Object resourceDate;
                    /**
                     * A primitive int, so an unset type reads as 0. This class defines no meaning
                     * for any number.
                     */
                    private int resourceType;
                    /**
                     * suffix and url are independent. Nothing checks that the url ends with the
                     * suffix.
                     */
                    private String suffix;
                    private String url;

                    public String getDimensions() {
                        return dimensions;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public Object getResourceDate() {
                        return resourceDate;
                    }

                    /**
                     * Returns 0 when never set, the same as an explicit setResourceType(0).
                     */
                    public int getResourceType() {
                        return resourceType;
                    }

                    public String getSuffix() {
                        return suffix;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setDimensions(String dimensions) {
                        this.dimensions = dimensions;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public void setResourceDate(Object resourceDate) {
                        this.resourceDate = resourceDate;
                    }

                    public void setResourceType(int resourceType) {
                        this.resourceType = resourceType;
                    }

                    public void setSuffix(String suffix) {
                        this.suffix = suffix;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * A pass-through slot with the common eight fields. Any field left unset reads back as
             * null.
             */
            public static class SiteurlDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public String getUrl() {
                    return url;
                }

                public String getVal() {
                    return val;
                }

                /**
                 * Returns the stored value or null; no "" default is applied here.
                 */
                public String getValue() {
                    return value;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Uses the same defaulting as ShoujibannertuDTO. String getters turn null into "", the
             * list getter turns null into a fresh empty list, and only resourcesSpaceData can come
             * back null.
             */
            public static class SzzgDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName == null ? "" : attrName;
                }

                /**
                 * The empty list is created on each call and never assigned to the field.
                 */
                public List<?> getContentAttrRes() {
                    return contentAttrRes == null ? new ArrayList<>() : contentAttrRes;
                }

                public String getPath() {
                    return path == null ? "" : path;
                }

                public String getResUrl() {
                    return resUrl == null ? "" : resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public String getUrl() {
                    return url == null ? "" : url;
                }

                /**
                 * Gives "" for null, so through this getter an unset val and one set to "" look
                 * the same.
                 */
                public String getVal() {
                    return val == null ? "" : val;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the same defaulting getters as SzzgDTO, field for field. The two types share a
             * shape but not inheritance, so code that handles both must treat each type
             * separately.
             */
            public static class SzzqDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName == null ? "" : attrName;
                }

                /**
                 * Returns the stored list when present. Otherwise it returns a new empty list on
                 * each call.
                 */
                public List<?> getContentAttrRes() {
                    return contentAttrRes == null ? new ArrayList<>() : contentAttrRes;
                }

                public String getPath() {
                    return path == null ? "" : path;
                }

                public String getResUrl() {
                    return resUrl == null ? "" : resUrl;
                }

                /**
                 * The only getter in this class with no default; it may return null.
                 */
                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
                }

                public String getUrl() {
                    return url == null ? "" : url;
                }

                public String getVal() {
                    return val == null ? "" : val;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * A pass-through slot with the common eight fields. Getters here do no null handling.
             */
            public static class ZsflDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Another slot with the common eight fields and plain accessors. An unset field reads
             * as null.
             */
            public static class ZwhDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * Has the common eight fields with stored-value getters; no defaults are applied.
             */
            public static class XinwenfenxiangtuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }

            /**
             * The last attribute slot. It has the common eight fields with getters that return
             * nulls unchanged.
             */
            public static class XinwenliebiaotuDTO {
                private String attrName;
                private List<?> contentAttrRes;
                private String path;
                private String resUrl;
                private Object resourcesSpaceData;
                private String url;
                private String val;
                private String value;

                public String getAttrName() {
                    return attrName;
                }

                public List<?> getContentAttrRes() {
                    return contentAttrRes;
                }

                public String getPath() {
                    return path;
                }

                public String getResUrl() {
                    return resUrl;
                }

                public Object getResourcesSpaceData() {
                    return resourcesSpaceData;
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

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setContentAttrRes(List<?> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setResUrl(String resUrl) {
                    this.resUrl = resUrl;
                }

                public void setResourcesSpaceData(Object resourcesSpaceData) {
                    this.resourcesSpaceData = resourcesSpaceData;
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
            }
        }

        /**
         * Holds an int id and a String name for the entry's channel. name is returned as stored
         * and may be null, and id reads 0 when unset. SiteDTO has the same two fields but is a
         * separate type.
         */
        public static class ChannelDTO {
            private int id;
            private String name;

            /**
             * Reads 0 when never set, because the field is a primitive int.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Carries image data, two numbers kept as text, a model id, an upload list and video data.
         * All getters return fields as stored, with no defaults.
         */
        public static class ContentFrontVoDTO {
            private ImageJsonDTO imageJson;
            /**
             * indexNumber and issueNumber are Strings, and nothing here parses them. If they are
             * ordered as strings, "10" sorts before "9".
             */
            private String indexNumber;
            private String issueNumber;
            /**
             * A primitive int, so it reads 0 when unset.
             */
            private int modelId;
            /**
             * A List<?> with no defaulting getter, so it may read back null, and its elements come
             * back as Object.
             */
            private List<?> multiImageUploads;
            /**
             * Its type, VideoJsonDTO, declares no fields, so an instance carries no readable data
             * beyond whether it is null.
             */
            private VideoJsonDTO videoJson;

            /**
             * Returns the stored ImageJsonDTO or null. Chained reads into its slots need a guard
             * first.
             */
            public ImageJsonDTO getImageJson() {
                return imageJson;
            }

            public String getIndexNumber() {
                return indexNumber;
            }

            public String getIssueNumber() {
                return issueNumber;
            }

            public int getModelId() {
                return modelId;
            }

            public List<?> getMultiImageUploads() {
                return multiImageUploads;
            }

            public VideoJsonDTO getVideoJson() {
                return videoJson;
            }

            public void setImageJson(ImageJsonDTO imageJson) {
                this.imageJson = imageJson;
            }

            public void setIndexNumber(String indexNumber) {
                this.indexNumber = indexNumber;
            }

            public void setIssueNumber(String issueNumber) {
                this.issueNumber = issueNumber;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public void setMultiImageUploads(List<?> multiImageUploads) {
                this.multiImageUploads = multiImageUploads;
            }

            /**
             * Accepts any VideoJsonDTO or null. Since the class has no fields, only the presence
             * of an instance is recorded.
             */
            public void setVideoJson(VideoJsonDTO videoJson) {
                this.videoJson = videoJson;
            }

            /**
             * Holds eight image slots named like AttrDTO's; seven are plain Object and only
             * shoujiliebiaotu has a concrete type. Inside this class, ShoujiliebiaotuDTO resolves
             * to the class nested here, which has the resource fields directly. It is not
             * AttrDTO.ShoujiliebiaotuDTO, which has the eight attribute fields.
             */
            public static class ImageJsonDTO {
                /**
                 * The Object slots hold whatever value the filler put in. Reading one requires an
                 * instanceof check before any cast.
                 */
                private Object biaotitu;
                private Object leixingtu;
                private Object neirongtu;
                private Object resource;
                private Object shoujibannertu;
                private ShoujiliebiaotuDTO shoujiliebiaotu;
                private Object xinwenfenxiangtu;
                private Object xinwenliebiaotu;

                public Object getBiaotitu() {
                    return biaotitu;
                }

                public Object getLeixingtu() {
                    return leixingtu;
                }

                public Object getNeirongtu() {
                    return neirongtu;
                }

                public Object getResource() {
                    return resource;
                }

                public Object getShoujibannertu() {
                    return shoujibannertu;
                }

                /**
                 * Returns the typed slot as stored, or null if it was never set.
                 */
                public ShoujiliebiaotuDTO getShoujiliebiaotu() {
                    return shoujiliebiaotu;
                }

                public Object getXinwenfenxiangtu() {
                    return xinwenfenxiangtu;
                }

                public Object getXinwenliebiaotu() {
                    return xinwenliebiaotu;
                }

                public void setBiaotitu(Object biaotitu) {
                    this.biaotitu = biaotitu;
                }

                public void setLeixingtu(Object leixingtu) {
                    this.leixingtu = leixingtu;
                }

                public void setNeirongtu(Object neirongtu) {
                    this.neirongtu = neirongtu;
                }

                public void setResource(Object resource) {
                    this.resource = resource;
                }

                public void setShoujibannertu(Object shoujibannertu) {
                    this.shoujibannertu = shoujibannertu;
                }

                public void setShoujiliebiaotu(ShoujiliebiaotuDTO shoujiliebiaotu) {
                    this.shoujiliebiaotu = shoujiliebiaotu;
                }

                public void setXinwenfenxiangtu(Object xinwenfenxiangtu) {
                    this.xinwenfenxiangtu = xinwenfenxiangtu;
                }

                public void setXinwenliebiaotu(Object xinwenliebiaotu) {
                    this.xinwenliebiaotu = xinwenliebiaotu;
                }

                /**
                 * Has the same six fields as AttrDTO.ShoujiliebiaotuDTO.ResourcesSpaceDataDTO but
                 * is a separate class. Values must be copied field by field to move between the
                 * two.
                 */
                public static class ShoujiliebiaotuDTO {
                    private String dimensions;
                    private String duration;
                    private Object resourceDate;
                    private int resourceType;
                    private String suffix;
                    private String url;

                    public String getDimensions() {
                        return dimensions;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public Object getResourceDate() {
                        return resourceDate;
                    }

                    /**
                     * Reads 0 if never set, so an unset type and type 0 look the same.
                     */
                    public int getResourceType() {
                        return resourceType;
                    }

                    public String getSuffix() {
                        return suffix;
                    }

                    /**
                     * Returns the stored url or null; unlike ContentDTO.getUrl, this getter has no
                     * "" default.
                     */
                    public String getUrl() {
                        return url;
                    }

                    public void setDimensions(String dimensions) {
                        this.dimensions = dimensions;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public void setResourceDate(Object resourceDate) {
                        this.resourceDate = resourceDate;
                    }

                    public void setResourceType(int resourceType) {
                        this.resourceType = resourceType;
                    }

                    public void setSuffix(String suffix) {
                        this.suffix = suffix;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Declares no members, so only the implicit no-argument constructor and Object's
             * methods are available.
             */
            public static class VideoJsonDTO {
            }
        }

        /**
         * Holds the same id and name pair as ChannelDTO, as its own type. name may be null, and id
         * is 0 when unset.
         */
        public static class SiteDTO {
            private int id;
            private String name;

            /**
             * Returns 0 when the site id was never set.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Stores the name as given, null included. getName has no default, unlike ContentDTO's
             * String getters.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
