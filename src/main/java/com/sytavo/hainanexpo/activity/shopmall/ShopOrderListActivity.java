/*
 * Hosts a pager of ShopOrderListFragment pages, each told which list to load through a "type"
 * argument. The "tabPositon" extra, read in initView, picks the mode: 5 or 6 builds two
 * after-sales pages, and any other value builds five order-status pages and opens the tab at that
 * index. initView must run before initData, which needs the title view, pager and tab layout.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.fragment2.ShopOrderListFragment;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.ShopOrderListActivityP;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ShopOrderListActivity extends BaseMvpActivity<ShopOrderListActivityP> {


	public SlidingTabLayout tabLayout;
	public TextView backTv, titleTv;


	public String[] orderTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};
	public String[] afterSaleTitles = {"售后申请","申请记录"};
	public ArrayList<Fragment> fragments;

	public ViewPager viewPager;

	/**
	 * Index taken from the intent: 0 to 4 select an order tab, and 5 or 6 switch to the
	 * after-sales tabs.
	 */
	public int tabPosition=0;
	@Override
	public int getLayoutId() {
		return R.layout.act_shop_ordrer_list_layout;
	}

	@Override
	public void initData() {
		if (fragments == null)
			fragments = new ArrayList<>();
		if(tabPosition==5 || tabPosition==6){
			titleTv.setText("售后管理");
			for (int i=0;i<afterSaleTitles.length;i++){
				ShopOrderListFragment fragment = new ShopOrderListFragment();
				Bundle args = new Bundle();

				String type ="";
				// The type strings follow the order of afterSaleTitles, so index 0 gets
				// "afterSales" and index 1 gets "afterSalesRecode".
				if(i==0){
					type = "afterSales";
				}else if(i==1){
					type = "afterSalesRecode";
				}
				args.putString("type", type);
				fragment.setArguments(args);
				fragments.add(fragment);
			}

			// The adapter returns the prebuilt fragments rather than creating new ones, and its
			// page titles come from the same array as the tab titles.
			viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
				@Override
				public int getCount() {
					return fragments.size();
				}

				@Override
				public CharSequence getPageTitle(int position) {
					return afterSaleTitles[position];
				}

				@Override
				public Fragment getItem(int position) {
					return fragments.get(position);
				}
			});

			tabLayout.setViewPager(viewPager, afterSaleTitles, this, fragments);

			// A value of 6 opens the second after-sales tab, while 5 stays on the first.
			if(tabPosition==6){
				tabLayout.setCurrentTab(1);
			}
		}else{
			titleTv.setText("订单列表");

			for (int i=0;i<orderTitles.length;i++){
				ShopOrderListFragment fragment = new ShopOrderListFragment();
				Bundle args = new Bundle();

				String type ="";
				// The types line up with orderTitles by index, e.g. position 2 is "待发货" with type
				// "WAIT_SHIP".
				if(i==0){
					type = "ALL";
				}else if(i==1){
					type = "WAIT_PAY";
				}else if(i==2){
					type = "WAIT_SHIP";
				}else if(i==3){
					type = "WAIT_ROG";
				}else if(i==4){
					type = "WAIT_COMMENT";
				}
				args.putString("type", type);
				fragment.setArguments(args);
				fragments.add(fragment);
			}

			viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
				@Override
				public int getCount() {
					return fragments.size();
				}

				@Override
				public CharSequence getPageTitle(int position) {
					return orderTitles[position];
				}

				@Override
				public Fragment getItem(int position) {
					return fragments.get(position);
				}
			});

			tabLayout.setViewPager(viewPager, orderTitles, this, fragments);

			// Selects the page at tabPosition, e.g. 3 opens the "WAIT_ROG" page.
			tabLayout.setCurrentTab(tabPosition);
		}


	}

	@Override
	public void initListener() {
		backTv.setOnClickListener(view -> finish());
	}

	@Override
	public void initView() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();

		tabPosition=getIntent().getIntExtra("tabPositon",0);
		backTv = (TextView) findViewById(R.id.mall_top_back);

		titleTv = (TextView) findViewById(R.id.top_title);

		tabLayout = (SlidingTabLayout) findViewById(R.id.order_tab);
		viewPager = (ViewPager) findViewById(R.id.order_viewpager);

	}
}
