/*
 * Fills a coupon row from a CouponListDTO. The face value and threshold strings are parsed as
 * doubles, formatted to two decimals and passed through RegexUtil.changTVsize. The seller name and
 * an end date follow.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponAdapter extends BaseQuickAdapter<GoodDetailCouponBean.CouponListDTO, BaseViewHolder> {

    public CouponAdapter(List<GoodDetailCouponBean.CouponListDTO> data) {
        super(R.layout.item_coupon_layout, data);

    }

    /**
     * The end time is read as seconds and multiplied by 1000 for TimeUtils, so "1700000000"
     * becomes 1700000000000 ms before it is formatted as yyyy-MM-dd. An empty end time leaves only
     * the label text.
     */
    @Override
    public void convert(BaseViewHolder helper, GoodDetailCouponBean.CouponListDTO item) {
        //价格
        helper.setText(R.id.coupon_price, RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(item.getCoupon_price()), 2)));
        //满钱
        helper.setText(R.id.coupon_limit, "满 " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(item.getCoupon_threshold_price()), 2)) + " 元可用");
        //商家名称 coupon_type
        helper.setText(R.id.coupon_type, item.getSeller_name());
        //有效期截止 coupon_limit_type
        helper.setText(R.id.coupon_limit_type, "有效期截止：" + (item.getEnd_time().equals("") ? "" : TimeUtils.millis2String(Long.parseLong(item.getEnd_time()) * 1000, "yyyy-MM-dd")));
    }
}
