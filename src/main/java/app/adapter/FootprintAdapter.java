/*
 * Shows browsing-history goods in a list: name, price formatted to two decimals, and a rounded
 * thumbnail.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.blankj.utilcode.util.NumberUtils;

public class FootprintAdapter extends BaseQuickAdapter<ShopMainListItemBean, BaseViewHolder> {

    public FootprintAdapter(List<ShopMainListItemBean> data) {
        super(R.layout.item_footprint_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopMainListItemBean item) {

        // setText replaces any text left from a recycled row.
        helper.setText(R.id.item_info, item.getGoods_name());
        // Price is already numeric here, so it goes to NumberUtils.format with 2 without parsing a string.
        helper.setText(R.id.item_price, NumberUtils.format(item.getPrice(), 2));

        // GlideUtils does the loading, rounding and ic_null_placeholder fallback; the cast
        // requires item_footprint_img to be an ImageView.
        GlideUtils.loadRoundImg(item.getThumbnail(), (ImageView) helper.getView(R.id.item_footprint_img), 13, R.mipmap.ic_null_placeholder);

    }
}
