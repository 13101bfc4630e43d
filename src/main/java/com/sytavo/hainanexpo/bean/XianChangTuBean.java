/*
 * Holds a nested tree of mutable values. The top-level object carries an int code, one DataDTO and
 * four Strings. DataDTO carries two booleans, three ints and a list of ContentDTO entries. Each
 * ContentDTO carries a long run of scalar fields plus nested AttrDTO, ContentExtDTO, SourceDTO and
 * text-attribute holders, and a typed attribute list; these nest resource records down to
 * VideoCover. Every method is a one-line getter or setter, so nothing is computed, validated,
 * copied or converted, and a value comes out exactly as it went in. No static state is shared, no
 * call order is required, and an unset reference field reads null while an unset primitive reads
 * 0, 0.0 or false.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * Top-level holder with no declared constructor, so the compiler supplies a public no-argument
 * one; a fresh instance has code 0 and data, message, redirectUrl, timestamp and token all null.
 * It does not override equals, hashCode or toString, so two instances holding identical values
 * compare unequal, both stay in a HashSet, and print as class name plus hash code. It does not
 * implement Serializable, so writing it with ObjectOutputStream throws NotSerializableException,
 * and the same holds for every nested class below.
 */
public class XianChangTuBean {

    /**
     * Plain int with no range check. An instance whose setCode was never called reads 0, which
     * cannot be told apart from an explicit 0. Any int from -2147483648 to 2147483647 is kept
     * unchanged, and nothing maps a code to the message field or the other way round.
     */
    private int code;
    /**
     * The only link from this envelope to the page payload. It stays null until setData runs, so a
     * chain such as getData().getContent() throws NullPointerException on a fresh instance; each
     * level must be checked before descending.
     */
    private DataDTO data;
    /**
     * Kept as an uninterpreted String; nothing here reads, trims, translates or parses it, and
     * changing code does not change it.
     */
    private String message;
    /**
     * Stored as a String, not as java.net.URL or URI, so no syntax check happens when it is set; a
     * malformed value is only noticed by whatever later parses it.
     */
    private String redirectUrl;
    /**
     * Held as text rather than a number or date type. Comparing two of these with compareTo orders
     * them character by character, which follows time order only if both strings share one
     * fixed-width format.
     */
    private String timestamp;
    /**
     * Stored and returned as the same String reference; nothing here derives it from, or checks it
     * against, any other field of the envelope.
     */
    private String token;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO itself, not a copy, so setters called on the returned object
     * change what this envelope holds.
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

    /**
     * Accepts any int, negative values included; message and the other fields keep their values
     * when the code changes.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's object by reference, so later changes the caller makes to that DataDTO
     * show through getData; passing null detaches the payload again.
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
     * Static nested class, so it can be created on its own as new XianChangTuBean.DataDTO()
     * without an enclosing instance. It keeps page-style counters and flags beside the content
     * list but derives none of them: size, totalElements, totalPages, first and last each hold
     * whatever was last set, with no check against the list or each other.
     */
    public static class DataDTO {

