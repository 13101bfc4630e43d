/*
 * Fetches a single content item by id from the content service and passes its data to
 * PersonalCommitmentActivity through showDetail. Progress is hidden on failure and after either
 * success branch.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PersonalCommitmentPresenter extends BasePresenter<PersonalCommitmentActivity> {
    public PersonalCommitmentPresenter() {
    }

    public void getDataList(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://content.example").create(ApiService.class).getContentDetail(id),
                new RequestCallback<TourAroundDetailBean>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(TourAroundDetailBean bean) {
                        // The content service marks success with 200, not the 1 used by the
                        // booking calls, and a failing code shows the bean's message field rather
                        // than errorMsg.
                        if (bean.getCode() == 200) {
                            getV().showDetail(bean.getData());
                        } else {
                            getV().showToast(bean.getMessage());
                        }
                        getV().hideProgress();
                    }
                });
    }
}
