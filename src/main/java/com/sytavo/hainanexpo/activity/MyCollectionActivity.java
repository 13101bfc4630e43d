/*
 * Hosts three collection tabs, for session activities, exhibits and exhibitors, as fragments in a
 * ViewPager joined to a sliding tab strip. initView binds the views and styles the status bar.
 * initData then builds the fragments and the pager adapter, so initView must run first. A tab's
 * title and its page share one position, so the order of fragments must match the order of
 * tabTitles.
 */
package com.sytavo.hainanexpo.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.fragment.CollectionFragment;
import app.fragment.ExhibitsCollectFragment;
import app.fragment.ExhibitorsCollectFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.MyColoectionPresenter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class MyCollectionActivity extends BaseMvpActivity<MyColoectionPresenter> {

    public ImageView backButton;
    public TextView titleText;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    public ArrayList<Fragment> fragments;
    /**
     * Holds one title per fragment, in the same order the fragments are added in initData.
     */
    public String[] tabTitles = new String[]{"会期活动", "展品", "展商"};

    @Override
    public int getLayoutId() {
        return R.layout.act_my_collection_layout;
    }

    @Override
    public void initData() {
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
        // Fragments are appended without clearing the list, so initData must run only once; a
        // second run would give six pages for three titles.
        fragments.add(new CollectionFragment());
        fragments.add(new ExhibitsCollectFragment());
        fragments.add(new ExhibitorsCollectFragment());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from fragments while titles come from tabTitles.
                // getPageTitle fails for any position past the end of tabTitles, so the two
                // lengths must agree.
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // The tab strip receives the same titles and fragments, so its tabs line up with the pager
        // pages, and the first tab starts selected.
        tabLayout.setViewPager(viewPager, tabTitles, MyCollectionActivity.this, fragments);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.top_back);
        // Dark status bar icons suit the light title bar, and titleBar adjusts the back button so
        // it sits clear of the status bar.
        ImmersionBar.with(this).titleBar(backButton).statusBarDarkFont(true).init();
        titleText = findViewById(R.id.top_title);
        titleText.setText("我的收藏");
        viewPager = findViewById(R.id.collectViewpager);
        tabLayout = findViewById(R.id.collectTab);
    }
}
