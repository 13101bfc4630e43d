/*
 * Backs the collected-exhibitors fragment: it loads pages of exhibitors the user has saved and
 * removes one on request. Both calls read the session key through the fragment's context. A
 * successful removal reloads the list from page 1, so the fragment then receives a fresh first
 * page through onCollectionsLoaded rather than an updated version of whatever page it showed.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CollectExhibitorsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.ExhibitorsCollectFragment;

public class ExhibitorsCollectFragmentP extends BasePresenter<ExhibitorsCollectFragment> {
    public void collectionExhibitorBuyerList(int currentPage) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        options.put("pageNo", String.valueOf(currentPage));
        // Pages hold 20 entries here, unlike the 15 used by the purchase-intention lists.
        options.put("pageSize", "20");
        options.put("languageId", "1");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.listCollectedExhibitors(options), new RequestCallback<CollectExhibitorsBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(CollectExhibitorsBean result) {
                // A reply with a code other than 1 leaves the list untouched and shows nothing;
                // only progress is hidden.
                if (result.getCode() == 1) {
                    getV().onCollectionsLoaded(result.getData());
                }
                getV().hideProgress();
            }
        });
    }

    public void removeCollectionExhibitorBuyer(String exhibitorId) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        options.put("exhibitorId", exhibitorId);
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.removeCollectedExhibitorByMap(options), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // After a removal the list restarts at page 1, so the next onCollectionsLoaded
                    // carries page 1 whatever page was showing before.
                    collectionExhibitorBuyerList(1);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                // This runs right after the reload is issued; the reload's own callback hides
                // progress again when it finishes.
                getV().hideProgress();
            }
        });
    }
}
