/*
 * Shows one of two full-screen posters, chosen by the "posterType" extra, with one button that
 * closes the screen.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.PosterPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;

public class PosterActivity extends BaseMvpActivity<PosterPresenter> {

    /**
     * Defaults to 0 when the extra is missing, which selects the ticket poster.
     */
    public int posterType;
    public ImageView livePosterImage;
    public ImageView ticketPosterImage;

    @Override
    public int getLayoutId() {
        return R.layout.act_poster_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.btn).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        posterType = getIntent().getIntExtra("posterType", 0);
        livePosterImage = (ImageView) findViewById(R.id.live_poster);
        LinearLayout ticketPosterLayout = (LinearLayout) findViewById(R.id.ticket_poster_layout);
        ticketPosterImage = (ImageView) findViewById(R.id.ticket_poster);

        // Type 0 fetches the ticket poster image through GlideUtils. Any other value shows the
        // live poster view instead and hides the ticket one; this method loads no image into the
        // live poster.
        if (posterType == 0) {
            livePosterImage.setVisibility(View.GONE);
            ticketPosterImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, "https://cms.fairsite.example/u/weixin/static/icons/shoupiao/ticket.jpg", ticketPosterImage);
        } else {
            livePosterImage.setVisibility(View.VISIBLE);
            ticketPosterImage.setVisibility(View.GONE);
        }
    }

}
