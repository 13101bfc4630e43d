/*
 * Fills the GCDTAct screen one request at a time in a fixed chain: PurchaseCompany,
 * PurchaseFromTo, getTopBanner3List, ProductFromTo, getZJBannerList, then getPcSearchPage. Each
 * step starts the next one from both its success and its failure callback. As a result, one failed
 * request leaves only its own section empty, and calling PurchaseCompany loads every section.
 * Starting at a later method loads only the steps after it. Ticket API replies count as good on
 * code 1, and content-service replies on code 200. Only getPcSearchPage hides the progress
 * indicator.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.GCDTAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.PurchaseCompanyBean;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.bean.ZJProductBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class GCDTActP extends BasePresenter<GCDTAct> {

    /**
     * Fourth step of the chain, called with the fixed argument "1". The whole bean goes to
     * showZjProducts on code 1, and getZJBannerList follows either way.
     */
    public void ProductFromTo() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.calculateProductFromTo("1"), new RequestCallback<ZJProductBean>() {
            @Override
            public void onFailed(Throwable e) {
                getZJBannerList();
            }

            @Override
            public void onSuccess(ZJProductBean result) {
                if (result.getCode() == 1) {
                    getV().showZjProducts(result);
                }
                getZJBannerList();
            }
        });
    }


    /**
     * Entry point of the chain. Company data goes to showCompanyBanner on code 1, then
     * PurchaseFromTo runs.
     */
    public void PurchaseCompany() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.calculatePurchaseCompany("1"), new RequestCallback<PurchaseCompanyBean>() {
            @Override
            public void onFailed(Throwable e) {
                PurchaseFromTo();
            }

            @Override
            public void onSuccess(PurchaseCompanyBean result) {
                if (result.getCode() == 1) {
                    getV().showCompanyBanner(result.getData());
                }
                PurchaseFromTo();
            }
        });
    }

    /**
     * Second step. Its bean goes to showProductBanner on code 1, then the chain moves to the first
     * content-service banner.
     */
    public void PurchaseFromTo() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.calculatePurchaseFromTo("1"), new RequestCallback<ZJProductBean>() {
            @Override
            public void onFailed(Throwable e) {
                getTopBanner3List();
            }

            @Override
            public void onSuccess(ZJProductBean result) {
                if (result.getCode() == 1) {
                    getV().showProductBanner(result);
                }
                getTopBanner3List();
            }
        });
    }

    /**
     * Last step of the chain. Requests page 1 with 4 purchases, sending 27 under the key oderBy.
     * The bean reaches showPurchases without any code check, and progress is hidden on both paths.
     */
    public void getPcSearchPage() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("languageId", "1");
        map.put("oderBy", "27");
        map.put("pageNumber", "1");//Number
        map.put("pageSize", "4");//Number
        Request(apiService.searchPurchases(map), new RequestCallback<PurchaseListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(PurchaseListBean result) {
                getV().showPurchases(result);
                getV().hideProgress();
            }
        });
    }

    /**
     * Content-service list for channel 2612, asking for up to 100 items with releaseTarget 2 and
     * orderBy 27. getZJBannerList sends the same map except for the channel id, and feeds a
     * different view method.
     */
    public void getTopBanner3List() {
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", "2612");
        map.put("count", "100");
        map.put("releaseTarget", "2");
        map.put("orderBy", String.valueOf(27));
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class);
        Request(apiService.listContent(map), new RequestCallback<GuidedTourBean>() {
            @Override
            public void onFailed(Throwable e) {
                ProductFromTo();
            }

            @Override
            public void onSuccess(GuidedTourBean result) {
                if (result.getCode() == 200) {
                    getV().showTourBanner(result.getData());
                }
                ProductFromTo();
            }
        });
    }

    /**
     * Fifth step of the chain. It uses channel 2632, and its data goes to showZjTourBanner before
     * getPcSearchPage runs.
     */
    public void getZJBannerList() {
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", "2632");
        map.put("count", "100");
        map.put("releaseTarget", "2");
        map.put("orderBy", String.valueOf(27));
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class);
        Request(apiService.listContent(map), new RequestCallback<GuidedTourBean>() {
            @Override
            public void onFailed(Throwable e) {
                getPcSearchPage();
            }

            @Override
            public void onSuccess(GuidedTourBean result) {
                if (result.getCode() == 200) {
                    getV().showZjTourBanner(result.getData());
                }
                getPcSearchPage();
            }
        });
    }

}
