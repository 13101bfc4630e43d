/*
 * Binds group-buy deals to rows showing the goods name, group and original prices, participant
 * counts, and an image loaded through GlideUtils.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GroupBuyBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class GroupBuyAdapter extends BaseQuickAdapter<GroupBuyBean.DataDTO, BaseViewHolder> {

    public GroupBuyAdapter(List<GroupBuyBean.DataDTO> list) {
        super(R.layout.item_group_buy_list_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupBuyBean.DataDTO item) {
        holder.setText(R.id.item_title, item.getGoods_name());
        // Prices arrive as strings and are parsed, then formatted to two decimals. Only the group
        // price gets a yuan sign. A non-numeric string throws.
        holder.setText(R.id.group_price, "¥ "+NumberUtils.format(Double.parseDouble(item.getPrice()), 2));
        holder.setText(R.id.original_price, NumberUtils.format(Double.parseDouble(item.getOriginal_price()), 2));
        // Joined and total counts go into two views. For example, show_buy_num 3 and goods_num 5
        // render "3" and "/5人已拼团".
        holder.setText(R.id.people_group_in_count, String.valueOf(item.getShow_buy_num()));
        holder.setText(R.id.total_group_people, "/"+item.getGoods_num()+"人已拼团");

        GlideUtils.loadImage(getContext(), item.getImg_url(), (ImageView) holder.getView(R.id.item_img));
    }
}
