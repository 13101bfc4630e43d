/*
 * Backs the paper-ticket binding screen. It loads the members available for selection, looks up a
 * ticket by its number, fetches the current member's info for a real-name check, and binds the
 * ticket, with a verification code, to a chosen member. Each call reports to
 * PaperTickerBindingActivity through getV() and hides progress both on failure and after success.
 * A response code of 1 marks success. If the ticket lookup is rejected, the screen is closed.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PaperTickerBindingActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.FreeTicketBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PaperTickerBindingPresenter extends BasePresenter<PaperTickerBindingActivity> {
    public PaperTickerBindingPresenter() {
    }

    /**
     * Sends only the session key. On code 1 the list inside the data object is shown; other codes
     * just hide progress.
     */
    public void getMemberList() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).listJoinMembers(params),
                new RequestCallback<SelectExhibitorsBean>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(SelectExhibitorsBean bean) {
                        if (bean.getCode() == 1) {
                            getV().showExhibitors(bean.getData().getList());
                        }
                        getV().hideProgress();
                    }
                });

    }
    /**
     * Looks up a ticket by ticketno alone; no session key is sent.
     */
    public void getFreeTicket(String ticketno) {

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).getFreeTicket(ticketno),
                new RequestCallback<Result<FreeTicketBean>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<FreeTicketBean> bean) {
                        if (bean.getCode() == 1) {
                            getV().showTicketInfo(bean.getData());
                        }else {
                            getV().showToast(bean.getErrorMsg());
                            // For a rejected ticket, the toast is shown first and then the
                            // activity is finished; hideProgress still runs afterwards.
                            getV().finish();
                        }
                        getV().hideProgress();
                    }
                });

    }

    /**
     * Only code 1 sends the member data to checkRealNameStatus; in every case progress is hidden
     * afterwards.
     */
    public void getUserInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class)
                        .getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")),
                new RequestCallback<MyUserInfoBean>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(MyUserInfoBean bean) {

                        if (bean.getCode()==(1)) {
                            getV().checkRealNameStatus(bean.getData());
                        }

                        getV().hideProgress();
                    }
                });
    }

    /**
     * Sends the ticket number, the verification code under verificationcode, the chosen memberId
     * and the session key in a single map.
     */
    public void bindFreeTicket(String ticketno, String verify_code ,String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", ""));
        params.put("ticketno", ticketno);
        params.put("verificationcode", verify_code);
        params.put("memberId",memberId);
        Request(RetrofitManager.getInstance().createRetrofit("https://booking.example/api/").create(ApiService.class).findFreeTicket(params),
                new RequestCallback<Result>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result bean) {
                        if (bean.getCode() == 1) {
                            // On code 1 the view is only told that binding succeeded; no server
                            // message is shown.
                            getV().onBindSuccess();
                        }else {
                            getV().showToast(bean.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }
}
