/*
 * Drives an expo home screen: it binds the layout's views, runs a live countdown to a fixed start
 * time, fills banners and lists from data handed to its public show methods, and routes taps to
 * other activities. onResume fires five data requests through getP() on every resume, and the show
 * methods copy the results into the shared lists eTDatas and eTDatas3, which the two list adapters
 * were built over in initData. The countdown works in two steps: getTime splits the remaining
 * milliseconds into days, hours, minutes and seconds once, and then a background thread posts
 * message 1000 every second to handler, which calls computeTime to step the fields down on the
 * handler's thread. initData and initListener use views found in initView, so initView has to run
 * first. Ticket sign-up is a chain: a stored login flag, then getAppConfig, then getConig, which
 * may call getUserInfo, then showUserInfo, which ends in a dialogTip notice or the ticket screen.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.PartnerActivity;
import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.activity.PosterActivity;
import com.sytavo.hainanexpo.activity.PreviousReviewActivity;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.adapter.AnnouncementAdapter;
import com.sytavo.hainanexpo.adapter.ExhibitionTrendsAdapter;
import com.sytavo.hainanexpo.adapter.ImageAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.ConsumerFairFragmentP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.MyIndicator;
import com.sytavo.hainanexpo.widget.NoScrollListview;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.sytavo.hainanexpo.widget.ShawnNestedScrollView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ConsumerFairFragment extends BaseFragment<ConsumerFairFragmentP> {
    /**
     * Four Banner widgets: banner1 is the top carousel, banner2 shows up to six preview items, and
     * announcement1 and announcement2 are vertical announcement tickers that split the notices
     * between them.
     */
    private Banner banner1, announcement1, announcement2, banner2;
    private MyIndicator indicator;
    private ShawnNestedScrollView home_scroll;
    private LinearLayout search_layout;
    private TextView search_input, count_down_time, count_down_day,
            count_down_hour, count_down_minute, count_down_second, msg_horn, shangcheng;
    private LinearLayout sign_up_layout, session_act_layout, general_services_layout, cloud_haikou_layout;
    private boolean isLogin;
    private NoScrollListview recyclerView, recyclerView3;
    private TextView look_all, search_btn, review_btn;
    private ImageView preview_btn, banner_default, home_top_bg, yunshang_hainan, banner_default2, scan_btn, customer_service_btn,
            zhanqu_fenbu_tu;
    private AppConfigBean configBean;
    private ExhibitionTrendsAdapter exhibitionTrendsAdapter, exhibitionTrendsAdapter3;
    private LinearLayout expo_count_down_layout;
    private RelativeLayout zhanqu_fenbu_layout;
    /**
     * Loop flag for the countdown thread; startRun sets it, and computeTime and onDestroyView
     * clear it.
     */
    private boolean isRun = true;
    /**
     * Volatile so the worker thread sees at once when the main thread replaces or nulls it; the
     * loop keeps going only while it is still the thread stored here.
     */
    private volatile Thread countDownThread;
    /**
     * Backing list for recyclerView3's adapter. It is cleared and refilled in place, never
     * reassigned, so the adapter and the item click listener keep seeing the same instance.
     */
    private List<ContentDTOX> eTDatas3 = new ArrayList();
    /**
     * Backing list for recyclerView's adapter, filled by both showPreviewBanner and
     * showExhibitionTrends. Each of them clears it first, so whichever runs last decides what the
     * list shows.
     */
    private List<ContentDTOX> eTDatas = new ArrayList();
    private String zqfbTUrl;
    /**
     * Remaining countdown parts: getTime sets them and computeTime decrements them once per tick,
     * both on the thread that handles the fragment's messages.
     */
    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    /**
     * Page number passed to the fallback request in showExhibitionTrends; it is reset to 1 there
     * and never moved forward in the code shown.
     */
    private int page = 1;
    /**
     * Created with the no-argument Handler constructor, so it handles messages on the looper of
     * the thread that builds the fragment. Only messages with what == 1000 do anything; each one
     * first steps the time down through computeTime, then zero-pads each part. For example, 5
     * days, 3 hours, 7 minutes and 9 seconds is shown as " 05 / 03 / 07 / 09".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                computeTime();
                String strDay = String.valueOf(days);
                if (days < 10) {
                    strDay = "0" + days;
                }
                String strHour = String.valueOf(hours);
                if (hours < 10) {
                    strHour = "0" + hours;
                }
                String strMinute = String.valueOf(minutes);
                if (minutes < 10) {
                    strMinute = "0" + minutes;
                }
                String strSecond = String.valueOf(seconds);
                if (seconds < 10) {
                    strSecond = "0" + seconds;
                }
                count_down_day.setText(strDay);
                count_down_hour.setText(strHour);
                count_down_minute.setText(strMinute);
                count_down_second.setText(strSecond);
                count_down_time.setText(" " + strDay + " / " + strHour + " / " + strMinute + " / " + strSecond);
            }
        }
    };
    private boolean isHidden = true;

    /**
     * Factory that stores param under the "info" argument key. Nothing in this class reads that
     * argument back.
     */
    public static ConsumerFairFragment newInstance(String param) {
        Bundle args = new Bundle();
        ConsumerFairFragment fragment = new ConsumerFairFragment();
        args.putString("info", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the stored login flag once and looks up every view that later methods touch. Any of
     * these ids missing from getLayoutId's layout would make the later calls throw on null.
     */
    @Override
    protected void initView(View view) {
        isLogin = (boolean) SharePreferencesUtils.getParam(getContext().getApplicationContext(), "isLogin", false);
        banner1 = view.findViewById(R.id.banner1);
        home_scroll = view.findViewById(R.id.home_scroll);
        search_layout = view.findViewById(R.id.search_layout);
        // Starts the search bar background at alpha 175 out of 255, the same value the scroll
        // listener uses when near the top, so the first frame matches the unscrolled state.
        Drawable drawable3 = search_layout.getBackground();
        drawable3.setAlpha(175);
        search_input = view.findViewById(R.id.search_input);
        search_btn = view.findViewById(R.id.search_btn);
        scan_btn = view.findViewById(R.id.scan_btn);
        customer_service_btn = view.findViewById(R.id.customer_service_btn);
        count_down_time = view.findViewById(R.id.count_down_time);
        count_down_day = view.findViewById(R.id.count_down_day);
        count_down_hour = view.findViewById(R.id.count_down_hour);
        count_down_minute = view.findViewById(R.id.count_down_minute);
        count_down_second = view.findViewById(R.id.count_down_second);
        sign_up_layout = view.findViewById(R.id.sign_up_layout);
        session_act_layout = view.findViewById(R.id.session_act_layout);
        general_services_layout = view.findViewById(R.id.general_services_layout);
        cloud_haikou_layout = view.findViewById(R.id.cloud_haikou_layout);
        msg_horn = view.findViewById(R.id.msg_horn);
        announcement1 = view.findViewById(R.id.announcement1);
        announcement2 = view.findViewById(R.id.announcement2);
        banner2 = view.findViewById(R.id.banner2);
        indicator = view.findViewById(R.id.indicator);
        // Gives banner2 the custom MyIndicator from the layout instead of one the banner builds
        // itself.
        banner2.setIndicator(indicator, false);
        banner2.setBannerGalleryEffect(15, 10, 0f);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Clearing the dividers removes the separator lines between rows in both non-scrolling
        // lists.
        recyclerView.setDivider(null);
        recyclerView3 = view.findViewById(R.id.recyclerView3);
        recyclerView3.setDivider(null);
        look_all = view.findViewById(R.id.look_all);
        preview_btn = view.findViewById(R.id.preview_btn);
        review_btn = view.findViewById(R.id.review_btn);
        banner_default = view.findViewById(R.id.banner_default);
        home_top_bg = view.findViewById(R.id.home_top_bg);
        yunshang_hainan = view.findViewById(R.id.yunshang_hainan);
        banner_default2 = view.findViewById(R.id.banner_default2);
        zhanqu_fenbu_layout = view.findViewById(R.id.zhanqu_fenbu_layout);
        zhanqu_fenbu_tu = view.findViewById(R.id.zhanqu_fenbu_tu);
        expo_count_down_layout = view.findViewById(R.id.expo_count_down_layout);
        shangcheng = view.findViewById(R.id.shangcheng);
    }

    //时间计算
    private void getTime() {
        // Works out the countdown once from the wall clock. TimeUtils.string2Millis parses the
        // fixed target string in the device's default time zone. Example: a remainder of
        // 90,061,000 ms gives 1 day (86,400,000), then 1 hour from the 3,661,000 left, then 1
        // minute and 1 second.
        long cur = System.currentTimeMillis();
        long reduce = TimeUtils.string2Millis("2022-07-26 00:00:00") - cur;
        //天
        days = reduce / (60 * 60 * 24 * 1000);
        //小时
        hours = reduce % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        //分钟
        minutes = reduce % (60 * 60 * 1000) / (1000 * 60);
        //秒
        seconds = reduce % (60 * 1000) / 1000;
        // Any leftover below one second is dropped, so a 500 ms remainder starts with all parts at
        // zero. The first tick then borrows all the way down to days = -1 and hides the countdown.
        // When the target has already passed, the thread never starts and the fallback image is
        // shown straight away.
        if (reduce > 0) {
            startRun();
        } else {
            expo_count_down_layout.setVisibility(View.GONE);
            banner_default2.setVisibility(View.VISIBLE);
        }
    }

    //开启线程进行倒计时
    private void startRun() {
        // Sleeps before sending, so the first update comes one second after start. The loop runs
        // while isRun is true and it is the latest thread; computeTime and onDestroyView clear it.
        isRun = true;
        // Each call replaces countDownThread, so any older thread fails the identity check after
        // its current sleep and ends. That keeps at most one thread sending ticks.
        countDownThread = new Thread(() -> {
            while (isRun && Thread.currentThread() == countDownThread) {
                // The catch also swallows InterruptedException, so an interrupt alone does not
                // stop the loop; only the flag or the identity check does.
                try {
                    Thread.sleep(1000);
                    Message msg = Message.obtain();
                    msg.what = 1000;  //消息(一个整型值)
                    // The update is posted to handler instead of touching views here, because this
                    // loop runs off the UI thread.
                    handler.sendMessage(msg);   // 每隔1秒发送一个msg给handler
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        countDownThread.start();
    }

    /**
     * Stops the loop and drops any queued ticks before the view goes away, so handleMessage does
     * not write to text views that no longer exist. Clearing countDownThread is enough on its own
     * to end the running thread at its next check.
     */
    @Override
    public void onDestroyView() {
        isRun = false;
        countDownThread = null;
        handler.removeMessages(1000);
        super.onDestroyView();
    }

    /**
     * Steps the time down by one second, borrowing from the larger units. For example, 2d 0h 0m 0s
     * becomes 1d 23h 59m 59s. Once days would go below zero, the countdown has ended: ticks stop,
     * the countdown block is hidden and banner_default2 is shown.
     */
    private void computeTime() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        handler.removeMessages(1000);    //移除定时器
                        isRun = false;
                        expo_count_down_layout.setVisibility(View.GONE);
                        banner_default2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Starts the countdown and builds both list adapters over the field lists, so the show methods
     * only have to change those lists and call notifyDataSetChanged.
     */
    @Override
    public void initData() {
        showProgress(true);
        getTime();
        exhibitionTrendsAdapter = new ExhibitionTrendsAdapter(getActivity(), eTDatas);
        recyclerView.setAdapter(exhibitionTrendsAdapter);
        exhibitionTrendsAdapter3 = new ExhibitionTrendsAdapter(getActivity(), eTDatas3);
        recyclerView3.setAdapter(exhibitionTrendsAdapter3);

    }

    //顶部轮播图
    public void showTopBanner(List<ContentDTOX> eTDatas) {
        // A null or empty list hides the carousel and shows a static placeholder image instead.
        // addBannerLifecycleObserver ties the carousel to this fragment's lifecycle.
        if (eTDatas != null && eTDatas.size() > 0) {
            banner1.setAdapter(new ImageAdapter(getBaseActivity(), eTDatas))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new RectangleIndicator(getActivity()));
        } else {
            banner1.setVisibility(View.GONE);
            banner_default.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.banner_null).into(banner_default);
        }
    }

    //展区分布图
    public void showZhanqutu(List<GuidedTourBean.DataDTO> zhanqutu) {
        // Only the first entry's file URL is used. Its bitmap is decoded in RGB_565 and the view
        // is sized to the screen width, keeping the image's aspect ratio. For example, a 1080 px
        // wide screen and a 2000×1000 image give a height of 1080*1000/2000 = 540.
        if (zhanqutu != null && zhanqutu.size() > 0) {
            zhanqu_fenbu_layout.setVisibility(View.VISIBLE);
            Glide.with(getBaseActivity())
                    .asBitmap()
                    .load(zhanqutu.get(0).getReData().getFileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int resourceHeight = resource.getHeight();
                            int resourceWidth = resource.getWidth();
                            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) zhanqu_fenbu_tu.getLayoutParams();
                            linearParams.width = ScreenUtils.getScreenWidth();
                            // 按屏幕宽度等比缩放高度
                            linearParams.height = linearParams.width * resourceHeight / resourceWidth;
                            zhanqu_fenbu_tu.setLayoutParams(linearParams);
                            zhanqu_fenbu_tu.setImageBitmap(resource);
                        }
                    });
            // Kept for the full-screen popup in initListener, which loads the same URL again when
            // the map image is tapped.
            zqfbTUrl = zhanqutu.get(0).getReData().getFileUrl();
        } else {
            zhanqu_fenbu_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter eTDatas hides the field, so this.eTDatas is the list behind recyclerView. With
     * six or more items, indices 0 to 5 go to banner2 and the rest go to the list. For example,
     * with 8 items the banner gets 0 to 5 and the list gets 6 and 7. With fewer than six, every
     * item goes to the banner and the list is hidden.
     */
    public void showPreviewBanner(List<ContentDTOX> eTDatas) {
        if (eTDatas != null) {
            if (this.eTDatas != null) {
                this.eTDatas.clear();
            }
            List<ContentDTOX> eTData1 = new ArrayList();
            if (eTDatas.size() >= 6) {
                for (int i = 0; i < eTDatas.size(); i++) {
                    if (i < 6) {
                        eTData1.add(eTDatas.get(i));
                    } else {
                        this.eTDatas.add(eTDatas.get(i));
                    }
                }
                exhibitionTrendsAdapter.notifyDataSetChanged();
            } else {
                eTData1.addAll(eTDatas);
                recyclerView.setVisibility(View.GONE);
            }
            // Each slide shows the item's phone banner image with rounded corners and the shared
            // fallback image.
            banner2.setAdapter(new BannerImageAdapter<ContentDTOX>(eTData1) {
                @Override
                public void onBindView(BannerImageHolder holder, ContentDTOX s, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.loadRoundImg(s.getAttr().getShoujibannertu().getUrl(), holder.imageView, 6, R.mipmap.banner_null);
                }
            }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent1 = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
                    // Looks up the id in the full parameter list. That works because the banner
                    // holds its first six items in the same order, so a banner position is also an
                    // index into that list.
                    intent1.putExtra("channelId", eTDatas.get(position).getId());
                    startActivity(intent1);
                }
            }).addBannerLifecycleObserver(this);
        }
    }

    //展会动态
    public void showExhibitionTrends(List<ContentDTOX> eTDatas) {
        // Replaces the list behind recyclerView with the new items. A null or empty result instead
        // resets page and sends another request with fixed channel and type ids.
        if (eTDatas != null && eTDatas.size() > 0) {
            if (this.eTDatas != null) {
                this.eTDatas.clear();
            }
            this.eTDatas.addAll(eTDatas);
            exhibitionTrendsAdapter.notifyDataSetChanged();
        } else {
            page = 1;
            getP().getDataList("2301", "2302", page, 3);
        }
    }

    public void showPreviewData(List<ContentDTOX> eTDatas) {
        // Fills recyclerView3's list. An empty or null result sends the same request that onResume
        // makes with these arguments, so every empty reply leads to another request.
        if (eTDatas != null && eTDatas.size() > 0) {
            if (this.eTDatas3 != null) {
                this.eTDatas3.clear();
            }
            this.eTDatas3.addAll(eTDatas);
            exhibitionTrendsAdapter3.notifyDataSetChanged();
        } else {
            getP().getDataList("2312", "2302", 1, 3);
        }
    }

    //公告
    public void showAnnouncementData(List<ContentDTOX> eTDatas) {
        // Raw lists hold the two ticker halves, so the click handlers below cast each item back to
        // ContentDTOX.
        List eTDatas1 = new ArrayList();
        List eTDatas2 = new ArrayList();
        if (eTDatas != null) {
            // With two or more notices, even indices go to announcement1 and odd ones to
            // announcement2. For example, five notices give indices 0, 2 and 4 on top and 1 and 3
            // below. A single notice or an empty list hides announcement2 and puts everything in
            // announcement1, and null changes nothing.
            if (eTDatas.size() > 1) {
                for (int i = 0; i < eTDatas.size(); i++) {
                    if (i % 2 == 0) {
                        eTDatas1.add(eTDatas.get(i));
                    } else {
                        eTDatas2.add(eTDatas.get(i));
                    }
                }
                announcement2.setVisibility(View.VISIBLE);
                announcement1.setAdapter(new AnnouncementAdapter(eTDatas1)).setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
                                // The ids come from the half list this banner was built from, so a
                                // position here matches only within that half.
                                intent.putExtra("channelId", ((ContentDTOX) eTDatas1.get(position)).getId());
                                startActivity(intent);
                            }
                        }).addBannerLifecycleObserver(this);
                announcement2.setAdapter(new AnnouncementAdapter(eTDatas2)).setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
                                intent.putExtra("channelId", ((ContentDTOX) eTDatas2.get(position)).getId());
                                startActivity(intent);
                            }
                        }).addBannerLifecycleObserver(this);
            } else {
                announcement2.setVisibility(View.GONE);
                eTDatas1.addAll(eTDatas);
                announcement1.setAdapter(new AnnouncementAdapter(eTDatas1)).setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ZoomOutPageTransformer())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Intent intent = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
                                intent.putExtra("channelId", ((ContentDTOX) eTDatas1.get(position)).getId());
                                startActivity(intent);
                            }
                        }).addBannerLifecycleObserver(this);
            }
        }
    }

    /**
     * Runs on every resume, so all sections refresh each time the user returns. The results arrive
     * later, through the public show methods.
     */
    @Override
    public void onResume() {
        super.onResume();
        getP().getDataList("2372", "", 1, 5);
        getP().getXianChangDataList("2305,2301", "2302", 1);
        //公告
        getP().getAnnouncementList("2311", 5, 1);
        getP().getDataList("2312", "2302", 1, 3);
        //服务器获取展区图
        getP().getZhanqutu();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Wires every tap target. Most of them just start an activity with fixed extras; the sign-up
     * and health entries first check stored flags.
     */
    @Override
    public void initListener() {
        // Switches on the old vertical offset, so the header changes one scroll event late. At 350
        // px or more, the top background shows and the search bar becomes fully opaque; below
        // that, it goes back to alpha 175.
        home_scroll.setOnShawnScrollChanged((l, t, oldl, oldt) -> {
            if (oldt >= 350) {
                home_top_bg.setVisibility(View.VISIBLE);
                Drawable drawable2 = search_layout.getBackground();
                drawable2.setAlpha(255);
            } else {
                home_top_bg.setVisibility(View.GONE);
                Drawable drawable1 = search_layout.getBackground();
                drawable1.setAlpha(175);
            }
        });
        // Opens a full-screen popup with a pinch-zoom view of the map image, loaded again from
        // zqfbTUrl. Before showZhanqutu has stored a URL, zqfbTUrl is still null. Tapping the
        // image, or touching outside the popup, closes it.
        zhanqu_fenbu_tu.setOnClickListener(view -> {
            View view1 = LayoutInflater.from(getBaseActivity()).inflate(R.layout.image_dialog_layout, null);
            PinchImageView popu_photoview = view1.findViewById(R.id.popu_photoview);
            RequestOptions options_topBanner = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null);
            Glide.with(getBaseActivity()).setDefaultRequestOptions(options_topBanner).load(zqfbTUrl).into(popu_photoview);
            PopupWindow popupWindow = new PopupWindow(view1,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            //设置窗口进入出去的动画
            popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
            popu_photoview.setOnClickListener((View v) -> popupWindow.dismiss());
            popupWindow.showAsDropDown(view);
        });
        search_layout.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseActivity(), TourAroundSearchActivity.class);
            intent.putExtra("searchType", 1);
            startActivity(intent);
        });
        sign_up_layout.setOnClickListener(view -> {
            // Reads the login flag again instead of using the field set in initView, because the
            // user may have logged in since that view was built. If the user is logged out, the
            // login screen opens with loginType 1.
            boolean isLogin = (boolean) SharePreferencesUtils.getParam(getContext().getApplicationContext(), "isLogin", false);
            if (isLogin) {
                getP().getAppConfig();
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("loginType", 1);
                startActivity(intent);
            }
        });
        session_act_layout.setOnClickListener(view -> {
            // The flag defaults to true, so a user with no stored value sees the commitment page
            // before the health form.
            boolean firstFillHealth = (boolean) SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(), "isFirstFillHealth", true);
            if (firstFillHealth) {
                startActivity(new Intent(getBaseActivity(), PersonalCommitmentActivity.class));
            } else {
                startActivity(new Intent(getBaseActivity(), HealthInfoCollectActivity.class));
            }

        });
        review_btn.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId", "2305");
            intent.putExtra("typeId", "2302");
            startActivity(intent);
        });
        cloud_haikou_layout.setOnClickListener(view -> {
            startActivity(new Intent(getBaseActivity(), PartnerActivity.class));
        });
        shangcheng.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MallMainActivity.class);
            intent.putExtra("bottomTab", 0);
            startActivity(intent);
        });
        yunshang_hainan.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), CloudHaiKouActivity.class));
        });
        general_services_layout.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId", "2442");
            intent.putExtra("typeId", "");
            startActivity(intent);
        });
        msg_horn.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId", "2311");
            intent.putExtra("typeId", "");
            startActivity(intent);
        });
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Intent mIntent = new Intent(getContext(), AnnouncementDetailActivity.class);
            // The position indexes eTDatas directly, which matches the adapter because that
            // adapter was built over this same list.
            mIntent.putExtra("channelId", eTDatas.get(position).getId());
            startActivity(mIntent);
        });
        recyclerView3.setOnItemClickListener((parent, view, position, id) -> {
            Intent mIntent = new Intent(getContext(), TourAroundDetailActivity.class);
            mIntent.putExtra("channelId", eTDatas3.get(position).getId());
            startActivity(mIntent);
        });
        preview_btn.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), PreviousReviewActivity.class));
        });
    }

    /**
     * Saves the config and acts only when code is 1. A saleFlag of "0" opens the poster page
     * instead of going on to ticketing; any other value asks for the user info, which is checked
     * in showUserInfo. The flag is also stored under "isSale" on every success, and any other code
     * shows the bean's error message as a toast.
     */
    public void getConig(AppConfigBean bean) {
        configBean = bean;
        if (configBean.getCode() == 1) {
            if (configBean.getData().getSaleFlag().equals("0")) {
                Intent intent = new Intent(getActivity(), PosterActivity.class);
                intent.putExtra("posterType", 0);
                startActivity(intent);
            } else {
                getP().getUserInfo();
            }
            SharePreferencesUtils.setParam(getBaseActivity().getApplicationContext(), "isSale", configBean.getData().getSaleFlag());
        } else {
            showToast(configBean.getErrorMsg());
        }

    }

    /**
     * Stores the Idcode, then checks identity in order. An idType other than "1" gets the passport
     * notice. An empty Idcode gets a prompt whose button opens verification. An age below 16 gets
     * a notice, so 15 is blocked and 16 goes on to the ticket page. A null dataDTO does nothing.
     */
    public void showUserInfo(MyUserInfoBean.DataDTO dataDTO) {
        if (dataDTO != null) {
            SharePreferencesUtils.setParam(getBaseActivity(), "Idcode", dataDTO.getIdcode());
            if (dataDTO.getIdType().equals("1")) {
                //身份证实名认证方式
                if (dataDTO.getIdcode().equals("")) {
                    //没有实名
                    dialogTip("您还未实名，请先去实名认证！", "去认证", 1);
                } else {
                    int age = RegexUtil.CalcAgeByIdNumber(dataDTO.getIdcode());
                    if (age < 16) {
                        dialogTip("未成年人（16周岁以下）不能单独购票！", "确定", 0);
                    } else {
                        startActivity(new Intent(getActivity(), BuyTicketDetailActivity.class));
                    }
                }
            } else {
                //护照实名认证方式
                dialogTip("购票观展仅限于“中国大陆居民身份证”，使用护照实名认证无法购票观展。", "确定", 0);
            }
        }
    }

    /**
     * Shows a two-button notice. With tag 1, the positive button first opens
     * AuthenticationActivity with authentType 1; with any other tag, it only closes the dialog,
     * and the cancel button always closes it.
     */
    private void dialogTip(String tip, String btnName, int tag) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
        builder.setTitle("温馨提示");
        builder.setMessage(tip);
        builder.setPositiveButton(btnName, (dialogInterface, i) -> {
            if (tag == 1) {
                Intent intent = new Intent(getBaseActivity(), AuthenticationActivity.class);
                intent.putExtra("authentType", 1);
                startActivity(intent);
            }
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    /**
     * Layout resource for this fragment; every id looked up in initView has to exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_consumer_fair_layout;
    }
}
