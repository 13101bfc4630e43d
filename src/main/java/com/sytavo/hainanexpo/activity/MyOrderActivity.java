/*
 * Shows the user's orders as four swipeable tabs, with one list fragment per title, plus an
 * optional invoice entry. initView binds the views, reads the starting tab from the launch intent,
 * and shows or hides the invoice button from a stored flag. initData then asks the presenter for
 * user info and wires the pager and tab strip, so it needs the views that initView assigned.
 * saveRuchangStatus turns the user's four pass fields into one stored flag. The resume and pause
 * hooks bracket a page-timing record under a single label.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.fragment.OrderListFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.MyOrderPresenter;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.ArrayList;

public class MyOrderActivity extends BaseMvpActivity<MyOrderPresenter> {

    /**
     * Visible only when the stored isOpenInvoice flag is non-zero; tapping it opens the invoice
     * list.
     */
    public TextView invoiceButton;

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments;
    /**
     * Tab selected on open, read from the "tabPositon" intent extra; it is 0 when the extra is
     * absent.
     */
    public int tabPosition;
    /**
     * The order of this array fixes both the tab order and the index argument each fragment
     * receives.
     */
    public String[] titles = {"全部", "已付款", "待付款", "退款"};

    @Override
    public int getLayoutId() {
        return R.layout.act_my_order_layout;
    }

    @Override
    public void initData() {
        getP().getUserInfo();
        if (fragments == null) fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its index as a string, so "全部" receives "0" and "退款" receives
            // "3".
            fragments.add(OrderListFragment.newInstance(String.valueOf(i)));
        }

        // The adapter reads the same fragments list and titles array, and getPageTitle indexes
        // titles directly, so the two must stay the same length.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        // The strip is bound only after the pager has its adapter, and then tabPosition is
        // selected; a value outside 0–3 is passed through without a check.
        tabLayout.setViewPager(viewPager, titles, MyOrderActivity.this, fragments);
        tabLayout.setCurrentTab(tabPosition);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> {
            finish();
        });

        invoiceButton.setOnClickListener(this::openInvoiceList);

    }

    private void openInvoiceList(View view) {
        Intent intent = new Intent(MyOrderActivity.this, InvoiceListActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {
        tabPosition = getIntent().getIntExtra("tabPositon", 0);
        viewPager = findViewById(R.id.tour_viewpager);
        tabLayout = findViewById(R.id.tour_tab);
        invoiceButton = findViewById(R.id.go_invoice);

        // The stored value is cast to int, so it must have been saved as an integer. A value of 0
        // hides the button and any other value shows it.
        int isOpen = (int) SharePreferencesUtils.getParam(getApplicationContext(), "isOpenInvoice", 0);
        if (isOpen == 0) {
            invoiceButton.setVisibility(View.GONE);
        } else {
            invoiceButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores "1" only when all four pass fields equal "1". Any other value in any field stores
     * "0": for example, vaccination "0" with the other three "1" gives "0". Null data leaves the
     * stored value unchanged.
     */
    public void saveRuchangStatus(MyUserInfoBean.DataDTO data) {
        if (data != null) {
            String ruchangStatus = "0";
            if (!(!data.getCheckProvePass().equals("1")
                    || !data.getHealthCodePass().equals("1")
                    || !data.getRouteCodePass().equals("1")
                    || !data.getVaccinationPass().equals("1"))) {
                ruchangStatus = "1";
            }
            SharePreferencesUtils.setParam(getApplicationContext(), "ruchangStatus", ruchangStatus);
        }
    }

    @Override
    public void onPause() {
        // The same label is used here and in onResume, so the end record pairs with the start
        // record.
        super.onPause();
        // 门票列表
        StatService.onPageEnd(this, "门票列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 门票列表
        StatService.onPageStart(this, "门票列表");
    }
}
