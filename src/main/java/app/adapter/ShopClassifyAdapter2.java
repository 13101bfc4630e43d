/*
 * Renders a two-level shop category list. Each row shows a top-level category name and, when that
 * category has children, a nested vertical list driven by ShopClassifyAdapter. Tapping a child
 * opens ShopGoodsListActivity with that child's category id and shop id and an empty category
 * extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

public class ShopClassifyAdapter2 extends BaseQuickAdapter<ShopClassifyBean, BaseViewHolder> {
    public ShopClassifyAdapter2(@Nullable List<ShopClassifyBean> data) {
        super(R.layout.item_shop_classify_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopClassifyBean item) {
        holder.setText(R.id.type_name, item.getShop_cat_name());
        RecyclerView item_type_recy = holder.getView(R.id.item_type_recy);
        // A row without children hides the nested list rather than clearing its adapter, so a
        // recycled row's old child list stays attached but invisible.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            item_type_recy.setVisibility(View.VISIBLE);
            item_type_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            ShopClassifyAdapter adapter = new ShopClassifyAdapter(item.getChildren());
            item_type_recy.setAdapter(adapter);
            // The click position is the index within the nested list, and it is looked up in the
            // children of the item captured when this row was bound.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent(getContext(), ShopGoodsListActivity.class);
                intent.putExtra("catId", item.getChildren().get(position).getShop_cat_id());
                intent.putExtra("sellerId", item.getChildren().get(position).getShop_id());
                intent.putExtra("category", "");
                getContext().startActivity(intent);
            });
        } else {
            item_type_recy.setVisibility(View.GONE);
        }

    }
}
