/*
 * Lists browsed goods in the footprint layout. Each entry shows its name, its price formatted to
 * two decimals, and its image with a corner value of 13 and a placeholder resource.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class FootprintAdapter2 extends BaseQuickAdapter<ShopGoodsCollectBean.DataDTO, BaseViewHolder> {

    public FootprintAdapter2(List<ShopGoodsCollectBean.DataDTO> data){
        super(R.layout.item_footprint_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopGoodsCollectBean.DataDTO model) {
        holder.setText(R.id.item_info,model.getGoods_name());
        // The price is set as the bare text from NumberUtils.formatDecimal with two places; no
        // currency prefix is added in code.
        holder.setText(R.id.item_price,NumberUtils.formatDecimal(model.getGoods_price(),2));
        GlideUtils.loadRoundImg(model.getGoods_img(), holder.getView(R.id.item_footprint_img),13,R.mipmap.ic_null_placeholder);
    }
}
