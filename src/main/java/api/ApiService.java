/*
 * Declares the Retrofit endpoints the app calls on its server: login and registration, member and
 * real-name checks, exhibitor and product search, collections, guestbook messages, business cards,
 * tickets, orders, invoices, payments and purchase quotations. Each method only describes a
 * request. Retrofit builds the implementation from the annotations, and nothing is sent until the
 * returned Call is executed or enqueued. Many calls carry a sessionKey query parameter, and one
 * takes an Authorization header instead. Responses are parsed either into the shared Result
 * wrapper or straight into a per-screen bean, depending on the declared return type.
 */
package api;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.AuthenticationBean;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ChannelListBean;
import com.sytavo.hainanexpo.bean.CollectCountBean;
import com.sytavo.hainanexpo.bean.CollectExhibitorsBean;
import com.sytavo.hainanexpo.bean.CollectExhibitsBean;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerInfoBean;
import com.sytavo.hainanexpo.bean.ExhibitorDetailBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsDetailBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.FreeTicketBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;
import com.sytavo.hainanexpo.bean.HistoryOrderListBean;
import com.sytavo.hainanexpo.bean.ImageResultData;
import com.sytavo.hainanexpo.bean.InquiryDetailBean;
import com.sytavo.hainanexpo.bean.InquiryExDetailBean;
import com.sytavo.hainanexpo.bean.InvoiceHistoryBean;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;
import com.sytavo.hainanexpo.bean.MyMsgDetailBean;
import com.sytavo.hainanexpo.bean.MyReceiveCardsBean;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;
import com.sytavo.hainanexpo.bean.PurchaseCompanyBean;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.bean.PurchasetInfoBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.bean.SessionActivityListBean;
import com.sytavo.hainanexpo.bean.SubmailBean;
import com.sytavo.hainanexpo.bean.TicketBean;
import com.sytavo.hainanexpo.bean.TicketTypeData;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.bean.TourAroundSearchBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.bean.WXPayBean;
import com.sytavo.hainanexpo.bean.XianChangTuBean;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;
import com.sytavo.hainanexpo.bean.YXZSListBean;
import com.sytavo.hainanexpo.bean.ZJGetTokenBean;
import com.sytavo.hainanexpo.bean.ZJProductBean;
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.bean.ZsDetailBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The interface holds no state. Adding an endpoint means adding a method with the HTTP verb, the
 * relative path and parameter annotations, and its return type decides what the response body is
 * parsed into.
 */
public interface ApiService {
    
    /**
     * FormUrlEncoded with FieldMap sends the map as an application/x-www-form-urlencoded body, so
     * its entries never appear in the URL. Retrofit throws IllegalArgumentException when the
     * request is built if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("member/appLogin")
    Call<Result<UserBean>> loginApp(@FieldMap Map<String, String> params);
    
    /**
     * A raw Result has no type argument, so the converter gets no payload type and the caller
     * reads the timestamp without a compile-time type.
     */
    @GET("service/timestamp")
    Call<Result> getServerTimestamp();
    
    /**
     * Unlike most member calls, the whole response body is parsed into AppConfigBean rather than
     * Result, and the POST carries no parameters and an empty body.
     */
    @POST("config/getAppConfig")
    Call<AppConfigBean> getAppConfig();
    
    /**
     * With Query on a POST and no Body, sessionKey goes into the URL query string and the request
     * body is empty. Retrofit leaves the parameter out entirely when sessionKey is null instead of
     * sending an empty value.
     */
    @POST("member/getInfo")
    Call<MyUserInfoBean> getMemberInfo(@Query("sessionKey") String sessionKey);
    
    /**
     * Only a raw Result comes back, so the outcome is read from the wrapper's own fields rather
     * than from a typed payload.
     */
    @POST("member/loginTimeOutCheck")
    Call<Result> checkLoginTimeout(@Query("sessionKey") String sessionKey);
    
    @POST("member/getHealthReport")
    Call<HealthReportResultBean> getHealthReport(@Query("sessionKey") String sessionKey);
    
