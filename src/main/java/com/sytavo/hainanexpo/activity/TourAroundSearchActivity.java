/*
 * Runs a paged keyword search over a category set chosen by the "searchType" extra. initView maps
 * searchType to categoryIds and sets up refresh and load-more. initData builds the tab and result
 * adapters and fires the first query, so it must run after initView and before initListener.
 * loadData sends categoryIds, page size "10", pageIndex and the trimmed keyword. The results come
 * back through showSearchResult, which replaces or appends them and updates the count. Clicking a
 * result opens a detail screen chosen by searchType and passes the result's id as "channelId".
 */
package com.sytavo.hainanexpo.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SearchTabAdapter;
import app.adapter.TourAroundSearchAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.bean.TourAroundSearchBean;
import com.sytavo.hainanexpo.presenter.TourAroundSearchPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TourAroundSearchActivity extends BaseMvpActivity<TourAroundSearchPresenter> {

    public TextView backView;
    public EditText searchInput;
    public RecyclerView tabList;
    public SearchTabAdapter tabAdapter;
    public TourAroundSearchAdapter resultAdapter;
    public RecyclerView resultList;
    public TextView resultSizeView;
    public SmartRefreshLayout refreshLayout;

    public List<DataDTOX> tabs = new ArrayList<>();
    public List<TourAroundSearchBean.ContentDTO> results = new ArrayList<>();

    /**
     * A comma-separated list of category ids, sent unchanged with every query.
     */
    public String categoryIds = "";

    /**
     * Page numbers start at 1. The page is reset to 1 by pull-to-refresh, by the search button and
     * by a tab change, and increased by load-more.
     */
    public int pageIndex = 1;
    public int searchType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_tour_around_search_layout;
    }

    @Override
    public void initData() {
        // A synthetic "全部" tab, checked, at index 0. onTabSelected maps position 0 to "1747"
        // instead of to this tab's id 0.
        DataDTOX allTab = new DataDTOX();
        allTab.setName("全部");
        allTab.setId(0);
        allTab.setChecked(true);
        tabs.add(0, allTab);
        tabAdapter = new SearchTabAdapter(tabs);
        tabList.setAdapter(tabAdapter);

        showProgress(true);

        // The adapter receives the keyword as it is at creation time, along with searchType.
        resultAdapter = new TourAroundSearchAdapter(results, searchInput.getText().toString().trim(), searchType);
        resultList.setAdapter(resultAdapter);

        loadData();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> finish());
        findViewById(R.id.search_btn).setOnClickListener(this::onSearchBtnClick);
        tabAdapter.setOnTabSelectListener(this::onTabSelected);
        resultAdapter.setOnItemClickListener(this::onResultItemClick);
    }

    @Override
    public void initView() {
        searchType = getIntent().getIntExtra("searchType", 0);
        backView = findViewById(R.id.top_back);
        tabList = findViewById(R.id.tab_list);
        searchInput = findViewById(R.id.search_input);
        resultSizeView = findViewById(R.id.search_result_size);
        tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        refreshLayout = findViewById(R.id.smart_refsh);
        refreshLayout.autoRefresh();
        resultList = findViewById(R.id.result_list);

        // Examples: searchType 0 gives "1747" and 6 gives "2362". Any value not listed, such as 3,
        // gives the five-id list. The tab row is hidden whatever the type.
        categoryIds = searchType == 0 ? "1747" : searchType == 1 ? "2321" : searchType == 2 ? "2341" : searchType == 5 ? "2352" : searchType == 6 ? "2362" : "2302,2303,2331,2341,2361";
        tabList.setVisibility(View.GONE);

        resultList.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                pageIndex++;
                loadData();
            }
        });

        // The keyboard opens at once so the user can type the first keyword.
        KeyboardUtils.showSoftInput(searchInput);
    }

    private void onSearchBtnClick(View view){
        KeyboardUtils.hideSoftInput(this);
        // Clears the results and notifies the adapter before the request, so old results disappear
        // right away.
        pageIndex = 1;
        results.clear();
        resultAdapter.notifyDataSetChanged();
        loadData();
    }

    private void onTabSelected(int position){
        pageIndex = 1;
        results.clear();
        // Position 0 always uses "1747", even when searchType chose a different set in initView.
        // Any other position uses that tab's id.
        categoryIds = position == 0 ? "1747" : String.valueOf(tabs.get(position).getId());

        for (int index = 0;index<tabs.size();index++){
            // Leaves exactly one tab checked, the selected one.
            tabs.get(index).setChecked(index == position);
        }

        tabAdapter.setList(tabs);

        // Posted so the jump to the top happens after the list has processed pending changes.
        resultList.post(new Runnable() {
            @Override
            public void run() {
                resultList.scrollToPosition(0);
            }
        });
        loadData();
    }

    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position){
        Intent gotoIntent = new Intent();
        // Type 0 opens the tour detail screen, types 1, 5 and 6 open the session detail screen,
        // and any other type opens the announcement detail screen.
        switch (searchType){
            case 0:
                //跳转文旅详情
                gotoIntent.setComponent(new ComponentName(this, TourAroundDetailActivity.class));
                break;
            case 1:
                gotoIntent.setComponent(new ComponentName(this, SessionDetailActivity.class));
                break;
            case 5:
            case 6:
                gotoIntent.setComponent(new ComponentName(this, SessionDetailActivity.class));
                break;
            default:
                gotoIntent.setComponent(new ComponentName(this, AnnouncementDetailActivity.class));
                break;
        }

        // position indexes results, the same list the adapter was given through setList.
        gotoIntent.putExtra("channelId", results.get(position).getId());

        // Types 5 and 6 send sessionType 1 and type 1 sends 2. Other types send no sessionType.
        // The type 1 path starts the activity and returns, which ends the same way as the final
        // call.
        if(searchType == 5){
            gotoIntent.putExtra("sessionType",1);
        }
        if(searchType == 6){
            gotoIntent.putExtra("sessionType",1);
        }else if(searchType == 1){
            gotoIntent.putExtra("sessionType",2);
            startActivity(gotoIntent);
            return;
        }
        startActivity(gotoIntent);
    }

    public void finishLoading(){
        // Both are finished because the response may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideProgress();
    }

    public final void loadData(){
        showProgress(false);
        getP().getDataList(categoryIds, "10", String.valueOf(pageIndex), searchInput.getText().toString().trim());
    }

    /**
     * 显示搜索结果列表
     *
     * @param searchData 数据源
     */
    public void showSearchResult(TourAroundSearchBean searchData) {
        // A non-null result is assumed to have a non-null content list. Page 1 replaces the
        // results and later pages append to them.
        if (searchData != null && searchData.getContent().size()>0) {
            if (pageIndex == 1) {
                results.clear();
            }
            results.addAll(searchData.getContent());
            resultAdapter.setList(results);
        }else{
            // The empty view is shown only for page 1. An empty later page leaves the list as it
            // was, and pageIndex keeps its increased value.
            if(pageIndex == 1){
                showEmptyView(resultAdapter, "");
            }
        }

        // Counts the loaded results, not a server total. After two full pages the text reads 20.
        // The number is colored through an HTML font tag.
        String resultSize = "<font color='#3B6FE5'>"+results.size()+"</font>";
        resultSizeView.setText(Html.fromHtml("共搜索到"+resultSize+"个结果"));
        finishLoading();
    }

    /**
     * 显示业务分类标签
     *
     * @param channels 业务分类集合
     */
    public void onChannelsLoaded(List<DataDTOX> channels) {
        // Appends each channel, unchecked, after the existing tabs, so "全部" stays at index 0 and
        // stays checked.
        if(channels != null && channels.size()>0){
            for (int index =0;index < channels.size();index++){
                DataDTOX data = channels.get(index);
                data.setChecked(false);
                tabs.add(data);
            }
            tabAdapter.setList(tabs);
        }
    }
}
