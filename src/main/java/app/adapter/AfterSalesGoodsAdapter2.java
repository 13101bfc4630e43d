/*
 * Binds each goods entry of an after-sales record into the order goods row layout, showing its
 * image, name, unit price and shipped quantity. After filling those views, convert hides the
 * after-sale button, the tip and the shop-type label, so the row is display-only.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class AfterSalesGoodsAdapter2 extends BaseQuickAdapter<AfterSalesRecodeBean.DataDTO.GoodsListDTO, BaseViewHolder> {

    public AfterSalesGoodsAdapter2(List<AfterSalesRecodeBean.DataDTO.GoodsListDTO> data){
        super(R.layout.item_order_list_good_item_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, AfterSalesRecodeBean.DataDTO.GoodsListDTO model) {

        // The image is loaded with a corner value of 5, and the placeholder mipmap is passed as
        // the fallback resource.
        GlideUtils.loadRoundImg(model.getGoods_image(), holder.getView(R.id.item_good_img),5,R.mipmap.ic_null_placeholder);
        holder.setText(R.id.item_good_name,model.getGoods_name());
        // NumberUtils.formatDecimal is asked for two decimal places, and the result is prefixed
        // with a yen sign and a space.
        holder.setText(R.id.unit_price,"¥ "+NumberUtils.formatDecimal(model.getPrice(),2));
        holder.setText(R.id.good_count,"x "+model.getShip_num());
        TextView item_after_sale_btn=holder.getView(R.id.item_after_sale_btn);
        TextView item_after_sale_tip=holder.getView(R.id.item_after_sale_tip);
        // These three controls are hidden on every bind, so a recycled row never keeps them
        // visible from an earlier use.
        item_after_sale_btn.setVisibility(View.GONE);
        item_after_sale_tip.setVisibility(View.GONE);
        TextView shop_type=holder.getView(R.id.shop_type);
        shop_type.setVisibility(View.GONE);
    }
}
