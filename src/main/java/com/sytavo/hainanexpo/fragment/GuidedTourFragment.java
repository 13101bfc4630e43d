/*
 * Shows the exhibition guide as tabs of hall images, depending on a setting read from the app
 * configuration. initData asks the presenter for the config, and the result arrives in getConig.
 * If exhibitor display is on, getConig shows the guide layouts and requests the hall data. If it
 * is off, only the default image is shown. The hall data comes back through showData, which builds
 * one PhotoViewFragment and one tab title per entry. The listeners open search, open the exhibitor
 * screen, or jump to the tab whose title contains the hall picked in a dialog.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.activity.ZhangShangActivity;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.presenter.GuidedTourFragmentPresenter;
import com.sytavo.hainanexpo.widget.ViewPagerFixed;
import com.sytavo.hainanexpo.widget.dialog.MultipleClassifyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导览
 */
public class GuidedTourFragment extends BaseFragment<GuidedTourFragmentPresenter> {

    private SlidingTabLayout guide_tab;
    private ViewPagerFixed guide_viewpager;
    private LinearLayout search_layout, guided_content_layout;
    private View zhanguan_btn, zhanshang_btn, shadow;
    private FrameLayout right_button_layout, top_layout;
    private ImageView daolan_default;
    /**
     * Tab titles and image URLs held as parallel arrays, indexed the same way as fragments.
     */
    private String[] tabTitles;
    private String[] halls;
    /**
     * Eight hall names offered in the hall selection dialog and matched against tabTitles.
     */
    private List<String> zhanGuanList = new ArrayList<>(Arrays.asList("1号馆", "2号馆", "3号馆", "4号馆", "5号馆", "6号馆", "7号馆", "8号馆"));
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static GuidedTourFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        GuidedTourFragment guidedTourFragment = new GuidedTourFragment();
        bundle.putString("info", info);
        guidedTourFragment.setArguments(bundle);
        return guidedTourFragment;
    }

    @Override
    protected void initView(View view) {
        top_layout = view.findViewById(R.id.top_layout);
        guided_content_layout = view.findViewById(R.id.guided_content_layout);
        right_button_layout = view.findViewById(R.id.right_button_layout);
        search_layout = view.findViewById(R.id.search_layout);
        guide_tab = view.findViewById(R.id.guide_tab);
        guide_viewpager = view.findViewById(R.id.guide_viewpager);
        zhanguan_btn = view.findViewById(R.id.zhanguan_btn);
        zhanshang_btn = view.findViewById(R.id.zhanshang_btn);
        shadow = view.findViewById(R.id.shadow);
        shadow.setBackgroundColor(Color.rgb(45, 93, 218));
        // Alpha 100 out of 255 leaves the blue background about 39% opaque.
        shadow.getBackground().setAlpha(100);
        daolan_default = view.findViewById(R.id.daolan_default);

    }

    @Override
    public void initData() {
        getP().getAppConfig();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getConig(AppConfigBean bean) {
        // A code of 1 means success; any other code only shows the error message.
        if (bean.getCode() == 1) {
            if (bean.getData().getShowExhibitor() == 1) {
                daolan_default.setVisibility(View.GONE);
                top_layout.setVisibility(View.VISIBLE);
                guided_content_layout.setVisibility(View.VISIBLE);
                right_button_layout.setVisibility(View.VISIBLE);
                // Shows a progress indicator, since the hall data request runs separately and its
                // result arrives in showData.
                showProgress(true);
                getP().getData();
            } else if (bean.getData().getShowExhibitor() == 0) {
                daolan_default.setVisibility(View.VISIBLE);
                top_layout.setVisibility(View.GONE);
                guided_content_layout.setVisibility(View.GONE);
                right_button_layout.setVisibility(View.GONE);
            }
        } else {
            showToast(bean.getErrorMsg());
        }
    }

    public void showData(List<GuidedTourBean.DataDTO> data) {
        if (data != null) {
            // Clearing first stops a repeated load from appending a second set of pages to the
            // pager.
            if (fragments != null)
                fragments.clear();

            tabTitles = new String[data.size()];
            halls = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                tabTitles[i] = data.get(i).getTitle();
                // Entries without reData leave their halls slot null, so their PhotoViewFragment
                // gets a null URL.
                if (data.get(i).getReData() != null) {
                    halls[i] = data.get(i).getReData().getFileUrl();
                }
            }
            for (int i = 0; i < tabTitles.length; i++) {
                fragments.add(PhotoViewFragment.newInstance(halls[i], tabTitles[i]));
            }
            // Uses the child fragment manager because the pages are nested inside this fragment;
            // the count and titles come from fragments and tabTitles.
            guide_viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabTitles[position];
                }

            });
            // Titles are passed in the same order as the pager pages.
            guide_tab.setViewPager(guide_viewpager, tabTitles);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guided_tour_layout;
    }

    @Override
    public void initListener() {

        search_layout.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseActivity(), TourAroundSearchActivity.class);
            // Search type 6 is passed to the search screen.
            intent.putExtra("searchType", 6);
            startActivity(intent);
        });

        //展馆选择
        zhanguan_btn.setOnClickListener(v -> {
            MultipleClassifyDialog dialog = new MultipleClassifyDialog(getBaseActivity(), R.style.MyDialog, zhanGuanList);
            dialog.setYesOnclickListener(keyword -> {
                // Before showData has run there are no tabs, so the choice is ignored.
                if (tabTitles == null) return;
                for (int i = 0; i < tabTitles.length; i++) {
                    // Matching is by substring and every match switches the tab, so the last match
                    // wins; for example, "1号馆" also matches a title containing "11号馆".
                    if (tabTitles[i].contains(keyword)) {
                        guide_tab.setCurrentTab(i);
                        guide_viewpager.setCurrentItem(i);
                    }
                }
            });
            dialog.show();
        });

        zhanshang_btn.setOnClickListener(v -> {
            startActivity(new Intent(getBaseActivity(),ZhangShangActivity.class));
        });

    }
}
