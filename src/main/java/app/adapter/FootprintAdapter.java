package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import n3.n_2;

/**
 * Browsing-history rows, each with product name, price and a rounded thumbnail.
 */
public class FootprintAdapter extends o4.e_2<ShopMainListItemBean, BaseViewHolder> {

    public FootprintAdapter(List<ShopMainListItemBean> data) {
        super(R.layout.item_footprint_layout, data);
    }

    @Override
    public void w(BaseViewHolder helper, ShopMainListItemBean item) {

        helper.setText(R.id.item_info, item.getGoods_name());
        // Price is already numeric here, so it goes to n_2.b with 2 without parsing a string.
        helper.setText(R.id.item_price, n_2.b(item.getPrice(), 2));

        GlideUtils.loadRoundImg(item.getThumbnail(), (ImageView) helper.getView(R.id.item_footprint_img), 13, R.mipmap.ic_null_placeholder);

    }
}
