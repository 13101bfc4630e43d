/*
 * Renders search tabs as checkboxes whose checked state comes from each item. A tap is reported as
 * that item's adapter position through the OnTabSelectListener the caller registers.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;

import java.util.List;

public class SearchTabAdapter extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {

    public SearchTabAdapter(List<DataDTOX> data) {
        super(R.layout.item_search_tab_layout, data);
    }

    /**
     * Does nothing until setOnTabSelectListener has stored a non-null listener; the position is
     * looked up with getItemPosition at the time of the tap.
     */
    private void onTabClick(DataDTOX info, View v){

        if (listener != null){
            listener.onTabSelected(getItemPosition(info));
        }

    }

    public interface OnTabSelectListener{
        void onTabSelected(int position);
    }

    public OnTabSelectListener listener;

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, DataDTOX item) {

        CheckBox view = holder.getView(R.id.tab_rb1);

        view.setText(item.getName());
        // The item's isChecked flag decides the box state on every bind, overriding whatever state
        // the recycled view had.
        view.setChecked(item.isChecked());//设置按钮的状态

        // Tapping a checkbox also toggles it; this listener only reports the position and leaves
        // the item's checked flag to the receiver.
        view.setOnClickListener((v) ->{
            onTabClick(item, v);
        } );

        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }
}
