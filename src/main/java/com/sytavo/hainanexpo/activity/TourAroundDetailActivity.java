/*
 * Shows the detail page for one tour-around entry. initView reads the "channelId" extra and sets
 * up the views, the WebView settings and the orientation helper. initData asks the presenter for
 * that id's data, and the public updateDetail fills the page from the result. The header area
 * switches between an image carousel, a single image and a video player, depending on which
 * attribute fields are present. The player, the OrientationUtils helper and the
 * isVideoStart/sysPause flags are shared by the player callbacks, the lifecycle methods and
 * configuration changes. The rich text goes into a WebView whose height is later fixed to its
 * measured content height.
 */
package com.sytavo.hainanexpo.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.bean.XianChangTuBean;
import com.sytavo.hainanexpo.presenter.TourAroundDetailPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.blankj.utilcode.util.RegexUtils;

public class TourAroundDetailActivity extends BaseMvpActivity<TourAroundDetailPresenter> {

    /**
     * Read from the "channelId" intent extra, and 0 when the extra is missing. initData sends it
     * to the presenter as a string.
     */
    public int channelId;

    public TextView backButton;
    public TextView titleView;
    public TextView openTimeView;
    public TextView addressView;
    public RoundLinesIndicator progressLine2;
    public StandardGSYVideoPlayer videoPlayer;
    public ImageView bannerImage;
    public ImageView backToTopButton;
    public Banner banner;
    public NestedScrollView scrollView;
    public LinearLayout searchLayout;
    public WebView webView;

    /**
     * Backing list for the carousel adapter. updateDetail clears and refills it on every call
     * before it creates a new adapter over it.
     */
    public List<TourAroundDetailBean.DataDTO.AttrDTO.PicsDTO.ContentAttrResDTO> contentAttrResList = new ArrayList<>();

    /**
     * Bound to videoPlayer in initView and disabled there. It is enabled only after the video is
     * prepared, and the lock button toggles it after that.
     */
    public OrientationUtils videoHelper;
    /**
     * Set true in onPrepared and never reset. It controls whether configuration changes are
     * forwarded to the player and whether onDestroy releases the current player.
     */
    public boolean isVideoStart = false; //是否开启视频

