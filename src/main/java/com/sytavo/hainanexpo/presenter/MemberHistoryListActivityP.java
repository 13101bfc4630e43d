/*
 * Lists the member's browse history, deletes one entry, or clears it all, through the
 * authenticated mall buyer API for MemberHistoryListActivity. Listing fetches 15 items per page
 * and hides progress whatever the outcome. Both delete paths report success through the same
 * onDeleteSuccess callback, so the view cannot tell a single delete from a full clear.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.MemberHistoryListActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.HistoryBean;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MemberHistoryListActivityP extends BasePresenter<MemberHistoryListActivity> {
    // 获取我的浏览足迹列表
    public void getHistoryList(int pageNo) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getBrowseHistory(pageNo, 15),
                new RequestCallback<HistoryBean>() {
                    @Override
                    public void onSuccess(HistoryBean data) {
                        // A null body skips showHistoryList but still falls through to
                        // hideProgress.
                        if (data != null) {
                            getV().showHistoryList(data);
                        }
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                    }
                });
    }

    //删除浏览足迹
    public void deletHistoryById(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .deleteHistory(id),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        // Success here is code 200. Any other code shows the server message and
                        // does not call onDeleteSuccess.
                        if (data.getCode() == 200) {
                            getV().onDeleteSuccess();
                        } else {
                            getV().showToast(data.getMessage());
                        }
                    }

                    // Network failures are not reported to the view, and this path does not hide
                    // progress.
                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }

    //清空浏览足迹
    public void deletHistoryList() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .clearHistory(),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        // Uses the same code-200 check and the same onDeleteSuccess callback as
                        // the single delete.
                        if (data.getCode() == 200) {
                            getV().onDeleteSuccess();
                        } else {
                            getV().showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }
}
