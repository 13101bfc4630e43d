/*
 * Shows the detail page of one shop order, identified by the "order_sn" extra. initView binds the
 * views and reads the extras, initData builds the goods adapter and asks the presenter for the
 * detail, and initListener wires the clicks, so the three must run in that order or the listeners
 * meet null views and a null adapter. showOrder fills the page from a ShopOrderDetailBean,
 * switching row visibility by order status and saving the logistics id and tracking number. The
 * click handlers pass the order number, the tapped SKU or the logistics data on to the cashier,
 * goods detail, after-sales and shipment pages.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OrderGoodsAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.presenter.ShopOrderDetailActivityP;
import com.sytavo.hainanexpo.utils.RegexUtil;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDetailActivity extends BaseMvpActivity<ShopOrderDetailActivityP> {

	public TextView backTv, titleTv, nameTv, phoneTv, addressDetailTv, payTypeTv;
	public RecyclerView cartRecycler;
	/**
	 * The same list instance is handed to the adapter, and the click handlers index it by adapter
	 * position, so it has to stay in step with the adapter's data.
	 */
	public List<ShopOrderDetailBean.OrderSkuListDTO> skuList;
	public OrderGoodsAdapter goodsAdapter;
	public TextView shopPriceTv, couponPriceTv, cashbackPriceTv, freightTv, orderNumberTv, createTimeTv, payStatusTv, cancelReasonTv, shipTypeTv, remarkTv, invoiceTv, onlinePayTv, orderStatusTv, needPayPriceTv, shipNameTv, shipNumberTv, shipTimeTv;
	public RelativeLayout couponLayout, cashbackLayout, shipLayout;
	public LinearLayout cancelReasonLayout, shipTimeLayout;
	public String orderSn;
	public View toPayBtn;
	/**
	 * Saved by showOrder for goToShipInfo; both stay empty strings until a detail has been shown,
	 * and those empty values are what a tap would send before then.
	 */
	public String logiId = "", shipNo = "";

	@Override
	public int getLayoutId() {
		return R.layout.act_shop_order_detail_layout;
	}

	@Override
	public void initData() {
		if (skuList == null) {
			skuList = new ArrayList<>();
		}
		goodsAdapter = new OrderGoodsAdapter(skuList);
		// Registering the after-sale button as a child click view is what lets the item child
		// click listener fire for it; goToAfterSales checks the same id.
		goodsAdapter.addChildClickViewIds(R.id.item_after_sale_btn);

		showProgress(true);


		// Needs orderSn, which initView reads from the intent, so initView must have run first.
		getP().getOrderDetail(orderSn);
	}

	@Override
	public void initListener() {
		backTv.setOnClickListener(view -> finish());
		toPayBtn.setOnClickListener(view -> goToCashier(view));
		goodsAdapter.setOnItemClickListener((adapter, view, position) -> goToGoodsDetail(adapter, view, position));
		goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> goToAfterSales(adapter, view, position));
		shipLayout.setOnClickListener(view -> goToShipInfo(view));

	}

	@Override
	public void initView() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		String way = getIntent().getStringExtra("way");
		// The order number is reused by the detail request, the cashier page and the after-sales
		// page.
		orderSn = getIntent().getStringExtra("order_sn");
		/**
		 * 头部返回文字按钮
		 */
		backTv = (TextView) findViewById(R.id.mall_top_back);
		/**
		 * 标题文字
		 */
		titleTv = (TextView) findViewById(R.id.top_title);
		titleTv.setText("订单详情");
		/**
		 * 地址名字
		 */
		nameTv = (TextView) findViewById(R.id.name);
		/**
		 * 地址电话
		 */
		phoneTv = (TextView) findViewById(R.id.phone);
		/**
		 * 地址是否默认标签
		 */
		TextView mDifaultTag = (TextView) findViewById(R.id.difault_tag);
		/**
		 * 地址标签
		 */
		TextView mTagTv = (TextView) findViewById(R.id.address_tag);
		/**
		 * 详细地址
		 */
		addressDetailTv = (TextView) findViewById(R.id.address_detail);

		/**
		 * 支付方式
		 */
		payTypeTv = (TextView) findViewById(R.id.pay_type);

		/**
		 * 配送时间
		 */
		TextView mSendTimeTv = (TextView) findViewById(R.id.send_time);


		/**
		 * 商品列表
		 */
		cartRecycler = (RecyclerView) findViewById(R.id.cart_recy);
		// Vertical scrolling is switched off in the layout manager, so the goods list does not
		// scroll on its own.
		cartRecycler.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});


		/**
		 * 商品合计
		 */
		shopPriceTv = (TextView) findViewById(R.id.shop_price);
		/**
		 * 优惠布局
		 */
		couponLayout = (RelativeLayout) findViewById(R.id.youhui_layout);
		/**
		 * 优惠金额
		 */
		couponPriceTv = (TextView) findViewById(R.id.youhui_price);
		/**
		 * 返现布局
		 */
		cashbackLayout = (RelativeLayout) findViewById(R.id.fanxian_layout);
		/**
		 * 返现金额
		 */
		cashbackPriceTv = (TextView) findViewById(R.id.fanxian_price);
		/**
		 * 运费
		 */
		freightTv = (TextView) findViewById(R.id.yunfei);

		/**
		 * 订单号
		 */
		orderNumberTv = (TextView) findViewById(R.id.order_number);
		/**
		 * 订单创建时间
		 */
		createTimeTv = (TextView) findViewById(R.id.order_creat_time);
		/**
		 * 订单支付时间
		 */
		TextView mOrderPayTimeTv = (TextView) findViewById(R.id.order_pay_time);
		/**
		 * 支付状态
		 */
		payStatusTv = (TextView) findViewById(R.id.order_pay_status);
		/**
		 * 取消原因
		 */
		cancelReasonTv = (TextView) findViewById(R.id.order_cancel_reason);
		/**
		 * 配送方式
		 */
		shipTypeTv = (TextView) findViewById(R.id.order_ship_type);
		/**
		 * 备注
		 */
		remarkTv = (TextView) findViewById(R.id.order_remark);
		/**
		 * 是否开票
		 */
		invoiceTv = (TextView) findViewById(R.id.order_invoice);
		/**
		 * 在线支付金额
		 */
		onlinePayTv = (TextView) findViewById(R.id.online_pay);
		/**
		 * 订单状态
		 */
		orderStatusTv = (TextView) findViewById(R.id.order_status);


		/**
		 * 应付款
		 */
		needPayPriceTv = (TextView) findViewById(R.id.order_need_pay_price);

		/**
		 * 取消原因布局
		 */
		cancelReasonLayout = (LinearLayout) findViewById(R.id.cancel_reason_layout);
		/**
		 * 物流信息
		 */
		shipLayout = (RelativeLayout) findViewById(R.id.ship_layout);
		/**
		 * 物流公司
		 */
		shipNameTv = (TextView) findViewById(R.id.ship_name);
		/**
		 * 物流单号
		 */
		shipNumberTv = (TextView) findViewById(R.id.ship_number);
		/**
		 * 发货时间
		 */
		shipTimeLayout = (LinearLayout) findViewById(R.id.order_ship_time_layout);
		/**
		 * 发货时间文字
		 */
		shipTimeTv = (TextView) findViewById(R.id.order_ship_time);

		/**
		 * 底部去支付按钮
		 */
		toPayBtn = findViewById(R.id.detail_to_pay_btn);

	}


	public void showOrder(ShopOrderDetailBean bean) {
		// Saved before any status check, so the shipment page gets these values whatever branch
		// runs below.
		logiId = bean.getLogi_id();
		shipNo = bean.getShip_no();
		orderStatusTv.setText(bean.getOrder_status_text());
		nameTv.setText(bean.getShip_name());
		phoneTv.setText(RegexUtil.phoneNoHide(bean.getShip_mobile()));
		addressDetailTv.setText(bean.getShip_province() + bean.getShip_city() + bean.getShip_county() + bean.getShip_addr());
		// Only four status values are handled; any other value leaves these rows and the pay
		// button as the layout set them, and the pay button is made visible only in the CONFIRM
		// case.
		if (bean.getOrder_status().equals("CANCELLED")) {
			//交易取消
			cancelReasonLayout.setVisibility(View.VISIBLE);
			cancelReasonTv.setVisibility(View.VISIBLE);
			cancelReasonTv.setText(bean.getCancel_reason());
			needPayPriceTv.setVisibility(View.GONE);
		} else if (bean.getOrder_status().equals("CONFIRM")) {
			//等待付款
			cancelReasonLayout.setVisibility(View.GONE);
			cancelReasonTv.setVisibility(View.GONE);
			needPayPriceTv.setVisibility(View.VISIBLE);
			toPayBtn.setVisibility(View.VISIBLE);
			needPayPriceTv.setText("需付款 " + bean.getNeed_pay_money());
			Drawable drawable = getResources().getDrawable(R.mipmap.icon_white_time);
			orderStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		} else if (bean.getOrder_status().equals("SHIPPED")) {
			//待确认收货
			cancelReasonLayout.setVisibility(View.GONE);
			cancelReasonTv.setVisibility(View.GONE);
			needPayPriceTv.setVisibility(View.VISIBLE);
			shipLayout.setVisibility(View.VISIBLE);
			shipNumberTv.setText(bean.getShip_no());
			shipNameTv.setText(bean.getLogi_name());
			Drawable drawable = getResources().getDrawable(R.mipmap.icon_white_time);
			orderStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			needPayPriceTv.setText("等待您确认收货");
			shipTimeLayout.setVisibility(View.VISIBLE);
			// The ship time string is read as whole seconds and multiplied by 1000 for
			// DateUtils.formatTime, e.g. "1700" becomes 1700000 milliseconds; a non-numeric string
			// makes Long.parseLong throw NumberFormatException.
			shipTimeTv.setText(DateUtils.formatTime(Long.parseLong(bean.getShip_time()) * 1000));
		} else if (bean.getOrder_status().equals("ROG")) {
			//已完成
			cancelReasonLayout.setVisibility(View.GONE);
			cancelReasonTv.setVisibility(View.GONE);
			needPayPriceTv.setVisibility(View.GONE);
			shipLayout.setVisibility(View.VISIBLE);
			shipNumberTv.setText(bean.getShip_no());
			shipNameTv.setText(bean.getLogi_name());
			shipTimeLayout.setVisibility(View.VISIBLE);
			shipTimeTv.setText(DateUtils.formatTime(Long.parseLong(bean.getShip_time()) * 1000));
		}

		orderNumberTv.setText(Html.fromHtml(bean.getSn()));
		// Creation time is scaled the same way, from seconds to milliseconds.
		createTimeTv.setText(DateUtils.formatTime(Long.parseLong(bean.getCreate_time()) * 1000));
		// ONLINE payments show a fixed label; any other type shows the method name taken from the
		// bean.
		payTypeTv.setText(bean.getPayment_type().equals("ONLINE") ? "在线支付" : bean.getPayment_method_name());
		payStatusTv.setText(bean.getPay_status().equals("PAY_NO") ? "未支付" : "已支付");

		// An empty logistics name is replaced by a placeholder text, and an empty remark is
		// handled the same way on the next line.
		shipTypeTv.setText(bean.getLogi_name().equals("") ? "暂无配送方式" : bean.getLogi_name());
		remarkTv.setText(bean.getRemark().equals("") ? "暂无备注" : bean.getRemark());
		// A null receipt history shows the no-invoice text; otherwise the receipt title is shown.
		invoiceTv.setText(bean.getReceipt_history() == null ? "未开发票" : bean.getReceipt_history().getReceipt_title());
		// The list is replaced only when the bean has at least one SKU, and the adapter is
		// attached to the recycler only here, so an order without SKUs shows no goods list at all;
		// the order status is handed to the adapter with the items.
		if (bean.getOrder_sku_list() != null && bean.getOrder_sku_list().size() > 0) {
			if (skuList != null) {
				skuList.clear();
			}
			skuList.addAll(bean.getOrder_sku_list());

			goodsAdapter.setList(skuList);
			goodsAdapter.setStatus(bean.getOrder_status());
			cartRecycler.setAdapter(goodsAdapter);
		}
		shopPriceTv.setText("¥ " + RegexUtil.changTVsize(NumberUtils.formatDecimal(bean.getGoods_original_total_price(), 2)));
		// The coupon and discount rows appear only for amounts above zero; zero or a negative
		// amount hides them.
		if (bean.getCoupon_price() > 0) {
			couponLayout.setVisibility(View.VISIBLE);
			couponPriceTv.setText("¥ " + RegexUtil.changTVsize(NumberUtils.formatScale(bean.getCoupon_price(), 2)));
		} else {
			couponLayout.setVisibility(View.GONE);
		}
		if (bean.getDiscount_price() > 0) {
			cashbackLayout.setVisibility(View.VISIBLE);
			cashbackPriceTv.setText("¥ " + RegexUtil.changTVsize(NumberUtils.formatScale(bean.getDiscount_price(), 2)));
		} else {
			cashbackLayout.setVisibility(View.GONE);
		}
		// Freight is always printed, including when it is zero.
		freightTv.setText("¥ " + RegexUtil.changTVsize(NumberUtils.formatScale(bean.getShipping_price(), 2)));

		// Uses need_pay_money, the same amount the CONFIRM branch shows on the pay-now line.
		onlinePayTv.setText("在线支付金额：¥ " + RegexUtil.changTVsize(NumberUtils.formatDecimal(bean.getNeed_pay_money(), 2)));

	}

	/**
	 * Opens the cashier with the order number and snType set to "order_sn".
	 */
	private void goToCashier(View view) {
		Intent intent = new Intent(this, ShopCashierActivity.class);
		intent.putExtra("snType", "order_sn");
		intent.putExtra("order_sn", orderSn);
		startActivity(intent);
	}

	private void goToGoodsDetail(BaseQuickAdapter adapter, View view, int position) {
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		// The adapter position indexes skuList directly, which relies on both holding the same
		// items in the same order.
		intent.putExtra("goodId", skuList.get(position).getGoods_id());
		intent.putExtra("sku_id", skuList.get(position).getSku_id());
		startActivity(intent);
	}

	private void goToAfterSales(BaseQuickAdapter adapter, View view, int position) {
		// Other child views are ignored; only the after-sale button opens the application page,
		// passing the order number and the tapped SKU object.
		if (view.getId() == R.id.item_after_sale_btn) {
			Intent intent = new Intent(this, AfterSalesApplyActivity.class);
			intent.putExtra("order_sn", orderSn);
			intent.putExtra("skuData", skuList.get(position));
			startActivity(intent);
		}
	}

	private void goToShipInfo(View view) {
		Intent intent = new Intent(this, ShopShipInfoActivity.class);
		// The keys "shipId" and "num" match the extras ShopShipInfoActivity reads in its initView.
		intent.putExtra("shipId", logiId);
		intent.putExtra("num", shipNo);
		startActivity(intent);
	}
}
