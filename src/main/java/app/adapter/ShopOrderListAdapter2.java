/*
 * Binds shop orders into a list, each row showing seller, status, a price summary, action buttons
 * and a nested list of the order's SKUs. The mode string given at construction selects behaviour:
 * "afterSales" hides prices and buttons, and openOrderDetail opens the order detail screen only
 * outside "afterSales" and "afterSalesRecode". convert wires the nested AfterSalesItemAdapter for
 * each row. Tapping a SKU row goes to openOrderDetail. Tapping its after-sales button copies that
 * SKU into an OrderSkuListDTO and starts the after-sales application screen with the order number.
 */
package app.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderListAdapter2 extends BaseQuickAdapter<ShopOrderListBean.DataDTO, BaseViewHolder> {

    /**
     * Compared only with "afterSales" and "afterSalesRecode". Any other value, including the empty
     * default, is treated as an ordinary order list.
     */
    public String mode = "";

    public ShopOrderListAdapter2(List<ShopOrderListBean.DataDTO> data, String mode) {
        super(R.layout.item_shop_order_list_layout, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopOrderListBean.DataDTO bean) {
        holder.setText(R.id.item_seller_name, bean.getSeller_name());
        holder.setText(R.id.item_order_status, bean.getOrder_status_text());
        TextView cancelBtn = holder.getView(R.id.item_cancel_order_btn);
        TextView goPayBtn = holder.getView(R.id.item_to_pay_btn);
        TextView total_price = holder.getView(R.id.item_total_price);
        TextView actual_price = holder.getView(R.id.item_actual_price);
        ImageView order_tip = holder.getView(R.id.order_tip);

        if (!mode.equals("afterSales")) {
            //普通订单、售后记录
            total_price.setVisibility(View.VISIBLE);
            actual_price.setVisibility(View.VISIBLE);
            // Overrides the status text set above with the after-sales label and shows the tip
            // icon. This happens for an unshipped CHANGE order, or for a cancelled order whose
            // allowable-operations object permits the cancel check.
            if ((bean.getShip_status().equals("SHIP_NO") && bean.getOrder_type().equals("CHANGE")) || (bean.getOrder_status().equals("CANCELLED") && bean.getOrder_operate_allowable_vo().isAllow_check_cancel())) {
                holder.setText(R.id.item_order_status, "该订单已售后");
                order_tip.setVisibility(View.VISIBLE);
            } else {
                order_tip.setVisibility(View.GONE);
            }
            // Both buttons start hidden, and order statuses not matched below leave them hidden.
            // Examples are ROG with any other comment status, and cancelBtn when the order is
            // CANCELLED.
            cancelBtn.setVisibility(View.GONE);
            goPayBtn.setVisibility(View.GONE);
            if (!bean.getOrder_status().equals("CANCELLED")) {
                // A paid order shows only the cancel button, and only when service cancel is
                // allowed. Only visibility and text are set here; these buttons get no click
                // handlers in this file.
                if (bean.getOrder_status().equals("PAID_OFF")) {//已付款
                    //售后
                    if (bean.getOrder_operate_allowable_vo().isAllow_service_cancel()) {
                        cancelBtn.setVisibility(View.VISIBLE);
                    } else {
                        cancelBtn.setVisibility(View.GONE);
                    }
                    goPayBtn.setVisibility(View.GONE);
                } else if (bean.getOrder_status().equals("CONFIRM")) {//待付款
                    // CONFIRM shows cancel plus pay, SHIPPED shows cancel plus confirm receipt,
                    // and ROG shows only the review button, labelled by comment status.
                    cancelBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setText("去支付");
                } else if (bean.getOrder_status().equals("SHIPPED")) {//待收货
                    cancelBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setText("确认收货");
                } else if (bean.getOrder_status().equals("ROG") && bean.getComment_status().equals("UNFINISHED")) {//待评价
                    cancelBtn.setVisibility(View.GONE);
                    goPayBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setText("评价");
                } else if (bean.getOrder_status().equals("ROG") && bean.getComment_status().equals("WAIT_CHASE")) {//待追加评价
                    cancelBtn.setVisibility(View.GONE);
                    goPayBtn.setVisibility(View.VISIBLE);
                    goPayBtn.setText("追加评价");
                }
            } else {
                goPayBtn.setVisibility(View.GONE);
            }
            if (!bean.getDiscount_price().equals("0")) {
                // order_amount is the amount actually paid, so the shown total adds the discount
                // back. Example: amount "90", discount "10" gives total "100.00", discount "10.00"
                // and actual "90.00". A discount of "0.00" is not equal to "0", so it also takes
                // this branch, which gives the same total with a "0.00" discount.
                String total = NumberUtils.format(Double.parseDouble(bean.getOrder_amount()) + Double.parseDouble(bean.getDiscount_price()), 2);
                String str = "总价：¥ <big> " + RegexUtil.changTVsize(total) + "</big>"
                        + " , 优惠：¥ <big>" + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(bean.getDiscount_price()), 2)) + "</big>";
                total_price.setText(Html.fromHtml(str));
            } else {
                String str = "总价：¥ <big>" + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(bean.getOrder_amount()), 2)) + "</big> , 优惠：¥ <big>0.00</big>";
                total_price.setText(Html.fromHtml(str));
            }
            // The paid amount comes from order_amount alone, formatted to two decimals and then
            // passed through RegexUtil.changTVsize.
            actual_price.setText("实付款：¥" + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(bean.getOrder_amount()), 2)));
        } else {
            //售后
            total_price.setVisibility(View.GONE);
            actual_price.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            goPayBtn.setVisibility(View.GONE);
        }

        RecyclerView recy = holder.getView(R.id.item_good_recy);
        // The nested SKU list does not scroll vertically; a new manager and adapter are built on
        // every bind.
        recy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        AfterSalesItemAdapter adapter = new AfterSalesItemAdapter(bean.getSku_list(), mode);
        recy.setAdapter(adapter);
        // BaseQuickAdapter only sends child clicks for registered view ids, so without this the
        // after-sales button's listener below would not fire.
        adapter.addChildClickViewIds(R.id.item_after_sale_btn);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            // openOrderDetail uses only the order bean; the clicked adapter, view and position are
            // passed but not read.
            openOrderDetail(bean, clickedAdapter, view, position);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AfterSalesApplyActivity.class);
                intent.putExtra("order_sn", bean.getSn());

                // position indexes bean.getSku_list(), the same list handed to
                // AfterSalesItemAdapter, so it picks the SKU whose button was tapped.
                ShopOrderListBean.DataDTO.SkuListDTO dto = bean.getSku_list().get(position);
                ShopOrderDetailBean.OrderSkuListDTO mData = new ShopOrderDetailBean.OrderSkuListDTO();
                mData.setGoods_image(dto.getGoods_image());
                List<ShopOrderListBean.DataDTO.SkuListDTO.SpecListDTO> specListDTOS = dto.getSpec_list();
                List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO> mListData = new ArrayList<>();
                // The spec entries are copied into the confirm-order spec type that
                // OrderSkuListDTO holds. A null spec list ends the loop at once and leaves an
                // empty list.
                for (int i = 0; specListDTOS != null && i < specListDTOS.size(); i++) {
                    ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO mSpecListDTO = new ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO.SpecListDTO();
                    mSpecListDTO.setSpec_id(specListDTOS.get(i).getSpec_id());
                    mSpecListDTO.setSpec_value(specListDTOS.get(i).getSpec_value());
                    mListData.add(mSpecListDTO);
                }
                mData.setSpec_list(mListData);
                mData.setName(dto.getName());
                mData.setOriginal_price(dto.getOriginal_price());
                mData.setNum(dto.getNum());
                mData.setSku_id(dto.getSku_id());

                intent.putExtra("skuData", mData);
                getContext().startActivity(intent);
            }
        });
    }

    private void openOrderDetail(ShopOrderListBean.DataDTO bean, BaseQuickAdapter adapter, View view, int position) {
        // In both after-sales modes a row tap does nothing.
        if (!mode.equals("afterSales") && !mode.equals("afterSalesRecode")) {
            Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
            intent.putExtra("way", "order");
            intent.putExtra("order_sn", bean.getSn());
            getContext().startActivity(intent);
        }

    }
}
