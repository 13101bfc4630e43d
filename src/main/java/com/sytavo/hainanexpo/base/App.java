/*
 * An application class that exposes itself through a static instance and sets up app-wide
 * services. A static block installs global header and footer factories for SmartRefreshLayout.
 * onCreate stores the instance, runs AppInitializer, registers the WeChat app id and registers it
 * again whenever WeChat broadcasts its refresh action. It then adds the activity lifecycle
 * callbacks and switches off the Baidu stat service's authorized state, device MAC collection and
 * app-list collection.
 */
package com.sytavo.hainanexpo.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleObserver;

import com.sytavo.hainanexpo.startup.AppInitializer;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.utils.ActivityLifeCycleImpl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class App extends Application implements LifecycleObserver {
    /**
     * This field is assigned in onCreate and stays null before then, so getInstance can only be
     * used after Application.onCreate.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> App.createRefreshHeader(context, layout));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> App.createRefreshFooter(context, layout));
    }

    /**
     * Sets the layout's primary colors as a side effect, then returns a plain classic header.
     */
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        //全局设置主题颜色
        layout.setPrimaryColorsId(R.color.translate, R.color.color666666);
        return new ClassicsHeader(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before AppInitializer.init and the WeChat setup, because the WeChat call reads
        // getInstance().
        this.instance = this;
        AppInitializer.init(this);

        IWXAPI wxapi = WXAPIFactory.createWXAPI(App.getInstance(), null);
        wxapi.registerApp(BaseConstant.WX_APPID);
        // The id is registered once now and again each time WeChat sends its refresh broadcast,
        // which keeps the registration current.
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                wxapi.registerApp(BaseConstant.WX_APPID);
            }
        };

        registerReceiver(br, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        registerActivityLifecycleCallbacks(new ActivityLifeCycleImpl());
        // Both calls pass the application instance stored above.
        StatService.setAuthorizedState(getInstance(), false);
        StatService.enableDeviceMac(getInstance(), false);
        StatService.enableAppList(this, false);
    }
}
