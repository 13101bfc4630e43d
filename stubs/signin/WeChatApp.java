/*
 * Stand-in for the WeChat app (com.tencent.mm) on the device, which can't be had here: it takes the sign-in request
 * the app's WeChat OpenSDK sent it and answers as WeChat does once its user agrees, with a SendAuth.Resp delivered
 * through the OpenSDK's own message channel to the app's wxapi.WXEntryActivity. The login code it hands over
 * names the signed-in WeChat user (openId), which the backend stand-in's member/wxLogin reads back.
 */
package signin;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Base64;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;

public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    /**
     * Answers the auth request (the intent the OpenSDK started for WeChat) for the WeChat user openId: starts the
     * requesting app's WXEntryActivity with the response and returns that intent.
     */
    public static Intent answerAuth(Context context, Intent request, String openId) {
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.openId = openId;
        resp.state = req.state;
        resp.transaction = req.transaction;
        resp.code = Base64.encodeToString((openId + ":" + System.nanoTime()).getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        String appPackage = request.getStringExtra("_mmessage_appPackage");
        String content = request.getStringExtra("_mmessage_content");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + ".wxapi.WXEntryActivity";
        args.content = content == null ? "weixin://sendresp" : content.replace("sendreq", "sendresp");
        args.bundle = bundle;
        args.launchMode = 1; // an ordinary start, not through a PendingIntent
        Intent[] sent = new Intent[1];
        MMessageActV2.send(new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        sent[0].putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        context.startActivity(sent[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return sent[0];
    }
}
