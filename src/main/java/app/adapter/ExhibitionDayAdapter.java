/*
 * Binds ticket type entries as checkbox rows, with the type name as the label and the item's
 * isCheck flag as the checked state.
 */
package app.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TicketTypeData;

import java.util.List;

public class ExhibitionDayAdapter extends BaseQuickAdapter<TicketTypeData.DataDTO, BaseViewHolder> {
    public ExhibitionDayAdapter(List<TicketTypeData.DataDTO> dataDTOList) {
        super(R.layout.item_exhibition_day_layout,dataDTOList);
    }




    @Override
    public void convert(BaseViewHolder helper, TicketTypeData.DataDTO item) {

        CheckBox exhibitors_check=helper.getView(R.id.exhibitors_check);
        exhibitors_check.setText(item.getTypeName());
        // The checked state is reapplied from the item on every bind, so the data decides what a
        // recycled checkbox shows.
        exhibitors_check.setChecked(item.isCheck());

    }
}
