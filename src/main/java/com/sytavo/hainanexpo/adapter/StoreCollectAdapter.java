/*
 * Binds collected-store entries to rows that show only the store name and its logo, rounded with
 * radius 6 and with the zixun_null mipmap as the fallback image.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class StoreCollectAdapter extends BaseQuickAdapter<ShopStoreCollectBean.DataDTO, BaseViewHolder> {
    public StoreCollectAdapter(List<ShopStoreCollectBean.DataDTO> data) {
        // This adapter shares its row layout with ShopsListAdapter but never touches the
        // go-to-shop button or the goods list, so those views keep whatever state the layout gives
        // them.
        super(R.layout.item_shop_store_collect_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopStoreCollectBean.DataDTO data) {
        holder.setText(R.id.item_store_name,data.getShop_name());
        GlideUtils.loadRoundImg(data.getLogo(), (ImageView) holder.getView(R.id.store_icon),6,R.mipmap.zixun_null);
    }
}
