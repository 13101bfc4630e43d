/*
 * Renders a coupon row with its face value, title, minimum spend, usage scope and start and end
 * dates, each taken from string fields of the coupon record.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CouponBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class CouponAdapter4 extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponAdapter4(@Nullable List<CouponBean> data) {
        super(R.layout.item_coupon_receive_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean couponBean) {
        // An empty price shows blank. Otherwise the string is parsed as a double, formatted to two
        // decimals by NumberUtils and passed through RegexUtil.changTVsize before display.
        holder.setText(R.id.coupon_price, couponBean.getCoupon_price().equals("") ? "" : RegexUtil.changTVsize(NumberUtils.formatDecimal(Double.parseDouble(couponBean.getCoupon_price()), 2)));
        holder.setText(R.id.coupon_type, couponBean.getTitle());
        holder.setText(R.id.coupon_limit, "满" + couponBean.getCoupon_threshold_price() + "元可用");
        // Scopes "SOME_GOODS" and "ALL" map to fixed phrases, and any other value produces a
        // phrase naming the seller's shop.
        holder.setText(R.id.coupon_limit_type, couponBean.getUse_scope().equals("SOME_GOODS") ? "仅限部分商品使用" : couponBean.getUse_scope().equals("ALL") ? "仅限全平台使用" : "仅限" + couponBean.getSeller_name() + "店铺使用");
        // Start and end times are epoch seconds, multiplied by 1000 to get milliseconds before
        // formatting as yyyy-MM-dd. An empty string leaves the field blank.
        holder.setText(R.id.start_time, couponBean.getStart_time().equals("") ? "" : DateUtils.formatWithPattern(Long.parseLong(couponBean.getStart_time()) * 1000, "yyyy-MM-dd"));
        holder.setText(R.id.end_time, couponBean.getEnd_time().equals("") ? "" : DateUtils.formatWithPattern(Long.parseLong(couponBean.getEnd_time()) * 1000, "yyyy-MM-dd"));
    }
}
