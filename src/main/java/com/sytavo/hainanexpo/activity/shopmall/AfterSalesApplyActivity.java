/*
 * Shows one order line item and lets the user pick one of three after-sales actions for it.
 * initView reads the order number and the serialized SKU from the launching Intent, fills the
 * image, name, spec, price and count views, and wires an empty gift list to its adapter. initData
 * then asks the presenter for after-sales data keyed by that order number and the SKU id, and the
 * public showGiftList fills the gift section from an AfterSalesApplyBean. Each of the three
 * buttons forwards the same SKU and order number to AfterSalesApplyDetailActivity with a different
 * type value, or shows a toast when refundable is false.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.presenter.AfterSalesApplyActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.AfterSalesGiftAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesApplyActivity extends BaseMvpActivity<AfterSalesApplyActivityP> {
    /**
     * Read from the "skuData" extra in initView; initData, the item views and every button handler
     * dereference it, so the launching Intent must carry it.
     */
    public ShopOrderDetailBean.OrderSkuListDTO orderSku;
    public TextView backButton;
    public TextView titleView;
    public ImageView goodImage;
    public TextView goodName;
    public TextView shopType;
    public TextView unitPrice;
    public TextView goodCount;
    public LinearLayout giftListLayout;
    public RecyclerView giftList;
    public AfterSalesGiftAdapter giftAdapter;
    /**
     * Replaced by the "order_sn" extra in initView, then passed to the presenter and forwarded by
     * each button.
     */
    public String orderSn = "";
    /**
     * Backing list handed to giftAdapter in initView; showGiftList clears and refills this same
     * instance rather than replacing it.
     */
    public List<AfterSalesApplyBean.GiftListDTO> giftItems = new ArrayList<>();
    /**
     * Gates all three action buttons; when false each one shows the same toast instead of opening
     * the next screen.
     */
    public boolean refundable = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_after_sales_apply_layout;
    }

    @Override
    public void initData() {
        // Relies on initView having already read orderSn and orderSku from the Intent.
        getP().getAfterSalesApply(orderSn, orderSku.getSku_id());
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
        findViewById(R.id.tuihuo).setOnClickListener(this::onRefundClick);
        findViewById(R.id.huanhuo).setOnClickListener(this::onExchangeClick);
        findViewById(R.id.bufa).setOnClickListener(this::onReissueClick);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        orderSn = getIntent().getStringExtra("order_sn");
        orderSku = (ShopOrderDetailBean.OrderSkuListDTO) getIntent().getSerializableExtra("skuData");
        backButton = (TextView) findViewById(R.id.mall_top_back);
        titleView = (TextView) findViewById(R.id.top_title);
        titleView.setText("选择售后类型");
        goodImage = (ImageView) findViewById(R.id.item_good_img);
        goodName = (TextView) findViewById(R.id.item_good_name);
        shopType = (TextView) findViewById(R.id.shop_type);
        unitPrice = (TextView) findViewById(R.id.unit_price);
        goodCount = (TextView) findViewById(R.id.good_count);
        giftListLayout = (LinearLayout) findViewById(R.id.gift_list_layout);
        giftList = (RecyclerView) findViewById(R.id.gift_list);
        giftList.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new AfterSalesGiftAdapter(giftItems);
        giftList.setAdapter(giftAdapter);
        StringBuffer buffer = new StringBuffer();
        // For spec values "Red" and "XL" the loop appends "Red-" and then "XL", giving "Red-XL".
        // When the list is null or empty, shopType keeps its layout visibility and text.
        if (orderSku.getSpec_list() != null && orderSku.getSpec_list().size() > 0) {
            shopType.setVisibility(View.VISIBLE);
            // join the spec values with "-"
            for (int i = 0; i < orderSku.getSpec_list().size(); i++) {
                buffer.append(i == orderSku.getSpec_list().size() - 1 ? orderSku.getSpec_list().get(i).getSpec_value() : orderSku.getSpec_list().get(i).getSpec_value() + "-");
            }
            shopType.setText(buffer.toString());
        }
        GlideUtils.loadRoundImg(orderSku.getGoods_image(), goodImage, 5, R.mipmap.zixun_null);
        goodName.setText(orderSku.getName());
        unitPrice.setText("¥ " + orderSku.getOriginal_price());
        goodCount.setText("x " + orderSku.getNum());
    }

    /**
     * The old gifts are cleared first so repeated calls do not pile up entries. A non-empty gift
     * list shows the section and pushes the list to the adapter; a null or empty gift list hides
     * the section. When bean itself is null, the list is emptied but neither the section
     * visibility nor the adapter is touched.
     */
    public void showGiftList(AfterSalesApplyBean bean) {
        if (giftItems != null) {
            giftItems.clear();
        }
        if (bean != null) {
            if (bean.getGift_list() != null && bean.getGift_list().size() > 0) {
                giftListLayout.setVisibility(View.VISIBLE);
                giftItems.addAll(bean.getGift_list());
                giftAdapter.setList(giftItems);
            } else {
                giftListLayout.setVisibility(View.GONE);
            }
        }
    }

    // function to handle refund button
    private void onRefundClick(View view) {
        if (refundable) {
            // Type 1 here; onExchangeClick and onReissueClick send 2 and 3 with the same SKU and
            // order number extras.
            Intent intent = new Intent(AfterSalesApplyActivity.this, AfterSalesApplyDetailActivity.class);
            intent.putExtra("skuData", orderSku);
            intent.putExtra("type", 1);
            intent.putExtra("order_sn", orderSn);
            startActivity(intent);
        } else {
            showToast("此商品不允许退货！");
        }
    }

    private void onExchangeClick(View view) {
        if (refundable) {
            Intent intent = new Intent(AfterSalesApplyActivity.this, AfterSalesApplyDetailActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("skuData", orderSku);
            intent.putExtra("order_sn", orderSn);
            startActivity(intent);
        } else {
            showToast("此商品不允许退货！");
        }
    }

    private void onReissueClick(View view) {
        if (refundable) {
            Intent intent = new Intent(AfterSalesApplyActivity.this, AfterSalesApplyDetailActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("skuData", orderSku);
            intent.putExtra("order_sn", orderSn);
            startActivity(intent);
        } else {
            showToast("此商品不允许退货！");
        }
    }
}
