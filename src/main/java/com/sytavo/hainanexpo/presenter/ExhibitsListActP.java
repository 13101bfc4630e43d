/*
 * Drives the exhibits list screen: it loads the filter categories, runs paged searches over
 * products or exhibitors with one shared set of filters, and collects or un-collects products and
 * exhibitors. Every request attaches the stored sessionKey and hands its result to a matching
 * ExhibitsListAct callback. Each collect or un-collect success calls reloadList on the view, so
 * the list is fetched again with the filters the view still holds. Failed requests only call
 * hideProgress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ExhibitsListAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ExhibitsListActP extends BasePresenter<ExhibitsListAct> {


    /**
     * Sends the session key and languageId "1" to getDictData. The bean goes to
     * onFilterTypesLoaded without its code being checked, and the view builds its filter choices
     * from it.
     */
    public void getPdFLData() {
        Map<String, String> map = new HashMap();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).getDictData(map), new RequestCallback<ExhibitsTypeBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsTypeBean result) {
                getV().onFilterTypesLoaded(result);
                getV().hideProgress();
            }

        });
    }

    /**
     * The parameter names differ from the request keys: shows goes under sessions, city under
     * countryArea, business under businessType, products under history, markets under
     * targetMarket, vips under tradeForms and exhibit under productPattern. oderBy is sent as the
     * fixed "27", and every page holds 20 items.
     */
    public void getExhibitsList(String keyword,String shows,String city,String business,String products,String markets,String vips,String exhibit,int pagenum,String subCategory,String topCategory) {
        Map<String, String> map = new HashMap();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("keyword", keyword);
        map.put("countryArea", city);
        map.put("businessType", business);
        map.put("history", products);
        map.put("targetMarket", markets);
        map.put("sessions", shows);
        map.put("tradeForms", vips);
        map.put("languageId", "1");
        map.put("productPattern", exhibit);
        map.put("oderBy", "27");
        // The page number is sent as text, so pagenum 3 becomes "3". No bounds are checked here.
        map.put("pageNumber", String.valueOf(pagenum));
        map.put("pageSize", "20");
        // subCategory is always put, even when empty. topCategory is left out entirely when it is
        // the empty string. topCategory must not be null, because equals is called on it.
        map.put("subCategory", subCategory);
        if(!topCategory.equals("")){
            map.put("topCategory", topCategory);
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).searchProducts(map), new RequestCallback<ExhibitsListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsListBean result) {
                getV().onExhibitsLoaded(result);
                getV().hideProgress();
            }

        });
    }

    /**
     * Builds the same keys as getExhibitsList but sends them to searchExhibitors and hands the
     * result to onExhibitorsLoaded. The argument order differs: city is second and shows is
     * seventh here, while shows is second in getExhibitsList. Callers must follow each signature,
     * or the filters land under the wrong keys.
     */
    public void getEbSearchPage(String keyword,String city,String business,String products,String markets,String vips,String shows,String exhibit,int pagenum,String subCategory,String topCategory) {
        Map<String, String> map = new HashMap();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        map.put("oderBy", "27");
        map.put("pageNumber", String.valueOf(pagenum));
        map.put("keyword", keyword);
        map.put("countryArea", city);
        map.put("businessType", business);
        map.put("history", products);
        map.put("targetMarket", markets);
        map.put("tradeForms", vips);
        map.put("sessions", shows);
        map.put("productPattern", exhibit);
        map.put("pageSize", "20");
        map.put("subCategory", subCategory);
        // As in getExhibitsList, an empty topCategory is omitted and a null one throws.
        if(!topCategory.equals("")){
            map.put("topCategory", topCategory);
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).searchExhibitors(map), new RequestCallback<ExhibitorListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitorListBean result) {
                getV().onExhibitorsLoaded(result);
                getV().hideProgress();
            }

        });
    }
    /**
     * On code 1 the list is reloaded before the success toast appears. Any other code only shows
     * the error text and leaves the list as it was.
     */
    public void collectionProducts(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).saveCollectedProduct(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().reloadList();
                    getV().showToast(result.getData());
                } else {

                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }

        });
    }
    /**
     * Mirrors collectionProducts through removeCollectedProduct, with the same order: reload, then
     * toast.
     */
    public void removCollectionProducts(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).removeCollectedProduct(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().reloadList();
                    getV().showToast(result.getData());
                } else {

                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }

        });
    }
    /**
     * Like the product variants, the toast shows getData() on success and the error message on failure.
     * Only success reloads the list.
     */
    public void collectionExhibitorBuyer(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).saveCollectedExhibitor(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().reloadList();
                }
                getV().showToast(result.getCode() == 1 ? result.getData() : result.getErrorMsg());
                getV().hideProgress();
            }

        });
    }
    /**
     * Mirrors collectionExhibitorBuyer through removeCollectedExhibitor. One toast expression
     * picks the returned data or the error text by code.
     */
    public void removecollectionExhibitorBuyer(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).removeCollectedExhibitor(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {

                    getV().reloadList();
                }
                getV().showToast(result.getCode() == 1 ? result.getData() : result.getErrorMsg());
                getV().hideProgress();
            }

        });
    }
}
