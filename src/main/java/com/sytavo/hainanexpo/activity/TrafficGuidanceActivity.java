/*
 * Shows the traffic-guidance screen: a fixed title in the top bar and a set of entries that each
 * hand off to another screen or app. One entry opens a fixed web page in WebViewActivity, the
 * parking entry launches a WeChat mini program, and four entries open AnnouncementDetailActivity,
 * each with a different channelId. onResume and onPause report page start and end to StatService
 * under the same page name.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.TrafficGuidanceActivityP;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class TrafficGuidanceActivity extends BaseMvpActivity<TrafficGuidanceActivityP> {
    /**
     * Top-bar title view; the layout shows it only after initView makes it visible.
     */
    public TextView titleView;

    @Override
    public void initView() {
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("交通指引");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_traffic_guidance_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // 返回
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        // 交通指引
        findViewById(R.id.jt_jtxl_layout).setOnClickListener(v -> openGuideWebPage(v));

        // 停车查询
        findViewById(R.id.parking_btn).setOnClickListener(v -> launchMiniProgram(v));

        // 公交专栏
        findViewById(R.id.bus_btn).setOnClickListener(v -> openBusNotice(v));

        findViewById(R.id.jt_lp_center).setOnClickListener(v -> openLicensePlateCenter(v));

        findViewById(R.id.jt_lp_pb).setOnClickListener(v -> openLicensePlateNotice(v));

        findViewById(R.id.jt_szx).setOnClickListener(v -> openSzxAnnouncement(v));
    }

    private void openGuideWebPage(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("htmlUrl", "http://police.haikou.gov.cn/ztzl/gajj/gzdt/202303/t1228322.shtml");
        // showType 3 makes WebViewActivity pick 交通指引 as its title, and it also uses that title as
        // its analytics page name.
        intent.putExtra("showType", 3);
        startActivity(intent);
    }

    private void launchMiniProgram(View v) {
        String appId = "YOUR_WECHAT_APP_ID";
        // A new API handle is made on each tap, and the install check below runs before any
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);

        // 检查是否安装了微信
        if (!api.isWXAppInstalled()) {
            // Without WeChat installed, the tap only shows this toast and sends nothing.
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // 准备启动小程序的请求
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 小程序原始ID
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // 小程序页面路径
            req.path = "pages/index/home";
            // 打开哪个版本的小程序: 正式版[0], 开发版[1], 体验版[2]
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版

            // 发送请求启动小程序
            api.sendReq(req);
        }
    }

    private void openBusNotice(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        // The announcement entries differ only in the channelId extra that
        // AnnouncementDetailActivity receives.
        intent.putExtra("channelId", 40313);
        startActivity(intent);
    }

    private void openLicensePlateNotice(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 40321);
        startActivity(intent);
    }

    private void openLicensePlateCenter(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39044);
        startActivity(intent);
    }

    private void openSzxAnnouncement(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39045);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page name must equal the one in onPause so the analytics service can pair page
        // start with page end.
        StatService.onPageStart(this, "交通指引");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "交通指引");
    }
}
