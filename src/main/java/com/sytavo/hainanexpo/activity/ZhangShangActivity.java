/*
 * Shows a paged exhibitor list that can be filtered by hall or by area, using two drop-down lists.
 * Refresh, load-more and filter picks all call the presenter's getData with the current hall
 * filter, area filter and page number. onDataLoaded then merges the returned page into contents.
 * exhibitionOpen and areaOpen track which drop-down is showing, and every path that closes the
 * drop-downs clears both flags and restores the down arrows. Picking a value in one filter resets
 * the other, so at most one filter is non-empty when a request is sent.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.ZhangShangActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.BoothAdapter;
import app.adapter.ScreenResultAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * <p>展商列表</p>
 */
public class ZhangShangActivity extends BaseMvpActivity<ZhangShangActivityP> {

    public ImageView backButton;
    public LinearLayout searchLayout;

    public RecyclerView contentList;
    public BoothAdapter contentAdapter;

    public RelativeLayout exhibitionScreen;
    public RelativeLayout areaScreen;
    public TextView exhibitionText;
    public TextView areaText;

    public FrameLayout screenLayout;
    public RecyclerView exhibitionList;
    public RecyclerView areaList;
    public ScreenResultAdapter exhibitionAdapter;
    public ScreenResultAdapter areaAdapter;
    public View screenMask;
    /**
     * Position 0 ("全部") means no filter; every other entry is sent verbatim as the filter value.
     */
    public List<String> areaNames = new ArrayList<>(Arrays.asList("全部", "数字和服务消费展区", "珠宝展区", "买全球卖全球展区", "高端食品保健品展区", "全球特色消费展区", "时尚生活消费展区", "国货特色潮品展区"));
    public List<String> exhibitionNames = new ArrayList<>(Arrays.asList("全部", "一号馆", "二号馆", "三号馆", "四号馆", "五号馆", "六号馆", "七号馆", "八号馆"));

    /**
     * Same instance that backs contentAdapter, so clearing it empties the list on screen after a
     * notify.
     */
    public List<ContentDTOX> contents = new ArrayList<>();

    /**
     * Page numbers start at 1. Load-more raises the number before it requests, and onDataLoaded
     * lowers it again when a later page fails.
     */
    public int pageIndex = 1;
    public boolean exhibitionOpen = false;
    public boolean areaOpen = false;
    public String exhibitionFilter = "";
    public String areaFilter = "";

