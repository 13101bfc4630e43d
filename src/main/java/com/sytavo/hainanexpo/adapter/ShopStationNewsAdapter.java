/*
 * Lists in-app station messages with their receive time and content text.
 */
package com.sytavo.hainanexpo.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;

import java.util.List;

public class ShopStationNewsAdapter extends BaseQuickAdapter<ShopStationNewsBean.DataDTO, BaseViewHolder> {

    public ShopStationNewsAdapter(List<ShopStationNewsBean.DataDTO> data) {
        super(R.layout.item_station_news_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopStationNewsBean.DataDTO item) {
        // receive_time is a string of epoch seconds; it is parsed as a long, multiplied by 1000
        // into milliseconds and formatted with the library's default pattern.
        holder.setText(R.id.msg_time, TimeUtils.millis2String(Long.parseLong(item.getReceive_time()) * 1000));
        holder.setText(R.id.msg_content, item.getContent());
    }
}
