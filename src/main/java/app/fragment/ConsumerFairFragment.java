/*
 * Runs the expo home screen: it binds the views, starts the data requests through getP(), draws
 * the banners, the countdown and two news lists, and wires each entry tile to its target screen.
 * Public show, update and handle methods take fetched data and fill the banners, lists and weather
 * tile, keeping the adapters' backing lists in place. A background thread posts one message per
 * second to myHandler, which calls updateTime and then redraws the four countdown fields. The scan
 * and sign-up clicks set isKeepLogin and isRequestLogin, and handleAppConfig and handleUserInfo
 * read those flags to choose the next screen.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.activity.AuthenticationActivity;
import com.sytavo.hainanexpo.activity.BuyTicketDetailActivity;
import com.sytavo.hainanexpo.activity.CloudHaiKouActivity;
import com.sytavo.hainanexpo.activity.ExhibitsListAct;
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.LogoutActivity;
import com.sytavo.hainanexpo.activity.MsgGGListActivity;
import com.sytavo.hainanexpo.activity.PaperTickerBindingActivity;
import com.sytavo.hainanexpo.activity.PartnerActivity;
import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.activity.PosterActivity;
import com.sytavo.hainanexpo.activity.PreviousReviewActivity;
import com.sytavo.hainanexpo.activity.ThreeSubExhibitionAreaAct;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.activity.TrafficGuidanceActivity;
import com.sytavo.hainanexpo.activity.WebViewActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.ZQZGListBean;
import com.sytavo.hainanexpo.presenter.ConsumerFairFragmentP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;
import com.sytavo.hainanexpo.widget.MyIndicator;
import com.sytavo.hainanexpo.widget.MyRoundLinesIndicator;
import com.sytavo.hainanexpo.widget.NoScrollListview;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.sytavo.hainanexpo.widget.ShawnNestedScrollView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.zxing.activity.CaptureActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.youth.banner.util.BannerUtils;

import app.adapter.AnnouncementBannerAdapter;
import app.adapter.ContentBannerAdapter;
import app.adapter.ImageBannerAdapter2;
import app.adapter.ExhibitionTrendsAdapter;
import app.adapter.ZoneBannerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

public class ConsumerFairFragment extends BaseFragment<ConsumerFairFragmentP> {
    public TextView reviewBtn;
    public Banner announcementBanner1;
    public Banner announcementBanner2;
    public LinearLayout msgHornLayout;
    public TextView moreMsgBtn;
    public ImageView bannerDefaultImage;
    public TextView countDownDayText;
    public TextView countDownHourText;
    public TextView countDownMinuteText;
    public TextView countDownSecondText;
    public LinearLayout searchLayout;
    public ShawnNestedScrollView homeScrollView;
    public ImageView yunshangHainanImage;
    public ImageView bannerDefaultImage2;
    public ImageView zhanquImage;
    public RelativeLayout zhanquLayout;
    public LinearLayout expoCountDownLayout;
    public TextView shopMallBtn;
    public RelativeLayout weatherLayout;
    public TextView weatherText;
    public TextView versionText;
    public LinearLayout zpzqMoreLayout;
    public Banner zpzqBanner;
    public ImageView scanBtn;
    public ImageView customerServiceBtn;
    public TextView countDownTimeText;
    public LinearLayout signUpLayout;
    public LinearLayout sessionActLayout;
    public LinearLayout generalServicesLayout;
    public LinearLayout cloudHaikouLayout;
    public Banner topBanner;
    /**
     * Remaining days, hours, minutes and seconds, set by initCountdown and decremented by
     * updateTime. Hours stay within 0 to 23 and minutes and seconds within 0 to 59 once
     * initCountdown has run with a positive difference.
     */
    public long countDownDays;
    public long countDownHours;
    public long countDownMinutes;
    public long countDownSeconds;
    public Banner bannerPromo;
    public MyIndicator bannerIndicator;
    public NoScrollListview listExhibits;
    public NoScrollListview listTourAround;
    public ExhibitionTrendsAdapter adapterTourAround;
    public ImageView previewBtn;
    public ExhibitionTrendsAdapter adapterExhibits;
    /**
     * Loop flag for runCountdownTicks. updateTime sets it false when the countdown passes zero,
     * which ends the tick loop after its current sleep.
     */
    public boolean threadRun = true;
    /**
     * Written on the main thread by startCountdownThread and onDestroyView and read by the tick
     * thread. Volatile makes a replaced or cleared value visible to that thread, so an old thread
     * sees the change and exits.
     */
    private volatile Thread countdownThread;
    /**
     * Backing lists for the two ExhibitionTrendsAdapter instances. The adapters hold these same
     * list objects, so new data is cleared and added into them rather than assigned, and item
     * clicks index into them directly.
     */
    public List<ContentDTOX> tourAroundList = new ArrayList<>();
    public List<ContentDTOX> exhibitList = new ArrayList<>();
    /**
     * Set by showZhanquBanner. While it is empty, the zoom popup shows the bundled default area
     * image instead of loading a URL.
     */
    public String zhanquImageUrl = "";
    /**
     * Set true by the scan and sign-up clicks. handleAppConfig and handleUserInfo use it to take
     * the ticket and verification branch instead of the health form branch.
     */
    public boolean isKeepLogin = false;
    /**
     * Filled by showWeather from the first weather item and passed to PartnerActivity when the
     * weather tile is tapped. It stays empty until weather data arrives.
     */
    public String weatherImageUrl = "";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. That
     * lets the tick thread post messages while the text updates below run on that looper's thread.
     */
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 1000 is the per-second tick sent by runCountdownTicks. onDestroyView
            // and updateTime also remove it by this code.
            if (msg.what == 1000) {
                // Decrements first, so each tick shows the value after one second has passed. When
                // updateTime ends the countdown, the fields below are still redrawn once.
                updateTime();
                String countDownDayStr;
                // Pads to two digits: 7 becomes "07" and 12 stays "12". Counts of 100 days or more
                // print all their digits.
                if (countDownDays >= 10) {
                    countDownDayStr = "" + countDownDays;
                } else {
                    countDownDayStr = "0" + countDownDays;
                }
                String countDownHourStr;
                if (countDownHours < 10) {
                    countDownHourStr = "0" + countDownHours;
                } else {
                    countDownHourStr = "" + countDownHours;
                }
                String countDownMinuteStr;
                if (countDownMinutes < 10) {
                    countDownMinuteStr = "0" + countDownMinutes;
                } else {
                    countDownMinuteStr = "" + countDownMinutes;
                }
                String countDownSecondStr;
                if (countDownSeconds < 10) {
                    countDownSecondStr = "0" + countDownSeconds;
                } else {
                    countDownSecondStr = "" + countDownSeconds;
                }
                countDownDayText.setText(countDownDayStr);
                countDownHourText.setText(countDownHourStr);
                countDownMinuteText.setText(countDownMinuteStr);
                countDownSecondText.setText(countDownSecondStr);
                // Writes the same four padded values a second time into one combined label,
                // separated by slashes.
                countDownTimeText.setText(" " + countDownDayStr + " / " + countDownHourStr + " / " + countDownMinuteStr + " / " + countDownSecondStr);
            }
        }
    };

    /**
     * The zone types split into two pages: topRowzhanqu takes the first four and bottomRowzhanqu
     * takes the rest. dsbannerList holds both pages for the ZoneBannerAdapter.
     */
    public List<ZQZGListBean.DataBean.ChildDataBean> topRowzhanqu = new ArrayList<>();
    public List<ZQZGListBean.DataBean.ChildDataBean> bottomRowzhanqu = new ArrayList<>();
    public List<List<ZQZGListBean.DataBean.ChildDataBean>> dsbannerList = new ArrayList<>();
    /**
     * Request code for the CaptureActivity launch, which onActivityResult checks.
     */
    public int cameraCode = 11002;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the camera, which
     * onRequestPermissionsResult checks.
     */
    public int requestCameraCode = 11003;
    /**
     * Set to 1 by the scan click and 0 by the sign-up click. After a successful identity check,
     * handleUserInfo requests the camera when it is 1 and opens BuyTicketDetailActivity otherwise.
     */
    public int isRequestLogin = 0;

    /**
     * Factory that stores the given string in the fragment arguments under the key "info".
     */
    public static ConsumerFairFragment newInstance(String info) {
        Bundle args = new Bundle();
        ConsumerFairFragment fragment = new ConsumerFairFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the thread from startCountdownThread and posts one tick a second until threadRun is
     * false or this thread is no longer the current countdown thread. An interrupted sleep is only
     * logged and the loop carries on. Time is counted down by
     * ticks, not re-read from the clock, so sleep drift adds up.
     */
    private void runCountdownTicks() {
        //起一个子线程,然后让其sleep 1000毫秒
        while (threadRun) {
            try {
                Thread.sleep(1000);
                // If startCountdownThread started a newer thread, or onDestroyView cleared the
                // field, this thread exits here. Without this check two threads could double the
                // tick rate, or an old thread could post to a view that has been destroyed.
                if (Thread.currentThread() != countdownThread) {
                    break;
                }
                //通知handMessage接收数据
                Message message = Message.obtain();
                message.what = 1000;
                myHandler.sendMessage(message);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Borrows like a clock: when seconds drop below zero, a minute is taken; when minutes drop
     * below zero, an hour is taken; and so on up to days. For example, 1d 0h 0m 0s becomes 0d 23h
     * 59m 59s after one tick. From 0d 0h 0m 0s the next tick makes days -1 and ends the countdown.
     */
    public final void updateTime() {
        countDownSeconds--;
        if (countDownSeconds < 0) {
            // 借秒
            countDownMinutes--;
            countDownSeconds = 59;
            if (countDownMinutes < 0) {
                // 借分钟
                countDownMinutes = 59;
                countDownHours--;
                if (countDownHours < 0) {
                    // 借小时
                    countDownHours = 23;
                    countDownDays--;
                    // 天数用完才结束倒计时
                    if (countDownDays < 0) {
                        // Clears any queued ticks, stops the tick loop, and swaps the countdown
                        // panel for the end image. This matches what initCountdown shows when the
                        // target time has already passed.
                        myHandler.removeMessages(1000);
                        threadRun = false;
                        expoCountDownLayout.setVisibility(View.GONE);
                        bannerDefaultImage2.setVisibility(View.VISIBLE);
                        String url = "https://fair.example/u/weixin/static/2024/icon/index/timeend.png";
                        GlideUtils.loadImage(getHostActivity(), url, bannerDefaultImage2);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consumer_fair_layout;
    }

    @Override
    public void initView(View view) {
        // Binds every view that later methods use. initData and initListener dereference these
        // fields, so this must run first.
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(), "isLogin", false);
        //初始化view
        topBanner = (Banner) view.findViewById(R.id.banner1);
        homeScrollView = (ShawnNestedScrollView) view.findViewById(R.id.home_scroll);
        searchLayout = (LinearLayout) view.findViewById(R.id.search_layout);
        final TextView searchHint = (TextView) view.findViewById(R.id.search_input);
        final TextView searchBtn = (TextView) view.findViewById(R.id.search_btn);
        scanBtn = (ImageView) view.findViewById(R.id.scan_btn);
        scanBtn.setVisibility(View.VISIBLE);
        customerServiceBtn = (ImageView) view.findViewById(R.id.customer_service_btn);

        countDownTimeText = (TextView) view.findViewById(R.id.count_down_time);
        countDownDayText = (TextView) view.findViewById(R.id.count_down_day);
        countDownHourText = (TextView) view.findViewById(R.id.count_down_hour);
        countDownMinuteText = (TextView) view.findViewById(R.id.count_down_minute);
        countDownSecondText = (TextView) view.findViewById(R.id.count_down_second);


        signUpLayout = (LinearLayout) view.findViewById(R.id.sign_up_layout);
        sessionActLayout = (LinearLayout) view.findViewById(R.id.session_act_layout);
        generalServicesLayout = (LinearLayout) view.findViewById(R.id.general_services_layout);
        cloudHaikouLayout = (LinearLayout) view.findViewById(R.id.cloud_haikou_layout);
        msgHornLayout = (LinearLayout) view.findViewById(R.id.msg_horn_layout);
        moreMsgBtn = (TextView) view.findViewById(R.id.btn_more_msg);

        /* banner时间公告 */
        announcementBanner1 = (Banner) view.findViewById(R.id.announcement1);
        announcementBanner2 = (Banner) view.findViewById(R.id.announcement2);
        //推广轮播
        bannerPromo = (Banner) view.findViewById(R.id.banner2);
        //推广banner指示器
        bannerIndicator = (MyIndicator) view.findViewById(R.id.indicator);
        // The second argument false keeps MyIndicator where the layout places it, instead of
        // adding it onto the banner.
        bannerPromo.setIndicator(bannerIndicator, false);
        bannerPromo.setBannerGalleryEffect(15, 10, 0.0f);
        //参展商列表
        listExhibits = (NoScrollListview) view.findViewById(R.id.recyclerView);
        listExhibits.setDivider(null);
        //专题活动列表
        listTourAround = (NoScrollListview) view.findViewById(R.id.recyclerView3);
        listTourAround.setDivider(null);
        //参展商全部
        TextView allBtnSc = (TextView) view.findViewById(R.id.look_all);
        //往届展会回顾
        previewBtn = (ImageView) view.findViewById(R.id.preview_btn);
        reviewBtn = (TextView) view.findViewById(R.id.review_btn);
        bannerDefaultImage = (ImageView) view.findViewById(R.id.banner_default);

        //顶部banner背景
        ImageView homeTopBg = (ImageView) view.findViewById(R.id.home_top_bg);
        yunshangHainanImage = (ImageView) view.findViewById(R.id.yunshang_hainan);
        bannerDefaultImage2 = (ImageView) view.findViewById(R.id.banner_default2);

        //展区分布
        zhanquLayout = (RelativeLayout) view.findViewById(R.id.zhanqu_fenbu_layout);
        zhanquImage = (ImageView) view.findViewById(R.id.zhanqu_fenbu_tu);

        expoCountDownLayout = (LinearLayout) view.findViewById(R.id.expo_count_down_layout);
        shopMallBtn = (TextView) view.findViewById(R.id.shangcheng);
        weatherLayout = (RelativeLayout) view.findViewById(R.id.weather_layout);
        weatherText = (TextView) view.findViewById(R.id.weather);
        versionText = (TextView) view.findViewById(R.id.version_txt);
        zpzqMoreLayout = view.findViewById(R.id.zpzq_more);
        zpzqBanner = view.findViewById(R.id.zpzqBanner);
        // Shows the installed versionName, for example "V1.2.0". A lookup failure is only logged,
        // and the label keeps its layout text.
        try {
            PackageInfo info = getHostActivity().getPackageManager().getPackageInfo(getHostActivity().getPackageName(), 0);
            versionText.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        //获取我要去展区图
        getP().getZhanqutu();
        //专区专馆
        getP().getPdFLData();
        //获取首页banner
        showHomeBanner();
        showLoading(true);
        //初始化倒计时
        initCountdown();
        //参展商列表
        adapterExhibits = new ExhibitionTrendsAdapter(getHostActivity(), exhibitList);
        listExhibits.setAdapter(adapterExhibits);

        adapterTourAround = new ExhibitionTrendsAdapter(getHostActivity(), tourAroundList);
        listTourAround.setAdapter(adapterTourAround);
    }

    @Override
    public void initListener() {
        //扫码
        scanBtn.setOnClickListener(v -> {
            isKeepLogin = true;
            isRequestLogin = 1;
            boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(), "isLogin", false);
            if (isLogin) {
                //请求相机权限
                if (!PermissionUtils.isGranted("CAMERA")) {
                    AffirmDialog.Builder afb = new AffirmDialog.Builder(getHostActivity());
                    afb.setTitle("温馨提示");
                    afb.setCancelable(false);
                    afb.setMessage("\"消博会\"想使用您的相机权限用于扫码绑定赠票");
                    // The grant button only requests the permission. The scanner is not opened
                    // here, so the user taps scan again after granting.
                    afb.setPositiveButton("去授权", (dialog, which) -> {
                        //去授予权限
                        requestCameraPermission();
                        dialog.dismiss();
                    });
                    afb.setNegativeButton("返回", (dialog1, which) -> dialog1.dismiss());
                    afb.create().show();
                } else {
                    Intent intent = new Intent(getHostActivity(), CaptureActivity.class);
                    startActivityForResult(intent, cameraCode);
                }
            } else {
                Intent intent = new Intent(getHostActivity(), LoginActivity.class);
                // loginType 0 marks a login started from scan, and the sign-up click passes 1.
                intent.putExtra("loginType", 0);
                startActivity(intent);
            }
        });
        //客服
        customerServiceBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("htmlUrl", "https://agent.fair.example/chat/AGENT_ID");
            // Opens the chat page in WebViewActivity with showType 7.
            intent.putExtra("showType",7);
            startActivity(intent);
        });
        //滚动监听
        homeScrollView.setOnShawnScrollChanged((scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        //展区图
        zhanquImage.setOnClickListener(v -> {
            //弹窗大图
            View popupView = LayoutInflater.from(getHostActivity()).inflate(R.layout.image_dialog_layout, null);
            //设置图片
            PinchImageView pinch = (PinchImageView) popupView.findViewById(R.id.popu_photoview);
            // Before showZhanquBanner has set a URL, the popup loads the bundled default image.
            // Otherwise it reloads the same URL into a pinch-zoom view with ARGB_8888 quality.
            if (!zhanquImageUrl.equals("")) {
                Glide.with(getHostActivity())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .placeholder(R.drawable.loading)
                                .error(R.mipmap.banner_null))
                        .load(zhanquImageUrl)
                        .into(pinch);
            } else {
                Glide.with(this).load(R.mipmap.zhanqu_default_img4).into(pinch);
            }
            // A full-screen popup anchored below the tapped image. A tap on the image or outside
            // the popup closes it.
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
            pinch.setOnClickListener(v1 -> popupWindow.dismiss());
            popupWindow.showAsDropDown(v);

        });
        //搜索
        searchLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), TourAroundSearchActivity.class);
            intent.putExtra("searchType", 3);
            startActivity(intent);
        });

        // Sign-up flow. A logged-in user triggers getAppConfig, and the loading indicator shown
        // here is hidden on the end branches of handleAppConfig and handleUserInfo. A user who is
        // not logged in goes to LoginActivity with loginType 1.
        signUpLayout.setOnClickListener(v -> {
            isKeepLogin = true;
            isRequestLogin = 0;
            boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(), "isLogin", false);
            if (isLogin) {
                showLoading(true);
                getP().getAppConfig();

            } else {
                Intent intent = new Intent(getHostActivity(), LoginActivity.class);
                intent.putExtra("loginType", 1);
                startActivity(intent);
            }

        });

        //交通引导
        sessionActLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), TrafficGuidanceActivity.class);
            startActivity(intent);
        });
        weatherLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), PartnerActivity.class);
            intent.putExtra("title", "天气预报");
            intent.putExtra("imgUrl", weatherImageUrl);
            startActivity(intent);
        });

        reviewBtn.setOnClickListener(v -> {
            //公告信息
            Intent intent = new Intent(getHostActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId", "2301");
            intent.putExtra("typeId", "2302");
            startActivity(intent);
        });

        //合作伙伴
        cloudHaikouLayout.setOnClickListener(v -> { //云上海口
            Intent intent = new Intent(getHostActivity(), PartnerActivity.class);
            intent.putExtra("title", "合作伙伴");
            startActivity(intent);
        });
        shopMallBtn.setOnClickListener(v -> { //posm商城
            Intent intent = new Intent(getActivity(), MallMainActivity.class);
            intent.putExtra("bottomTab", 0);
            startActivity(intent);
        });
        yunshangHainanImage.setOnClickListener(v -> {
            //云上海口点击直接进入线上馆
            Intent intent = new Intent(getActivity(), CloudHaiKouActivity.class);
            startActivity(intent);
        });

        //通用业务点击
        generalServicesLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId", "2442");
            intent.putExtra("typeId", "");
            startActivity(intent);
        });

        //消博会电子快报
        msgHornLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), MsgGGListActivity.class);
            intent.putExtra("channelId", "2311");
            startActivity(intent);
        });
        //快报更多
        moreMsgBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), MsgGGListActivity.class);
            intent.putExtra("channelId", "2311");
            startActivity(intent);
        });

        //参展商点击
        listExhibits.setOnItemClickListener((adapterView, view, i, l) -> {
            //进入展会信息详情
            Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
            intent.putExtra("channelId", exhibitList.get(i).getId());
            startActivity(intent);
        });

        //专题活动点击
        listTourAround.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(getContext(), TourAroundDetailActivity.class);
            intent.putExtra("channelId", tourAroundList.get(i).getId());
            startActivity(intent);
        });

        //往届回顾
        previewBtn.setOnClickListener(v -> {
            //进入往届回顾列表
            startActivity(new Intent(getActivity(), PreviousReviewActivity.class));
        });
        //参展响应
        zpzqMoreLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getHostActivity(), ExhibitsListAct.class);
            intent.putExtra("zpOrzs", 0);
            intent.putExtra("topCategory", "");
            intent.putExtra("isShowFl", 0);
            startActivity(intent);
        });
    }


    /**
     * Asks only when the permission is missing. A second call after the permission is granted does
     * nothing.
     */
    public final void requestCameraPermission() {
        if (PermissionChecker.checkSelfPermission(getHostActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.CAMERA}, requestCameraCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from CaptureActivity. The scanner puts the decoded text
        // in the extra "qr_scan_result", and an empty result is ignored.
        if (requestCode == cameraCode && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getExtras().getString("qr_scan_result");
            Log.d("MainActivity", "scanResult" + scanResult);
            if (!TextUtils.isEmpty(scanResult)) {
                // A result whose text contains the given host opens a fixed registration page in
                // WebViewActivity. Any other text is passed unchanged to
                // PaperTickerBindingActivity for ticket binding.
                if (!scanResult.contains("mp.weixin.qq.com")) {
                    Intent intent = new Intent(getHostActivity(), PaperTickerBindingActivity.class);
                    intent.putExtra("scanResult", scanResult);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getHostActivity(), WebViewActivity.class);
                    intent.putExtra("htmlUrl", "https://reg.fair.example/xbtz/index.html?Exhid=ARRR6R");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the statistics page timer for the name "首页", which onResume starts with the same
        // name. The two names must match for the visit to be paired.
        StatService.onPageEnd(getActivity(), "首页");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field makes the running tick thread exit at its next check. Removing queued
        // ticks stops handleMessage from writing to views that belong to the destroyed view
        // hierarchy.
        countdownThread = null;
        myHandler.removeMessages(1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "首页");
        // Reloads the announcements, the bulletin banner data and the list data each time the
        // screen resumes, so returning from another screen shows fresh content.
        getP().getXianChangDataList("2305,2301", "2302", 1);
        getP().getAnnouncementList("2311", 5, 1);
        getP().getDataList("2494", "", 1, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == requestCameraCode) {
            // Reads only the first result, since only the camera was requested. A denial shows a
            // toast asking the user to enable the permission in settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
            }
        }

    }

    /**
     * The Runnable is a method reference, so the new thread runs runCountdownTicks on this
     * fragment and reads its fields.
     */
    public final void startCountdownThread() {
        // Starts a new thread on every call. An earlier thread stops at its next tick, since it is
        // no longer the current countdown thread.
        countdownThread = new Thread(this::runCountdownTicks);
        countdownThread.start();
    }

    public final void initCountdown() {
        /**
         * 计算当前时间到指定时间的差值
         */
        long nowDate = System.currentTimeMillis();
        String futureTimeStr = "2025-04-13 00:00:00";
        long futureDate = DateUtils.parseMillis(futureTimeStr);
        // 计算差值
        long milliseconds = futureDate - nowDate;

        // 计算天、小时、分钟、秒
        countDownDays = milliseconds / (1000 * 60 * 60 * 24); // 1天 = 86400000毫秒
        countDownHours = (milliseconds % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60); // 1小时 = 3600000毫秒
        countDownMinutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60); // 1分钟 = 60000毫秒
        countDownSeconds = (milliseconds % (1000 * 60)) / 1000; // 1秒 = 1000毫秒

        /**
         * 判断取值范围
         */
        if (milliseconds > 0) {
            // 启动倒计时
            startCountdownThread();
        } else {
            // 时间已过，显示结束图
            expoCountDownLayout.setVisibility(View.GONE);
            bannerDefaultImage2.setVisibility(View.VISIBLE);
            String url = "https://fair.example/u/weixin/static/2024/icon/index/timeend.png";
            GlideUtils.loadImage(getHostActivity(), url, bannerDefaultImage2);
        }
    }

    /**
     * Fills the top banner with four bundled images. showPromoBanner later replaces this adapter
     * with server content, or hides the banner when the list is empty.
     */
    public void showHomeBanner() {
        ArrayList<Integer> bannerImageList = new ArrayList<>(Arrays.asList(
                R.mipmap.home_banner1,
                R.mipmap.home_banner4,
                R.mipmap.home_banner5,
                R.mipmap.home_banner6
        ));
        //初始化推广banner
        topBanner.setAdapter(new ImageBannerAdapter2(getHostActivity(), bannerImageList)).addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getHostActivity()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Only the second image, at position 1, opens ThreeSubExhibitionAreaAct.
                        // Taps on the other images do nothing.
                        if (position == 1) {
                            startActivity(new Intent(getHostActivity(), ThreeSubExhibitionAreaAct.class));
                        }
                    }
                });
    }

    /**
     * Loads the bundled area image into the inline view. zhanquImageUrl is left as it is.
     */
    public void showZhanquDefault() {
        Glide.with(this).load(R.mipmap.zhanqu_default_img4).into(zhanquImage);
    }

    /**
     * Shows a single placeholder page with 20-unit rounded corners in the promotion banner.
     */
    public void showDefaultZpzqBanner() {
        ArrayList<Integer> list = new ArrayList<>(Arrays.asList(
                R.mipmap.banner_null
        ));

        bannerPromo.setAdapter(new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getHostActivity())
                        .load(data)
                        .error(R.mipmap.banner_null)
                        .transform(new AsymmetricCornersTransform(getHostActivity(), 20.0f, 20.0f))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(ConsumerFairFragment.this);
    }

    /**
     * Shows the area section only when the list has an item, and uses the file of its first
     * element. A relative path gets the CMS host prefixed, while an absolute URL is used as is.
     */
    public void showZhanquBanner(List<GuidedTourBean.DataDTO> list) {
        if (list != null && list.size() > 0) {
            zhanquLayout.setVisibility(View.VISIBLE);

            String url = "";
            if (UrlUtils.isAbsoluteUrl(list.get(0).getReData().getFileUrl())) {
                url = list.get(0).getReData().getFileUrl();
            } else {
                url = "https://cms.fair.example" + list.get(0).getReData().getFileUrl();
            }
            // Loads as a Bitmap into a custom target so the real pixel size is known before sizing
            // the view. The placeholder and error images are set by onLoadStarted and
            // onLoadFailed.
            Glide.with(getHostActivity())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bitmapHeight = resource.getHeight();//取图片高
                            int bitmapWidth = resource.getWidth();//取图片宽
                            //对imageView图片高宽进行赋值
                            RelativeLayout.LayoutParams bgImageParams = (RelativeLayout.LayoutParams) zhanquImage.getLayoutParams();
                            bgImageParams.width = ScreenUtils.getScreenWidth();
                            // Fits the image to the screen width and keeps its aspect ratio. For
                            // example, a 2000×1000 bitmap on a 1080-pixel screen gets a height of
                            // 1080 × 1000 / 2000 = 540. The multiplication comes before the
                            // division so integer math does not round the ratio down to zero.
                            bgImageParams.height = bgImageParams.width * bitmapHeight / bitmapWidth;
                            zhanquImage.setLayoutParams(bgImageParams);
                            zhanquImage.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            zhanquImage.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            zhanquImage.setImageDrawable(errorDrawable);
                        }
                    });
            // Saved for the zoom popup in the zhanquImage click listener.
            zhanquImageUrl = url;
        } else {
            zhanquLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展会公告信息
     *
     * @param announcements
     */
    public void showAnnouncementBanners(List<ContentDTOX> announcements) {
        // Shows announcements in two vertical banners that scroll together. Even indexes go to the
        // first banner and odd indexes to the second, so 5 items split into indexes 0, 2, 4 and 1,
        // 3.
        List<ContentDTOX> bannerList1 = new ArrayList<>();
        List<ContentDTOX> bannerList2 = new ArrayList<>();
        if (announcements != null) {
            //上下滚动显示banner
            if (announcements.size() > 1) {
                //分成两组以达到功能
                for (int i = 0; i < announcements.size(); i++) {
                    //偶数放在第一条轮播
                    if (i % 2 == 0) {
                        bannerList1.add(announcements.get(i));
                    } else {
                        //奇数放在第二条轮播
                        bannerList2.add(announcements.get(i));
                    }
                }
                announcementBanner2.setVisibility(View.VISIBLE);
                //第一个轮播
                announcementBanner1.setAdapter(new AnnouncementBannerAdapter(bannerList1))
                        .setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getHostActivity(), AnnouncementDetailActivity.class);
                                // Each click reads the sub-list its own adapter was built on, so
                                // the position matches the item that was tapped.
                                intent.putExtra("channelId", bannerList1.get(position).getId());
                                startActivity(intent);

                            }
                        })
                        .addBannerLifecycleObserver(this);
                //第二个轮播
                announcementBanner2.setAdapter(new AnnouncementBannerAdapter(bannerList2))
                        .setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getHostActivity(), AnnouncementDetailActivity.class);
                                intent.putExtra("channelId", bannerList2.get(position).getId());
                                startActivity(intent);
                            }
                        })
                        .addBannerLifecycleObserver(this);
            } else {
                // With one item or none, the second banner is hidden and the first banner shows
                // every item, or an empty adapter.
                announcementBanner2.setVisibility(View.GONE);
                //只放一条轮播
                bannerList1.addAll(announcements);
                announcementBanner1.setAdapter(new AnnouncementBannerAdapter(bannerList1))
                        .setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getHostActivity(), AnnouncementDetailActivity.class);
                                intent.putExtra("channelId", bannerList1.get(position).getId());
                                startActivity(intent);
                            }
                        })
                        .addBannerLifecycleObserver(this);
            }
        }
    }


    /**
     * 设置专题活动列表
     *
     * @param tourAroundList
     */
    public void updateTourAroundList(List<ContentDTOX> tourAroundList) {

        // A null or empty result keeps the items already shown. New data is copied into the
        // existing list so adapterTourAround, which holds that list, sees it.
        if (tourAroundList != null && tourAroundList.size() > 0) {
            if (this.tourAroundList != null) {
                this.tourAroundList.clear();
            }
            this.tourAroundList.addAll(tourAroundList);
            //刷新列表
            adapterTourAround.notifyDataSetChanged();
        }
    }

    public void showWeather(List<ContentDTOX> weatherList) {
        // Only the first entry is used: its title fills the tile text and its content image URL is
        // saved for the detail screen.
        if (weatherList != null && weatherList.size() > 0) {
            weatherLayout.setVisibility(View.VISIBLE);
            weatherText.setText(weatherList.get(0).getTitle());
            weatherImageUrl = weatherList.get(0).getAttr().getNeirongtu().getUrl();
        } else {
            weatherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置参展商列表
     *
     * @param exhibitList
     */
    public void updateExhibitList(List<ContentDTOX> exhibitList) {
        // Same replace-in-place rule as updateTourAroundList. A null or empty list leaves the
        // current items shown.
        if (exhibitList != null && exhibitList.size() > 0) {
            if (this.exhibitList != null) {
                this.exhibitList.clear();
            }
            this.exhibitList.addAll(exhibitList);
            //刷新列表
            adapterExhibits.notifyDataSetChanged();
        }
    }

    /**
     * Turns the zone types into two banner pages of label and value pairs. With 6 types, indexes 0
     * to 3 go to the top page and 4 to 5 to the bottom page. Both pages are always added, so the
     * bottom page is empty when there are four types or fewer.
     */
    public void showExhibitTypes(ExhibitsTypeBean typeBean) {
        //专区专馆
        if (typeBean != null && typeBean.getData() != null && typeBean.getData().size() > 0) {
            topRowzhanqu.clear();
            bottomRowzhanqu.clear();
            List<ExhibitsTypeBean.DataBean> dataBeans = typeBean.getData();
            for (int i = 0; i < dataBeans.size(); i++) {
                ZQZGListBean.DataBean.ChildDataBean childDataBean = new ZQZGListBean.DataBean.ChildDataBean();
                childDataBean.setDictLabel(dataBeans.get(i).getDictLabel());
                childDataBean.setDictValue(dataBeans.get(i).getDictValue());
                if (i <= 3) {
                    topRowzhanqu.add(childDataBean);
                } else {
                    bottomRowzhanqu.add(childDataBean);
                }
            }
            // The page list is cleared before re-adding, so repeated calls rebuild two pages
            // instead of adding more.
            dsbannerList.clear();
            dsbannerList.add(topRowzhanqu);
            dsbannerList.add(bottomRowzhanqu);
            //设置轮播图
            zpzqBanner.setAdapter(new ZoneBannerAdapter(getHostActivity(), dsbannerList))
                    .addBannerLifecycleObserver(this);
            //设置指示器
            zpzqBanner.setIndicator(new MyRoundLinesIndicator(getHostActivity(), R.color.color8FB3DD, R.color.white));
            // The width of the selected indicator is converted from 15 dp to pixels, and a top
            // margin of 12 is set.
            zpzqBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            zpzqBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 12, 0, 0));
        }
    }


    /**
     * 初始化我要去的展区图里面展区推广图
     *
     * @param mbanners
     */
    public void showMainBanner(List<ContentDTOX> mbanners) {
        // Splits the content: the first four items become promotion banner pages and any further
        // items fill the list. For example, 6 items give 4 banners and 2 list rows. With fewer
        // than four, all the items are banners and the list is hidden.
        if (mbanners != null) {
            if (exhibitList != null) {
                exhibitList.clear();
            }
            //展区推广banner
            List<ContentDTOX> banners = new ArrayList<>();
            //前4条作推广图，其余进列表
            if (mbanners.size() >= 4) {
                for (int i = 0; i < mbanners.size(); i++) {
                    if (i < 4) {
                        banners.add(mbanners.get(i));
                    } else {
                        this.exhibitList.add(mbanners.get(i));
                    }
                }
                //刷新列表
                adapterExhibits.notifyDataSetChanged();
                listExhibits.setVisibility(View.VISIBLE);
            } else {
                banners.addAll(mbanners);
                listExhibits.setVisibility(View.GONE);
            }

            //初始化推广banner
            bannerPromo.setAdapter(new ContentBannerAdapter(getHostActivity(), banners, 1))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            Intent intent = new Intent(getHostActivity(), AnnouncementDetailActivity.class);
                            // Indexes into the full input list. The banner pages are its first
                            // elements in order, so the banner position equals the input index.
                            intent.putExtra("channelId", mbanners.get(position).getId());
                            startActivity(intent);
                        }
                    })
                    .addBannerLifecycleObserver(this);
        }

    }

    /**
     * A non-empty list replaces the top banner's bundled images with server content. Otherwise the
     * banner is hidden and a static placeholder image is shown.
     */
    public void showPromoBanner(List<ContentDTOX> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            //获取轮播优惠信息
            topBanner.setAdapter(new ContentBannerAdapter(getHostActivity(), bannerList, 0))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new RectangleIndicator(getHostActivity()));
        } else {
            topBanner.setVisibility(View.GONE);
            bannerDefaultImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.banner_null).into(bannerDefaultImage);
        }
    }

    public void handleAppConfig(AppConfigBean result) {
        // Code 1 is success. Any other code hides the loading indicator and shows the server's
        // error message.
        if (result.getCode() == 1) {
            if (isKeepLogin) {
                // With isKeepLogin set, a sale flag of "0" opens the poster screen instead of
                // continuing. Any other value fetches the user info for the ticket checks. The
                // sale flag and WeChat app id are stored only on this branch.
                if (result.getData().getSaleFlag().equals("0")) {
                    hideLoading();
                    Intent intent = new Intent(getActivity(), PosterActivity.class);
                    intent.putExtra("posterType", 0);
                    startActivity(intent);
                } else {
                    //获取用户信息
                    getP().getUserInfo();
                }
                SharePreferencesUtils.setParam(getHostActivity().getApplicationContext(), "isSale", result.getData().getSaleFlag());
                SharePreferencesUtils.setParam(getHostActivity().getApplicationContext(), "WxOpenAppID", result.getData().getWxOpenAppID());
            } else {
                //获取用户信息
                getP().getUserInfo();
            }
        } else {
            hideLoading();
            showToast(result.getErrorMsg());
        }
    }

    /**
     * Does nothing for null. A user whose cancelStatus is above zero goes to LogoutActivity.
     * Otherwise the id code, real-name status and name are stored, and the next step depends on
     * isKeepLogin.
     */
    public void handleUserInfo(MyUserInfoBean.DataDTO userInfo) {
        if (userInfo != null) {
            Intent intent;
            if (userInfo.getCancelStatus() <= 0) {
                SharePreferencesUtils.setParam(getHostActivity(), "Idcode", userInfo.getIdcode());
                SharePreferencesUtils.setParam(getHostActivity(), "realNameStatus", userInfo.getRealNameStatus());
                SharePreferencesUtils.setParam(getHostActivity(), "Realname", userInfo.getRealname());
                if (isKeepLogin) {
                    // Real-name status "1" and blacklist "0" pass the check. An idType of "1" with
                    // an empty nation must complete the identity details first. Otherwise scan
                    // flows request the camera and sign-up flows open the ticket page. A
                    // blacklisted user gets only a toast.
                    if (userInfo.getRealNameStatus().equals("1")) {
                        if (userInfo.getIsBlackList().equals("0")) {
                            hideLoading();
                            if (userInfo.getIdType().equals("1") && userInfo.getNation().equals("")) {
                                AffirmDialog.Builder afb = new AffirmDialog.Builder(getHostActivity());
                                afb.setTitle("提示");
                                afb.setMessage("请您完善实名信息");
                                afb.setCancelable(false);
                                afb.setPositiveButton("去完善", (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent authIntent = new Intent(getHostActivity(), AuthenticationActivity.class);
                                    authIntent.putExtra("type", 1);
                                    startActivity(authIntent);
                                });
                                afb.create().show();
                            } else {
                                if (isRequestLogin == 1) {
                                    requestCameraPermission();
                                } else {
                                    startActivity(new Intent(getActivity(), BuyTicketDetailActivity.class));
                                }
                                hideLoading();
                            }
                        } else {
                            showToast("抱歉无法购票");
                        }
                    } else {
                        hideLoading();
                        //跳转到个人认证页面
                        AffirmDialog.Builder afb = new AffirmDialog.Builder(getHostActivity());
                        afb.setTitle("提示");
                        // Status "-1" (rejected) and "0" (not verified) offer the verification
                        // screen. Status "2" (under review) offers only a close button. Any other
                        // value shows the dialog with only its title.
                        if (userInfo.getRealNameStatus().equals("-1")) {
                            afb.setMessage("实名不通过，请先去实名认证！");
                            afb.setCancelable(false);
                            afb.setPositiveButton("重新认证", (dialog, which) -> {
                                Intent authIntent = new Intent(getHostActivity(), AuthenticationActivity.class);
                                //0首页1我的页面进入
                                authIntent.putExtra("type", 1);
                                startActivity(authIntent);
                                dialog.dismiss();
                            });
                        } else
                        if (userInfo.getRealNameStatus().equals("0")) {
                            afb.setMessage("您还未实名，请先去实名认证！");
                            afb.setCancelable(false);
                            afb.setPositiveButton("去认证", (dialog, which) -> {
                                startActivity(new Intent(getHostActivity(), AuthenticationActivity.class));
                                dialog.dismiss();
                            });
                        } else if (userInfo.getRealNameStatus().equals("2")) {
                            afb.setMessage("您提交的实名认证正在审核中，请耐心等待!");
                            afb.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                        }
                        Dialog alertDialog = afb.create();
                        alertDialog.show();
                    }
                    // The isKeepLogin branch has already chosen its screen or dialog above, so it
                    // returns before the shared startActivity call below.
                    return;
                }
                //验证是否是第一次填写个人承诺书
                if ((boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(), "isFirstFillHealth", true)) {
                    intent = new Intent(getHostActivity(), PersonalCommitmentActivity.class);
                } else {
                    intent = new Intent(getHostActivity(), HealthInfoCollectActivity.class);
                }
            } else {
                intent = new Intent(getHostActivity(), LogoutActivity.class);
            }
            startActivity(intent);
        }
    }
}
