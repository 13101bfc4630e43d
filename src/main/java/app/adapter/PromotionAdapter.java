/*
 * Describes one goods promotion per row, with a tag and a text line chosen by promotion_type: a
 * single-item reduction, a second item at half price, or a full-amount offer. The full-amount
 * offer takes its variant from flags on full_discount_vo. Only the gift variant shows the gift
 * image, which is hidden at the start of every bind so a recycled row does not keep it.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<GoodsPromotionBean, BaseViewHolder> {
    public PromotionAdapter(@Nullable List<GoodsPromotionBean> data) {
        super(R.layout.item_goods_promotion_dialog_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsPromotionBean item) {
        helper.getView(R.id.gift_img).setVisibility(View.GONE);
        // promotion_type is compared with equals, so a null type throws; an unknown type sets
        // neither the tag nor the text.
        if (item.getPromotion_type().equals("MINUS")) {
//            单品立减
            helper.setText(R.id.promotions_tag,"单品立减");
            helper.setText(R.id.promotions,"单件立减现金"+item.getMinus_vo().getSingle_reduction_value()+"元");
        }else if (item.getPromotion_type().equals("HALF_PRICE")) {
//            第二件半价
            helper.setText(R.id.promotions_tag,"第二件半价");
            helper.setText(R.id.promotions,"第二件半价优惠");
        }else if (item.getPromotion_type().equals("FULL_DISCOUNT")) {
//            满优惠
            helper.getView(R.id.gift_img).setVisibility(View.GONE);
            // The flags are checked in this order and the first one equal to 1 wins, so an offer
            // with both is_full_minus and is_discount set shows as a reduction. For example,
            // full_money 100 and minus_value 20 read 满100元，立减现金20元.
            if (item.getFull_discount_vo().getIs_full_minus() == 1) {
//                满减
                helper.setText(R.id.promotions_tag,"满减");
                helper.setText(R.id.promotions,"满"+item.getFull_discount_vo().getFull_money()+"元，" +
                        "立减现金"+item.getFull_discount_vo().getMinus_value()+"元");
            }else if (item.getFull_discount_vo().getIs_discount() == 1) {
                helper.setText(R.id.promotions_tag,"打折");
                helper.setText(R.id.promotions,"满"+item.getFull_discount_vo().getFull_money()+"元，" +
                        "立享"+item.getFull_discount_vo().getDiscount_value()+"折优惠");
            }else if (item.getFull_discount_vo().getIs_send_gift() == 1) {
                helper.setText(R.id.promotions_tag,"赠礼");
                // The gift price is read from full_discount_gift_do, which also supplies the image
                // loaded below.
                helper.setText(R.id.promotions,"赠送价值"+item.getFull_discount_vo().getFull_discount_gift_do().getGift_price()+"元的");

//                赠品图片
                helper.getView(R.id.gift_img).setVisibility(View.VISIBLE);
                GlideUtils.loadImage(getContext(),item.getFull_discount_vo().getFull_discount_gift_do().getGift_img(),
                        helper.getView(R.id.gift_img));

            }else if (item.getFull_discount_vo().getIs_send_bonus() == 1) {
                helper.setText(R.id.promotions_tag,"赠券");
                // coupon_do is concatenated directly, so the text shows whatever its string form
                // is.
                helper.setText(R.id.promotions,"赠送"+item.getFull_discount_vo().getCoupon_do()+"元的优惠券");
            }
        }
    }
}
