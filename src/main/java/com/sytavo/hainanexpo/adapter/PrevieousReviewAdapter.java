/*
 * Binds review items as either video or image rows. When an item has a video source, a rounded
 * cover image and a custom start button overlay a GSY video player that is set up lazily; tapping
 * start hides the overlay and begins playback. Other items show only their banner image, with the
 * start button hidden. Each player is tagged with TAG and its item's position so the player
 * library can match playback to a list row.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.XianChangTuBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class PrevieousReviewAdapter extends BaseQuickAdapter<XianChangTuBean.DataDTO.ContentDTO, BaseViewHolder> {

    /**
     * One play tag is shared by every player this adapter binds, so they all belong to the same
     * group in the player library.
     */
    public static final String TAG = "PrevieousReviewAdapter";
    public PrevieousReviewAdapter(List<XianChangTuBean.DataDTO.ContentDTO> data) {
        super(R.layout.item_previous_review_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianChangTuBean.DataDTO.ContentDTO item) {
        helper.setText(R.id.review_title, item.getTitle());
        ImageView vedioStartBtn = helper.getView(R.id.vedio_start_btn);
        TextView vedioTime = helper.getView(R.id.video_time);

        StandardGSYVideoPlayer videoPlayer;
        ImageView reviewImg = helper.getView(R.id.review_img);
        // The presence of a video source picks the mode; the cover image comes from getShoujidatu
        // and falls back to the propaganda_video_bg placeholder.
        if (item.getAttr().getVideoSrc() != null) {
            String coverUrl = item.getAttr().getShoujidatu().getUrl();
            GlideUtils.loadRoundImg(coverUrl, reviewImg, 6, R.mipmap.propaganda_video_bg);
            reviewImg.setVisibility(View.VISIBLE);
            vedioStartBtn.setVisibility(View.VISIBLE);
            vedioTime.setVisibility(View.VISIBLE);
            videoPlayer = helper.getView(R.id.detail_player);
            String videoUrl = item.getAttr().getVideoSrc().getPath();
            // setUpLazy only records the URL, with caching on and an empty title; nothing is
            // prepared until playback starts.
            videoPlayer.setUpLazy(videoUrl, true, null, null, "");
            //隐藏title
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            videoPlayer.getBackButton().setVisibility(View.GONE);
            //隐藏播放器自带的开始按键
            videoPlayer.getStartButton().setVisibility(View.GONE);
            // A tap on the fullscreen button moves this row's player into window fullscreen
            // straight away.
            videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                //直接横屏
              videoPlayer.startWindowFullscreen(getContext(), false, true);
            });
            //设置 tag
            videoPlayer.setPlayTag(TAG);
            // The position is found by looking the item up in the adapter data, not taken from the
            // holder.
            videoPlayer.setPlayPosition(getItemPosition(item));
            //全屏动画
            videoPlayer.setShowFullAnimation(true);
            //根据视频尺寸自动选择全屏方向
            videoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            videoPlayer.setReleaseWhenLossAudio(true);
            //关闭触摸手势
            videoPlayer.setIsTouchWiget(false);
            // The start tap hides the cover, the start button and the duration overlay so that the
            // player surface shows, then starts playback.
            vedioStartBtn.setOnClickListener(v -> {
                reviewImg.setVisibility(View.GONE);
                vedioStartBtn.setVisibility(View.GONE);
                vedioTime.setVisibility(View.GONE);
                videoPlayer.startPlayLogic();
            });
        } else {
            reviewImg.setVisibility(View.VISIBLE);
            vedioStartBtn.setVisibility(View.GONE);
            // With no banner, no image load is started for this row.
            if (item.getAttr().getBanner() != null) {
                String coverUrl = item.getAttr().getBanner().getUrl();
                GlideUtils.loadRoundImg(coverUrl, reviewImg, 6, R.mipmap.banner_one);
            }
        }
    }

}
