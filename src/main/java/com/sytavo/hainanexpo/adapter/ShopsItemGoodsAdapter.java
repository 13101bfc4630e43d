/*
 * Shows a store's goods as rounded thumbnails, one image per goods entry.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopsItemGoodsAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO.GoodsListDTO, BaseViewHolder> {

    public ShopsItemGoodsAdapter(List<ShopsListBean.DataDTO.GoodsListDTO> data) {
        super(R.layout.item_shops_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopsListBean.DataDTO.GoodsListDTO item) {
        // Only the thumbnail is bound, with corner value 6 and the zixun_null resource passed to
        // the image helper.
        GlideUtils.loadRoundImg(item.getThumbnail(), (ImageView) holder.getView(R.id.shop_goods_item_img), 6, R.mipmap.zixun_null);
    }
}
