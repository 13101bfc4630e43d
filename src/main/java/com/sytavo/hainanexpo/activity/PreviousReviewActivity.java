/*
 * Shows a paged, tab-filtered list of content items with pull-to-refresh, load-more and inline
 * video playback. initView binds the views and the shared layoutManager, and initData builds the
 * adapter over contentList and requests page 1. initListener registers the adapter's item click,
 * so initData must have run before it. Tab clicks, refresh and load-more all set page and
 * categoryIds and call the presenter. The presenter is expected to answer with appendContent and
 * then onLoadComplete. A scroll listener and the lifecycle overrides keep GSYVideoManager playback
 * in step with what is on screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.PreviousReviewAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.XianChangTuBean;
import com.sytavo.hainanexpo.presenter.PreviousReviewPresenter;
import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.ScrollCalculatorHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期回顾
 */
public class PreviousReviewActivity extends BaseMvpActivity<PreviousReviewPresenter> {

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public TextView topTitle;

    public LinearLayoutManager layoutManager;
    public LinearLayout allTab;
    public LinearLayout spTab;
    public LinearLayout xcTab;

    public LinearLayout topTab;
    public View allLine;
    public View spLine;
    public View xcLine;
    public ImageView backButton;
    public PreviousReviewAdapter adapter;
    /**
     * Backing list handed to the adapter in initData and again through setList, so item positions
     * in the adapter match indices here.
     */
    public List<XianChangTuBean.DataDTO.ContentDTO> contentList = new ArrayList<>();
    /**
     * Page numbers start at 1; page 1 means appendContent replaces the list instead of adding to
     * it.
     */
    public int page = 1;
    /**
     * Current filter sent with every request, so refresh and load-more stay on whichever tab was
     * last chosen.
     */
    public String categoryIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_announcement_list_layout;
    }

    /**
     * Only one underline is visible at a time. The list is cleared and redrawn before the request
     * so the old tab's rows vanish at once.
     */
    private void onAllTabClick(View v) {
        allLine.setVisibility(View.VISIBLE);
        spLine.setVisibility(View.GONE);
        xcLine.setVisibility(View.GONE);
        // Posted so the scroll runs after the pending clear and redraw have been handled by the
        // view.
        recyclerView.post(() -> scrollToTopAll());
        categoryIds = "2312,2313";
        page = 1;
        contentList.clear();
        adapter.notifyDataSetChanged();
        showProgress(true);
        getP().getXianChangDataList(categoryIds,"2302", page);
    }

    private void scrollToTopSp() {
        recyclerView.scrollToPosition(0);
    }

    private void onSpTabClick(View v) {
        allLine.setVisibility(View.GONE);
        spLine.setVisibility(View.VISIBLE);
        xcLine.setVisibility(View.GONE);
        recyclerView.post(() -> scrollToTopSp());
        categoryIds = "2313";
        page = 1;
        contentList.clear();
        adapter.notifyDataSetChanged();
        showProgress(true);
        getP().getXianChangDataList(categoryIds,"2302", page);
    }

    private void scrollToTopXc() {
        recyclerView.scrollToPosition(0);
    }

    private void onXcTabClick(View v) {
        allLine.setVisibility(View.GONE);
        spLine.setVisibility(View.GONE);
        xcLine.setVisibility(View.VISIBLE);
        recyclerView.post(() -> scrollToTopXc());
        categoryIds = "2312";
        page = 1;
        contentList.clear();
        adapter.notifyDataSetChanged();
        showProgress(true);
        getP().getXianChangDataList(categoryIds,"2302", page);
    }

    /**
     * The position indexes contentList directly, which holds only while the adapter shows this
     * same list.
     */
    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(this, TourAroundDetailActivity.class);
        intent.putExtra("channelId", contentList.get(position).getId());
        startActivity(intent);
    }

    private void scrollToTopAll() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * A null or empty result changes nothing, so a last load-more page with no items keeps the
     * current rows. Example: page 2 with 10 items after page 1 with 10 items gives 20 rows; any
     * page-1 result replaces all rows.
     */
    public void appendContent(List<XianChangTuBean.DataDTO.ContentDTO> list) {
        if(null != list && list.size() > 0) {
            if(page == 1) {
                contentList.clear();
            }
            contentList.addAll(list);
            adapter.setList(contentList);
        }
    }

    @Override
    public void initData() {
        adapter = new PreviousReviewAdapter(contentList);
        recyclerView.setAdapter(adapter);
        showProgress(true);
        categoryIds = "2312,2313";
        getP().getXianChangDataList(categoryIds,"2302", page);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        allTab.setOnClickListener((v -> onAllTabClick(v)));
        spTab.setOnClickListener(v -> onSpTabClick(v));
        xcTab.setOnClickListener((v -> onXcTabClick(v)));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes appendContent clear the old rows when the response arrives.
                page = 1;
                getP().getXianChangDataList(categoryIds,"2302", page);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, e.g. 1 becomes 2, and the presenter
                // is asked for page 2.
                page ++;
                getP().getXianChangDataList(categoryIds,"2302", page);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int firstVisibleItem;
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 监听滑动事件
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Only acts when the current player was tagged with this exact string, so
                    // players from other lists are left alone.
                    if (GSYVideoManager.instance().getPlayTag().equals("PrevieousReviewAdapter")) {//是否匹配
                        // Example: if item 3 is playing and items 5 to 8 are visible, the video
                        // has scrolled off and is released.
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            //如果播放的video滑出去了
                            if (GSYVideoManager.isFullState(PreviousReviewActivity.this)) {//是否全屏
                                // In full screen the video keeps playing even though its row is
                                // off screen.
                                return;
                            }
                            GSYVideoManager.releaseAllVideos();//释放资源
                            // Rebinding every row lets the released player's row return to its
                            // idle state.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops both the refresh and load-more indicators whichever one started the request, and hides
     * the progress shown by tab clicks and initData.
     */
    public void onLoadComplete() {
        refreshLayout.finishRefresh(); // 刷新完成
        refreshLayout.finishLoadMore(); // 加载完成
        hideProgress();
    }



    @Override
    public void initView() {
        backButton = findViewById(R.id.login_back);
        topTitle = findViewById(R.id.top_title);
        topTab = findViewById(R.id.top_tab);
        topTab.setVisibility(View.VISIBLE);
        topTitle.setText("往期回顾");

        allTab = findViewById(R.id.tab_all);
        spTab = findViewById(R.id.tab_sp);
        xcTab = findViewById(R.id.tab_xc);
        allLine = findViewById(R.id.all_line);
        spLine = findViewById(R.id.sp_line);
        xcLine = findViewById(R.id.xc_line);

        refreshLayout = findViewById(R.id.srl_main);
        recyclerView = findViewById(R.id.announcement_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Half the screen width minus and plus 180 dp. Example: at 1080 px wide and 3x density,
        // 540 − 540 = 0 and 540 + 540 = 1080.
        int rangeTop = ScreenUtils.getScreenWidth(this)/2 - ScreenUtils.dp2px(this, 180.0F);
        int rangeBottom = ScreenUtils.getScreenWidth(this)/2 + ScreenUtils.dp2px(this, 180.0F);
        ScrollCalculatorHelper scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.detail_player, rangeTop, rangeBottom);
    }

    @Override
    public void onBackPressed() {
        // 全屏播放时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the screen is destroyed so playback does not outlive it.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player along with the activity; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

}
