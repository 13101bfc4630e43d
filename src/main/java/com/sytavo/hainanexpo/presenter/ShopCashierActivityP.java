/*
 * Runs the mall cashier flow on the authenticated buyer host. It loads cashier info for an order
 * or trade number, the time left before cancellation, and the available payment types, then
 * requests payment data for the chosen plugin. The from argument of shopToPay picks which of three
 * view methods consumes the payment reply. The beans are used without any code check.
 * getCashierByTradeSn and getPayment only check for null, and getCountDownTime and shopToPay pass
 * their results on as received.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopCashierActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.PaymentType;
import com.sytavo.hainanexpo.bean.ShopCashierBean;
import com.sytavo.hainanexpo.bean.ShopToPayRebackBean;

import api.ShopApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 商城收银台
 */

public class ShopCashierActivityP extends BasePresenter<ShopCashierActivity> {

    /**
     *  @param sn 订单号或交易号
     * @param type    trade_sn,order_sn
     *   获取收银台信息
     */
    public void getCashierByTradeSn(String sn, String type) {
        // Only the exact types order_sn and trade_sn put sn into the map, under a key equal to the
        // type. Any other type sends an empty map, and a null type throws on equals.
        Map<String,String> params=new HashMap<>();
        String paramsName="order_sn";
        if (type.equals("order_sn")){
            paramsName="order_sn";
            params.put(paramsName, sn);
        }else if (type.equals("trade_sn")){
            paramsName="trade_sn";
            params.put(paramsName, sn);
        }
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class)
                .getCashierInfo(params), new RequestCallback<ShopCashierBean>() {
            // Failures are reported to the view.
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(ShopCashierBean shopCashierBean) {
                // A null bean skips showPayPrice, so the view keeps its previous price display.
                if (shopCashierBean!=null){
                    getV().showPayPrice(shopCashierBean);
                }
            }
        });

    }
    //id 为 收银台的 cashier_id
    public void getCountDownTime(String id,String type) {
        // The reply is a raw string that startCountDown receives unparsed. A failure starts no
        // countdown and tells the view nothing.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class).getCancelLeftTime(id,type), new RequestCallback<String>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(String s) {
                getV().startCountDown(s);
            }
        });
    }

    //获取支持的支付类型
    public void getPayment() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class).getPaymentTypes(), new RequestCallback<List<PaymentType>>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(List<PaymentType> paymentTypes) {
                // A null list skips setPaymentTypes. Failures are ignored, so the view keeps
                // whatever payment types it already showed.
                if (paymentTypes!=null){
                    getV().setPaymentTypes(paymentTypes);
                }
            }
        });
    }


    public void shopToPay(String id,String type,String plugin_id,int from) {
        // Every payment request is sent with client_type NATIVE and pay_mode normal, and only the
        // plugin id varies.
        Map<String, String> map=new HashMap<>();
        map.put("client_type", "NATIVE");
        map.put("pay_mode", "normal");
        map.put("payment_plugin_id", plugin_id);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class).getPayResult(id,type,map), new RequestCallback<ShopToPayRebackBean>() {
            @Override
            public void onFailed(Throwable e) {
               // This call reports failure to the view.
               getV().onError(e);
            }

            @Override
            public void onSuccess(ShopToPayRebackBean shopToPayRebackBean) {
                // from 1 hands the reply to payWithWeixin, 2 to startAliPayAsync and 3 to
                // onPayReback. Any other value drops the reply.
                if (from==1){
                    getV().payWithWeixin(shopToPayRebackBean);
                }else if (from==2){
                    getV().startAliPayAsync(shopToPayRebackBean);
                }else if (from==3){
                    getV().onPayReback(shopToPayRebackBean);

                }

            }
        });
    }
}