    /**
     * QueryMap puts every map entry into the URL even though this is a POST. Retrofit throws if
     * the map or any key or value in it is null.
     */
    @POST("member/saveHealthy")
    Call<Result> saveHealthReport(@QueryMap Map<String, String> req);
    
    /**
     * The two values become separate query parameters, and the Result payload is a plain String.
     */
    @POST("collectionExhibitorBuyer/save")
    Call<Result<String>> saveCollectedExhibitor(@Query("sessionKey") String sessionKey, @Query("exhibitorId") String exhibitorId);
    
    @POST("collectionExhibitorBuyer/remove")
    Call<Result<String>> removeCollectedExhibitor(@Query("sessionKey") String sessionKey, @Query("exhibitorId") String exhibitorId);
    
    /**
     * Hits the same remove endpoint as the method above but takes a map, so the caller picks the
     * keys. A map holding sessionKey and exhibitorId yields the same parameters as the
     * two-argument form.
     */
    @POST("collectionExhibitorBuyer/remove")
    Call<Result<String>> removeCollectedExhibitorByMap(@QueryMap Map<String, String> req);
    
    /**
     * The list is parsed straight into CollectExhibitorsBean, and any paging or filter keys come
     * in through the map.
     */
    @POST("collectionExhibitorBuyer/list")
    Call<CollectExhibitorsBean> listCollectedExhibitors(@QueryMap Map<String, String> req);
    
    @POST("collectionProducts/save")
    Call<Result<String>> saveCollectedProduct(@Query("sessionKey") String sessionKey, @Query("productsId") String productsId);
    
    @POST("collectionProducts/remove")
    Call<Result<String>> removeCollectedProduct(@Query("sessionKey") String sessionKey, @Query("productsId") String productsId);
    
    /**
     * Map form of the product remove call above; it posts to the same endpoint.
     */
    @POST("collectionProducts/remove")
    Call<Result<String>> removeCollectedProducts(@QueryMap Map<String, String> req);
    
    @POST("collectionProducts/list")
    Call<CollectExhibitsBean> listCollectedProducts(@QueryMap Map<String, String> req);
    
    @POST("captcha/get")
    Call<Result> getCaptcha();
    
    @POST("member/getRealNameInfo")
    Call<Result<AuthenticationBean>> getRealNameInfo(@Query("sessionKey") String sessionKey);
    
    /**
     * A ready-made RequestBody bypasses the converter, so the bytes and content type the caller
     * built are sent unchanged and the caller owns the format.
     */
    @POST("activityEnroll/save")
    Call<Result<String>> saveActivityEnroll(@Body RequestBody req);
    
    /**
     * The payload type is the nested ListDTO of SessionActivityListBean, so a single list entry,
     * not a page, is parsed out of Result.
     */
    @POST("GetActivityInfo")
    Call<Result<SessionActivityListBean.DataDTO.ListDTO>> getActivityInfo(@QueryMap Map<String, String> req);
    
    @POST("joinMember/saveIdCard")
    Call<Result> saveJoinMemberIdCard(@QueryMap Map<String, String> req);
    
    @POST("joinMember/update")
    Call<Result> updateJoinMember(@QueryMap Map<String, String> req);
    
    @POST("joinMember/del")
    Call<Result> deleteJoinMember(@QueryMap Map<String, String> req);
    
    /**
     * The response is parsed into SelectExhibitorsBean even though the path is under joinMember.
     */
    @POST("joinMember/getList")
    Call<SelectExhibitorsBean> listJoinMembers(@QueryMap Map<String, String> req);
    
    @POST("sp/dict/getDictData")
    Call<ExhibitsTypeBean> getDictData(@QueryMap Map<String, String> req);
    
    /**
     * The phone number travels as a query parameter named phone, and the payload reuses UserBean.
     */
    @POST("getRouteInfo")
    Call<Result<UserBean>> getRouteInfo(@Query("phone") String phone);
    
    /**
     * Both phone and code go into the URL, and a null code is omitted rather than sent empty.
     */
    @POST("traveRecordQuery")
    Call<Result<UserBean>> queryTravelRecord(@Query("phone") String phone, @Query("code") String code);
    
