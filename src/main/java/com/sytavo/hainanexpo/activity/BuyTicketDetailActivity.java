/*
 * Ticket-purchase information page that shows fixed venue and time text, a consent line and a buy
 * button guarded by several checks. On each onStart the presenter is asked for app config.
 * onAppConfigLoaded stores the sale regions, the region rule, the on-sale time and the ticket-kind
 * flags in fields that onBuyTicketClick reads. A buy click opens GoBuyTicketActivity with those
 * values when consent is ticked, the isSale preference is not "0", and the saved province fits the
 * region rule. Tapping the address row starts navigation in an installed map app, and a long press
 * copies the address.
 */
package com.sytavo.hainanexpo.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.BuyTicketDetailPresenter;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BuyTicketDetailActivity extends BaseMvpActivity<BuyTicketDetailPresenter> {
    public RelativeLayout addrLayout;
    public TextView addressView;
    public NestedScrollView scrollView;
    public ImageView backToTopBtn;
    public WebView contentWebView;
    public TextView openTimeView;
    /**
     * Provinces split from region on commas by onAppConfigLoaded; they are compared with the
     * App_province preference by exact string match.
     */
    public List<String> saleRegions = new ArrayList();
    public String region;
    /**
     * While true, a region-limited buy click does nothing but show a location progress dialog.
     */
    public boolean isLocating = true;
    public TextView commitmentView;
    public ImageView commitmentCheckIv;
    /**
     * On-sale time from config; openGoBuyTicket passes it multiplied by 1000.
     */
    public long onsaleDate = 0;
    public int regionBuyStatus; //0不限 1仅面向区域内 2不面向区域内
    /**
     * Ticket-kind flags from config, passed unchanged to GoBuyTicketActivity.
     */
    public int saleShowTicket = 0;
    public int saleNormalTicket = 0;
    public boolean agreed = false; //是否同意协议
    private void onBackClick(View view) {
        finish();
    }
    private void onNoticeClick(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 38512);
        startActivity(intent);
    }
    /**
     * Flips agreed and swaps the check icon to match; this flag is what onBuyTicketClick checks
     * for consent.
     */
    private void toggleAgreement(View view) {
        if (agreed) {
            commitmentCheckIv.setImageResource(R.mipmap.addr_check_default);
        } else {
            commitmentCheckIv.setImageResource(R.mipmap.ic_health_checked);
        }
        agreed = !agreed;
    }
    /**
     * All three dialog handlers dismiss the dialog and close this screen, so a refused purchase
     * also leaves the page.
     */
    private void onRegionDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
    private void onOutOfRegionDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
    private void onNotOnSaleDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
    /**
     * Checks run in order: consent, then the isSale preference, where a missing value counts as
     * "0" and means not on sale, then regionBuyStatus. With saleRegions [海南, 广东] and saved
     * province 海南, rule 1 opens the purchase and rule 2 shows the excluded-region dialog; with an
     * empty province the two outcomes swap.
     */
    private void onBuyTicketClick(View view) {
        if (!agreed) {
            showToast("请先阅读并同意相关协议");
        } else {
            AffirmDialog.Builder confirmDialog;
            if ("0".equals(SharePreferencesUtils.getParam(this.getApplicationContext(), "isSale", "0"))) {
                confirmDialog = new AffirmDialog.Builder(this);
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setMessage("门票暂未开售，敬请期待！");
                confirmDialog.setPositiveButton("确定", this::onNotOnSaleDialogConfirm);
                confirmDialog.create().show();
            } else {
                // A regionBuyStatus outside 0 to 2 makes the click do nothing.
                if (regionBuyStatus == 0) {
                    openGoBuyTicket();
                } else if (regionBuyStatus == 1) {
                    if (isLocating) {
                        showProgress("正在获取定位...", true, true);
                    } else {
                        // initView clears the saved province and the default is empty, so a
                        // province must be stored after that point for either region rule to see
                        // one.
                        if (saleRegions.contains((String) SharePreferencesUtils.getParam(App.getInstance(), "App_province", ""))) {
                            openGoBuyTicket();
                        } else {
                            confirmDialog = new AffirmDialog.Builder(this);
                            confirmDialog.setTitle("提示");
                            confirmDialog.setMessage("本次售票仅面向" + region + "区域内用户，敬请谅解。");
                            confirmDialog.setPositiveButton("确定", this::onRegionDialogConfirm);
                            confirmDialog.create().show();
                        }
                    }
                } else if (regionBuyStatus == 2) {
                    if (isLocating) {
                        showProgress("正在获取定位...", true, true);
                    } else {
                        if (saleRegions.contains((String) SharePreferencesUtils.getParam(App.getInstance(), "App_province", ""))) {
                            confirmDialog = new AffirmDialog.Builder(this);
                            confirmDialog.setTitle("提示");
                            confirmDialog.setMessage("本次售票不面向" + region + "区域内用户发售，敬请谅解。");
                            confirmDialog.setPositiveButton("确定", this::onOutOfRegionDialogConfirm);
                            confirmDialog.create().show();
                        } else {
                            openGoBuyTicket();
                        }
                    }
                }
            }
        }
    }

    /**
     * onsaleDate is a long, so the product by 1000 is computed as a long: 5 becomes 5000 with no
     * int overflow.
     */
    public final void openGoBuyTicket() {
        Intent intent = new Intent(this, GoBuyTicketActivity.class);
        intent.putExtra("openTime", onsaleDate * 1000);
        intent.putExtra("isSaleShowTicket", saleShowTicket);
        intent.putExtra("isSaleNormalTicket", saleNormalTicket);
        startActivity(intent);
    }
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The back-to-top button appears once the content has scrolled 200 px or more and hides
        // again above that.
        if (scrollY >= 200) {
            backToTopBtn.setVisibility(View.VISIBLE);
        } else {
            backToTopBtn.setVisibility(View.GONE);
        }
    }
    private void scrollToTop() {
        scrollView.fullScroll(View.FOCUS_UP);
    }
    private void onBackToTopClick(View view) {
        // fullScroll is posted to the scroll view so it runs on a later pass of the UI thread
        // rather than inside the click.
        scrollView.post(this::scrollToTop);
    }
    /**
     * Tries three map apps in a fixed order and uses the first one installed. The first branch
     * targets that app's package directly; the later ones rely on the URI scheme. If none is
     * installed, a toast points to the long-press copy and nothing is started.
     */
    private void onNavigateClick(View view) {
        Intent intent = new Intent();
        String url;
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {//判断是否安装高德地图
            RegexUtil.bd09_To_Gcj02(110.19454479217531, 20.057100334497378);
            intent.setAction("android.intent.action.VIEW");
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            url = "amapuri://route/plan/?sourceApplication=消费品博览会&dname=海南国际会展中心&dlat=" + 20.057100334497378 +"&dlon=" + 110.19454479217531 + "&dev=0&t=0";
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {// 判断是否安装百度地图
            url = "baidumap://map/navi?query=海南国际会展中心&src=andr.myg.hainanexpo";
        } else if (AppUtils.isAppInstalled("com.tencent.map")) {
            intent.setAction("android.intent.action.VIEW");
            url = "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=海南国际会展中心&tocoord=20.057291819156603,110.19415855407716&referer=YOUR_QQMAP_KEY";
        } else {
            showToast("未找到地图软件,您可长按复制地址！");
            return;
        }
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void onTourDetailLoaded(TourAroundDetailBean.DataDTO detail) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_ticket_purchase_detail_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(this::onBackClick);
        commitmentView.setOnClickListener(this::onNoticeClick);
        commitmentCheckIv.setOnClickListener(this::toggleAgreement);
        findViewById(R.id.go_to_buy_ticket).setOnClickListener(this::onBuyTicketClick);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        backToTopBtn.setOnClickListener(this::onBackToTopClick);
        addrLayout.setOnClickListener(this::onNavigateClick);
        addrLayout.setOnLongClickListener(this::copyAddress);
    }
    /**
     * Copies the shown address as plain text; returning true consumes the long press, so the tap
     * handler does not also start navigation.
     */
    private boolean copyAddress(View view) {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //创建剪贴数据集，包含一个String类型的数据
        ClipData mClipData = ClipData.newPlainText("text", addressView.getText());
        if (mClipboardManager != null) {
            mClipboardManager.setPrimaryClip(mClipData);
            showToast("地址已复制到剪贴板");
        }
        return true;
    }
    @Override
    public void initView() {
        backToTopBtn = findViewById(R.id.back_to_top);
        scrollView = findViewById(R.id.nestscroll);
        openTimeView = findViewById(R.id.open_time);
        addrLayout = findViewById(R.id.addr_layout);
        addressView = findViewById(R.id.tour_address);
        contentWebView = findViewById(R.id.detail_content);
        commitmentCheckIv = findViewById(R.id.commitment_check_iv);
        LinearLayout checkLayout = findViewById(R.id.personer_commitment_check_layout);
        commitmentView = findViewById(R.id.personer_commitment);
        // The consent text is HTML so that the document titles render in a different colour from
        // the lead-in.
        String notice = "我已阅读并同意<font color='#678CF5'>《入馆承诺书》、《未成年监护（管）人承诺函》、《身份证信息采集用途》、《观展消费的温馨提示》</font>";
        commitmentView.setText(Html.fromHtml(notice));
        CheckBox personCommitment = findViewById(R.id.personer_commitment_check);
        //设置WebView属性
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);   //支持js
        webSettings.setSupportZoom(false); //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);  //不使用内置缩放控件
        webSettings.setDisplayZoomControls(false);  //不显示缩放按钮
        webSettings.setSavePassword(false);
        // Clears the saved province every time the view is built, so region checks start from an
        // empty value.
        SharePreferencesUtils.setParam(App.getInstance(), "App_province", "");
        openTimeView.setText(Html.fromHtml("举办时间&ensp&ensp&ensp<font color='#333333'>4月13日-4月18日 </font>"));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "购票观展");
        // Hiding progress here keeps a location progress dialog from outliving the visible page.
        hideProgress();
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "购票观展");
    }
    @Override
    public void onStart() {
        super.onStart();
        // Config is reloaded on every start, including on return from the purchase screen, so the
        // fields follow the latest returned values.
        getP().getAppConfig();
    }

    public void onAppConfigLoaded(AppConfigBean appConfig) {
        // Only a response with code 1 updates the fields; any other code keeps the earlier values.
        if (appConfig.getCode() == 1) {
            this.region = appConfig.getData().getRegionValue();
            this.regionBuyStatus = appConfig.getData().getRegionBuyStatus();
            this.onsaleDate = appConfig.getData().getOnsaleDate();
            this.saleShowTicket = appConfig.getData().getIsSaleShowTicket();
            this.saleNormalTicket = appConfig.getData().getIsSaleNormalTicket();
            // An empty region keeps the previous saleRegions; otherwise "海南,广东" becomes [海南, 广东].
            // Parts are not trimmed, so "海南, 广东" yields " 广东", which matches no saved province.
            if (!region.equals("")) {
                String[] regionArray = null;
                regionArray = region.split(",");
                this.saleRegions.clear();
                this.saleRegions.addAll(Arrays.asList(regionArray));
            }
            "0".equals(SharePreferencesUtils.getParam(this.getApplicationContext(), "isSale", "0"));
        }
    }
}
