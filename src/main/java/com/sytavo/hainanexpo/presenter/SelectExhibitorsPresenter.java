/*
 * Fetches the exhibitor list for the current session from the tickets API and hands it to the
 * selection screen, hiding progress when the request ends.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.SelectExhibitorsActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 选择参展商P
 */
public class SelectExhibitorsPresenter extends BasePresenter<SelectExhibitorsActivity> {

    /**
     * 获取参展商列表的信息
     */
    public void getMemberList() {
        Map<String, String> param = new HashMap<>();
        // Here the sessionKey travels inside the query map. It is read through the application
        // context, with an empty string as the default.
        param.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).listJoinMembers(param), new RequestCallback<SelectExhibitorsBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(SelectExhibitorsBean result) {
                // Only code 1 delivers the list. Any other code, like a network failure, only
                // hides progress, so the list on screen stays as it was.
                if (result.getCode() == 1) {
                    getV().setExhibitorList(result.getData().getList());
                }
                getV().hideProgress();
            }
        });

    }

}
