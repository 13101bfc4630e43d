/*
 * Shows tour channels as swipeable tabs, with a right-side drawer that lists the same channels.
 * initData asks the presenter for the channel list, and showChannels builds one
 * TourAroundListFragment per channel from its id. It also sets the pager and tab titles, selects
 * the tab whose name matches the "tabName" extra, and refills the drawer list. Clicks in the
 * drawer rely on the drawer rows, tabs and pages sharing one index order.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.DrawerListAdapter;

import app.fragment.TourAroundListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.TourAroundListPresenter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TourAroundListActivity extends BaseMvpActivity<TourAroundListPresenter> {

    /**
     * Taken from the "tabName" extra, which can be null. A null value never equals a channel name,
     * so no tab gets preselected.
     */
    public String tabName = "";

    public TextView backView;
    public LinearLayout searchLayout;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public RecyclerView drawerList;
    public DrawerLayout drawerLayout;
    public ImageView menuButton;
    /**
     * Created in initView over the channels list. initListener registers its click listener, so
     * initView must run first.
     */
    public DrawerListAdapter drawerAdapter;

    public List<DataDTOX> channels = new ArrayList<>();

    public String[] tabNames;

    @Override
    public int getLayoutId() {
        return R.layout.act_general_services_drawer_layout;
    }

    @Override
    public void initData() {
        getP().getChannelData();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> finish());
        searchLayout.setOnClickListener(this::onSearchClick);
        menuButton.setOnClickListener(this::onDrawerOpenClick);
        findViewById(R.id.close_drawer).setOnClickListener(this::onCloseDrawerClick);
        drawerAdapter.setOnItemClickListener(this::onDrawerItemClick);
    }

    @Override
    public void initView() {
        tabName = getIntent().getStringExtra("tabName");
        backView = findViewById(R.id.top_back);
        drawerLayout = findViewById(R.id.drawer_layout);
        menuButton = findViewById(R.id.menu_btn);
        drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object that showChannels later clears and refills.
        drawerAdapter = new DrawerListAdapter(channels);
        drawerList.setAdapter(drawerAdapter);

        TextView searchView = findViewById(R.id.search_input);
        searchLayout = findViewById(R.id.service_search_layout);

        viewPager = findViewById(R.id.tour_viewpager);
        tabLayout = findViewById(R.id.tour_tab);
    }

    private void onSearchClick(View view) {
        Intent searchIntent = new Intent(this, TourAroundSearchActivity.class);
        searchIntent.putExtra("searchType", 0);
        startActivity(searchIntent);
    }

    private void onDrawerOpenClick(View view) {
        // Gravity.RIGHT must match the drawer's gravity in the layout. DrawerLayout throws if no
        // drawer has that gravity.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void onCloseDrawerClick(View view) {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The clicked row's position is used directly as the tab and page index. This is valid because
     * showChannels builds the drawer, tabs and fragments from one list in one order.
     */
    private void onDrawerItemClick(BaseQuickAdapter adapter, View view, int position) {
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * 填充频道
     *
     * @param channelList 频道列表
     */
    public void showChannels(List<DataDTOX> channelList) {
        // A null or empty list does nothing, so the tabs, pages and drawer keep their previous
        // state.
        if (channelList != null && channelList.size() > 0) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            tabNames = new String[channelList.size()];
            for (int index = 0; index < channelList.size(); index++) {
                tabNames[index] = channelList.get(index).getName();
                // Each fragment receives its channel id as a string, at the same index as its
                // title in tabNames.
                fragments.add(TourAroundListFragment.newInstance(String.valueOf(channelList.get(index).getId())));
            }
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    // getCount() returns the fragment count, getPageTitle() the tab title and getItem() the fragment, all
                    // by the same index.
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabNames[position];
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });
            // Gives the tab layout the same titles and fragments as the pager adapter, so tab i
            // matches page i.
            tabLayout.setViewPager(viewPager, tabNames, this, fragments);

            // The loop has no break, so if several channels are named tabName the last one wins.
            // For example, tabName "美食" at index 2 selects tab 2. With no match, the default tab
            // stays selected.
            for (int index = 0; index < channelList.size(); index++) {
                if (channelList.get(index).getName().equals(tabName)) {
                    tabLayout.setCurrentTab(index);
                }
            }

            // The shared list is refilled in place, then passed to the drawer adapter.
            channels.clear();
            channels.addAll(channelList);
            drawerAdapter.setList(channels);
        }
    }
}
