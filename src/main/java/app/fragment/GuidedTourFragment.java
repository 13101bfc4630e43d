/*
 * Builds a guided-tour screen whose content depends on an app setting. initData shows loading and
 * requests the app config, and onAppConfigLoaded either reveals the tour layout and asks the
 * presenter for tour data or hides it behind a default image. onGuidedTourLoaded turns the tour
 * entries into tabs, each backed by a PhotoViewFragment inside a pager, and registers listeners
 * that show or hide the two side buttons by tab title. The hall button opens a dialog over a fixed
 * list of hall names whose choice selects a matching tab; the other buttons open search and an
 * exhibitor screen, and resume and pause report page statistics.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.activity.ZhangShangActivity;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.presenter.GuidedTourFragmentPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.widget.ViewPagerFixed;
import com.sytavo.hainanexpo.widget.dialog.MultipleClassifyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;

public
class GuidedTourFragment extends BaseFragment<GuidedTourFragmentPresenter> {


    public TabLayout tabLayout;
    public LinearLayout searchLayout;
    public ViewPagerFixed viewPager;
    public View zhanguanBtn;
    public View zhanshangBtn;
    public View shadowView;
    public ImageView defaultImage;
    public FrameLayout topLayout;
    public FrameLayout rightButtonLayout;
    public LinearLayout guidedContentLayout;
    /**
     * Fixed hall names offered by the classify dialog; selectTabByTitle matches the chosen name
     * against tab titles by substring.
     */
    public List<String> hangzhou = new ArrayList<>(Arrays.asList("1号馆", "2号馆", "3号馆", "4号馆", "5号馆", "6号馆", "7号馆", "8号馆"
    ));

    public  GuidedTourFragment() {
        // Required empty public constructor
    }
    /**
     * Stays null until the first tour data arrives, which selectTabByTitle checks before
     * searching.
     */
    public String[] titles;

    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Parallel to titles: index i in titles, imageUrls and ids describes the same tab.
     */
    public String[] imageUrls, ids;

    public static GuidedTourFragment newInstance(String param) {
        GuidedTourFragment fragment = new GuidedTourFragment();
        Bundle args = new Bundle();
        args.putString("info", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guided_tour_layout;
    }

    @Override
    public void initView(View view) {
        topLayout = view.findViewById(R.id.top_layout);
        guidedContentLayout = view.findViewById(R.id.guided_content_layout);
        rightButtonLayout = view.findViewById(R.id.right_button_layout);
        ImageView zgLogoView = view.findViewById(R.id.zg_logo);
        searchLayout = view.findViewById(R.id.search_layout);
        SlidingTabLayout slidingTabLayout = view.findViewById(R.id.guide_tab);
        tabLayout = view.findViewById(R.id.myslidingtab);
        viewPager = view.findViewById(R.id.guide_viewpager);
        zhanguanBtn = view.findViewById(R.id.zhanguan_btn);
        zhanshangBtn = view.findViewById(R.id.zhanshang_btn);
        shadowView = view.findViewById(R.id.shadow);
        // A solid color drawable with alpha 100 out of 255 makes the shadow about 39 percent
        // opaque.
        shadowView.setBackgroundColor(Color.rgb(45, 93, 218));
        shadowView.getBackground().setAlpha(100);
        defaultImage = view.findViewById(R.id.daolan_default);
    }

    private void openSearch(View view) {
        Intent mIntent = new Intent(getHostActivity(), TourAroundSearchActivity.class);
        mIntent.putExtra("searchType", 6);
        startActivity(mIntent);
    }

    /**
     * Every tab whose title contains the text is selected in turn, so with several matches the
     * last one stays selected; for titles ["A", "AB"] and text "A" the pager ends on index 1.
     */
    private void selectTabByTitle(String title) {
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].contains(title)) {
                tabLayout.selectTab(tabLayout.getTabAt(i));
                viewPager.setCurrentItem(i);
            }
        }
    }


    private void showClassifyDialog(View view) {
        // The dialog lists the hall names and hands the chosen one to selectTabByTitle.
        MultipleClassifyDialog dialog = new MultipleClassifyDialog(getHostActivity(), R.style.MyDialog, hangzhou);
        dialog.setYesOnclickListener(res -> selectTabByTitle(res));
        dialog.show();
    }

    private void openZhangShangActivity(View view) {
        startActivity(new Intent(getHostActivity(), ZhangShangActivity.class));
    }



    /**
     * A null list leaves the current tabs untouched. The tab list starts with a synthetic tab
     * titled "图览" with id 1001 and no image, followed by every entry except those titled "通行路线" or
     * "功能点位"; for example, five entries with one "通行路线" among them give five tabs.
     */
    public void onGuidedTourLoaded(List<GuidedTourBean.DataDTO> data) {
        if (data != null) {

            if (fragments != null) {
                // Drops the pages of a previous load so old fragments are not kept next to the new
                // ones.
                fragments.clear();
            }
            List<GuidedTourBean.DataDTO> tabKinds = new ArrayList<>();
            GuidedTourBean.DataDTO tuShi = new GuidedTourBean.DataDTO();
            tuShi.setTitle("图览");
            tuShi.setId(1001);
            tabKinds.add(0, tuShi);


            for (int i = 0; i < data.size(); i++) {

                if (data.get(i).getTitle().equals("通行路线") || data.get(i).getTitle().equals("功能点位")) {

                } else {
                    tabKinds.add(data.get(i));
                }
            }
            titles = new String[tabKinds.size()];
            imageUrls = new String[tabKinds.size()];
            ids = new String[tabKinds.size()];
            for (int i = 0; i < tabKinds.size(); i++) {
                titles[i] = tabKinds.get(i).getTitle();
                ids[i] = String.valueOf(tabKinds.get(i).getId());
                // Entries without reData, including the synthetic first tab, keep a null image
                // URL.
                if (tabKinds.get(i).getReData() != null) {
                    imageUrls[i] = tabKinds.get(i).getReData().getFileUrl();
                }
            }
            for (int i = 0; i < titles.length; i++) {
                fragments.add(PhotoViewFragment.newInstance(imageUrls[i], titles[i], ids[i]));
                tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
            }
            // Page count follows fragments.size(), which equals titles.length because one fragment
            // is added per title.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            // Links the tab row and the pager so that selecting either moves the other; tab labels
            // come from getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The side buttons show only on pages titled "餐饮分布", "酒店分布" or the synthetic
                    // "图览" tab.
                    if (titles[position].equals("餐饮分布") || titles[position].equals("酒店分布") || titles[position].equals("图览")) {
                        zhanguanBtn.setVisibility(View.VISIBLE);
                        zhanshangBtn.setVisibility(View.VISIBLE);
                    } else {
                        zhanguanBtn.setVisibility(View.GONE);
                        zhanshangBtn.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Runs for the tab being left and sets the buttons from that tab's title,
                    // checking it against a list of four titles that differs from the one in
                    // onPageSelected.
                    if (tab.getText().equals("餐饮分布") || tab.getText().equals("酒店分布") ||tab.getText().equals("功能点位") || tab.getText().equals("通行路线")) {
                        zhanguanBtn.setVisibility(View.VISIBLE);
                        zhanshangBtn.setVisibility(View.VISIBLE);
                    } else {
                        zhanguanBtn.setVisibility(View.GONE);
                        zhanshangBtn.setVisibility(View.GONE);
                    }

                }
            });
        }

    }

    @Override
    public void initData() {
        showLoading(true);
        // The reply arrives in onAppConfigLoaded, which decides whether tour data is requested at
        // all.
        getPresenter().getAppConfig();

    }

    @Override
    public void initListener() {

        searchLayout.setOnClickListener(view -> openSearch(view));
        zhanguanBtn.setOnClickListener(view -> showClassifyDialog(view));
        zhanshangBtn.setOnClickListener(view -> openZhangShangActivity(view));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the statistics service
        // can match the start and end of each visit.
        StatService.onPageEnd(getActivity(), "导览");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "导览");
    }

    public void onAppConfigLoaded(AppConfigBean bean) {
        // Code 1 is treated as success; any other code only shows the error message. On success,
        // showExhibitor 1 reveals the tour and requests its data, 0 shows the default image loaded
        // from a remote address, and any other value changes nothing.
        if (bean.getCode() == 1) {
            if (bean.getData().getShowExhibitor() == 1) {
                defaultImage.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                guidedContentLayout.setVisibility(View.VISIBLE);
                rightButtonLayout.setVisibility(View.VISIBLE);
                getPresenter().getData();
            } else if(bean.getData().getShowExhibitor() == 0 ){
                defaultImage.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(getHostActivity(),"https://cms.showcase.example/u/weixin/static/icons/shoupiao/ticket.jpg",defaultImage);
                topLayout.setVisibility(View.GONE);
                guidedContentLayout.setVisibility(View.GONE);
                rightButtonLayout.setVisibility(View.GONE);
            }
        }else{

            showToast(bean.getErrorMsg());
        }
    }
}
