/*
 * Binds one ordered product (SKU) per row into the order-goods layout: image, name, unit price and
 * quantity, then an after-sales button whose presence depends on the list type given at
 * construction. In the after-sales list, the button is dimmed and a tip is shown when the item's
 * operate flags forbid a service request. In any other list, both the button and the tip are
 * hidden. The spec text is built from the item's spec list and is hidden when the list is empty.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class AfterSalesItemAdapter extends BaseQuickAdapter<ShopOrderListBean.DataDTO.SkuListDTO, BaseViewHolder> {
    /**
     * Compared with "afterSales" on every bind; any other value hides the after-sales button and
     * its tip.
     */
    public String listType;
    public AfterSalesItemAdapter(@Nullable List<ShopOrderListBean.DataDTO.SkuListDTO> data,String listType) {
        super(R.layout.item_order_list_good_item_layout, data);
        this.listType = listType;
    }

    //订单商品列表
    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopOrderListBean.DataDTO.SkuListDTO item) {
//商品信息
        GlideUtils.loadRoundImg(item.getGoods_image(), helper.getView(R.id.item_good_img), 5, R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getName());
        // original_price arrives as a string and is parsed to a double before NumberUtils.format
        // with 2; text that is not a number makes parseDouble throw NumberFormatException.
        helper.setText(R.id.unit_price, "¥ "+NumberUtils.format(Double.parseDouble(item.getOriginal_price()),2));
        helper.setText(R.id.good_count, "x " + item.getNum());

//        售后按钮
        TextView afterSale = helper.getView(R.id.item_after_sale_btn);
        TextView allowTip = helper.getView(R.id.item_after_sale_tip);
        if (listType.equals("afterSales")) {
            afterSale.setVisibility(View.VISIBLE);
//            是否允许售后
            if (!item.getGoods_operate_allowable_vo().isAllow_apply_service()) {
                afterSale.setClickable(false);
                // Alpha 100 out of 255 fades the background to about 39% opacity as the disabled
                // look, since only clickability is changed, not the enabled state.
                afterSale.getBackground().setAlpha(100);
                allowTip.setVisibility(View.VISIBLE);
            }else {
                afterSale.setClickable(true);
                // undo the dimming left over from a recycled disallowed row
                if (afterSale.getBackground() != null) {
                    afterSale.getBackground().setAlpha(255);
                }
                allowTip.setVisibility(View.GONE);
            }
        }else {
            afterSale.setVisibility(View.GONE);
            allowTip.setVisibility(View.GONE);
        }
//        规格属性
        TextView specTv = helper.getView(R.id.shop_type);
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            specTv.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i<item.getSpec_list().size();i++) {
                ShopOrderListBean.DataDTO.SkuListDTO.SpecListDTO value =  item.getSpec_list().get(i);
                // Every name and value is followed by a space, so the specs Color Red and Size XL
                // give "Color Red Size XL " with a trailing space.
                stringBuffer.append(value.getSpec_name()).append(" ").append(value.getSpec_value()).append(" ");
            }
            specTv.setText(stringBuffer.toString());
        }else {
            specTv.setVisibility(View.GONE);
        }

    }
}
