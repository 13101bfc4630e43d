/*
 * Shows each ticket day as a checkbox whose label and checked state are taken from the TicketBean
 * on every bind.
 */
package app.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TicketBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class ExhibitionDayAdapter2 extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    /**
     * 0 reformats the ticket date into a short month-day label; any other value shows the
     * ticketdate string unchanged.
     */
    public int displayMode = 0;
    public ExhibitionDayAdapter2(@Nullable List<TicketBean> data,int mode) {
        super(R.layout.item_exhibition_day_layout, data);
        this.displayMode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TicketBean item) {
        CheckBox checkBox = helper.getView(R.id.exhibitors_check);
        String str = "";
        if (displayMode == 0) {
            // The stored date is parsed with the pattern yyyy/MM/dd and written back out as month
            // and day followed by the 月 and 日 suffixes.
            str = DateUtils.format(DateUtils.parse(item.getTicketdate(),"yyyy/MM/dd"),"MM月dd日");
        }else {
            str = item.getTicketdate();
        }
        checkBox.setText(str);
        // The checked state is set from the bean on each bind, so a recycled checkbox does not
        // keep the previous day's tick; nothing here writes the state back into the bean.
        checkBox.setChecked(item.isCheck());
    }
}
