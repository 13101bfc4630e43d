/*
 * Presenter for the ticket-buying screen. Each public method builds a request to the ticket API
 * and sends it through the inherited Request helper, then hands the decoded result to a matching
 * callback on the GoBuyTicketActivity view. Every request except getUserInfo puts the session key
 * from shared preferences into a parameter map; getUserInfo passes the key as a direct argument. A
 * response code of 1 means success. Other codes are either shown as a toast or dropped, depending
 * on the method. Every success and failure callback ends with hideProgress, so the view can show a
 * progress indicator before any call and rely on it being dismissed. The methods share no state
 * beyond the view reference, so they can be called in any order.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.GoBuyTicketActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.bean.TicketBean;
import com.sytavo.hainanexpo.bean.TicketTypeData;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoBuyTicketPresenter extends BasePresenter<GoBuyTicketActivity> {


    /**
     * Loads the members that can be added to a ticket order. On code 1 only the inner list of the
     * response data reaches onExhibitorsLoaded. Any other code is dropped without a toast, so the
     * view sees only the progress indicator disappear.
     */
    public void getMemberList() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                listJoinMembers(parameter), new RequestCallback<SelectExhibitorsBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(SelectExhibitorsBean response) {
                if (response.getCode() == 1) {
                    getV().onExhibitorsLoaded(response.getData().getList());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Unlike the other methods here, the session key goes to getMemberInfo as a plain argument
     * rather than in a parameter map. Non-1 codes are dropped without a toast.
     */
    public void getUserInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean response) {
                if (response.getCode() == 1) {
                    getV().onUserInfoLoaded(response.getData());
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
     * Fetches tickets for a date range and ticket type. The same request serves two view
     * callbacks, and dateBegin selects which one is used. dateBegin must not be null, because it
     * is compared with equals inside the success callback.
     */
    public void getDuring(String dateBegin, String dateEnd, String tickettype) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        parameter.put("dateBegin", dateBegin);
        parameter.put("dateEnd", dateEnd);
        parameter.put("tickettype", tickettype);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                listTickets(parameter), new RequestCallback<Result<List<TicketBean>>>() {
            @Override
            public void onSuccess(Result<List<TicketBean>> response) {
                if (response.getCode() == 1) {
                    // Worked case: getDuring("", "", type) routes to onDayTicketsLoaded, while any
                    // non-empty dateBegin routes to onTicketListLoaded. In both cases the whole
                    // Result wrapper is passed on, not just its list.
                    if (dateBegin.equals("")) {
                        getV().onDayTicketsLoaded(response);
                    } else {
                        getV().onTicketListLoaded(response);
                    }
                } else {
                    getV().showToast(response.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                // This is the only method in this presenter that shows the transport failure
                // message to the user. The others only hide the progress indicator.
                getV().showToast(e.getMessage());
                getV().hideProgress();
            }

        });
    }

    /**
     * Places a ticket order. path is sent twice: as the first argument to createTicketOrder and
     * again under the "path" key in the parameter map.
     */
    public void createOrder(String ticketid, String path, String joinMemberUserids, String idCodeList) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        parameter.put("ticketid", ticketid);
        parameter.put("path", path);
        parameter.put("joinMemberUserids", joinMemberUserids);
        parameter.put("idCodeList", idCodeList);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                createTicketOrder(path, parameter), new RequestCallback<OrderDetialBean>() {
            @Override
            public void onSuccess(OrderDetialBean response) {
                // There are four outcomes. Code 1 navigates with the order data and then shows a
                // success toast. Code 0 shows the server message through showOrderPrompt. Code
                // 50302 opens the pay confirmation dialog with the message, a zero and four empty
                // strings. Any other code becomes a toast.
                if (response.getCode() == 1) {
                    getV().navigateAfterOrder(response.getData());
                    getV().showToast("下单成功！");
                } else if (response.getCode() == 0) {
                    getV().showOrderPrompt(response.getErrorMsg());
                } else if (response.getCode() == 50302) {
                    getV().showPayConfirmDialog(response.getErrorMsg(), 0, "", "", "", "");
                } else {
                    getV().showToast(response.getErrorMsg());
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
     * clientCode is always sent as "0". On success the response data is cast to String for
     * setSessionDate, so data of any other type throws ClassCastException inside the callback.
     */
    public void getPath(String ticketId) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        parameter.put("ticketid", ticketId);
        parameter.put("clientCode", "0");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                getTicketPath(parameter), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                if (response.getCode() == 1) {
                    getV().setSessionDate((String) response.getData());
                } else {
                    getV().showToast(response.getErrorMsg());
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
     * Loads the ticket types. On code 1 they go to onTicketTypesLoaded; any other code is shown as
     * a toast with the server message.
     */
    public void getTicketTypeList() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).
                getTicketTypes(parameter), new RequestCallback<TicketTypeData>() {
            @Override
            public void onSuccess(TicketTypeData response) {
                if (response.getCode() == 1) {
                    getV().onTicketTypesLoaded(response.getData());
                } else {
                    getV().showToast(response.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }


}
