/*
 * Draws product category names as selectable tags. The tag whose position equals selectedPosition
 * gets a red background and red font, and all others get a grey outline. setSelectedPosition
 * changes the choice and redraws the list; writing the public field directly does not redraw.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * -1 matches no row, so nothing is highlighted until a position is chosen.
         */
        public int selectedPosition = -1;

        @Override
        public void convert(@NotNull BaseViewHolder holder, String s) {
            TextView itemGoodType = holder.getView(R.id.item_good_type);
            // The row position is found by looking the string up in the adapter data with
            // getItemPosition, not taken from the holder.
            if (selectedPosition == getItemPosition(s)) {
                itemGoodType.setBackgroundResource(R.drawable.shape_f64610_ra13);
                itemGoodType.setTextColor(getContext().getResources().getColor(R.color.redfont));
            } else {
                itemGoodType.setBackgroundResource(R.drawable.shape_stroke_606266_white_ra13);
                itemGoodType.setTextColor(Color.parseColor("#606266"));
            }
            itemGoodType.setText(s);
        }

        public GoodTypeAdapter(List<String> strings) {
            super(R.layout.item_good_type_item_layout, strings);
        }
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            // A full refresh rebinds every row, so the previously highlighted tag is redrawn
            // unhighlighted in the same pass.
            notifyDataSetChanged();
        }
    }
