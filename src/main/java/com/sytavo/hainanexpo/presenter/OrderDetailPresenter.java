/*
 * Drives the order-detail screen by sending one backend request per public method and reporting
 * the outcome to the OrderDetailActivity returned by getV(). Most methods read the stored session
 * key from SharePreferencesUtils with an empty-string default and put it in a parameter map with
 * the call's identifiers. Each map goes to an ApiService built per call from RetrofitManager, and
 * then to the inherited Request with an anonymous RequestCallback. Most callbacks treat a response
 * code of 1 as success and pass the payload to a view method; other codes show the server's
 * errorMsg as a toast. Since getV() also supplies the context for the preference reads, a view
 * must be attached before any method is called.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.OrderDetailActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.ImageResultData;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.bean.WXPayBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields of its own; every request creates a fresh ApiService, so no state carries over
 * from one call to the next.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> {
    public OrderDetailPresenter() {
    }

    /**
     * Loads the detail of one order. isPayAfterLoadDetail is never sent to the server; it is
     * handed back unchanged to bindOrderDetail together with the loaded data.
     */
    public void getPayingOrderList(String orderId, boolean isPayAfterLoadDetail) {
        Map<String, String> params = new HashMap<>();
        // The session key is read with an empty-string default, so the map always holds a
        // sessionKey entry even when none is stored.
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderId", orderId);
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).getOrderDetail(params),
                new RequestCallback<OrderDetialBean>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        // A transport failure only clears the progress indicator and shows no
                        // message.
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(OrderDetialBean bean) {
                        // Both checks must pass: a response with code 1 but null data falls to the
                        // else branch and shows errorMsg instead of binding.
                        if (bean.getCode()==1&&bean.getData()!=null) {
                            getV().bindOrderDetail(bean.getData(), isPayAfterLoadDetail);
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                        // Runs after either branch, so the indicator is cleared whatever the
                        // server answered.
                        getV().hideProgress();
                    }
                });
    }

    /**
     * Cancels a ticket order. Unlike the other order calls, it also sends the stored username, and
     * the id goes under the lowercase key ticketid.
     */
    public void cancelOrder(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("username", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "username", ""));
        params.put("ticketid", id);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).cancelTicketOrder(params),
                new RequestCallback<Result>() {

                    // Failure hides progress and shows the exception message.
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                        getV().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Result bean) {
                        if (bean.getCode() == 1) {
                            // Only code 1 notifies the view; any other code hides progress without
                            // showing a message.
                            getV().onOrderCancelled();
                        }
                        getV().hideProgress();
                    }
                });

    }

    /**
     * Requests the entrance QR image for a single order line identified by orderDetailId.
     */
    public void orderListgetEntranceQRCode(String orderDetailId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderDetailId", orderDetailId);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).getEntranceQrCode(params),
                new RequestCallback<Result<ImageResultData>>() {

                    @Override
                    public void onFailed(Throwable throwable) {

                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<ImageResultData> bean) {
                        // Success is decided by non-null data alone, not by the code, so any
                        // response that carries data has its getImgData value forwarded to
                        // onQrImageReceived.
                        if (bean.getData() != null) {
                            getV().onQrImageReceived(bean.getData().getImgData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }


    /**
     * Passes the session key directly as the call argument rather than in a map. On code 1 the
     * member data goes to bindUserInfo; failures and other codes change nothing on screen.
     */
    public void getUserInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class)
                        .getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")),
                new RequestCallback<MyUserInfoBean>() {

                    @Override
                    public void onFailed(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(MyUserInfoBean bean) {

                        if (bean.getCode()==(1)) {
                            getV().bindUserInfo(bean.getData());
                        }

                    }
                });
    }
    /**
     * Sends only the qrcode value, with no session key. On code 1 the UserBean goes to
     * onRouteCodeResult; other codes show errorMsg, and transport failures are ignored.
     */
    public void getRouteInfo(String qrcode) {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).getRouteInfo( qrcode),
                new RequestCallback<Result<UserBean>>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(Result<UserBean> bean) {

                        if (bean.getCode()==(1)) {
                            getV().onRouteCodeResult(bean.getData());
                        }else {
                            getV().showToast( bean.getErrorMsg());
                        }

                    }
                });
    }

    /**
     * Requests an SMS for mobile. On code 1 the view starts its verification countdown and the
     * data field, cast to String, is shown as the toast, so the server must return text there.
     */
    public void sendMsg(String mobile) {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).sendTravelSms(mobile),
                new RequestCallback<Result>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(Result bean) {

                        if (bean.getCode()==(1)) {
                            getV().startVerifyCountdown();
                            getV().showToast((String) bean.getData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Sends mobile and code to queryTravelRecord. On code 1 the UserBean goes to onVerifyResult;
     * otherwise errorMsg is shown. Transport failures produce no feedback.
     */
    public void getTraveResult(String mobile, String code) {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).queryTravelRecord( mobile,code),
                new RequestCallback<Result<UserBean>>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(Result<UserBean> bean) {

                        if (bean.getCode()==(1)) {
                            getV().onVerifyResult(bean.getData());
                        }else {
                            getV().showToast(bean.getErrorMsg());
                        }

                    }
                });
    }

    /**
     * Hands the whole config bean to bindAppConfig without checking any response code; a transport
     * failure leaves the view unchanged.
     */
    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).getAppConfig(),
                new RequestCallback<AppConfigBean>() {

                    @Override
                    public void onFailed(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(AppConfigBean bean) {
                        getV().bindAppConfig(bean);
                    }
                });
    }


    /**
     * The ids are sent unchanged as a single orderDetailIds value, so the caller must pass them
     * already in the form the server accepts.
     */
    public void refundOrder(String order_detail_ids) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderDetailIds", order_detail_ids);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).refundPayV3(params),
                new RequestCallback<Result>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result bean) {
                        if (bean.getCode() == 1) {
                            // The raw Result type leaves the data untyped, so onRefundSuccess
                            // receives it as an Object.
                            getV().onRefundSuccess(bean.getData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }
    /**
     * Same callback flow as refundOrder, on the Alipay refund endpoint. The first argument goes
     * under "orderId" and the second under "outTradeNo".
     */
    public void aliRefundOrder(String order_detail_ids,String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderId", order_detail_ids);
        params.put("outTradeNo", orderId);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).refundAlipayTrade(params),
                new RequestCallback<Result>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result bean) {
                        if (bean.getCode() == 1) {
                            getV().onRefundSuccess(bean.getData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }
    /**
     * Fetches WeChat payment parameters for orderId. On code 1 the WXPayBean goes to
     * startWeixinPay. Neither callback touches the progress indicator, and a transport failure
     * shows the exception message.
     */
    public void weixinPay(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderId", orderId);
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).createPayV3(params),
                new RequestCallback<Result<WXPayBean>>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        // throwable.getMessage() may be null for some exceptions, and it is passed
                        // to showToast as it is.
                        getV().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Result<WXPayBean> bean) {
                        if (bean.getCode() == 1) {
                            getV().startWeixinPay(bean.getData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same request shape as weixinPay, on the Alipay endpoint. The response is also typed as
     * WXPayBean and goes to payWithAlipay.
     */
    public void aliPay(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("orderId", orderId);
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).createAlipayPay(params),
                new RequestCallback<Result<WXPayBean>>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Result<WXPayBean> bean) {
                        if (bean.getCode() == 1) {
                            getV().payWithAlipay(bean.getData());
                        } else {
                            getV().showToast(bean.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Reports a finished payment: ticketId goes under ticketid, together with outTradeNo, the
     * paySource string, and the stored session key and username.
     */
    public void afterPay(String ticketId,String outTradeNo,String paySource) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("username", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "username", ""));
        params.put("ticketid", ticketId);
        params.put("outTradeNo", outTradeNo);
        params.put("paySource", paySource);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).afterTicketPay(params),
                new RequestCallback<Result>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Result bean) {
                        if (bean.getCode() == 1) {
                            // Called only for code 1, before the toast that follows.
                            getV().PaySucess();
                        }
                        // Runs on both branches, so when code is 1 the server's errorMsg is shown
                        // right after PaySucess.
                        getV().showToast( bean.getErrorMsg());
                    }
                });
    }
}