    /**
     * The Java parameter is called mobile, but the wire name comes from the annotation, so the URL
     * carries it as phone.
     */
    @POST("sendTraveSms")
    Call<Result> sendTravelSms(@Query("phone") String mobile);
    
    /**
     * The response is parsed into SubmailBean, not into Result.
     */
    @POST("getMobile")
    Call<SubmailBean> getSubmailMobile(@QueryMap Map<String, String> map);
    
    // 认证
    @FormUrlEncoded
    @POST("member/appNewLogin")
    Call<Result<UserBean>> loginAppNew(@FieldMap Map<String, String> req);
    
    /**
     * Sends its map in the URL, unlike the form-encoded loginAppNew just above, which puts its map
     * in the body.
     */
    @POST("member/appNewMsgCaptcha")
    Call<Result> sendAppNewMsgCaptcha(@QueryMap Map<String, String> req);
    
    @POST("member/updateBase")
    Call<Result> updateMemberBase(@QueryMap Map<String, String> req);
    
    /**
     * Form-encoded like the login calls, so the registration fields go in the request body.
     */
    @FormUrlEncoded
    @POST("member/register")
    Call<Result<UserBean>> registerMember(@FieldMap Map<String, String> req);
    
    /**
     * cancel and cancelUndo below each take only the sessionKey and return a raw Result.
     */
    @POST("member/cancel")
    Call<Result> cancelMember(@Query("sessionKey") String sessionKey);
    
    @POST("member/cancelUndo")
    Call<Result> undoMemberCancel(@Query("sessionKey") String sessionKey);
    
    /**
     * Needs both the session key and the message captcha. With a null msgCaptcha the parameter is
     * simply left out of the URL.
     */
    @POST("member/unbundle")
    Call<Result> unbindMember(@Query("sessionKey") String sessionKey, @Query("msgCaptcha") String msgCaptcha);
    
    /**
     * loginAccount and loginNewAccount below share the same form-encoded shape and UserBean
     * result, and differ only in the path they post to.
     */
    @FormUrlEncoded
    @POST("member/login/account")
    Call<Result<UserBean>> loginAccount(@FieldMap Map<String, String> req);
    
    @FormUrlEncoded
    @POST("member/login/newaccount")
    Call<Result<UserBean>> loginNewAccount(@FieldMap Map<String, String> req);
    
    @POST("member/appMsgCaptcha")
    Call<Result> sendAppMsgCaptcha(@QueryMap Map<String, String> req);
    
    /**
     * Form-encoded, so the password-reset fields travel in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("member/passwdForget")
    Call<Result> forgetPassword(@FieldMap Map<String, String> req);
    
    @POST("member/getExhibitorBuyerInfo")
    Call<ExhibitorBuyerInfoBean> getExhibitorBuyerInfo(@Query("sessionKey") String sessionKey);
    
    /**
     * The edit path returns a Result whose payload is ExhibitorDetailBean.
     */
    @POST("joinMember/edit")
    Call<Result<ExhibitorDetailBean>> getJoinMemberEdit(@QueryMap Map<String, String> req);
    
    @POST("member/updateIdCard")
    Call<Result> updateIdCard(@QueryMap Map<String, String> req);
    
    @POST("joinMember/updateNonIdCard")
    Call<Result> updateNonIdCardMember(@QueryMap Map<String, String> req);
    
    @POST("joinMember/saveNonIdCard")
    Call<Result> saveNonIdCardMember(@QueryMap Map<String, String> req);
    
    @POST("member/updateMobile")
    Call<Result> updateMobile(@QueryMap Map<String, String> req);
    
    /**
     * Form-encoded, so the password goes in the body, whereas updateMobile above sends its map in
     * the query string.
     */
    @FormUrlEncoded
    @POST("member/setPasswd")
    Call<Result> setPassword(@FieldMap Map<String, String> req);
    
    /**
     * metaInfo is passed as a query value and URL-encoded by Retrofit, and the Result payload is
     * DataBean.
     */
    @POST("member/initFaceVerify")
    Call<Result<DataBean>> initFaceVerify(@Query("sessionKey") String sessionKey, @Query("metaInfo") String metaInfo);
    
