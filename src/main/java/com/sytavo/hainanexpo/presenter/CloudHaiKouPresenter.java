/*
 * Fetches one page of CMS content for CloudHaiKouActivity using fixed query values, and refreshes
 * the activity's list on success.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.CloudHaiKouActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class CloudHaiKouPresenter extends BasePresenter<CloudHaiKouActivity> {

    public void getDataList(){
        // Every query value is a constant: page 1 with a page size of 5, plus fixed channel,
        // parent and orderBy values, all sent as strings.
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", "2337");
        map.put("size", "5");//分页大小
        map.put("page", "1");//页码
        map.put("parentId", "2331");
        map.put("orderBy", String.valueOf(27));//排序方式

        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class)
                .getAllDataContentPage(map), new BasePresenter.RequestCallback<AllDataBean>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(AllDataBean allDataBean) {
                // Only code 200 refreshes the list with data.content. Other codes and transport
                // failures leave the list as it was and show nothing.
                if (allDataBean.getCode() == 200){
                    getV().refreshList(allDataBean.getData().getContent());
                }
            }
        });
    }
}
