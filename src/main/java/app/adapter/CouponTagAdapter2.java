/*
 * Renders each goods promotion as a red-outlined tag, mapping three known promotion type codes to
 * fixed labels and using the promotion's own title for any other type.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;

import java.util.List;

/*
优惠券标签
 */
public class CouponTagAdapter2 extends BaseQuickAdapter<GoodsPromotionBean, BaseViewHolder> {


    public CouponTagAdapter2(List<GoodsPromotionBean> data) {
        super(R.layout.item_good_detail_coupon_tag_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsPromotionBean item) {
        TextView item_tag = helper.getView(R.id.coupon_tag);

        // Background and text color are set on every bind, so every recycled tag looks the same.
        item_tag.setBackgroundResource(R.drawable.shape_white_stroke_red_ff0101_ra3);
        item_tag.setTextColor(Color.parseColor("#fa3534"));
        // The chain checks FULL_DISCOUNT, then MINUS, then HALF_PRICE; getPromotion_type must be
        // non-null or the first equals call throws.
        item_tag.setText(item.getPromotion_type().equals("FULL_DISCOUNT") ? "满减" : item.getPromotion_type().equals("MINUS") ? "单品立减" : item.getPromotion_type().equals("HALF_PRICE") ? "第二件半价" : item.getTitle());

    }
}