    @POST("member/verifyAuthCode")
    Call<Result> verifyAuthCode(@Query("sessionKey") String sessionKey, @Query("verifyCode") String verifyCode);
    
    /**
     * This is the only call here that identifies the user by an Authorization header instead of a
     * sessionKey. The token string is sent verbatim, so any scheme prefix must already be in it,
     * and a null token omits the header. The body is caller-built.
     */
    @POST("Attendee/v1/GetAttendeeCertificationStatus")
    Call<MyCertificatesBean> getAttendeeCertificationStatus(@Header("Authorization") String token, @Body RequestBody body);
    
    @POST("member/describeFaceVerify")
    Call<Result> describeFaceVerify(@Query("sessionKey") String sessionKey);
    
    /**
     * realNameIdCard and realNameNonIdCard below take the same map form. Which method is called
     * decides the path, not a key in the map.
     */
    @POST("member/realNameIdCard")
    Call<Result> verifyRealNameIdCard(@QueryMap Map<String, String> req);
    
    @POST("member/realNameNonIdCard")
    Call<Result> verifyRealNameNonIdCard(@QueryMap Map<String, String> req);
    
    @POST("member/verifyMsgCaptcha")
    Call<Result> verifyMsgCaptcha(@QueryMap Map<String, String> req);
    
    // 展商
    @POST("exhibitor/searchPage")
    Call<ExhibitorListBean> searchExhibitors(@QueryMap Map<String, String> req);
    
    /**
     * All three values are query parameters. A null sessionKey or languageId is dropped from the
     * URL, so the server sees that parameter as absent.
     */
    @POST("exhibitor/get")
    Call<ZsDetailBean> getExhibitor(@Query("sessionKey") String sessionKey, @Query("exhibitorId") String exhibitorId, @Query("languageId") String languageId);
    
    /**
     * The order is sent as a caller-built RequestBody, unlike the list and detail calls below,
     * which send maps in the URL.
     */
    @POST("productsIntentionOrder/submit")
    Call<Result<String>> submitIntentionOrder(@Body RequestBody body);
    
    /**
     * The Java name is idType, but the key sent is idtype exactly as annotated.
     */
    @POST("order/getUnfinishedOrderCount")
    Call<Result> getUnfinishedOrderCount(@Query("sessionKey") String sessionKey, @Query("idtype") String idType);
    
    @POST("productsIntentionOrder/list")
    Call<ProductsIntentionOrderBean> listIntentionOrders(@QueryMap Map<String, String> req);
    
    /**
     * puDetail here and exDetail below read intention orders into different beans,
     * InquiryDetailBean and InquiryExDetailBean.
     */
    @POST("productsIntentionOrder/puDetail")
    Call<InquiryDetailBean> getIntentionOrderDetail(@QueryMap Map<String, String> req);
    
    @POST("productsIntentionOrder/exDetail")
    Call<InquiryExDetailBean> getIntentionOrderExDetail(@QueryMap Map<String, String> req);
    
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /api/, member/getInfo becomes /api/member/getInfo, but
     * /content/search stays /content/search. Each /content and /channel call below follows the
     * same rule.
     */
    @GET("/content/search")
    Call<TourAroundSearchBean> searchContent(@QueryMap Map<String, String> req);
    
    @GET("/content/getlist")
    Call<GuidedTourBean> listContent(@QueryMap Map<String, String> req);
    
    /**
     * This method and the next two send the same GET to /content/getpage and differ only in the
     * bean the response is parsed into. The query map alone decides what comes back, so the caller
     * must pick the method whose bean matches it.
     */
    @GET("/content/getpage")
    Call<AllDataBean> getAllDataContentPage(@QueryMap Map<String, String> req);
    
    @GET("/content/getpage")
    Call<AllDataBean> getAllDataPage(@QueryMap Map<String, String> req);
    
    @GET("/content/getpage")
    Call<XianChangTuBean> getExhibitionMap(@QueryMap Map<String, String> req);
    
    /**
     * The id replaces {id} and is URL-encoded by Retrofit, so a slash inside it becomes %2F
     * instead of adding a segment. A null id throws IllegalArgumentException.
     */
    @GET("/content/{id}")
    Call<TourAroundDetailBean> getContentDetail(@Path("id") String id);
    
