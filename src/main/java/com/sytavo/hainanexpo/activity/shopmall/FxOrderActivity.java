/*
 * Shows a member's commission figures above three tabbed BillFragment pages. initView reads the
 * BillMemberBean that FenXiaoManagerActivity puts under "billMemberBean" and fills the three
 * amount labels. initData builds one fragment per title, passing each its tab index and the member
 * and bill ids, and binds the fragments to the ViewPager and SlidingTabLayout through a
 * FragmentPagerAdapter. initData reads billMember, so it relies on initView having run first.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.fragment2.BillFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BillMemberBean;
import com.sytavo.hainanexpo.presenter.FxOrderActivityP;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class FxOrderActivity extends BaseMvpActivity<FxOrderActivityP> {
    public BillMemberBean billMember;
    public TextView benqiCommissionText, orderCommissionText, returnCommissionText, backButton, titleText;
    public LinearLayout commissionLayout;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    /**
     * The array order sets both the tab labels and the "type" index each fragment gets (0, 1, 2),
     * so the fragments list must line up with it, because getPageTitle indexes titles by position.
     */
    public String[] titles = {"我的订单", "我的退货单","我的业绩"};

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_ordrer_list_layout;
    }

    @Override
    public void initData() {
        // The list is created only when null and the loop appends, so each run adds titles.length
        // fragments to whatever the list already holds.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new BillFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putString("member_id", billMember.getMember_id());
            bundle.putString("bill_id", billMember.getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // getItem hands back the fragments built above instead of creating new ones.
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
        // Receives the same titles and fragments as the adapter, so the tab labels match the
        // pages.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view->finish());
    }

    @Override
    public void initView() {
        // statusBarDarkFont(false) keeps the status bar text light.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        billMember = (BillMemberBean) getIntent().getSerializableExtra("billMemberBean");
        backButton = findViewById(R.id.mall_top_back);
        titleText = findViewById(R.id.top_title);
        titleText.setVisibility(View.VISIBLE);
        tabLayout = findViewById(R.id.order_tab);
        commissionLayout = findViewById(R.id.fx_commission_layout);
        commissionLayout.setVisibility(View.VISIBLE);
        benqiCommissionText = findViewById(R.id.benqi_commission);
        orderCommissionText = findViewById(R.id.order_commission);
        returnCommissionText = findViewById(R.id.return_commission);
        viewPager = findViewById(R.id.order_viewpager);

        titleText.setText("我的业绩");
        // The labels are filled only when the bean is present; final_money, push_money and
        // return_push_money go to the three labels in that order.
        if (billMember != null){
            benqiCommissionText.setText("¥" + NumberUtils.format(Double.parseDouble(billMember.getFinal_money()), 2));
            orderCommissionText.setText("¥" + NumberUtils.format(Double.parseDouble(billMember.getPush_money()), 2));
            returnCommissionText.setText("¥" + NumberUtils.format(Double.parseDouble(billMember.getReturn_push_money()), 2));
        }
    }
}
