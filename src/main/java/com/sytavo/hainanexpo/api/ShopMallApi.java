/*
 * Declares the Retrofit endpoints of the shop-mall backend, each returning an RxJava Observable
 * that sends its request when subscribed. Login goes through passport/login/bySessionKey. The
 * other calls cover member collections and history, shops and goods search, coupons, addresses,
 * questions, cart, checkout, after-sales, orders, comments and messages. Checkout state is kept on
 * the server: the address, receive time and payment type are set through trade/checkout-params
 * before createOrder, and the trade sn it creates is what getCashierByTradeSn uses. Paged lists
 * take page_no and page_size, and every parameter map travels as the URL query string.
 */
package com.sytavo.hainanexpo.api;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AddAddressBean;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.bean.AfterSalesApplyComfirBean;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.bean.AllCouponBean;
import com.sytavo.hainanexpo.bean.AskCallBackBean;
import com.sytavo.hainanexpo.bean.AskDetailBean;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.bean.CouponBean;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.MemberZpzzBean;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.bean.OrderDetailConfigBean;
import com.sytavo.hainanexpo.bean.PaymentType;
import com.sytavo.hainanexpo.bean.PintuanBean;
import com.sytavo.hainanexpo.bean.ReceiveAddressBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopAddressBean;
import com.sytavo.hainanexpo.bean.ShopCashierBean;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopCreateOrderResultBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.bean.ShopHomeData;
import com.sytavo.hainanexpo.bean.ShopLoginBean;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.bean.ShopMenberBean;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.bean.ShopOrderStatusNumBean;
import com.sytavo.hainanexpo.bean.ShopRecommendBean;
import com.sytavo.hainanexpo.bean.ShopShipInfoBean;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;
import com.sytavo.hainanexpo.bean.ShopToPayRebackBean;
import com.sytavo.hainanexpo.bean.ShopUnReadMsgNumBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Response shapes differ by endpoint: some are wrapped in Result, others are bare beans or lists,
 * and getCountDownTime yields a bare String, so the registered converter must handle each shape.
 * cancelOrder's path starts with a slash and therefore resolves from the host root, unlike its
 * relative siblings. deletShopCollect sends the shop id twice, once in the path and once as a
 * query parameter. postEvaluation and postAdditional take a prebuilt RequestBody, so the caller
 * chooses its content type. uploadersImg needs a MultipartBody.Part that carries its own form
 * name.
 */
public interface ShopMallApi {

    // 会员登录
    @POST("passport/login/bySessionKey")
    Observable<Result<ShopLoginBean>> loginMall(@QueryMap Map<String, String> body);

    // 收藏商品个数 会员信息
    @GET("members")
    Observable<ShopMenberBean> getMenberInfo();

    //收藏店铺个数等
    @GET("members/statistics")
    Observable<ShopMenberBean> getCollectCount();

    //收藏商品分页列表
    @GET("members/collection/goods")
    Observable<ShopGoodsCollectBean> getGoodCollectList(@Query("page_no") int page_no,@Query("page_size") int page_size);

    //店铺分页列表
    @GET("shops/list")
    Observable<ShopsListBean> getShopsList(@QueryMap Map<String, String> body);

    //店铺收藏分页列表
    @GET("members/collection/shops")
    Observable<ShopStoreCollectBean> getShopsCollectList(@Query("page_no") int page_no,@Query("page_size") int page_size);

    //删除收藏的商品
    @DELETE("members/collection/goods/{good_id}")
    Observable<Result> deleGoodsCollect(@Path("good_id") String good_id);

    //添加收藏的商品
    @POST("members/collection/goods")
    Observable<Result> addGoodsCollect(@Query("goods_id") String good_id);

    //添加店铺收藏
    @POST("members/collection/shop")
    Observable<Result> addShopCollect(@Query("shop_id") String shop_id);

    //检查商品是否收藏
    @GET("members/collection/goods/{good_id}")
    Observable<Result> checkGoodsCollect(@Path("good_id") String good_id);

    //检查店铺是否收藏
    @GET("members/collection/shop/{id}")
    Observable<Result> checkShopCollect(@Path("id") String id);

    //店铺取消收藏
    @DELETE("members/collection/shop/{shop_id}")
    Observable<Result> deletShopCollect(@Path("shop_id")String shopId, @Query("shop_id") String shop_id);