    @GET("/channel/list")
    Call<ChannelListBean> listChannels(@QueryMap Map<String, String> req);
    
    /**
     * saveCollection and deleteCollection below send maps in the URL and return a raw Result.
     */
    @POST("tcollection/doSave")
    Call<Result> saveCollection(@QueryMap Map<String, String> req);
    
    @POST("tcollection/doDelete")
    Call<Result> deleteCollection(@QueryMap Map<String, String> req);
    
    /**
     * Both the list and count calls below key on sessionKey alone.
     */
    @POST("tcollection/getList")
    Call<CollectionListBean> listCollections(@Query("sessionKey") String sessionKey);
    
    @POST("tcollection/getCount")
    Call<CollectCountBean> getCollectionCount(@Query("sessionKey") String sessionKey);
    
    /**
     * Detail, inbox and outbox send query maps, and inbox and outbox both parse into
     * MyReceiveMsgListBean. The submit call below sends a caller-built body instead.
     */
    @POST("guestbook/detail")
    Call<MyMsgDetailBean> getGuestbookDetail(@QueryMap Map<String, String> map);
    
    @POST("guestbook/inbox")
    Call<MyReceiveMsgListBean> listInbox(@QueryMap Map<String, String> map);
    
    @POST("guestbook/outbox")
    Call<MyReceiveMsgListBean> listOutbox(@QueryMap Map<String, String> map);
    
    @POST("guestbook/submit")
    Call<Result<String>> submitGuestbook(@Body RequestBody body);
    
    /**
     * The answer arrives as a DataBean payload inside Result.
     */
    @POST("tcollection/isCollection")
    Call<Result<DataBean>> isCollected(@QueryMap Map<String, String> map);
    
    /**
     * Card get, create and update send their fields as URL query parameters. Create and update
     * return a String payload.
     */
    @POST("cards/getCards")
    Call<BusinessCardBean> getBusinessCards(@QueryMap Map<String, String> map);
    
    @POST("cards/createCard")
    Call<Result<String>> createBusinessCard(@QueryMap Map<String, String> map);
    
    @POST("cards/updateCard")
    Call<Result<String>> updateBusinessCard(@QueryMap Map<String, String> map);
    
    /**
     * The cardsChange calls use their own path prefix. Their getCards parses into
     * MyReceiveCardsBean, not BusinessCardBean like the card call above.
     */
    @POST("cardsChange/createCardChange")
    Call<Result<String>> createCardExchange(@QueryMap Map<String, String> map);
    
    @POST("cardsChange/getCards")
    Call<MyReceiveCardsBean> getExchangeCards(@QueryMap Map<String, String> map);
    
    @POST("cardsChange/exchangeCards")
    Call<Result<String>> exchangeCards(@QueryMap Map<String, String> map);
    
    /**
     * The query key is the lowercase ticketid exactly as annotated.
     */
    @POST("freeTicket/get")
    Call<Result<FreeTicketBean>> getFreeTicket(@Query("ticketid") String ticketid);
    
    /**
     * dict/nation here and dict/country below both return List of CountryNationBean inside Result.
     * The converter receives the full generic type, so list elements are built as
     * CountryNationBean.
     */
    @POST("dict/nation")
    Call<Result<List<CountryNationBean>>> listNations(@Query("sessionKey") String sessionKey);
    
    @POST("ticket/getList")
    Call<Result<List<TicketBean>>> listTickets(@QueryMap Map<String, String> req);
    
    /**
     * A GET with a query map, and the response is parsed directly into TicketTypeData.
     */
    @GET("ticketType/getList")
    Call<TicketTypeData> getTicketTypes(@QueryMap Map<String, String> req);
    
    @POST("guestbook/reply")
    Call<Result<String>> replyGuestbook(@QueryMap Map<String, String> map);
    
    /**
     * The two RequestBody parts are named by their annotations, while the MultipartBody.Part
     * carries its own form name and filename. That is why its Part annotation has no name:
     * Retrofit rejects a name there.
     */
    @Multipart
    @POST("member/upload")
    Call<Result<String>> uploadMemberFile(@Part("sessionKey") RequestBody sessionKey, @Part("type") RequestBody type, @Part MultipartBody.Part part);
    
