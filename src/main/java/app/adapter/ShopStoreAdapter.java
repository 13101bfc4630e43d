/*
 * Shows a shop row with the shop's name, its logo and a horizontal strip of its goods built with
 * ShopGoodsAdapter. The go-to-shop button opens ShopStoreHomeActivity for this shop with
 * currentBtnTab set to 0. Tapping a goods image opens GoodsDetailActivity for that goods id with
 * an empty sku id. The listeners, layout manager and child adapter are rebuilt on each bind, each
 * capturing the bound data object.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopStoreHomeActivity;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopStoreAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO, BaseViewHolder> {
    public ShopStoreAdapter(@Nullable List<ShopsListBean.DataDTO> data) {
        super(R.layout.item_shop_store_collect_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopsListBean.DataDTO data) {
        TextView go_to_shop = holder.getView(R.id.go_to_shop);
        RecyclerView good_img_recy = holder.getView(R.id.good_img_recy);
        // The button is made visible on every bind, whatever the layout declares.
        go_to_shop.setVisibility(View.VISIBLE);
        go_to_shop.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ShopStoreHomeActivity.class);
            intent.putExtra("currentBtnTab", 0);
            intent.putExtra("seller_id", data.getShop_id());
            getContext().startActivity(intent);
        });
        holder.setText(R.id.item_store_name, data.getShop_name());
        GlideUtils.loadRoundImg(data.getShop_logo(), holder.getView(R.id.store_icon), 2, R.mipmap.ic_laucher_logo);
        if (data.getGoods_list() != null && data.getGoods_list().size() > 0) {
            good_img_recy.setVisibility(View.VISIBLE);
            // The goods strip uses a horizontal, non-reversed linear layout.
            good_img_recy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            ShopGoodsAdapter goodsAdapter = new ShopGoodsAdapter(data.getGoods_list());
            good_img_recy.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    // The clicked position indexes the goods list of the shop captured at bind
                    // time.
                    intent.putExtra("goodId", data.getGoods_list().get(position).getGoods_id());
                    intent.putExtra("sku_id","");
                    getContext().startActivity(intent);
                }
            });
        } else {
            // A shop with no goods hides the strip, and its old adapter stays in place but is not
            // visible.
            good_img_recy.setVisibility(View.GONE);
        }
    }
}
