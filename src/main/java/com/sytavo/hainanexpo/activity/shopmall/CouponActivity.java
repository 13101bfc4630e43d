/*
 * Coupon screen with two modes, switched by a bottom tab bar. The "my coupons" mode shows a
 * four-tab pager of CouponListFragment, each given its tab index as "type". The claim mode shows a
 * pull-to-refresh list that pages through presenter results, and its receive button asks the
 * presenter to claim that row's coupon. The intent's "type" value of 1 opens the screen in claim
 * mode. showCoupons merges each result into the shared coupon list according to the page counter
 * and then stops the refresh and load-more indicators.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AllCouponBean;
import com.sytavo.hainanexpo.presenter.CouponActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.CouponAdapter3;

import app.fragment2.CouponListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseMvpActivity<CouponActivityP> {

    public TextView backButton, titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    public String[] titles = {"全部", "待使用", "已使用", "已过期"};
    public LinearLayout bottomLayout;
    public TextView allCouponTab, myCouponTab;
    public RecyclerView couponList;
    public SmartRefreshLayout refreshLayout;
    public CouponAdapter3 couponAdapter;
    /**
     * Created in initData and shared with couponAdapter, so clearing or appending here changes the
     * rows shown and the positions used by the click handler.
     */
    public List<AllCouponBean.DataDTO> coupons;
    /**
     * One-based page of the claimable list; it is reset to 1 by refresh and by the claim tab, and
     * raised by load-more before each request.
     */
    public int page = 1;
    /**
     * Hidden only when the screen opens directly in claim mode.
     */
    public LinearLayout pageLayout;
    /**
     * Read from the "type" intent extra in initView, with 0 as the default.
     */
    public int type = 0;//0优惠券  1领优惠券

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_ordrer_list_layout;
    }

    @Override
    public void initData() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        couponAdapter = new CouponAdapter3(coupons);
        // With BaseQuickAdapter, onItemChildClick fires only for view ids registered this way, so
        // the receive button needs this call.
        couponAdapter.addChildClickViewIds(R.id.receive_btn_layout);
        couponList.setAdapter(couponAdapter);

        // Tab index i becomes the fragment's "type": 0 全部, 1 待使用, 2 已使用, 3 已过期.
        for (int i = 0; i < titles.length; i++) {
            Fragment f = new CouponListFragment();
            Bundle bd = new Bundle();
            bd.putInt("type", i);
            f.setArguments(bd);
            fragments.add(f);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        tabLayout.setViewPager(viewPager, titles, this, fragments);

        // Opening in claim mode repeats the claim-tab setup without resetting page, which is still
        // 1 at this point, and also hides pageLayout.
        if (type == 1) {
            allCouponTab.setTextColor(getResources().getColor(R.color.colorfa3534));
            allCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_all_coupon_select),
                    null, null);
            myCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_my_coupon_default),
                    null, null);
            allCouponTab.setTypeface(Typeface.DEFAULT_BOLD);
            myCouponTab.setTextColor(getResources().getColor(R.color.color_303133));
            myCouponTab.setTypeface(Typeface.DEFAULT);
            titleView.setText("领优惠券");
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            couponList.setVisibility(View.VISIBLE);
            pageLayout.setVisibility(View.GONE);
            getP().getAllCoupons("" , page);
        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getP().getAllCoupons("" , page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more raises page first, so showCoupons treats the result as an append.
                page++;
                getP().getAllCoupons("" , page);
            }
        });

        allCouponTab.setOnClickListener(v -> {
            selectAllCouponTab(v);
        });

        myCouponTab.setOnClickListener(v -> {
            selectMyCouponTab(v);
        });

        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.receive_btn_layout){
                    // The position indexes coupons, which is the same list the adapter displays.
                    getP().receiveCouponById(coupons.get(position).getCoupon_id());
                }
            }
        });
    }

    /**
     * Switches to the claimable-coupon list and requests page 1 again, so the result replaces the
     * list.
     */
    private void selectAllCouponTab(View v) {
        allCouponTab.setTextColor(getResources().getColor(R.color.colorfa3534));
        allCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_all_coupon_select),
                null, null);
        myCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_my_coupon_default),
                null, null);
        allCouponTab.setTypeface(Typeface.DEFAULT_BOLD);
        myCouponTab.setTextColor(getResources().getColor(R.color.color_303133));
        myCouponTab.setTypeface(Typeface.DEFAULT);
        titleView.setText("领优惠券");
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        couponList.setVisibility(View.VISIBLE);
        page = 1;
        getP().getAllCoupons("" , page);
    }

    /**
     * Switching back to the pager sends no request, and the claim list stays loaded but hidden
     * with its page counter unchanged.
     */
    private void selectMyCouponTab(View v) {
        myCouponTab.setTextColor(getResources().getColor(R.color.colorfa3534));
        allCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_all_coupon_default),
                null, null);
        myCouponTab.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_my_coupon_select),
                null, null);
        myCouponTab.setTypeface(Typeface.DEFAULT_BOLD);
        allCouponTab.setTextColor(getResources().getColor(R.color.color_303133));
        allCouponTab.setTypeface(Typeface.DEFAULT);
        titleView.setText("优惠券");
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        couponList.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        type = getIntent().getIntExtra("type", 0);
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        tabLayout = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_viewpager);
        titleView.setText("优惠券");
        bottomLayout = findViewById(R.id.bottom_layout);
        // The bottom bar holds the two mode tabs, allCouponTab and myCouponTab.
        bottomLayout.setVisibility(View.VISIBLE);
        allCouponTab = findViewById(R.id.tab1);
        myCouponTab = findViewById(R.id.tab2);
        refreshLayout = findViewById(R.id.smart_refsh);
        couponList = findViewById(R.id.coupon_list);
        couponList.setLayoutManager(new LinearLayoutManager(this));
        pageLayout = findViewById(R.id.page_layout);
    }

    public void showCoupons(AllCouponBean couponBean) {
        // Only a non-null, non-empty data list counts as a result; anything else takes the empty
        // branch.
        if (couponBean != null && couponBean.getData() != null && couponBean.getData().size() > 0){
            // Page 1 replaces the accumulated coupons, and later pages append to them.
            if (page == 1){
                this.coupons.clear();
            }
            this.coupons.addAll(couponBean.getData());
            couponAdapter.setList(this.coupons);
        }else {
            if (page == 1){
                // An empty first page clears the rows and shows the adapter's empty view.
                couponAdapter.setList(null);
                showEmptyView(couponAdapter , "");
            }else {
                // An empty later page only shows a toast, so the loaded coupons stay and page
                // remains raised.
                showToast("人家是有底线的哦");
            }
        }
        // Both indicators are finished on every response, since either a refresh or a load-more
        // may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
