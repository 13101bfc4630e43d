/*
 * Drives the checkout screen. It loads the normal or group-buy cart, sets the address, payment
 * type, delivery time, coupon and invoice, and submits either a normal or a group-buy order. Every
 * method creates an authenticated ShopApi, passes the call to Request, and forwards results to
 * ShopConfirmOrderDetailActivity. Some calls chain. setReceipt, on code 200, starts
 * addMemberReceipt. postCoupon reloads the cart through getCartDetail with the same way value.
 * setAddressId, on code 200, asks the view to requestAddressAndTime. The two order-creating
 * methods call hideProgress on both paths, so the caller's progress indicator is cleared whether
 * the order succeeds or fails.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopConfirmOrderDetailActivity;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MemberReceiptBean;
import com.sytavo.hainanexpo.bean.OrderDetailConfigBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopAddressBean;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopCreateOrderResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound to ShopConfirmOrderDetailActivity; every result and error goes back through getV().
 */
public class ShopConfirmOrderDetailActivityP extends BasePresenter<ShopConfirmOrderDetailActivity> {

    /**
     * 获取我的成员发票
     */
    public void getMemberReceipt(String keyword) {
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // The list reaches onMemberReceiptLoaded as received, with no null or empty check here,
        // and a failure is forwarded to onError.
        Request(shopApi.getReceiptList(keyword), new RequestCallback<List<MemberReceiptBean>>() {
            @Override
            public void onSuccess(List<MemberReceiptBean> memberReceiptBeans) {
                getV().onMemberReceiptLoaded(memberReceiptBeans);
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);

            }
        });
    }

    /**
     * 创建发票
     */
    public void addMemberReceipt(MemberReceiptBean memberReceiptBean){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // Only these five bean fields are sent, under the server's key names; setReceipt builds an
        // identical map from the same getters.
        Map<String,String> map=new HashMap<>();
        map.put("receipt_type",memberReceiptBean.getReceipt_type());
        map.put("receipt_title",memberReceiptBean.getReceipt_title());
        map.put("tax_no",memberReceiptBean.getTax_no());
        map.put("member_mobile",memberReceiptBean.getMember_mobile());
        map.put("member_email",memberReceiptBean.getMember_email());
        Request(shopApi.saveReceipt(map), new RequestCallback<MemberReceiptBean>() {
            @Override
            public void onSuccess(MemberReceiptBean bean) {
                // The toast is shown for any successful reply; the returned bean is not read.
                getV().showToast("设置成功");
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 校验发票
     */
    public void checkReceipt(String inv_id){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
          // The reply is typed as SearchHistoryBean and passed unchanged to setReceiptInfo; a
          // failure reports nothing.
          Request(shopApi.checkShopReceipt(inv_id),new RequestCallback<SearchHistoryBean>() {
              @Override
              public void onSuccess(SearchHistoryBean searchHistoryBean) {
                  getV().setReceiptInfo(searchHistoryBean);
              }

              @Override
              public void onFailed(Throwable e) {

              }
          });
    }

    /**
     * 设置发票
     */
    public void setReceipt(MemberReceiptBean memberReceiptBean){

        ShopApi shopApi = RetrofitManager.getInstance().
                createAuthRetrofit("https://buyer-api-mall.shop.example/").
                create(ShopApi.class);
        // Same five-key map as addMemberReceipt, but sent to saveReceiptInfo first.
        Map<String,String> map=new HashMap<>();
        map.put("receipt_type",memberReceiptBean.getReceipt_type());
        map.put("receipt_title",memberReceiptBean.getReceipt_title());
        map.put("tax_no",memberReceiptBean.getTax_no());
        map.put("member_mobile",memberReceiptBean.getMember_mobile());
        map.put("member_email",memberReceiptBean.getMember_email());
        // Two requests run in sequence, saveReceiptInfo here and then saveReceipt inside
        // addMemberReceipt. The second is only sent after a 200 from the first.
        Request(shopApi.saveReceiptInfo(map),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only code 200 continues; other codes show the server message. addMemberReceipt
                // shows the same toast again when its own request succeeds.
                if(result.getCode()==200){
                    addMemberReceipt(memberReceiptBean);
                    // addMemberReceipt only starts its request, so this toast appears before that
                    // second request has finished.
                    getV().showToast("设置成功");
                }else{
                    getV().showToast(result.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 删除发票
     */
    public void deletReceipt(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.deleteReceiptInfo(),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
              // A 200 reply shows nothing; only other codes produce a toast with the server
              // message.
              if(result.getCode()!=200){
                  getV().showToast(result.getMessage());
              }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 根据id读取地址
     */
    public void getAddressById(String id){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getShopAddress(id),new RequestCallback<ShopAddressBean>() {
            @Override
            public void onSuccess(ShopAddressBean shopAddressBean) {
                // The address is passed without a null check, unlike the cart and order replies in
                // this class; failures are not reported.
                getV().showAddress(shopAddressBean);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }


    /**
     * 获取购物车数据
     */
    public void getCartDetail(String way){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // way is forwarded unchanged, and postCoupon calls back into this method with its own way
        // value to refresh the totals.
        Request(shopApi.getCheckedCartOrder(way),new RequestCallback<ShopConfirmOrderDetailBean>() {
            @Override
            public void onSuccess(ShopConfirmOrderDetailBean shopConfirmOrderDetailBean) {
                // A null body updates nothing and raises no error, so the view keeps its previous
                // detail.
                if(shopConfirmOrderDetailBean!=null){
                    getV().showOrderDetail(shopConfirmOrderDetailBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 创建商品订单
     */
    public void createOrder(String way,String coupon){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // Differs from createPTTrade only in the endpoint; both report through onOrderCreated.
        Request(shopApi.createOrder(way,coupon), new RequestCallback<ShopCreateOrderResultBean>() {
            @Override
            public void onSuccess(ShopCreateOrderResultBean shopCreateOrderResultBean) {
                if(shopCreateOrderResultBean!=null){
                    getV().onOrderCreated(shopCreateOrderResultBean);
                }
                // Runs even when the body is null, so progress clears whether or not
                // onOrderCreated was called.
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                // The error is handed over before progress is hidden, the same order as
                // createPTTrade.
                getV().hideProgress();
            }
        });
    }

    /**
     * 创建拼团订单
     */
    public void createPTTrade(String way,String coupon){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // Same flow as createOrder, using createPintuanOrder for group-buy orders.
        Request(shopApi.createPintuanOrder(way,coupon), new RequestCallback<ShopCreateOrderResultBean>() {
            @Override
            public void onSuccess(ShopCreateOrderResultBean shopCreateOrderResultBean) {
                if(shopCreateOrderResultBean!=null){
                    getV().onOrderCreated(shopCreateOrderResultBean);
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }

    /**
     * 设置地址
     */
    public void setAddressId(String addressId){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.setCheckoutAddress(addressId),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {

                // A non-200 code gives no message and no refresh; only 200 triggers the follow-up.
                if(result.getCode()==200){
                    // The view is asked to reload address and time only after the server accepts
                    // the new address.
                    getV().requestAddressAndTime();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 拼团购物车
     */
    public void getPintuanCartSKU(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // The group-buy cart feeds the same showOrderDetail as getCartDetail, so the view renders
        // both through one path.
        Request(shopApi.getPintuanCart(),new RequestCallback<ShopConfirmOrderDetailBean>() {
            @Override
            public void onSuccess(ShopConfirmOrderDetailBean shopConfirmOrderDetailBean) {
               if(shopConfirmOrderDetailBean!=null){
                   getV().showOrderDetail(shopConfirmOrderDetailBean);
               }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 设置支付方式
     */
    public void postPaymentType(String payment_type){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // Only a failed request calls back into the view.
        Request(shopApi.setPaymentType(payment_type),new RequestCallback<Result>() {
            // A successful reply is ignored, so the view is never told that the payment type was
            // accepted.
            @Override
            public void onSuccess(Result result) {

            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 设置配送时间
     */
    public void postReceiveTime(String receiveTime){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // As with postPaymentType, only a failed request reaches the view.
        Request(shopApi.setReceiveTime(receiveTime),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {

            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * 设置优惠券
     */
    public void postCoupon(String seller_id,String coupon_id,String way){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.useCoupon(seller_id,coupon_id,way),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The cart is reloaded with the same way value whatever code the Result carries,
                // and the new detail arrives through showOrderDetail.
                getCartDetail(way);
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * Loads the checkout configuration and passes a non-null result to onOrderConfigLoaded; a null
     * body or a failure leaves the view unchanged.
     */
    public void getOrderConfig(){

        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getCheckoutConfig(),new RequestCallback<OrderDetailConfigBean>() {
            @Override
            public void onSuccess(OrderDetailConfigBean orderDetailConfigBeans) {
                if(orderDetailConfigBeans!=null){
                    getV().onOrderConfigLoaded(orderDetailConfigBeans);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }





}
