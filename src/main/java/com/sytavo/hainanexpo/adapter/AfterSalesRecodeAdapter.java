/*
 * Shows after-sales records. Each row shows its service number, type and status text, plus a
 * nested list of its goods rendered by ShopAfterRecodeItemGoodAdapter.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;

import java.util.List;

//售后记录
public class AfterSalesRecodeAdapter extends BaseQuickAdapter<AfterSalesRecodeBean.DataDTO, BaseViewHolder> {
    public AfterSalesRecodeAdapter(@Nullable List<AfterSalesRecodeBean.DataDTO> data) {
        super(R.layout.item_shop_after_sale_recode_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSalesRecodeBean.DataDTO item) {
        helper.setText(R.id.recode_number, item.getService_sn());
        helper.setText(R.id.item_after_type, item.getService_type_text());
        helper.setText(R.id.item_after_sale_status, item.getService_status_text());
        RecyclerView recyclerView = helper.getView(R.id.item_good_recy);
        // The nested list gets a layout manager that refuses scrolling in both directions, so the
        // inner list does not scroll by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A new layout manager and adapter are created on every bind, so a recycled row always
        // shows this record's goods.
        recyclerView.setAdapter(new ShopAfterRecodeItemGoodAdapter(item.getGoods_list()));
    }
}
