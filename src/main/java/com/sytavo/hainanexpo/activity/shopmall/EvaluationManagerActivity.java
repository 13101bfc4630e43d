/*
 * Hosts three order-list pages under a tab strip, one per title. Each page is an OrderListFragment
 * told its tab index through the "type" argument. initView binds the views and titles the screen
 * before initData runs. initData then builds the fragments and a pager adapter over them, and
 * links the tab strip to the pager with the same titles.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.EvaluationManagerActivityP;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import app.fragment2.OrderListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * 评价管理: orders waiting for a comment, comments waiting for a follow-up, and finished comments.
 */
public class EvaluationManagerActivity extends BaseMvpActivity<EvaluationManagerActivityP> {

    public TextView backButton, titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    /**
     * OrderListFragment reads its tab index as "type": 0 lists orders waiting for a comment, 1 and
     * 2 list comments filtered by status.
     */
    public String[] titles = {"待评价", "待追评", "已评价"};

    @Override
    public int getLayoutId() {
        // The same tab strip and pager layout as the order and ask lists.
        return R.layout.act_shop_ordrer_list_layout;
    }

    @Override
    public void initData() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The loop index i is both the tab position and the "type" argument, so the order of
        // titles decides which list each tab shows.
        for (int i = 0; i < titles.length; i++) {
            Fragment f = new OrderListFragment();
            Bundle bd = new Bundle();
            bd.putInt("type", i);
            f.setArguments(bd);
            fragments.add(f);
        }
        // getCount, getPageTitle and getItem all index fragments and titles by the same position,
        // so the two must keep the same length and order.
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

        // This runs after setAdapter, so the pager already has its pages when the strip is linked.
        // The strip gets the same titles array and fragment list.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        tabLayout = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_viewpager);
        titleView.setText("评价管理");
    }
}
