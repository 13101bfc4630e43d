/*
 * Shows one content item, chosen by the intent's `channelId`, as an event or exhibitor detail
 * page. `sessionType` from the intent picks the layout. Type 2 shows time, place and the sign-up
 * button and asks for the saved state when logged in; other types hide those and show category,
 * area, booth, address, site and contact rows. `initData` asks the presenter for the detail, and
 * the results are delivered through `showDetail`, `updateCollectState` and `onCollectSuccess`. The
 * description HTML goes into a `WebView`, whose height is set to its measured content height one
 * second after the page finishes loading.
 */
package com.sytavo.hainanexpo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.SessionActivityListBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.SessionDetailPresenter;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

public class SessionDetailActivity extends BaseMvpActivity<SessionDetailPresenter> {
    public ImageView backBtn, collectBtn;

    public ShapeableImageView logoView;
    public TextView titleView, timeView, placeView, boothView, placeLabel, topTitle;
    public TextView addressView, websiteView, contactWayView, categoryView, areaView;
    public RelativeLayout placeLayout;
    public WebView descriptionWebView;
    public LinearLayout appointButton;
    public TextView collectTextView;
    public View lineView;
    /**
     * Set only by `showDetail`, and only when the detail's attr is non-null. The sign-up and
     * collect handlers do nothing while it is null.
     */
    public TourAroundDetailBean.DataDTO detail;
    /**
     * Taken from the intent, defaulting to 0. 2 picks the event layout in `initData`, 3 switches
     * the contact rows in `showDetail`, and every other value gets the exhibitor layout.
     */
    public int sessionType = 0;
    public int channelId;

    @Override
    public int getLayoutId() {
        return R.layout.act_session_detial_layout;
    }

