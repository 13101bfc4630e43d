/*
 * Requests one page of announcements from the CMS content-paging endpoint, using the client
 * created without auth, and passes the page's content list to the list screen.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AnnouncementListPresenter extends BasePresenter<AnnouncementListActivity> {

    /**
     * Every parameter goes into a string map. For example, page 2 with size 10 is sent as the
     * strings 2 and 10. The channel argument is sent under the key channelIds, and orderBy is
     * always sent as 27.
     */
    public void getDataList(String channel, String typeId, int size, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("channelIds", channel);
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        map.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.portal.example")
                .create(ApiService.class).getAllDataPage(map), new RequestCallback<AllDataBean>() {
            @Override
            public void onSuccess(AllDataBean baseBean) {
                // Only a 200 body code delivers getData().getContent() to onDataLoaded. The
                // progress indicator is hidden whether the request succeeds, returns another code
                // or fails.
                if (baseBean.getCode() == 200) {
                    getV().onDataLoaded(baseBean.getData().getContent());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }
        });
    }
}
