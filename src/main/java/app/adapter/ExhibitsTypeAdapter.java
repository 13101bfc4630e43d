/*
 * Shows exhibit categories as check boxes and tracks which ones are ticked. Each DataBean carries
 * its own select flag, and selectedItems collects the beans the user ticks. getSelectedValues
 * joins their dict values into a comma list, and clearSelection unticks everything and redraws.
 */
package app.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ExhibitsTypeAdapter extends BaseQuickAdapter<ExhibitsTypeBean.DataBean, BaseViewHolder> {

    /**
     * 被选中的条目
     */
    public List<ExhibitsTypeBean.DataBean> selectedItems = new ArrayList<>();

    public ExhibitsTypeAdapter(List<ExhibitsTypeBean.DataBean> data) {
        super(R.layout.item_sx_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExhibitsTypeBean.DataBean item) {

        helper.setText(R.id.sx_item_layout, item.getDictLabel());

        CheckBox sxCheckBox = (CheckBox) helper.getView(R.id.sx_item_layout);
        // Detaching the listener before setChecked stops a recycled box from firing the previous
        // row's listener while its state is restored from item.isSelect().
        sxCheckBox.setOnCheckedChangeListener(null);
        sxCheckBox.setChecked(item.isSelect());
        sxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // 根据isChecked的值记录条目的选中状态
                item.setSelect(b);
                int position = getItemPosition(item);
                // getItemPosition returns -1 for a bean no longer in the data. Such a tick still
                // updates the bean's flag but leaves selectedItems unchanged.
                if (position != -1) {
                    if (b) {
                        selectedItems.add(item);
                    } else {
                        selectedItems.remove(item);
                    }
                }
            }
        });
    }

    public StringBuilder getSelectedValues() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        for (int i = 0 ; i < selectedItems.size();i++){
            String dictValue;
            // Only beans whose flag is still set are written out, in the order they were ticked.
            // For example, beans ticked with values 3 and then 7 yield "3,7".
            if (!selectedItems.get(i).isSelect()){
                continue;
            }
            // A comma goes before every appended value except the first.
            if(!first){
                stringBuilder.append(",");
            }
            first = false;
            dictValue = selectedItems.get(i).getDictValue();
            stringBuilder.append(dictValue);
        }
        return stringBuilder;
    }

    /**
     * Clears the flags and selectedItems, so a box ticked again after a reset is not listed twice.
     */
    public void clearSelection(){
        for (ExhibitsTypeBean.DataBean item:getData()) {
            item.setSelect(false);
        }
        selectedItems.clear();
        notifyDataSetChanged();
    }
}
