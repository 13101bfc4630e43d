/*
 * Shows one rich-text announcement or fixed page selected by the "channelId" intent extra.
 * initView reads the id, binds views, configures the WebView and, for five known ids, sets a fixed
 * toolbar title and hides the article header; initData asks the presenter for that channel, and
 * bindDetail fills title, source, release time and HTML body from a detail bean. initListener and
 * initData rely on fields initView assigns, so initView must run first. Four tabs each restyle
 * themselves and request another fixed channel, and onDestroy tears down the WebView, which the
 * delayed resize in bindDetail checks for.
 */
package com.sytavo.hainanexpo.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.AnnouncementDetailPresenter;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.widget.sku.FlowLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 公告详情
 */
public class AnnouncementDetailActivity extends BaseMvpActivity<AnnouncementDetailPresenter> {
    public WebView contentWebView;
    public TextView detailTitle;
    public TextView sourceView;
    public TextView timeView;
    /**
     * Read from the intent in initView with 0 as the default; an id matching none of the known
     * branches, 0 included, gets the generic title.
     */
    public int channelId;
    public TextView toolbarTitle;
    public TextView tabTip,tabInfoUse,tabOlderMan,tabJuveniles;
    public NestedScrollView scrollView;
    public ImageView backToTopButton;
    public LinearLayout datePlaceLayout;
    public View divider;
    public FlowLayout commitmentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_announcement_detail_layout;
    }

    @Override
    public void initData() {
        // channelId is sent as a string and is only valid once initView has read it from the
        // intent.
        getP().getDataList(String.valueOf(channelId));
    }

    @Override
    public void initListener() {
        findViewById(R.id.detail_back).setOnClickListener(v -> finish());
        findViewById(R.id.collect_btn).setOnClickListener(AnnouncementDetailActivity::onCollectClick);
        findViewById(R.id.share_btn).setOnClickListener(AnnouncementDetailActivity::onShareClick);
        tabTip.setOnClickListener(v -> selectTabTip(v));
        tabInfoUse.setOnClickListener(v -> selectTabInfoUse(v));
        tabOlderMan.setOnClickListener(v -> selectTabOlderMan(v));
        tabJuveniles.setOnClickListener(v -> selectTabJuveniles(v));
        // NestedScrollView also inherits View's setOnScrollChangeListener, so the cast picks the
        // NestedScrollView interface for this lambda; its offsets are in pixels.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> updateBackToTop(v, scrollX, scrollY, oldScrollX, oldScrollY));

        backToTopButton.setOnClickListener(this::onBackToTopClick);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        channelId = getIntent().getIntExtra("channelId",0);
        toolbarTitle = findViewById(R.id.title);
        scrollView = findViewById(R.id.detail_scroll);
        backToTopButton = findViewById(R.id.back_to_top);
        detailTitle = findViewById(R.id.detail_title);
        sourceView = findViewById(R.id.detail_name);
        timeView = findViewById(R.id.detail_time);
        contentWebView = findViewById(R.id.detail_content);
        datePlaceLayout = findViewById(R.id.date_place_layout);
        divider = findViewById(R.id.line_one);
        commitmentLayout = findViewById(R.id.commitment_layout);
        // Minimum height and spacing are converted from dp to pixels so the chip rows keep the
        // same proportions across screen densities.
        commitmentLayout.setMinimumHeight(SizeUtils.dp2px(25));
        commitmentLayout.setChildSpacing(SizeUtils.dp2px(10));
        commitmentLayout.setRowSpacing(SizeUtils.dp2px(10));
        // These params replace the layout's own, giving full width, wrap-content height and fixed
        // top and bottom margins.
        LinearLayout.LayoutParams paramsOne= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsOne.topMargin = SizeUtils.dp2px(15);
        paramsOne.bottomMargin = SizeUtils.dp2px(10);
        commitmentLayout.setLayoutParams(paramsOne);
        tabInfoUse = findViewById(R.id.id_info_use);
        tabOlderMan = findViewById(R.id.older_man);
        tabJuveniles = findViewById(R.id.juveniles);
        tabTip = findViewById(R.id.id_tip);
        WebSettings webSettings = contentWebView.getSettings();
        // JavaScript is enabled so scripts inside the loaded announcement HTML can run; the lint
        // warning for this is suppressed on the method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Stops the WebView from offering to store passwords typed into forms in the content.
        webSettings.setSavePassword(false);
        // Each known id gets a fixed title and hides the article title, date and place row,
        // divider and back-to-top button, leaving only the body; 38512 also reveals the commitment
        // layout. Any other id keeps the header and the generic title until bindDetail replaces
        // it.
        if (channelId == 37162) {
            toolbarTitle.setText("联系我们");
            detailTitle.setVisibility(View.GONE);
            datePlaceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            backToTopButton.setVisibility(View.GONE);
        } else if (channelId == 37154) {
            toolbarTitle.setText("示例展会信息");
            detailTitle.setVisibility(View.GONE);
            datePlaceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            backToTopButton.setVisibility(View.GONE);
        } else if (channelId == 38042) {
            toolbarTitle.setText("隐私政策");
            detailTitle.setVisibility(View.GONE);
            datePlaceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            backToTopButton.setVisibility(View.GONE);
        } else if (channelId == 38512) {
            toolbarTitle.setText("协议");
            detailTitle.setVisibility(View.GONE);
            datePlaceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            backToTopButton.setVisibility(View.GONE);
            commitmentLayout.setVisibility(View.VISIBLE);
        } else if (channelId == 39205) {
            toolbarTitle.setText("用户协议");
            detailTitle.setVisibility(View.GONE);
            datePlaceLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            backToTopButton.setVisibility(View.GONE);
        } else  {
            toolbarTitle.setText("消息内容");
        }
    }

    @Override
    public void onDestroy() {
        if (contentWebView != null) {
            // Loading an empty document first drops the current page content, then history is
            // cleared, and destroy comes last because the view must not be used after it.
            contentWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空 WebView 的历史记录
            contentWebView.clearHistory();
            // 释放 WebView 资源
            contentWebView.destroy();
            // Nulling the field is what the delayed resize in bindDetail checks, so a callback
            // that fires after destruction does nothing.
            contentWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is whatever the toolbar shows at that moment; after bindDetail it can be
        // the bean title instead of the title set in initView.
        StatService.onPageEnd(this, toolbarTitle.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, toolbarTitle.getText().toString());
    }

    public void bindDetail(TourAroundDetailBean.DataDTO bean) {
        if (bean != null) {
            // The four listed ids keep their fixed toolbar title; every other id, 39205 included,
            // shows the bean's title in the toolbar.
            if (channelId != 37162 && channelId != 37154 && channelId != 38042 && channelId != 38512) toolbarTitle.setText(bean.getTitle());
            detailTitle.setText(bean.getTitle());
            // Falls back to a default source label when the bean has no source object or its name
            // is empty.
            if (bean.getSource() != null && !bean.getSource().getSourceName().equals("")) {
                sourceView.setText(bean.getSource().getSourceName());
            } else {
                sourceView.setText("示例展会");
            }
            // An empty release time leaves timeView as the layout defines it; otherwise the string
            // is parsed and rewritten to minute precision plus the suffix, so a time of 09:30:15
            // is shown as 09:30.
            if (!bean.getReleaseTime().equals("")) {
                timeView.setText(TimeUtils.millis2String(TimeUtils.string2Millis(bean.getReleaseTime()),
                        "yyyy-MM-dd HH:mm") + " 发布");
            }
            // The body passes through RegexUtil.setHtml and is loaded as UTF-8 HTML with a null
            // base URL, so relative links in it have no page address to resolve against.
            contentWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(bean.getTxt()), "text/html", "utf-8", null);
            contentWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Waits 1000 ms after the page reports finished, then posts the resize onto
                    // the WebView's own queue; the no-argument Handler binds to the thread running
                    // onPageFinished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The field is re-read through the accessor at each step, not captured
                            // once, so these null checks see the reset done in onDestroy.
                            if (getContentWebView(AnnouncementDetailActivity.this) != null) {
                                getContentWebView(AnnouncementDetailActivity.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getContentWebView(AnnouncementDetailActivity.this) != null) {
                                            // measure(0, 0) passes unspecified specs, so the
                                            // measured height is the full content height; writing
                                            // it into the layout params makes the WebView as tall
                                            // as its content and leaves scrolling to the
                                            // NestedScrollView.
                                            getContentWebView(AnnouncementDetailActivity.this).measure(0, 0);
                                            int height = getContentWebView(AnnouncementDetailActivity.this).getMeasuredHeight();
                                            ViewGroup.LayoutParams layoutParams = getContentWebView(AnnouncementDetailActivity.this).getLayoutParams();
                                            layoutParams.height = height;
                                            getContentWebView(AnnouncementDetailActivity.this).setLayoutParams(layoutParams);
                                        }
                                    }
                                });
                            }
                        }
                    }, 1000);

                }
            });

        }
    }

    /**
     * Static accessor the delayed runnables use to read the field's current value rather than a
     * copy.
     */
    public static WebView getContentWebView(AnnouncementDetailActivity activity) {
        return activity.contentWebView;
    }

    private void updateBackToTop(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Threshold in pixels: scrollY 199 hides the button, 200 or more shows it.
        if (scrollY >= 200) {
            backToTopButton.setVisibility(View.VISIBLE);
        } else {
            backToTopButton.setVisibility(View.GONE);
        }
    }

    private void onBackToTopClick(View v) {
        // Posting runs the jump on a later turn of the scroll view's message queue instead of
        // inside the click callback.
        scrollView.post(() -> scrollToTop());
    }

    /**
     * 滚动到最上方
     */
    private void scrollToTop() {
        // fullScroll(FOCUS_UP) scrolls to the top of the content and moves focus to the topmost
        // focusable view.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    public static void onCollectClick(View v) {
    }

    public static void onShareClick(View v) {
    }

    /**
     * Each tab handler gives its own tab the filled background and white text, resets the other
     * three to the unselected look, then requests one fixed channel from the presenter.
     */
    private void selectTabTip(View view) {
        tabTip.setBackgroundResource(R.drawable.shape_pay_383de2_ra24);
        tabTip.setTextColor(getResources().getColor(R.color.white));
        tabInfoUse.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabInfoUse.setTextColor(getResources().getColor(R.color.color_303133));
        tabOlderMan.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabOlderMan.setTextColor(getResources().getColor(R.color.color_303133));
        tabJuveniles.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabJuveniles.setTextColor(getResources().getColor(R.color.color_303133));
        // The id is a literal rather than channelId, so channelId and the fixed toolbar title stay
        // those of the page that was opened.
        getP().getDataList("40927");
    }

    private void selectTabInfoUse(View view) {
        tabTip.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabTip.setTextColor(getResources().getColor(R.color.color_303133));
        tabInfoUse.setBackgroundResource(R.drawable.shape_pay_383de2_ra24);
        tabInfoUse.setTextColor(getResources().getColor(R.color.white));
        tabOlderMan.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabOlderMan.setTextColor(getResources().getColor(R.color.color_303133));
        tabJuveniles.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabJuveniles.setTextColor(getResources().getColor(R.color.color_303133));
        getP().getDataList("38502");
    }

    private void selectTabOlderMan(View view) {
        tabTip.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabTip.setTextColor(getResources().getColor(R.color.color_303133));
        tabInfoUse.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabInfoUse.setTextColor(getResources().getColor(R.color.color_303133));
        tabOlderMan.setBackgroundResource(R.drawable.shape_pay_383de2_ra24);
        tabOlderMan.setTextColor(getResources().getColor(R.color.white));
        tabJuveniles.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabJuveniles.setTextColor(getResources().getColor(R.color.color_303133));
        // This tab's literal is the same value initView treats as the page that shows the
        // commitment layout.
        getP().getDataList("38512");
    }

    private void selectTabJuveniles(View view) {
        tabTip.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabTip.setTextColor(getResources().getColor(R.color.color_303133));
        tabInfoUse.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabInfoUse.setTextColor(getResources().getColor(R.color.color_303133));
        tabOlderMan.setBackgroundResource(R.drawable.shape_pay_unselect_ra24);
        tabOlderMan.setTextColor(getResources().getColor(R.color.color_303133));
        tabJuveniles.setBackgroundResource(R.drawable.shape_pay_383de2_ra24);
        tabJuveniles.setTextColor(getResources().getColor(R.color.white));
        // None of the four tab handlers updates channelId, so the bindDetail title rule still uses
        // the id the activity was opened with.
        getP().getDataList("38513");
    }
}
