/*
 * Renders the shopping cart grouped by store: each card shows the seller name and a store
 * checkbox, and nests a ShoppingItemAdapter over that store's SKUs. Child clicks are routed here.
 * The SKU checkbox toggles checked and posts the bean on EventBus, and the content area opens the
 * goods detail. The delete button and long press go to listeners the host sets through the two
 * setters.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.bean.CartsListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingStoreAdapter extends BaseQuickAdapter<CartsListBean.CartListDTO, BaseViewHolder> {

    /**
     * Holds the child adapter of the most recently bound store and is replaced on each bind.
     */
    private ShoppingItemAdapter shoppingItemAdapter;
    /**
     * Context from the constructor, used for the nested layout managers.
     */
    private Context mContext;

    public ShoppingStoreAdapter(List<CartsListBean.CartListDTO> data, Context context) {
        super(R.layout.item_shopping_cart_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CartsListBean.CartListDTO dataBean) {
        holder.setText(R.id.store_name, dataBean.getSeller_name());
        RecyclerView recyclerView = holder.getView(R.id.shop_list);
        CheckBox goodCb = holder.getView(R.id.select_store);
        // The store checkbox is checked only when checked equals 1.
        goodCb.setChecked(dataBean.getChecked() == 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shoppingItemAdapter = new ShoppingItemAdapter(dataBean.getSku_list(), dataBean.isScroll());
        recyclerView.setAdapter(shoppingItemAdapter);
        // Registering these ids is what makes the child click and long-click listeners below fire
        // for those views.
        shoppingItemAdapter.addChildClickViewIds(R.id.select_shop, R.id.conent_layout, R.id.delet_item_btn);
        shoppingItemAdapter.addChildLongClickViewIds(R.id.conent_layout);
        shoppingItemAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view,
                                                int position) {
                if (longClickListener != null) {
                    longClickListener.itemLongClickListener(dataBean.getSku_list().get(position));
                }
                // Returns true even when no listener is set, so the long press is consumed and no
                // click follows it.
                return true;
            }
        });
        shoppingItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartsListBean.CartListDTO.SkuListDTO skuListDTO = dataBean.getSku_list().get(position);
            // Both flags are cleared before any branch, so a checkbox event is posted with
            // addOrCheck and showSelectDialog false, which separates it from the quantity and spec
            // events the row adapter posts.
            skuListDTO.setAddOrCheck(false);
            skuListDTO.setShowSelectDialog(false);
            if (view.getId() == R.id.select_shop) {

                // Toggles between 0 and 1, and any non-zero value becomes 0.
                if (skuListDTO.getChecked() == 0) {
                    skuListDTO.setChecked(1);
                } else {
                    skuListDTO.setChecked(0);
                }
                EventBus.getDefault().post(skuListDTO);
            } else if (view.getId() == R.id.conent_layout) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                // The detail screen receives goods_id as "goodId" and the SKU as "sku_id".
                intent.putExtra("goodId", dataBean.getSku_list().get(position).getGoods_id());
                intent.putExtra("sku_id", dataBean.getSku_list().get(position).getSku_id());
                getContext().startActivity(intent);
            } else if (view.getId() == R.id.delet_item_btn) {
                if (deleteItemClickListener != null) {
                    deleteItemClickListener.deleteItemCick(dataBean.getSku_list().get(position));
                }
            }
        });
    }

    /**
     * Optional; while it is null, long presses are consumed without effect.
     */
    private OnItemLongClickListener longClickListener;

    public void setMyItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Optional; while it is null, delete taps are ignored.
     */
    private DeleteItemClickListener deleteItemClickListener;

    public void setDeleteItemClickListener(DeleteItemClickListener deleteItemClickListener) {
        this.deleteItemClickListener = deleteItemClickListener;
    }

    public interface OnItemLongClickListener {
        void itemLongClickListener(CartsListBean.CartListDTO.SkuListDTO skuListDTO);
    }

    public interface DeleteItemClickListener {
        void deleteItemCick(CartsListBean.CartListDTO.SkuListDTO skuListDTO);
    }

}
