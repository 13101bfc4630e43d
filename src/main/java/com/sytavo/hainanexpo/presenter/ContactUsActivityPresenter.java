/*
 * Loads the content detail for a channel id from the content service and, on code 200, hands it to
 * ContactUsActivity as banner data. A network failure is reported through onError.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ContactUsActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ContactUsActivityPresenter extends BasePresenter<ContactUsActivity>
{
    public void getDataList(String channelId)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Request(apiService.getContentDetail(channelId), new RequestCallback<TourAroundDetailBean>()
        {
            @Override
            public void onSuccess(TourAroundDetailBean bean)
            {
                if(bean.getCode() == 200)
                {
                    getV().loadBanner(bean.getData());
                }
                // hideProgress runs after both a 200 and a non-200 response, so the progress
                // indicator clears either way.
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                // The failure is reported to the activity before the progress indicator is hidden.
                getV().onError(throwable);
                getV().hideProgress();
            }
        });
    }

}
