/*
 * Shows the user's collections in swipeable tabs, one per entry in titles. Each tab is a
 * CollectFragment, told which kind of item to list through its "type" argument. initData builds
 * the fragments, wraps them in a FragmentPagerAdapter and links the SlidingTabLayout to the same
 * ViewPager and titles.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.ShopMallCollectActivityP;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import app.fragment2.CollectFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * mall
 *
 */
public class ShopMallCollectActivity extends BaseMvpActivity<ShopMallCollectActivityP> {
    public TextView backButton;
    public TextView titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public String[] titles = {"商品", "店铺"};
    public ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_mall_collect_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("我的收藏");
        tabLayout = findViewById(R.id.collect_tab);
        viewPager = findViewById(R.id.collect_viewpager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The index becomes the type, so "商品" gets 0 and "店铺" gets 1; the order of titles decides
        // what each fragment lists.
        for (int index = 0; index < titles.length; index++) {
            Fragment fragment = new CollectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", index);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from fragments while the labels come from titles, so the
                // two must stay the same length or getPageTitle can go out of range.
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
        // The tab layout receives the same titles and fragments as the pager, so tab positions
        // match page positions.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
    }
}
