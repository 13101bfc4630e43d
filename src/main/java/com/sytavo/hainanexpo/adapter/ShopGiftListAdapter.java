/*
 * Lists the gifts attached to an after-sales application, using the shared order-goods row layout
 * to show each gift's rounded image, name and price.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopGiftListAdapter extends BaseQuickAdapter<AfterSalesApplyBean.GiftListDTO, BaseViewHolder> {
    public ShopGiftListAdapter(List<AfterSalesApplyBean.GiftListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesApplyBean.GiftListDTO item) {
        GlideUtils.loadRoundImg(
                item.getGift_img(),
                (ImageView) helper.getView(R.id.item_good_img),
                5,
                R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getGift_name());
        // The gift price is appended exactly as the bean returns it, without the two-decimal
        // formatting used for goods prices.
        helper.setText(R.id.unit_price, "¥ " + item.getGift_price());
        // Gifts have no quantity or after-sale action, so the count view and the after-sale button
        // are hidden on every bind.
        helper.getView(R.id.good_count).setVisibility(View.GONE);
        TextView afterSaleBtn = helper.getView(R.id.item_after_sale_btn);
        afterSaleBtn.setVisibility(View.GONE);
    }
}
