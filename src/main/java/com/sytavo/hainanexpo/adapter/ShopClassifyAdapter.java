/*
 * Builds a two-level category list. Each top-level row shows its name and a nested vertical list
 * of child categories rendered by ShopClassifyItemAdapter. Tapping a child opens
 * ShopGoodsListActivity with that child's category id, its shop id and an empty category string.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

public class ShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyBean, BaseViewHolder> {
    public ShopClassifyAdapter(List<ShopClassifyBean> data) {
        super(R.layout.item_shop_classify_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBean item) {
        helper.setText(R.id.type_name, item.getShop_cat_name());
        RecyclerView typeRecy = helper.getView(R.id.item_type_recy);
        // The nested list is shown only when children exist. Otherwise it is hidden, so a recycled
        // row does not keep showing another category's children.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            typeRecy.setVisibility(View.VISIBLE);
            typeRecy.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new layout manager, adapter and click listener are created on every bind of the
            // row.
            ShopClassifyItemAdapter adapter = new ShopClassifyItemAdapter(item.getChildren());
            typeRecy.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent(getContext(), ShopGoodsListActivity.class);
                // The click position indexes the same children list that backs the nested adapter,
                // so position 2 maps to the third child shown.
                intent.putExtra("catId", item.getChildren().get(position).getShop_cat_id());
                intent.putExtra("sellerId", item.getChildren().get(position).getShop_id());
                intent.putExtra("category", "");
                getContext().startActivity(intent);
            });
        } else {
            typeRecy.setVisibility(View.GONE);
        }
    }
}
