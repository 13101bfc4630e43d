/*
 * Loads one page of content for the previous-review screen from the CMS host and passes it to the
 * activity. Each call builds a query map and sends it through the base presenter's Request helper.
 * Both callback paths end with onLoadComplete, so the view is told loading has finished whether
 * the request failed or succeeded.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PreviousReviewActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.XianChangTuBean;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 回顾往届P
 */
public class PreviousReviewPresenter extends BasePresenter<PreviousReviewActivity> {
    /**
     * The page size is fixed at 15, so page is the only paging input from the caller. orderBy is
     * always sent as the string "27".
     */
    public void getXianChangDataList(String channelIds, String parentId, int page) {
        Map<String, String> commoms = new HashMap<>();
        commoms.put("channelIds", channelIds);
        commoms.put("size", "15");
        commoms.put("page", String.valueOf(page));
        commoms.put("parentId", parentId);
        commoms.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).getExhibitionMap(commoms), new RequestCallback<XianChangTuBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().onLoadComplete();
            }

            @Override
            public void onSuccess(XianChangTuBean result) {
                // Only code 200 appends content. Any other code appends nothing, yet
                // onLoadComplete below still runs so the view can stop its loading state.
                if (result.getCode() == 200) {
                    getV().appendContent(result.getData().getContent());

                }
                getV().onLoadComplete();
            }
        });
    }

}
