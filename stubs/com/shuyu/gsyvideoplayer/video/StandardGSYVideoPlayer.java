// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only what this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

/**
 * A video player view: the platform VideoView plays the URL given to setUp, under a cover (the
 * thumb view) that stays until the video is prepared. It has a back button and a title at the
 * top, a start button in the middle, a fullscreen button at the bottom right and, in fullscreen,
 * a lock button on the left. Fullscreen moves this view over the activity's content.
 * Only one player plays at a time; {@link GSYVideoManager} knows which.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private VideoView videoView;
    private FrameLayout thumbContainer;
    private TextView titleView;
    private ImageView backButton;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private ImageView lockButton;

    private String url = "";
    private String title = "";
    private Map<String, String> headers;
    private String playTag = "";
    private int playPosition = -1;
    private boolean showFullAnimation = true;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean touchWiget = true;
    private boolean needLockFull;
    private boolean locked;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    private boolean started;
    private boolean paused;
    private int videoWidth;
    private int videoHeight;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private Activity fullActivity;
    private boolean hidStatusBar;
    private boolean hidActionBar;
    private int normalOrientation;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            thumbContainer.setVisibility(GONE);
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        videoView.setOnCompletionListener(mp -> {
            started = false;
            thumbContainer.setVisibility(VISIBLE);
            updateStartIcon();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            started = false;
            updateStartIcon();
            return true;
        });

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        backButton.setOnClickListener(v -> {
            if (fullscreen) quitFullscreen();
        });
        topBar.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setPadding(pad, pad, pad, pad);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateStartIcon();

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) quitFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_lock);
        lockButton.setPadding(pad, pad, pad, pad);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            lockButton.setAlpha(locked ? 1f : 0.5f);
            int controls = locked ? INVISIBLE : VISIBLE;
            backButton.setVisibility(controls);
            fullscreenButton.setVisibility(controls);
            if (lockClickListener != null) lockClickListener.onClick(v, locked);
        });
        lockButton.setAlpha(0.5f);
        addView(lockButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    /** Without an exact height the player is 16:9 of its width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && MeasureSpec.getSize(widthMeasureSpec) > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets what to play; nothing is loaded until {@link #startPlayLogic()}. The cache arguments are not used: the stream is played directly. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (started && !this.url.equals(url)) release();
        this.url = url == null ? "" : url;
        this.headers = mapHeadData;
        this.title = title == null ? "" : title;
        titleView.setText(this.title);
        return true;
    }

    /** As {@link #setUp}: the player loads nothing before it is started, which is what a list row needs. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public void startPlayLogic() {
        if (url.isEmpty()) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (touchWiget) {
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(this);
            videoView.setMediaController(controller);
        }
        requestAudioFocus();
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
        started = true;
        paused = false;
        updateStartIcon();
    }

    public void onVideoPause() {
        if (started && videoView.isPlaying()) {
            videoView.pause();
            paused = true;
            updateStartIcon();
        }
    }

    public void onVideoResume(boolean seek) {
        if (started && paused) {
            videoView.start();
            paused = false;
            updateStartIcon();
        }
    }

    public void release() {
        if (fullscreen) quitFullscreen();
        videoView.stopPlayback();
        started = false;
        paused = false;
        thumbContainer.setVisibility(VISIBLE);
        updateStartIcon();
        abandonAudioFocus();
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    private void togglePlay() {
        if (!started) startPlayLogic();
        else if (paused) onVideoResume(false);
        else onVideoPause();
    }

    private void updateStartIcon() {
        startButton.setImageResource(started && !paused ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Audio focus: a short loss pauses; a lasting loss releases the player, or pauses it if setReleaseWhenLossAudio(false). */
    private void requestAudioFocus() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) return;
        if (audioFocusListener == null) {
            audioFocusListener = change -> {
                if (change == AudioManager.AUDIOFOCUS_LOSS) {
                    if (releaseWhenLossAudio) release();
                    else onVideoPause();
                } else if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    onVideoPause();
                }
            };
        }
        audio.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null && audioFocusListener != null) audio.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Moves this player over the activity's content. {@code actionBar}/{@code statusBar} hide the
     * action bar and the status bar meanwhile. Returns the player now in fullscreen.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || fullscreen || !(getParent() instanceof ViewGroup)) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        fullActivity = activity;
        normalOrientation = activity.getRequestedOrientation();
        // Moves this same view into the activity's content, so the player in its place and the one
        // in fullscreen are one object. The library instead builds a second player instance for
        // fullscreen, adds that one to the content and leaves the first player where it was.
        moveTo(content, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreen = true;
        GSYVideoManager.instance().setCurrentPlayer(this);
        hidStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        hidActionBar = actionBar && bar != null && bar.isShowing();
        if (hidActionBar) bar.hide();
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        if (autoFullWithSize && videoHeight > videoWidth) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (rotateViewAuto || lockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        if (showFullAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
        return this;
    }

    /**
     * Follows a rotation of the activity: landscape brings the player to fullscreen, portrait
     * back, unless the fullscreen is locked.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen && !locked) {
            quitFullscreen();
        }
    }

    /** Puts the player back where it was before fullscreen. Used by GSYVideoManager.backFromWindowFull. */
    public void quitFullscreen() {
        if (!fullscreen) return;
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(VISIBLE);
        if (normalParent != null) moveTo(normalParent, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        if (hidStatusBar) fullActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hidActionBar && fullActivity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) fullActivity).getSupportActionBar();
            if (bar != null) bar.show();
        }
        if (fullActivity.getRequestedOrientation() != normalOrientation) fullActivity.setRequestedOrientation(normalOrientation);
        fullActivity = null;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
    }

    /** Re-parents the player; the VideoView loses its surface on the way, so it resumes at the same point. */
    private void moveTo(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        int position = started ? videoView.getCurrentPosition() : 0;
        boolean playing = started && !paused;
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, index, params);
        if (started) {
            videoView.seekTo(position);
            if (playing) videoView.start();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** The activity this player is in fullscreen over, or null. */
    public Activity getFullscreenActivity() {
        return fullActivity;
    }

    /** The player in front: this one, in its place or in fullscreen. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // This stub always returns this view, even in fullscreen. In the library, while fullscreen
        // is on, this returns the separate fullscreen player instead of the one that started it.
        return this;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getStartButton() {
        return startButton;
    }

    /** The cover shown until the video is prepared and again when it ends. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Fade the player in when it goes fullscreen. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** In fullscreen, keep a portrait video in portrait. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Touch controls (a seek bar and pause) on the video itself, from the start of playback on. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        touchWiget = isTouchWiget;
        if (!isTouchWiget) videoView.setMediaController(null);
    }

    /** Turn to landscape by itself when going fullscreen. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    /** Fullscreen is always landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Show the lock button in fullscreen. */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }
}