    @POST("dict/country")
    Call<Result<List<CountryNationBean>>> listCountries(@Query("sessionKey") String sessionKey);
    
    @POST("invoice/list")
    Call<InvoiceHistoryBean> listInvoices(@Query("sessionKey") String sessionKey);
    
    /**
     * openInvoice returns a DataBean payload, while applyInvoice below sends a similar map and
     * returns only a raw Result.
     */
    @POST("invoice/open")
    Call<Result<DataBean>> openInvoice(@QueryMap Map<String, String> req);
    
    @POST("order/getList")
    Call<OrderListBean> listOrders(@QueryMap Map<String, String> req);
    
    @POST("ticket/cancelOrder")
    Call<Result> cancelTicketOrder(@QueryMap Map<String, String> req);
    
    @POST("member/logout")
    Call<Result> logout(@Query("sessionKey") String sessionKey);
    
    @POST("ticket/afterPay")
    Call<Result> afterTicketPay(@QueryMap Map<String, String> req);
    
    /**
     * The path value fills the middle segment, so a value of x posts to ticket/x/createOrder. It
     * is URL-encoded, so a slash in it does not start a new segment.
     */
    @POST("ticket/{path}/createOrder")
    Call<OrderDetialBean> createTicketOrder(@Path("path") String path, @QueryMap Map<String, String> req);
    
    @GET("ticket/getPath")
    Call<Result> getTicketPath(@QueryMap Map<String, String> req);
    
    @POST("order/getOrderOne")
    Call<OrderDetialBean> getOrderDetail(@QueryMap Map<String, String> req);
    
    /**
     * The entrance QR code comes back as an ImageResultData payload.
     */
    @POST("order/getEntranceQRCode")
    Call<Result<ImageResultData>> getEntranceQrCode(@QueryMap Map<String, String> req);
    
    /**
     * Same response type as the call above, but sent as multipart: sessionKey and orderDetailId
     * are text parts, and the third part brings its own name and file.
     */
    @Multipart
    @POST("order/getIdCardEntranceQRCode")
    Call<Result<ImageResultData>> getIdCardEntranceQrCode(@Part("sessionKey") RequestBody sessionKey, @Part("orderDetailId") RequestBody orderDetailId, @Part MultipartBody.Part part);
    
    @POST("invoice/apply")
    Call<Result> applyInvoice(@QueryMap Map<String, String> req);
    
    /**
     * This app-pay call and the alipay one below both declare WXPayBean as their payload type.
     */
    @POST("pay/v3/appPay")
    Call<Result<WXPayBean>> createPayV3(@QueryMap Map<String, String> req);
    
    @POST("pay/v3/refund")
    Call<Result> refundPayV3(@QueryMap Map<String, String> req);
    
    @POST("pay/alipay/appPay")
    Call<Result<WXPayBean>> createAlipayPay(@QueryMap Map<String, String> req);
    
    @POST("pay/alipay/tradeRefund")
    Call<Result> refundAlipayTrade(@QueryMap Map<String, String> req);
    
    @Multipart
    @POST("member/private_upload")
    Call<Result<ImageResultData>> uploadPrivateImage(@Part("sessionKey") RequestBody sessionKey, @Part("type") RequestBody type, @Part MultipartBody.Part part);
    
    /**
     * Six separate form fields go in the body. Retrofit skips any Field whose value is null, so a
     * null client_id is absent rather than sent empty. The response is parsed directly into
     * ZJGetTokenBean, not Result.
     */
    @POST("connect/token")
    @FormUrlEncoded
    Call<ZJGetTokenBean> getAccessToken(@Field("appKey") String appKey,
                                        @Field("appSecret") String appSecret,
                                        @Field("grant_type") String grant_type,
                                        @Field("client_id") String client_id,
                                        @Field("scope") String scope,
                                        @Field("method") String method);
    
    @POST("products/searchPage")
    Call<ExhibitsListBean> searchProducts(@QueryMap Map<String, String> req);
    
