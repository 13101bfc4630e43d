package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper. Unlike DataDTO, none of its getters substitute a default, so every String
 * getter here can return null.
 */
public class TourAroundDetailBean {

    /**
     * A primitive int, so it reads 0 both when it was never set and when it was set to 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so check getData before using any DataDTO getter.
     */
    private DataDTO data;
    private String message;
    private String redirectUrl;
    private String timestamp;
    private String token;

    public int getCode() {
        return code;
    }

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
     * Stores the given reference as is. Later changes made through either reference show up in
     * both.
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
     */
    public static class DataDTO {

        /**
         * Its getter has no "" fallback, so getTxt3 returns null when unset, unlike the String
         * getters of DataDTO.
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
         * Same single field as TxtAttrDTO, but a separate type. An instance of one cannot be
         * passed where the other is expected.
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
         * Entry type for the contentTxts list. attrKey and attrTxt read null when unset. The int
         * fields read 0.
         */
        public static class ContentTxtsDTO {

            private String attrKey;
            private String attrTxt;
            private int contentId;
            private int id;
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
         * The element type is unchecked, so callers must cast elements themselves.
         */
        private List<?> attachments;
        private AttrDTO attr;
        /**
         * Object-typed fields like this one have no fallback in their getters, so they return null
         * when unset.
         */
        private Object auditStrategy;
        //作者
        private String author;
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
        private List<ContentAttrsDTO> contentAttrs;
        private ContentExtDTO contentExt;
        private Object contentFrontVo;
        private int contentSecretId;
        private List<?> contentTags;
        //内容详情
        private List<ContentTxtsDTO> contentTxts;
        private List<ContentTypesDTO> contentTypes;

        private String copyName;
        private Object copySourceContentId;
        private boolean createContentAble;


        private String createTime;
        private int createType;
        private String createUser;
        private Object currNodeId;
        private boolean delete;
        private boolean deleteContentAble;

        private String description;
        private Object docResource;
        //下载次数
        private int downloads;

        private int downloadsDay;
        private int downloadsMonth;
        private int downloadsWeek;
        private int downs;
        private int downsDay;

        private boolean edit;
        private boolean editContentAble;

        private boolean fileContentAble;

        private Object flowId;
        private String flowProcessId;
        private Object flowStartUserId;
        private String h5UrlWhole;
        private boolean hasStatic;
        private boolean haveQuote;

        private String iconUrl;
        private int id;
        private String issueNum;
        private String issueOrg;
        private String issueYear;
        private String keyword;
        private Object lastPayTime;

        private String modelFieldSet;
        private int modelId;
        private boolean moveContentAble;
        private String msgPlace;
        private boolean mutiTxt;
        private String newContentUrl;
        private Object offlineTime;
        private String offlineTimeString;
        private boolean openStatic;
        private int orgId;
        private Object oriContentId;
        private String outLink;
        private int pageCount;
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

        private ReDataDTO reData;
        private int realCommentControl;
        private Object realContentSecretId;
        private List<?> realContentTags;
        private Object realOfflineTime;
        private boolean realPayPraise;
        /**
         * A double that reads 0.0 when unset. payPrice is typed Object, so the two cannot be
         * compared without a cast.
         */
        private double realPayPrice;
        private boolean realPayRead;
        private boolean realRealaseWap;
        private boolean realReleaseApp;
        private boolean realReleaseMiniprogram;
        private boolean realReleasePc;
        private int realViewControl;
        private boolean recycle;
        private boolean releaseApp;
        private boolean releaseMiniprogram;
        private boolean releasePc;
        //发布时间
        private String releaseTime;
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
        private SourceDTO source;
        /**
         * A long, while releaseTime is a String, so the two cannot be compared directly.
         */
        private long sourceReleaseTime;
        private int status;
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
        private String txt;
        private TxtAttrDTO txtAttr;
        private TxtAttrCleanHtmlDTO txtAttrCleanHtml;
        private String txtCleanHtml;
        private int txtCounts;
        private boolean typeContentAble;
        /**
         * Typed lists, unlike the List<?> fields. Their getters return an empty list of the same
         * element type.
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
        private int views;
        private int viewsDay;
        private int viewsMonth;
        private int viewsWeek;
        private boolean wechatPushContentAble;

        private boolean weiboPushContentAble;
        private boolean workflow;

        /**
         * When the field is null, each call builds a new empty list. Adding to that list changes
         * nothing stored, and two calls return different objects. When the field is set, the
         * stored list itself is returned, so changes to it change this bean.
         */
        public List<?> getAttachments() {
            return attachments != null ? attachments : new ArrayList<Object>();
        }

