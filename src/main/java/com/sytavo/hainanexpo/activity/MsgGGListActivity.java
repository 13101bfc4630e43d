/*
 * Shows two announcement lists in a swipeable pager with a sliding tab strip, one
 * AnnouncementListFragment per title, built with the arguments "2311" and "2493". initView finds
 * the tab strip and pager, initData fills the fragment list and attaches both, and the back button
 * finishes the screen.
 */
package com.sytavo.hainanexpo.activity;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.fragment.AnnouncementListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.MsgGGListActivityP;

import java.util.ArrayList;

public class MsgGGListActivity extends BaseMvpActivity<MsgGGListActivityP> {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    /**
     * Fragments must match titles one-for-one: getPageTitle indexes titles by position, while
     * getCount follows fragments.size().
     */
    public String[] titles = {"服务消息","系统消息"};
    @Override
    public int getLayoutId() {
        return R.layout.act_msg_ggao_layout;
    }

    @Override
    public void initData() {
        // Each initData call appends to the list, so a single call gives exactly two fragments.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The loop index picks the argument; an index beyond 1 would add no fragment.
        for (int i = 0; i < titles.length; ++i) {
            if (i == 0)
                fragments.add(AnnouncementListFragment.newInstance("2311"));
            else if (i == 1)
                fragments.add(AnnouncementListFragment.newInstance("2493"));
        }

        // The adapter hands out the prebuilt fragments by position and creates none itself.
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
        // Depends on initView having assigned tabLayout and viewPager.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v->{
            finish();
        });
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tour_tab);
        viewPager = findViewById(R.id.msg_viewpager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same label as onResume so Baidu statistics can pair page start and end.
        StatService.onPageEnd(this, "消息公告");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "消息公告");
    }
}