    //查看订单状态和数量
    @GET("trade/orders/status-num")
    Observable<ShopOrderStatusNumBean> getOrderStatusNum();

    //首页数据
    @GET("pages/MOBILE/index")
    Observable<ShopHomeData> getShopHomeData();

    //发送给短信验证码
    @POST("passport/login/smscode")
    Observable<Result> getMsgCode(@QueryMap Map<String, String> body);

    //保存展品展示产品信息
    @POST("members/zpzz")
    Observable<MemberZpzzBean> createZpzz(@QueryMap Map<String, String> body);

    //获取展品展示产品信息
    @GET("members/zpzz/detail")
    Observable<MemberZpzzBean> getZpzzDetail();

    //获取城市列表
    @GET("regions/{id}/children")
    Observable<List<CityConfigBean>> getCityList(@Path("id") String id);

    //商品分类
    @GET("goods/categories/0/children")
    Observable<List<ClassificationBean>> getClassification();

    //获取主题标签推荐商品列表
    @GET("goods/tags/{mark}/goods")
    Observable<List<ShopMainListItemBean>> getShopTagsGoodsList(@Path("mark") String mark, @QueryMap Map<String, String> body);

    //检查历史小票
    @GET("shops/{ids}/check/receipt")
    Observable<SearchHistoryBean> checkReceipt(@Path("ids") String ids);

    //通过商铺id获取商铺信息
    @GET("shops/{seller_id}")
    Observable<ShopsListBean.DataDTO> getShopInfo(@Path("seller_id") String id);

    //获取webView url
    @GET("pages/{client_type}/{seller_id}/index")
    Observable<Result> getShopHome(@Path("client_type") String clientType, @Path("seller_id") String sellerId);

    //删除交易参数中的电子小票
    @DELETE("trade/checkout-params/receipt")
    Observable<Result> deletReceipt();

    //清除全部历史
    @DELETE("members/history")
    Observable<Result> deleHistoryList();

    //添加浏览历史
    @GET("view")
    Observable<Result> viewGoodRecode(@QueryMap Map<String, String> body);

    //获取历史记录列表
    @GET("members/history/list")
    Observable<HistoryBean> getHistoryList(@Query("page_no") int page_no, @Query("page_size") int page_size);

    //删除选中历史记录
    @DELETE("members/history/{id}")
    Observable<Result> deleHistory(@Path("id") String id);

    //商品热词搜索列表
    @GET("goods/search/words")
    Observable<List<SearchHistoryBean>> getSearchResult(@Query("keyword") String keyword);

    //商品推荐
    @GET("goods/search/recommend")
    Observable<ShopRecommendBean> getRecommendList();

    //搜索商品
    @GET("goods/search")
    Observable<ShopGoodsListBean> getGoodsList(@QueryMap Map<String, String> body);

    //搜索页 推荐标签
    @GET("pages/hot-keywords")
    Observable<List<ShopClassifyBean.ChildrenDTO>> getSearchHotKeywords(@Query("num") int num);

    //获取商品sku列表
    @GET("goods/{goodsId}/skus")
    Observable<List<GoodsSkuBean>> getGoodsSkuInfo(@Path("goodsId") String id);

    //获取商品详情
    @GET("goods/{goods_id}")
    Observable<GoodsDetailBean> getGoodsDetailInfo(@Path("goods_id") String id);

    //获取商品评价列表
    @GET("members/comments/goods/{good_id}")
    Observable<GoodsGradeBean> getGoodGradeList(@Path("good_id") String id, @Query("page_no") int page_no, @Query("page_size") int page_size);

    //获取店铺分类
    @GET("shops/cats/{shop_id}")
    Observable<List<ShopClassifyBean>> getShopCat(@Path("shop_id") String id);

    // 获取商品促销信息
    @GET("promotions/{goods_id}")
    Observable<Result> getPromotion(@Path("goods_id") String id);

    //优惠券列表
    @GET("members/coupon")
    Observable<Result<List<CouponBean>>> getCoupon(@Query("status")int status,@Query("page_no")int page_no,@Query("page_size") int page_size);
    // 优惠券
    @GET("promotions/coupons/goods-use")
    Observable<Result> getPromotionCoupons(@Query("goods_id") String id);

        //可领取的优惠券
        @GET("promotions/coupons/all")
    Observable<AllCouponBean> getAllCoupons(@QueryMap Map<String, String> body);

