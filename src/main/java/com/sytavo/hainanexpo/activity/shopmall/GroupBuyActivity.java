/*
 * Shows a paged list of group-buy goods with pull-to-refresh and load-more, and opens a product's
 * detail page when a row is tapped. initView finds the views and builds the GroupBuyAdapter over
 * goodsList, and initListener then uses them, so initView must run first. initData and both
 * refresh callbacks call the presenter with an empty first argument and the current pageIndex.
 * showGroupBuyGoods uses that same pageIndex to choose between replacing and appending rows. Two
 * header tabs toggle the visibility of their marker views.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GroupBuyBean;
import com.sytavo.hainanexpo.presenter.GroupBuyActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.GroupBuyAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class GroupBuyActivity extends BaseMvpActivity<GroupBuyActivityP> {

    public TextView backButton, ruleButton, shareButton;
    public FrameLayout todayLayout, tomorrowLayout;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public GroupBuyAdapter adapter;
    /**
     * Rows shown by the adapter. The click handler indexes this list by adapter position, so it
     * must stay in step with what the adapter displays.
     */
    public List<GroupBuyBean.DataDTO> goodsList = new ArrayList<>();
    public View todayMark, tomorrowMark;

    /**
     * 1-based page number, reset to 1 on refresh and incremented on load-more.
     */
    public int pageIndex = 1;


    @Override
    public int getLayoutId() {
        return R.layout.act_group_buy_layout;
    }

    @Override
    public void initData() {
        getP().getGroupBuyGoods("", pageIndex);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
        ruleButton.setOnClickListener(this::showRule);
        shareButton.setOnClickListener(this::share);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes showGroupBuyGoods clear goodsList before adding the
                // response.
                pageIndex = 1;
                getP().getGroupBuyGoods("", pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getP().getGroupBuyGoods("", pageIndex);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the same goodId and sku_id keys as GoodsAskActivity, plus a detailType
                // extra that is set here to 3.
                Intent intent = new Intent(GroupBuyActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodId", goodsList.get(position).getGoods_id());
                intent.putExtra("sku_id", "");
                intent.putExtra("detailType", 3);
                startActivity(intent);
            }
        });

        todayLayout.setOnClickListener(this::showToday);
        tomorrowLayout.setOnClickListener(this::showTomorrow);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        ruleButton = findViewById(R.id.rule_btn);
        shareButton = findViewById(R.id.share_btn);
        todayLayout = findViewById(R.id.today_specials);
        tomorrowLayout = findViewById(R.id.tomorrow_forecase);
        TextView todayDateTv = findViewById(R.id.today_date);
        TextView todayTv = findViewById(R.id.today_txt);
        TextView tomorrowTv = findViewById(R.id.tomorrow_txt);
        TextView tomorrowDateTv = findViewById(R.id.tomorrow_date);

        todayMark = findViewById(R.id.today_mark);
        tomorrowMark = findViewById(R.id.tomorrow_mark);

        // Looked up here because initListener attaches the refresh and load-more listener to it.
        refreshLayout = findViewById(R.id.smart_refsh);

        recyclerView = findViewById(R.id.group_buy_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupBuyAdapter(goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setAnimationEnable(true);

    }


    private void showRule(View v) {
        showToast("规则");
    }

    private void share(View v) {
        showToast("分享");
    }

    private void showToday(View v) {
        tomorrowMark.setVisibility(View.VISIBLE);
        todayMark.setVisibility(View.GONE);
    }

    private void showTomorrow(View v) {
        tomorrowMark.setVisibility(View.GONE);
        todayMark.setVisibility(View.VISIBLE);
    }

    public void showGroupBuyGoods(GroupBuyBean bean) {
        // Unlike GoodsGradeListActivity, this checks only the data list and not bean itself for
        // null. For example, a load-more that moves pageIndex to 3 and gets an empty list shows a
        // toast and keeps pages 1 and 2 on screen.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (pageIndex == 1) {
                goodsList.clear();
            }
            goodsList.addAll(bean.getData());
            adapter.setList(goodsList);

        } else {
            if (pageIndex == 1) {
                showEmptyView(adapter, "");
            } else {
                showToast("人家是有底线的哦");
            }

        }
        // Called on every response, so whichever of the refresh or load-more indicators is running
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


}
