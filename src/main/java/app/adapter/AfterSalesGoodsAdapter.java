/*
 * Binds each after-sales goods entry into the order goods row layout: image, name, unit price and
 * shipped count. The layout has an after-sale button, a tip and a shop-type view, and this adapter
 * always hides all three.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class AfterSalesGoodsAdapter extends BaseQuickAdapter<AfterSalesDetailBean.GoodsListDTO, BaseViewHolder> {
    public AfterSalesGoodsAdapter(List<AfterSalesDetailBean.GoodsListDTO> goodsListDTOList) {
        super(R.layout.item_order_list_good_item_layout,goodsListDTOList);
    }


    @Override
    public void convert(BaseViewHolder helper, AfterSalesDetailBean.GoodsListDTO item) {
        GlideUtils.loadRoundImg(item.getGoods_image(),helper.getView(R.id.item_good_img),5,R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name,item.getGoods_name());
        // The price string is parsed as a double and formatted to two decimals, so "12.5" shows as
        // "¥ 12.50".
        helper.setText(R.id.unit_price,"¥ "+ NumberUtils.format(Double.parseDouble(item.getPrice()),2));
        helper.setText(R.id.good_count,"x "+item.getShip_num());

        // The three views are hidden on every bind rather than once, so a recycled row cannot keep
        // any of them visible.
        TextView item_after_sale_btn=helper.getView(R.id.item_after_sale_btn);
        item_after_sale_btn.setVisibility(View.GONE);
        TextView item_after_sale_tip=helper.getView(R.id.item_after_sale_tip);
        item_after_sale_tip.setVisibility(View.GONE);
        TextView shop_type=helper.getView(R.id.shop_type);
        shop_type.setVisibility(View.GONE);

    }
}
