/*
 * Renders the shop order list: each card shows the seller, the status text, the price lines and
 * action buttons chosen from order_status and comment_status, and hosts a nested
 * ShopOrderItemGoodAdapter for its SKUs. The mode string decides the layout: "afterSales" hides
 * prices and buttons and turns on the per-item apply buttons, while other modes show prices and
 * status buttons. Tapping a SKU row opens the order detail unless the mode is "afterSales" or
 * "afterSalesRecode". Tapping a row's apply button opens the after-sales form with that SKU copied
 * into an order-detail bean.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderListAdapter extends BaseQuickAdapter<ShopOrderListBean.DataDTO, BaseViewHolder> {

    /**
     * Mode string from the caller; it defaults to "", but the constructor overwrites it, so a null
     * argument makes the equals calls below throw.
     */
    private String type = "";

    public ShopOrderListAdapter(List<ShopOrderListBean.DataDTO> data, String type) {
        super(R.layout.item_shop_order_list_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderListBean.DataDTO dataBean) {
        holder.setText(R.id.item_seller_name, dataBean.getSeller_name());
        holder.setText(R.id.item_order_status, dataBean.getOrder_status_text());
        TextView cancelBtn = holder.getView(R.id.item_cancel_order_btn);
        TextView toPayBtn = holder.getView(R.id.item_to_pay_btn);
        TextView totalPriceTv = holder.getView(R.id.item_total_price);
        TextView actualPriceTv = holder.getView(R.id.item_actual_price);
        if (!type.equals("afterSales")) {
            totalPriceTv.setVisibility(View.VISIBLE);
            actualPriceTv.setVisibility(View.VISIBLE);
            // order_status must be non-null. Any status or comment_status not matched below hides
            // both buttons.
            if (dataBean.getOrder_status().equals("CANCELLED")) {
                cancelBtn.setVisibility(View.GONE);
                toPayBtn.setVisibility(View.GONE);
            } else if (dataBean.getOrder_status().equals("PAID_OFF")) {
                cancelBtn.setVisibility(View.VISIBLE);
                toPayBtn.setVisibility(View.GONE);

            } else if (dataBean.getOrder_status().equals("CONFIRM")) {
                cancelBtn.setVisibility(View.VISIBLE);
                toPayBtn.setVisibility(View.VISIBLE);
                toPayBtn.setText("去支付");
            } else if (dataBean.getOrder_status().equals("SHIPPED")) {
                cancelBtn.setVisibility(View.VISIBLE);
                toPayBtn.setVisibility(View.VISIBLE);
                toPayBtn.setText("确认收货");
                // 等待评价
            } else if (dataBean.getOrder_status().equals("ROG") && dataBean.getComment_status().equals("UNFINISHED")) {
                cancelBtn.setVisibility(View.GONE);
                toPayBtn.setVisibility(View.VISIBLE);
                toPayBtn.setText("评价");
            } else if (dataBean.getOrder_status().equals("ROG") && dataBean.getComment_status().equals("WAIT_CHASE")) {
                cancelBtn.setVisibility(View.GONE);
                toPayBtn.setVisibility(View.VISIBLE);
                toPayBtn.setText("追加评价");
            } else {
                cancelBtn.setVisibility(View.GONE);
                toPayBtn.setVisibility(View.GONE);
            }

            // This is a string comparison, so only the exact text "0" takes the zero branch;
            // order_amount "100" with discount "5" gives "总价：¥ <big> 100.00</big> , 优惠：¥5.00", and
            // Html.fromHtml enlarges the total.
            if (!dataBean.getDiscount_price().equals("0")) {
                totalPriceTv.setText(Html.fromHtml("总价：¥ <big> " + NumberUtils.format(Double.parseDouble(dataBean.getOrder_amount()), 2)
                        + "</big> , 优惠：¥"
                        + NumberUtils.format(Double.parseDouble(dataBean.getDiscount_price()), 2)));
            } else {
                totalPriceTv.setText(
                        Html.fromHtml("总价：¥ <big>" + NumberUtils.format(Double.parseDouble(dataBean.getOrder_amount()), 2) + "</big> , 优惠：¥ <big>0.00</big>"));
            }

            // The paid line formats order_amount, the same field the total line uses.
            actualPriceTv.setText("实付款：¥" + NumberUtils.format(Double.parseDouble(dataBean.getOrder_amount()), 2));

        } else {
            totalPriceTv.setVisibility(View.GONE);
            actualPriceTv.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            toPayBtn.setVisibility(View.GONE);
        }

        RecyclerView goodRecy = holder.getView(R.id.item_good_recy);
        // The inner list reports that it cannot scroll vertically, which leaves vertical scrolling
        // to the outer order list.
        goodRecy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new child adapter is built on every bind, so a recycled card shows the current order's
        // SKUs and its listeners capture the current dataBean.
        ShopOrderItemGoodAdapter goodAdapter = new ShopOrderItemGoodAdapter(dataBean.getSku_list(), type);
        goodRecy.setAdapter(goodAdapter);
        // Registering the apply button as a child click view is what lets the child click listener
        // below fire.
        goodAdapter.addChildClickViewIds(R.id.item_after_sale_btn);
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!type.equals("afterSales") && !type.equals("afterSalesRecode")) {
                Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                intent.putExtra("way", "order");
                intent.putExtra("order_sn", dataBean.getSn());
                getContext().startActivity(intent);
            }
        });

        goodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AfterSalesApplyActivity.class);
                intent.putExtra("order_sn", dataBean.getSn());
                // position is the child adapter's index, and it matches sku_list because that same
                // list backs the child adapter.
                ShopOrderListBean.DataDTO.SkuListDTO item = dataBean.getSku_list().get(position);
                // Converts the list-bean SKU into the detail-bean shape that the apply screen
                // reads from the "skuData" extra, alongside the order sn.
                ShopOrderDetailBean.OrderSkuListDTO orderSkuListDTO = new ShopOrderDetailBean.OrderSkuListDTO();
                orderSkuListDTO.setGoods_image(item.getGoods_image());
                List<ShopOrderListBean.DataDTO.SkuListDTO.SpecListDTO> list = item.getSpec_list();
                List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO> specListDTOS = new ArrayList<>();
                // A goods without specs has a null spec_list and gets an empty one. The loop copies
                // only spec_id and spec_value, so spec_name is not carried over.
                for (int j = 0; list != null && j < list.size(); j++) {
                    ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO specListDTO = new ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO();
                    specListDTO.setSpec_id(list.get(j).getSpec_id());
                    specListDTO.setSpec_value(list.get(j).getSpec_value());
                    specListDTOS.add(specListDTO);
                }
                orderSkuListDTO.setSpec_list(specListDTOS);
                orderSkuListDTO.setName(item.getName());
                orderSkuListDTO.setOriginal_price(item.getOriginal_price());
                orderSkuListDTO.setNum(item.getNum());
                orderSkuListDTO.setSku_id(item.getSku_id());
                intent.putExtra("skuData", orderSkuListDTO);
                getContext().startActivity(intent);
            }

        });

    }

}
