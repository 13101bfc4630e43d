/*
 * Feeds shipped orders to a banner carousel, one page per order. Each page shows the ship status
 * text, the ship date as MM-dd and the first SKU's image. BannerViewHolder looks up its views once
 * at creation, and onBindView fills them for each page.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class ExpressBannerAdapter extends BannerAdapter<ShopOrderListBean.DataDTO, ExpressBannerAdapter.BannerViewHolder> {


    public ExpressBannerAdapter(List<ShopOrderListBean.DataDTO> mDatas) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ShopOrderListBean.DataDTO data, int position, int size) {
        holder.logisticsStatus.setText(data.getShip_status_text());
        // ship_time is in seconds and is scaled by 1000 to milliseconds before formatting.
        holder.logisticsDate.setText(DateUtils.millisToString(data.getShip_time()*1000L,"MM-dd"));
        // Only the order's first SKU is shown, so every order passed in needs a non-empty
        // sku_list.
        GlideUtils.loadRoundImg(data.getSku_list().get(0).getGoods_image(), holder.commodityImg,7,R.mipmap.zixun_null);


    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Each page view is built from the express item layout, using the given parent.
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_shop_mine_express_layout));
    }


    /**
     * Holds the page's image view and the status and date text views, found once when the holder
     * is created.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView commodityImg;
        public TextView logisticsStatus,logisticsDate;


        public BannerViewHolder(@NonNull View view) {
            super(view);
            commodityImg = view.findViewById(R.id.commodity_img);
            logisticsStatus=view.findViewById(R.id.logistics_status);
            logisticsDate=view.findViewById(R.id.logistics_date);
            TextView logisticsDetail=view.findViewById(R.id.logistics_detail);

        }
    }
}