    //会员地址列表
    @GET("members/addresses")
    Observable<List<MyAddressBean>> getMemberAddress();

    //创建会员地址
    @POST("members/address")
    Observable<AddAddressBean> addMemberAddress(@QueryMap Map<String, String> body);

    //获取我的提问列表
    @GET("members/asks")
    Observable<AskListBean> getMemberAskList(@Query("page_no")int page_no, @Query("page_size")int page_size);

    //获取当前用户发表商品问答列表
    @GET("members/asks/reply/list/member")
    Observable<Result> getMemberAskReply(@Query("reply_status")String reply_status, @Query("page_no")int page_no, @Query("page_size")int page_size);

    //根据商品ID获取问答列表
    @GET("members/asks/goods/{goods_id}")
    Observable<Result> getAskById(@Path("goods_id")String goods_id);

    //提问后的返回
    @POST("members/asks")
    Observable<AskCallBackBean> askPostBack(@QueryMap Map<String, String> body);

    //根据问答ID获取回复列表
    @GET("members/asks/reply/list/{ask_id}")
    Observable<Result> getAskReplyListById(@Path("ask_id")String ask_id);

    //获取问答详情
    @GET("members/asks/detail/{ask_id}")
    Observable<AskDetailBean> getAskDetail(@Path("ask_id")String ask_id);

    //获取 交易参数
    @GET("trade/checkout-params")
    Observable<OrderDetailConfigBean> getOrderConfig();

    // 获取收货人电子小票
    @GET("members/receipt/address/detail")
    Observable<ReceiveAddressBean> getReceiptAddress();

    //保存会员小票
    @POST("members/receipt/address")
    Observable<ReceiveAddressBean> postReceiptAddress(@QueryMap Map<String, String> body);

    //设置交易参数收货地址id
    @POST("trade/checkout-params/address-id/{address_id}")
    Observable<Result> setAddressId(@Path("address_id")String address_id);

    //会员小票历史
    @GET("members/receipt/history")
    Observable<Result> getReceiptHistory(@QueryMap Map<String, String> body);

    //购物车选择配送时间
    @POST("trade/checkout-params/receive-time")
    Observable<Result> postReceiveTime(@Query("receive_time") String receive_time);

    //支付方式
    @POST("trade/checkout-params/payment-type")
    Observable<Result> postPaymentType(@Query("payment_type") String payment_type);

    //创建交易 立即购买
    @POST("trade/create")
    Observable<ShopCreateOrderResultBean> createOrder(@Query("client") String client, @Query("way") String way);

    //获取商品拼团信息
    @GET("pintuan/goods/skus")
    Observable<List<PintuanBean>> getPinTuanGoods(@QueryMap Map<String, String> body);


    ///////////==========</交易>================

    ///////////==========<购物车>================
    //获取购物车列表
    @GET("trade/carts/all")
    Observable<CartsListBean> getCartsList(@Query("way") String way);

    //获取购物车选中的产品
    @GET("trade/carts/checked")
    Observable<ShopConfirmOrderDetailBean> getCartDetail(@Query("way") String way);

    //删除购物车产品
    @DELETE("trade/carts/{sku_ids}/sku")
    Observable<Result> deleSelectGoods(@Path("sku_ids") String sku_ids);

    //选择购物车商品
    @POST("trade/carts/sku/{sku_id}")
    Observable<Result> selectCart(@Path("sku_id") String sku_id, @QueryMap Map<String, String> body);

    //选择店铺
    @POST("trade/carts/seller/{seller_id}")
    Observable<Result> selectStore(@Path("seller_id") String sellerId, @Query("checked") int checked);

    //全选
    @POST("trade/carts/checked")
    Observable<Result> selectAllCarts(@Query("checked") int checked);

    //立即购买
    @POST("trade/carts/buy")
    Observable<Result> buyNow(@QueryMap Map<String, String> body);

    //添加购物车
    @POST("trade/carts")
    Observable<AddCartBackBean> addCarts(@QueryMap Map<String, String> body);

    //=============退货相关=========================
    //退货申请信息
    @GET("after-sales/apply/{order_sn}/{sku_id}")
    Observable<AfterSalesApplyBean> getAfterSalesApply(@Path("order_sn") String orderSn, @Path("sku_id") String skuId);

    //申请退货
    @POST("after-sales/apply/return/goods")
    Observable<AfterSalesApplyComfirBean> postAfterSalesReturn(@QueryMap Map<String, String> body);