    /**
     * Paging values are strings the caller formats, so pageNo 1 and pageSize 10 are sent as
     * pageNo=1 and pageSize=10 in the query.
     */
    @POST("products/getByExhibitor")
    Call<ZPDetailTJListBean> listProductsByExhibitor(@Query("sessionKey") String sessionKey,
                                                      @Query("exhibitorId") String exhibitorId,
                                                      @Query("languageId") String languageId,
                                                      @Query("pageNo") String pageNo,
                                                      @Query("pageSize") String pageSize);
    
    /**
     * Uses the query key productId, and the whole response is parsed into ExhibitsDetailBean.
     */
    @POST("products/productInfo")
    Call<ExhibitsDetailBean> getProductInfo(@Query("sessionKey") String sessionKey,
                                             @Query("productId") String productId,
                                             @Query("languageId") String languageId);
    
    /**
     * ProductFromTo and PurchaseFromTo below take only languageId and both parse into
     * ZJProductBean.
     */
    @POST("calculate/ProductFromTo")
    Call<ZJProductBean> calculateProductFromTo(@Query("languageId") String languageId);
    
    @POST("calculate/PurchaseFromTo")
    Call<ZJProductBean> calculatePurchaseFromTo(@Query("languageId") String languageId);
    
    @POST("freeTicket/findTicket")
    Call<Result> findFreeTicket(@QueryMap Map<String, String> req);
    
    /**
     * The .json suffix is just part of the path for Retrofit. The map is sent as query parameters
     * like the others.
     */
    @POST("factor/simple.json")
    Call<Result> getSimpleFactor(@QueryMap Map<String, String> map);
    
    /**
     * Takes only languageId like the two calculate calls above, but parses into
     * PurchaseCompanyBean.
     */
    @POST("calculate/PurchaseCompany")
    Call<PurchaseCompanyBean> calculatePurchaseCompany(@Query("languageId") String languageId);
    
    // 创建采购单
    @POST("purchase/createPurchase")
    Call<Result> createPurchase(@Body RequestBody body);
    
    /**
     * Search results parse into PurchaseListBean, while the create and quotation calls that follow
     * send caller-built bodies.
     */
    @POST("purchase/searchPage")
    Call<PurchaseListBean> searchPurchases(@QueryMap Map<String, String> req);
    
    // 添加报价
    @POST("purchase/addQuotation")
    Call<Result> addPurchaseQuotation(@Body RequestBody body);
    
    // 采购详情
    @POST("purchase/purchaseInfo")
    Call<PurchasetInfoBean> getPurchaseInfo(@Query("purchasetId") String purchasetId,
                                            @Query("languageId") String languageId);
    
    // 创建报价单
    @POST("intentionOrderQuotation/createQuotation")
    Call<Result> createQuotation(@Body RequestBody body);
    
    // 获取展商采购信息
    @POST("purchase/getPageOfEx")
    Call<YXZSListBean> getExhibitorPurchasePage(@QueryMap Map<String, String> req);
    
    // 获取采购方采购信息
    @POST("purchase/getPageOfBuyer")
    Call<YXZSListBean> getBuyerPurchasePage(@QueryMap Map<String, String> req);

    /**
     * getPurchaseDetail and selectByIdOfEx below use different paths but share YXCGSDetailBean, so
     * both responses are read through one bean type.
     */
    @POST("purchase/getPurchaseDetail")
    Call<YXCGSDetailBean> getPurchaseDetail(@QueryMap Map<String, String> map);

    @POST("purchase/selectByIdOfEx")
    Call<YXCGSDetailBean> getExhibitorPurchaseById(@QueryMap Map<String, String> map);

    // 纪念门票: the member's past ticket orders
    @POST("order/getHistoryList")
    Call<HistoryOrderListBean> getHistoryOrderList(@Query("sessionKey") String sessionKey);

    // WeChat login: the code the WeChat app handed back, under "mobile" as LoginPresenter.wxLogin sends it
    @FormUrlEncoded
    @POST("member/wxLogin")
    Call<Result<UserBean>> loginWx(@FieldMap Map<String, String> req);
}