    @Override
    public void initData() {
        // Both branches request the same content detail; they differ only in the saved-state check
        // and in which rows start out visible.
        showProgress(true);
        if (sessionType == 2) {
            getP().getContentDetail(String.valueOf(channelId));
            // The saved-state query runs only for a logged-in user. Otherwise the collect label
            // keeps its layout default, and tapping it opens the login prompt.
            if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                getP().checkSaveAct(String.valueOf(channelId));
            }
            placeLayout.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            categoryView.setVisibility(View.GONE);
            boothView.setVisibility(View.GONE);
            addressView.setVisibility(View.GONE);
            websiteView.setVisibility(View.GONE);
            contactWayView.setVisibility(View.GONE);
            areaView.setVisibility(View.GONE);

        } else {
            // Every exhibitor row is made visible here. `showDetail` then hides each one whose
            // value is missing or empty.
            getP().getContentDetail(String.valueOf(channelId));
            appointButton.setVisibility(View.GONE);
            placeLayout.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            categoryView.setVisibility(View.VISIBLE);
            boothView.setVisibility(View.VISIBLE);
            addressView.setVisibility(View.VISIBLE);
            websiteView.setVisibility(View.VISIBLE);
            contactWayView.setVisibility(View.VISIBLE);
            areaView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(view -> {
            finish();
        });
        appointButton.setOnClickListener(view -> {
            onAppointClick(view);
        });
        collectTextView.setOnClickListener(view -> {
            onCollectClick(view);
        });
        collectBtn.setOnClickListener(view -> {
            onCollectBtnClick(view);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // `initData` uses these two values and the views found below, so this method must run
        // before it.
        channelId = getIntent().getIntExtra("channelId", 0);
        sessionType = getIntent().getIntExtra("sessionType", 0);
        backBtn = findViewById(R.id.top_back);
        collectBtn = findViewById(R.id.top_collect_btn);
        // Uses the back button as the title bar for status-bar padding and switches to dark
        // status-bar icons, which suits a light header.
        ImmersionBar.with(this).titleBar(backBtn).statusBarDarkFont(true).init();

        topTitle = findViewById(R.id.top_title);
        topTitle.setVisibility(View.GONE);
        logoView = findViewById(R.id.detail_logo);
        collectTextView = findViewById(R.id.cg_collect);
        titleView = findViewById(R.id.detail_title);
        lineView = findViewById(R.id.detail_line1);
        timeView = findViewById(R.id.act_time);
        placeLayout = findViewById(R.id.act_place_layout);
        placeLabel = findViewById(R.id.place_txt);
        placeView = findViewById(R.id.act_place);
        descriptionWebView = findViewById(R.id.descrition);
        appointButton = findViewById(R.id.appoint_now);

        categoryView = findViewById(R.id.act_fenlei);
        areaView = findViewById(R.id.act_zq);
        boothView = findViewById(R.id.act_zhanwei);
        addressView = findViewById(R.id.act_dizhi);
        websiteView = findViewById(R.id.act_wangzhi);
        contactWayView = findViewById(R.id.act_lianxifangshi);

        WebSettings webSettings = descriptionWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        //设置是否使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);

        //设置是否显示WebView的缩放工具
        webSettings.setDisplayZoomControls(false);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 关闭密码保存提醒
        webSettings.setSavePassword(false);
    }

    private void onAppointClick(View view) {
        // Login state is the "isLogin" flag in preferences, defaulting to false. The registration
        // screen receives the title and the item id as a string.
        if ((boolean) SharePreferencesUtils.getParam(this, "isLogin", false)) {
            if (detail == null) return;
            Intent intent = new Intent(this, EventRegistrationAct.class);
            intent.putExtra("title", detail.getTitle());
            intent.putExtra("sourceId", String.valueOf(detail.getId()));
            startActivity(intent);
        } else {
            // Shown when the user is not logged in. "去登录" opens `LoginActivity`; "取消" only
            // dismisses the dialog.
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您还未登录，请先登录！");
            builder.setPositiveButton("去登录", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(this, LoginActivity.class));
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        }

    }

    private void onCollectClick(View view) {
        if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
            if (detail == null) return;
            // `getAttr()` is not null-checked here because `detail` is only stored when its attr
            // is non-null. The address falls back to an empty string.
            String address = detail.getAttr().getAddress() != null ? detail.getAttr().getAddress().getVal() : "";
            // Picks the saved dates as follows. If start and end dates both exist and are
            // non-empty, they are used. Otherwise `eventDate` is sent as both start and end. With
            // no `eventDate` either, a toast says saving isn't supported. For example, a start
            // date of "" with an `eventDate` present saves the `eventDate` twice.
            if (detail.getAttr().getStartdate() != null && detail.getAttr().getEnddate() != null) {
                if (!detail.getAttr().getStartdate().getAttrValue().equals("") && !detail.getAttr().getEnddate().getAttrValue().equals("")) {
                    getP().doSaveAct(detail.getTitle(), detail.getAttr().getStartdate().getAttrValue(), detail.getAttr().getEnddate().getAttrValue(), String.valueOf(detail.getId()), address);
                } else {
                    if (detail.getAttr().getEventDate() != null) {
                        getP().doSaveAct(detail.getTitle(), detail.getAttr().getEventDate().getAttrValue(), detail.getAttr().getEventDate().getAttrValue(), String.valueOf(detail.getId()), address);
                    } else {
                        showToast("此活动暂不支持收藏");
                    }
                }
            } else {
                if (detail.getAttr().getEventDate() != null) {
                    getP().doSaveAct(detail.getTitle(), detail.getAttr().getEventDate().getAttrValue(), detail.getAttr().getEventDate().getAttrValue(), String.valueOf(detail.getId()), address);
                } else {
                    showToast("此活动暂不支持收藏");
                }
            }
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您还未登录，请先登录！");
            builder.setPositiveButton("去登录", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(this, LoginActivity.class));
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        }
    }

    private void onCollectBtnClick(View view) {

    }

    @Override
    public void onDestroy() {
        // Empties the page and its history, destroys the view and nulls the field before the
        // superclass teardown. The delayed resize callbacks read the field through `getWebView`,
        // so they can see that it is gone.
        if (descriptionWebView != null) {
            descriptionWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            descriptionWebView.clearHistory();
            descriptionWebView.destroy();
            descriptionWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with `StatService.onResume` below so page-visit time is counted between resume
        // and pause.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * A null detail or null attr is ignored entirely, leaving the views as `initData` set them and
     * `detail` unchanged.
     */
    public void showDetail(TourAroundDetailBean.DataDTO detail) {
        if (detail != null) {
            if (detail.getAttr() != null) {
                this.detail = detail;
                String imgUrl = "";
                // A path that `UrlUtils.isUrl` rejects is treated as relative and prefixed with
                // the fixed CMS host. The image is decoded at 100dp square and fitted to the logo;
                // with no image, the app logo is used.
                if (detail.getAttr().getShoujiliebiaotu() != null && !detail.getAttr().getShoujiliebiaotu().getUrl().equals("")) {
                    imgUrl = detail.getAttr().getShoujiliebiaotu().getUrl();
                    if (!UrlUtils.isUrl(imgUrl)) {
                        imgUrl = "https://cms.fairsite.example" + imgUrl;
                    }
                    Glide.with(this)
                            .asBitmap()
                            .override(DensityUtils.dp2px(100f), DensityUtils.dp2px(100f))
                            .load(imgUrl)
                            .fitCenter()
                            .into(logoView);
                } else {
                    logoView.setImageResource(R.mipmap.ic_login_logo);
                }
                titleView.setText(detail.getTitle());
                // Each optional row follows the same rule: hidden when the attribute is absent or
                // its val is empty, otherwise shown as a label plus the value.
                if (detail.getAttr().getZsfl() != null && !detail.getAttr().getZsfl().getVal().equals("")) {
                    categoryView.setText("分类：" + detail.getAttr().getZsfl().getVal());
                } else {
                    categoryView.setVisibility(View.GONE);
                }
                if (detail.getAttr().getSzzq() != null && !detail.getAttr().getSzzq().getVal().equals("")) {
                    areaView.setText("展区：" + detail.getAttr().getSzzq().getVal());
                } else {
                    areaView.setVisibility(View.GONE);
                }
                if (detail.getAttr().getZwh() != null && !detail.getAttr().getZwh().getVal().equals("")) {
                    // A hall value, when present, comes before the booth number with two spaces
                    // between them. For example, hall "A" and booth "12" read "展位：A  12".
                    boothView.setText("展位：" + (detail.getAttr().getSzzg() != null ? detail.getAttr().getSzzg().getVal() + "  " : "") + detail.getAttr().getZwh().getVal());
                } else {
                    boothView.setVisibility(View.GONE);
                }
                // Type 3 reuses the address, website and contact rows for contact person, phone
                // and email.
                if (sessionType == 3) {
                    if (detail.getAttr().getLianxiren() != null && !detail.getAttr().getLianxiren().getVal().equals("")) {
                        addressView.setText("联系人：" + detail.getAttr().getLianxiren().getValue());
                    } else {
                        addressView.setVisibility(View.GONE);
                    }
                    if (detail.getAttr().getMobile() != null && !detail.getAttr().getMobile().getVal().equals("")) {
                        websiteView.setText("联系电话：" + detail.getAttr().getMobile().getVal());
                    } else {
                        websiteView.setVisibility(View.GONE);
                    }
                    if (detail.getAttr().getEmail() != null && !detail.getAttr().getEmail().getVal().equals("")) {
                        contactWayView.setText("邮箱：" + detail.getAttr().getEmail().getVal());
                    } else {
                        contactWayView.setVisibility(View.GONE);
                    }
                } else {
                    if (detail.getAttr().getAddress() != null && !detail.getAttr().getAddress().getVal().equals("")) {
                        addressView.setText("地址：" + detail.getAttr().getAddress().getValue());
                    } else {
                        addressView.setVisibility(View.GONE);
                    }
                    if (detail.getAttr().getSiteurl() != null && !detail.getAttr().getSiteurl().getVal().equals("")) {
                        websiteView.setText("网址：" + detail.getAttr().getSiteurl().getVal());
                    } else {
                        websiteView.setVisibility(View.GONE);
                    }
                    if (detail.getAttr().getTelNo() != null && !detail.getAttr().getTelNo().getVal().equals("")) {
                        contactWayView.setText("联系方式：" + detail.getAttr().getTelNo().getVal());
                    } else {
                        contactWayView.setVisibility(View.GONE);
                    }

                    // The place row is only visible for type 2 (set in `initData`); here it is
                    // filled from the address or hidden.
                    if (detail.getAttr().getAddress() != null && !detail.getAttr().getAddress().getVal().equals("")) {
                        placeLabel.setText("活动地点：");
                        placeView.setText(detail.getAttr().getAddress().getValue());
                    } else {
                        placeLayout.setVisibility(View.GONE);
                    }
                    // Start and end are compared by the text before the first space. If they fall
                    // on the same day, only HH:mm of the end is shown. For example, "D 09:00" to
                    // "D 17:30" reads "D 09:00 - 17:30". Different days show both as yyyy-MM-dd
                    // HH:mm. enddate must be present as well.
                    if (detail.getAttr().getStartdate() != null && detail.getAttr().getEnddate() != null && !detail.getAttr().getStartdate().getAttrValue().equals("")) {
                        String start = detail.getAttr().getStartdate().getAttrValue();
                        String end = detail.getAttr().getEnddate().getAttrValue();
                        String startDay = start.split(" ")[0];
                        String endDay = end.split(" ")[0];
                        if (startDay.equals(endDay)) {
                            String endTime = DateUtils.format(DateUtils.parse(end), "yyyy-MM-dd HH:mm").split(" ")[1];
                            timeView.setText(Html.fromHtml("活动时间：<font color='#333333'>" + DateUtils.format(DateUtils.parse(start), "yyyy-MM-dd HH:mm") + " - " + endTime + "</font>"));
                        } else {
                            timeView.setText(Html.fromHtml("活动时间：<font color='#333333'>" + DateUtils.format(DateUtils.parse(start), "yyyy-MM-dd HH:mm") + " - " + DateUtils.format(DateUtils.parse(end), "yyyy-MM-dd HH:mm") + "</font>"));
                        }
                    } else {
                        // Without usable start and end dates, falls back to the `eventDate` value,
                        // then to "待定".
                        if (detail.getAttr().getEventDate() != null) {
                            timeView.setText("活动时间：" + detail.getAttr().getEventDate().getValue());
                        } else {
                            timeView.setText("活动时间：待定");
                        }
                    }
                }
                // `RegexUtil.setHtml` prepares the text for display, and it is loaded with a null
                // base URL as UTF-8 HTML.
                descriptionWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(detail.getTxt()), "text/html", "utf-8", null);

                // Loading is asynchronous, so this client is already attached when
                // `onPageFinished` fires for the content just loaded.
                descriptionWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Waits 1000 ms, then posts to the `WebView`'s own queue before measuring.
                        // `measure(0, 0)` uses unspecified specs, so the measured height is the
                        // content's natural height, which then becomes the layout height.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getWebView(SessionDetailActivity.this) != null) {
                                    getWebView(SessionDetailActivity.this).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Checked again inside the posted runnable because
                                            // `onDestroy` may have nulled the view between the two
                                            // posts.
                                            if (getWebView(SessionDetailActivity.this) == null) return;
                                            getWebView(SessionDetailActivity.this).measure(0, 0);
                                            int measuredHeight = getWebView(SessionDetailActivity.this).getMeasuredHeight();
                                            //按内容高度设置 WebView 高度
                                            ViewGroup.LayoutParams layoutParams = getWebView(SessionDetailActivity.this).getLayoutParams();
                                            layoutParams.height = measuredHeight;
                                            getWebView(SessionDetailActivity.this).setLayoutParams(layoutParams);
                                        }
                                    });
                                }
                            }
                        }, 1000);
                    }
                });
            }
        }
    }

    /**
     * Status 0 means not saved: the label stays clickable. Any other status shows "已收藏", swaps in
     * the collected icon and disables the label so it cannot be saved twice.
     */
    public void updateCollectState(DataBean data) {
        if (data.status == 0) {
            collectTextView.setText("立即收藏");
            collectTextView.setClickable(true);
        } else {
            collectTextView.setText("已收藏");
            collectTextView.setClickable(false);
            collectTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collected), null, null, null);
        }
    }

    /**
     * Puts the label in the same saved state as a non-zero status in `updateCollectState`, after
     * showing a toast.
     */
    public void onCollectSuccess() {
        showToast("收藏成功");
        collectTextView.setText("已收藏");
        collectTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collected), null, null, null);
        collectTextView.setClickable(false);
    }

    /**
     * Fills the page from a session-list item instead of the content detail: title, time line,
     * booth code as the place, and the interviewee info as the description. It does not set
     * `detail`, so sign-up and collect stay inactive until `showDetail` runs.
     */
    public void setSessionDetail(SessionActivityListBean.DataDTO.ListDTO detail) {
        if (detail != null) {
            titleView.setText(detail.getBl_Name());
            // Hides the time row if either the date or the time is empty; otherwise it shows "待定".
            if (detail.getBl_Date().equals("") || detail.getBl_Time().equals("")) {
                timeView.setVisibility(View.GONE);
            } else {
                timeView.setText("活动时间：待定");
            }
            if (!detail.getBl_BoothCode().equals("")) {
                placeLabel.setText("活动地点:");
                placeView.setText(detail.getBl_BoothCode());
            } else {
                placeLayout.setVisibility(View.GONE);
            }
            descriptionWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(detail.getBl_IntervieweeInfo()), "text/html", "utf-8", null);

            descriptionWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Same delayed resize as in `showDetail`: measure the content height after
                    // 1000 ms and apply it as the `WebView` height.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getWebView(SessionDetailActivity.this) != null) {
                                getWebView(SessionDetailActivity.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getWebView(SessionDetailActivity.this).measure(0, 0);
                                        int measuredHeight = getWebView(SessionDetailActivity.this).getMeasuredHeight();
                                        //按内容高度设置 WebView 高度
                                        ViewGroup.LayoutParams layoutParams = getWebView(SessionDetailActivity.this).getLayoutParams();
                                        layoutParams.height = measuredHeight;
                                        getWebView(SessionDetailActivity.this).setLayoutParams(layoutParams);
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
     * Returns the activity's current `WebView` field, which is null once `onDestroy` has run. The
     * resize callbacks use it for that reason.
     */
    public static WebView getWebView(SessionDetailActivity activity) {
        return activity.descriptionWebView;
    }
}
