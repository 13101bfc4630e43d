/*
 * Receives callbacks from the WeChat OpenSDK and turns them into stored preferences and server
 * reports. Each launch or new intent runs initData, which builds an IWXAPI and passes the intent
 * to handleIntent, and the SDK then calls onReq or onResp here. On success, onResp branches on the
 * "app_share" preference to store an auth code or to send share reports through addNum and
 * commitTeamRelation. Both reports are queued on OkHttp and the activity finishes without waiting;
 * only addNum reports back, as an EventBus MessageEvent.
 */
package com.sytavo.hainanexpo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.MessageEvent;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Replaced on every initData call, so it always belongs to the latest intent.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Shared by onCreate and onNewIntent so every delivered intent, first or later, is parsed the
     * same way and reaches onReq or onResp.
     */
    public final void initData() {
        Log.e("ssss", "initData: ");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the new intent, which initData reads; without it
        // the first launch intent would be handled again.
        setIntent(intent);
        initData();
    }

    /**
     * The request's openId is written to "OpenId" when "mBindMark" equals "1"; a missing mark
     * defaults to "1" here, so the id is stored unless the mark holds another value.
     */
    @Override
    public void onReq(BaseReq req) {
        Log.e("ssss", "req: ");
        Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
        String mBindMark = (String) SharePreferencesUtils.getParam(App.getInstance(), "mBindMark", "1");
        Log.i("绑定微信立即存储==444=", mBindMark);
        if(TextUtils.equals(mBindMark,"1")){
            SharePreferencesUtils.setParam(App.getInstance(), "OpenId",req.openId);
            Log.i("绑定微信立即存储==555=", mBindMark);
            Log.i("绑定微信立即存储==555555=", req.openId);
            Log.i("绑定微信立即存储=6666==", (String) SharePreferencesUtils.getParam(App.getInstance(), "OpenId", ""));
        }
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            String message = ((ShowMessageFromWX.Req) req).message.messageExt;
        }

    }

    /**
     * Runs for every SDK response and always finishes the activity at the end; only ERR_OK changes
     * stored state or sends reports.
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.e("ssss", "resp: ");
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){ //微信小程序
            WXLaunchMiniProgram.Resp launchMiniProresp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProresp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据
            Log.e("ssss", "小程序回调: " + extraData);
        } else if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){ //微信分享
            // Share responses finish here already, but the error-code switch below still runs for
            // them.
            finish();
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String share = (String) SharePreferencesUtils.getParam(WXEntryActivity.this, "app_share", "");
                // Unlike onReq, a missing mark defaults to empty here, so the code is stored as
                // "OpenId" only when the mark is "1".
                String mBindMark = (String) SharePreferencesUtils.getParam(App.getInstance(), "mBindMark", "");
                // Set on every successful response of any type, not only shares.
                SharePreferencesUtils.setParam(App.getInstance(), "share", "share_ok");
                Log.i("绑定微信立即存储==333=", mBindMark);
                // Only a login response carries an auth code; other types leave this null and skip
                // the "1" branch.
                SendAuth.Resp sendResp = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : null;
                Log.i("绑定微信立即存储==1111====1111=", "***");
                // Worked cases: app_share "1" with a SendAuth response stores its code as
                // "wxCode"; "3" reports the case id through addNum and then commitTeamRelation
                // with category "4"; "4" sends category "7"; "5" sends "6"; any other value stores
                // nothing more.
                if ("1".equals(share) && sendResp != null) {
                    String wxCode = sendResp.code;
                    if(TextUtils.equals(mBindMark,"1")){
                        SharePreferencesUtils.setParam(App.getInstance(), "OpenId",wxCode);
                        Log.i("绑定微信立即存储==111=", mBindMark);
                        Log.i("绑定微信立即存储==1111====888=", "***");
                        Log.i("绑定微信立即存储=222==", "***");
                    }
                    SharePreferencesUtils.setParam(WXEntryActivity.this, "wxCode", wxCode);
                } else if ("3".equals(share)) {
                    String caseid = (String) SharePreferencesUtils.getParam(WXEntryActivity.this, "app_share_caseid", "");
                    addNum(caseid);
                    commitTeamRelation(caseid, "4");

                } else if ("4".equals(share)) {
                    String caseid = (String) SharePreferencesUtils.getParam(WXEntryActivity.this, "app_share_caseid", "");
                    commitTeamRelation(caseid, "7");
                } else if ("5".equals(share)) {
                    String caseid = (String) SharePreferencesUtils.getParam(WXEntryActivity.this, "app_share_caseid", "");
                    commitTeamRelation(caseid, "6");
                }
                break;
        }
        finish();
    }

    /**
     * 上报推荐记录，返回 200 时通过 EventBus 发送 MessageEvent
     */
    public final void addNum(String id) {
        Log.e("ssss", "addNum: ");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("id", id)
                .add("type", "1")
                .build();
        // Token and device number come from preferences and default to empty strings when absent.
        Request request = new Request.Builder()
                .url("https://cms.tradefair.example/recommend/seltctRepeat")
                .addHeader("platform", "1")
                .addHeader("token", (String) SharePreferencesUtils.getParam(App.getInstance(), "token", ""))
                .addHeader("deviceno", (String) SharePreferencesUtils.getParam(App.getInstance(), "device_ID", ""))
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            // Network failures are dropped, so no event is posted and nothing tells the rest of
            // the app.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Runs on OkHttp's background thread, so the MessageEvent is posted from there
                    // and subscribers choose their own delivery thread.
                    if (200 == response.code()) {
                        EventBus.getDefault().post(new MessageEvent("3", id));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 上报分享关系
     */
    public final void commitTeamRelation(String id, String shareCate) {
        Log.e("ssss", "addNum2: ");
        OkHttpClient okHttpClient = new OkHttpClient();
        // sourceCate is fixed at "1" and techOrShopId at "0"; shareCate is the category chosen in
        // onResp and shareCateId the saved case id.
        FormBody formBody = new FormBody.Builder()
                .add("sourceCate", "1")
                .add("techOrShopId", "0")
                .add("deviceNo", (String) SharePreferencesUtils.getParam(App.getInstance(), "device_ID", ""))
                .add("shareCate", shareCate)
                .add("shareCateId", id)
                .build();
        Request request = new Request.Builder()
                .url("https://cms.tradefair.example/share/commitTeamRelationShang")
                .addHeader("platform", "1")
                .addHeader("token", (String) SharePreferencesUtils.getParam(App.getInstance(), "token", ""))
                .addHeader("deviceno", (String) SharePreferencesUtils.getParam(App.getInstance(), "device_ID", ""))
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed without acting on its status, so success and failure look
                // the same to the app.
                response.code();
                response.close();
            }
        });
    }
}
