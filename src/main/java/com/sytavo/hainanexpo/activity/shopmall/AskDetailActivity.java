/*
 * Detail screen for one product question, its seller reply and a paged list of further replies.
 * initView reads the question id and binds the views, and initData requests the detail.
 * showAskDetail fills the header and only then requests the first page of replies. Pull-to-refresh
 * and load-more change the shared page counter before each request, and showReplies reads that
 * counter to decide whether to replace or extend the list that the adapter displays.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskDetailBean;
import com.sytavo.hainanexpo.bean.AskReplyBean;
import com.sytavo.hainanexpo.presenter.AskDetailActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.AskReplyAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

/**
 * 回答详情
 */
public class AskDetailActivity extends BaseMvpActivity<AskDetailActivityP> {

    public TextView backButton, titleView;
    public ImageView goodImage;
    public TextView goodNameView;
    public TextView askNameView;
    public TextView askTimeView;
    public TextView askContentView;
    public TextView replyCountView;
    /**
     * Read from the "Ask_id" intent extra in initView and used for both the detail and the reply
     * requests.
     */
    public String askId = "";
    public RecyclerView replyList;

    /**
     * The same list instance is handed to the adapter, so showReplies changes what is displayed by
     * clearing or appending to it.
     */
    public List<AskReplyBean> replies = new ArrayList<>();
    public TextView replyTimeView, replyContentView;
    public AskReplyAdapter replyAdapter;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout replyLayout;
    /**
     * One-based reply page; refresh resets it to 1, load-more raises it before requesting, and
     * showReplies compares it with 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_ask_detail_layout;
    }

    @Override
    public void initData() {
        getP().getAskDetail(askId);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getP().getAskReplyListById(askId, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter moves before the response arrives and is not moved back when that
                // page comes back empty.
                page++;
                getP().getAskReplyListById(askId, page);
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        askId = getIntent().getStringExtra("Ask_id");
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("回答详情");
        RelativeLayout goodContentLayout = findViewById(R.id.good_layout);
        goodImage = findViewById(R.id.good_img);
        goodNameView = findViewById(R.id.good_name);
        askNameView = findViewById(R.id.ask_name);
        askTimeView = findViewById(R.id.ask_time);
        askContentView = findViewById(R.id.ask_content);
        replyCountView = findViewById(R.id.total_ask);
        refreshLayout = findViewById(R.id.smart_refsh);
        replyList = findViewById(R.id.reply_recy);
        replyList.setLayoutManager(new LinearLayoutManager(this));
        replyTimeView = findViewById(R.id.sj_time);
        replyContentView = findViewById(R.id.sj_reply_content);
        // The adapter shares the replies list instead of receiving a copy of it.
        replyAdapter = new AskReplyAdapter(replies);
        replyList.setAdapter(replyAdapter);
        replyLayout = findViewById(R.id.sj_reply_layout);
    }

    public void showAskDetail(AskDetailBean detail) {
        // A null detail leaves the views unfilled, and no reply list is requested.
        if (detail != null) {
            GlideUtils.loadRoundImg(detail.getGoods_img(), goodImage, 6, R.mipmap.zixun_null);
            goodNameView.setText(detail.getGoods_name());
            askNameView.setText("用户" + detail.getMember_name() + "提问：");
            // create_time is in seconds and is scaled to milliseconds, so 60 becomes 60000;
            // Long.parseLong throws on non-numeric text.
            askTimeView.setText(DateUtils.formatMillis(Long.parseLong(detail.getCreate_time()) * 1000));

            // An empty reply string means the seller has not answered, so the seller reply block
            // is hidden and the count is reply_num as given.
            if (detail.getReply().equals("")) {
                askContentView.setText(detail.getContent());
                replyCountView.setText("共" + detail.getReply_num() + "回答");
                replyLayout.setVisibility(View.GONE);
            } else {
                askContentView.setText(detail.getContent());
                // The parentheses add before string concatenation, so a numeric reply_num of 3
                // shows as 共4回答, counting the seller reply.
                replyCountView.setText("共" + (detail.getReply_num() + 1) + "回答");
                replyTimeView.setText(DateUtils.formatMillisWithPattern(Long.parseLong(detail.getReply_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
                replyContentView.setText(detail.getReply());
            }

            // Replies are requested only after the detail arrives, with the current page, which is
            // 1 on first load.
            getP().getAskReplyListById(askId, page);
        }
    }

    /**
     * Page 1 replaces the accumulated list, and later pages append to it. A null or empty result
     * hides the list on page 1 and leaves the loaded replies shown on later pages.
     */
    public void showReplies(List<AskReplyBean> replies) {
        if (replies != null && replies.size() > 0) {
            replyList.setVisibility(View.VISIBLE);
            if (page == 1) {
                this.replies.clear();
            }
            this.replies.addAll(replies);
            // setList receives the accumulated list, which already holds earlier pages when page
            // is above 1.
            replyAdapter.setList(this.replies);
        } else if (page == 1) {
            replyList.setVisibility(View.GONE);
        }
    }
}
