/*
 * Lists group-buy goods, showing a cover image, the name, the group price, the original price and
 * the sold count.
 */
package app.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PintuanBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.blankj.utilcode.util.NumberUtils;

/*
拼团列表
 */
public class PintuanAdapter extends BaseQuickAdapter<PintuanBean, BaseViewHolder> {

    public PintuanAdapter(List<PintuanBean> data) {
        super(R.layout.item_pintuan_good_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PintuanBean item) {
//        商品封面
        GlideUtils.loadRoundImg(item.getThumbnail(), (ImageView) helper.getView(R.id.good_icon), 6, R.mipmap.ic_null_placeholder);
//        商品标题
        helper.setText(R.id.item_good_name, item.getGoods_name());

//        拼团价格
        helper.setText(R.id.item_good_price, RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(item.getSales_price()), 2)));
//        原价
        helper.setText(R.id.item_origin_price, "原价：¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(item.getOrigin_price()), 2)));
//        已售数量
        helper.setText(R.id.sales_count, Html.fromHtml("已出售：" + "<font color='#FF0000'>" + item.getBuy_count() + "</font> 件"));

    }
}
