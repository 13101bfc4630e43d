/*
 * Loads the help-center category list for HelpCenterActivity from the mall API and passes the
 * response to showHelpList; on failure it only hides the progress indicator.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.HelpCenterActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.HelpCenterBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class HelpCenterActivityP extends BasePresenter<HelpCenterActivity> {
    public void getHelpCenterList() {
        // Unlike the ticket presenters, this uses createAuthRetrofit and asks ShopApi for
        // categories of type HELP.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://base-api-mall.fairportal.example/")
                .create(ShopApi.class).getHelpCategories("HELP"), new RequestCallback<HelpCenterBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(HelpCenterBean data) {
                // No status code is inspected before the bean reaches the view.
                getV().showHelpList(data);
            }
        });
    }
}
