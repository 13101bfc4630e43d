/*
 * Banner adapter that pages through shop orders as shipment cards. onCreateHolder inflates the
 * card and ShopExpressHolder looks up its views once. onBindView then fills each card with the
 * order's shipping status text, ship date and the first SKU's image.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ShopExpressAdapter extends BannerAdapter<ShopOrderListBean.DataDTO, ShopExpressAdapter.ShopExpressHolder> {
    public ShopExpressAdapter(List<ShopOrderListBean.DataDTO> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder
    @Override
    public ShopExpressHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShopExpressHolder(BannerUtils.getView(parent, R.layout.item_shop_mine_express_layout));
    }

    @Override
    public void onBindView(ShopExpressHolder holder, ShopOrderListBean.DataDTO data, int position, int size) {
        //绑定数据
        holder.logistics_status.setText(data.getShip_status_text());
        // ship_time is treated as seconds. Multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so 86400 becomes 86400000. It is shown as "MM-dd" with no year or time.
        holder.logistics_date.setText(TimeUtils.millis2String(data.getShip_time() * 1000L, "MM-dd"));
        // Only the first entry of sku_list is used for the picture, so each order needs at least
        // one SKU or get(0) throws.
        GlideUtils.loadRoundImg(
                data.getSku_list().get(0).getGoods_image(),
                holder.commodity_img,
                7,
                R.mipmap.zixun_null
        );
    }

    /**
     * Holds the card's views, found by id once when the holder is created so that binding does no
     * lookups.
     */
    class ShopExpressHolder extends RecyclerView.ViewHolder {
        public ImageView commodity_img;
        public TextView logistics_status;
        public TextView logistics_date;
        public TextView logistics_detail;

        public ShopExpressHolder(@NonNull View itemView) {
            super(itemView);
            commodity_img = (ImageView) itemView.findViewById(R.id.commodity_img);
            logistics_status = (TextView) itemView.findViewById(R.id.logistics_status);
            logistics_date = (TextView) itemView.findViewById(R.id.logistics_date);
            logistics_detail = (TextView) itemView.findViewById(R.id.logistics_detail);
        }
    }
}
