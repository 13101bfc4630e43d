/*
 * Binds past-event content entries into rows that hold either an inline video or a static image.
 * When the entry's attributes carry a video source, the row shows a cover image, a start button
 * and a duration over a GSY player prepared with the video path. Pressing start goes through
 * playVideo, and the fullscreen button goes through onFullscreenClick. Entries without a video
 * show only the banner image, with the start button hidden. The player gets a fixed play tag plus
 * the row position, which tie it to its row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.XianChangTuBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class PreviousReviewAdapter extends BaseQuickAdapter<XianChangTuBean.DataDTO.ContentDTO, BaseViewHolder> {
    public PreviousReviewAdapter(@Nullable List<XianChangTuBean.DataDTO.ContentDTO> data) {
        super(R.layout.item_previous_review_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, XianChangTuBean.DataDTO.ContentDTO item) {
        helper.setText(R.id.review_title, item.getTitle());
        ImageView startBtn = helper.getView(R.id.vedio_start_btn);
        TextView videoTimeTv = helper.getView(R.id.video_time);
        ImageView reviewImg = helper.getView(R.id.review_img);
        // A non-null video source selects the video layout; the cover comes from the shoujidatu
        // image URL, with propaganda_video_bg as the placeholder.
        if (item.getAttr().getVideoSrc() != null) {
            GlideUtils.loadRoundImg(item.getAttr().getShoujidatu().getUrl(),reviewImg,6,R.mipmap.propaganda_video_bg);
            reviewImg.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.VISIBLE);
            videoTimeTv.setVisibility(View.VISIBLE);
//            播放器
            StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.detail_player);

            String url = item.getAttr().getVideoSrc().getPath();

            // The true argument asks GSY to cache the video while it plays; the title is empty and
            // its view is hidden just after.
            videoPlayer.setUp(url, true, null, null, "");
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // The player's own start button is hidden, so playback starts only from the row's
            // startBtn through playVideo.
            videoPlayer.getStartButton().setVisibility(View.GONE);
            //设置全屏按钮
            videoPlayer.getFullscreenButton().setOnClickListener(v -> {

                onFullscreenClick(videoPlayer, v);

            });
            videoPlayer.setPlayTag("PrevieousReviewAdapter");
            // The position is found by looking the item up in the adapter data and is paired with
            // the fixed tag.
            videoPlayer.setPlayPosition(getItemPosition(item));
            videoPlayer.setShowFullAnimation(true);
            // Together these animate the switch to fullscreen, choose the fullscreen orientation
            // from the video size, release the player when audio focus is lost, and turn off touch
            // gestures on the inline player.
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            videoPlayer.setIsTouchWiget(false);
            // Pressing start hides the cover, the start button and the duration text, then calls startPlayLogic
            // on the player.
            startBtn.setOnClickListener(v->{
                playVideo(reviewImg,startBtn,videoTimeTv,videoPlayer,v);
            });
        }else {
            // The cover stays visible and the start button is hidden; the banner image is loaded
            // only when the banner attribute is present.
            reviewImg.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.GONE);
            if (item.getAttr().getBanner() != null) {
                GlideUtils.loadRoundImg(item.getAttr().getBanner().getUrl(),reviewImg,6,R.mipmap.banner_null);
            }
        }
    }

    /**
     * Takes its views as parameters rather than from a holder, so it works for any row that passes
     * in its own cover, button, duration text and player.
     */
    public static void playVideo(ImageView imageView,ImageView videoBtn,TextView timeTv,StandardGSYVideoPlayer videoPlayer,View v) {
        imageView.setVisibility(View.GONE);
        videoBtn.setVisibility(View.GONE);
        timeTv.setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
    }


    private void onFullscreenClick(StandardGSYVideoPlayer videoPlayer, View v) {
        // The two booleans are GSY's action-bar and status-bar flags for the fullscreen window,
        // here false and true.
        videoPlayer.startWindowFullscreen(getContext(), false, true);
    }

}
