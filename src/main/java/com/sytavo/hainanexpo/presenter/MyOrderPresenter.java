/*
 * Presenter for the order activity that fetches the member's info with the stored sessionKey and,
 * only when the response code is 1, hands the data to saveRuchangStatus.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.MyOrderActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MyOrderPresenter extends BasePresenter<MyOrderActivity> {

    public void getUserInfo() {
        // The session key is read through the application context, with "" as the default when
        // none is stored.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/")
                .create(ApiService.class).getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<MyUserInfoBean>() {
            // A failure leaves the activity untouched; no progress or loading state is managed
            // here.
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(MyUserInfoBean myUserInfoBean) {
                if (myUserInfoBean.getCode() == 1) {
                    getV().saveRuchangStatus(myUserInfoBean.getData());
                }
            }
        });
    }
}
