/*
 * Shows a page with a promotional video player, six section entries and a list of content items.
 * initData asks the presenter for the items, and refreshList later refills the shared contentList
 * in place and redraws the adapter built on it. The video starts only from the layout's own start
 * button. Once the player reports it is prepared, videoStarted is set and orientation following is
 * switched on, and after that rotations reach the player only while the activity is not paused.
 * Lifecycle callbacks pass pause, resume and release on to GSYVideoManager, and each section entry
 * opens AnnouncementListActivity with its own channel id.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ExhibitionTrendsAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.CloudHaiKouPresenter;
import com.sytavo.hainanexpo.widget.NoScrollListview;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class CloudHaiKouActivity extends BaseMvpActivity<CloudHaiKouPresenter> {

    public TextView titleView;
    public NoScrollListview consultList;
    public ExhibitionTrendsAdapter adapter;
    public StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils videoHelper;
    /**
     * The adapter is created with this instance in initData, and refreshList clears and refills it
     * in place rather than assigning a new list.
     */
    public List<ContentDTOX> contentList = new ArrayList<>();
    /**
     * Set to true in onPrepared and not reset in this class; onConfigurationChanged checks it so
     * rotations reach the player only after playback has been prepared.
     */
    public boolean videoStarted = false;
    public ImageView thumbImage;
    public ImageView startBtn;
    public LinearLayout introductionLayout;
    public LinearLayout storyLayout;
    public LinearLayout characteristicLayout;
    public LinearLayout attractInvestmentLayout;
    public LinearLayout propagandaVideoLayout;
    public LinearLayout consultLayout;
    /**
     * Toggled by onPause and onResume so onConfigurationChanged skips the player while the
     * activity is in the background.
     */
    public boolean paused = false;

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("魅力海南");

        consultList = findViewById(R.id.consult_list);
        consultList.setDivider(null);


        videoPlayer = findViewById(R.id.detail_player);
        videoHelper = new OrientationUtils(this, videoPlayer);
        // Orientation following starts off so that rotating the device before playback does
        // nothing; onPrepared switches it on.
        videoHelper.setEnable(false);  //关闭自动旋转

        //初始化封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.propaganda_video_bg);

        // The player's own back and start buttons are hidden, so thumbImage and startBtn from the
        // layout act as the cover, and onStartClick starts playback from them.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getStartButton().setVisibility(View.GONE);
        thumbImage = findViewById(R.id.thumbImage);
        startBtn = findViewById(R.id.start_btn);

        introductionLayout = findViewById(R.id.introduction_layout);
        storyLayout = findViewById(R.id.story_layout);
        characteristicLayout = findViewById(R.id.characteristic_layout);
        attractInvestmentLayout = findViewById(R.id.attract_investment_layout);
        propagandaVideoLayout = findViewById(R.id.propaganda_video_layout);
        consultLayout = findViewById(R.id.consult_layout);


        // The player does not rotate on its own, picks its fullscreen orientation from the video
        // size, animates into fullscreen, offers a lock button there and streams without caching.
        // The callbacks below tie preparation, leaving fullscreen and the lock button to
        // videoHelper.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setUrl("https://cms.fairportal.example/u/cms/www/site/2021promo.mp4")
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation handling is allowed only from here on, and videoStarted lets
                        // onConfigurationChanged pass later rotations to the player.
                        videoHelper.setEnable(true);
                        videoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (videoHelper != null) {
                            // Leaving fullscreen from inside the player puts the activity back in
                            // portrait.
                            videoHelper.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean isLandscape) {
                if (videoHelper != null) {
                    // When the flag passed by the lock button is true, orientation following is
                    // switched off so the view does not rotate; a false flag switches it back on.
                    videoHelper.setEnable(!isLandscape);
                }
            }
        }).build(videoPlayer);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cloud_haikou_layout;
    }

    @Override
    public void initData() {
        getP().getDataList();
        adapter = new ExhibitionTrendsAdapter(this, contentList);
        consultList.setAdapter(adapter);
        // The player's fullscreen button is routed to onFullscreenClick so that the orientation
        // helper rotates the screen before the window goes fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> onBackClick(view));
        startBtn.setOnClickListener(view -> onStartClick(view));
        consultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes contentList directly, and the tapped item's id is passed under
                // the channelId key.
                Intent intent = new Intent(CloudHaiKouActivity.this, TourAroundDetailActivity.class);
                intent.putExtra("channelId", contentList.get(position).getId());
                startActivity(intent);
            }
        });
        // All six entries open AnnouncementListActivity; they differ only in the channel id, and
        // the type id is the same for each.
        introductionLayout.setOnClickListener(view -> openAnnouncementChannel2332(view));
        storyLayout.setOnClickListener(view -> openAnnouncementChannel2333(view));
        characteristicLayout.setOnClickListener(view -> openAnnouncementChannel2334(view));
        attractInvestmentLayout.setOnClickListener(view -> openAnnouncementChannel2335(view));
        propagandaVideoLayout.setOnClickListener(view -> openAnnouncementChannel2336(view));
        consultLayout.setOnClickListener(view -> openAnnouncementChannel2337(view));
    }

    private void onFullscreenClick(View view) {
        videoHelper.resolveByClick();
        videoPlayer.startWindowFullscreen(CloudHaiKouActivity.this, false, true);
    }

    private void onStartClick(View v) {
        // Hides the cover image and start button so the video surface can be seen, then starts
        // loading; onPrepared fires later, once the stream is ready.
        startBtn.setVisibility(View.GONE);
        thumbImage.setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Clears and refills contentList in place, then asks the adapter to redraw. adapter must
     * already be set by initData. An empty data list leaves the screen with no rows.
     */
    public void refreshList(List<ContentDTOX> data) {
        if (contentList != null) {
            contentList.clear();
        }
        contentList.addAll(data);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player is in window fullscreen, backFromWindowFull
        // leaves it and returns true, which uses up the back press; otherwise the activity handles
        // the press normally.
        if (videoHelper != null) videoHelper.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by the library and the orientation helper's listener, so
        // neither keeps working after the activity is gone.
        GSYVideoManager.releaseAllVideos();
        if (videoHelper != null) videoHelper.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A rotation is forwarded only when playback has been prepared and the activity is in the
        // foreground; in every other case only the activity's default handling runs.
        if (videoStarted && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, videoHelper, true, true);
        }
    }

    private void openAnnouncementChannel2332(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2332");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }

    private void openAnnouncementChannel2333(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2333");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }

    private void openAnnouncementChannel2334(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2334");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }

    private void openAnnouncementChannel2335(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2335");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }

    private void openAnnouncementChannel2336(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2336");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }

    private void openAnnouncementChannel2337(View view) {
        Intent intent = new Intent(this, AnnouncementListActivity.class);
        intent.putExtra("channelId", "2337");
        intent.putExtra("typeId", "2331");
        startActivity(intent);
    }
}
