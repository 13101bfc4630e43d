/*
 * Shows the coupons available on a product detail page as tags. Each tag uses
 * item_good_detail_coupon_tag_layout and displays only the coupon title, rebound on each recycle
 * so the tag follows its current coupon.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;

import java.util.List;

public class CouponTagAdapter  extends BaseQuickAdapter<GoodDetailCouponBean.CouponListDTO, BaseViewHolder> {

    public CouponTagAdapter(List<GoodDetailCouponBean.CouponListDTO> data) {
        super(R.layout.item_good_detail_coupon_tag_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GoodDetailCouponBean.CouponListDTO bean) {
        helper.setText(R.id.coupon_tag,bean.getTitle());
    }
}
