/*
 * Declares the HTTP endpoints a shopping client uses for login and token refresh, the home page,
 * cart and checkout, orders and payment, addresses, favorites, comments, invoices, points,
 * coupons, after-sales, group buying, distribution billing and withdrawal, and app updates.
 * Retrofit turns each method into a Call that sends nothing until it is executed or enqueued. Each
 * method's annotations set the HTTP verb and the path, which is resolved against the configured
 * base URL. They also decide whether each argument becomes a path segment, a query parameter, a
 * body or a multipart part. The converter configured on the Retrofit instance turns each response
 * into the declared bean type. The interface keeps no state and imposes no call order.
 */
package api;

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
import com.sytavo.hainanexpo.bean.AskReplyBean;
import com.sytavo.hainanexpo.bean.BankParamsBean;
import com.sytavo.hainanexpo.bean.BillHistoryBean;
import com.sytavo.hainanexpo.bean.BillMemberBean;
import com.sytavo.hainanexpo.bean.BillSellbackOrderBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.bean.CouponBean;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.DistributionVO;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.bean.GroupBuyBean;
import com.sytavo.hainanexpo.bean.HelpCenterBean;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.MemberPointsBean;
import com.sytavo.hainanexpo.bean.MemberReceiptBean;
import com.sytavo.hainanexpo.bean.MemberZpzzBean;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.bean.MyInvoiceListBean;
import com.sytavo.hainanexpo.bean.OrderDetailConfigBean;
import com.sytavo.hainanexpo.bean.PTDetailBean;
import com.sytavo.hainanexpo.bean.PaymentType;
import com.sytavo.hainanexpo.bean.PinTuanSkuBean;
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
import com.sytavo.hainanexpo.bean.UpdateBean;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ShopApi {
   // 登录
   @POST("passport/login/smscode")
   Call<Result> loginBySmsCode(@QueryMap Map<String, String> query);
   
   // 刷新token
   @POST("passport/token")
   Call<Result> refreshToken(@Query("refresh_token") String refreshToken);
   
   // 首页数据
   @GET("pages/MOBILE/index")
   Call<ShopHomeData> getHomePage();
   
   /**
    * The trailing number segment selects a count on the notice-log resource that getNoticeLogs
    * lists and that deleteNoticeLogs and markNoticeRead act on.
    */
   @GET("members/member-nocice-logs/number")
   Call<ShopUnReadMsgNumBean> getUnreadNoticeCount();   //未读消息数
   
   /**
    * Takes no arguments, and the per-status counts come back together in one
    * ShopOrderStatusNumBean.
    */
   @GET("trade/orders/status-num")
   Call<ShopOrderStatusNumBean> getOrderStatusNum();   //订单各状态数量
   
   /**
    * Reads the members/zpzz resource that updateZpzz, createZpzz and deleteZpzz write.
    */
   @GET("members/zpzz/detail")
   Call<MemberZpzzBean> getZpzzDetail();   //正品追踪详情
   
   /**
    * The way value is sent as given and dropped when null; getCheckedCartOrder, createOrder,
    * createPintuanOrder and useCoupon take the same parameter.
    */
   @GET("trade/carts/all")
   Call<CartsListBean> getAllCarts(@Query("way") String way);   //购物车列表数据
   
   /**
    * Shares its path with updateCartChecked but uses GET, so it reads the checked items rather
    * than changing their state.
    */
   @GET("trade/carts/checked")
   Call<ShopConfirmOrderDetailBean> getCheckedCartOrder(@Query("way") String way);   //所有商品支付相关数据
   
   /**
    * A POST carrying only query parameters, so Retrofit sends an empty request body;
    * createPintuanOrder posts the same client and way pair to pintuan/trade instead.
    */
   @POST("trade/create")
   Call<ShopCreateOrderResultBean> createOrder(@Query("client") String client, @Query("way") String way);   //提交订单
   
   /**
    * Both path values are URL-encoded before substitution, so an sn containing a slash stays a
    * single segment; the map supplies every remaining query parameter.
    */
   @GET("order/pay/{trade_type}/{sn}")
   Call<ShopToPayRebackBean> getPayResult(@Path("trade_type") String trade_type,
                                          @Path("sn") String sn,
                                          @QueryMap Map<String, String> query);   //支付返回结果
   
   /**
    * Reads back the checkout parameters that the setters posting under trade/checkout-params
    * write, such as address, receive time, payment type and receipt.
    */
   @GET("trade/checkout-params")
   Call<OrderDetailConfigBean> getCheckoutConfig();   //订单页面配置
   
   /**
    * getShopAddress requests this same URL but converts the body into ShopAddressBean; the two
    * declarations are independent, so a path change has to be made in both.
    */
   @GET("members/address/{id}")
   Call<MyAddressBean> getAddress(@Path("id") String id);   //地址详情
   
   /**
    * The body is converted straight into a list rather than into a wrapper bean.
    */
   @GET("members/addresses")
   Call<List<MyAddressBean>> getAddressList();   //全部地址列表
   
   /**
    * getMemberStatistics also returns ShopMenberBean although it reads a different resource.
    */
   @GET("members")
   Call<ShopMenberBean> getMemberInfo();   //会员数据
   
   @GET("members/statistics")
   Call<ShopMenberBean> getMemberStatistics();   //会员统计数据
   
   //设置结算地址
   @POST("trade/checkout-params/address-id/{address_id}")
   Call<Result> setCheckoutAddress(@Path("address_id") String addressId);
   
   /**
    * The order number goes only in the path; the POST itself has no body.
    */
   @POST("trade/orders/{order_sn}/rog")
   Call<Result> confirmOrderReceipt(@Path("order_sn") String orderSn);   //确认收货
   
   //区域
   @GET("regions/{id}/children")
   Call<List<CityConfigBean>> getRegionChildren(@Path("id") String parentId);   //下级地区
   
   //添加地址
   @POST("members/address")
   Call<AddAddressBean> addAddress(@QueryMap Map<String, String> query);
   
   //更新地址
   @PUT("members/address/{id}")
   Call<AddAddressBean> updateAddress(@Path("id") String id, @QueryMap Map<String, String> query);   //修改地址
   
   /**
    * receive_time is dropped from the URL when the argument is null.
    */
   @POST("trade/checkout-params/receive-time")
   Call<Result> setReceiveTime(@Query("receive_time") String time);   //设置收货时间
   
   /**
    * The goods id goes in the path and is URL-encoded there.
    */
   @GET("goods/{goods_id}")
   Call<GoodsDetailBean> getGoodsDetail(@Path("goods_id") String goodsId);   //商品详情
   
   @GET("goods/{goodsId}/skus")
   Call<List<GoodsSkuBean>> getGoodsSkus(@Path("goodsId") String goodsId);   //商品SKU
   
   /**
    * Several SKU ids travel in one URL-encoded path segment, and the caller builds the joined
    * string.
    */
   @DELETE("trade/carts/{sku_ids}/sku")
   Call<Result> removeCartSku(@Path("sku_ids") String skuIds);   //删除购物车商品,可批量删除
   
   /**
    * Every cart field comes from the map, so the map's keys must match what the server reads.
    */
   @POST("trade/carts")
   Call<AddCartBackBean> addToCart(@QueryMap Map<String, String> query);   //加入购物车
   
   /**
    * Addresses a single SKU by path, and the map adds any further fields.
    */
   @POST("trade/carts/sku/{sku_id}")
   Call<Result> addCartSku(@Path("sku_id") String skuId, @QueryMap Map<String, String> query);
   
   /**
    * checked is a primitive int and is always sent; this call applies it to the whole cart, while
    * updateSellerChecked limits it to one seller.
    */
   @POST("trade/carts/checked")
   Call<Result> updateCartChecked(@Query("checked") int checked);   //设置购物清单商品选中状态
   
   /**
    * seller_id selects the store in the path, and checked is sent the same way as in
    * updateCartChecked.
    */
   @POST("trade/carts/seller/{seller_id}")
   Call<Result> updateSellerChecked(@Path("seller_id") String sellerId, @Query("checked") int checked);   //设置店铺商品选中状态
   
   /**
    * All purchase fields come from the map; nothing is placed in the path or the body.
    */
   @POST("trade/carts/buy")
   Call<Result> buyCartItems(@QueryMap Map<String, String> query);   //购买
   
   /**
    * Filters and paging all come from the map, so an empty map sends the search with no query
    * parameters.
    */
   @GET("goods/search")
   Call<ShopGoodsListBean> searchGoods(@QueryMap Map<String, String> query);   //商品搜索
   
   /**
    * The keyword list reuses the nested ShopClassifyBean.ChildrenDTO type as its element.
    */
   @GET("pages/hot-keywords")
   Call<List<ShopClassifyBean.ChildrenDTO>> getHotKeywords(@Query("num") int num);   //热门搜索词
   
   /**
    * A null keyword is omitted from the URL rather than sent empty.
    */
   @GET("goods/search/words")
   Call<List<SearchHistoryBean>> getSearchWords(@Query("keyword") String keyword);   //搜索词
   
   /**
    * The ask fields come from the map and are sent as query parameters on a POST with no body.
    */
   @POST("members/asks")
   Call<AskCallBackBean> submitAsk(@QueryMap Map<String, String> query);   //提交咨询
   
   /**
    * Unlike getMemberAskReplies, the reply list arrives inside a typed Result, so callers get
    * AskReplyBean elements directly.
    */
   @GET("members/asks/reply/list/{ask_id}")
   Call<Result<List<AskReplyBean>>> getAskReplies(@Path("ask_id") String askId,
                                 @Query("page_no") int page,
                                 @Query("page_size") int size);   //咨询回复
   
   /**
    * category_type is passed through unchanged, and a null value drops it from the URL.
    */
   @GET("pages/article-categories")
   Call<HelpCenterBean> getHelpCategories(@Query("category_type") String categoryType);
   
   /**
    * Paging and filters for the notice list come entirely from the map.
    */
   @GET("members/member-nocice-logs")
   Call<ShopStationNewsBean> getNoticeLogs(@QueryMap Map<String, String> query);   //消息通知
   
   /**
    * Several ids share one path segment, the same shape as removeCartSku.
    */
   @DELETE("members/member-nocice-logs/{ids}")
   Call<Result> deleteNoticeLogs(@Path("ids") String ids);   //删除消息,可批量删除
   
   /**
    * A PUT with no body; the ids in the path select the notices to mark.
    */
   @PUT("members/member-nocice-logs/{ids}/read")
   Call<Result> markNoticeRead(@Path("ids") String ids);   //设置消息为已读，可批量设置
   
   /**
    * Takes no parameters.
    */
   @GET("goods/search/recommend")
   Call<ShopRecommendBean> getRecommendGoods();   //推荐商品
   
   /**
    * member_id is left out when the argument is null.
    */
   @GET("distribution/bill/member")
   Call<BillMemberBean> getBillMember(@Query("member_id") String memberId);   //会员账单
   
   /**
    * getBillOrderList and getBillHistory take the same four parameters in the same order;
    * page_size comes before page_no here, the reverse of getAskReplies.
    */
   @GET("distribution/bill/sellback-order-list")
   Call<BillSellbackOrderBean> getSellbackOrderList(@Query("page_size") int pageSize,
                                    @Query("page_no") int pageNo,
                                    @Query("bill_id") String billId,
                                    @Query("member_id") String memberId);   //会员账单-退货
   
   /**
    * Differs from getSellbackOrderList only in path and shares its response bean.
    */
   @GET("distribution/bill/order-list")
   Call<BillSellbackOrderBean> getBillOrderList(@Query("page_size") int pageSize,
                                @Query("page_no") int pageNo,
                                @Query("bill_id") String billId,
                                @Query("member_id") String memberId);   //会员账单-订单
   
   /**
    * The amount is a String, so the caller formats it; checkWithdrawRebate and getWithdrawParams
    * are the matching reads.
    */
   @POST("distribution/withdraw/apply-withdraw")
   Call<Result> applyWithdraw(@Query("apply_money") String applyMoney,
                              @Query("remark") String remark);   //申请提现
   
   /**
    * Shares its path with updateWithdrawParams and reads it with GET.
    */
   @GET("distribution/withdraw/params")
   Call<BankParamsBean> getWithdrawParams();   //提现参数
   
   /**
    * Both paging values are primitives and always sent.
    */
   @GET("distribution/withdraw/apply-history")
   Call<WithdrawHistoryBean> getWithdrawHistory(@Query("page_size") int pageSize,
                                                @Query("page_no") int pageNo);   //提现历史
   
   
   /**
    * The four bank fields go as query parameters on a PUT with no body; a null field is left out
    * of the URL rather than sent empty.
    */
   @PUT("distribution/withdraw/params")
   Call<Result> updateWithdrawParams(@Query("member_name") String memberName,
                                     @Query("bank_name") String bankName,
                                     @Query("opening_num") String openingNum,
                                     @Query("bank_card") String bankCard);   //修改提现参数
   
   /**
    * Same parameter order as getSellbackOrderList.
    */
   @GET("distribution/bill/history")
   Call<BillHistoryBean> getBillHistory(@Query("page_size") int pageSize,
                             @Query("page_no") int pageNo,
                             @Query("bill_id") String billId,
                             @Query("member_id") String memberId);   //历史账单
   
   
   /**
    * The answer comes back inside a raw Result and must be read from it.
    */
   @GET("distribution/withdraw/can-rebate")
   Call<Result> checkWithdrawRebate();   //是否可以提现
   
   
   /**
    * Returns the list directly, without paging parameters.
    */
   @GET("distribution/lower-list")
   Call<List<DistributionVO>> getLowerDistributors();   //下级分销列表
   
   /**
    * Records a view through a GET whose parameters all come from the map.
    */
   @GET("view")
   Call<Result> recordView(@QueryMap Map<String, String> query);   //商品浏览记录
   
   //商品收藏
   @POST("members/collection/goods")
   Call<Result> addGoodsCollection(@Query("goods_id") String goodsId);   //添加收藏商品
   
   /**
    * Removes by path segment, while addGoodsCollection sends goods_id as a query parameter.
    */
   @DELETE("members/collection/goods/{good_id}")
   Call<Result> removeGoodsCollection(@Path("good_id") String goodId);   //移除收藏商品
   
   /**
    * The collected state comes back inside a raw Result.
    */
   @GET("members/collection/goods/{good_id}")
   Call<Result> checkGoodsCollected(@Path("good_id") String goodId);   //判断商品是否收藏
   
   /**
    * page_no comes before page_size, as in getShopCollections.
    */
   @GET("members/collection/goods")
   Call<ShopGoodsCollectBean> getGoodsCollections(@Query("page_no") int pageNo, @Query("page_size") int pageSize);   //获取商品收藏列表
   
   //店铺收藏
   @POST("members/collection/shop")
   Call<Result> addShopCollection(@Query("shop_id") String shopId);   //添加店铺收藏
   
   /**
    * The shop id is sent twice, as a path segment and as a shop_id query parameter, from two
    * independent arguments.
    */
   @DELETE("members/collection/shop/{shop_id}")
   Call<Result> removeShopCollection(@Path("shop_id") String shopId, @Query("shop_id") String id);   //移除店铺收藏
   
   /**
    * The path uses the singular shop, while the list below uses shops.
    */
   @GET("members/collection/shop/{id}")
   Call<Result> checkShopCollected(@Path("id") String shopId);   //判断店铺是否收藏
   
   /**
    * The paging order matches getGoodsCollections.
    */
   @GET("members/collection/shops")
   Call<ShopStoreCollectBean> getShopCollections(@Query("page_no") int pageNo, @Query("page_size") int pageSize);   //获取店铺收藏列表
   
   
   //评论
   @POST("members/comments")
   Call<Result> addComment(@Body RequestBody file);   //添加评论
   
   /**
    * The body is sent as given, because a RequestBody bypasses the converter; the response is a
    * list of comment beans.
    */
   @POST("members/comments/additional")
   Call<List<AddGoodEvaluationBean>> addAdditionalComment(@Body RequestBody body);   //追加评论
   
   
   /**
    * The goods id goes in the path, and the paging values go in the query.
    */
   @GET("members/comments/goods/{good_id}")
   Call<GoodsGradeBean> getGoodsComments(@Path("good_id") String goodId,
                         @Query("page_no") int pageNo,
                         @Query("page_size") int pageSize);   //获取商品评论
   
   /**
    * All list filters come from the map.
    */
   @GET("members/comments/list")
   Call<EvaluationCommentListBean> getCommentList(@QueryMap Map<String, String> query);   //评论列表
   
   /**
    * Returns a list, while getComment returns one bean by id.
    */
   @GET("members/comments/detail")
   Call<List<AddGoodEvaluationBean>> getCommentDetail(@QueryMap Map<String, String> query);   //评论详情
   
   /**
    * Fetches one comment by its path id.
    */
   @GET("members/comments/{comment_id}")
   Call<AddGoodEvaluationBean> getComment(@Path("comment_id") String commentId);   //评论详情
   
   /**
    * Returns every promotion attached to the goods as a list.
    */
   @GET("promotions/{goods_id}")
   Call<List<GoodsPromotionBean>> getGoodsPromotions(@Path("goods_id") String goodsId);   //商品促销活动
   
   /**
    * All four selectors are query parameters, and any null one is omitted.
    */
   @POST("trade/promotion")
   Call<Result> setPromotion(@Query("seller_id") String sellerId,
                             @Query("sku_id") String skuId,
                             @Query("promotion_id") String promotionId,
                             @Query("promotion_type") String promotionType);   //选择促销活动
   
   /**
    * Only sku_id is sent, so the cancellation is keyed by SKU alone.
    */
   @DELETE("trade/promotion")
   Call<Result> deletePromotion(@Query("sku_id") String skuId);   //取消促销活动
   
   //发票相关
   
   @Multipart
   @POST("uploaders")
   Call<SearchHistoryBean> uploadFile(@Part MultipartBody.Part part);   //上传文件
   
   
   /**
    * The receipt type selects the list through the path.
    */
   @GET("members/receipt/{type}")
   Call<List<MemberReceiptBean>> getReceiptList(@Path("type") String type);   //发票列表
   
   /**
    * The receipt fields come from the map, and the saved receipt is returned.
    */
   @POST("members/receipt")
   Call<MemberReceiptBean> saveReceipt(@QueryMap Map<String, String> query);   //添加发票
   
   /**
    * A DELETE with no parameters that clears the checkout receipt settings saveReceiptInfo writes.
    */
   @DELETE("trade/checkout-params/receipt")
   Call<Result> deleteReceiptInfo();   //删除发票信息
   
   /**
    * Writes to the same trade/checkout-params/receipt path that deleteReceiptInfo clears.
    */
   @POST("trade/checkout-params/receipt")
   Call<Result> saveReceiptInfo(@QueryMap Map<String, String> query);   //设置发票信息
   
   /**
    * Several shop ids share one path segment, and the result uses SearchHistoryBean, as uploadFile
    * does.
    */
   @GET("shops/{ids}/check/receipt")
   Call<SearchHistoryBean> checkShopReceipt(@Path("ids") String ids);   //检查店铺发票
   
   /**
    * Posts the invoice address fields from the map.
    */
   @POST("members/receipt/address")
   Call<ReceiveAddressBean> saveReceiveAddress(@QueryMap Map<String, String> query);   //添加开票地址
   
   /**
    * Takes no id, so the server decides which address to return.
    */
   @GET("members/receipt/address/detail")
   Call<ReceiveAddressBean> getReceiveAddressDetail();   //获取开票地址
   
   /**
    * Paging and filters for the invoice history come from the map.
    */
   @GET("members/receipt/history")
   Call<MyInvoiceListBean> getReceiptHistory(@QueryMap Map<String, String> query);   //获取开票历史
   
   
   
   //积分
   @GET("members/points/current")
   Call<DataBean> getCurrentPoints();   //查询当前积分
   
   /**
    * The query name is page here, not page_no as elsewhere.
    */
   @GET("members/points")
   Call<MemberPointsBean> getMemberPoints(@Query("page") int page);   //查询积分历史数据
   
   
   
   // 正品追踪
   @GET("express")
   Call<ShopShipInfoBean> getExpressInfo(@Query("id") String id, @Query("num") String num);   //物流信息
   
   /**
    * The id goes in the path and the fields in the map; createZpzz posts the same fields without
    * an id.
    */
   @PUT("members/zpzz/{id}")
   Call<MemberZpzzBean> updateZpzz(@Path("id") String id, @QueryMap Map<String, String> query);   //更新正品追踪信息
   
   /**
    * Returns the created record as MemberZpzzBean.
    */
   @POST("members/zpzz")
   Call<MemberZpzzBean> createZpzz(@QueryMap Map<String, String> query);   //创建正品追踪信息
   
   /**
    * Deletes by path id.
    */
   @DELETE("members/zpzz/{id}")
   Call<Result> deleteZpzz(@Path("id") String id);   //删除正品追踪信息
   
   /**
    * goods_id is a query parameter here, not a path segment.
    */
   @GET("promotions/coupons/goods-use")
   Call<List<GoodDetailCouponBean>> getGoodsCoupons(@Query("goods_id") String goodsId);   //可用优惠券
   
   /**
    * Coupon filters come entirely from the map.
    */
   @GET("promotions/coupons/all")
   Call<AllCouponBean> getAllCoupons(@QueryMap Map<String, String> query);   //优惠券
   
   /**
    * status, page_no and page_size are primitive ints, so all three are always sent.
    */
   @GET("members/coupon")
   Call<Result<List<CouponBean>>> getCoupons(
       @Query("status") int status,
       @Query("page_no") int pageNo,
       @Query("page_size") int pageSize);   //我的优惠券
   
   /**
    * Two path values select the seller and the member coupon, and way is appended as a query
    * parameter.
    */
   @POST("trade/promotion/{seller_id}/seller/{mc_id}/coupon")
   Call<Result> useCoupon(@Path("seller_id") String sellerId, @Path("mc_id") String mcId, @Query("way") String way);   //使用优惠券
   
   /**
    * The short link comes back inside a raw Result.
    */
   @POST("distribution/su/get-short-url")
   Call<Result> getShortUrl(@Query("goods_id") String goodsId);   //推广链接
   
   /**
    * The coupon id goes only in the path; the POST carries no body.
    */
   @POST("members/coupon/{coupon_id}/receive")
   Call<Result> receiveCoupon(@Path("coupon_id") String couponId);   //领取优惠券
   
   
   
   /**
    * The tag mark goes in the path, and paging comes from the map.
    */
   @GET("goods/tags/{mark}/goods")
   Call<List<ShopMainListItemBean>> getTagGoods(@Path("mark") String mark, @QueryMap Map<String, String> query);   //标签商品
   
   //售后
   @GET("after-sales/apply/{order_sn}/{sku_id}")
   Call<AfterSalesApplyBean> getAfterSalesApply(@Path("order_sn") String orderSn, @Path("sku_id") String skuId);   //售后申请
   
   /**
    * Returns only the log entries, typed as the nested AfterSalesDetailBean.LogsDTO;
    * getAfterSalesDetail returns the whole record.
    */
   @GET("after-sales/log/{service_sn}")
   Call<List<AfterSalesDetailBean.LogsDTO>> getAfterSalesLogs(@Path("service_sn") String serviceSn);   //售后流程
   
   /**
    * Looks the record up by service number in the path.
    */
   @GET("after-sales/detail/{service_sn}")
   Call<AfterSalesDetailBean> getAfterSalesDetail(@Path("service_sn") String serviceSn);   //售后详情
   
   /**
    * page_no comes before page_size.
    */
   @GET("after-sales")
   Call<AfterSalesRecodeBean> getAfterSalesRecords(@Query("page_no") int pageNo, @Query("page_size") int size);   //售后申请记录
   
   /**
    * applyGoodsReplace and applyGoodsReturn take the same map and response type and differ only in
    * path.
    */
   @POST("after-sales/apply/change/goods")
   Call<AfterSalesApplyComfirBean> applyGoodsChange(@QueryMap Map<String, String> map);   //商品换货申请
   
   /**
    * Same request shape as applyGoodsChange.
    */
   @POST("after-sales/apply/replace/goods")
   Call<AfterSalesApplyComfirBean> applyGoodsReplace(@QueryMap Map<String, String> map);   //商品补换货申请
   
   /**
    * Same request shape as applyGoodsChange.
    */
   @POST("after-sales/apply/return/goods")
   Call<AfterSalesApplyComfirBean> applyGoodsReturn(@QueryMap Map<String, String> map);   //商品退货申请
   
   
   
   /**
    * The ship time is a String, so the caller formats it; the courier fields are query parameters.
    */
   @POST("after-sales/apply/ship/{service_sn}")
   Call<Result> shipAfterSales(@Path("service_sn") String serviceSn,
                               @Query("courier_company_id") String courierCompanyId,
                               @Query("courier_number") String courierNumber,
                               @Query("ship_time") String shipTime);   //售后物流
   
   /**
    * Cancellation fields come entirely from the map.
    */
   @POST("after-sales/apply/cancel/order")
   Call<Result> cancelAfterSalesApply(@QueryMap Map<String, String> map);   //取消售后申请
   
   //拼团
   
   @GET("pintuan/orders/{order_sn}")
   Call<PTDetailBean> getPintuanOrderDetail(@Path("order_sn") String orderSn);   //拼团详情
   
   /**
    * Returns the same bean type as getCheckedCartOrder.
    */
   @GET("pintuan/cart")
   Call<ShopConfirmOrderDetailBean> getPintuanCart();   //拼团清单
   
   /**
    * The SKU fields come from the map rather than the path.
    */
   @POST("pintuan/cart/sku")
   Call<Result> addPintuanCartSku(@QueryMap Map<String, String> query);   //添加拼团商品
   
   /**
    * Takes the same parameters as createOrder but posts to pintuan/trade.
    */
   @POST("pintuan/trade")
   Call<ShopCreateOrderResultBean> createPintuanOrder(@Query("client") String client, @Query("way") String way);   //提交拼团订单
   
   //订单
   @GET("trade/orders")
   Call<ShopOrderListBean> getOrderList(@QueryMap Map<String, String> map);   //订单列表
   
   /**
    * 订单详情
    */
   @GET("trade/orders/{order_sn}")
   Call<ShopOrderDetailBean> getOrderDetail(@Path("order_sn") String orderSn);   //订单详情
   
   /**
    * 取消订单
    *
    * @param orderSn 订单号
    */
   @POST("/trade/orders/{order_sn}/cancel")
   Call<Result> cancelOrder(@Path("order_sn") String orderSn, @Query("reason") String reason);   //取消订单
   
   /**
    * 取消订单剩余时间
    *
    * @param orderSn 订单号
    */
   @GET("trade/orders/{order_sn}/cancel-left-time")
   Call<String> getCancelLeftTime(@Path("order_sn") String orderSn, @Query("trade_type") String tradeType);   //获取订单取消剩余时间
   
   
   
   //支付方式
   
   /**
    * 支付方式
    */
   @GET("payment/WAP")
   Call<List<PaymentType>> getPaymentTypes();   //获取支付方式
   
   /**
    * 设置支付方式
    */
   @POST("trade/checkout-params/payment-type")
   Call<Result> setPaymentType(@Query("payment_type") String paymentType);   //设置支付方式
   
   //登录
   
   @POST("passport/login/bySessionKey")
   Call<Result<ShopLoginBean>> loginBySessionKey(@QueryMap Map<String, String> map);   //SessionKey登录
   
   //商品
   @GET("members/history/list")
   Call<HistoryBean> getBrowseHistory(@Query("page_no") int page, @Query("page_size") int pageSize);   //浏览记录
   
   /**
    * Deletes the whole history, while deleteHistory removes one entry by id.
    */
   @DELETE("members/history")
   Call<Result> clearHistory();   //清除浏览记录
   
   /**
    * Removes a single entry by its path id.
    */
   @DELETE("members/history/{id}")
   Call<Result> deleteHistory(@Path("id") String id);
   
   /**
    * Returns the single DataDTO nested in ShopsListBean, the bean getShopList returns.
    */
   @GET("shops/{seller_id}")
   Call<ShopsListBean.DataDTO> getShopInfo(@Path("seller_id") String shopId);   //店铺信息
   
   //收银台
   @GET("trade/orders/cashier")
   Call<ShopCashierBean> getCashierInfo(@QueryMap Map<String, String> map);   //收银台信息
   
   //地址
   @GET("members/address/{id}")
   Call<ShopAddressBean> getShopAddress(@Path("id") String id);   //地址详情
   
   //商品
   @GET("goods/categories/0/children")
   Call<List<ClassificationBean>> getTopCategories();   //顶级分类
   
   //店铺
   @GET("shops/cats/{shop_id}")
   Call<List<ShopClassifyBean>> getShopCategories(@Path("shop_id") String shopId);   //店铺分类
   
   /**
    * Paging and filters come from the map.
    */
   @GET("shops/list")
   Call<ShopsListBean> getShopList(@QueryMap Map<String, String> map);   //店铺列表
   
   /**
    * getPintuanSkusByCategory requests the same path with fixed parameters; this one takes them
    * from a map.
    */
   @GET("pintuan/goods/skus")
   Call<List<PintuanBean>> getPintuanSkus(@QueryMap Map<String, String> map);   //拼团商品
   
   /**
    * Fetches one group-buy SKU by id.
    */
   @GET("pintuan/goods/skus/{sku_id}")
   Call<PinTuanSkuBean> getPintuanSku(@Path("sku_id") String skuId);   //拼团商品详情
   
   /**
    * category_id is dropped when null, while both paging ints are always sent.
    */
   @GET("pintuan/goods/skus")
   Call<List<PintuanBean>> getPintuanSkusByCategory(@Query("category_id") String catId,
                            @Query("page_no") int pageNo,
                            @Query("page_size") int pageSize);   //拼团商品
   
   //团购
   @GET("promotions/group-buy/goods")
   Call<GroupBuyBean> getGroupBuyGoods(@Query("cat_id") String catId, @Query("page_no") int pageNo);   //团购商品
   
   //咨询
   @GET("members/asks")
   Call<AskListBean> getAskList(@Query("page_no") int pageNo, @Query("page_size") int size);   //咨询列表
   
   /**
    * Returns a raw Result, so the replies are untyped, unlike getAskReplies.
    */
   @GET("members/asks/reply/list/member")
   Call<Result> getMemberAskReplies(@Query("reply_status") String replyStatus,
                                    @Query("page_no") int pageNo,
                                    @Query("page_size") int pageSize);   //会员咨询回复
   
   /**
    * Takes no paging parameters.
    */
   @GET("members/asks/goods/{goods_id}")
   Call<AskListBean> getGoodsAsks(@Path("goods_id") String goodsId);   //商品咨询
   
   /**
    * Looks the ask up by its id in the path.
    */
   @GET("members/asks/detail/{ask_id}")
   Call<AskDetailBean> getAskDetail(@Path("ask_id") String askId);   //咨询详情
   
   //拼团
   @GET("pintuan/goods/{goods_id}/skus")
   Call<Result> getPintuanGoodsSkus(@Path("goods_id") String goodsId, @Query("pintuan_id") String pintuanId);   //拼团商品规格
   
   
   /**
    * Takes no parameters, so the request sends no version information.
    */
   @GET("appVersion/new/info")
   Call<UpdateBean> getNewVersionInfo();   //更新app
   
   
}
