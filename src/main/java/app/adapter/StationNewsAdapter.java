/*
 * Lists station messages, showing each message's receive time and content.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;
import com.sytavo.hainanexpo.utils.DateUtils;

import java.util.List;

public class StationNewsAdapter extends BaseQuickAdapter<ShopStationNewsBean.DataDTO, BaseViewHolder> {

    public StationNewsAdapter(List<ShopStationNewsBean.DataDTO> data) {
        super(R.layout.item_station_news_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopStationNewsBean.DataDTO item) {
        // receive_time is epoch seconds as text. Multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow. A non-numeric value throws NumberFormatException.
        holder.setText(R.id.msg_time, DateUtils.formatDateTime(Long.parseLong(item.getReceive_time())*1000L));
        holder.setText(R.id.msg_content, item.getContent());

    }
}
