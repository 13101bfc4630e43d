/*
 * Holds one content record as a plain mutable bean: private fields, one getter and one setter per
 * field, and two empty nested subclasses that give record types from XianChangTuBean and
 * TourAroundDetailBean a local name. No method reads any field but its own or calls another
 * method, so setters and getters may run in any order and nothing keeps related fields consistent.
 * Getters soften nulls in two ways: each String getter turns null into an empty string and each
 * List getter turns null into a fresh empty ArrayList, while getters for Object and nested bean
 * fields hand back null unchanged. Primitive fields read as 0 or false until set.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.SourceDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.TxtAttrCleanHtmlDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.TxtAttrDTO;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and it leaves every reference null and every int, long and boolean at zero or false.
 * equals and hashCode come from Object, so two instances filled with the same values still compare
 * unequal and count as distinct keys in a HashSet or HashMap.
 */
public class ContentDTOX {


    /**
     * The wildcard element type means code holding this list can read elements only as Object and
     * can add nothing but null, so the list's contents arrive only as a whole list passed to
     * setAttachments.
     */
    private List<?> attachments;
    /**
     * No getter default covers this nested record, unlike the String and List fields: getAttr()
     * returns null until setAttr runs, so read it behind a null check.
     */
    private AttrDTO attr;
    /**
     * Declared as Object, so the getter returns whatever was stored, of any runtime type, or null;
     * callers must test with instanceof before casting, since a wrong cast fails only at run time
     * with ClassCastException.
     */
    private Object auditStrategy;
    private String author;
    /**
     * Like every boolean here, this starts false and nothing records whether it was ever set, so
     * an unset flag and an explicit false look the same to callers.
     */
    private boolean browsingContentAble;
    /**
     * An int with default 0; getChannelId() cannot tell a missing channel id from a stored id of
     * 0.
     */
    private int channelId;
    private String channelName;
    private String checkMark;
    /**
     * Stored apart from isCollect further down: setCollection changes only this field and
     * setCollect only that one, so the two flags can disagree.
     */
    private boolean collection;
    private int commentControl;
    /**
     * comments and the three period counters below it are four unrelated ints; nothing here sums
     * or clamps them, so after setCommentsDay(5) on a fresh instance getComments() still reads 0.
     */
    private int comments;
    private int commentsDay;
    private int commentsMonth;
    private int commentsWeek;
    /**
     * Typed with the local subclass rather than its XianChangTuBean parent, and Java generics are
     * invariant, so a List of the parent type cannot be passed to setContentAttrs and a plain
     * parent instance cannot be added to this list.
     */
    private List<ContentAttrsDTOX> contentAttrs;
    /**
     * Holds the local ContentExtDTOX subclass, so a TourAroundDetailBean ContentExtDTO that is not
     * of this subclass cannot be passed to setContentExt; only a ContentExtDTOX or null fits.
     */
    private ContentExtDTOX contentExt;
    private Object contentFrontVo;
    /**
     * An int here, while realContentSecretId further down is an Object, so moving a value from
     * that field into this one needs a type check and conversion.
     */
    private int contentSecretId;
    private List<?> contentTags;
    private List<?> contentTypes;
    private String copyName;
    private Object copySourceContentId;
    private boolean createContentAble;
    /**
     * Time values are kept exactly as given, with no parsing or format check: createTime,
     * updateTime, releaseTime and the two TimeString fields are Strings, sourceReleaseTime is a
     * long, and lastPayTime, offlineTime, realOfflineTime, topStartTime and topEndTime are
     * Objects.
     */
    private String createTime;
    private int createType;
    private String createUser;
    private Object currNodeId;
    private boolean delete;
    private boolean deleteContentAble;
    private String description;
    private Object docResource;
    /**
     * downloads and its Day, Week and Month variants are set one by one; none is derived from
     * another, so a caller updating one period must set the others itself.
     */
    private int downloads;
    private int downloadsDay;
    private int downloadsMonth;
    private int downloadsWeek;
    /**
     * downs has only a Day variant, unlike the comments, downloads, ups and views groups, which
     * also carry Week and Month counters.
     */
    private int downs;
    private int downsDay;
    private boolean edit;
    private boolean editContentAble;
    private boolean fileContentAble;
    private Object flowId;
    private String flowProcessId;
    private Object flowStartUserId;
    /**
     * One of several Url-named strings, along with iconUrl, newContentUrl, pdfUrl, previewUrl,
     * url, urlWhole and urlWholeDynamic; none is built from another, and each reads as an empty
     * string when unset.
     */
    private String h5UrlWhole;
    private boolean hasStatic;
    private boolean haveQuote;
    private String iconUrl;
    /**
     * 0 until set; as with every int id here, a stored 0 and a missing id read the same.
     */
    private int id;
    /**
     * The field name starts with is, but its accessors are isCollect() and setCollect(boolean), so
     * JavaBeans introspection sees a property named collect, while code that reads declared fields
     * sees isCollect.
     */
    private boolean isCollect;
    private String issueNum;
    private String issueOrg;
    private String issueYear;
    private String keyword;
    /**
     * Object-typed, unlike the String createTime, so the getter may hand back a number, a String,
     * any other object, or null.
     */
    private Object lastPayTime;
    private String modelFieldSet;
    private int modelId;
    private boolean moveContentAble;
    private String msgPlace;
    private boolean mutiTxt;
    private String newContentUrl;
    /**
     * offlineTime and offlineTimeString are stored separately: setting either leaves the other
     * untouched, so one can hold a value while the other is still null or empty.
     */
    private Object offlineTime;
    private String offlineTimeString;
    private boolean openStatic;
    private int orgId;
    private Object oriContentId;
    private String outLink;
    private int pageCount;
    /**
     * The paid, pay, reward and total amount fields are all Object, so their getters apply no
     * numeric default; a caller adding them up must handle null and check each value's type first.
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
    /**
     * quoteChannel and quoteChannelIds are independent lists; nothing keeps their sizes or order
     * matched, so an element at index i in one has no enforced link to index i in the other.
     */
    private List<?> quoteChannel;
    private List<?> quoteChannelIds;
    private boolean quoteContentAble;
    private Object reData;
    private int realCommentControl;
    private Object realContentSecretId;
    private List<?> realContentTags;
    private Object realOfflineTime;
    /**
     * Several real-prefixed fields differ in type from their unprefixed partners: realPayPraise
     * and realPayRead are booleans where payPraise and payRead are Objects, and realPayPrice is an
     * int where payPrice is an Object.
     */
    private boolean realPayPraise;
    private int realPayPrice;
    private boolean realPayRead;
    /**
     * The release flags come in two sets of four, realRealaseWap, realReleaseApp,
     * realReleaseMiniprogram and realReleasePc against releaseWap, releaseApp, releaseMiniprogram
     * and releasePc; each flag is separate and no setter touches its partner.
     */
    private boolean realRealaseWap;
    private boolean realReleaseApp;
    private boolean realReleaseMiniprogram;
    private boolean realReleasePc;
    private int realViewControl;
    private boolean recycle;
    private boolean releaseApp;
    private boolean releaseMiniprogram;
    private boolean releasePc;
    private String releaseTime;
    private String releaseTimeString;
    private boolean releaseWap;
    private Object rewardAmount;
    private Object rewardAmountInitial;
    private Object rewardCount;
    private String shortTitle;
    private int siteId;
    private boolean sitePushContentAble;
    private boolean sortContentAble;
    /**
     * sortNum and sortWeight are independent ints; nothing here combines them into one order, so a
     * sort that uses both must define how they rank against each other.
     */
    private int sortNum;
    private int sortWeight;
    /**
     * SourceDTO is the nested type imported from TourAroundDetailBean.DataDTO, so this field
     * shares its shape with that bean, and getSource() may return null.
     */
    private SourceDTO source;
    /**
     * The only long field; it holds values past the int limit of 2,147,483,647 without overflow,
     * and reads 0 when unset.
     */
    private long sourceReleaseTime;
    private int status;
    /**
     * tagIdArr is a single String while tagIds and tagNames are lists; nothing here splits the
     * String into the lists or joins the lists back, so the three can hold different tags.
     */
    private String tagIdArr;
    private List<?> tagIds;
    private List<?> tagNames;
    private boolean target;
    private String title;
    private String titleColor;
    private boolean titleIsBold;
    private String titleSpace;
    private boolean top;
    private String topChannelPath;
    private boolean topContentAble;
    /**
     * topStartTime and topEndTime are Objects with no ordering check, so nothing stops an end that
     * comes before the start; top and topVal are likewise set on their own.
     */
    private Object topEndTime;
    private Object topStartTime;
    private int topVal;
    private Object totalAmount;
    private Object totalAmountInitial;
    private String tplContentOrDefForMobile;
    private String tplContentOrDefForPc;
    private String tplMobile;
    private String tplMobilePath;
    private String tplPc;
    private String tplPcPath;
    private Object trialReading;
    /**
     * txt, txtCleanHtml and txtCounts are stored separately: setTxt("abc") leaves txtCounts at 0
     * and txtCleanHtml reading empty, so any count or cleaned copy must be set by the caller.
     */
    private String txt;
    /**
     * txtAttr and txtAttrCleanHtml use the nested types imported from TourAroundDetailBean.DataDTO
     * and, like the other record fields, have no null default in their getters.
     */
    private TxtAttrDTO txtAttr;
    private TxtAttrCleanHtmlDTO txtAttrCleanHtml;
    private String txtCleanHtml;
    private int txtCounts;
    private boolean typeContentAble;
    /**
     * Unlike the wildcard lists, typeIds and typeNames hold Strings, so callers can add to the
     * list they get back; see getTypeIds for when such an add is lost.
     */
    private List<String> typeIds;
    private List<String> typeNames;
    private String updateTime;
    private String updateUser;
    /**
     * ups and its three period counters follow the same pattern as comments and downloads:
     * independent ints with no derived totals.
     */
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
     * views and its Day, Week and Month counters, like peopleViews above, are separate ints;
     * setting one changes none of the others.
     */
    private int views;
    private int viewsDay;
    private int viewsMonth;
    private int viewsWeek;
    private boolean wechatPushContentAble;
    private boolean weiboPushContentAble;
    private boolean workflow;



