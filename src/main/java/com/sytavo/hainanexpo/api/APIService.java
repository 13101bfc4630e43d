/*
 * Declares the Retrofit endpoints of the expo member backend. They cover login, registration and
 * passwords, profile and health data, ticket orders and payment, content pages, exhibitor forms,
 * sessions and collections. Each method returns an RxJava Observable that sends its request only
 * when subscribed. Parameters mostly travel as a String map: as a form body for the login,
 * register and password calls, and as the URL query string everywhere else. Many calls carry a
 * sessionKey that the caller must supply.
 */
package com.sytavo.hainanexpo.api;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.ChannelListBean;
import com.sytavo.hainanexpo.bean.CollectCountBean;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.bean.SessionActivityListBean;
import com.sytavo.hainanexpo.bean.SubmailBean;
import com.sytavo.hainanexpo.bean.TicketBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.bean.TourAroundSearchBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.bean.WXPayBean;
import com.sytavo.hainanexpo.bean.XianChangTuBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation through create(). That Retrofit instance needs an RxJava 2
 * call adapter to return these Observables, and a converter able to produce the bean types.
 */
public interface APIService {

    /**
     * Form-encoded: the map entries become fields of the request body rather than URL parameters.
     * Login and register both deliver a UserBean inside Result.
     */
    @FormUrlEncoded
    @POST("member/appLogin") // 登录
    Observable<Result<UserBean>> login(@FieldMap Map<String, String> body);
    @FormUrlEncoded
    @POST("member/passwdForget")  // 忘记密码
    Observable<Result> passwdForget(@FieldMap Map<String, String> body);

    @POST("member/appMsgCaptcha")// 获取验证码
    Observable<Result> sendMsg(@QueryMap Map<String, String> body);

