/*
 * Shows the tracking history of one shipment. initView reads the logistics id and tracking number
 * from the "shipId" and "num" extras, and initData attaches the adapter over shipList and sends
 * both values to the presenter. showShipInfo fills the header and the list from a
 * ShopShipInfoBean. initView must run before initData, because the recycler and both ids are set
 * there.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShipInfoAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopShipInfoBean;
import com.sytavo.hainanexpo.presenter.ShopShipInfoActivityP;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ShopShipInfoActivity extends BaseMvpActivity<ShopShipInfoActivityP> {

	public TextView backTv, titleTv, shipNameTv, shipNumberTv;
	public RecyclerView detailRecycler;
	public String shipId="",shipNum="";

	public ShipInfoAdapter shipAdapter;
	/**
	 * Created when the activity is built and shared with the adapter, so showShipInfo can refill
	 * it in place.
	 */
	public List<ShopShipInfoBean.DataVO> shipList=new ArrayList<>();
	@Override
	public int getLayoutId() {
		return R.layout.act_shop_ship_info_layout;
	}

	@Override
	public void initData() {
		shipAdapter = new ShipInfoAdapter(shipList);
		detailRecycler.setAdapter(shipAdapter);
		getP().getShipInfo(shipId,shipNum);

	}

	@Override
	public void initListener() {

		backTv.setOnClickListener(view -> finish());

	}

	@Override
	public void initView() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();

		// Gives the shared top bar a white background on this page.
		findViewById(R.id.content_mall_top_layout).setBackgroundColor(getResources().getColor(R.color.white));

		 shipId = getIntent().getStringExtra("shipId");
		 shipNum = getIntent().getStringExtra("num");

		/**
		 * 头部返回文字按钮
		 */
		backTv = (TextView) findViewById(R.id.mall_top_back);
		/**
		 * 标题文字
		 */
		titleTv = (TextView) findViewById(R.id.top_title);
		titleTv.setText("物流详情");
		/**
		 * 物流公司与单号
		 */
		 shipNameTv = (TextView) findViewById(R.id.ship_name);
		 shipNumberTv = (TextView) findViewById(R.id.ship_number);

		/**
		 * 空信息图标
		 */
		ImageView photo = (ImageView) findViewById(R.id.null_info_img);
		/**
		 * 空信息文字
		 */
		TextView photo_txt = (TextView) findViewById(R.id.null_info_txt);
		/**
		 * 物流详情列表
		 */
		detailRecycler = (RecyclerView) findViewById(R.id.detail_list);
		detailRecycler.setLayoutManager(new LinearLayoutManager(this));

	}
	public void showShipInfo(ShopShipInfoBean bean){
		// The company name and the tracking number are placed inside HTML, so each value renders
		// black and enlarged after its fixed label.
		shipNameTv.setText(Html.fromHtml("物流公司：<font color='#000000'><big>"+bean.getName()+"</big> </font>"));
		shipNumberTv.setText(Html.fromHtml("物流单号：<font color='#000000'><big>"+bean.getCourier_num()+"</big> </font>"));
		// A null or empty event list keeps any earlier entries and passes the adapter and a
		// waiting message to showEmptyView instead.
		if(bean.getData()!=null&& bean.getData().size()>0){
			if(shipList!=null){
				shipList.clear();
			}
			shipList.addAll(bean.getData());
			shipAdapter.setList(shipList);
		}else{
			showEmptyView(shipAdapter,"暂无物流信息，请您耐心等待~");
		}
	}

}
