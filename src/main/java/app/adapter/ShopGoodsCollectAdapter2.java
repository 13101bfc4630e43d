/*
 * Binds favourited shop goods to rows with a name, rounded image and price. A checkbox appears on
 * each row only while select mode is on, and it reflects that item's own check flag. Toggling the
 * mode rebinds every row.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class ShopGoodsCollectAdapter2 extends BaseQuickAdapter<ShopGoodsCollectBean.DataDTO, BaseViewHolder> {

    public boolean selectMode = false;
    public ShopGoodsCollectAdapter2(List<ShopGoodsCollectBean.DataDTO> list) {
        super(R.layout.item_shop_good_collect_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopGoodsCollectBean.DataDTO data) {
        holder.setText(R.id.item_good_name, data.getGoods_name());
        GlideUtils.loadRoundImg(data.getGoods_img(), (ImageView) holder.getView(R.id.good_icon),
                6, R.mipmap.zixun_null);
        // The price is formatted to two decimals, passed through RegexUtil.changTVsize, and
        // prefixed with ¥.
        holder.setText(R.id.item_good_price, "¥"+RegexUtil.changTVsize(NumberUtils.format(data.getGoods_price(), 2)));

        CheckBox selectShop = holder.getView(R.id.select_shop);
        // In select mode the box mirrors data.isCheck(). Outside it the box is GONE and its
        // checked state is not touched.
        if (selectMode){
            selectShop.setVisibility(View.VISIBLE);
            selectShop.setChecked(data.isCheck());
        }else {
            selectShop.setVisibility(View.GONE);
        }
    }

    /**
     * Every row is refreshed because checkbox visibility depends on this flag.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
