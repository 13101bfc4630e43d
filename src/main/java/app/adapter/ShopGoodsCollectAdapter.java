/*
 * Shows collected goods with a name, a rounded image and a two-decimal price. In edit mode it adds
 * a checkbox that mirrors each item's check flag.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShopGoodsCollectAdapter extends BaseQuickAdapter<ShopGoodsCollectBean.DataDTO, BaseViewHolder> {

    //编辑模式
    public boolean editMode = false;

    public ShopGoodsCollectAdapter(List<ShopGoodsCollectBean.DataDTO> data) {
        super(R.layout.item_shop_good_collect_layout1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopGoodsCollectBean.DataDTO item) {

        helper.setText(R.id.item_good_name, item.getGoods_name());
        GlideUtils.loadRoundImg(item.getGoods_img(), helper.getView(R.id.good_icon), 6, R.mipmap.zixun_null);
        // getGoods_price is passed straight to NumberUtils.format, so 9.9 prints as ¥9.90.
        helper.setText(R.id.item_good_price, "¥" + NumberUtils.format(item.getGoods_price(), 2));
        CheckBox selectShop = helper.getView(R.id.select_shop);
        // editMode is a public field read on each bind, so rows change only after they are
        // rebound, for example after the adapter is notified of a data change.
        if (editMode) {
            selectShop.setVisibility(View.VISIBLE);
            selectShop.setChecked(item.isCheck());
        } else {
            // Outside edit mode the box is only hidden, and its checked state is left as it was.
            selectShop.setVisibility(View.GONE);
        }
    }
}
