/*
 * Binds the SKUs of a cart entry from ShopConfirmOrderDetailBean into the order-goods row: rounded
 * image with placeholder, name, original unit price, quantity, and a spec line. The spec line
 * joins only the spec values, without spec names. The after-sales button views in the layout are
 * left as the layout defines them.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public  class SkuOrderAdapter extends BaseQuickAdapter<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO, BaseViewHolder> {


    public SkuOrderAdapter(@Nullable List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    //订单商品列表
    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO item) {
//商品信息
        GlideUtils.loadRoundImg(item.getGoods_image(), helper.getView(R.id.item_good_img), 5, R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getName());
        // original_price is passed to NumberUtils.format as a number, so no string parsing happens
        // here.
        helper.setText(R.id.unit_price, "¥ " + NumberUtils.format(item.getOriginal_price(),2));
        // num is appended after "x ", e.g. 3 shows as x 3.
        helper.setText(R.id.good_count, "x " + item.getNum());

        // Spec values are joined with "-", with none after the last, e.g. Red and XL give
        // "Red-XL". With no specs, the spec view is hidden.
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            helper.getView(R.id.shop_type).setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                // Each pass checks for the last index so that no dash is added after the final
                // value.
                if (i == item.getSpec_list().size() - 1) {
                    String spec_value = item.getSpec_list().get(i).getSpec_value();
                    stringBuffer.append(spec_value);
                } else {
                    String spec_value = item.getSpec_list().get(i).getSpec_value();
                    stringBuffer.append(spec_value);
                    stringBuffer.append("-");
                }

            }
            helper.setText(R.id.shop_type, stringBuffer.toString());
        } else {
            helper.getView(R.id.shop_type).setVisibility(View.GONE);
        }

    }
}
