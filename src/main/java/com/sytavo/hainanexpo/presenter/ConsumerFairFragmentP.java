/*
 * Fetches data for the consumer-fair screen from two backends and pushes each result into
 * ConsumerFairFragment through getV(). App config, the top-category dictionary and member info
 * come from the ticket service. Exhibit lists, banners, announcements and zone images come from
 * the content service. Every method builds a fresh ApiService and passes the Retrofit call to the
 * inherited Request helper with an anonymous RequestCallback. Content responses count as
 * successful only when their code is 200, and most callbacks end with hideLoading so the
 * fragment's loading state clears on both success and failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import app.fragment.ConsumerFairFragment;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ConsumerFairFragmentP extends BasePresenter<ConsumerFairFragment>
{
    /**
     * Requests the app configuration from the ticket service. The bean goes to handleAppConfig
     * without any code check, and a failure only clears the loading state.
     */
    public void getAppConfig()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Request(apiService.getAppConfig(), new RequestCallback<AppConfigBean>()
        {
            @Override
            public void onSuccess(AppConfigBean bean)
            {
                getV().handleAppConfig(bean);
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideLoading();
            }
        });
    }

    /**
     * Loads one page of exhibit content. A non-200 code leaves the list untouched, but loading
     * still ends. A network failure hands null to updateExhibitList, so that method must accept
     * null.
     */
    public void getXianChangDataList(String channelId, String parentId, int page)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", channelId);
        // The page size is fixed at 14 here, while getDataList lets the caller choose it. The page
        // number is sent as its decimal string, so page 3 becomes "3".
        map.put("size", "14");
        map.put("page", String.valueOf(page));
        map.put("parentId", parentId);
        // orderBy is sent as the string "27", the same value used by all three paged content
        // queries in this class.
        map.put("orderBy", String.valueOf(27));
        Request(apiService.getAllDataContentPage(map), new RequestCallback<AllDataBean>()
        {
            @Override
            public void onSuccess(AllDataBean allDataBean)
            {
                if (allDataBean.getCode() == 200)
                {
                    getV().updateExhibitList(allDataBean.getData().getContent());
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().updateExhibitList(null);
                getV().hideLoading();
            }
        });
    }

    /**
     * Shared loader whose destination depends on channelId, so one content query can feed four
     * different view methods. A channel without its own branch below falls through to
     * updateTourAroundList.
     */
    public void getDataList(String channelId, String parentId, int page, int size)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", channelId);
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        map.put("parentId", parentId);
        map.put("orderBy", String.valueOf(27));
        Request(apiService.getAllDataContentPage(map), new RequestCallback<AllDataBean>()
        {
            @Override
            public void onSuccess(AllDataBean allDataBean)
            {
                if (allDataBean.getCode() == 200)
                {
                    // Routing example: "2301" goes to updateExhibitList, "2372" to showMainBanner,
                    // "2494" to showWeather, and an unlisted id such as "2400" to
                    // updateTourAroundList. channelId must be non-null because equals is called on
                    // it.
                    if(channelId.equals("2301"))
                    {
                        getV().updateExhibitList(allDataBean.getData().getContent());
                    }
                    else if (channelId.equals("2372"))
                    {
                        getV().showMainBanner(allDataBean.getData().getContent());
                    }
                    else if (channelId.equals("2494"))
                    {
                        getV().showWeather(allDataBean.getData().getContent());
                    }
                    else
                    {
                        getV().updateTourAroundList(allDataBean.getData().getContent());
                    }
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                // Only channel "2372" has a failure fallback, which shows the default banner so
                // that area is not left empty. Other channels just end loading, and a non-200
                // success never reaches this fallback.
                if(channelId.equals("2372"))
                {
                    getV().showDefaultZpzqBanner();
                }
                getV().hideLoading();
            }
        });
    }

    /**
     * The query carries the given channel ids with a fixed parentId of "2302" and the shared
     * orderBy value.
     */
    public void getAnnouncementList(String channel_ids,int page,int page_size)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", channel_ids);
        map.put("parentId", "2302");
        map.put("orderBy", String.valueOf(27));
        Request(apiService.getAllDataContentPage(map), new RequestCallback<AllDataBean>()
        {
            @Override
            public void onSuccess(AllDataBean allDataBean)
            {
                if (allDataBean.getCode() == 200)
                {
                    // One response feeds two views. When the code is 200, the same content list is
                    // handed first to showPromoBanner and then to showAnnouncementBanners.
                    getV().showPromoBanner(allDataBean.getData().getContent());
                    getV().showAnnouncementBanners(allDataBean.getData().getContent());
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideLoading();
            }
        });
    }

    /**
     * Uses listContent instead of getAllDataContentPage and sends no paging parameters. Neither
     * callback hides the loading indicator.
     */
    public void getZhanqutu()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        // Only the channel id is sent. A failure falls back to showZhanquDefault, while a non-200
        // success leaves the view unchanged.
        map.put("channelIds", "2441");
        Request(apiService.listContent(map), new RequestCallback<GuidedTourBean>()
        {
            @Override
            public void onSuccess(GuidedTourBean guidedTourBean)
            {
                if (guidedTourBean.getCode() == 200)
                {
                    getV().showZhanquBanner(guidedTourBean.getData());
                }
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().showZhanquDefault();
            }
        });
    }

    /**
     * Loads the top-category dictionary for languageId 1 from the ticket service. The stored
     * sessionKey is sent with the request, or an empty string when none is stored.
     */
    public void getPdFLData()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        map.put("dictType", "topCategory");
        map.put("languageId", "1");
        Request(apiService.getDictData(map), new RequestCallback<ExhibitsTypeBean>()
        {
            @Override
            public void onSuccess(ExhibitsTypeBean exhibitsTypeBeans)
            {
                // The dictionary bean is forwarded to showExhibitTypes without a response-code
                // check.
                getV().showExhibitTypes(exhibitsTypeBeans);
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideLoading();
            }
        });
    }

    public void getUserInfo()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        // The session key is read through the application context here, whereas getPdFLData reads
        // it through the fragment's context.
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getContext().getApplicationContext(), "sessionKey", "");
        Request(apiService.getMemberInfo(sessionKey), new RequestCallback<MyUserInfoBean>()
        {
            @Override
            public void onSuccess(MyUserInfoBean bean)
            {
                // The ticket service signals success with code 1, not 200. Code 1 passes the
                // member data to handleUserInfo, and any other code shows the server's error
                // message as a toast.
                if (bean.getCode() == 1)
                {
                    getV().handleUserInfo(bean.getData());
                }
                else
                {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideLoading();
            }
        });
    }
}
