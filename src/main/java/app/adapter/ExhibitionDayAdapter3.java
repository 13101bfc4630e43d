/*
 * Lists ticket sessions as checkboxes, labelling each one with its session name and mirroring its
 * check flag. The checked state is read from the bean on every bind, so it survives recycling only
 * if the bean is updated and the adapter refreshed.
 */
package app.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TicketBean;

import java.util.List;

public class ExhibitionDayAdapter3 extends BaseQuickAdapter<TicketBean, BaseViewHolder> {

    public ExhibitionDayAdapter3(List<TicketBean> data) {
        super(R.layout.item_exhibition_day_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, TicketBean item) {
        CheckBox itemDay = holder.getView(R.id.exhibitors_check);

        itemDay.setText(item.getSessionName());
        itemDay.setChecked(item.isCheck());

    }

    }
