/*
 * Presenter for the tour-around fragment: each public method builds a string map of query
 * parameters, sends it through Request with an ApiService built by RetrofitManager against either
 * the content base URL or the booking API base URL, and forwards the response to a view callback
 * chosen from the arguments it was called with. Every callback, on both success and failure, ends
 * by calling hideLoading. Booking requests read sessionKey from shared preferences through
 * getV().getHostContext() at call time, so the view must be available when they start.
 * getPcSearchPage chains into getExhibitsList after a successful purchase response.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import app.fragment.TourAroundFragment;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TourAroundFragmentP extends BasePresenter<TourAroundFragment> {

    /**
     * 按类型和栏目获取分页数据
     * @param typeIds
     * @param channelIds
     * @param size
     * @param page
     */
    public void getDataList(final String typeIds, final String channelIds, int size, int page) {

        // typeIds and channelIds go into the map as given and are compared with equals later, so
        // both must be non-null; an empty typeIds is accepted and is routed the same way as "148".
        Map<String, String> params = new HashMap<String, String>();
        params.put("typeIds", typeIds);
        params.put("channelIds", channelIds);
        // size and page are sent as decimal strings; for example, size 10 and page 2 become "10"
        // and "2".
        params.put("size", String.valueOf(size));
        params.put("page", String.valueOf(page));
        // orderBy is sent for every type except "283". The "283" result is routed to
        // onVerticalLoaded.
        if (!typeIds.equals("283")){
            params.put("orderBy",  String.valueOf(27));

        }
        // The call and its callback are handed together to Request from BasePresenter; the service
        // is obtained from RetrofitManager for the content base URL each time this method runs.
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class)
                        .getAllDataPage(params),
                new RequestCallback<AllDataBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // In this class, only getDataList reports failures to the view through
                        // onError; the other methods only hide loading.
                        getV().onError(e);
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(AllDataBean result) {
                        // Content is delivered only on code 200, picked by typeIds first and then
                        // channelIds: "148" with "1754" goes to onTopTenLoaded, "" with "2381"
                        // goes to onHorizontalLoaded, "148" with "999" goes to onStaggeredLoaded,
                        // and a typeIds of "500" matches no branch, so nothing is delivered.
                        if (result.getCode() == 200){
                            if (typeIds.equals("286")){
                                getV().onBannerLoaded(result.getData().getContent());
                            }else if (typeIds.equals("148") || typeIds.equals("")){
                                if (channelIds.equals("1754")){
                                    getV().onTopTenLoaded(result.getData().getContent());
                                }else if (channelIds.equals("2381")){
                                    getV().onHorizontalLoaded(result.getData().getContent());
                                }else {
                                    getV().onStaggeredLoaded(result.getData().getContent());
                                }
                            }else if (typeIds.equals("283")) {
                                getV().onVerticalLoaded(result.getData().getContent());
                            }
                        }
                        // hideLoading runs whether or not anything was delivered, so the indicator
                        // also clears on a non-200 code.
                        getV().hideLoading();
                    }
                });
    }

    /**
     * 展商分页查询
     * @param isSift
     * @param isTop
     * @param pageSize
     * @param topCategory
     * @param pageNumber
     */
    public void getEbSearchPage(final String isSift, String isTop, int pageSize, String topCategory, int pageNumber) {
        // sessionKey defaults to an empty string when nothing is stored; the "oderBy" key is used
        // as written, and the booking service receives it under that name.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("oderBy", String.valueOf(27));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        // Each of the three filters is added only when it is non-empty; because equals is called
        // on all three, none of them may be null.
        if (!isTop.equals("")){
            params.put("isTop", isTop);
        }
        if (!isSift.equals("")){
            params.put("isSift", isSift);
        }
        if (!topCategory.equals("")){
            params.put("topCategory", topCategory);
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .searchExhibitors(params),
                new RequestCallback<ExhibitorListBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(ExhibitorListBean result) {
                        // Only one callback fires, checked in this order: isSift, then isTop, then
                        // topCategory. For example, isSift "1" with isTop "1" reaches only
                        // onBrandsLoaded, and all three empty delivers nothing. No response code
                        // is checked here.
                        if (!isSift.equals("")){
                            getV().onBrandsLoaded(result);
                        }else if (!isTop.equals("")){//展商推荐
                            getV().onExhibitorListLoaded(result);
                        }else if (!topCategory.equals("")){//分类推荐
                            getV().onExhibitorItemsLoaded(result);
                        }
                        getV().hideLoading();

                    }
                });
    }

    /**
     * 采购列表查询，完成后加载商品列表
     */
    public void getPcSearchPage() {
        // Always requests the first page with two purchases, without any filters.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("oderBy", String.valueOf(27));
        params.put("pageNumber", "1");
        params.put("pageSize", "2");

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .searchPurchases(params),
                new RequestCallback<PurchaseListBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(PurchaseListBean result) {
                        // The purchase list is delivered without checking its response code.
                        getV().onPurchaseListLoaded(result);
                        // The product request starts only after purchases succeed, so a failure
                        // skips it. Its topCategory "1" is non-empty, so its result goes to
                        // onExhibitsItemsLoaded, with page size "4" and page 1.
                        getExhibitsList("1", "","4",1);

                        // getExhibitsList's own callback also calls hideLoading, so each of the
                        // two responses clears loading separately.
                        getV().hideLoading();
                    }
                });
    }

    /**
     * 商品分页列表
     * @param topCategory
     * @param isNew
     * @param pageSize
     * @param pageNumber
     */
    public void getExhibitsList(String topCategory, String isNew,String pageSize ,int pageNumber) {
        // pageSize is passed through as the caller's string, while pageNumber is an int converted
        // to a string.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("oderBy", String.valueOf(27));
        params.put("pageNumber", String.valueOf(pageNumber));
        // isNew and topCategory are sent only when non-empty; both must be non-null.
        if (!isNew.equals("")){
            params.put("isNew", isNew);
        }
        if (!topCategory.equals("")){
            params.put("topCategory", topCategory);
        }
        params.put("pageSize", pageSize);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .searchProducts(params),
                new RequestCallback<ExhibitsListBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(ExhibitsListBean result) {
                        // Routing depends only on topCategory: an empty value goes to
                        // onExhibitsListLoaded and any other value goes to onExhibitsItemsLoaded,
                        // so the "1" passed by getPcSearchPage reaches onExhibitsItemsLoaded.
                        // isNew plays no part in the routing.
                        if (topCategory.equals("")){
                            getV().onExhibitsListLoaded(result);
                        }else {
                            getV().onExhibitsItemsLoaded(result);
                        }
                        getV().hideLoading();
                    }
                });
    }

    /**
     * 获取商品顶级分类字典
     */
    public void getPdFLData() {
        // Fetches the dictionary whose dictType is "topCategory" and hands the result to the view
        // without checking its code.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        params.put("dictType", "topCategory");
        params.put("languageId", "1");

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .getDictData(params),
                new RequestCallback<ExhibitsTypeBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(ExhibitsTypeBean result) {
                        getV().onExhibitsTypeLoaded(result);
                        getV().hideLoading();
                    }
                });
    }

    /**
     * Sends sessionKey and id as two separate arguments instead of a map. Unlike the content
     * calls, which succeed on 200, this one treats code 1 as success: it first calls
     * refreshExhibitsList, then shows the returned data string. Any other code shows getErrorMsg
     * instead.
     */
    public void collectionProducts(String id) {

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .saveCollectedProduct((String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""),
                                id),
                new RequestCallback<Result<String>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(Result<String> result) {
                        if (result.getCode() == 1) {
                            getV().refreshExhibitsList();
                            getV().showMessage(result.getData());
                        } else
                            getV().showMessage(result.getErrorMsg());
                        getV().hideLoading();
                    }
                });
    }

    /**
     * Same flow as collectionProducts, but for an exhibitor or buyer id, and it notifies
     * onSearchLoaded.
     */
    public void collectionExhibitorBuyer(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                .saveCollectedExhibitor((String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""),
                        id),
                new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().onSearchLoaded();
                    getV().showMessage(result.getData());
                } else
                    getV().showMessage(result.getErrorMsg());
                getV().hideLoading();
            }
        });
    }

    /**
     * 获取轮播图列表
     */
    public void getSXHBannerList() {
        // Banner filters are fixed values. Only a code 200 response reaches onGuidedTourLoaded.
        Map<String ,String> params= new HashMap<>();
        params.put("topChannelId","2572");
        params.put("typeIds","186");
        params.put("orderBy", String.valueOf(27));
        // Uses listContent rather than getAllDataPage, and passes getData() on whole instead of
        // its getContent() list.
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class)
                        .listContent(params),
                new RequestCallback<GuidedTourBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(GuidedTourBean result) {
                        if (result.getCode() == 200){
                            getV().onGuidedTourLoaded(result.getData());
                        }
                        getV().hideLoading();
                    }
                });
    }
}
