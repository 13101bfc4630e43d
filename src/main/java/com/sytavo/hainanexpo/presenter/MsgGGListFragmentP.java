/*
 * Loads one page of CMS content for AnnouncementListFragment, filtered by channel, from the CMS
 * base address, and passes the content list to the view.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;
import app.fragment.AnnouncementListFragment;

public class MsgGGListFragmentP extends BasePresenter<AnnouncementListFragment> {

    public void getDataList(String channelId, int pageSize, int pageNo) {
        Map<String, String> map = new HashMap<>();
        // Every parameter is sent as a string; for example, pageSize 10 and pageNo 1 become size
        // "10" and page "1". orderBy is always sent as 27.
        map.put("channelIds", channelId);
        map.put("size", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageNo));
        map.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.example").create(ApiService.class).getAllDataContentPage(map),
                new RequestCallback<AllDataBean>() {
                    @Override
                    public void onSuccess(AllDataBean data) {
                        // Only code 200 delivers items to onItemsLoaded. Other codes load nothing,
                        // and progress is hidden on every success.
                        if (data.getCode() == 200) {
                            getV().onItemsLoaded(data.getData().getContent());
                        }
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // A failure only hides progress; the view gets no error.
                        getV().hideProgress();
                    }
                });
    }
}
