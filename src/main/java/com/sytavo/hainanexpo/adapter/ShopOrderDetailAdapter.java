/*
 * Shows one card per seller for an order being confirmed. It reuses the order-list card layout
 * with the status, totals and cancel/pay buttons hidden. Each card nests a
 * ShopOrderDetailItemGoodAdapter for that seller's SKU list.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;

import java.util.List;

public class ShopOrderDetailAdapter extends BaseQuickAdapter<ShopConfirmOrderDetailBean.CartListDTO, BaseViewHolder> {
    public ShopOrderDetailAdapter(List<ShopConfirmOrderDetailBean.CartListDTO> data) {
        super(R.layout.item_shop_order_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopConfirmOrderDetailBean.CartListDTO item) {
        helper.setText(R.id.item_seller_name, item.getSeller_name());
        helper.getView(R.id.item_order_status).setVisibility(View.GONE);
        helper.getView(R.id.item_total_price).setVisibility(View.GONE);
        helper.getView(R.id.item_actual_price).setVisibility(View.GONE);
        TextView cancelBtn = helper.getView(R.id.item_cancel_order_btn);
        TextView payBtn = helper.getView(R.id.item_to_pay_btn);
        cancelBtn.setVisibility(View.GONE);
        payBtn.setVisibility(View.GONE);
        RecyclerView goodRecy = helper.getView(R.id.item_good_recy);
        // Vertical scrolling is turned off for the nested list, so scrolling is left to the outer
        // list instead of the inner one.
        goodRecy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is built from this seller's sku_list on every bind.
        goodRecy.setAdapter(new ShopOrderDetailItemGoodAdapter(item.getSku_list()));
    }
}
