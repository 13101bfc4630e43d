/*
 * Binds shop entries into a store row layout that shows the shop name, a rounded logo, a button
 * that opens the shop's home screen and, when the shop has goods, a horizontal nested list of
 * them. Every bind builds a fresh ShopsItemGoodsAdapter over the shop's goods. Tapping one of
 * those goods opens the goods detail screen for it. Both click handlers capture the item being
 * bound, so a recycled row acts on its new data once it is rebound.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ShopsListAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO, BaseViewHolder> {

    public ShopsListAdapter(List<ShopsListBean.DataDTO> data) {
        super(R.layout.item_shop_store_collect_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopsListBean.DataDTO data) {
        TextView tv = (TextView)holder.getView(R.id.go_to_shop);
        RecyclerView goodImgRecy = (RecyclerView)holder.getView(R.id.good_img_recy);
        // The button is made visible on every bind; StoreCollectAdapter inflates the same layout
        // but never sets this view.
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), ShopStoreHomeActivity.class);
                // The shop home screen opens with tab index 0, and the shop id is passed under the
                // seller_id key.
                intent.putExtra("currentBtnTab",0);
                intent.putExtra("seller_id", data.getShop_id());
                getContext().startActivity(intent);
        });
        holder.setText(R.id.item_store_name,data.getShop_name());
        GlideUtils.loadRoundImg(data.getShop_logo(), (ImageView) holder.getView(R.id.store_icon),2,R.mipmap.ic_laucher_logo);
        // A null or empty goods list hides the nested list, so a recycled row cannot keep showing
        // another shop's goods.
        if(data.getGoods_list()!=null&&data.getGoods_list().size()>0) {
            goodImgRecy.setVisibility(View.VISIBLE);
            goodImgRecy.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            ShopsItemGoodsAdapter shopsItemGoodsAdapter = new ShopsItemGoodsAdapter(data.getGoods_list());
            goodImgRecy.setAdapter(shopsItemGoodsAdapter);
            shopsItemGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    // Position i indexes the same list that was given to the nested adapter, so it
                    // maps straight to the tapped goods entry; sku_id is sent as an empty string.
                    intent.putExtra("goodId", data.getGoods_list().get(i).getGoods_id());
                    intent.putExtra("sku_id", "");
                    getContext().startActivity(intent);
                }
            });
        }else{
            goodImgRecy.setVisibility(View.GONE);
        }
    }
}
