/*
 * Feeds MineFragment with order status counts, a first page of orders awaiting receipt, collection
 * statistics, browse footprints and member info, all from the authenticated mall buyer API. Member
 * info has a one-shot recovery loop: a failed getMenberInfo calls reshToken, and a successful
 * refresh sets retryingAfterRefresh and calls getMenberInfo again. If that retry also fails, the
 * flag is cleared without another refresh. A member response with a non-empty code opens a dialog
 * that the user cannot cancel and that can start LoginActivity.
 */
package com.sytavo.hainanexpo.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopMenberBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.bean.ShopOrderStatusNumBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import app.fragment2.MineFragment;

public class MineFragmentPresenter extends BasePresenter<MineFragment> {

    /**
     * This is true only between a successful token refresh and the result of the retried member
     * request. It stops onFailed from refreshing a second time, and either outcome of
     * getMenberInfo resets it to false.
     */
    private boolean retryingAfterRefresh;

    // 获取订单数量
    public void getOrderStatusNum() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                        .create(ShopApi.class).getOrderStatusNum(),
                new RequestCallback<ShopOrderStatusNumBean>() {
                    @Override
                    public void onSuccess(ShopOrderStatusNumBean data) {
                        // A null body skips setOrderStatusNum but still reaches hideProgress; a
                        // failure goes to onError first.
                        if (data != null) {
                            getV().setOrderStatusNum(data);
                        }
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                        getV().hideProgress();
                    }
                });
    }

    // 我的订单 (代收货) 列表
    public void getWAIT_ROGOrderList() {
        Map<String, String> map = new HashMap<>();
        // The query is fixed: status WAIT_ROG, page 1, ten orders. The result goes to setBanner.
        map.put("order_status", "WAIT_ROG");
        map.put("page_no", "1");
        map.put("page_size", String.valueOf(10));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getOrderList(map),
                new RequestCallback<ShopOrderListBean>() {
                    @Override
                    public void onSuccess(ShopOrderListBean data) {
                        if (data != null) {
                            getV().setBanner(data);
                        } else {
                            getV().showToast(data.getMessage());
                        }
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                        getV().hideProgress();
                    }
                });
    }

    //  我的收藏数量
    public void getCollectCount() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getMemberStatistics(),
                new RequestCallback<ShopMenberBean>() {
                    @Override
                    public void onSuccess(ShopMenberBean data) {
                        // The body is passed on as received; only the failure path hides progress.
                        getV().setCollectCount(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                    }
                });
    }

    //   获取浏览足迹
    public void getHistoryList(int pageNo, int pageSize) {
        // The caller supplies both page number and page size; for example, (1, 10) sends page 1
        // with 10 items.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getBrowseHistory(pageNo, pageSize),
                new RequestCallback<HistoryBean>() {
                    @Override
                    public void onSuccess(HistoryBean data) {
                        getV().setFootprintList(data);
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                    }
                });
    }

    /**
     * A failed member request calls reshToken, and a successful refresh calls getMenberInfo again.
     * A member request made after a refresh does not refresh again when it fails.
     */
    public void getMenberInfo() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getMemberInfo(),
                new RequestCallback<ShopMenberBean>() {
                    @Override
                    public void onSuccess(ShopMenberBean data) {
                        // Any success ends a retry cycle, so a later failure can trigger a fresh
                        // refresh.
                        retryingAfterRefresh = false;
                        // Only an empty code string counts as valid member data. Any other code is
                        // treated as an expired login and shows the dialog.
                        if (data.getCode().equals("")) {
                            getV().setMemberInfo(data);
                        } else {
                            AffirmDialog.Builder dialog = new AffirmDialog.Builder(getV().getHostActivity());
                            dialog.setTitle("提示");
                            // The dialog cannot be cancelled, so it closes only through one of its
                            // two buttons.
                            dialog.setCancelable(false);
                            dialog.setMessage("登录状态已失效");
                            dialog.setPositiveButton("去登录", (dialog1, which) -> {
                                dialog1.dismiss();
                                Intent intent = new Intent(getV().getHostActivity(), LoginActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK starts the login screen in a new task,
                                // and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps that task out of
                                // the recent-apps list.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                getV().getHostActivity().startActivity(intent);
                            });
                            dialog.setNegativeButton("返回", (dialog12, which) -> {
                                // The back button only closes the dialog; setMemberInfo is not
                                // called.
                                dialog12.dismiss();

                            });
                            dialog.create().show();
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                        // For example, a first failure with the flag false calls reshToken. If the
                        // refresh succeeds, the flag becomes true and the request is retried. If
                        // the retry fails, the flag is cleared and no second refresh happens.
                        if (retryingAfterRefresh) {
                            retryingAfterRefresh = false;
                        } else {
                            reshToken();
                        }
                    }
                });
    }

    public void reshToken() {
        // Reads the refresh_token saved by the mall login; if none was stored, an empty string is
        // sent.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .refreshToken((String) SharePreferencesUtils.getParam(getV().getHostActivity().getApplicationContext(), "refresh_token", "")),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        // The flag is set before the retry so that the retried request's onFailed
                        // sees it and does not loop.
                        retryingAfterRefresh = true;
                        getMenberInfo();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // A failed refresh ends the chain: progress is hidden, the message is
                        // logged, and member info is not requested again.
                        getV().hideProgress();
                        LogUtils.e(t.getMessage());
                    }
                });
    }
}
