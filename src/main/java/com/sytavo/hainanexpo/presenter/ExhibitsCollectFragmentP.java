/*
 * Backs the collected-products fragment: it loads pages of products the user has saved and removes
 * one by id. Both calls take the session key from shared preferences through the fragment's
 * context. A successful removal reloads from page 1, so onCollectLoaded then receives the first
 * page regardless of what was shown before.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CollectExhibitsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.ExhibitsCollectFragment;

public class ExhibitsCollectFragmentP extends BasePresenter<ExhibitsCollectFragment> {
    public void getcollectionProductsList(int currentPage) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        options.put("pageNo", String.valueOf(currentPage));
        // Requests 20 products per page with languageId "1"; currentPage is sent as given.
        options.put("pageSize", "20");
        options.put("languageId", "1");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.listCollectedProducts(options), new RequestCallback<CollectExhibitsBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(CollectExhibitsBean result) {
                // Codes other than 1 are dropped silently, apart from hiding progress.
                if (result.getCode() == 1) {
                    getV().onCollectLoaded(result.getData());
                }
                getV().hideProgress();
            }
        });
    }

    public void removeCollectionProducts(String productsId) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        // The id travels in a query map under productsId, unlike the detail screen's product
        // removal, which passes it as a separate argument.
        options.put("productsId", productsId);
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.removeCollectedProducts(options), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // The reload from page 1 is issued before progress is hidden below; its own
                    // callback hides progress again when it completes.
                    getcollectionProductsList(1);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
