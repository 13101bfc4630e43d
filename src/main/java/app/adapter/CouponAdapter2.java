/*
 * Binds coupons in the order-confirmation list: amount, threshold, usage term, seller and end
 * date. A coupon that is not enabled gets a semi-transparent mark laid over it.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class CouponAdapter2 extends BaseQuickAdapter<ShopConfirmOrderDetailBean.CouponVO, BaseViewHolder> {
    public CouponAdapter2(List<ShopConfirmOrderDetailBean.CouponVO> couponVOS) {
        super(R.layout.item_shop_confirm_coupon_layout,couponVOS);
    }




    @Override
    public void convert(BaseViewHolder helper, ShopConfirmOrderDetailBean.CouponVO item) {
        // The amount is formatted to a two-decimal string and then passed through
        // RegexUtil.changTVsize before being set.
        helper.setText(R.id.coupon_price, RegexUtil.changTVsize(NumberUtils.formatToString(item.getAmount(),2)));
        helper.setText(R.id.coupon_limit,"满"+item.getCoupon_threshold_price()+"元可用");
        helper.setText(R.id.coupon_type_limit,item.getUse_term());
        helper.setText(R.id.coupon_type,item.getSeller_name());
        // end_time is in seconds and is multiplied by 1000 to get milliseconds, so "1700000000"
        // becomes 1700000000000 before yyyy-MM-dd formatting. An empty value leaves just the
        // label.
        helper.setText(R.id.coupon_endable_time,"有效期截止："+(item.getEnd_time().equals("")?"":DateUtils.millisToString(Long.parseLong(item.getEnd_time())*1000L,"yyyy-MM-dd")));
        View mark=helper.getView(R.id.mark);
        // Only enable == 1 hides the mark. Any other value shows it with background alpha 120 of
        // 255.
        if (item.getEnable()==1){
            mark.setVisibility(View.GONE);
        }else {
            mark.setVisibility(View.VISIBLE);
            mark.getBackground().setAlpha(120);// 0~255透明度值 ，0为完全透明，255为不透明
        }
    }
}
