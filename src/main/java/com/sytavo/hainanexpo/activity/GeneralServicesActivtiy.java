/*
 * Shows general-service channels as swipeable tabs, with a right-side drawer that lists the same
 * channels. initData asks the presenter for channels, and showChannels then builds one fragment
 * per channel id. The same list fills both the tab strip and the drawer adapter, so a drawer
 * position equals a tab index. Picking a drawer item switches tab and page and then closes the
 * drawer. The search bar opens a search screen with search type 2.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.DrawerListAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.GeneralServicesPresenter;

import app.fragment.GeneralServicesFragment;

import java.util.ArrayList;
import java.util.List;

public class GeneralServicesActivtiy extends BaseMvpActivity<GeneralServicesPresenter> {

    public DrawerLayout drawerLayout;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles;
    public TextView backButton;
    public RecyclerView drawerList;
    public ImageView menuButton;
    public DrawerListAdapter drawerAdapter;
    /**
     * This list backs drawerAdapter, so it must stay in the same order as tabTitles and the tab
     * fragments.
     */
    public List<DataDTOX> channels = new ArrayList<>();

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
        // backButton and drawerAdapter are assigned in initView; if this ran first, these calls
        // would throw a NullPointerException.
        backButton.setOnClickListener(v -> {
            finish();
        });
        menuButton.setOnClickListener(this::openDrawer);
        findViewById(R.id.close_drawer).setOnClickListener(this::closeDrawer);
        drawerAdapter.setOnItemClickListener(this::onDrawerItemClick);
        findViewById(R.id.service_search_layout).setOnClickListener(this::openSearch);
    }

    @Override
    public void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        backButton = findViewById(R.id.top_back);
        TextView searchInput = findViewById(R.id.search_input);
        TextView searchButton = findViewById(R.id.search_btn);

        // 初始化 ViewPager 和 TabLayout
        viewPager = findViewById(R.id.tour_viewpager);
        tabLayout = findViewById(R.id.tour_tab);
        menuButton = findViewById(R.id.menu_btn);
        drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list and is refilled in showChannels.
        drawerAdapter = new DrawerListAdapter(channels);

        drawerList.setAdapter(drawerAdapter);

    }

    // 显示栏目
    public void showChannels(List<DataDTOX> channels) {
        // On a null or empty list nothing changes: no tabs are built, and the drawer keeps any
        // earlier contents.
        if (channels != null && channels.size() > 0) {
            // 对应的 Fragment 列表
            ArrayList<Fragment> fragments = new ArrayList<>();
            tabTitles = new String[channels.size()];
            for (int i = 0; i < channels.size(); i++) {
                // Titles and fragments are filled at the same index i. For example, three channels
                // give three titles and three fragments in matching order.
                tabTitles[i] = channels.get(i).getName();
                // 传递 params 参数
                fragments.add(GeneralServicesFragment.newInstance(String.valueOf(channels.get(i).getId())));
            }

            // 设置 TabLayout 和 ViewPager 的适配器
            tabLayout.setViewPager(viewPager, tabTitles, GeneralServicesActivtiy.this, fragments);

            // 更新导航栏内容
            this.channels.clear();
            // The incoming list is copied into the adapter's own list rather than swapped in, so
            // the adapter keeps its list reference.
            this.channels.addAll(channels);
            drawerAdapter.setList(this.channels);
        }
    }

    // 打开导航栏
    private void openDrawer(View view) {
        // Opening and closing both use the right edge; the two calls must name the same side.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    // 关闭导航栏
    private void closeDrawer(View view) {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    // 点击导航项时触发的事件
    private void onDrawerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both the tab strip and the pager are set directly, so the tab highlight and the visible
        // page stay in step.
        tabLayout.setCurrentTab(position);  // 设置当前 TabLayout 的位置
        viewPager.setCurrentItem(position);  // 更新 ViewPager 的当前页

        drawerLayout.closeDrawer(Gravity.RIGHT);

    }

    private void openSearch(View v) {
        Intent searchIntent = new Intent(this, TourAroundSearchActivity.class);
        searchIntent.putExtra("searchType", 2);  // 传递 searchType=2 到搜索页面
        startActivity(searchIntent);
    }
}
