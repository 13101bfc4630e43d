/*
 * Binds coupon rows: the discount amount formatted to two decimals and passed through
 * RegexUtil.changTVsize, the minimum spend, the title, and a scope line chosen from use_scope.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AllCouponBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class CouponAdapter3  extends BaseQuickAdapter<AllCouponBean.DataDTO, BaseViewHolder> {

    public CouponAdapter3(List<AllCouponBean.DataDTO> data) {
        super(R.layout.item_coupon_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, AllCouponBean.DataDTO bean) {
        helper.setText(R.id.coupon_price, RegexUtil.changTVsize(NumberUtils.formatAmount(bean.getCoupon_price(),2)));
        helper.setText(R.id.coupon_limit, "满"+bean.getCoupon_threshold_price()+"元可用");
        helper.setText(R.id.coupon_type,bean.getTitle());
        // SOME_GOODS means only some goods and ALL means platform-wide. Any other value names the
        // seller's shop, so seller "X" gives "仅限X店铺使用".
        helper.setText(R.id.coupon_limit_type,bean.getUse_scope().equals("SOME_GOODS")?"仅限部分商品可用":
                bean.getUse_scope().equals("ALL")?"仅限全平台使用":"仅限"+bean.getSeller_name()+"店铺使用");
    }
}
