/*
 * Shows a new-products page made of a segmented tab bar with three fixed titles, an image banner
 * and a two-column product grid. initView sets the status bar, finds the views, fills the tab
 * titles and gives the grid its layout manager. initData then fills both the banner and the grid
 * from DataBean.getTestData3(), and initListener makes the top back control close the page.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.presenter.NewProductsActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.NewProductAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class NewProductsActivity extends BaseMvpActivity<NewProductsActivityP> {
    public SegmentTabLayout segmentTabLayout;
    public Banner banner;
    public RecyclerView productsList;

    public String tabTitles[] = {"华为新品", "伊芙丽新品", "DORD新品"};

    @Override
    public int getLayoutId() {
        return R.layout.act_new_product_layout;
    }

    @Override
    public void initData() {
        // Needs banner and productsList to have been assigned in initView. Each banner page
        // stretches its ImageView to fill (FIT_XY) and passes the item's imageUrl to the
        // rounded-image helper with 6 and a placeholder mipmap. The banner is then registered as
        // an observer of this activity's lifecycle and given a rectangle indicator.
        banner.setAdapter(new BannerImageAdapter<DataBean>(DataBean.getTestData3()) {
            @Override
            public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.loadRoundImg(data.imageUrl, holder.imageView, 6, R.mipmap.banner_null);

            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this));

        //商品列表
        NewProductAdapter newProductAdapter = new NewProductAdapter(DataBean.getTestData3());
        productsList.setAdapter(newProductAdapter);

    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        segmentTabLayout = (SegmentTabLayout) findViewById(R.id.segtab);
        // The tab bar only shows these titles: no selection listener is set here, so switching
        // segments leaves the banner and grid unchanged.
        segmentTabLayout.setTabData(tabTitles);

        banner = (Banner) findViewById(R.id.banner);

        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refsh);
        productsList = (RecyclerView) findViewById(R.id.products_list);
        // Two columns, so adapter items fill each row left then right.
        productsList.setLayoutManager(new GridLayoutManager(this,2));

    }
}
