/*
 * Loads the signed-in member's info with the session key stored in preferences and passes it to
 * PersonalInfoCollectAct through setUserInfo.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PersonalInfoCollectAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PersonalInfoCollectActP extends BasePresenter<PersonalInfoCollectAct> {
    public PersonalInfoCollectActP() {
    }


    /**
     * Only code 1 reaches the view. Transport failures and other codes leave it unchanged: no
     * toast and no progress change.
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
                            getV().setUserInfo(bean.getData());
                        }

                    }
                });
    }
}