    //申请换货
    @POST("after-sales/apply/change/goods")
    Observable<AfterSalesApplyComfirBean> postAfterSalesChange(@QueryMap Map<String, String> body);

    //申请补货
    @POST("after-sales/apply/replace/goods")
    Observable<AfterSalesApplyComfirBean> postAfterSalesReplace(@QueryMap Map<String, String> body);

    //获取售后记录列表
    @GET("after-sales")
    Observable<AfterSalesRecodeBean> getAfterSalesRecode(@Query("page_no") int page_no, @Query("page_size") int page_size);

    //获取售后记录详情
    @GET("after-sales/detail/{service_sn}")
    Observable<AfterSalesDetailBean> getAfterSalesDetail(@Path("service_sn") String serviceSn);

    //查询售后日志
    @GET("after-sales/log/{service_sn}")
    Observable<List<AfterSalesDetailBean.LogsDTO>> getAfterSaleLog(@Path("service_sn") String serviceSn);

    //获取收货地址
    @GET("members/address/{id}")
    Observable<ShopAddressBean> getAddressById(@Path("id") String id);

    //通过createOrder创建的trade_sn跳转到支付页面
    @GET("trade/orders/cashier")
    Observable<ShopCashierBean> getCashierByTradeSn(@QueryMap Map<String, String> body);

    //订单相关接口=============================================================================
    //获取订单支付方式
    @GET("payment/WAP")
    Observable<List<PaymentType>> getPayment();

    //去支付
    @GET("order/pay/{trade_type}/{sn}")
    Observable<ShopToPayRebackBean> shopToPay(@Path("trade_type")String trade_type, @Path("sn") String sn, @QueryMap Map<String, String> body);

    //获取订单列表
    @GET("trade/orders")
    Observable<ShopOrderListBean> getOrderList(@QueryMap Map<String, String> body);

    //获取订单详情
    @GET("trade/orders/{order_sn}")
    Observable<ShopOrderDetailBean> getOrderDetail(@Path("order_sn") String orderSn);

    //获取订单倒计时
    @GET("trade/orders/{order_sn}/cancel-left-time")
    Observable<String> getCountDownTime(@Path("order_sn") String order_sn, @Query("trade_type") String trade_type);

    //取消订单
    @POST("/trade/orders/{order_sn}/cancel")
    Observable<Result> cancelOrder(@Path("order_sn") String order_sn, @Query("reason") String reason);

    //确认收货
    @POST("trade/orders/{order_sn}/rog")
    Observable<Result> confirmReceipt(@Path("order_sn") String order_sn);

    //获取物流信息
    @GET("express")
    Observable<ShopShipInfoBean> getShipInfo(@Query("id") String id, @Query("num") String num);

    //==============评价接口==================================================
    //添加评论
    @POST("members/comments")
    Observable<Result> postEvaluation(@Body RequestBody body);

    //追加评论
    @POST("members/comments/additional")
    Observable<List<AddGoodEvaluationBean>> postAdditional(@Body RequestBody body);

    //查询评论详情
    @GET("members/comments/detail")
    Observable<List<AddGoodEvaluationBean>> getEvaluationDetail(@QueryMap  Map<String,String> body);

    //查询评论列表
    @GET("members/comments/list")
    Observable<EvaluationCommentListBean> getCommentsList(@QueryMap  Map<String,String> body);

    //查询评论详情
    @GET("members/comments/{comment_id}")
    Observable<AddGoodEvaluationBean> getCommentDetail(@Path("comment_id") String commentId);


    //上传图片
    @Multipart
    @POST("uploaders")
    Observable<SearchHistoryBean> uploadersImg(@Part MultipartBody.Part file);

    //删除消息
    @DELETE("members/member-nocice-logs/{ids}")
    Observable<Result> delectMsg(@Path("ids") String ids);

    //我的消息
    @GET("members/member-nocice-logs")
    Observable<ShopStationNewsBean> getStationNews(@QueryMap Map<String, String> body);

    //获取未读消息数量
    @GET("members/member-nocice-logs/number")
    Observable<ShopUnReadMsgNumBean> getUnReadMsgNumber();

    //标记消息已读
    @PUT("members/member-nocice-logs/{ids}/read")
    Observable<Result> readAllMsg(@Path("ids") String ids);

}
