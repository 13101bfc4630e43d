/*
 * Binds each gift of an after-sales application into the shared order-goods row layout. It shows
 * the gift image, name and a price prefixed with "¥ ". Gifts reuse the layout made for purchased
 * goods, so the views that only make sense for those goods are hidden.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class AfterSalesGiftAdapter extends BaseQuickAdapter<AfterSalesApplyBean.GiftListDTO, BaseViewHolder> {

    public AfterSalesGiftAdapter(List<AfterSalesApplyBean.GiftListDTO> datas) {
        super(R.layout.item_order_list_good_item_layout, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, AfterSalesApplyBean.GiftListDTO bean) {

        ImageView goodIcon = helper.getView(R.id.item_good_img);
        GlideUtils.loadRoundImg(bean.getGift_img(), goodIcon,5,R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name,bean.getGift_name());
        helper.setText(R.id.unit_price,"¥ "+bean.getGift_price());
        // The quantity and after-sale button exist in the shared layout but are hidden for gifts
        // on every bind.
        helper.getView(R.id.good_count).setVisibility(View.GONE);
        TextView btn = helper.getView(R.id.item_after_sale_btn);
        btn.setVisibility(View.GONE);
    }



}
