/*
 * Loads one announcement from the CMS host, using the client created without auth, and binds its
 * data to the detail screen.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AnnouncementDetailPresenter extends BasePresenter<AnnouncementDetailActivity> {

    public void getDataList(String contentId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.portal.example")
                .create(ApiService.class).getContentDetail(contentId), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onSuccess(TourAroundDetailBean baseBean) {
                // Only a body code of 200 binds the data. Any other code leaves the screen content
                // unchanged. The progress indicator is hidden on every outcome, including failure.
                if (baseBean.getCode() == 200) {
                    getV().bindDetail(baseBean.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }
        });
    }
}