    //刷新加载
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_zhangshang_layout;
    }


    @Override
    public void initData() {
        // The first load has both filters empty and asks for page 1.
        getP().getData("", "", pageIndex);
    }

    @Override
    public void initListener() {
        //返回
        backButton.setOnClickListener(v -> {
            finish();
        });
        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh keeps the current filters and starts again from page 1.
                pageIndex = 1;
                getP().getData(exhibitionFilter, areaFilter, pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, for example page 2 after page 1.
                pageIndex++;
                getP().getData(exhibitionFilter, areaFilter, pageIndex);
            }
        });
        //搜索
        searchLayout.setOnClickListener(this::onSearchClick);
        //listItem点击事件
        contentAdapter.setOnItemClickListener(this::onContentItemClick);
        //展馆筛选栏按钮操作
        exhibitionScreen.setOnClickListener(this::toggleExhibitionScreen);
        //展区筛选栏按钮操作
        areaScreen.setOnClickListener(this::toggleAreaScreen);
        //展馆筛选栏结果选择
        exhibitionAdapter.setOnItemClickListener(this::onExhibitionSelected);
        //展区筛选栏结果选择
        areaAdapter.setOnItemClickListener(this::onAreaSelected);
        //点击筛选阴影
        screenMask.setOnClickListener(this::collapseScreens);

    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.top_back);
        searchLayout = findViewById(R.id.search_layout);
        exhibitionScreen = findViewById(R.id.zhanguan_screen);
        areaScreen = findViewById(R.id.zhanshang_screen);
        screenLayout = findViewById(R.id.screen_layout);
        screenMask = findViewById(R.id.screen_mark);
        exhibitionText = findViewById(R.id.zhanguan_screen_text);
        areaText = findViewById(R.id.zhanqu_screen_text);
        exhibitionList = findViewById(R.id.zhanguan_screen_list);
        areaList = findViewById(R.id.zhanshang_screen_list);
        exhibitionList.setLayoutManager(new LinearLayoutManager(this));
        areaList.setLayoutManager(new LinearLayoutManager(this));
        exhibitionAdapter = new ScreenResultAdapter(exhibitionNames);
        exhibitionList.setAdapter(exhibitionAdapter);
        areaAdapter = new ScreenResultAdapter(areaNames);
        areaList.setAdapter(areaAdapter);
        contentList = findViewById(R.id.zhanshang_list);
        //刷新加载
        refreshLayout = findViewById(R.id.smart_refsh);
        // Starts the refresh layout's refresh.
        refreshLayout.autoRefresh();
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new BoothAdapter(contents, 0);
        contentList.setAdapter(contentAdapter);
    }

    //搜索
    private void onSearchClick(View view){
        //收起筛选框
        screenLayout.setVisibility(View.GONE);
        exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        exhibitionOpen = false;
        areaOpen = false;
        Intent intent = new Intent(this, TourAroundSearchActivity.class);//跳转搜索页
        intent.putExtra("searchType", 6);
        startActivity(intent);
    }

    //listItem点击事件
    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, SessionDetailActivity.class);
        // The clicked row's id is passed as the channel id.
        intent.putExtra("channelId", contents.get(position).getId());
        intent.putExtra("sessionType", 1);
        startActivity(intent);
    }

    //展馆筛选栏按钮操作
    private void toggleExhibitionScreen(View view){
        // Opening shows the container, sets the other list to INVISIBLE and slides this list down
        // from one full height above its place over 500 ms. Closing hides the container and both
        // lists.
        if (!exhibitionOpen) {
            exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_up4), null);
            screenLayout.setVisibility(View.VISIBLE);
            areaList.setVisibility(View.INVISIBLE);
            exhibitionList.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            exhibitionList.startAnimation(translateAnimation);
            exhibitionOpen = true;
        } else {
            exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
            screenLayout.setVisibility(View.GONE);
            areaList.setVisibility(View.GONE);
            exhibitionList.setVisibility(View.GONE);
            exhibitionOpen = false;
        }
        // The area list is now hidden or covered in every case, so clearing its flag makes the
        // next area tap open it.
        areaOpen = false;
    }

    //展区筛选栏按钮操作
    private void toggleAreaScreen(View view){
        // Mirror of toggleExhibitionScreen with the two lists swapped.
        if (!areaOpen) {
            screenLayout.setVisibility(View.VISIBLE);
            areaList.setVisibility(View.VISIBLE);
            exhibitionList.setVisibility(View.INVISIBLE);
            areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_up4), null);
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            areaList.startAnimation(translateAnimation);
            areaOpen = true;
        } else {
            areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
            screenLayout.setVisibility(View.GONE);
            areaList.setVisibility(View.GONE);
            exhibitionList.setVisibility(View.GONE);
            areaOpen = false;
        }
        // The hall list is hidden or covered here, so its flag is cleared.
        exhibitionOpen = false;
    }

    //展馆筛选栏结果选择
    private void onExhibitionSelected(BaseQuickAdapter adapter, View view, int position){
        // Position 0 clears only the hall filter. Any other position sets the hall filter and also
        // clears the area filter and its label, which keeps the two filters exclusive.
        if (position == 0) {
            exhibitionText.setText("展馆筛选");
            exhibitionFilter = "";
        } else {
            areaText.setText("展区筛选");
            areaFilter = "";
            exhibitionText.setText((String) adapter.getData().get(position));
            exhibitionFilter = (String) adapter.getData().get(position);
        }
        screenLayout.setVisibility(View.GONE);
        exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        exhibitionOpen = false;
        areaOpen = false;
        // The old rows are removed at once and the page is reset to 1, so onDataLoaded replaces
        // the list instead of appending to it.
        contents.clear();
        contentAdapter.notifyDataSetChanged();
        pageIndex = 1;
        showProgress(true);
        getP().getData(exhibitionFilter, areaFilter, pageIndex);
    }

    //展区筛选栏结果选择
    private void onAreaSelected(BaseQuickAdapter adapter, View view, int position){
        // Mirror of onExhibitionSelected: a real area pick clears the hall filter, while position
        // 0 clears only the area filter.
        if (position == 0) {
            areaText.setText("展区筛选");
            areaFilter = "";
        } else {
            exhibitionText.setText("展馆筛选");
            exhibitionFilter = "";
            areaText.setText((String) adapter.getData().get(position));
            areaFilter = (String) adapter.getData().get(position);
        }
        exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        screenLayout.setVisibility(View.GONE);
        exhibitionOpen = false;
        areaOpen = false;
        contents.clear();
        contentAdapter.notifyDataSetChanged();
        pageIndex = 1;
        showProgress(true);
        getP().getData(exhibitionFilter, areaFilter, pageIndex);
    }

    //点击筛选阴影
    private void collapseScreens(View view) {
        // A tap on the mask closes whichever drop-down is open without changing any filter.
        exhibitionText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        screenLayout.setVisibility(View.GONE);
        exhibitionOpen = false;
        areaOpen = false;
    }

    /**
     * On code 200 with rows, page 1 replaces contents and later pages are appended. With no rows,
     * page 1 shows the empty view and later pages show a toast. Any other code on a later page
     * lowers pageIndex, so a failed page 3 goes back to 2 and the next load-more asks for page 3
     * again.
     */
    public void onDataLoaded(AllDataBean allDataBean) {
        if (allDataBean.getCode() == 200) {
            if (allDataBean.getData() != null && allDataBean.getData().getContent().size() > 0) {
                if (pageIndex == 1) {
                    contents.clear();
                }
                contents.addAll(allDataBean.getData().getContent());
                contentAdapter.setList(contents);
            } else {
                if (pageIndex == 1) {
                    contents.clear();
                    contentAdapter.notifyDataSetChanged();
                    setAdapterEmptyView(contentAdapter, "", R.mipmap.ic_zhanshang_null, false);
                }else{
                    showToast("人家是有底线的！");
                }
            }
        } else if (pageIndex > 1) {
            pageIndex--;
        }
        // This one callback serves both refresh and load-more, so both indicators and the progress
        // view are closed each time.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start and end calls use the same page label so that each visit's duration is paired.
        StatService.onPageStart(this, "展商列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "展商列表");
    }
}