        /**
         * first and last are independent booleans defaulting to false. Nothing makes them agree
         * with each other or with the counters, so both can be true, both false, or one of each,
         * whatever the list holds.
         */
        private boolean first;
        private boolean last;
        /**
         * size is not tied to content.size(): with a three-entry list and size 20 both values are
         * kept as set, so a loop bounded by size rather than by the list itself can run past the
         * last element and throw IndexOutOfBoundsException.
         */
        private int size;
        /**
         * Nothing recomputes totalPages from totalElements and size. For totalElements 45 and size
         * 20 the bean keeps whatever totalPages it was given, 3 or any other int, and all three
         * are ints capped at 2147483647.
         */
        private int totalElements;
        private int totalPages;
        /**
         * Typed List of ContentDTO. It is null until set, which is a different state from an empty
         * list, so callers must handle both before iterating.
         */
        private List<ContentDTO> content;

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public int getSize() {
            return size;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Hands back the stored list object itself. Adding, removing or reordering entries through
         * the result changes this DataDTO, and if the stored list is unmodifiable those calls
         * throw UnsupportedOperationException.
         */
        public List<ContentDTO> getContent() {
            return content;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Stores the reference without copying, so the caller and this bean share one list
         * afterwards; passing null clears it.
         */
        public void setContent(List<ContentDTO> content) {
            this.content = content;
        }

        /**
         * One content entry: a long run of scalar fields, ten lists of unknown element type, one
         * typed attribute list and several nested holders. As elsewhere in the tree it only stores
         * values; the flags ending in ContentAble, the real-prefixed fields and their plain
         * counterparts, and the day, week and month counters are all independent fields, and no
         * method keeps any pair in step.
         */
        public static class ContentDTO {

            /**
             * Points to an AttrDTO holding seven differently typed attribute slots. It is null
             * when never set, so reading any slot needs a null check on attr first and then on the
             * slot itself.
             */
            private AttrDTO attr;
            /**
             * Declared Object, so a value of any type can be stored. Reading it back needs an
             * instanceof test or a cast, and a wrong cast throws ClassCastException at the
             * caller's line, not here; the same applies to every Object field in this class.
             */
            private Object auditStrategy;
            private String author;
            /**
             * First of the boolean fields ending in ContentAble. Each defaults to false and is set
             * on its own, so a false reading can mean either an explicit false or a setter that
             * was never called.
             */
            private boolean browsingContentAble;
            /**
             * channelId and channelName are stored separately; changing one never updates the
             * other, so the number and the text can disagree if set inconsistently.
             */
            private int channelId;
            private String channelName;
            /**
             * Kept as a String; no comparison, lookup or parsing of it happens anywhere in this
             * class.
             */
            private String checkMark;
            private boolean collection;
            /**
             * commentControl here and realCommentControl further down are two separate ints;
             * setting either leaves the other at its old value, 0 by default.
             */
            private int commentControl;
            /**
             * comments has day, week and month siblings; all four are independent ints and none is
             * summed from the others, so comments is not guaranteed to be at least commentsMonth.
             */
            private int comments;
            private int commentsDay;
            private int commentsMonth;
            private int commentsWeek;
            /**
             * Nested ContentExtDTO that repeats several names found on this class, such as author,
             * description, issueNum, outLink, pdfUrl, tplMobile, tplPc and the counters. The two
             * copies are separate fields, so a value set on one side never appears on the other,
             * and contentExt itself may be null.
             */
            private ContentExtDTO contentExt;
            /**
             * Another Object-typed slot, unrelated to the typed ContentExtDTO or AttrDTO fields;
             * nothing here fills it from them.
             */
            private Object contentFrontVo;
            /**
             * A plain int, whereas realContentSecretId is an Object. Copying one into the other
             * needs boxing one way and a cast plus unboxing the other, and unboxing a null Object
             * into int throws NullPointerException.
             */
            private int contentSecretId;
            private String copyName;
            /**
             * Object-typed while id is an int. Comparing the two with equals compares an Integer
             * to whatever object was stored, which is false for a Long or a String holding the
             * same number.
             */
            private Object copySourceContentId;
            private boolean createContentAble;
            /**
             * createTime and updateTime are Strings while offlineTime is an Object and
             * sourceReleaseTime is a long, so the time-like fields here share no single
             * representation and each needs its own handling.
             */
            private String createTime;
            private int createType;
            /**
             * createUser is text while userId and publishUserId are ints; no field links the name
             * to either number.
             */
            private String createUser;
            private Object currNodeId;
            /**
             * Boolean named delete, with accessors isDelete and setDelete; this compiles because
             * delete is not a Java keyword. It is separate from deleteContentAble and from
             * recycle.
             */
            private boolean delete;
            private boolean deleteContentAble;
            private String description;
            /**
             * Object-typed; ContentExtDTO has its own docResource, docResourceId and
             * realDocResource, none of which is linked to this one.
             */
            private Object docResource;
            /**
             * downloads and its Day, Week and Month variants are four independent ints.
             * ContentExtDTO carries its own downloadsDay, downloadsWeek and downloadsMonth, also
             * unlinked to these.
             */
            private int downloads;
            private int downloadsDay;
            private int downloadsMonth;
            private int downloadsWeek;
            /**
             * Only downs and downsDay exist on this class, while ContentExtDTO also has downsWeek
             * and downsMonth; reading those two means going through getContentExt(), which may
             * return null.
             */
            private int downs;
            private int downsDay;
            /**
             * edit and editContentAble are two distinct booleans; setting one leaves the other
             * unchanged.
             */
            private boolean edit;
            private boolean editContentAble;
            private boolean fileContentAble;
            /**
             * The three flow fields mix types: flowProcessId is a String while flowId and
             * flowStartUserId are Object, so code handling them together cannot treat them
             * uniformly.
             */
            private Object flowId;
            private String flowProcessId;
            private Object flowStartUserId;
            /**
             * One of several URL-like Strings on this class (url, urlWhole, urlWholeDynamic,
             * h5UrlWhole, newContentUrl, previewUrl, outLink, pdfUrl, iconUrl); none is built from
             * another, so each must be set on its own and any may be null while others are filled.
             */
            private String h5UrlWhole;
            /**
             * hasStatic and openStatic are separate booleans; no rule ties one to the other.
             */
            private boolean hasStatic;
            /**
             * haveQuote, quoteContentAble, quoteChannel and ContentExtDTO.quoteContent are four
             * independent values; none is derived from the others.
             */
            private boolean haveQuote;
            private String iconUrl;
            /**
             * int, so values above 2147483647 cannot be held. It is independent of contentExt.id
             * and of the contentId fields on the attribute records, none of which is kept equal to
             * it here.
             */
            private int id;
            /**
             * issueNum, issueOrg and issueYear are Strings here, but ContentExtDTO types issueOrg
             * and issueYear as Object, so moving a value across needs a cast or a toString call.
             */
            private String issueNum;
            private String issueOrg;
            private String issueYear;
            /**
             * Spelled keyword here and keyWord in ContentExtDTO. The accessors follow each
             * spelling, getKeyword versus getKeyWord, so name-based property lookups treat them as
             * two different properties.
             */
            private String keyword;
            /**
             * Object-typed, like the other payment-related values; no comparison with other time
             * fields happens here.
             */
            private Object lastPayTime;
            /**
             * A single String, not a collection; any structure inside it is left for callers to
             * parse.
             */
            private String modelFieldSet;
            private int modelId;
            private boolean moveContentAble;
            private String msgPlace;
            /**
             * Name kept as spelled; its accessors are isMutiTxt and setMutiTxt, so bean property
             * lookups must use mutiTxt exactly.
             */
            private boolean mutiTxt;
            private String newContentUrl;
            /**
             * offlineTime is an Object while offlineTimeString is a String, and realOfflineTime is
             * a third Object. All three are stored independently, so the string need not describe
             * the same value as either object.
             */
            private Object offlineTime;
            private String offlineTimeString;
            private boolean openStatic;
            /**
             * int on this class but Object on every attribute record under attr and contentAttrs,
             * so comparing them needs unboxing or a cast first.
             */
            private int orgId;
            private Object oriContentId;
            private String outLink;
            /**
             * pageCount on an entry is separate from DataDTO.totalPages; neither is derived from
             * the other.
             */
            private int pageCount;
            /**
             * paidAmount, paidAmountInitial and paidCount are Object-typed. Numeric work on them
             * needs a cast first; casting to Number and calling doubleValue covers Integer, Long
             * and Double alike, while a stored String throws ClassCastException on that cast.
             */
            private Object paidAmount;
            private Object paidAmountInitial;
            private Object paidCount;
            /**
             * The pay fields are Object while their real-prefixed counterparts are boolean and
             * double; nothing converts between them, so reading payPrice never yields
             * realPayPrice.
             */
            private Object payPraise;
            private Object payPrice;
            private Object payRead;
            private String pdfUrl;
            /**
             * peopleViews is its own int, apart from views and its day, week and month variants.
             */
            private int peopleViews;
            /**
             * pos, sortNum, sortWeight and topVal are four unrelated ints; none is computed from
             * another.
             */
            private int pos;
            private String previewUrl;
            /**
             * publish and publishContentAble are separate booleans; setting one does not change
             * the other.
             */
            private boolean publish;
            private boolean publishContentAble;
            private int publishUserId;
            private boolean quoteContentAble;
            /**
             * reData is an Object; ContentExtDTO holds its own reData and realReData, both
             * unlinked to this field.
             */
            private Object reData;
            private int realCommentControl;
            private Object realContentSecretId;
            private Object realOfflineTime;
            private boolean realPayPraise;
            /**
             * double, so decimal amounts are held in binary floating point. A value set as 0.1
             * reads back as the nearest double, and adding 0.1 ten times gives 0.9999999999999999
             * rather than exactly 1.0.
             */
            private double realPayPrice;
            private boolean realPayRead;
            /**
             * Spelled Realase while the sibling fields say Release. Its accessors keep that
             * spelling, isRealRealaseWap and setRealRealaseWap, so a search for realReleaseWap
             * finds no member.
             */
            private boolean realRealaseWap;
            private boolean realReleaseApp;
            private boolean realReleaseMiniprogram;
            private boolean realReleasePc;
            private int realViewControl;
            /**
             * recycle is independent of delete and of deleteContentAble; all three default to
             * false.
             */
            private boolean recycle;
            /**
             * releaseApp, releaseMiniprogram, releasePc and releaseWap each have a real-prefixed
             * twin; the eight booleans are stored separately and all start false.
             */
            private boolean releaseApp;
            private boolean releaseMiniprogram;
            private boolean releasePc;
            /**
             * releaseTime and releaseTimeString are both Strings and independent of each other;
             * sourceReleaseTime, a long, is a third separate value.
             */
            private String releaseTime;
            private String releaseTimeString;
            private boolean releaseWap;
            /**
             * rewardAmount, rewardAmountInitial and rewardCount are Object-typed like the paid
             * fields; nothing totals them into totalAmount.
             */
            private Object rewardAmount;
            private Object rewardAmountInitial;
            private Object rewardCount;
            /**
             * shortTitle is not cut from title, and title changes leave it as it was.
             */
            private String shortTitle;
            private int siteId;
            private boolean sitePushContentAble;
            private boolean sortContentAble;
            /**
             * No Comparable or Comparator is defined in this class, so sortNum and sortWeight only
             * affect order where a caller sorts on them.
             */
            private int sortNum;
            private int sortWeight;
            /**
             * Typed as SourceDTO, which declares no fields, so the stored object carries no
             * readable values; only null versus present can be observed.
             */
            private SourceDTO source;
            /**
             * The only long on this class. A value past 2147483647 fits here but is cut to its low
             * 32 bits if copied into one of the int fields with a cast.
             */
            private long sourceReleaseTime;
            /**
             * Plain int with no range check; 0 is both the default and a storable value.
             */
            private int status;
            /**
             * tagIdArr is one String while tagIds and tagNames are lists; nothing splits the
             * string into the lists or joins them back, so they can hold different tags.
             */
            private String tagIdArr;
            /**
             * target is separate from ContentExtDTO.isNewTarget and realIsNewTarget; no getter
             * falls back between them.
             */
            private boolean target;
            private String title;
            private String titleColor;
            /**
             * Boolean whose getter becomes isTitleIsBold; under JavaBeans naming that getter maps
             * to a property called titleIsBold.
             */
            private boolean titleIsBold;
            private String titleSpace;
            /**
             * top is a boolean, topVal an int, and topStartTime and topEndTime are Objects;
             * nothing checks that start precedes end or that top agrees with topVal.
             */
            private boolean top;
            private String topChannelPath;
            private boolean topContentAble;
            private Object topEndTime;
            private Object topStartTime;
            private int topVal;
            /**
             * totalAmount and totalAmountInitial are Object-typed and not summed from the paid or
             * reward fields.
             */
            private Object totalAmount;
            private Object totalAmountInitial;
            /**
             * Six template Strings. ContentExtDTO holds its own tplMobile and tplPc that share
             * names with two of these but are not linked to them.
             */
            private String tplContentOrDefForMobile;
            private String tplContentOrDefForPc;
            private String tplMobile;
            private String tplMobilePath;
            private String tplPc;
            private String tplPcPath;
            /**
             * Object-typed; no relation to payRead or realPayRead is enforced here.
             */
            private Object trialReading;
            /**
             * txt and txtCleanHtml are both stored as given. Nothing strips markup from txt to
             * produce txtCleanHtml, and txtCounts is not recomputed from either length.
             */
            private String txt;
            /**
             * txtAttr and txtAttrCleanHtml use two classes that declare no fields, so these
             * holders carry no values that can be read back.
             */
            private TxtAttrDTO txtAttr;
            private TxtAttrCleanHtmlDTO txtAttrCleanHtml;
            private String txtCleanHtml;
            private int txtCounts;
            private boolean typeContentAble;
            /**
             * updateTime and updateUser are Strings and are not changed when any other setter
             * runs.
             */
            private String updateTime;
            private String updateUser;
            /**
             * ups and its day, week and month variants are independent ints, and ContentExtDTO
             * keeps a further unlinked set of ups counters.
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
            /**
             * viewControl and realViewControl are separate ints; neither overrides the other on
             * read.
             */
            private int viewControl;
            /**
             * views and its three period variants are independent, and peopleViews is separate
             * again; nothing ensures views is at least viewsMonth.
             */
            private int views;
            private int viewsDay;
            private int viewsMonth;
            private int viewsWeek;
            /**
             * wechatPushContentAble, weiboPushContentAble and sitePushContentAble are independent
             * flags; all default to false.
             */
            private boolean wechatPushContentAble;
            private boolean weiboPushContentAble;
            /**
             * workflow is a boolean here while ContentExtDTO.workflowId is an Object; nothing
             * links them.
             */
            private boolean workflow;
            /**
             * The one list here with a concrete element type. Its ContentAttrsDTO entries are
             * separate from the per-slot records under attr, and nothing keeps the two in step.
             */
            private List<ContentAttrsDTO> contentAttrs;
            /**
             * These ten lists are declared List<?>, so elements come out as Object and, through
             * these references, only null can be added; typed use needs a cast on each element.
             */
            private List<?> attachments;
            private List<?> contentTags;
            private List<?> contentTypes;
            private List<?> quoteChannel;
            private List<?> quoteChannelIds;
            private List<?> realContentTags;
            /**
             * tagIds with tagNames, and typeIds with typeNames, are paired in name only; nothing
             * checks equal sizes, so index i of one need not match index i of the other.
             */
            private List<?> tagIds;
            private List<?> tagNames;
            private List<?> typeIds;
            private List<?> typeNames;

            /**
             * Returns the stored AttrDTO reference, or null when none was set; changes made
             * through it land in this entry.
             */
            public AttrDTO getAttr() {
                return attr;
            }

            public Object getAuditStrategy() {
                return auditStrategy;
            }

            public String getAuthor() {
                return author;
            }

            public boolean isBrowsingContentAble() {
                return browsingContentAble;
            }

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getCheckMark() {
                return checkMark;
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

            public ContentExtDTO getContentExt() {
                return contentExt;
            }

            public Object getContentFrontVo() {
                return contentFrontVo;
            }

            public int getContentSecretId() {
                return contentSecretId;
            }

            public String getCopyName() {
                return copyName;
            }

            public Object getCopySourceContentId() {
                return copySourceContentId;
            }

            public boolean isCreateContentAble() {
                return createContentAble;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCreateType() {
                return createType;
            }

            public String getCreateUser() {
                return createUser;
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
                return description;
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
                return flowProcessId;
            }

            public Object getFlowStartUserId() {
                return flowStartUserId;
            }

            public String getH5UrlWhole() {
                return h5UrlWhole;
            }

            public boolean isHasStatic() {
                return hasStatic;
            }

            public boolean isHaveQuote() {
                return haveQuote;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            /**
             * Returns 0 both for an entry whose id was never set and for one explicitly set to 0.
             */
            public int getId() {
                return id;
            }

            public String getIssueNum() {
                return issueNum;
            }

            public String getIssueOrg() {
                return issueOrg;
            }

            public String getIssueYear() {
                return issueYear;
            }

            public String getKeyword() {
                return keyword;
            }

            public Object getLastPayTime() {
                return lastPayTime;
            }

            public String getModelFieldSet() {
                return modelFieldSet;
            }

            public int getModelId() {
                return modelId;
            }

            public boolean isMoveContentAble() {
                return moveContentAble;
            }

            public String getMsgPlace() {
                return msgPlace;
            }

            public boolean isMutiTxt() {
                return mutiTxt;
            }

            public String getNewContentUrl() {
                return newContentUrl;
            }

            public Object getOfflineTime() {
                return offlineTime;
            }

            public String getOfflineTimeString() {
                return offlineTimeString;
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
                return outLink;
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
                return pdfUrl;
            }

            public int getPeopleViews() {
                return peopleViews;
            }

            public int getPos() {
                return pos;
            }

            public String getPreviewUrl() {
                return previewUrl;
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

            public boolean isQuoteContentAble() {
                return quoteContentAble;
            }

            public Object getReData() {
                return reData;
            }

            public int getRealCommentControl() {
                return realCommentControl;
            }

            public Object getRealContentSecretId() {
                return realContentSecretId;
            }

            public Object getRealOfflineTime() {
                return realOfflineTime;
            }

            public boolean isRealPayPraise() {
                return realPayPraise;
            }

            /**
             * Returns 0.0 when unset. Because the type is double, comparing with == can fail on
             * computed values: 0.1 + 0.2 gives 0.30000000000000004, which is not == 0.3.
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
                return releaseTime;
            }

            public String getReleaseTimeString() {
                return releaseTimeString;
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
                return shortTitle;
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

            /**
             * Returns the long as stored, 0 when unset; no unit conversion happens here.
             */
            public long getSourceReleaseTime() {
                return sourceReleaseTime;
            }

            public int getStatus() {
                return status;
            }

            public String getTagIdArr() {
                return tagIdArr;
            }

            public boolean isTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleColor() {
                return titleColor;
            }

            public boolean isTitleIsBold() {
                return titleIsBold;
            }

            public String getTitleSpace() {
                return titleSpace;
            }

            public boolean isTop() {
                return top;
            }

            public String getTopChannelPath() {
                return topChannelPath;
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
                return tplContentOrDefForMobile;
            }

            public String getTplContentOrDefForPc() {
                return tplContentOrDefForPc;
            }

            public String getTplMobile() {
                return tplMobile;
            }

            public String getTplMobilePath() {
                return tplMobilePath;
            }

            public String getTplPc() {
                return tplPc;
            }

            public String getTplPcPath() {
                return tplPcPath;
            }

            public Object getTrialReading() {
                return trialReading;
            }

            public String getTxt() {
                return txt;
            }

            public TxtAttrDTO getTxtAttr() {
                return txtAttr;
            }

            public TxtAttrCleanHtmlDTO getTxtAttrCleanHtml() {
                return txtAttrCleanHtml;
            }

            public String getTxtCleanHtml() {
                return txtCleanHtml;
            }

            public int getTxtCounts() {
                return txtCounts;
            }

            public boolean isTypeContentAble() {
                return typeContentAble;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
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
                return url;
            }

            public String getUrlWhole() {
                return urlWhole;
            }

            public String getUrlWholeDynamic() {
                return urlWholeDynamic;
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
             * Returns the live list; edits through it change this entry, and the result is null
             * when nothing was set.
             */
            public List<ContentAttrsDTO> getContentAttrs() {
                return contentAttrs;
            }

            /**
             * Returns the wildcard list as stored, so elements reach the caller as Object.
             */
            public List<?> getAttachments() {
                return attachments;
            }

            public List<?> getContentTags() {
                return contentTags;
            }

            public List<?> getContentTypes() {
                return contentTypes;
            }

            public List<?> getQuoteChannel() {
                return quoteChannel;
            }

            public List<?> getQuoteChannelIds() {
                return quoteChannelIds;
            }

            public List<?> getRealContentTags() {
                return realContentTags;
            }

            public List<?> getTagIds() {
                return tagIds;
            }

            public List<?> getTagNames() {
                return tagNames;
            }

            public List<?> getTypeIds() {
                return typeIds;
            }

            public List<?> getTypeNames() {
                return typeNames;
            }

            /**
             * Replaces the whole AttrDTO; the slots of any previous AttrDTO are not merged into
             * the new one.
             */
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
             * Replacing contentExt swaps the whole nested record; fields of the old ContentExtDTO
             * are not carried over to the new one.
             */
            public void setContentExt(ContentExtDTO contentExt) {
                this.contentExt = contentExt;
            }

            public void setContentFrontVo(Object contentFrontVo) {
                this.contentFrontVo = contentFrontVo;
            }

            /**
             * Takes an int, while the real-prefixed twin takes any Object; the two setters never
             * write each other's field.
             */
            public void setContentSecretId(int contentSecretId) {
                this.contentSecretId = contentSecretId;
            }

            public void setCopyName(String copyName) {
                this.copyName = copyName;
            }

            public void setCopySourceContentId(Object copySourceContentId) {
                this.copySourceContentId = copySourceContentId;
            }

            public void setCreateContentAble(boolean createContentAble) {
                this.createContentAble = createContentAble;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateType(int createType) {
                this.createType = createType;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setCurrNodeId(Object currNodeId) {
                this.currNodeId = currNodeId;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public void setDeleteContentAble(boolean deleteContentAble) {
                this.deleteContentAble = deleteContentAble;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDocResource(Object docResource) {
                this.docResource = docResource;
            }

            public void setDownloads(int downloads) {
                this.downloads = downloads;
            }

            public void setDownloadsDay(int downloadsDay) {
                this.downloadsDay = downloadsDay;
            }

            public void setDownloadsMonth(int downloadsMonth) {
                this.downloadsMonth = downloadsMonth;
            }

            public void setDownloadsWeek(int downloadsWeek) {
                this.downloadsWeek = downloadsWeek;
            }

            public void setDowns(int downs) {
                this.downs = downs;
            }

            public void setDownsDay(int downsDay) {
                this.downsDay = downsDay;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public void setEditContentAble(boolean editContentAble) {
                this.editContentAble = editContentAble;
            }

            public void setFileContentAble(boolean fileContentAble) {
                this.fileContentAble = fileContentAble;
            }

            public void setFlowId(Object flowId) {
                this.flowId = flowId;
            }

            public void setFlowProcessId(String flowProcessId) {
                this.flowProcessId = flowProcessId;
            }

            public void setFlowStartUserId(Object flowStartUserId) {
                this.flowStartUserId = flowStartUserId;
            }

            public void setH5UrlWhole(String h5UrlWhole) {
                this.h5UrlWhole = h5UrlWhole;
            }

            public void setHasStatic(boolean hasStatic) {
                this.hasStatic = hasStatic;
            }

            public void setHaveQuote(boolean haveQuote) {
                this.haveQuote = haveQuote;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            /**
             * Accepts negative and zero ids without complaint; no uniqueness check is made across
             * entries.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setIssueNum(String issueNum) {
                this.issueNum = issueNum;
            }

            public void setIssueOrg(String issueOrg) {
                this.issueOrg = issueOrg;
            }

            public void setIssueYear(String issueYear) {
                this.issueYear = issueYear;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setLastPayTime(Object lastPayTime) {
                this.lastPayTime = lastPayTime;
            }

            public void setModelFieldSet(String modelFieldSet) {
                this.modelFieldSet = modelFieldSet;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public void setMoveContentAble(boolean moveContentAble) {
                this.moveContentAble = moveContentAble;
            }

            public void setMsgPlace(String msgPlace) {
                this.msgPlace = msgPlace;
            }

            public void setMutiTxt(boolean mutiTxt) {
                this.mutiTxt = mutiTxt;
            }

            public void setNewContentUrl(String newContentUrl) {
                this.newContentUrl = newContentUrl;
            }

            public void setOfflineTime(Object offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOfflineTimeString(String offlineTimeString) {
                this.offlineTimeString = offlineTimeString;
            }

            public void setOpenStatic(boolean openStatic) {
                this.openStatic = openStatic;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setOriContentId(Object oriContentId) {
                this.oriContentId = oriContentId;
            }

            public void setOutLink(String outLink) {
                this.outLink = outLink;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public void setPaidAmount(Object paidAmount) {
                this.paidAmount = paidAmount;
            }

            public void setPaidAmountInitial(Object paidAmountInitial) {
                this.paidAmountInitial = paidAmountInitial;
            }

            public void setPaidCount(Object paidCount) {
                this.paidCount = paidCount;
            }

            public void setPayPraise(Object payPraise) {
                this.payPraise = payPraise;
            }

            public void setPayPrice(Object payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayRead(Object payRead) {
                this.payRead = payRead;
            }

            public void setPdfUrl(String pdfUrl) {
                this.pdfUrl = pdfUrl;
            }

            public void setPeopleViews(int peopleViews) {
                this.peopleViews = peopleViews;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }

            public void setPreviewUrl(String previewUrl) {
                this.previewUrl = previewUrl;
            }

            public void setPublish(boolean publish) {
                this.publish = publish;
            }

            public void setPublishContentAble(boolean publishContentAble) {
                this.publishContentAble = publishContentAble;
            }

            public void setPublishUserId(int publishUserId) {
                this.publishUserId = publishUserId;
            }

            public void setQuoteContentAble(boolean quoteContentAble) {
                this.quoteContentAble = quoteContentAble;
            }

            public void setReData(Object reData) {
                this.reData = reData;
            }

            public void setRealCommentControl(int realCommentControl) {
                this.realCommentControl = realCommentControl;
            }

            public void setRealContentSecretId(Object realContentSecretId) {
                this.realContentSecretId = realContentSecretId;
            }

            public void setRealOfflineTime(Object realOfflineTime) {
                this.realOfflineTime = realOfflineTime;
            }

            public void setRealPayPraise(boolean realPayPraise) {
                this.realPayPraise = realPayPraise;
            }

            /**
             * Any double is accepted, including negatives, infinities and NaN; since NaN is never
             * equal to itself, a stored NaN fails an == check against the same value read back.
             */
            public void setRealPayPrice(double realPayPrice) {
                this.realPayPrice = realPayPrice;
            }

            public void setRealPayRead(boolean realPayRead) {
                this.realPayRead = realPayRead;
            }

            /**
             * The only setter with the Realase spelling; calling it leaves realReleaseApp,
             * realReleasePc and realReleaseMiniprogram untouched.
             */
            public void setRealRealaseWap(boolean realRealaseWap) {
                this.realRealaseWap = realRealaseWap;
            }

            public void setRealReleaseApp(boolean realReleaseApp) {
                this.realReleaseApp = realReleaseApp;
            }

            public void setRealReleaseMiniprogram(boolean realReleaseMiniprogram) {
                this.realReleaseMiniprogram = realReleaseMiniprogram;
            }

            public void setRealReleasePc(boolean realReleasePc) {
                this.realReleasePc = realReleasePc;
            }

            public void setRealViewControl(int realViewControl) {
                this.realViewControl = realViewControl;
            }

            public void setRecycle(boolean recycle) {
                this.recycle = recycle;
            }

            public void setReleaseApp(boolean releaseApp) {
                this.releaseApp = releaseApp;
            }

            public void setReleaseMiniprogram(boolean releaseMiniprogram) {
                this.releaseMiniprogram = releaseMiniprogram;
            }

            public void setReleasePc(boolean releasePc) {
                this.releasePc = releasePc;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setReleaseTimeString(String releaseTimeString) {
                this.releaseTimeString = releaseTimeString;
            }

            public void setReleaseWap(boolean releaseWap) {
                this.releaseWap = releaseWap;
            }

            public void setRewardAmount(Object rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public void setRewardAmountInitial(Object rewardAmountInitial) {
                this.rewardAmountInitial = rewardAmountInitial;
            }

            public void setRewardCount(Object rewardCount) {
                this.rewardCount = rewardCount;
            }

            public void setShortTitle(String shortTitle) {
                this.shortTitle = shortTitle;
            }

            public void setSiteId(int siteId) {
                this.siteId = siteId;
            }

            public void setSitePushContentAble(boolean sitePushContentAble) {
                this.sitePushContentAble = sitePushContentAble;
            }

            public void setSortContentAble(boolean sortContentAble) {
                this.sortContentAble = sortContentAble;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setSortWeight(int sortWeight) {
                this.sortWeight = sortWeight;
            }

            /**
             * Stores any SourceDTO or null; as the class has no fields, nothing else about the
             * value can be observed.
             */
            public void setSource(SourceDTO source) {
                this.source = source;
            }

            /**
             * Takes a long, so an int argument widens automatically without a cast.
             */
            public void setSourceReleaseTime(long sourceReleaseTime) {
                this.sourceReleaseTime = sourceReleaseTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTagIdArr(String tagIdArr) {
                this.tagIdArr = tagIdArr;
            }

            public void setTarget(boolean target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
            }

            public void setTitleIsBold(boolean titleIsBold) {
                this.titleIsBold = titleIsBold;
            }

            public void setTitleSpace(String titleSpace) {
                this.titleSpace = titleSpace;
            }

            public void setTop(boolean top) {
                this.top = top;
            }

            public void setTopChannelPath(String topChannelPath) {
                this.topChannelPath = topChannelPath;
            }

            public void setTopContentAble(boolean topContentAble) {
                this.topContentAble = topContentAble;
            }

            public void setTopEndTime(Object topEndTime) {
                this.topEndTime = topEndTime;
            }

            public void setTopStartTime(Object topStartTime) {
                this.topStartTime = topStartTime;
            }

            public void setTopVal(int topVal) {
                this.topVal = topVal;
            }

            public void setTotalAmount(Object totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalAmountInitial(Object totalAmountInitial) {
                this.totalAmountInitial = totalAmountInitial;
            }

            public void setTplContentOrDefForMobile(String tplContentOrDefForMobile) {
                this.tplContentOrDefForMobile = tplContentOrDefForMobile;
            }

            public void setTplContentOrDefForPc(String tplContentOrDefForPc) {
                this.tplContentOrDefForPc = tplContentOrDefForPc;
            }

            public void setTplMobile(String tplMobile) {
                this.tplMobile = tplMobile;
            }

            public void setTplMobilePath(String tplMobilePath) {
                this.tplMobilePath = tplMobilePath;
            }

            public void setTplPc(String tplPc) {
                this.tplPc = tplPc;
            }

            public void setTplPcPath(String tplPcPath) {
                this.tplPcPath = tplPcPath;
            }

            public void setTrialReading(Object trialReading) {
                this.trialReading = trialReading;
            }

            /**
             * Replaces txt only; txtCleanHtml and txtCounts keep their old values until they are
             * set themselves.
             */
            public void setTxt(String txt) {
                this.txt = txt;
            }

            public void setTxtAttr(TxtAttrDTO txtAttr) {
                this.txtAttr = txtAttr;
            }

            public void setTxtAttrCleanHtml(TxtAttrCleanHtmlDTO txtAttrCleanHtml) {
                this.txtAttrCleanHtml = txtAttrCleanHtml;
            }

            public void setTxtCleanHtml(String txtCleanHtml) {
                this.txtCleanHtml = txtCleanHtml;
            }

            /**
             * Accepts any int; it is not checked against the length of txt or txtCleanHtml.
             */
            public void setTxtCounts(int txtCounts) {
                this.txtCounts = txtCounts;
            }

            public void setTypeContentAble(boolean typeContentAble) {
                this.typeContentAble = typeContentAble;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUps(int ups) {
                this.ups = ups;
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

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlWhole(String urlWhole) {
                this.urlWhole = urlWhole;
            }

            public void setUrlWholeDynamic(String urlWholeDynamic) {
                this.urlWholeDynamic = urlWholeDynamic;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setViewContentAble(boolean viewContentAble) {
                this.viewContentAble = viewContentAble;
            }

            public void setViewControl(int viewControl) {
                this.viewControl = viewControl;
            }

            public void setViews(int views) {
                this.views = views;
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

            public void setWechatPushContentAble(boolean wechatPushContentAble) {
                this.wechatPushContentAble = wechatPushContentAble;
            }

            public void setWeiboPushContentAble(boolean weiboPushContentAble) {
                this.weiboPushContentAble = weiboPushContentAble;
            }

            public void setWorkflow(boolean workflow) {
                this.workflow = workflow;
            }

            /**
             * Stores the caller's list by reference, so later edits to that list show through
             * getContentAttrs.
             */
            public void setContentAttrs(List<ContentAttrsDTO> contentAttrs) {
                this.contentAttrs = contentAttrs;
            }

            /**
             * Because the parameter is List<?>, a list of any element type is accepted, so two
             * entries may hold attachments lists of different element classes.
             */
            public void setAttachments(List<?> attachments) {
                this.attachments = attachments;
            }

            public void setContentTags(List<?> contentTags) {
                this.contentTags = contentTags;
            }

            public void setContentTypes(List<?> contentTypes) {
                this.contentTypes = contentTypes;
            }

            public void setQuoteChannel(List<?> quoteChannel) {
                this.quoteChannel = quoteChannel;
            }

            public void setQuoteChannelIds(List<?> quoteChannelIds) {
                this.quoteChannelIds = quoteChannelIds;
            }

            public void setRealContentTags(List<?> realContentTags) {
                this.realContentTags = realContentTags;
            }

            public void setTagIds(List<?> tagIds) {
                this.tagIds = tagIds;
            }

            public void setTagNames(List<?> tagNames) {
                this.tagNames = tagNames;
            }

            public void setTypeIds(List<?> typeIds) {
                this.typeIds = typeIds;
            }

            /**
             * Last setter on ContentDTO; like the others it stores the reference as given and
             * returns nothing.
             */
            public void setTypeNames(List<?> typeNames) {
                this.typeNames = typeNames;
            }

            /**
             * Groups seven named attribute slots, each a distinct class. IndsDTO, ListImgDTO,
             * ShoujidatuDTO and TupianfenxiangtuDTO have identical field lists with resId,
             * resourceType and resourcesSpaceData typed as Object; BannerDTO and VideoSrcDTO type
             * those three as int, int and a nested record; PhotosDTO keeps the Object trio but
             * types contentAttrRes as a list of ContentAttrResDTO.
             */
            public static class AttrDTO {

                /**
                 * Each slot is its own field and may be null independently of the others, so
                 * reading any slot means null-checking attr and then that slot.
                 */
                private BannerDTO banner;
                private IndsDTO inds;
                private ListImgDTO listImg;
                private PhotosDTO photos;
                private ShoujidatuDTO shoujidatu;
                private TupianfenxiangtuDTO tupianfenxiangtu;
                private VideoSrcDTO videoSrc;

                /**
                 * Returns the stored slot object itself; setters on the result change this
                 * AttrDTO.
                 */
                public BannerDTO getBanner() {
                    return banner;
                }

                public IndsDTO getInds() {
                    return inds;
                }

                public ListImgDTO getListImg() {
                    return listImg;
                }

                public PhotosDTO getPhotos() {
                    return photos;
                }

                public ShoujidatuDTO getShoujidatu() {
                    return shoujidatu;
                }

                public TupianfenxiangtuDTO getTupianfenxiangtu() {
                    return tupianfenxiangtu;
                }

                public VideoSrcDTO getVideoSrc() {
                    return videoSrc;
                }

                /**
                 * The slot classes share field names but not types or a common parent, so a
                 * BannerDTO cannot be stored into another slot; moving data between slots means
                 * copying field by field.
                 */
                public void setBanner(BannerDTO banner) {
                    this.banner = banner;
                }

                public void setInds(IndsDTO inds) {
                    this.inds = inds;
                }

                public void setListImg(ListImgDTO listImg) {
                    this.listImg = listImg;
                }

                public void setPhotos(PhotosDTO photos) {
                    this.photos = photos;
                }

                public void setShoujidatu(ShoujidatuDTO shoujidatu) {
                    this.shoujidatu = shoujidatu;
                }

                public void setTupianfenxiangtu(TupianfenxiangtuDTO tupianfenxiangtu) {
                    this.tupianfenxiangtu = tupianfenxiangtu;
                }

                public void setVideoSrc(VideoSrcDTO videoSrc) {
                    this.videoSrc = videoSrc;
                }

                /**
                 * One of the two slot classes, with VideoSrcDTO, whose resId and resourceType are
                 * ints and whose resourcesSpaceData is typed. Its nested ResourcesSpaceDataDTO is
                 * a different class from the same-named ones under PhotosDTO, VideoSrcDTO and
                 * ContentAttrsDTO, so an instance of one cannot be assigned where another is
                 * expected.
                 */
                public static class BannerDTO {

                    /**
                     * address and the area, city and province code and name pairs are separate
                     * Strings; nothing links a code to its name, so they can disagree.
                     */
                    private String address;
                    private String alias;
                    private String areaCode;
                    private String areaName;
                    /**
                     * attrName, attrType and attrValue sit beside name, val and value; all six are
                     * independent Strings and none is copied from another.
                     */
                    private String attrName;
                    private String attrType;
                    private String attrValue;
                    private String cityArea;
                    private String cityCode;
                    private String cityName;
                    /**
                     * An int link back to a content entry by number; nothing here checks that it
                     * equals the id of the ContentDTO that holds this record.
                     */
                    private int contentId;
                    /**
                     * A String here and in every slot record, but an int in ContentAttrResDTO.
                     * Converting needs Integer.parseInt, which throws NumberFormatException on
                     * text that is not a plain integer, such as a size followed by a unit.
                     */
                    private String fileSize;
                    private int id;
                    private String name;
                    /**
                     * Object on every attribute record but int on ContentDTO, so an equality test
                     * between them works only after the stored value is cast and unboxed.
                     */
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    /**
                     * resAlias and alias are separate Strings; the nested resource record has a
                     * third alias of its own.
                     */
                    private String resAlias;
                    private String resDuration;
                    /**
                     * int here and in VideoSrcDTO, Object in the other five slot classes, so code
                     * written against one slot type will not compile against another without
                     * changes.
                     */
                    private int resId;
                    private String resSize;
                    private String resUrl;
                    private int resourceType;
                    /**
                     * The typed nested record for this slot; it is where fileUrl, width, height
                     * and size live, and it may be null on its own.
                     */
                    private ResourcesSpaceDataDTO resourcesSpaceData;
                    /**
                     * sizeUnit is kept apart from fileSize and resSize; nothing joins them, so a
                     * size string may or may not already contain its unit.
                     */
                    private String sizeUnit;
                    /**
                     * url and resUrl are two independent Strings, and the nested record carries
                     * its own url and fileUrl as well.
                     */
                    private String url;
                    private String val;
                    private String value;
                    /**
                     * Wildcard list on this slot, unlike PhotosDTO and ContentAttrsDTO where the
                     * same name holds typed entries.
                     */
                    private List<?> contentAttrRes;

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

                    public int getResId() {
                        return resId;
                    }

                    public String getResSize() {
                        return resSize;
                    }

                    public String getResUrl() {
                        return resUrl;
                    }

                    public int getResourceType() {
                        return resourceType;
                    }

                    /**
                     * Returns the nested record or null; it is the only path from this slot to
                     * fields such as fileUrl, width and height.
                     */
                    public ResourcesSpaceDataDTO getResourcesSpaceData() {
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

                    /**
                     * Returns the stored wildcard list, elements typed as Object to the caller.
                     */
                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    public void setResId(int resId) {
                        this.resId = resId;
                    }

                    public void setResSize(String resSize) {
                        this.resSize = resSize;
                    }

                    public void setResUrl(String resUrl) {
                        this.resUrl = resUrl;
                    }

                    public void setResourceType(int resourceType) {
                        this.resourceType = resourceType;
                    }

                    /**
                     * Accepts only the ResourcesSpaceDataDTO nested in BannerDTO; an instance of
                     * the same-named class from another slot will not compile here.
                     */
                    public void setResourcesSpaceData(ResourcesSpaceDataDTO resourcesSpaceData) {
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
                     * Stores the list by reference without copying.
                     */
                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }

                    /**
                     * Resource record under BannerDTO. resourceDate, storeResourcesSpaceId and
                     * videoCoverId are Object here, unlike the VideoSrcDTO variant where they are
                     * ints, and it has no videoCover field.
                     */
                    public static class ResourcesSpaceDataDTO {

                        private String alias;
                        /**
                         * coverSysDefImgUrl and mobileSysDefImgUrl are independent Strings;
                         * neither replaces url or fileUrl when those are null.
                         */
                        private String coverSysDefImgUrl;
                        private String createTime;
                        private String createUser;
                        /**
                         * dimensions, height and width are all Strings; nothing parses them or
                         * keeps dimensions consistent with height and width, so numeric use needs
                         * parsing first.
                         */
                        private String dimensions;
                        /**
                         * display defaults to false, so an unset record reads as not displayed.
                         */
                        private boolean display;
                        private String duration;
                        /**
                         * fileUrl and url are separate Strings; neither is built from the other.
                         */
                        private String fileUrl;
                        private String height;
                        private int id;
                        /**
                         * localRes and sysRes are independent booleans; nothing stops both from
                         * being true at once.
                         */
                        private boolean localRes;
                        private String mobileSysDefImgUrl;
                        /**
                         * Plain int; nothing here increments or decrements it, so it only holds
                         * the value last set.
                         */
                        private int refCount;
                        private Object resourceDate;
                        private int resourceType;
                        /**
                         * shareStatus is an int while shareTime is an Object; setting one leaves
                         * the other unchanged.
                         */
                        private int shareStatus;
                        private Object shareTime;
                        /**
                         * size is an int, limited to 2147483647 in whatever unit sizeUnit names;
                         * the pair must be read together, since the number alone carries no unit.
                         */
                        private int size;
                        private String sizeUnit;
                        private int sortNum;
                        private Object storeResourcesSpaceId;
                        private String suffix;
                        private boolean sysRes;
                        /**
                         * Object-typed, unlike the int resourceType beside it; the two are never
                         * compared here.
                         */
                        private Object type;
                        /**
                         * An Object here although createTime in the same class is a String.
                         */
                        private Object updateTime;
                        private String updateUser;
                        private String url;
                        private int userId;
                        /**
                         * Object here, so an absent id reads null rather than 0, unlike the int
                         * videoCoverId in the video slot's record.
                         */
                        private Object videoCoverId;
                        private String width;

                        public String getAlias() {
                            return alias;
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

                        public boolean isDisplay() {
                            return display;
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

                        public boolean isLocalRes() {
                            return localRes;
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

                        /**
                         * Returns 0 when unset, the same as a stored size of 0.
                         */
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

                        public boolean isSysRes() {
                            return sysRes;
                        }

                        public Object getType() {
                            return type;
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

                        public Object getVideoCoverId() {
                            return videoCoverId;
                        }

                        public String getWidth() {
                            return width;
                        }

                        public void setAlias(String alias) {
                            this.alias = alias;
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

                        /**
                         * Accepts negative numbers; no check ties size to sizeUnit.
                         */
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

                        public void setType(Object type) {
                            this.type = type;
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

                        public void setVideoCoverId(Object videoCoverId) {
                            this.videoCoverId = videoCoverId;
                        }

                        /**
                         * Takes a String, so a width such as 1080 must be passed as "1080"; no
                         * number conversion happens.
                         */
                        public void setWidth(String width) {
                            this.width = width;
                        }
                    }
                }

                /**
                 * Same field names as BannerDTO, but resId, resourceType and resourcesSpaceData
                 * are Object, so the nested resource record is untyped here and reading fileUrl or
                 * width from it requires knowing what class of object was stored.
                 */
                public static class IndsDTO {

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
                     * int contentId, like BannerDTO, although resId on this class is an Object.
                     */
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * Object rather than int as in BannerDTO. Casting to Integer throws
                     * ClassCastException if a Long or Double was stored, and unboxing a null into
                     * int throws NullPointerException.
                     */
                    private Object resId;
                    private String resSize;
                    private String resUrl;
                    /**
                     * Object-typed resourceType, where BannerDTO holds an int; arithmetic needs a
                     * cast first.
                     */
                    private Object resourceType;
                    /**
                     * Untyped: any object, or null, can sit here, and nothing checks it against
                     * the ResourcesSpaceDataDTO classes defined elsewhere.
                     */
                    private Object resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    /**
                     * Wildcard list, elements read as Object.
                     */
                    private List<?> contentAttrRes;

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

                    /**
                     * Returns whatever object was stored, or null; the caller decides the type.
                     */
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

                    /**
                     * Returns the stored Object as is; no conversion into a typed record takes
                     * place.
                     */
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

                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    /**
                     * Accepts any object, a String included, so two IndsDTO instances may hold
                     * resId values of different classes.
                     */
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

                    /**
                     * Any object is accepted, including an instance of the BannerDTO nested class;
                     * nothing restricts the type.
                     */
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

                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }
                }

                /**
                 * Field for field the same as IndsDTO, yet a separate class; an IndsDTO cannot be
                 * passed where a ListImgDTO is expected, and the two share no parent besides
                 * Object.
                 */
                public static class ListImgDTO {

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
                     * int contentId; not checked against any ContentDTO id.
                     */
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * Object-typed resId, handled the same way as in IndsDTO.
                     */
                    private Object resId;
                    private String resSize;
                    private String resUrl;
                    private Object resourceType;
                    /**
                     * Untyped nested record, as in IndsDTO.
                     */
                    private Object resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    /**
                     * Wildcard list, unrelated to the typed lists in PhotosDTO and
                     * ContentAttrsDTO.
                     */
                    private List<?> contentAttrRes;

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

                    /**
                     * Returns the stored Object or null.
                     */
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

                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    /**
                     * Accepts any object without conversion.
                     */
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

                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }
                }

                /**
                 * Matches IndsDTO except that contentAttrRes is typed as a list of
                 * ContentAttrResDTO, making this the only slot whose per-resource entries can be
                 * read through their own getters.
                 */
                public static class PhotosDTO {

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
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * Object-typed resId, while each ContentAttrResDTO in the list below holds an
                     * int resId of its own.
                     */
                    private Object resId;
                    private String resSize;
                    private String resUrl;
                    private Object resourceType;
                    private Object resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    /**
                     * Typed list of this class's own ContentAttrResDTO; null until set, and
                     * distinct from an empty list.
                     */
                    private List<ContentAttrResDTO> contentAttrRes;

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

                    /**
                     * Returns the live list; edits through it change this slot.
                     */
                    public List<ContentAttrResDTO> getContentAttrRes() {
                        return contentAttrRes;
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
                     * Accepts only a list of PhotosDTO.ContentAttrResDTO; a list of the same-named
                     * class under ContentAttrsDTO will not compile here.
                     */
                    public void setContentAttrRes(List<ContentAttrResDTO> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }

                    /**
                     * Per-resource entry inside PhotosDTO. fileSize, resId and resType are ints
                     * here, unlike the String fileSize and Object resId on the slot record that
                     * holds it; a class of the same shape under ContentAttrsDTO is a distinct
                     * type.
                     */
                    public static class ContentAttrResDTO {

                        /**
                         * int reference back to an attribute record; nothing checks that it equals
                         * the id of the PhotosDTO containing this entry.
                         */
                        private int contentAttrId;
                        private String description;
                        /**
                         * int here while the enclosing slot stores fileSize as a String, so moving
                         * a value between them needs parsing or Integer.toString.
                         */
                        private int fileSize;
                        private int id;
                        private String resAlias;
                        private String resDuration;
                        /**
                         * int resId, so an unset value reads 0.
                         */
                        private int resId;
                        private String resSize;
                        /**
                         * resType here, resourceType on the nested record; two independent ints.
                         */
                        private int resType;
                        private String resUrl;
                        /**
                         * Typed nested record whose class is specific to this entry type.
                         */
                        private ResourcesSpaceDataDTO resourcesSpaceData;
                        /**
                         * secretId is an Object and secretName a String; nothing links the name to
                         * the id.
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
                            return resUrl;
                        }

                        public ResourcesSpaceDataDTO getResourcesSpaceData() {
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
                         * Resource record for photo entries; same fields and types as the
                         * BannerDTO variant but a separate class, so an instance of one cannot be
                         * assigned to the other.
                         */
                        public static class ResourcesSpaceDataDTO {

                            private String alias;
                            private String coverSysDefImgUrl;
                            private String createTime;
                            private String createUser;
                            private String dimensions;
                            private boolean display;
                            private String duration;
                            private String fileUrl;
                            private String height;
                            /**
                             * int id, 0 when unset.
                             */
                            private int id;
                            private boolean localRes;
                            private String mobileSysDefImgUrl;
                            private int refCount;
                            /**
                             * Object here, as in the BannerDTO variant, but an int in the video
                             * variant.
                             */
                            private Object resourceDate;
                            private int resourceType;
                            private int shareStatus;
                            private Object shareTime;
                            /**
                             * int size, read together with sizeUnit.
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
                            private Object videoCoverId;
                            private String width;

                            public String getAlias() {
                                return alias;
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

                            public boolean isDisplay() {
                                return display;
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

                            /**
                             * Returns 0 when unset.
                             */
                            public int getId() {
                                return id;
                            }

                            public boolean isLocalRes() {
                                return localRes;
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

                            public boolean isSysRes() {
                                return sysRes;
                            }

                            public Object getType() {
                                return type;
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

                            public Object getVideoCoverId() {
                                return videoCoverId;
                            }

                            public String getWidth() {
                                return width;
                            }

                            public void setAlias(String alias) {
                                this.alias = alias;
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

                            /**
                             * Accepts any int, negatives included.
                             */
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

                            public void setType(Object type) {
                                this.type = type;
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

                            public void setVideoCoverId(Object videoCoverId) {
                                this.videoCoverId = videoCoverId;
                            }

                            public void setWidth(String width) {
                                this.width = width;
                            }
                        }
                    }
                }

                /**
                 * Same field list and types as IndsDTO and ListImgDTO; it is a separate class with
                 * no common parent, so helper code must be written per slot class or go through
                 * reflection.
                 */
                public static class ShoujidatuDTO {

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
                     * int contentId, not checked against any ContentDTO id.
                     */
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * Object-typed resId, as in IndsDTO.
                     */
                    private Object resId;
                    private String resSize;
                    private String resUrl;
                    private Object resourceType;
                    /**
                     * Untyped nested record.
                     */
                    private Object resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    private List<?> contentAttrRes;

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

                    /**
                     * Returns the stored Object or null.
                     */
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

                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    /**
                     * Accepts any object without conversion.
                     */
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

                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }
                }

                /**
                 * Same field list and types as ShoujidatuDTO; a distinct class all the same.
                 */
                public static class TupianfenxiangtuDTO {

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
                     * int contentId, independent of the ContentDTO id.
                     */
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * Object-typed resId.
                     */
                    private Object resId;
                    private String resSize;
                    private String resUrl;
                    private Object resourceType;
                    /**
                     * Untyped nested record.
                     */
                    private Object resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    private List<?> contentAttrRes;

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

                    /**
                     * Returns the stored Object or null.
                     */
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

                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    /**
                     * Accepts any object.
                     */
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

                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }
                }

                /**
                 * Mirrors BannerDTO's typed resId, resourceType and resourcesSpaceData, but its
                 * nested ResourcesSpaceDataDTO is a different class that adds a videoCover record
                 * and uses ints for resourceDate, storeResourcesSpaceId and videoCoverId.
                 */
                public static class VideoSrcDTO {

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
                    private int contentId;
                    private String fileSize;
                    private int id;
                    private String name;
                    private Object orgId;
                    private String orgName;
                    private String path;
                    private String provinceCode;
                    private String provinceName;
                    private String resAlias;
                    private String resDuration;
                    /**
                     * int resId, 0 when unset.
                     */
                    private int resId;
                    private String resSize;
                    private String resUrl;
                    /**
                     * int resourceType, as in BannerDTO.
                     */
                    private int resourceType;
                    /**
                     * Typed nested record of the video variant; null until set.
                     */
                    private ResourcesSpaceDataDTO resourcesSpaceData;
                    private String sizeUnit;
                    private String url;
                    private String val;
                    private String value;
                    private List<?> contentAttrRes;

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

                    public int getResId() {
                        return resId;
                    }

                    public String getResSize() {
                        return resSize;
                    }

                    public String getResUrl() {
                        return resUrl;
                    }

                    public int getResourceType() {
                        return resourceType;
                    }

                    /**
                     * Returns the nested record or null; the cover record lies one level further
                     * down.
                     */
                    public ResourcesSpaceDataDTO getResourcesSpaceData() {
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

                    public List<?> getContentAttrRes() {
                        return contentAttrRes;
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

                    public void setResId(int resId) {
                        this.resId = resId;
                    }

                    public void setResSize(String resSize) {
                        this.resSize = resSize;
                    }

                    public void setResUrl(String resUrl) {
                        this.resUrl = resUrl;
                    }

                    public void setResourceType(int resourceType) {
                        this.resourceType = resourceType;
                    }

                    /**
                     * Accepts only the video variant of ResourcesSpaceDataDTO.
                     */
                    public void setResourcesSpaceData(ResourcesSpaceDataDTO resourcesSpaceData) {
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

                    public void setContentAttrRes(List<?> contentAttrRes) {
                        this.contentAttrRes = contentAttrRes;
                    }

                    /**
                     * Resource record for the video slot. resourceDate, storeResourcesSpaceId and
                     * videoCoverId are ints here, so an absent value reads 0 and null cannot be
                     * stored in them; it also carries a nested VideoCover.
                     */
                    public static class ResourcesSpaceDataDTO {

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
                        /**
                         * int rather than Object, so 0 means both zero and never set.
                         */
                        private int resourceDate;
                        private int resourceType;
                        private int shareStatus;
                        private Object shareTime;
                        private int size;
                        private String sizeUnit;
                        private int sortNum;
                        /**
                         * int here while the other resource record classes hold this value as an
                         * Object.
                         */
                        private int storeResourcesSpaceId;
                        private String suffix;
                        private boolean sysRes;
                        private Object type;
                        private Object updateTime;
                        private String updateUser;
                        private String url;
                        private int userId;
                        /**
                         * Nested VideoCover record; nothing links it to videoCoverId, so the id
                         * need not match videoCover.getId().
                         */
                        private VideoCover videoCover;
                        /**
                         * int id of the cover, 0 when unset, kept apart from the videoCover object
                         * beside it.
                         */
                        private int videoCoverId;
                        private String width;

                        public String getAlias() {
                            return alias;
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

                        public boolean isDisplay() {
                            return display;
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

                        public boolean isLocalRes() {
                            return localRes;
                        }

                        public String getMobileSysDefImgUrl() {
                            return mobileSysDefImgUrl;
                        }

                        public int getRefCount() {
                            return refCount;
                        }

                        /**
                         * Returns the int, 0 when unset.
                         */
                        public int getResourceDate() {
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

                        public int getStoreResourcesSpaceId() {
                            return storeResourcesSpaceId;
                        }

                        public String getSuffix() {
                            return suffix;
                        }

                        public boolean isSysRes() {
                            return sysRes;
                        }

                        public Object getType() {
                            return type;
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

                        /**
                         * Returns the nested cover or null.
                         */
                        public VideoCover getVideoCover() {
                            return videoCover;
                        }

                        /**
                         * Returns the int id as stored.
                         */
                        public int getVideoCoverId() {
                            return videoCoverId;
                        }

                        public String getWidth() {
                            return width;
                        }

                        public void setAlias(String alias) {
                            this.alias = alias;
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

                        public void setResourceDate(int resourceDate) {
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

                        public void setStoreResourcesSpaceId(int storeResourcesSpaceId) {
                            this.storeResourcesSpaceId = storeResourcesSpaceId;
                        }

                        public void setSuffix(String suffix) {
                            this.suffix = suffix;
                        }

                        public void setSysRes(boolean sysRes) {
                            this.sysRes = sysRes;
                        }

                        public void setType(Object type) {
                            this.type = type;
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

                        /**
                         * Replaces the cover record only; videoCoverId keeps its old value.
                         */
                        public void setVideoCover(VideoCover videoCover) {
                            this.videoCover = videoCover;
                        }

                        /**
                         * Changes only the id; the videoCover object is left as it was.
                         */
                        public void setVideoCoverId(int videoCoverId) {
                            this.videoCoverId = videoCoverId;
                        }

                        public void setWidth(String width) {
                            this.width = width;
                        }

                        /**
                         * Last level of the nesting. It repeats its parent's resource fields but
                         * types videoCover and videoCoverId as Object, so the chain of typed
                         * records stops here; storeResourcesSpaceId is an Object too, while
                         * resourceDate stays an int.
                         */
                        public static class VideoCover {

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
                            /**
                             * int resourceDate, matching its parent record.
                             */
                            private int resourceDate;
                            private int resourceType;
                            private int shareStatus;
                            private Object shareTime;
                            private int size;
                            private String sizeUnit;
                            private int sortNum;
                            /**
                             * Object here although the parent record holds this value as an int.
                             */
                            private Object storeResourcesSpaceId;
                            private String suffix;
                            private boolean sysRes;
                            private Object type;
                            private Object updateTime;
                            private String updateUser;
                            private String url;
                            private int userId;
                            /**
                             * Object, so a further cover record, if stored, comes back untyped and
                             * needs a cast.
                             */
                            private Object videoCover;
                            /**
                             * Object here although the parent's videoCoverId is an int.
                             */
                            private Object videoCoverId;
                            private String width;

                            public String getAlias() {
                                return alias;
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

                            public boolean isDisplay() {
                                return display;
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

                            public boolean isLocalRes() {
                                return localRes;
                            }

                            public String getMobileSysDefImgUrl() {
                                return mobileSysDefImgUrl;
                            }

                            public int getRefCount() {
                                return refCount;
                            }

                            public int getResourceDate() {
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

                            public boolean isSysRes() {
                                return sysRes;
                            }

                            public Object getType() {
                                return type;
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

                            /**
                             * Returns the stored Object or null.
                             */
                            public Object getVideoCover() {
                                return videoCover;
                            }

                            public Object getVideoCoverId() {
                                return videoCoverId;
                            }

                            public String getWidth() {
                                return width;
                            }

                            public void setAlias(String alias) {
                                this.alias = alias;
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

                            public void setResourceDate(int resourceDate) {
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

                            public void setType(Object type) {
                                this.type = type;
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

                            /**
                             * Accepts any object.
                             */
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
            }

            /**
             * Extension record hanging off ContentDTO. Many of its fields share names with
             * ContentDTO fields but may differ in type or spelling (issueOrg and issueYear are
             * Object here, keyWord is capitalised differently), and it adds its own real-prefixed
             * values and two nested source records; no method copies between it and its parent.
             */
            public static class ContentExtDTO {

                private String author;
                /**
                 * baseCate and baseCateId, like topicCate and topicCateId, are both Object;
                 * nothing keeps a category and its id consistent.
                 */
                private Object baseCate;
                private Object baseCateId;
                private String categoryCode;
                /**
                 * These day, week and month counters are separate from ContentDTO's fields of the
                 * same names; nothing copies between them.
                 */
                private int commentsDay;
                private int commentsMonth;
                private int commentsWeek;
                /**
                 * contentSource holds a nested record with its own id while contentSourceId is a
                 * separate int; nothing checks that they agree.
                 */
                private ContentSourceDTO contentSource;
                private int contentSourceId;
                private Object currNodeId;
                private String description;
                private Object docResource;
                /**
                 * docResource and docResourceId are both Object, independent of each other and of
                 * ContentDTO.docResource.
                 */
                private Object docResourceId;
                private String documentationFormat;
                private int downloadsDay;
                private int downloadsMonth;
                private int downloadsWeek;
                /**
                 * This class has downsDay, downsMonth and downsWeek, while ContentDTO has only
                 * downs and downsDay.
                 */
                private int downsDay;
                private int downsMonth;
                private int downsWeek;
                private String flowProcessId;
                private Object flowStartUserId;
                /**
                 * int id, not kept equal to ContentDTO.id.
                 */
                private int id;
                /**
                 * indexNumSeq, indexNumSeqLen and indexNumberValidStartPos are Objects while
                 * indexNumber and indexNumberIsValid are Strings; indexNumberIsValid is text, not
                 * a boolean, so a test on it must compare strings.
                 */
                private Object indexNumSeq;
                private Object indexNumSeqLen;
                private String indexNumber;
                private String indexNumberIsValid;
                private Object indexNumberValidStartPos;
                /**
                 * A boolean field whose name starts with is. Its accessors are isIsNewTarget and
                 * setIsNewTarget, so JavaBeans introspection reports a property named isNewTarget,
                 * not newTarget.
                 */
                private boolean isNewTarget;
                /**
                 * issueNum and issueNumber are two separate Strings, and realIssueNum is a third;
                 * none is filled from another.
                 */
                private String issueNum;
                private String issueNumber;
                /**
                 * Object here but String on ContentDTO; the two are never synchronised.
                 */
                private Object issueOrg;
                private Object issueYear;
                /**
                 * issuingAuthority and issuingYear are Object fields kept apart from issueOrg and
                 * issueYear.
                 */
                private Object issuingAuthority;
                private Object issuingYear;
                /**
                 * Capital W spelling, so the bean property is keyWord, distinct from ContentDTO's
                 * keyword.
                 */
                private String keyWord;
                /**
                 * outLink and pdfUrl repeat ContentDTO field names but are separate storage.
                 */
                private String outLink;
                private String pdfUrl;
                /**
                 * Object-typed; no link to the resId values on the attribute records.
                 */
                private Object picResId;
                private boolean quoteContent;
                /**
                 * reData and realReData are both Object and independent.
                 */
                private Object reData;
                /**
                 * Each real-prefixed field here sits beside a plain one, realAuthor with author,
                 * realDescription with description, realOutLink with outLink and so on; both
                 * halves are stored separately and no getter falls back from one to the other.
                 */
                private String realAuthor;
                /**
                 * Typed RealContentSourceDTO, a different class from contentSource's
                 * ContentSourceDTO even though both declare the same fields.
                 */
                private RealContentSourceDTO realContentSource;
                private String realDescription;
                private Object realDocResource;
                /**
                 * realIsNewTarget is separate from isNewTarget; setting one leaves the other
                 * unchanged.
                 */
                private boolean realIsNewTarget;
                private String realIssueNum;
                private String realKeyWord;
                private String realOutLink;
                private Object realReData;
                /**
                 * realSueOrg and realSueYear are spelled as shown, unlike issueOrg and issueYear,
                 * so code that pairs fields by name must use these exact spellings.
                 */
                private Object realSueOrg;
                private Object realSueYear;
                /**
                 * titlePyAll and titlePyFirst are Strings that nothing builds from
                 * ContentDTO.title.
                 */
                private String titlePyAll;
                private String titlePyFirst;
                private Object topicCate;
                private Object topicCateId;
                /**
                 * tplMobile and tplPc here are independent of ContentDTO's fields of the same
                 * names.
                 */
                private String tplMobile;
                private String tplPc;
                /**
                 * ups and views counters for day, week and month, each a separate int.
                 */
                private int upsDay;
                private int upsMonth;
                private int upsWeek;
                private int viewsDay;
                private int viewsMonth;
                private int viewsWeek;
                /**
                 * wbMediaId and wxMediaId are independent Strings.
                 */
                private String wbMediaId;
                /**
                 * Object-typed; ContentDTO.workflow is a boolean kept apart from it.
                 */
                private Object workflowId;
                private String wxMediaId;

                public String getAuthor() {
                    return author;
                }

                public Object getBaseCate() {
                    return baseCate;
                }

                public Object getBaseCateId() {
                    return baseCateId;
                }

                public String getCategoryCode() {
                    return categoryCode;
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

                public ContentSourceDTO getContentSource() {
                    return contentSource;
                }

                public int getContentSourceId() {
                    return contentSourceId;
                }

                public Object getCurrNodeId() {
                    return currNodeId;
                }

                public String getDescription() {
                    return description;
                }

                public Object getDocResource() {
                    return docResource;
                }

                public Object getDocResourceId() {
                    return docResourceId;
                }

                public String getDocumentationFormat() {
                    return documentationFormat;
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

                public int getDownsDay() {
                    return downsDay;
                }

                public int getDownsMonth() {
                    return downsMonth;
                }

                public int getDownsWeek() {
                    return downsWeek;
                }

                public String getFlowProcessId() {
                    return flowProcessId;
                }

                public Object getFlowStartUserId() {
                    return flowStartUserId;
                }

                public int getId() {
                    return id;
                }

                public Object getIndexNumSeq() {
                    return indexNumSeq;
                }

                public Object getIndexNumSeqLen() {
                    return indexNumSeqLen;
                }

                public String getIndexNumber() {
                    return indexNumber;
                }

                public String getIndexNumberIsValid() {
                    return indexNumberIsValid;
                }

                public Object getIndexNumberValidStartPos() {
                    return indexNumberValidStartPos;
                }

                /**
                 * JavaBeans getter for the isNewTarget field; the doubled is is what the naming
                 * rule produces.
                 */
                public boolean isIsNewTarget() {
                    return isNewTarget;
                }

                public String getIssueNum() {
                    return issueNum;
                }

                public String getIssueNumber() {
                    return issueNumber;
                }

                public Object getIssueOrg() {
                    return issueOrg;
                }

                public Object getIssueYear() {
                    return issueYear;
                }

                public Object getIssuingAuthority() {
                    return issuingAuthority;
                }

                public Object getIssuingYear() {
                    return issuingYear;
                }

                public String getKeyWord() {
                    return keyWord;
                }

                public String getOutLink() {
                    return outLink;
                }

                public String getPdfUrl() {
                    return pdfUrl;
                }

                public Object getPicResId() {
                    return picResId;
                }

                public boolean isQuoteContent() {
                    return quoteContent;
                }

                public Object getReData() {
                    return reData;
                }

                public String getRealAuthor() {
                    return realAuthor;
                }

                public RealContentSourceDTO getRealContentSource() {
                    return realContentSource;
                }

                public String getRealDescription() {
                    return realDescription;
                }

                public Object getRealDocResource() {
                    return realDocResource;
                }

                /**
                 * Getter for realIsNewTarget; separate from isIsNewTarget and from
                 * ContentDTO.target.
                 */
                public boolean isRealIsNewTarget() {
                    return realIsNewTarget;
                }

                public String getRealIssueNum() {
                    return realIssueNum;
                }

                public String getRealKeyWord() {
                    return realKeyWord;
                }

                public String getRealOutLink() {
                    return realOutLink;
                }

                public Object getRealReData() {
                    return realReData;
                }

                public Object getRealSueOrg() {
                    return realSueOrg;
                }

                public Object getRealSueYear() {
                    return realSueYear;
                }

                public String getTitlePyAll() {
                    return titlePyAll;
                }

                public String getTitlePyFirst() {
                    return titlePyFirst;
                }

                public Object getTopicCate() {
                    return topicCate;
                }

                public Object getTopicCateId() {
                    return topicCateId;
                }

                public String getTplMobile() {
                    return tplMobile;
                }

                public String getTplPc() {
                    return tplPc;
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

                public int getViewsDay() {
                    return viewsDay;
                }

                public int getViewsMonth() {
                    return viewsMonth;
                }

                public int getViewsWeek() {
                    return viewsWeek;
                }

                public String getWbMediaId() {
                    return wbMediaId;
                }

                public Object getWorkflowId() {
                    return workflowId;
                }

                public String getWxMediaId() {
                    return wxMediaId;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public void setBaseCate(Object baseCate) {
                    this.baseCate = baseCate;
                }

                public void setBaseCateId(Object baseCateId) {
                    this.baseCateId = baseCateId;
                }

                public void setCategoryCode(String categoryCode) {
                    this.categoryCode = categoryCode;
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
                 * Accepts only ContentSourceDTO; a RealContentSourceDTO with identical fields
                 * cannot be passed because the classes are unrelated.
                 */
                public void setContentSource(ContentSourceDTO contentSource) {
                    this.contentSource = contentSource;
                }

                public void setContentSourceId(int contentSourceId) {
                    this.contentSourceId = contentSourceId;
                }

                public void setCurrNodeId(Object currNodeId) {
                    this.currNodeId = currNodeId;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setDocResource(Object docResource) {
                    this.docResource = docResource;
                }

                public void setDocResourceId(Object docResourceId) {
                    this.docResourceId = docResourceId;
                }

                public void setDocumentationFormat(String documentationFormat) {
                    this.documentationFormat = documentationFormat;
                }

                public void setDownloadsDay(int downloadsDay) {
                    this.downloadsDay = downloadsDay;
                }

                public void setDownloadsMonth(int downloadsMonth) {
                    this.downloadsMonth = downloadsMonth;
                }

                public void setDownloadsWeek(int downloadsWeek) {
                    this.downloadsWeek = downloadsWeek;
                }

                public void setDownsDay(int downsDay) {
                    this.downsDay = downsDay;
                }

                public void setDownsMonth(int downsMonth) {
                    this.downsMonth = downsMonth;
                }

                public void setDownsWeek(int downsWeek) {
                    this.downsWeek = downsWeek;
                }

                public void setFlowProcessId(String flowProcessId) {
                    this.flowProcessId = flowProcessId;
                }

                public void setFlowStartUserId(Object flowStartUserId) {
                    this.flowStartUserId = flowStartUserId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIndexNumSeq(Object indexNumSeq) {
                    this.indexNumSeq = indexNumSeq;
                }

                public void setIndexNumSeqLen(Object indexNumSeqLen) {
                    this.indexNumSeqLen = indexNumSeqLen;
                }

                public void setIndexNumber(String indexNumber) {
                    this.indexNumber = indexNumber;
                }

                public void setIndexNumberIsValid(String indexNumberIsValid) {
                    this.indexNumberIsValid = indexNumberIsValid;
                }

                public void setIndexNumberValidStartPos(Object indexNumberValidStartPos) {
                    this.indexNumberValidStartPos = indexNumberValidStartPos;
                }

                /**
                 * Writes the isNewTarget field only; realIsNewTarget is untouched.
                 */
                public void setIsNewTarget(boolean isNewTarget) {
                    this.isNewTarget = isNewTarget;
                }

                public void setIssueNum(String issueNum) {
                    this.issueNum = issueNum;
                }

                public void setIssueNumber(String issueNumber) {
                    this.issueNumber = issueNumber;
                }

                public void setIssueOrg(Object issueOrg) {
                    this.issueOrg = issueOrg;
                }

                public void setIssueYear(Object issueYear) {
                    this.issueYear = issueYear;
                }

                public void setIssuingAuthority(Object issuingAuthority) {
                    this.issuingAuthority = issuingAuthority;
                }

                public void setIssuingYear(Object issuingYear) {
                    this.issuingYear = issuingYear;
                }

                public void setKeyWord(String keyWord) {
                    this.keyWord = keyWord;
                }

                public void setOutLink(String outLink) {
                    this.outLink = outLink;
                }

                public void setPdfUrl(String pdfUrl) {
                    this.pdfUrl = pdfUrl;
                }

                public void setPicResId(Object picResId) {
                    this.picResId = picResId;
                }

                public void setQuoteContent(boolean quoteContent) {
                    this.quoteContent = quoteContent;
                }

                public void setReData(Object reData) {
                    this.reData = reData;
                }

                public void setRealAuthor(String realAuthor) {
                    this.realAuthor = realAuthor;
                }

                /**
                 * Accepts only RealContentSourceDTO.
                 */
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

                public void setRealReData(Object realReData) {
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
                 * Same nine fields as ContentSourceDTO below but a separate class; converting
                 * between them means copying each field, since neither extends the other.
                 */
                public static class RealContentSourceDTO {

                    private String createTime;
                    private String createUser;
                    private int id;
                    /**
                     * Booleans named with an is prefix, so their getters read isIsDefault and
                     * isIsOpenTarget and the bean property names keep the prefix.
                     */
                    private boolean isDefault;
                    private boolean isOpenTarget;
                    /**
                     * sourceLink and sourceName are independent Strings.
                     */
                    private String sourceLink;
                    private String sourceName;
                    private String updateTime;
                    private String updateUser;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public int getId() {
                        return id;
                    }

                    /**
                     * Returns false when never set.
                     */
                    public boolean isIsDefault() {
                        return isDefault;
                    }

                    public boolean isIsOpenTarget() {
                        return isOpenTarget;
                    }

                    public String getSourceLink() {
                        return sourceLink;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getUpdateUser() {
                        return updateUser;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setCreateUser(String createUser) {
                        this.createUser = createUser;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    /**
                     * Writes isDefault only; isOpenTarget is separate.
                     */
                    public void setIsDefault(boolean isDefault) {
                        this.isDefault = isDefault;
                    }

                    public void setIsOpenTarget(boolean isOpenTarget) {
                        this.isOpenTarget = isOpenTarget;
                    }

                    public void setSourceLink(String sourceLink) {
                        this.sourceLink = sourceLink;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public void setUpdateUser(String updateUser) {
                        this.updateUser = updateUser;
                    }
                }

                /**
                 * Source record held in contentSource; structurally identical to
                 * RealContentSourceDTO yet a separate type.
                 */
                public static class ContentSourceDTO {

                    private String createTime;
                    private String createUser;
                    private int id;
                    /**
                     * Same is-prefixed naming as in RealContentSourceDTO, giving getters
                     * isIsDefault and isIsOpenTarget.
                     */
                    private boolean isDefault;
                    private boolean isOpenTarget;
                    private String sourceLink;
                    private String sourceName;
                    private String updateTime;
                    private String updateUser;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public int getId() {
                        return id;
                    }

                    /**
                     * Returns false when never set.
                     */
                    public boolean isIsDefault() {
                        return isDefault;
                    }

                    public boolean isIsOpenTarget() {
                        return isOpenTarget;
                    }

                    public String getSourceLink() {
                        return sourceLink;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getUpdateUser() {
                        return updateUser;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setCreateUser(String createUser) {
                        this.createUser = createUser;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIsDefault(boolean isDefault) {
                        this.isDefault = isDefault;
                    }

                    public void setIsOpenTarget(boolean isOpenTarget) {
                        this.isOpenTarget = isOpenTarget;
                    }

                    public void setSourceLink(String sourceLink) {
                        this.sourceLink = sourceLink;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public void setUpdateUser(String updateUser) {
                        this.updateUser = updateUser;
                    }
                }
            }

            /**
             * Declares no fields or methods, so an instance carries no data; only whether the
             * holding field is null or not can be observed.
             */
            public static class TxtAttrCleanHtmlDTO {
            }

            /**
             * Also empty; it and TxtAttrCleanHtmlDTO are unrelated types despite the same empty
             * shape, so one cannot be assigned to a field of the other.
             */
            public static class TxtAttrDTO {
            }

            /**
             * Empty as well; ContentDTO.source can only be null or an instance, and
             * ContentSourceDTO under ContentExtDTO is a different class.
             */
            public static class SourceDTO {
            }

            /**
             * Element type of ContentDTO.contentAttrs. It has the same fields and types as
             * PhotosDTO, including a typed contentAttrRes list, but its nested ContentAttrResDTO
             * and ResourcesSpaceDataDTO are separate classes from PhotosDTO's.
             */
            public static class ContentAttrsDTO {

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
                 * int contentId, not checked against the owning entry.
                 */
                private int contentId;
                private String fileSize;
                private int id;
                private String name;
                private Object orgId;
                private String orgName;
                private String path;
                private String provinceCode;
                private String provinceName;
                private String resAlias;
                private String resDuration;
                /**
                 * Object-typed resId, while each entry in contentAttrRes holds an int resId.
                 */
                private Object resId;
                private String resSize;
                private String resUrl;
                private Object resourceType;
                /**
                 * Untyped here, while each entry in contentAttrRes carries a typed resource
                 * record.
                 */
                private Object resourcesSpaceData;
                private String sizeUnit;
                private String url;
                private String val;
                private String value;
                /**
                 * Typed list of this class's own ContentAttrResDTO; null until set.
                 */
                private List<ContentAttrResDTO> contentAttrRes;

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

                /**
                 * Returns the live list; edits through it change this record.
                 */
                public List<ContentAttrResDTO> getContentAttrRes() {
                    return contentAttrRes;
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
                 * Accepts only a list of ContentAttrsDTO.ContentAttrResDTO; the PhotosDTO class of
                 * the same name will not compile here.
                 */
                public void setContentAttrRes(List<ContentAttrResDTO> contentAttrRes) {
                    this.contentAttrRes = contentAttrRes;
                }

                /**
                 * Same fields and types as PhotosDTO.ContentAttrResDTO but a distinct class.
                 */
                public static class ContentAttrResDTO {

                    /**
                     * int link to an attribute record; not checked against the enclosing
                     * ContentAttrsDTO id.
                     */
                    private int contentAttrId;
                    private String description;
                    /**
                     * int here while the enclosing ContentAttrsDTO holds fileSize as a String.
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
                     * Typed nested record specific to this entry class.
                     */
                    private ResourcesSpaceDataDTO resourcesSpaceData;
                    /**
                     * Object secretId beside the String secretName; nothing links them.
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
                        return resUrl;
                    }

                    public ResourcesSpaceDataDTO getResourcesSpaceData() {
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
                     * Resource record for attribute entries; same fields and types as the
                     * BannerDTO and PhotosDTO variants but yet another separate class.
                     */
                    public static class ResourcesSpaceDataDTO {

                        private String alias;
                        private String coverSysDefImgUrl;
                        private String createTime;
                        private String createUser;
                        private String dimensions;
                        private boolean display;
                        private String duration;
                        private String fileUrl;
                        private String height;
                        /**
                         * int id, 0 when unset.
                         */
                        private int id;
                        private boolean localRes;
                        private String mobileSysDefImgUrl;
                        private int refCount;
                        /**
                         * Object resourceDate, unlike the int in the video variant.
                         */
                        private Object resourceDate;
                        private int resourceType;
                        private int shareStatus;
                        private Object shareTime;
                        /**
                         * int size, read together with sizeUnit.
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
                        /**
                         * Object here, so null means absent, unlike the video variant's int.
                         */
                        private Object videoCoverId;
                        private String width;

                        public String getAlias() {
                            return alias;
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

                        public boolean isDisplay() {
                            return display;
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

                        public boolean isLocalRes() {
                            return localRes;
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

                        /**
                         * Returns 0 when unset.
                         */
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

                        public boolean isSysRes() {
                            return sysRes;
                        }

                        public Object getType() {
                            return type;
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

                        /**
                         * Returns the stored Object or null.
                         */
                        public Object getVideoCoverId() {
                            return videoCoverId;
                        }

                        public String getWidth() {
                            return width;
                        }

                        public void setAlias(String alias) {
                            this.alias = alias;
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

                        /**
                         * Accepts any int, negatives included.
                         */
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

                        public void setType(Object type) {
                            this.type = type;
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

                        /**
                         * Accepts any object, including a numeric type other than the int used by
                         * the video slot's record, so ids compared across those two classes need
                         * unboxing and matching types.
                         */
                        public void setVideoCoverId(Object videoCoverId) {
                            this.videoCoverId = videoCoverId;
                        }

                        /**
                         * Takes a String; no number conversion happens.
                         */
                        public void setWidth(String width) {
                            this.width = width;
                        }
                    }
                }
            }
        }
    }
}
