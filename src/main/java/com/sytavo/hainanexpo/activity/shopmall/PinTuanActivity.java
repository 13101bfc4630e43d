/*
 * Hosts a group-buy page whose tabs come from a category list. initView sets the title and finds
 * the sliding tab bar and the pager, and initData makes sure the fragment list exists and asks the
 * presenter for categories. showClassifications turns a delivered list into tabs, with one
 * PinTuanFragment per category whose arguments carry the category id. The tab strip, the pager
 * adapter and the title array all read the shared classifications, tabTitles and fragments fields
 * by the same index.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.presenter.PinTuanActivityP;

import com.gyf.immersionbar.ImmersionBar;

import app.fragment2.PinTuanFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PinTuanActivity extends BaseMvpActivity<PinTuanActivityP> {

    public ImageView topBackView;
    public TextView topCenterTitle;
    public SlidingTabLayout orderTabLayout;
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments;
    public List<ClassificationBean> classifications = new ArrayList<>();
    public String tabTitles[];

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_ordrer_list_layout;
    }

    @Override
    public void initData() {
        // fragments must exist before showClassifications adds to it; the null check keeps an
        // existing list if initData runs again.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        getP().getClassification();
    }

    @Override
    public void initListener() {
        topBackView.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        topBackView = findViewById(R.id.top_back);
        topCenterTitle = findViewById(R.id.top_center_title);
        topCenterTitle.setVisibility(View.VISIBLE);

        orderTabLayout = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_viewpager);

        topCenterTitle.setText("拼团");
    }

    public void showClassifications(List<ClassificationBean> classificationBeans) {
        // A null or empty list leaves the current tabs and pages untouched.
        if (classificationBeans != null && classificationBeans.size() > 0) {
            if (classifications != null) {
                classifications.clear();
            }
            // 全部
            ClassificationBean all = new ClassificationBean();
            all.setName("全部");
            all.setCategory_id("");
            // Index 0 is always the entry with an empty category id. With 3 delivered categories
            // there are 4 tabs, and the categories sit at positions 1 to 3.
            classifications.add(0, all);

            classifications.addAll(classificationBeans);
            // Sized after the insert, so tabTitles and the new fragments share indices with
            // classifications.
            tabTitles = new String[classifications.size()];
            for (int i = 0; i < classifications.size(); i++) {
                tabTitles[i] = classifications.get(i).getName();
                Fragment fragment = new PinTuanFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its category under the key Category_id; for the first tab
                // the value is the empty string.
                bundle.putString("Category_id", classifications.get(i).getCategory_id());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // getCount, getPageTitle and getItem answer page count, page title and page fragment by position, reading the
            // same lists used for the tabs.
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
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
            // Binds the tab strip to the pager with the same titles and fragments, so tab
            // positions and page positions match.
            orderTabLayout.setViewPager(viewPager, tabTitles, PinTuanActivity.this, fragments);

        }
    }

}
