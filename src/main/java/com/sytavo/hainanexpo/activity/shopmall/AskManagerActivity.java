/*
 * Question-management screen with three swipeable tabs, each one an AskManagerListFragment.
 * initView binds the back button, title, tab strip and pager from a layout that uses order-list
 * ids. initData builds one fragment per title, passing its index as the "type" argument, and then
 * connects the pager and the tab strip to those fragments.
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

import com.sytavo.hainanexpo.fragment.shopmall.AskManagerListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * 咨询管理
 */
public class AskManagerActivity extends BaseMvpActivity<EvaluationManagerActivityP> {

    public TextView backButton, titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    /**
     * The order of the titles fixes the "type" each fragment receives (0 我的提问, 1 我的回答, 2 邀请我答) and
     * sets the number of tabs.
     */
    public String[] titles = {"我的提问", "我的回答", "邀请我答"};

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_ordrer_list_layout;
    }

    @Override
    public void initData() {
        // The list is created only when it is null; the loop below then appends one fragment per
        // title.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < titles.length; i++) {
            Fragment f = new AskManagerListFragment();
            Bundle bd = new Bundle();
            bd.putInt("type", i);
            f.setArguments(bd);
            fragments.add(f);
        }
        // The pager serves the prebuilt fragments by position, and the titles come from the array
        // at the same index, so both must keep the same length.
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

        // The tab strip is bound after the pager has its adapter, and it receives the same titles
        // and fragments.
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
        titleView.setText("咨询管理");
    }
}
