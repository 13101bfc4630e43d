/*
 * Renders the shopping cart grouped by seller. Each outer row shows the seller name, a store-level
 * checkbox and a nested, non-scrolling list of that seller's SKUs built with CartAdapter. Taps on
 * SKU child views come back through this class. Toggling selection posts the SKU on the EventBus,
 * tapping the content opens the goods detail screen, and delete, collect and promotion taps go to
 * listeners set by the host. A long press on the content is reported through the item listener.
 * Listeners are read at tap time, so they may be set after the adapter is built.
 */
package app.adapter;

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

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CartAdapter2 extends BaseQuickAdapter<CartsListBean.CartListDTO, BaseViewHolder> {

    /**
     * Used only to build the nested list's layout manager; navigation uses the adapter's own
     * getContext() instead.
     */
    public Context context;
    /**
     * Holds the SKU adapter of the most recently bound seller row only. Each convert call replaces
     * it, so it does not stand for any particular row.
     */
    public CartAdapter skuAdapter;
    public DeleteListener deleteListener;
    public PromotionListener promotionListener;

    /**
     * There is no setter, so this field must be assigned directly. While it is null, collect taps
     * are ignored.
     */
    public CollectListener collectListener;

    public CartAdapter2(List<CartsListBean.CartListDTO> data, Context context) {
        super(R.layout.item_shopping_cart_layout, data);
        this.context = context;
    }

    /**
     * Despite the method name, this callback fires on a long press of a SKU's content area, not on
     * a plain click.
     */
    public interface CartItemListener {
        void onItemClick(CartsListBean.CartListDTO.SkuListDTO dto);
    }


    public interface DeleteListener {
        void onDeleteClick(CartsListBean.CartListDTO.SkuListDTO skuListDTO);
    }

    public interface CollectListener {
        void onCollectClick(CartsListBean.CartListDTO.SkuListDTO skuListDTO);
    }


    /**
     * Receives the tapped SKU's single-promotion list together with the seller id of its group.
     */
    public interface PromotionListener {
        void onPromotionSelected(List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> single_list, String seller_id);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setPromotionListener(PromotionListener listener) {

        this.promotionListener = listener;
    }

    public CartItemListener itemListener;

    public void setItemListener(CartItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void convert(BaseViewHolder holder, CartsListBean.CartListDTO cartListDTO) {
        holder.setText(R.id.store_name, cartListDTO.getSeller_name());
        RecyclerView shopListRecyclerview = holder.getView(R.id.shop_list);
        CheckBox selectStore = holder.getView(R.id.select_store);
        // Counts the SKUs whose checked flag is 1. With flags 1 and 0 the count is 1, so the store
        // box is shown and mirrors the group's own checked flag. An empty SKU list gives 0 and
        // hides the box.
        int checkedCount = 0;
        for (int i = 0; i < cartListDTO.getSku_list().size(); i++) {
            if (cartListDTO.getSku_list().get(i).getChecked() == 1) {
                checkedCount++;
            }
        }

        if (checkedCount == 0) {
            selectStore.setVisibility(View.GONE);
        } else {
            selectStore.setVisibility(View.VISIBLE);
            selectStore.setChecked(cartListDTO.getChecked() == 1 ? true : false);
        }

        // Vertical scrolling is turned off so the nested list lays out every SKU inside the outer
        // row, and the outer list does the scrolling.
        shopListRecyclerview.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止竖直滚动
            }
        });
        // A new CartAdapter is created on every bind around the same SKU list object, so the flag
        // changes made in the handlers below act directly on the group's data. isScroll is passed
        // through as the second argument.
        skuAdapter = new CartAdapter(cartListDTO.getSku_list(), cartListDTO.isScroll());
        shopListRecyclerview.setAdapter(skuAdapter);
        // BaseQuickAdapter dispatches clicks only for child ids registered here. An id missing
        // from this list never reaches the handler below.
        skuAdapter.addChildClickViewIds(R.id.select_shop, R.id.promotion_type, R.id.conent_layout, R.id.delet_item_btn, R.id.collect_item_btn);
        skuAdapter.addChildLongClickViewIds(R.id.conent_layout);
        skuAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (getItemListener() != null) {
                    // The position indexes the nested adapter, which wraps this same SKU list, so
                    // it selects the long-pressed SKU. Returning true consumes the long press.
                    getItemListener().onItemClick(cartListDTO.getSku_list().get(position));
                }
                return true;
            }
        });

        skuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartsListBean.CartListDTO.SkuListDTO skuListDTO = cartListDTO.getSku_list().get(position);
            // Both flags are cleared on every child tap, before the view id is checked.
            skuListDTO.setAddOrCheck(false);
            skuListDTO.setShowSelectDialog(false);

            if (view.getId() == R.id.select_shop) {


                // Flips checked between 0 and 1; any value other than 0 becomes 0. The SKU is then
                // posted on the default EventBus, and no list refresh happens here.
                if (skuListDTO.getChecked() == 0) {
                    skuListDTO.setChecked(1);
                } else {
                    skuListDTO.setChecked(0);
                }

                EventBus.getDefault().post(skuListDTO);
            } else if (view.getId() == R.id.conent_layout) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goodId", cartListDTO.getSku_list().get(position).getGoods_id());
                intent.putExtra("sku_id", cartListDTO.getSku_list().get(position).getSku_id());
                // detailType 2 is added only when the first single-promotion entry has type
                // SECKILL. In every other case the extra is absent.
                if (skuListDTO.getSingle_list() != null && skuListDTO.getSingle_list().size() > 0) {
                    //秒杀商品
                    if (skuListDTO.getSingle_list().get(0).getPromotion_type().equals("SECKILL")) {
                        intent.putExtra("detailType", 2);
                    }
                }
                getContext().startActivity(intent);
            } else if (view.getId() == R.id.delet_item_btn) {
                // Delete, collect and promotion taps are dropped without effect when their
                // listener is null.
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(cartListDTO.getSku_list().get(position));
                }
            } else if (view.getId() == R.id.collect_item_btn) {
                if (collectListener != null) {
                    collectListener.onCollectClick(cartListDTO.getSku_list().get(position));
                }
            } else if (view.getId() == R.id.promotion_type) {
                if (promotionListener != null) {
                    promotionListener.onPromotionSelected(cartListDTO.getSku_list().get(position).getSingle_list(), cartListDTO.getSeller_id());
                }
            }

        });

    }

    private CartItemListener getItemListener() {
        return itemListener;
    }
}
