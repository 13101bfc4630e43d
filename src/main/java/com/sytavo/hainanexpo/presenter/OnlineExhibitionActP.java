/*
 * Presenter for the online exhibition screen that loads the top-category dictionary, pages of
 * exhibitors and of exhibits, toggles product favourites, and fetches a content page from a
 * separate base address. Parameters are built as string maps, with sessionKey read from shared
 * preferences using the activity itself as the context. Optional filters are added only when
 * non-empty, so an empty string means "no filter". Successful favourite changes call
 * reloadExhibits so the list shows the new state. Every method except getData hides progress on
 * both success and failure.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.OnlineExhibitionAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OnlineExhibitionActP extends BasePresenter<OnlineExhibitionAct> {

    /**
     * Requests dictionary entries of type topCategory with languageId "1", and passes the whole
     * bean to onTypesLoaded.
     */
    public void getPdFLData() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("dictType", "topCategory");
        params.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).getDictData(params), new RequestCallback<ExhibitsTypeBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsTypeBean v) {
                getV().onTypesLoaded(v);
                getV().hideProgress();
            }
        });
    }

    /**
     * 获取展商列表信息
     */
    public void getEbSearchPage(String sift, String isTop, int pageSize, String typeId, int page) {
        // Both paging values arrive as ints and are converted to strings. For example, page 2 and
        // pageSize 10 are sent as pageNumber "2" and pageSize "10".
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("oderBy", "27");
        params.put("pageNumber", String.valueOf(page)); // 当前页码
        params.put("pageSize", String.valueOf(pageSize)); // 查询数量
        // The three filters must not be null, because equals is called on each argument. An empty
        // string omits the key. For example, getEbSearchPage("", "1", 10, "", 1) adds isTop "1"
        // but neither isSift nor topCategory.
        if (!isTop.equals("")) {
            params.put("isTop", isTop);// 推荐展商
        }
        if (!sift.equals("")) {
            params.put("isSift", sift); // 筛选推荐展商
        }
        if (!typeId.equals("")) {
            params.put("topCategory", typeId); // 类别
        }
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).searchExhibitors(params), new RequestCallback<ExhibitorListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitorListBean v) {
                getV().hideProgress();
            }
        });
    }

    /**
     * 获取展品列表信息
     */
    public void getExhibitsList(String typeId, String isNew, String pageSize, int page) {
        // Here pageSize is already a string and is put as given, while page is converted from an
        // int. languageId and the ordering key are fixed, as in the exhibitor search.
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("oderBy", "27");
        params.put("pageNumber", String.valueOf(page));
        // isNew and typeId follow the same rule: they must be non-null, and an empty string leaves
        // the key out.
        if (!isNew.equals("")) {
            params.put("isNew", isNew); // 新品推荐
        }
        if (!typeId.equals("")) {
            params.put("topCategory", typeId); // 分类
        }
        params.put("pageSize", pageSize);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).searchProducts(params), new RequestCallback<ExhibitsListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsListBean v) {
                getV().onExhibitsLoaded(v);
                getV().hideProgress();
            }
        });
    }

    /**
     * 取消收藏商品
     */
    public void removCollectionProducts(String productIds) {
        // The session key and productIds go as separate call arguments rather than in a map.
        // productIds is passed through unchanged as a single string.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).removeCollectedProduct((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), productIds),
                new RequestCallback<Result<String>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<String> v) {
                        // On code 1 a confirmation toast is shown and the exhibit list is
                        // reloaded. Otherwise only the server's error message is shown.
                        if (v.getCode() == 1) {
                            getV().showToast("取消收藏成功");
                            getV().reloadExhibits();
                        } else {
                            getV().showToast(v.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * 收藏商品
     */
    public void collectionProducts(String productIds) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).saveCollectedProduct((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), productIds),
                new RequestCallback<Result<String>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<String> v) {
                        if (v.getCode() == 1) {
                            // Reloads before the toast. Both happen only on code 1, so a rejected
                            // favourite leaves the list as it was.
                            getV().reloadExhibits();
                            getV().showToast("收藏成功");
                        } else {
                            getV().showToast(v.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * No session key is sent. typeIds, orderBy and pageSize are fixed values, and the request goes
     * through a different base address from the other calls here.
     */
    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("typeIds", "175");
        params.put("orderBy", String.valueOf(27));
        params.put("pageSize", "8");
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.example").create(ApiService.class).getAllDataContentPage(params), new RequestCallback<AllDataBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AllDataBean v) {
                // This bean uses 200 rather than 1 as its success code and reports errors through
                // getMessage. Neither branch touches the progress indicator.
                if (v.getCode() == 200) {
                    getV().onSessionsLoaded(v);
                } else {
                    getV().showToast(v.getMessage());
                }
            }
        });
    }
}
