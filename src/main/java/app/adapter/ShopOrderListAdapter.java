/*
 * Lists one card per seller on the confirm-order screen: convert sets the seller name, hides the
 * order status, price totals and the cancel and pay buttons that item_shop_order_list_layout also
 * holds, and shows that seller's SKUs in a nested list driven by SkuOrderAdapter.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ShopOrderListAdapter extends BaseQuickAdapter<ShopConfirmOrderDetailBean.CartListDTO,BaseViewHolder>{

    public ShopOrderListAdapter(List<ShopConfirmOrderDetailBean.CartListDTO> data) {
        //bind到data
        super(R.layout.item_shop_order_list_layout,data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, ShopConfirmOrderDetailBean.CartListDTO cartListDto) {
        baseViewHolder.setText(R.id.item_seller_name,cartListDto.getSeller_name());
        baseViewHolder.getView(R.id.item_order_status).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.item_total_price).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.item_actual_price).setVisibility(View.GONE);
        TextView cancelOrderBtn = baseViewHolder.getView(R.id.item_cancel_order_btn);
        TextView toPayBtn = baseViewHolder.getView(R.id.item_to_pay_btn);
        cancelOrderBtn.setVisibility(View.GONE);
        toPayBtn.setVisibility(View.GONE);
        RecyclerView goodRecycler = baseViewHolder.getView(R.id.item_good_recy);
        // Vertical scrolling of the nested list is turned off, so it lays out all SKUs inside the
        // card and scrolling stays with the outer list.
        goodRecycler.setLayoutManager(new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new SkuOrderAdapter over the seller's SKU list is made on every bind, replacing
        // whatever the recycled row showed before.
        SkuOrderAdapter skuOrderAdapter = new SkuOrderAdapter(cartListDto.getSku_list());
        goodRecycler.setAdapter(skuOrderAdapter);
    }
}