    /**
     * True between onPause and onResume, so configuration changes that arrive while the page is
     * paused are not forwarded to the player.
     */
    public boolean sysPause = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_tour_around_detail_layout;
    }

    @Override
    public void initData() {
        // Relies on initView having already set channelId. A missing extra still sends a request
        // for id "0".
        getP().getDataList(String.valueOf(channelId));
    }

    @Override
    public void initListener() {
        // Uses views assigned in initView, so initView must run before this.
        backButton.setOnClickListener(this::onBackClick);
        searchLayout.setOnClickListener(this::onSearchClick);
        scrollView.setOnScrollChangeListener(this::onScrollChanged);
        backToTopButton.setOnClickListener(this::onBackToTopClick);
        addressView.setOnLongClickListener(this::onDetailAddressLongClick);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        channelId = getIntent().getIntExtra("channelId", 0);

        backButton = findViewById(R.id.top_back);
        scrollView = findViewById(R.id.nestScroll);
        backToTopButton = findViewById(R.id.back_to_top);
        searchLayout = findViewById(R.id.detail_search_layout);

        banner = findViewById(R.id.tour_detail_banner);
        progressLine2 = findViewById(R.id.indicator);
        banner.setIndicator(progressLine2, false);
        banner.setBannerGalleryEffect(20, 15);

        titleView = findViewById(R.id.detail_title);
        openTimeView = findViewById(R.id.open_time);
        addressView = findViewById(R.id.tour_address);
        webView = findViewById(R.id.detail_info);
        WebSettings mWebSettings = webView.getSettings();

        // JavaScript is turned on for the HTML built from the detail text in updateDetail.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);            //隐藏webview缩放按钮
        mWebSettings.setSavePassword(false);

        bannerImage = findViewById(R.id.banner_img);
        ImageView addressPhone = findViewById(R.id.tour_addr_phone);

        videoPlayer = findViewById(R.id.detail_player);
        // Created here so that onBackPressed, onDestroy and the player callbacks can all use the
        // same helper. setEnable(false) keeps rotation tracking off until a video is prepared.
        videoHelper = new OrientationUtils(this, videoPlayer);
        videoHelper.setEnable(false);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onSearchClick(View view){
        Intent searchIntent = new Intent(this, TourAroundSearchActivity.class);
        searchIntent.putExtra("searchType", 1);
        startActivity(searchIntent);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
        // Fixed 200 px threshold. A scrollY of 250 shows the button and a scrollY of 150 hides it.
        if (scrollY >= 200) {
            // 滚动超过200像素，显示回到顶部按钮
            backToTopButton.setVisibility(View.VISIBLE);
        } else {
            // 滚动不到200像素，隐藏回到顶部按钮
            backToTopButton.setVisibility(View.GONE);
        }
    }

    private void onBackToTopClick(View view){
        // Posting defers the scroll to the view's message queue. fullScroll(View.FOCUS_UP) then
        // moves the content to the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // 滚动到顶部
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    private boolean onDetailAddressLongClick(View view){
        // Copies the address text shown in addressView under the clip label "text". The toast
        // appears only when the clipboard service is available.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", addressView.getText());
        if(clip!=null){
            clip.setPrimaryClip(mClipData);
            showToast("地址已复制到剪贴板");
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The helper is notified before the backFromWindowFull check. When it returns true the back press
        // stops here and the activity stays open.
        if (videoHelper != null) {
            videoHelper.backToProtVideo();
        }
        // True when the player was in window fullscreen and has now left it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Forwarded only after onPrepared has run and while the page is not paused.
        if (isVideoStart && !sysPause) {
            // 视频已开始且页面未暂停时，由播放器处理横竖屏切换
            videoPlayer.onConfigurationChanged(this, newConfig, videoHelper, true, true);
        }
    }

    /*-----------------------------生命周期开始--------------------------------------*/

    @Override
    public void onDestroy() {
        // Loads an empty page and clears the history before destroy, then nulls the field. The
        // delayed resize runnable in updateDetail checks for null, so it does nothing after this
        // point.
        if(null != webView){
            webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // Global release runs first. The current player is then released as well, but only if a
        // video was prepared.
        GSYVideoManager.releaseAllVideos();

        if (isVideoStart) {
            videoPlayer.getCurrentPlayer().release();
        }

        if (videoHelper != null) {
            videoHelper.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // getCurrentPlayer pauses whichever player is showing, normal or fullscreen, before the
        // global manager is paused. sysPause is set last.
        videoPlayer.getCurrentPlayer().onVideoPause();

        super.onPause();
        GSYVideoManager.onPause();

        sysPause = true;
    }

    @Override
    public void onResume() {
        // Mirrors onPause: the current player resumes first, then the manager, then sysPause is
        // cleared.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        GSYVideoManager.onResume();
        sysPause = false;
    }

    /*--------------------------------生命周期结束--------------------------------*/

    /**
     * 更新数据
     *
     * @param detailBean 详情数据
     */
    public void updateDetail(TourAroundDetailBean.DataDTO detailBean) {
        // A null bean leaves the page unchanged. The branches are tried in order: pics, then
        // banner, then videoSrc. If none of them applies, header visibility stays as it was.
        if (detailBean != null) {
            contentAttrResList.clear();
            if (detailBean.getAttr().getPics() != null) {
                // A non-empty pics list shows the carousel. pics with a null or empty list falls
                // back to the single shoujibannertu image.
                if(detailBean.getAttr().getPics().getContentAttrRes() != null && detailBean.getAttr().getPics().getContentAttrRes().size() >0){
                    videoPlayer.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    bannerImage.setVisibility(View.GONE);
                    progressLine2.setVisibility(View.VISIBLE);
                    // The list is refilled before the adapter is built over it, so the carousel
                    // shows only this call's items.
                    contentAttrResList.addAll(detailBean.getAttr().getPics().getContentAttrRes());

                    // A new adapter is set on every call. addBannerLifecycleObserver ties the
                    // carousel to this activity's lifecycle.
                    banner.setAdapter(new BannerImageAdapter<TourAroundDetailBean.DataDTO.AttrDTO.PicsDTO.ContentAttrResDTO>(contentAttrResList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, TourAroundDetailBean.DataDTO.AttrDTO.PicsDTO.ContentAttrResDTO data, int position, int size) {
                            // The URL is used as is when RegexUtils.isURL returns true. Otherwise it is
                            // appended to the fixed CMS host, so "/a.jpg" becomes host + "/a.jpg".
                            GlideUtils.loadRoundImg(RegexUtils.isURL(data.getResUrl()) ? data.getResUrl() : "https://cms.portal.example" + data.getResUrl(), holder.imageView, 6, R.mipmap.banner_null);
                        }
                    }).addBannerLifecycleObserver(this);//添加生命周期观察者
                }else{
                    banner.setVisibility(View.GONE);
                    progressLine2.setVisibility(View.GONE);
                    bannerImage.setVisibility(View.VISIBLE);
                    // Uses the same URL rule as the carousel: a full URL is kept, otherwise the
                    // path is appended to the fixed host prefix.
                    GlideUtils.loadRoundImg(RegexUtils.isURL(detailBean.getAttr().getShoujibannertu().getUrl()) ? detailBean.getAttr().getShoujibannertu().getUrl() : "https://cms.portal.example" +detailBean.getAttr().getShoujibannertu().getUrl(), bannerImage, 6, R.mipmap.banner_null);
                }
            } else if (detailBean.getAttr().getBanner() != null) {
                videoPlayer.setVisibility(View.GONE);
                banner.setVisibility(View.GONE);
                progressLine2.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
                // The banner image URL is resolved the same way as the carousel images.
                GlideUtils.loadRoundImg(RegexUtils.isURL(detailBean.getAttr().getBanner().getUrl()) ? detailBean.getAttr().getBanner().getUrl() : "https://cms.portal.example" +detailBean.getAttr().getBanner().getUrl(), bannerImage, 6, R.mipmap.banner_null);
            } else if (detailBean.getAttr().getVideoSrc() != null) {
                videoPlayer.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                progressLine2.setVisibility(View.GONE);
                bannerImage.setVisibility(View.GONE);

                // A new thumbnail view is created for each call and handed to the player as its
                // cover.
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                XianChangTuBean.DataDTO.ContentDTO.AttrDTO.VideoSrcDTO.ResourcesSpaceDataDTO resourcesSpaceData = detailBean.getAttr().getVideoSrc().getResourcesSpaceData();
                // Falls back to the placeholder when resourcesSpaceData is null, the cover is
                // null, or the cover URL is the empty string.
                if (resourcesSpaceData == null || resourcesSpaceData.getVideoCover() == null || "".equals(resourcesSpaceData.getVideoCover().getUrl())) {
                    imageView.setImageResource(R.mipmap.banner_null);
                } else {
                    GlideUtils.loadImage(this, resourcesSpaceData.getVideoCover().getUrl(), imageView);
                }

                // 配置播放器并绑定到视图
                GSYVideoOptionBuilder temp = new GSYVideoOptionBuilder();
                // The URL comes from videoSrc.getPath() and the title from the detail title.
                // Automatic rotation and the landscape lock are both off, because the helper
                // handles orientation.
                temp.setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setUrl(detailBean.getAttr().getVideoSrc().getPath())
                        .setCacheWithPlay(false)
                        .setVideoTitle(detailBean.getTitle())
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Enabling the helper here means rotation follows the device only
                                // once playback is ready. The flag set next turns on forwarding of
                                // configuration changes.
                                videoHelper.setEnable(true);
                                isVideoStart = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                if (videoHelper != null) {
                                    videoHelper.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                if (videoHelper != null) {
                                    // Locking the screen (lock true) disables the helper, so a
                                    // locked video does not rotate. Unlocking enables it again.
                                    videoHelper.setEnable(!lock);
                                }
                            }
                        }).build(videoPlayer);

                // 隐藏标题和返回键
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getBackButton().setVisibility(View.GONE);

                // Replaces the player's own fullscreen handling, so that helper.resolveByClick() runs before
                // the window goes fullscreen.
                videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
            }

            // Opening time and address fall back to "暂无资料" when their attributes are null.
            titleView.setText(detailBean.getTitle());
            openTimeView.setText(detailBean.getAttr() != null && detailBean.getAttr().getOpeningtime() != null ? detailBean.getAttr().getOpeningtime().getValue() : "暂无资料");
            addressView.setText(detailBean.getAttr().getAddress() != null ? detailBean.getAttr().getAddress().getValue() : "暂无资料");
            // Loaded with a null base URL. The text passes through RegexUtil.setHtml before it is
            // loaded.
            webView.loadDataWithBaseURL(null, RegexUtil.setHtml(detailBean.getTxt()), "text/html", "utf-8", null);
            webView.setWebViewClient(new WebViewClient(){

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Waits 1000 ms after the page finishes, then posts the resize to the
                    // WebView's own queue.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Guards against the activity having been destroyed during the delay,
                            // since onDestroy nulls webView.
                            if(null != webView){
                                webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // measure(0, 0) passes UNSPECIFIED specs, so the measured
                                        // height is the full content height. That height is then
                                        // set as the fixed layout height.
                                        webView.measure(0, 0);
                                        int measuredHeight = webView.getMeasuredHeight();
                                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                                        params.height = measuredHeight;
                                        webView.setLayoutParams(params);
                                    }
                                });
                            }
                        }
                    }, 1000L);
                }
            });

        }
    }

    private void onFullscreenClick(View view){
        // The helper resolves the orientation first, then the player opens window fullscreen. This
        // is why the default button handler is replaced in updateDetail.
        videoHelper.resolveByClick();
        videoPlayer.startWindowFullscreen(this, false, true);
    }
}
