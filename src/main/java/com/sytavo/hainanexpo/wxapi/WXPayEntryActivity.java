/*
 * Receives WeChat Pay results from the OpenSDK, records the outcome under the "WXPayOK" preference
 * and shows a short toast before closing.
 */
package com.sytavo.hainanexpo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reuses the api built in onCreate, and setIntent first makes getIntent return the new
        // intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only pay responses are handled; any other type leaves the activity open and changes nothing.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String strhint = "";
            // Code 0 stores "1"; -1 (error) and -2 (cancelled) store "2" and append the code to
            // the message; any other code writes nothing and shows no toast but still finishes.
            switch (baseResp.errCode){
                case 0:
                    strhint = "支付成功";
                    SharePreferencesUtils.setParam(App.getInstance(), "WXPayOK","1");
                    Toast.makeText(this,strhint,Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    SharePreferencesUtils.setParam(App.getInstance(), "WXPayOK","2");
                    strhint = "支付错误"+baseResp.errCode;
                    Toast.makeText(this,strhint,Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    SharePreferencesUtils.setParam(App.getInstance(), "WXPayOK","2");
                    strhint = "用户取消"+baseResp.errCode;
                    Toast.makeText(this,strhint,Toast.LENGTH_SHORT).show();
                    break;
            }
            finish();
        }
    }
}