    @FormUrlEncoded
    @POST("member/setPasswd") // 设置密码
    Observable<Result> setPasswd(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("member/register") // 注册
    Observable<Result<UserBean>> register(@FieldMap Map<String, String> body);

    @POST("member/updateBase") // 保存用户基本信息
    Observable<Result> updateMember(@QueryMap Map<String, String> body);

    @POST("member/saveHealthy") // 保存健康码
    Observable<Result> saveHealthy(@QueryMap Map<String, String> body);
    /**
     * Takes a single sessionKey query parameter. The response is a bare HealthReportResultBean,
     * not wrapped in Result.
     */
    @POST("member/getHealthReport") //获取健康码和行程码
    Observable<HealthReportResultBean> getHealthReport(@Query("sessionKey") String sessionKey);

    /**
     * A GET with no parameters. Result has no type argument here, so its payload is not bound to
     * any bean.
     */
    @GET("service/timestamp") // 获取服务器当前时间
    Observable<Result> getTimeStamp();

    @POST("member/updateIdCard")
    Observable<Result> checkId(@QueryMap Map<String, String> body);

    @POST("ticket/cancelOrder")
    Observable<Result> cancelOrder(@QueryMap Map<String, String> body);
    //展会门票处理 ===============================================================================================================
    @POST("ticket/{path}/createOrder") // 生成订单
    Observable<OrderDetialBean> createOrder(@Path("path") String path,@QueryMap Map<String, String> body);

    @GET("ticket/getPath") // 微信支付/获取用户交费状况
    Observable<Result> getPath(@QueryMap Map<String, String> body);

    @POST("ticket/afterPay") // 支付后处理
    Observable<Result> afterPay(@QueryMap Map<String, String> body);

    /**
     * getDuring and getList post to the same ticket/getList endpoint. getDuring parses the payload
     * as a list of TicketBean, while getList leaves Result untyped.
     */
    @POST("ticket/getList") // 购票期间查询
    Observable<Result<List<TicketBean>>> getDuring(@QueryMap Map<String, String> body);

    @POST("ticket/getList") // 票种列表
    Observable<Result> getList(@QueryMap Map<String, String> body);
    @POST("tcollection/doSave")// 收藏
    Observable<Result> doSaveCollect(@QueryMap Map<String, String> body);
    @POST("tcollection/doDelete")// 取消收藏
    Observable<Result> doDeleteCollect(@QueryMap Map<String, String> body);
    /**
     * isCollection returns its answer inside a DataBean, while doSave and doDelete above return an
     * untyped Result.
     */
    @POST("tcollection/isCollection")// 查询是否收藏
    Observable<Result<DataBean>> checkSaveCollect(@QueryMap Map<String, String> body);


/************************观览调研数据*************************/
    @GET("/content/list")
    Observable<GuidedTourBean> getGuildePage(@QueryMap Map<String, String> queryMaps);

    /**
     * content/page also backs getXianChangDataList and getZhanShang below, and each call parses
     * the same endpoint into a different bean. Because of the leading slash, the /content and
     * /channel paths resolve from the host root, not under the base URL's path.
     */
    @GET("/content/page")
    Observable<AllDataBean> getDataList(@QueryMap Map<String, String> queryMaps);


/************************观览调研数据*************************/

/************************详情*************************/
    @GET("/content/{id}")
    Observable<TourAroundDetailBean> getDetailData( @Path("id") String id );

/************************详情*************************/

/************************搜索接口（客户端）*************************/
    @GET("/content/search")
    Observable<TourAroundSearchBean> getSearchList(@QueryMap Map<String, String> queryMaps);

/************************搜索接口（客户端）*************************/

/************************现场图*************************/
    @GET("/content/page")
    Observable<XianChangTuBean> getXianChangDataList(@QueryMap Map<String, String> queryMaps);
/************************现场图*************************/

/************************展商指南（茶楼）*************************/
@GET("/content/page")
Observable<AllDataBean> getZhanShang(@QueryMap Map<String, String> queryMaps);

    @GET("/channel/list")
    Observable<ChannelListBean> getChannelList(@QueryMap Map<String, String> queryMaps);

/************************展商指南（茶楼）*************************/

/************************order/list---展商填报系列接口*************************/
    @POST("order/getList")  //订单列表
    Observable<OrderListBean> orderList(@QueryMap Map<String, String> queryMaps);
    /**
     * Parses into the same OrderDetialBean type that createOrder returns, so a newly created order
     * and a fetched one share one model.
     */
    @POST("order/getOrderOne")  //订单详情
    Observable<OrderDetialBean> payingOrderList(@QueryMap Map<String, String> queryMaps);
    @POST("joinMember/getList")  //选择展商（获取会员参展数据列表）
    Observable<SelectExhibitorsBean> getMemberList(@QueryMap Map<String, String> queryMaps);
    @POST("joinMember/save")  //填写展商信息
    Observable<Result> addExhibitioner(@QueryMap Map<String, String> queryMaps);
    @POST("joinMember/update")  //提交展商信息
    Observable<Result> updateExhibitioner(@QueryMap Map<String, String> queryMaps);
    @POST("joinMember/del")  //删除展商信息
    Observable<Result> delExhibitioner(@QueryMap Map<String, String> queryMaps);
    @POST("pay/v3/appPay")  //微信下单
    Observable<Result<WXPayBean>> pay(@QueryMap Map<String, String> queryMaps);
    /**
     * The Alipay order also parses its payload into WXPayBean, so both payment calls share that
     * bean.
     */
    @POST("pay/alipay/appPay") //支付宝下单
    Observable<Result<WXPayBean>> aliPay(@QueryMap Map<String, String> queryMaps);
    @POST("pay/v3/refund")  //微信申请退款
    Observable<Result> weixinRefund(@QueryMap Map<String, String> queryMaps);
    @POST("pay/alipay/tradeRefund") //支付宝退款
    Observable<Result> aliRefund(@QueryMap Map<String, String> queryMaps);
/************************order/list---展商填报系列接口*************************/

/************************会话*************************/
    @POST("GetTicketInfo")//获取门票信息
    Observable<MyCertificatesBean> getTicketInfo(@QueryMap Map<String, String> queryMaps);
    @POST("GetActivityList")//获取活动列表
    Observable<SessionActivityListBean> getActivityList(@QueryMap Map<String, String> queryMaps);
    /**
     * The single-activity response reuses the nested list-item type from SessionActivityListBean,
     * wrapped in Result.
     */
    @POST("GetActivityInfo")//获取活动详情
    Observable<Result<SessionActivityListBean.DataDTO.ListDTO>> getActivityInfo(@QueryMap Map<String, String> queryMaps);
/************************会话*************************/

    @FormUrlEncoded
    @POST("member/login/account")//密码登录
    Observable<Result<UserBean>> loginPassword(@FieldMap Map<String, String> queryMaps);
    @Multipart
    @POST("member/upload")//上传图片
    Observable<Result> uploadImg(@Part("sessionKey") RequestBody sessionKey,
                                       @Part MultipartBody.Part file);
    @POST("member/getInfo")//获取用户信息
    Observable<MyUserInfoBean> getUserInfo(@Query("sessionKey") String sessionKey);

    @POST("getMobile")
    Observable<SubmailBean> getMobile(@QueryMap Map<String, String> queryMaps);
    /**
     * The path has no member/ or ticket/ prefix, so it resolves directly under the base URL of the
     * Retrofit instance that serves this interface. The same is true of getMobile and the route
     * methods below.
     */
    @POST("factor/simple.json")
    Observable<Result> submailVerify(@QueryMap Map<String, String> queryMaps);

    @POST("getRouteInfo")//获取用户行程
    Observable<Result<UserBean>> getRouteInfo(@Query("phone") String phone);

    @POST("sendTraveSms")//发送行程码短信
    Observable<Result> sendTraveMsg(@Query("phone") String phone);

    /**
     * Phone and code are both sent as query parameters, and the result is parsed into UserBean, as
     * in getRouteInfo.
     */
    @POST("traveRecordQuery")//获取行程码状态
    Observable<Result<UserBean>> getTraveRecordQuery(@Query("phone") String phone, @Query("code") String code);

    /**
     * Takes no parameters, not even a session key.
     */
    @POST("config/getAppConfig")//获取展会配置
    Observable<AppConfigBean> getAppConfig();
    @POST("tcollection/getCount")//获取我的资料收藏数量
    Observable<CollectCountBean> getCollectCount(@Query("sessionKey") String sessionKey);
    /**
     * getCount and getList for collections both depend only on the sessionKey in the query string.
     */
    @POST("tcollection/getList")//获取我的资料收藏
    Observable<CollectionListBean> getCollectList(@Query("sessionKey") String sessionKey);

}
