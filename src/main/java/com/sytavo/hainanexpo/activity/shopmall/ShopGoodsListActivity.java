/*
 * Shows a paged mall listing that switches between goods and shops, filtered by values read from
 * the launching Intent. Tab clicks and the sort panel set sortOrder, reset page to 1 and ask the
 * presenter from getP() for data. Results come back through handleGoodsResult or
 * handleShopsResult, and finishRefreshing ends the pull indicators. The fields page, hasMore and
 * showingShops are shared state: showingShops picks which request refresh and load-more send, page
 * decides whether a result replaces or extends a list, and hasMore gates further paging. onStart
 * starts an automatic refresh, so data loads each time the screen comes into view.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.presenter.ShopGoodsListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.GoodsListAdapter;
import app.adapter.SingleSelectAdapter;
import app.adapter.ShopStoreAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ShopGoodsListActivity extends BaseMvpActivity<ShopGoodsListActivityP> {

    public FrameLayout screenLayout;
    public View screenMask;
    public TextView goodsTab1Text, goodsTab2Text, goodsTab3Text;
    public ImageView goodsTab1Icon, goodsTab4Icon;
    public TextView searchKeywordsView;
    /**
     * True while the sort panel is shown; the comprehensive tab uses it to decide between opening
     * and closing the panel.
     */
    public boolean screenVisible = false;
    public boolean showingShops = false;   // 是否在显示店铺列表
    public RecyclerView goodsList, screenList, storeList;
    public SingleSelectAdapter screenAdapter;
    public GoodsListAdapter goodsAdapter;
    public ShopStoreAdapter shopAdapter;
    public boolean staggeredLayout = false;  // 是否瀑布流布局
    /**
     * One-based page number sent with each request; 1 means a result replaces the list instead of
     * appending to it.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public List<ShopGoodsListBean.DataDTO> goods = new ArrayList<>();
    /**
     * Set from the last result: false after an empty page, which makes load-more stop requesting.
     */
    public boolean hasMore = true;

    public String sortOrder = "";   // 排序方式
    public List<ShopsListBean.DataDTO> shops = new ArrayList<>();

    public List<DataBean> screenItems = new ArrayList<>();

    public String keywords, category, categoryId;

    public String sellerId; // 查看某家店铺的商品列表时传入的店铺ID
    /**
     * Read from the Intent; onNewIntent only resets the tab display when this is 0.
     */
    public int listType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_goods_list_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        category = getIntent().getStringExtra("category");
        categoryId = getIntent().getStringExtra("catId");
        sellerId = getIntent().getStringExtra("sellerId");
        keywords = getIntent().getStringExtra("keywords");
        // A missing listType extra defaults to 0.
        listType = getIntent().getIntExtra("listType", 0);
        LinearLayout searchLayout = findViewById(R.id.mall_search_layout);
        goodsTab1Text = findViewById(R.id.goods_tab1);
        goodsTab1Icon = findViewById(R.id.goods_tab1_icon);
        goodsTab2Text = findViewById(R.id.goods_tab2);
        goodsTab3Text = findViewById(R.id.goods_tab3);
        goodsTab4Icon = findViewById(R.id.goods_tab4_icon);
        refreshLayout = findViewById(R.id.smart_refsh);
        searchKeywordsView = findViewById(R.id.search_keywords);
        // An empty keyword string shows the placeholder hint instead of the keyword.
        searchKeywordsView.setText(keywords.equals("") ? "搜索宝贝" : keywords);
        goodsList = findViewById(R.id.goods_list);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        storeList = findViewById(R.id.store_list);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        screenLayout = findViewById(R.id.screen_layout);
        screenMask = findViewById(R.id.screen_mark);
        screenList = findViewById(R.id.zonghe_screen_list);
        screenList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Each entry's second argument is the value later handed to the request as the sort order;
        // the first entry's empty value is the default ordering, matching the initial empty
        // sortOrder.
        screenItems.add(new DataBean("综合", "", 1));
        screenItems.add(new DataBean("价格最低", "price_asc", 1));
        screenItems.add(new DataBean("价格最高", "price_desc", 1));
        screenItems.add(new DataBean("评论最少", "grade_asc", 1));
        screenItems.add(new DataBean("评论最多", "grade_desc", 1));
        screenAdapter = new SingleSelectAdapter(screenItems);
        screenList.setAdapter(screenAdapter);
        // The adapter holds the same goods list the result handlers fill, so appending to goods
        // and calling setList shows new items without building a new adapter.
        goodsAdapter = new GoodsListAdapter(R.layout.item_shop_good_collect_layout, goods);
        goodsList.setAdapter(goodsAdapter);

        // Starts in goods mode; the store list only appears after the shop tab is clicked.
        goodsList.setVisibility(View.VISIBLE);
        storeList.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(v -> finish());   // 返回按钮
        findViewById(R.id.mall_search_layout).setOnClickListener(this::openSearch);   // 搜索按钮
        findViewById(R.id.fast_btn).setOnClickListener(this::onQuickButtonClick);   // 快捷按钮
        // Relies on screenAdapter, which initData creates, so initData must have run before this
        // method.
        screenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                screenAdapter.setSelectedPosition(position);
                // The chosen item's title field becomes the sort order and its imageUrl field
                // becomes the tab label, then page 1 is fetched again.
                sortOrder = screenItems.get(position).title;
                goodsTab1Text.setText(screenItems.get(position).imageUrl);
                screenLayout.setVisibility(View.GONE);
                screenVisible = !screenVisible;
                showingShops = false;
                page = 1;
                // Always requests goods, since a sort choice also leaves shop mode.
                getP().getGoodsList(page, categoryId, category, sortOrder, sellerId, keywords);
            }
        });
        screenMask.setOnClickListener(this::hideScreen);  // 遮罩隐藏筛选
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, whichever list is showing.
                page = 1;
                if (showingShops) {   // 下拉刷新店铺
                    getP().getShopsList(page, categoryId, category, sortOrder);
                } else {
                    getP().getGoodsList(page, categoryId, category, sortOrder, sellerId, keywords);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only ends the indicator once a result with no data has set hasMore to false.
                if (hasMore) {
                    // The page is increased before the request; with page at 2, load-more asks for
                    // page 3, and handleGoodsResult then appends.
                    page++;
                    if (showingShops) {
                        getP().getShopsList(page, categoryId, category, sortOrder);
                    } else {
                        getP().getGoodsList(page, categoryId, category, sortOrder, sellerId, keywords);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        findViewById(R.id.goods_tab1_layout).setOnClickListener(this::onComprehensiveTabClick);   // 综合按钮
        goodsTab2Text.setOnClickListener(this::onSalesTabClick);   // 销量按钮
        goodsTab3Text.setOnClickListener(this::onShopTabClick);   // 店铺按钮
        findViewById(R.id.tab4_layout).setOnClickListener(this::toggleLayoutMode);   // 切换样式按钮
    }

    /**
     * Closes the sort panel when the mask is tapped, without changing the sort order or reloading.
     */
    private void hideScreen(View view) {
        screenLayout.setVisibility(View.GONE);
        screenVisible = false;
    }

    /**
     * 综合tab点击事件
     */
    private void onComprehensiveTabClick(View view) {
        // Switches back to the goods list and highlights this tab; unlike the other tabs it sends
        // no request, it only opens or closes the sort panel.
        goodsList.setVisibility(View.VISIBLE);
        storeList.setVisibility(View.GONE);
        goodsTab1Text.setTextColor(getResources().getColor(R.color.colorFF0101));
        goodsTab1Icon.setImageResource(R.mipmap.ic_daosanjiao_red);
        goodsTab2Text.setTextColor(Color.parseColor("#303133"));
        goodsTab3Text.setTextColor(Color.parseColor("#303133"));
        if (!screenVisible) {
            screenLayout.setVisibility(View.VISIBLE);
            // Slides the panel list down from one full own height above its place to its resting
            // position over 500 ms.
            TranslateAnimation screenTrans = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f);
            screenTrans.setDuration(500);
            screenList.startAnimation(screenTrans);
            screenVisible = true;
        } else {
            screenLayout.setVisibility(View.GONE);
            screenVisible = false;
        }
        // Leaves shop mode so a later refresh or load-more fetches goods.
        showingShops = false;
    }

    /**
     * 销量tab点击事件
     */
    private void onSalesTabClick(View view) {
        goodsList.setVisibility(View.VISIBLE);
        storeList.setVisibility(View.GONE);
        screenLayout.setVisibility(View.GONE);
        screenVisible = false;
        goodsTab2Text.setTextColor(getResources().getColor(R.color.colorFF0101));
        goodsTab1Icon.setImageResource(R.mipmap.ic_daosanjiao_gray);
        goodsTab1Text.setTextColor(Color.parseColor("#303133"));
        goodsTab1Text.setText("综合");
        goodsTab3Text.setTextColor(Color.parseColor("#303133"));
        // hasMore is reset so paging works again even if the previous list had reached its end.
        hasMore = true;
        showingShops = false;
        page = 1;
        // Sales ordering also resets the comprehensive tab label, since that tab's chosen sort no
        // longer applies.
        sortOrder = "buynum_desc";
        getP().getGoodsList(page, categoryId, category, sortOrder, sellerId, keywords);
    }

    /**
     * 店铺tab点击事件
     */
    private void onShopTabClick(View view) {
        // Shop mode shows the store list and uses its own sort order; sellerId and keywords are
        // not sent with shop requests.
        goodsList.setVisibility(View.GONE);
        storeList.setVisibility(View.VISIBLE);
        screenLayout.setVisibility(View.GONE);
        screenVisible = false;
        hasMore = true;
        showingShops = true;
        goodsTab3Text.setTextColor(getResources().getColor(R.color.colorFF0101));
        goodsTab1Icon.setImageResource(R.mipmap.ic_daosanjiao_gray);
        goodsTab2Text.setTextColor(Color.parseColor("#303133"));
        goodsTab1Text.setTextColor(Color.parseColor("#303133"));
        sortOrder = "shop_desc";
        page = 1;
        // A new adapter over the shared shops list is built on each click, and the request below
        // fills it through handleShopsResult.
        shopAdapter = new ShopStoreAdapter(shops);
        storeList.setAdapter(shopAdapter);
        getP().getShopsList(page, categoryId, category, sortOrder);
    }

    /**
     * 切换商品列表样式
     */
    private void toggleLayoutMode(View view) {
        // Changes only how the already loaded goods are shown; no new request is sent, so page and
        // hasMore keep their values.
        screenLayout.setVisibility(View.GONE);
        screenVisible = false;
        if (goodsAdapter != null) {
            goodsAdapter = null;
        }
        if (!staggeredLayout) {   // 如果不是瀑布流就改为瀑布流
            goodsTab4Icon.setImageResource(R.mipmap.ic_shop_list_staggeredgrid);
            staggeredLayout = true;
            // Two columns of cards in a vertical staggered grid, using the vertical item layout;
            // the other branch goes back to one row per item.
            goodsList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            goodsAdapter = new GoodsListAdapter(R.layout.item_shop_good_collect_vertical_layout, goods);
        } else {
            goodsTab4Icon.setImageResource(R.mipmap.ic_shop_list_linear);
            staggeredLayout = false;
            goodsList.setLayoutManager(new LinearLayoutManager(ShopGoodsListActivity.this));
            goodsAdapter = new GoodsListAdapter(R.layout.item_shop_good_collect_layout, goods);
        }
        // Both branches wrap the same goods list, so items loaded so far stay visible after the
        // switch.
        goodsList.setAdapter(goodsAdapter);
    }

    private void onQuickButtonClick(View view) {
        showToast("快捷按钮");
    }

    /**
     * 打开搜索页面
     */
    private void openSearch(View view) {
        Intent intent = new Intent(ShopGoodsListActivity.this, ShopGoodsSearchActivity.class);
        startActivity(intent);
    }

    /**
     * 商品数据返回
     */
    public void handleGoodsResult(ShopGoodsListBean bean) {
        // Null and empty data count the same: both end paging.
        if (bean.getData() != null && bean.getData().size() > 0) {
            // Page 1 means a new query, so old items are cleared before the new ones are added.
            if (page == 1) {
                goods.clear();
            }
            goods.addAll(bean.getData());
            goodsAdapter.setList(goods);
            hasMore = true;
        } else {
            if (page == 1) {
                // An empty first page clears the adapter and shows its empty view; an empty later
                // page keeps the items and only shows an end-of-list toast.
                goodsAdapter.setList(null);
                showEmptyView(goodsAdapter, "");
            } else {
                showToast("人家是有底线的~~");
            }
            // With hasMore false, the next load-more only ends its indicator; page keeps the value
            // of the empty request, for example 3.
            hasMore = false;
        }
    }

    /**
     * 店铺数据返回
     */
    public void handleShopsResult(ShopsListBean bean) {
        // Works like handleGoodsResult, but on the shops list and its adapter, which
        // onShopTabClick creates before the first shops request.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                shops.clear();
            }
            shops.addAll(bean.getData());
            shopAdapter.setList(shops);
            hasMore = true;
        } else {
            if (page == 1) {
                shopAdapter.setList(null);
                showEmptyView(shopAdapter, "");
            } else {
                showToast("人家是有底线的~~");
            }
            hasMore = false;
        }
    }

    /**
     * Ends both the refresh and load-more indicators, so one call serves whichever one was
     * running.
     */
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The automatic refresh calls the onRefresh listener, which reloads page 1 of the current
        // mode each time the activity starts.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the filters from the new Intent; no request is sent here, so the new values
        // take effect on the next refresh or paging request.
        category = intent.getStringExtra("category");
        categoryId = intent.getStringExtra("catId");
        sellerId = intent.getStringExtra("sellerId");
        keywords = intent.getStringExtra("keywords");
        listType = intent.getIntExtra("listType", 0);
        searchKeywordsView.setText(keywords.equals("") ? "搜索宝贝" : keywords);
        // Only listType 0 resets the display to goods mode with the comprehensive tab highlighted;
        // the sort order and panel state stay as they were.
        if (listType == 0) {
            goodsList.setVisibility(View.VISIBLE);
            storeList.setVisibility(View.GONE);
            goodsTab1Text.setTextColor(getResources().getColor(R.color.colorFF0101));
            goodsTab1Icon.setImageResource(R.mipmap.ic_daosanjiao_red);
            goodsTab2Text.setTextColor(Color.parseColor("#303133"));
            goodsTab3Text.setTextColor(Color.parseColor("#303133"));
            showingShops = false;
        }
    }
}
