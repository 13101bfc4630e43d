/*
 * Draws shipping-track entries as a vertical timeline. Each row shows the entry text and time
 * between a top and a bottom connector line. The first row's top line is white and the last row's
 * bottom line is hidden, so the timeline starts and ends at the outer entries.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopShipInfoBean;

import java.util.List;

public class ShipInfoAdapter extends BaseQuickAdapter<ShopShipInfoBean.DataVO, BaseViewHolder> {

    public ShipInfoAdapter(List<ShopShipInfoBean.DataVO> list) {
        super(R.layout.item_ship_info_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopShipInfoBean.DataVO item) {

        // The title view is hidden on every row, so only the info text and time appear.
        helper.getView(com.youth.banner.R.id.title).setVisibility(View.GONE);

        helper.setText(com.youth.banner.R.id.info,item.getContext());
        helper.setText(R.id.info_time,item.getTime());

        View view = null;
        if (getItemPosition(item) == 0){
            view = helper.getView(R.id.line_top);
            view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else {
            view = helper.getView(R.id.line_top);
            view.setBackgroundColor(Color.parseColor("#e3e5e9"));
        }

        // getData().size()-1 is the last data index. For example, with four entries only index 3
        // loses its bottom line.
        if (getItemPosition(item) == getData().size()-1){
            helper.getView(R.id.line_bottom).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
        }

    }
}
