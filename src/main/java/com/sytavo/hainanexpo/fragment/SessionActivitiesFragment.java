/*
 * Builds a swipeable set of tabs, one SessionListFragment per channel returned by the presenter.
 * initData shows progress and requests the channels. showData then replaces the days titles with
 * the channel names and creates a list fragment for each channel id. initView only looks up the
 * views and tints the shadow strip.
 */
package com.sytavo.hainanexpo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.SessionActivitiesFragmentP;

import java.util.ArrayList;
import java.util.List;

public class SessionActivitiesFragment extends BaseFragment<SessionActivitiesFragmentP> {
    private SlidingTabLayout tab;
    private ViewPager viewpager1;
    /**
     * Placeholder titles that showData overwrites with channel names.
     */
    private String[] days = new String[]{"7月26日", "7月27日", "7月28日", "7月29日","7月30日"};
    private View shadow;

    public static SessionActivitiesFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        SessionActivitiesFragment tabFragment = new SessionActivitiesFragment();
        bundle.putString("info", info);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_activities_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        getP().getChannelData();
    }

    @Override
    protected void initView(View view) {
        tab = view.findViewById(R.id.tab);
        viewpager1 = view.findViewById(R.id.viewpager1);
        shadow = view.findViewById(R.id.shadow);
        // Sets a blue background and then an alpha of 50 out of 255, which is about 20% opacity.
        shadow.setBackgroundColor(Color.rgb(45,93,218));
        shadow.getBackground().setAlpha(50);
    }

    @Override
    public void initListener() {
    }

    public void showListData(List<ContentDTOX> contentDTOX) {

    }

    public void showData(List<DataDTOX> dataDTOX) {
        // A null or empty channel list leaves the pager and the tabs as they are.
        if (dataDTOX != null && dataDTOX.size() > 0) {
            days = new String[dataDTOX.size()];
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < days.length; i++) {
                days[i] = dataDTOX.get(i).getName();
                // Each tab fragment receives its channel id as a string; for example, id 12 is
                // passed as "12".
                fragments.add(SessionListFragment.newInstance(String.valueOf(dataDTOX.get(i).getId())));
            }
            // The child fragment manager makes the tab fragments belong to this fragment.
            // FragmentStatePagerAdapter can destroy off-screen pages and later rebuild them
            // through getItem.
            viewpager1.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return fragments.get(i);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int i) {
                    return days[i];
                }
            });
            // The titles given here match the pager's count because both come from the same
            // dataDTOX list.
            tab.setViewPager(viewpager1, days);
        }
    }

}
