/*
 * Shows the people the member recommended, split across two tabs: the direct entries returned by
 * the presenter, and the entries nested under each of them. showRecommendList splits every
 * response into level1List and level2List. shownList, the list the adapter is built on, is
 * refilled from one of those tiers, either by the tab handlers or after a reload. selectedTab
 * links these two paths, so a pull-to-refresh keeps whichever tab is open, and each tab label
 * carries the count of its tier.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DistributionVO;
import com.sytavo.hainanexpo.presenter.MyRecommendActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.RecommendAdapter;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @Describe :  我推荐的人
 */
public class MyRecommendActivity extends BaseMvpActivity<MyRecommendActivityP> {
    public TextView backButton;
    public TextView titleView;
    public LinearLayout tab1Layout;
    public TextView tab1Text;
    public View tab1Line;
    public LinearLayout tab2Layout;
    public TextView tab2Text;
    public View tab2Line;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recommendRecycler;
    public RecommendAdapter recommendAdapter;

    /**
     * Top-level entries from the last response.
     */
    public List<DistributionVO> level1List = new ArrayList<>();
    /**
     * Every nested item of the top-level entries, flattened in order.
     */
    public List<DistributionVO> level2List = new ArrayList<>();
    /**
     * Copy of one tier that the adapter is built on; it is cleared and refilled, never replaced.
     */
    public List<DistributionVO> shownList = new ArrayList<>();
    
    /**
     * The selected tab, 1 or 2. It decides which tier is shown after a reload.
     */
    public int selectedTab = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_station_news_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("我推荐的人");
        tab1Layout = findViewById(R.id.msg_tab1);
        tab1Text = findViewById(R.id.tab1);
        tab1Line = findViewById(R.id.tab_line1);
        tab2Layout = findViewById(R.id.msg_tab2);
        tab2Text = findViewById(R.id.tab2);
        tab2Line = findViewById(R.id.tab_line2);
        refreshLayout = findViewById(R.id.smart_refsh);
        recommendRecycler = findViewById(R.id.news_recy);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The whole tree arrives in one response, so only refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        // Both counts read 0 until the first response arrives.
        tab1Text.setText("一级（" + 0 + "）");
        tab2Text.setText("二级（" + 0 + "）");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());
        tab1Layout.setOnClickListener(view -> onTab1Click(view));
        tab2Layout.setOnClickListener(view -> onTab2Click(view));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getP().getLowerList();
            }
        });
    }

    @Override
    public void initData() {
        recommendAdapter = new RecommendAdapter(shownList);
        recommendRecycler.setAdapter(recommendAdapter);
        // Initial load; the refresh listener repeats the same request.
        getP().getLowerList();
    }

    /**
     * Styles tab 1 as selected and tab 2 as not, then shows the first tier and records the choice
     * for later reloads.
     */
    private void onTab1Click(View view) {//一级
        tab1Text.setTextColor(getResources().getColor(R.color.color3434EB));
        tab1Text.setTypeface(Typeface.DEFAULT_BOLD);
        tab1Line.setVisibility(View.VISIBLE);
        tab2Text.setTextColor(getResources().getColor(R.color.color_303133));
        tab2Text.setTypeface(Typeface.DEFAULT);
        tab2Line.setVisibility(View.INVISIBLE);
        shownList.clear();
        shownList.addAll(level1List);
        recommendAdapter.setList(shownList);
        selectedTab = 1;
    }

    /**
     * Mirror of onTab1Click for the second tier.
     */
    private void onTab2Click(View view) {//二级
        tab2Text.setTextColor(getResources().getColor(R.color.color3434EB));
        tab2Text.setTypeface(Typeface.DEFAULT_BOLD);
        tab2Line.setVisibility(View.VISIBLE);
        tab1Text.setTextColor(getResources().getColor(R.color.color_303133));
        tab1Text.setTypeface(Typeface.DEFAULT);
        tab1Line.setVisibility(View.INVISIBLE);
        shownList.clear();
        shownList.addAll(level2List);
        recommendAdapter.setList(shownList);
        selectedTab = 2;
    }

    /**
     * Rebuilds both tiers from the response: level1List takes every entry, and level2List takes
     * each entry's item list when it is non-empty. For two entries with 3 and 0 items, the labels
     * read 2 and 3. Which tier is shown follows selectedTab. A null or empty response clears both
     * tiers, empties the adapter and resets both counts to 0.
     */
    public void showRecommendList(List<DistributionVO> distributionVOList) {
        if (distributionVOList != null && distributionVOList.size() > 0) {
            if (level1List != null) {
                level1List.clear();
                level2List.clear();
                shownList.clear();
            }
            level1List.addAll(distributionVOList);
            for (int i = 0; i < distributionVOList.size(); i++) {
                if (distributionVOList.get(i).getItem() != null && distributionVOList.get(i).getItem().size() > 0) {
                    level2List.addAll(distributionVOList.get(i).getItem());
                }
            }
            shownList.addAll(selectedTab == 1 ? level1List : level2List);
            recommendAdapter.setList(shownList);
            tab1Text.setText("一级（" + level1List.size() + "）");
            tab2Text.setText("二级（" + level2List.size() + "）");
        } else {
            level1List.clear();
            level2List.clear();
            recommendAdapter.setList(null);
            showEmptyView(recommendAdapter,"");
            tab1Text.setText("一级（" + 0 + "）");
            tab2Text.setText("二级（" + 0 + "）");
        }
    }
}
