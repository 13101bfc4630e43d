/*
 * Shows a shop's goods as image-only rows. Each entry's thumbnail URL is loaded into one rounded
 * image view with a corner value of 6 and the empty-state mipmap as fallback. No text or click
 * handling is bound here.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO.GoodsListDTO, BaseViewHolder> {

    public ShopGoodsAdapter(List<ShopsListBean.DataDTO.GoodsListDTO> data){
        super(R.layout.item_shops_goods_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopsListBean.DataDTO.GoodsListDTO model) {

        GlideUtils.loadRoundImg(model.getThumbnail(),holder.getView(R.id.shop_goods_item_img),6,R.mipmap.zixun_null);

    }
}
