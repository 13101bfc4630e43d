/*
 * Binds product cards for a shop list, using a layout the caller chooses, so that layout must
 * contain every view id used below. Each card shows the thumbnail, name, price to two decimals,
 * seller name and a line with purchase and review counts. Tapping the card area opens
 * GoodsDetailActivity for that product.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class GoodsListAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataDTO, BaseViewHolder> {
    public GoodsListAdapter(int layoutId, List<ShopGoodsListBean.DataDTO> data) {
        super(layoutId, data);

    }

    @Override
    public void convert(BaseViewHolder holder, ShopGoodsListBean.DataDTO goodsBean) {
        ImageView imageView = holder.getView(R.id.good_icon);
        GlideUtils.loadRoundImg(goodsBean.getThumbnail(), imageView, 6,R.mipmap.zixun_null);
        holder.setText(R.id.item_good_name, goodsBean.getName());
        holder.setText(R.id.item_good_price,"¥ "+ NumberUtils.formatDecimal(goodsBean.getPrice(),2));
        TextView sellerName = holder.getView(R.id.item_good_saller);
        TextView  buyNumber = holder.getView(R.id.item_good_saled_evaluate);
        // The seller and sales views are made visible on every bind, so a layout that hides them
        // by default still shows them here.
        sellerName.setVisibility(View.VISIBLE);
        buyNumber.setVisibility(View.VISIBLE);
        sellerName.setText(goodsBean.getSeller_name());
        // For buy_count 12 and comment_num 3 the line reads "12人已购买  3条评价" (12 bought, 3 reviews).
        buyNumber.setText(goodsBean.getBuy_count()+"人已购买"+"  " +goodsBean.getComment_num()+"条评价");

        //详情
        holder.getView(R.id.item_layout_L).setOnClickListener(v -> openGoodsDetail(goodsBean, v));
    }


    private void openGoodsDetail(ShopGoodsListBean.DataDTO bean, View v) {
        // The detail screen receives the product id under "goodId", together with a sku_id extra.
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        intent.putExtra("goodId", bean.getGoods_id());
        intent.putExtra("sku_id","");
        getContext().startActivity(intent);
    }
}
