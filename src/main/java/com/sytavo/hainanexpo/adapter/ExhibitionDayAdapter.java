/*
 * Renders selectable exhibition-day chips from ticket dates. The type given at construction picks
 * the date format. Each ticket's check flag drives the highlight: text colour, background and a
 * tick image, all read at bind time.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TicketBean;

import java.util.List;

public class ExhibitionDayAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {

    /**
     * 0 reformats the date; any other value shows the raw ticket date string.
     */
    private int type=0;

    public ExhibitionDayAdapter(List<TicketBean> list,int type) {
        super(R.layout.item_exhibition_day_layout, list);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean item) {

        TextView time = (TextView) helper.getView(R.id.item_time);

        if (type==0){
            // Parses the ticket date with the yyyy/MM/dd pattern and re-renders it as month and
            // day with Chinese unit characters (pattern MM月dd日).
            long time1 = TimeUtils.string2Millis(item.getTicketdate(), "yyyy/MM/dd");
            String string = TimeUtils.millis2String(time1, "MM月dd日");
            time.setText(string);
        }else {
            time.setText(item.getTicketdate());
        }

        ImageView select_img = (ImageView) helper.getView(R.id.select_img);
        // Both branches set the text colour, the background and the tick visibility, so a reused
        // row never keeps the other state's styling.
        if (item.isCheck()){
            time.setTextColor(getContext().getResources().getColor(R.color.color333333));
            time.setBackgroundResource(R.drawable.shape_time_stroke_d9e7ff_selected);
            select_img.setVisibility(View.VISIBLE);
        }else {
            select_img.setVisibility(View.GONE);
            time.setBackgroundResource(R.drawable.shape_white_solid_emty_6);
            time.setTextColor(getContext().getResources().getColor(R.color.color999999));
        }
    }



}
