/*
 * Hosts the session-activities screen: a search entry and a ViewPager of per-day session lists
 * with two tab widgets bound to it. initView finds the views and tints the shadow strip, initData
 * shows loading and asks the presenter for channel data, and bindChannels turns a list of channels
 * into one SessionListFragment page and tab title each. Page start and end events go to Baidu
 * Mobile Stats from onResume and onPause under the same page name.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.SessionActivitiesFragmentP;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;

public class SessionActivitiesFragment extends BaseFragment<SessionActivitiesFragmentP> {

    public SlidingTabLayout slidingTabLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout searchLayout;
    public View shadowView;
    /**
     * Default tab titles; bindChannels replaces the array with the channel names when it gets at
     * least one channel.
     */
    public String[] dayTitles = new String[]{"7月26日", "7月27日", "7月28日", "7月29日", "7月30日"};

    public static SessionActivitiesFragment newInstance(String image) {
        Bundle args = new Bundle();
        SessionActivitiesFragment fragment = new SessionActivitiesFragment();
        args.putString("info", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_activities_layout;
    }

    @Override
    public void initView(View view) {
        searchLayout = view.findViewById(R.id.search_layout);
        slidingTabLayout = view.findViewById(R.id.tab);

        tabLayout = view.findViewById(R.id.myslidingtab);
        viewPager = view.findViewById(R.id.viewpager1);
        shadowView = view.findViewById(R.id.shadow);
        shadowView.setBackgroundColor(Color.rgb(45, 93, 218));
        // Alpha 50 out of 255 leaves the shadow colour about 20% opaque.
        shadowView.getBackground().setAlpha(50);
    }

    @Override
    public void initData() {
        showLoading(true);
        getPresenter().getChannelData();

    }

    @Override
    public void initListener() {
        searchLayout.setOnClickListener(this::openSearch);

    }

    private void openSearch(View view) {
        Intent intent = new Intent(getHostActivity(), TourAroundSearchActivity.class);
        intent.putExtra("searchType",1);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same label is used in onResume, so each start event is paired with an end event for
        // this page.
        StatService.onPageEnd(getActivity(), "会期活动");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "会期活动");
    }

    public void bindChannels(List<DataDTOX> data) {
        // Null or empty data binds nothing, leaving the pager without an adapter and dayTitles at
        // its defaults.
        if (data != null && data.size()>0){
            // The array is sized to the channel count so titles and pages stay index-aligned.
            dayTitles = new String[data.size()];
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < dayTitles.length; i++) {
                dayTitles[i] = data.get(i).getName();
                // Each page gets its channel id as a string, e.g. id 12 becomes "12".
                fragments.add(SessionListFragment.newInstance(String.valueOf(data.get(i).getId())));

                tabLayout.addTab(tabLayout.newTab().setText(data.get(i).getName()));
            }

            // All pages are created up front, and getItem only returns them by position. They
            // belong to this fragment's child fragment manager.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()){


                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // At this point dayTitles holds the channel names in the same order as
                    // fragments.
                    return dayTitles[position];
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });
            // Both tab widgets follow the same pager; SlidingTabLayout takes the titles array
            // directly, while TabLayout reads them through getPageTitle.
            slidingTabLayout.setViewPager(viewPager, dayTitles);

            tabLayout.setupWithViewPager(viewPager);
        }
    }

    public void onContentsLoaded(List<ContentDTOX> data) {

    }
}