    /**
     * When the field is null this builds a new ArrayList on every call, so two calls return
     * different empty lists and an identity check between them is false; once a list is set, the
     * same stored list comes back each time.
     */
    public List<?> getAttachments() {
        return attachments == null ? new ArrayList<>() : attachments;
    }

    /**
     * Stores the caller's list itself without copying, so later changes the caller makes to that
     * list show through getAttachments(); passing null is accepted and makes the getter fall back
     * to an empty list.
     */
    public void setAttachments(List<?> attachments) {
        this.attachments = attachments;
    }

    /**
     * Returns the stored record or null; no default object is built here.
     */
    public AttrDTO getAttr() {
        return attr;
    }

    public void setAttr(AttrDTO attr) {
        this.attr = attr;
    }

    public Object getAuditStrategy() {
        return auditStrategy;
    }

    public void setAuditStrategy(Object auditStrategy) {
        this.auditStrategy = auditStrategy;
    }

    /**
     * A null author comes back as an empty string, so getAuthor().length() on a fresh instance is
     * 0 instead of a NullPointerException; callers cannot tell an unset author from an explicit
     * empty one.
     */
    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isBrowsingContentAble() {
        return browsingContentAble;
    }

    public void setBrowsingContentAble(boolean browsingContentAble) {
        this.browsingContentAble = browsingContentAble;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCheckMark() {
        return checkMark == null ? "" : checkMark;
    }

    public void setCheckMark(String checkMark) {
        this.checkMark = checkMark;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getCommentControl() {
        return commentControl;
    }

    public void setCommentControl(int commentControl) {
        this.commentControl = commentControl;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getCommentsDay() {
        return commentsDay;
    }

    public void setCommentsDay(int commentsDay) {
        this.commentsDay = commentsDay;
    }

    public int getCommentsMonth() {
        return commentsMonth;
    }

    public void setCommentsMonth(int commentsMonth) {
        this.commentsMonth = commentsMonth;
    }

    public int getCommentsWeek() {
        return commentsWeek;
    }

    public void setCommentsWeek(int commentsWeek) {
        this.commentsWeek = commentsWeek;
    }

    /**
     * Because the fallback list is new each time, adding to it is lost while the field is null: on
     * a fresh instance, getContentAttrs().add(x) followed by getContentAttrs().size() gives 0.
     * Call setContentAttrs with a list first when elements must be kept.
     */
    public List<ContentAttrsDTOX> getContentAttrs() {
        return contentAttrs == null ? new ArrayList<>() : contentAttrs;
    }

    /**
     * Keeps the given list by reference; a null argument is stored as null and later reads return
     * a fresh empty list.
     */
    public void setContentAttrs(List<ContentAttrsDTOX> contentAttrs) {
        this.contentAttrs = contentAttrs;
    }

    /**
     * Returns null until setContentExt runs; no empty ContentExtDTOX is created.
     */
    public ContentExtDTOX getContentExt() {
        return contentExt;
    }

    public void setContentExt(ContentExtDTOX contentExt) {
        this.contentExt = contentExt;
    }

    public Object getContentFrontVo() {
        return contentFrontVo;
    }

    public void setContentFrontVo(Object contentFrontVo) {
        this.contentFrontVo = contentFrontVo;
    }

    public int getContentSecretId() {
        return contentSecretId;
    }

    public void setContentSecretId(int contentSecretId) {
        this.contentSecretId = contentSecretId;
    }

    /**
     * Same fallback as getAttachments: a null field yields a new empty list on each call, and the
     * wildcard type lets callers read elements only as Object.
     */
    public List<?> getContentTags() {
        return contentTags == null ? new ArrayList<>() : contentTags;
    }

    public void setContentTags(List<?> contentTags) {
        this.contentTags = contentTags;
    }

    public List<?> getContentTypes() {
        return contentTypes == null ? new ArrayList<>() : contentTypes;
    }

    public void setContentTypes(List<?> contentTypes) {
        this.contentTypes = contentTypes;
    }

    public String getCopyName() {
        return copyName == null ? "" : copyName;
    }

    public void setCopyName(String copyName) {
        this.copyName = copyName;
    }

    public Object getCopySourceContentId() {
        return copySourceContentId;
    }

    public void setCopySourceContentId(Object copySourceContentId) {
        this.copySourceContentId = copySourceContentId;
    }

    public boolean isCreateContentAble() {
        return createContentAble;
    }

    public void setCreateContentAble(boolean createContentAble) {
        this.createContentAble = createContentAble;
    }

    /**
     * Returns the stored text unchanged, or an empty string when null; any date parsing of the
     * unset value receives "" rather than null.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Object getCurrNodeId() {
        return currNodeId;
    }

    public void setCurrNodeId(Object currNodeId) {
        this.currNodeId = currNodeId;
    }

    /**
     * Reads the delete flag, false on a fresh instance; setDelete changes no other field, recycle
     * included.
     */
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isDeleteContentAble() {
        return deleteContentAble;
    }

    public void setDeleteContentAble(boolean deleteContentAble) {
        this.deleteContentAble = deleteContentAble;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDocResource() {
        return docResource;
    }

    public void setDocResource(Object docResource) {
        this.docResource = docResource;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getDownloadsDay() {
        return downloadsDay;
    }

    public void setDownloadsDay(int downloadsDay) {
        this.downloadsDay = downloadsDay;
    }

    public int getDownloadsMonth() {
        return downloadsMonth;
    }

    public void setDownloadsMonth(int downloadsMonth) {
        this.downloadsMonth = downloadsMonth;
    }

    public int getDownloadsWeek() {
        return downloadsWeek;
    }

    public void setDownloadsWeek(int downloadsWeek) {
        this.downloadsWeek = downloadsWeek;
    }

    public int getDowns() {
        return downs;
    }

    public void setDowns(int downs) {
        this.downs = downs;
    }

    public int getDownsDay() {
        return downsDay;
    }

    public void setDownsDay(int downsDay) {
        this.downsDay = downsDay;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEditContentAble() {
        return editContentAble;
    }

    public void setEditContentAble(boolean editContentAble) {
        this.editContentAble = editContentAble;
    }

    public boolean isFileContentAble() {
        return fileContentAble;
    }

    public void setFileContentAble(boolean fileContentAble) {
        this.fileContentAble = fileContentAble;
    }

    public Object getFlowId() {
        return flowId;
    }

    public void setFlowId(Object flowId) {
        this.flowId = flowId;
    }

    public String getFlowProcessId() {
        return flowProcessId == null ? "" : flowProcessId;
    }

    public void setFlowProcessId(String flowProcessId) {
        this.flowProcessId = flowProcessId;
    }

    public Object getFlowStartUserId() {
        return flowStartUserId;
    }

    public void setFlowStartUserId(Object flowStartUserId) {
        this.flowStartUserId = flowStartUserId;
    }

    /**
     * An unset h5UrlWhole reads as an empty string, so emptiness, not null, is the test for a
     * missing value.
     */
    public String getH5UrlWhole() {
        return h5UrlWhole == null ? "" : h5UrlWhole;
    }

    public void setH5UrlWhole(String h5UrlWhole) {
        this.h5UrlWhole = h5UrlWhole;
    }

    public boolean isHasStatic() {
        return hasStatic;
    }

    public void setHasStatic(boolean hasStatic) {
        this.hasStatic = hasStatic;
    }

    public boolean isHaveQuote() {
        return haveQuote;
    }

    public void setHaveQuote(boolean haveQuote) {
        this.haveQuote = haveQuote;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the isCollect field, not collection; isCollection() is the accessor for that other
     * flag.
     */
    public boolean isCollect() {
        return isCollect;
    }

    /**
     * The parameter is named collect, so the assignment reaches the isCollect field without a this
     * qualifier.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getIssueNum() {
        return issueNum == null ? "" : issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public String getIssueOrg() {
        return issueOrg == null ? "" : issueOrg;
    }

    public void setIssueOrg(String issueOrg) {
        this.issueOrg = issueOrg;
    }

    public String getIssueYear() {
        return issueYear == null ? "" : issueYear;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Object getLastPayTime() {
        return lastPayTime;
    }

    public void setLastPayTime(Object lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public String getModelFieldSet() {
        return modelFieldSet == null ? "" : modelFieldSet;
    }

    public void setModelFieldSet(String modelFieldSet) {
        this.modelFieldSet = modelFieldSet;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public boolean isMoveContentAble() {
        return moveContentAble;
    }

    public void setMoveContentAble(boolean moveContentAble) {
        this.moveContentAble = moveContentAble;
    }

    public String getMsgPlace() {
        return msgPlace == null ? "" : msgPlace;
    }

    public void setMsgPlace(String msgPlace) {
        this.msgPlace = msgPlace;
    }

    public boolean isMutiTxt() {
        return mutiTxt;
    }

    public void setMutiTxt(boolean mutiTxt) {
        this.mutiTxt = mutiTxt;
    }

    public String getNewContentUrl() {
        return newContentUrl == null ? "" : newContentUrl;
    }

    public void setNewContentUrl(String newContentUrl) {
        this.newContentUrl = newContentUrl;
    }

    /**
     * May return null or an object of any type, whereas getOfflineTimeString() returns "" for an
     * unset value, so the two getters differ on what unset looks like.
     */
    public Object getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(Object offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOfflineTimeString() {
        return offlineTimeString == null ? "" : offlineTimeString;
    }

    public void setOfflineTimeString(String offlineTimeString) {
        this.offlineTimeString = offlineTimeString;
    }

    public boolean isOpenStatic() {
        return openStatic;
    }

    public void setOpenStatic(boolean openStatic) {
        this.openStatic = openStatic;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public Object getOriContentId() {
        return oriContentId;
    }

    public void setOriContentId(Object oriContentId) {
        this.oriContentId = oriContentId;
    }

    public String getOutLink() {
        return outLink == null ? "" : outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public Object getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Object paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Object getPaidAmountInitial() {
        return paidAmountInitial;
    }

    public void setPaidAmountInitial(Object paidAmountInitial) {
        this.paidAmountInitial = paidAmountInitial;
    }

    public Object getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(Object paidCount) {
        this.paidCount = paidCount;
    }

    public Object getPayPraise() {
        return payPraise;
    }

    public void setPayPraise(Object payPraise) {
        this.payPraise = payPraise;
    }

    public Object getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(Object payPrice) {
        this.payPrice = payPrice;
    }

    public Object getPayRead() {
        return payRead;
    }

    public void setPayRead(Object payRead) {
        this.payRead = payRead;
    }

    public String getPdfUrl() {
        return pdfUrl == null ? "" : pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public int getPeopleViews() {
        return peopleViews;
    }

    public void setPeopleViews(int peopleViews) {
        this.peopleViews = peopleViews;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getPreviewUrl() {
        return previewUrl == null ? "" : previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public boolean isPublishContentAble() {
        return publishContentAble;
    }

    public void setPublishContentAble(boolean publishContentAble) {
        this.publishContentAble = publishContentAble;
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    /**
     * A null field gives a fresh empty list, so the result never needs a null check but cannot be
     * used to store elements back into this bean.
     */
    public List<?> getQuoteChannel() {
        return quoteChannel == null ? new ArrayList<>() : quoteChannel;
    }

    public void setQuoteChannel(List<?> quoteChannel) {
        this.quoteChannel = quoteChannel;
    }

    public List<?> getQuoteChannelIds() {
        return quoteChannelIds == null ? new ArrayList<>() : quoteChannelIds;
    }

    public void setQuoteChannelIds(List<?> quoteChannelIds) {
        this.quoteChannelIds = quoteChannelIds;
    }

    public boolean isQuoteContentAble() {
        return quoteContentAble;
    }

    public void setQuoteContentAble(boolean quoteContentAble) {
        this.quoteContentAble = quoteContentAble;
    }

    public Object getReData() {
        return reData;
    }

    public void setReData(Object reData) {
        this.reData = reData;
    }

    public int getRealCommentControl() {
        return realCommentControl;
    }

    /**
     * Writes only realCommentControl; commentControl keeps its own value, so the two can differ
     * after this call.
     */
    public void setRealCommentControl(int realCommentControl) {
        this.realCommentControl = realCommentControl;
    }

    public Object getRealContentSecretId() {
        return realContentSecretId;
    }

    public void setRealContentSecretId(Object realContentSecretId) {
        this.realContentSecretId = realContentSecretId;
    }

    public List<?> getRealContentTags() {
        return realContentTags == null ? new ArrayList<>() : realContentTags;
    }

    public void setRealContentTags(List<?> realContentTags) {
        this.realContentTags = realContentTags;
    }

    public Object getRealOfflineTime() {
        return realOfflineTime;
    }

    public void setRealOfflineTime(Object realOfflineTime) {
        this.realOfflineTime = realOfflineTime;
    }

    public boolean isRealPayPraise() {
        return realPayPraise;
    }

    public void setRealPayPraise(boolean realPayPraise) {
        this.realPayPraise = realPayPraise;
    }

    /**
     * Returns a primitive int, 0 when unset, whereas getPayPrice() returns an Object that may be
     * null.
     */
    public int getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(int realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public boolean isRealPayRead() {
        return realPayRead;
    }

    public void setRealPayRead(boolean realPayRead) {
        this.realPayRead = realPayRead;
    }

    public boolean isRealRealaseWap() {
        return realRealaseWap;
    }

    public void setRealRealaseWap(boolean realRealaseWap) {
        this.realRealaseWap = realRealaseWap;
    }

    public boolean isRealReleaseApp() {
        return realReleaseApp;
    }

    public void setRealReleaseApp(boolean realReleaseApp) {
        this.realReleaseApp = realReleaseApp;
    }

    public boolean isRealReleaseMiniprogram() {
        return realReleaseMiniprogram;
    }

    public void setRealReleaseMiniprogram(boolean realReleaseMiniprogram) {
        this.realReleaseMiniprogram = realReleaseMiniprogram;
    }

    public boolean isRealReleasePc() {
        return realReleasePc;
    }

    public void setRealReleasePc(boolean realReleasePc) {
        this.realReleasePc = realReleasePc;
    }

    public int getRealViewControl() {
        return realViewControl;
    }

    public void setRealViewControl(int realViewControl) {
        this.realViewControl = realViewControl;
    }

    public boolean isRecycle() {
        return recycle;
    }

    public void setRecycle(boolean recycle) {
        this.recycle = recycle;
    }

    public boolean isReleaseApp() {
        return releaseApp;
    }

    public void setReleaseApp(boolean releaseApp) {
        this.releaseApp = releaseApp;
    }

    public boolean isReleaseMiniprogram() {
        return releaseMiniprogram;
    }

    public void setReleaseMiniprogram(boolean releaseMiniprogram) {
        this.releaseMiniprogram = releaseMiniprogram;
    }

    public boolean isReleasePc() {
        return releasePc;
    }

    public void setReleasePc(boolean releasePc) {
        this.releasePc = releasePc;
    }

    public String getReleaseTime() {
        return releaseTime == null ? "" : releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseTimeString() {
        return releaseTimeString == null ? "" : releaseTimeString;
    }

    public void setReleaseTimeString(String releaseTimeString) {
        this.releaseTimeString = releaseTimeString;
    }

    public boolean isReleaseWap() {
        return releaseWap;
    }

    public void setReleaseWap(boolean releaseWap) {
        this.releaseWap = releaseWap;
    }

    public Object getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Object rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Object getRewardAmountInitial() {
        return rewardAmountInitial;
    }

    public void setRewardAmountInitial(Object rewardAmountInitial) {
        this.rewardAmountInitial = rewardAmountInitial;
    }

    public Object getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Object rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getShortTitle() {
        return shortTitle == null ? "" : shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public boolean isSitePushContentAble() {
        return sitePushContentAble;
    }

    public void setSitePushContentAble(boolean sitePushContentAble) {
        this.sitePushContentAble = sitePushContentAble;
    }

    public boolean isSortContentAble() {
        return sortContentAble;
    }

    public void setSortContentAble(boolean sortContentAble) {
        this.sortContentAble = sortContentAble;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public SourceDTO getSource() {
        return source;
    }

    public void setSource(SourceDTO source) {
        this.source = source;
    }

    /**
     * Returns the long exactly as stored; no conversion to a date or time happens here.
     */
    public long getSourceReleaseTime() {
        return sourceReleaseTime;
    }

    public void setSourceReleaseTime(long sourceReleaseTime) {
        this.sourceReleaseTime = sourceReleaseTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagIdArr() {
        return tagIdArr == null ? "" : tagIdArr;
    }

    public void setTagIdArr(String tagIdArr) {
        this.tagIdArr = tagIdArr;
    }

    /**
     * Returns the stored list or a new empty one; the result is never built from tagIdArr.
     */
    public List<?> getTagIds() {
        return tagIds == null ? new ArrayList<>() : tagIds;
    }

    public void setTagIds(List<?> tagIds) {
        this.tagIds = tagIds;
    }

    public List<?> getTagNames() {
        return tagNames == null ? new ArrayList<>() : tagNames;
    }

    public void setTagNames(List<?> tagNames) {
        this.tagNames = tagNames;
    }

    public boolean isTarget() {
        return target;
    }

    public void setTarget(boolean target) {
        this.target = target;
    }

    /**
     * For example, after setTitle(null), getTitle() returns "" and getTitle().isEmpty() is true,
     * while the field itself stays null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor == null ? "" : titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public boolean isTitleIsBold() {
        return titleIsBold;
    }

    public void setTitleIsBold(boolean titleIsBold) {
        this.titleIsBold = titleIsBold;
    }

    public String getTitleSpace() {
        return titleSpace == null ? "" : titleSpace;
    }

    public void setTitleSpace(String titleSpace) {
        this.titleSpace = titleSpace;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getTopChannelPath() {
        return topChannelPath == null ? "" : topChannelPath;
    }

    public void setTopChannelPath(String topChannelPath) {
        this.topChannelPath = topChannelPath;
    }

    public boolean isTopContentAble() {
        return topContentAble;
    }

    public void setTopContentAble(boolean topContentAble) {
        this.topContentAble = topContentAble;
    }

    /**
     * Returns whatever object was stored, or null; no comparison with getTopStartTime() is made.
     */
    public Object getTopEndTime() {
        return topEndTime;
    }

    public void setTopEndTime(Object topEndTime) {
        this.topEndTime = topEndTime;
    }

    public Object getTopStartTime() {
        return topStartTime;
    }

    public void setTopStartTime(Object topStartTime) {
        this.topStartTime = topStartTime;
    }

    public int getTopVal() {
        return topVal;
    }

    public void setTopVal(int topVal) {
        this.topVal = topVal;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Object getTotalAmountInitial() {
        return totalAmountInitial;
    }

    public void setTotalAmountInitial(Object totalAmountInitial) {
        this.totalAmountInitial = totalAmountInitial;
    }

    /**
     * The tpl strings come in mobile and PC pairs; each getter falls back to "" on its own, so one
     * can be set while its partner reads empty.
     */
    public String getTplContentOrDefForMobile() {
        return tplContentOrDefForMobile == null ? "" : tplContentOrDefForMobile;
    }

    public void setTplContentOrDefForMobile(String tplContentOrDefForMobile) {
        this.tplContentOrDefForMobile = tplContentOrDefForMobile;
    }

    public String getTplContentOrDefForPc() {
        return tplContentOrDefForPc == null ? "" : tplContentOrDefForPc;
    }

    public void setTplContentOrDefForPc(String tplContentOrDefForPc) {
        this.tplContentOrDefForPc = tplContentOrDefForPc;
    }

    public String getTplMobile() {
        return tplMobile == null ? "" : tplMobile;
    }

    public void setTplMobile(String tplMobile) {
        this.tplMobile = tplMobile;
    }

    public String getTplMobilePath() {
        return tplMobilePath == null ? "" : tplMobilePath;
    }

    public void setTplMobilePath(String tplMobilePath) {
        this.tplMobilePath = tplMobilePath;
    }

    public String getTplPc() {
        return tplPc == null ? "" : tplPc;
    }

    public void setTplPc(String tplPc) {
        this.tplPc = tplPc;
    }

    public String getTplPcPath() {
        return tplPcPath == null ? "" : tplPcPath;
    }

    public void setTplPcPath(String tplPcPath) {
        this.tplPcPath = tplPcPath;
    }

    public Object getTrialReading() {
        return trialReading;
    }

    public void setTrialReading(Object trialReading) {
        this.trialReading = trialReading;
    }

    /**
     * The raw txt string, or "" when unset; txtCleanHtml is a separate field, not computed from
     * this value.
     */
    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public TxtAttrDTO getTxtAttr() {
        return txtAttr;
    }

    public void setTxtAttr(TxtAttrDTO txtAttr) {
        this.txtAttr = txtAttr;
    }

    public TxtAttrCleanHtmlDTO getTxtAttrCleanHtml() {
        return txtAttrCleanHtml;
    }

    public void setTxtAttrCleanHtml(TxtAttrCleanHtmlDTO txtAttrCleanHtml) {
        this.txtAttrCleanHtml = txtAttrCleanHtml;
    }

    public String getTxtCleanHtml() {
        return txtCleanHtml == null ? "" : txtCleanHtml;
    }

    public void setTxtCleanHtml(String txtCleanHtml) {
        this.txtCleanHtml = txtCleanHtml;
    }

    /**
     * Returns the count exactly as last set, 0 when unset, even while txt holds text.
     */
    public int getTxtCounts() {
        return txtCounts;
    }

    public void setTxtCounts(int txtCounts) {
        this.txtCounts = txtCounts;
    }

    public boolean isTypeContentAble() {
        return typeContentAble;
    }

    public void setTypeContentAble(boolean typeContentAble) {
        this.typeContentAble = typeContentAble;
    }

    /**
     * On a fresh instance getTypeIds().add("1") goes into a throwaway list, and a second call
     * still returns an empty list; set a list through setTypeIds before adding.
     */
    public List<String> getTypeIds() {
        return typeIds == null ? new ArrayList<>() : typeIds;
    }

    public void setTypeIds(List<String> typeIds) {
        this.typeIds = typeIds;
    }

    public List<String> getTypeNames() {
        return typeNames == null ? new ArrayList<>() : typeNames;
    }

    /**
     * Keeps the caller's list by reference, so typeNames and typeIds share storage only if the
     * caller passes the same list to both setters.
     */
    public void setTypeNames(List<String> typeNames) {
        this.typeNames = typeNames;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getUps() {
        return ups;
    }

    public void setUps(int ups) {
        this.ups = ups;
    }

    public int getUpsDay() {
        return upsDay;
    }

    public void setUpsDay(int upsDay) {
        this.upsDay = upsDay;
    }

    public int getUpsMonth() {
        return upsMonth;
    }

    public void setUpsMonth(int upsMonth) {
        this.upsMonth = upsMonth;
    }

    public int getUpsWeek() {
        return upsWeek;
    }

    public void setUpsWeek(int upsWeek) {
        this.upsWeek = upsWeek;
    }

    /**
     * Returns "" for an unset url, so isEmpty() on the result covers both unset and explicitly
     * empty values.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlWhole() {
        return urlWhole == null ? "" : urlWhole;
    }

    public void setUrlWhole(String urlWhole) {
        this.urlWhole = urlWhole;
    }

    public String getUrlWholeDynamic() {
        return urlWholeDynamic == null ? "" : urlWholeDynamic;
    }

    public void setUrlWholeDynamic(String urlWholeDynamic) {
        this.urlWholeDynamic = urlWholeDynamic;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isViewContentAble() {
        return viewContentAble;
    }

    public void setViewContentAble(boolean viewContentAble) {
        this.viewContentAble = viewContentAble;
    }

    public int getViewControl() {
        return viewControl;
    }

    /**
     * Writes only viewControl; realViewControl is set through its own setter and is not updated
     * here.
     */
    public void setViewControl(int viewControl) {
        this.viewControl = viewControl;
    }

    /**
     * Returns views as last set; it is not computed from viewsDay, viewsWeek or viewsMonth, which
     * are set separately.
     */
    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getViewsDay() {
        return viewsDay;
    }

    public void setViewsDay(int viewsDay) {
        this.viewsDay = viewsDay;
    }

    public int getViewsMonth() {
        return viewsMonth;
    }

    public void setViewsMonth(int viewsMonth) {
        this.viewsMonth = viewsMonth;
    }

    public int getViewsWeek() {
        return viewsWeek;
    }

    public void setViewsWeek(int viewsWeek) {
        this.viewsWeek = viewsWeek;
    }

    public boolean isWechatPushContentAble() {
        return wechatPushContentAble;
    }

    public void setWechatPushContentAble(boolean wechatPushContentAble) {
        this.wechatPushContentAble = wechatPushContentAble;
    }

    public boolean isWeiboPushContentAble() {
        return weiboPushContentAble;
    }

    public void setWeiboPushContentAble(boolean weiboPushContentAble) {
        this.weiboPushContentAble = weiboPushContentAble;
    }

    public boolean isWorkflow() {
        return workflow;
    }

    /**
     * Like every setter here, it overwrites one field and returns void, so setter calls cannot be
     * chained.
     */
    public void setWorkflow(boolean workflow) {
        this.workflow = workflow;
    }
    /**
     * The same record as contentAttrs entries elsewhere; the X keeps the name apart.
     */
    public static class ContentAttrsDTOX extends XianChangTuBean.DataDTO.ContentDTO.ContentAttrsDTO {
    }

    /**
     * The same extension record as TourAroundDetailBean's contentExt.
     */
    public static class ContentExtDTOX extends TourAroundDetailBean.DataDTO.ContentExtDTO {
    }
}
