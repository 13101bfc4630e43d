/*
 * Lists station messages with their content and send date, and hides the divider under the last
 * row.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class StationMsgAdapter extends BaseQuickAdapter<ShopStationNewsBean.DataDTO, BaseViewHolder> {

    /**
     * Holds the list given to the constructor; only its size is read, for the last-row check.
     */
    public List<ShopStationNewsBean.DataDTO> list;

    public StationMsgAdapter(List<ShopStationNewsBean.DataDTO> data) {
        super(R.layout.item_mall_msg_layout, data);
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopStationNewsBean.DataDTO bean) {
        holder.setText(R.id.msg_title, bean.getContent());
        // send_time is in seconds, so it is multiplied by 1000 to get the milliseconds TimeUtils
        // expects, then shown as a date only.
        holder.setText(R.id.msg_date, TimeUtils.millis2String(Long.parseLong(bean.getSend_time()) * 1000L, "yyyy-MM-dd"));

        int position = getItemPosition(bean);
        int num = list.size() - 1;
        // Example: with 4 messages num is 3, so only the row at position 3 hides its line.
        holder.getView(R.id.msg_bottom_line).setVisibility(position == num ? View.GONE : View.VISIBLE);

    }

}
