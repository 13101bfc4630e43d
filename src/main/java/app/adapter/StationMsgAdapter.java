package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;

import n3.x_2;
import o4.e_2;

import java.util.List;

public class StationMsgAdapter extends e_2<ShopStationNewsBean.DataDTO, BaseViewHolder> {

    public List<ShopStationNewsBean.DataDTO> list;

    public StationMsgAdapter(List<ShopStationNewsBean.DataDTO> data) {
        super(R.layout.item_mall_msg_layout, data);
        this.list = data;
    }

    @Override
    public void w(BaseViewHolder holder, ShopStationNewsBean.DataDTO bean) {
        holder.setText(R.id.msg_title, bean.getContent());
        // send_time is in seconds, and multiplying by 1000 gives milliseconds: "1600000000"
        // becomes 1600000000000L. An empty or non-numeric value throws NumberFormatException.
        holder.setText(R.id.msg_date, x_2.j(Long.parseLong(bean.getSend_time()) * 1000L, "yyyy-MM-dd"));

        int position = P(bean);
        int num = list.size() - 1;
        // The divider is hidden only for the row at list.size() - 1.
        holder.getView(R.id.msg_bottom_line).setVisibility(position == num ? View.GONE : View.VISIBLE);

    }

}
