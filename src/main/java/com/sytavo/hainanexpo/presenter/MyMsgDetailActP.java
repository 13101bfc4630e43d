/*
 * Presenter for MyMsgDetailAct. Each request sends the stored sessionKey and a fixed languageId,
 * and the activity itself is used as the context for reading preferences. The message calls report
 * network failures through onError. The card calls report them by hiding progress, which they also
 * do after every answer. replyMsg chains into getMsgDetail, so a successful reply costs two
 * requests.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;

import com.sytavo.hainanexpo.activity.MyMsgDetailAct;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.MyMsgDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for MyMsgDetailAct: loads one guestbook message, sends the reply to it, and sends the
 * user's business card to the other party. Every request sends the stored sessionKey.
 */
public class MyMsgDetailActP extends BasePresenter<MyMsgDetailAct> {

    /**
     * Loads the message with the given id and guestbook type and shows it with showMsgDetail.
     */
    public void getMsgDetail(String id, String type) {
        Map<String, String> params = new HashMap<>();
        // The sessionKey falls back to an empty string when none is stored.
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("id", id);
        params.put("guestbookType", type);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getGuestbookDetail(params), new RequestCallback<MyMsgDetailBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(MyMsgDetailBean bean) {
                // The code is checked for null before it is compared, so an answer without a code
                // counts as a failure instead of failing on unboxing.
                if (bean.getCode() != null && bean.getCode() == 1) {
                    getV().showMsgDetail(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
            }
        });
    }

    /**
     * Sends the reply text; on success the returned text is shown and the message is loaded again,
     * so the page shows the stored reply instead of the input.
     */
    public void replyMsg(String id, String type, String replyTxt) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("id", id);
        params.put("guestbookType", type);
        params.put("replyTxt", replyTxt);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).replyGuestbook(params), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    // On success, data carries the server's message text, and it is shown as the
                    // toast.
                    getV().showToast(result.getData());
                    // The same id and type are reused, so the reload fetches the message that was
                    // just answered.
                    getMsgDetail(id, type);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Fetches the user's own card and hands it to handleCardInfo.
     */
    public void getCards() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getBusinessCards(params), new RequestCallback<BusinessCardBean>() {
            @Override
            public void onFailed(Throwable e) {
                // A failure ends the progress indicator without telling the user.
                getV().hideProgress();
            }

            @Override
            public void onSuccess(BusinessCardBean bean) {
                if (bean.getCode() == 1) {
                    // What to do with the card, such as passing it to createCardChange, is left to
                    // the activity.
                    getV().handleCardInfo(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                // Progress is hidden after either branch, so it never stays on after an answer.
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends the card to toUserId; the returned text is shown.
     */
    public void createCardChange(String cardId, String toUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("cardId", cardId);
        // toUserId names the receiver and cardId the card being sent.
        params.put("toUserId", toUserId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).createCardExchange(params), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    // On success, the server's text in data is shown, just as in replyMsg.
                    getV().showToast(result.getData());
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                // As in getCards, progress ends after both branches and on failure.
                getV().hideProgress();
            }
        });
    }
}
