/*
 * Serves the account screen: it shows user info and the open-order amount, signs the user out, and
 * closes or restores the member account. Closing is a chain of calls. sendMsg requests an SMS code
 * and starts the view's countdown. verifyMsgCode checks the code and, only on code 1, calls
 * postCancelMenber, which on success tells the view to show its confirmation step. Every call that
 * needs identity reads the session key from shared preferences at call time, so a key saved later
 * is used by the next call.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.sytavo.hainanexpo.activity.LogoutActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LogoutActivityP extends BasePresenter<LogoutActivity> {

    /**
     * Only code 1 binds user data; the progress indicator is dismissed on every path.
     */
    public void getUserInfo() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getMemberInfo(sessionKey), new RequestCallback<MyUserInfoBean>() {

            @Override
            public void onSuccess(MyUserInfoBean o) {

                if (o.getCode() == 1) {
                    getV().bindUserInfo(o.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void getUnfinishedOrderCount() {

        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        // An empty order status is sent here, whereas the main screen's version sends "1".
        String orderStatus = "";
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getUnfinishedOrderCount(sessionKey, orderStatus), new RequestCallback<Result>() {

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    // The data payload must arrive as a Double for this cast to succeed.
                    getV().setUnfinishedOrderAmount((Double) o.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Only code 1 tells the view to log out and go to the login screen; other codes toast the
     * server message.
     */
    public void logOutBack() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).logout(sessionKey), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().logoutAndGoToLogin();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Uses a separate content host whose success code is 200 rather than 1, and it reads error
     * text from getMessage instead of getErrorMsg.
     */
    public void getDataList(String contentId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fair.example").create(ApiService.class).getContentDetail(contentId), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onSuccess(TourAroundDetailBean o) {
                if (o.getCode() == 200) {
                    getV().showContent(o.getData());
                } else {
                    getV().showToast(o.getMessage());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * On code 1 the view starts its countdown and other codes toast the message. Transport
     * failures are ignored.
     */
    public void sendMsg(String mobilePhone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).sendAppMsgCaptcha(map), new RequestCallback<Result>() {

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().startCountDown();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void verifyMsgCode(String mobilePhone, String msgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);
        map.put("msgCaptcha", msgCode);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).verifyMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                // Progress is dismissed before the result is checked, so the follow-up
                // cancellation request runs without the indicator.
                getV().hideProgress();
                if (o.getCode() == 1) {
                    // Cancellation is requested only after the SMS code has been verified.
                    postCancelMenber();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Reverses a pending account cancellation. On code 1 the server's data string is toasted and
     * the screen closes.
     */
    public void cancelUndo() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).undoMemberCancel(sessionKey), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().showToast((String) o.getData());
                    getV().finish();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Public, but within this class it is reached only after verifyMsgCode succeeds.
     */
    public void postCancelMenber() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).cancelMember(sessionKey), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().showConfirmStep();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
