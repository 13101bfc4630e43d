/*
 * Runs the main screen's background checks: app update, session timeout, unfinished-order count
 * and list, and app config. updateApk compares the installed version name with the server's
 * through compareVersion. compareVersion walks the dot-separated segments and compares their
 * leading digits as strings, so no number parsing can overflow. Every callback here dismisses the
 * view's progress indicator, on success and on failure alike.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.blankj.utilcode.util.AppUtils;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.bean.UpdateBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class MainActivityP extends BasePresenter<MainActivity> {

    public void updateApk() {
        // Uses the authenticated client and the shop API, unlike the other calls in this class.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fair.example/api/").create(ShopApi.class).getNewVersionInfo(), new RequestCallback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean o) {
                if (o != null && o.getCode() == 1) {
                    // compares the installed version name with the server version segment by segment
                    if (compareVersion(AppUtils.getAppVersionName(), o.getData().getVersion()) < 0) {
                        // Only a strictly newer server version opens the upgrade page; an equal or
                        // older one does nothing.
                        getV().openUpgradePage(o.getData());
                    }
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Returns a negative, zero or positive value when a is older than, equal to or newer than b.
     * Segments are compared first by digit count, then lexically, which matches numeric order once
     * leading zeros are gone. For "1.9" against "1.10" the second segments are "9" and "10", with
     * lengths 1 and 2, so the result is negative. A missing segment counts as empty, so "1.0"
     * equals "1".
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = leadingDigits(x, i);
            String q = leadingDigits(y, i);
            int d = p.length() != q.length() ? Integer.compare(p.length(), q.length()) : p.compareTo(q);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static String leadingDigits(String[] parts, int i) {
        // Keeps the digits before the first non-digit and strips leading zeros. "07-beta" becomes
        // "7", while "0", "beta" or an index past the end all become the empty string.
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*", "") : "";
        return digits.replaceFirst("^0+", "");
    }

    /**
     * Sends the stored session key; whatever code comes back, the callbacks only dismiss the
     * progress indicator.
     */
    public void loginTimeOutCheck() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).checkLoginTimeout(sessionKey), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {

                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void getUnfinishedOrderCount() {

        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        // Filters by status "1" and hands the count, which must arrive as a Double, to the view.
        String orderStatus = "1";
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getUnfinishedOrderCount(sessionKey, orderStatus), new RequestCallback<Result>() {

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().updateEmojiTip((Double) o.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Requests orders with payStatus "1". The order list goes to the view only when both the
     * response and its data are present.
     */
    public void getOrderList() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        String payStatus = "1";
        Map<String, String> param = new HashMap<>();
        param.put("sessionKey", sessionKey);
        param.put("payStatus", payStatus);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).listOrders(param), new RequestCallback<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean o) {

                if (o != null) {
                    if (o.getData() != null) {
                        getV().showUnfinishedOrderTip(o.getData().getOrderList());
                    }
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean o) {
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }
}