        /**
         * No fallback, so this returns null when unset. Check before reading its members.
         */
        public AttrDTO getAttr() {
            return attr;
        }

        public Object getAuditStrategy() {
            return auditStrategy;
        }

        /**
         * Returns "" for null, so callers cannot tell a missing author from an empty one.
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
         * Same fallback as getAttachments. The fresh empty list is not kept, so items added to it
         * are lost.
         */
        public List<ContentAttrsDTO> getContentAttrs() {
            return contentAttrs != null ? contentAttrs : new ArrayList<ContentAttrsDTO>();
        }

        /**
         * No fallback, so this returns null when unset.
         */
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
         * Always returns a list, so callers can iterate without a null check. With a null field,
         * an added item is not kept.
         */
        public List<ContentTxtsDTO> getContentTxts() {
            return contentTxts != null ? contentTxts : new ArrayList<ContentTxtsDTO>();
        }

        /**
         * Same fallback rule as getContentTxts.
         */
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

        /**
         * Returns "" when unset, so any parsing of this value must handle the empty string.
         */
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

        /**
         * Reads 0 when unset, so 0 cannot tell a missing id from a real one.
         */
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
         * No fallback, so this returns null when unset.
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
         * Reads 0.0 when unset, the same as a price of zero.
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

        /**
         * No fallback, so this returns null when unset.
         */
        public SourceDTO getSource() {
            return source;
        }

        /**
         * Reads 0L when unset.
         */
        public long getSourceReleaseTime() {
            return sourceReleaseTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTagIdArr() {
            return tagIdArr != null ? tagIdArr : "";
        }

        public List<?> getTagIds() {
            return tagIds!= null ? tagIds : new ArrayList<Object>();
        }

        public List<?> getTagNames() {
            return tagNames!= null ? tagNames : new ArrayList<Object>();
        }

        public boolean isTarget() {
            return target;
        }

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

        public String getTxt() {
            return txt != null ? txt : "";
        }

        /**
         * Returns null when unset. Calling getTxt3 on the result then throws a
         * NullPointerException.
         */
        public TxtAttrDTO getTxtAttr() {
            return txtAttr;
        }

        /**
         * Returns null when unset, like getTxtAttr.
         */
        public TxtAttrCleanHtmlDTO getTxtAttrCleanHtml() {
            return txtAttrCleanHtml;
        }

        /**
         * Returns "" when unset, like getTxt. An empty result does not show which of the two
         * fields was filled.
         */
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
         * A new empty list on every call while the field is null. The list is not stored.
         */
        public List<Integer> getTypeIds() {
            return typeIds != null ? typeIds : new ArrayList<Integer>();
        }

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
         * Stores the given list without copying it. Passing null brings back the fresh-empty-list
         * behaviour of getAttachments.
         */
        public void setAttachments(List<?> attachments) {
            this.attachments = attachments;
        }

        public void setAttr(AttrDTO attr) {
            this.attr = attr;
        }

        public void setAuditStrategy(Object auditStrategy) {
            this.auditStrategy = auditStrategy;
        }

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
         * Stores the reference without copying it. Later changes to the caller's list show through
         * getContentAttrs.
         */
        public void setContentAttrs(List<ContentAttrsDTO> contentAttrs) {
            this.contentAttrs = contentAttrs;
        }

        public void setContentExt(ContentExtDTO contentExt) {
            this.contentExt = contentExt;
        }

        public void setContentFrontVo(Object contentFrontVo) {
            this.contentFrontVo = contentFrontVo;
        }

        public void setContentSecretId(int contentSecretId) {
            this.contentSecretId = contentSecretId;
        }

        /**
         * Stores the reference without copying it. Null brings back the empty-list fallback in
         * getContentTags.
         */
        public void setContentTags(List<?> contentTags) {
            this.contentTags = contentTags;
        }
    }
}
