/*
 * Shows one shop's storefront: a header with logo, name, follower count and collect button, a
 * bottom bar of four tabs and, under the home tab, a row of four top tabs. The sellerId from the
 * launching intent keys the presenter requests, and the presenter answers through the load and
 * collect callbacks, which refill lists shared with the adapters. goodsRecyclerView is shared: the
 * main-list and goods-list callbacks each install their own adapter on it when they get data, so
 * the grid shows whichever of those non-empty replies came last. Bottom tabs go through
 * resetTabIcons and then selectHomeTab, top tabs through switchTab. Both collect success callbacks
 * re-query checkShopCollect so the button follows the server.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.presenter.ShopStoreHomeActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;

import app.adapter.FootprintAdapter;
import app.adapter.GoodsListAdapter;
import app.adapter.ShopClassifyAdapter2;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreHomeActivity extends BaseMvpActivity<ShopStoreHomeActivityP> {
    /**
     * Bottom tab to open first, read from the intent in initView: 0 home, 1 all goods, 2
     * categories, 3 service.
     */
    public int currentBtnTab = 0;
    public LinearLayout homeTabLayout;
    public LinearLayout allGoodsTabLayout;
    public LinearLayout categoryTabLayout;
    public LinearLayout serviceTabLayout;
    public ImageView homeTabIcon;
    public ImageView allGoodsTabIcon;
    public ImageView categoryTabIcon;
    public ImageView serviceTabIcon;
    public TextView homeTabText;
    public TextView allGoodsTabText;
    public TextView categoryTabText;
    public TextView serviceTabText;
    public ImageView storeImage;
    public TextView storeName;
    public TextView followCount;
    public TextView collectButton;
    /**
     * Copy of the last checkShopCollect answer; the collect button uses it to choose between
     * removing and adding.
     */
    public boolean isCollected = false;
    public LinearLayout topTabLayout;
    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public LinearLayout tab3Layout;
    public LinearLayout tab4Layout;
    public TextView tab1Text;
    public TextView tab2Text;
    public TextView tab3Text;
    public TextView tab4Text;
    public View tabLine1;
    public View tabLine2;
    public View tabLine3;
    public View tabLine4;
    public RecyclerView goodsRecyclerView;
    /**
     * mainList, goodsList and classifyList are held here and passed to their adapters; the load
     * callbacks clear and refill them, then call setList.
     */
    public List<ShopMainListItemBean> mainList = new ArrayList<>();
    public FootprintAdapter mainListAdapter;
    public GoodsListAdapter goodsAdapter;
    public LinearLayout goodsLayout;
    public RecyclerView classifyRecyclerView;
    public ShopClassifyAdapter2 classifyAdapter;
    public List<ShopGoodsListBean.DataDTO> goodsList = new ArrayList<>();
    public List<ShopClassifyBean> classifyList = new ArrayList<>();
    /**
     * Empty until initView reads seller_id from the intent; every presenter request for this shop
     * passes it.
     */
    public String sellerId = "";
    /**
     * Set by onShopInfoLoaded; while it is empty the service tab cannot be selected.
     */
    public String shopQq = "";

    private void onBackClick(View view) {
        finish();
    }

    private void onTab4Click(View view) {
        switchTab(4);
    }

    /**
     * Position i indexes mainList, so this handler must stay bound to mainListAdapter. The detail
     * screen gets the goods id and an empty sku_id.
     */
    private void onMainItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        Intent intent = new Intent(ShopStoreHomeActivity.this, GoodsDetailActivity.class);
        intent.putExtra("goodId", this.mainList.get(i).getGoods_id());
        intent.putExtra("sku_id", "");
        startActivity(intent);
    }

    /**
     * Position i indexes goodsList, so this handler belongs to goodsAdapter; the extras match
     * onMainItemClick.
     */
    private void onGoodsItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        Intent intent = new Intent(ShopStoreHomeActivity.this, GoodsDetailActivity.class);
        intent.putExtra("goodId", this.goodsList.get(i).getGoods_id());
        intent.putExtra("sku_id", "");
        startActivity(intent);
    }

    /**
     * Opens the goods list for the tapped category. It passes the category id, the shop id taken
     * from the category itself rather than sellerId, an empty category and the category name as
     * keywords.
     */
    private void onCategoryItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        Intent intent = new Intent(ShopStoreHomeActivity.this, ShopGoodsListActivity.class);
        intent.putExtra("catId", this.classifyList.get(i).getShop_cat_id());
        intent.putExtra("sellerId", this.classifyList.get(i).getShop_id());
        intent.putExtra("category", "");
        intent.putExtra("keywords", this.classifyList.get(i).getShop_cat_name());
        startActivity(intent);
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(ShopStoreHomeActivity.this, ShopGoodsSearchActivity.class));
    }

    private void onHomeTabClick(View view) {
        resetTabIcons();
        selectHomeTab(0);
    }

    private void onAllGoodsTabClick(View view) {
        resetTabIcons();
        selectHomeTab(1);
    }

    private void onCategoryTabClick(View view) {
        resetTabIcons();
        selectHomeTab(2);
    }

    /**
     * Without a service account from the shop info, the bottom bar stays as it is and only a toast
     * is shown. The same happens before onShopInfoLoaded has run.
     */
    private void onServiceTabClick(View view) {
        if (!shopQq.equals("")) {
            resetTabIcons();
            selectHomeTab(3);
        } else {
            showToast("该店铺未设置客服账号！");
        }
    }

    private void onNewTabClick(View view) {
        switchTab(1);
    }

    private void onHotTabClick(View view) {
        switchTab(2);
    }

    private void onRecommendTabClick(View view) {
        switchTab(3);
    }

    /**
     * As in onCollectSuccess, the button is not changed here; onCheckCollectResult sets its text,
     * background and isCollected once checkShopCollect answers.
     */
    public void onCancelCollectSuccess() {
        showToast("取消成功");
        getP().checkShopCollect(sellerId);
    }

    /**
     * Puts all four bottom tabs in the unselected look. Callers then let selectHomeTab highlight
     * one, so just one appears selected.
     */
    public final void resetTabIcons() {
        this.homeTabIcon.setImageResource(R.mipmap.ic_shop_store_home_normal);
        this.allGoodsTabIcon.setImageResource(R.mipmap.ic_shop_store_all_good_normal);
        this.categoryTabIcon.setImageResource(R.mipmap.ic_shop_store_fenzu_normal);
        this.serviceTabIcon.setImageResource(R.mipmap.ic_shop_store_kefu_normal);
        this.homeTabText.setTextColor(getResources().getColor(R.color.color_303133));
        this.allGoodsTabText.setTextColor(getResources().getColor(R.color.color_303133));
        this.categoryTabText.setTextColor(getResources().getColor(R.color.color_303133));
        this.serviceTabText.setTextColor(getResources().getColor(R.color.color_303133));
    }

    /**
     * Highlights bottom tab i and shows its content. 0 shows the goods area with top tabs and
     * loads top tab 1 through switchTab. 1 shows the goods area without top tabs and requests page
     * 1 of all goods. 2 shows the category list and requests categories, and 3 hides both areas.
     * Any other value returns with nothing selected, leaving the look set by resetTabIcons.
     */
    public void selectHomeTab(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        this.classifyRecyclerView.setVisibility(View.GONE);
                        this.goodsLayout.setVisibility(View.GONE);
                        this.serviceTabIcon.setImageResource(R.mipmap.ic_shop_store_kefu_selected);
                        this.serviceTabText.setTextColor(getResources().getColor(R.color.color0F5DE1));
                        return;
                    }
                    return;
                } else {
                    this.goodsLayout.setVisibility(View.GONE);
                    this.classifyRecyclerView.setVisibility(View.VISIBLE);
                    this.categoryTabIcon.setImageResource(R.mipmap.ic_shop_store_fenzu_selected);
                    this.categoryTabText.setTextColor(getResources().getColor(R.color.color0F5DE1));
                    // The category list first gets its adapter here, when this tab is chosen, not
                    // in initView.
                    this.classifyRecyclerView.setAdapter(this.classifyAdapter);
                    getP().getShopCat(sellerId);
                    return;
                }
            }
            this.classifyRecyclerView.setVisibility(View.GONE);
            this.goodsLayout.setVisibility(View.VISIBLE);
            this.allGoodsTabIcon.setImageResource(R.mipmap.ic_shop_store_all_good_selected);
            this.allGoodsTabText.setTextColor(getResources().getColor(R.color.color0F5DE1));
            this.topTabLayout.setVisibility(View.GONE);
            getP().getGoodsList(1, sellerId);
            return;
        }
        this.goodsLayout.setVisibility(View.VISIBLE);
        this.classifyRecyclerView.setVisibility(View.GONE);
        this.homeTabIcon.setImageResource(R.mipmap.ic_shop_store_home_selected);
        this.homeTabText.setTextColor(getResources().getColor(R.color.color0F5DE1));
        this.topTabLayout.setVisibility(View.VISIBLE);
        switchTab(1);
    }

    /**
     * Replaces goodsList and installs goodsAdapter on the shared grid only for a non-empty reply.
     * A null or empty reply changes nothing, so the grid keeps what it showed before.
     */
    public void onGoodsListLoaded(ShopGoodsListBean shopGoodsListBean) {
        if (shopGoodsListBean!=null&&shopGoodsListBean.getData()!=null&&shopGoodsListBean.getData().size()>0) {
            this.goodsList.clear();
            this.goodsList.addAll(shopGoodsListBean.getData());
            this.goodsAdapter.setList(this.goodsList);
            this.goodsRecyclerView.setAdapter(this.goodsAdapter);
        }
    }

    /**
     * Same rule as the goods list: a null or empty reply leaves the previous categories in place.
     */
    public void onClassifyListLoaded(List<ShopClassifyBean> shopClassifyBeans) {
        if (shopClassifyBeans!=null&&shopClassifyBeans.size()>0) {
            this.classifyList.clear();
            this.classifyList.addAll(shopClassifyBeans);
            this.classifyAdapter.setList(this.classifyList);
        }
    }

    /**
     * A non-empty list replaces mainList and puts mainListAdapter on the grid. A null or empty
     * list shows the adapter's empty view, which is visible only if mainListAdapter is already the
     * grid's adapter, since this branch does not install it. switchTab(4) calls this with null to
     * reach that branch.
     */
    public void onMainListLoaded(List<ShopMainListItemBean> shopMainListItemBeans) {
        if (shopMainListItemBeans!=null&&shopMainListItemBeans.size()>0) {
            this.mainList.clear();
            this.mainList.addAll(shopMainListItemBeans);
            this.mainListAdapter.setList(this.mainList);
            this.goodsRecyclerView.setAdapter(this.mainListAdapter);
        } else {
            showEmptyView(this.mainListAdapter, "");
        }
    }

    /**
     * dataDTO must be non-null because it is read without checks. A follower count of 12 is shown
     * as "12人已关注".
     */
    public void onShopInfoLoaded(ShopsListBean.DataDTO dataDTO) {
        GlideUtils.loadCirleImg(dataDTO.getShop_logo(),storeImage, R.mipmap.icon_default);
        this.storeName.setText(dataDTO.getShop_name());
        this.followCount.setText(dataDTO.getShop_collect() + "人已关注");
        this.shopQq = dataDTO.getShop_qq();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_store_home_layout;
    }

    /**
     * Header data and collect state load apart from the tabs; both requests need sellerId to be
     * set already.
     */
    @Override
    public void initData() {
        getP().getShopInfo(sellerId);
        getP().checkShopCollect(sellerId);
    }

    @Override
    public void initListener() {
        // Chooses the request from the last known state. That state changes only when
        // checkShopCollect answers, so a second tap before then sends the same request again.
        this.collectButton.setOnClickListener(view -> {
            if (isCollected) {
                getP().deletCollectShop(sellerId);
            } else {
                getP().collectShop(sellerId);
            }
        });
        findViewById(R.id.mall_top_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.mall_search_layout).setOnClickListener(this::onSearchClick);

        homeTabLayout.setOnClickListener(this::onHomeTabClick);

        allGoodsTabLayout.setOnClickListener(this::onAllGoodsTabClick);

        categoryTabLayout.setOnClickListener(this::onCategoryTabClick);

        serviceTabLayout.setOnClickListener(this::onServiceTabClick);

        tab1Layout.setOnClickListener(this::onNewTabClick);

        tab2Layout.setOnClickListener(ShopStoreHomeActivity.this::onHotTabClick);

        tab3Layout.setOnClickListener(this::onRecommendTabClick);

        tab4Layout.setOnClickListener(this::onTab4Click);

        // The three adapters are created in initView and must exist before these listeners are
        // attached.
        this.mainListAdapter.setOnItemClickListener((adapter, view, position) -> onMainItemClick(adapter, view, position));

        this.goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));

        this.classifyAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        // If the extra is missing, the home tab opens.
        this.currentBtnTab = getIntent().getIntExtra("currentBtnTab", 0);
        this.sellerId = getIntent().getStringExtra("seller_id");
        this.homeTabLayout = (LinearLayout) findViewById(R.id.id_shopTab1);
        this.allGoodsTabLayout = (LinearLayout) findViewById(R.id.id_shopTab2);
        this.categoryTabLayout = (LinearLayout) findViewById(R.id.id_shopTab3);
        this.serviceTabLayout = (LinearLayout) findViewById(R.id.id_shopTab4);
        this.homeTabIcon = (ImageView) findViewById(R.id.id_shopTab_img1);
        this.allGoodsTabIcon = (ImageView) findViewById(R.id.id_shopTab_img2);
        this.categoryTabIcon = (ImageView) findViewById(R.id.id_shopTab_img3);
        this.serviceTabIcon = (ImageView) findViewById(R.id.id_shopTab_img4);
        this.homeTabText = (TextView) findViewById(R.id.shopTab_text1);
        this.allGoodsTabText = (TextView) findViewById(R.id.shopTab_text2);
        this.categoryTabText = (TextView) findViewById(R.id.shopTab_text3);
        this.serviceTabText = (TextView) findViewById(R.id.shopTab_text4);
        this.storeImage = (ImageView) findViewById(R.id.store_img);
        this.storeName = (TextView) findViewById(R.id.store_name);
        this.followCount = (TextView) findViewById(R.id.follow_count);
        this.collectButton = (TextView) findViewById(R.id.shop_collect_btn);
        this.goodsLayout = (LinearLayout) findViewById(R.id.layout1);
        this.topTabLayout = (LinearLayout) findViewById(R.id.top_tab_layout);
        this.tab1Layout = (LinearLayout) findViewById(R.id.home_tab1);
        this.tab2Layout = (LinearLayout) findViewById(R.id.home_tab2);
        this.tab3Layout = (LinearLayout) findViewById(R.id.home_tab3);
        this.tab4Layout = (LinearLayout) findViewById(R.id.home_tab4);
        this.tab1Text = (TextView) findViewById(R.id.tab1);
        this.tab2Text = (TextView) findViewById(R.id.tab2);
        this.tab3Text = (TextView) findViewById(R.id.tab3);
        this.tab4Text = (TextView) findViewById(R.id.tab4);
        this.tabLine1 = findViewById(R.id.tab_line1);
        this.tabLine2 = findViewById(R.id.tab_line2);
        this.tabLine3 = findViewById(R.id.tab_line3);
        this.tabLine4 = findViewById(R.id.tab_line4);
        this.classifyRecyclerView = (RecyclerView) findViewById(R.id.shop_classifi_recy);
        this.classifyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.goodsRecyclerView = (RecyclerView) findViewById(R.id.good_list);
        // Two columns.
        this.goodsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapters are built before selectHomeTab below because tab 2 installs classifyAdapter
        // and the load callbacks fill these lists.
        this.mainListAdapter = new FootprintAdapter(this.mainList);
        this.goodsAdapter = new GoodsListAdapter(R.layout.item_shop_good_collect_vertical_layout, this.goodsList);
        this.classifyAdapter = new ShopClassifyAdapter2(this.classifyList);
        showProgress(true);
        // Reset and then select, in the same order as the bottom-tab click handlers.
        resetTabIcons();
        selectHomeTab(this.currentBtnTab);
        // Runs for every starting bottom tab except all goods, whose grid the new-tag reply would
        // replace, so top tab 1 is highlighted and "new" is requested even when home is not the
        // start tab. With tab 0, selectHomeTab has already done this once.
        if (this.currentBtnTab != 1) {
            switchTab(1);
        }
    }

    public void onCollectSuccess() {
        showToast("收藏成功");
        getP().checkShopCollect(sellerId);
    }

    /**
     * A message of "true" means collected: the red "已收藏" look and isCollected true. Any other
     * message gives the blue "收藏" look. A null result leaves the button's text and background as
     * they were but still sets isCollected false, so the next tap sends collectShop.
     */
    public void onCheckCollectResult(Result result) {
        if (result!=null) {
            if (result.getMessage().equals("true")) {
                collectButton.setText("已收藏");
                this.collectButton.setBackgroundResource(R.drawable.shape_ff0000_ra23);
                this.isCollected = true;
                return;
            }

            collectButton.setText("收藏");
            this.collectButton.setBackgroundResource(R.drawable.shape_2b5fd7_ra23);
        }

        this.isCollected = false;
    }

    /**
     * Shows top tab i (1 to 4) in bold black, greys the others and shows only its underline. Tabs
     * 1 to 3 request the shop's goods tagged "new", "hot" or "recommend". Tab 4 sends no request
     * and shows the main list's empty state, and any other value does nothing.
     */
    public final void switchTab(int i) {
        String tag;
        switch (i) {
            case 1:
                this.tab1Text.setTextColor(getResources().getColor(R.color.black));
                this.tab1Text.setTypeface(Typeface.DEFAULT_BOLD);

                this.tab2Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab3Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab4Text.setTextColor(getResources().getColor(R.color.color333333));

                this.tab2Text.setTypeface(Typeface.DEFAULT);
                this.tab3Text.setTypeface(Typeface.DEFAULT);
                this.tab4Text.setTypeface(Typeface.DEFAULT);

                this.tabLine1.setVisibility(View.VISIBLE);
                this.tabLine2.setVisibility(View.INVISIBLE);
                this.tabLine3.setVisibility(View.INVISIBLE);
                this.tabLine4.setVisibility(View.INVISIBLE);

                tag = "new";
                break;

            case 2:
                this.tab1Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab2Text.setTypeface(Typeface.DEFAULT_BOLD);

                this.tab1Text.setTypeface(Typeface.DEFAULT);
                this.tab3Text.setTypeface(Typeface.DEFAULT);
                this.tab4Text.setTypeface(Typeface.DEFAULT);
                this.tab2Text.setTextColor(getResources().getColor(R.color.black));

                this.tab3Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab4Text.setTextColor(getResources().getColor(R.color.color333333));

                this.tabLine1.setVisibility(View.INVISIBLE);
                this.tabLine2.setVisibility(View.VISIBLE);
                this.tabLine3.setVisibility(View.INVISIBLE);
                this.tabLine4.setVisibility(View.INVISIBLE);

                tag = "hot";
                break;

            case 3:
                this.tab1Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab3Text.setTypeface(Typeface.DEFAULT_BOLD);

                this.tab2Text.setTypeface(Typeface.DEFAULT);
                this.tab1Text.setTypeface(Typeface.DEFAULT);
                this.tab4Text.setTypeface(Typeface.DEFAULT);
                this.tab3Text.setTextColor(getResources().getColor(R.color.black));

                this.tab2Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab4Text.setTextColor(getResources().getColor(R.color.color333333));

                this.tabLine1.setVisibility(View.INVISIBLE);
                this.tabLine3.setVisibility(View.VISIBLE);
                this.tabLine2.setVisibility(View.INVISIBLE);
                this.tabLine4.setVisibility(View.INVISIBLE);

                tag = "recommend";
                break;
            case 4:
                this.tab1Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab4Text.setTypeface(Typeface.DEFAULT_BOLD);

                this.tab2Text.setTypeface(Typeface.DEFAULT);
                this.tab3Text.setTypeface(Typeface.DEFAULT);
                this.tab1Text.setTypeface(Typeface.DEFAULT);
                this.tab4Text.setTextColor(getResources().getColor(R.color.black));

                this.tab3Text.setTextColor(getResources().getColor(R.color.color333333));
                this.tab2Text.setTextColor(getResources().getColor(R.color.color333333));

                this.tabLine1.setVisibility(View.INVISIBLE);
                this.tabLine4.setVisibility(View.VISIBLE);
                this.tabLine3.setVisibility(View.INVISIBLE);
                this.tabLine2.setVisibility(View.INVISIBLE);

                // Passing null takes onMainListLoaded's empty-view branch, and the return skips
                // the tag request below.
                onMainListLoaded(null);
                return;
            default:
                return;
        }
        // Reached only from cases 1–3, each of which sets tag.
        getP().getShopTagsGoodsList(tag, this.sellerId);
    }
}
