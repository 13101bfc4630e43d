/*
 * Shows a multi-select list of exhibitors, each row with a check box. Selection is kept in a
 * SparseBooleanArray keyed by adapter position, apart from the items themselves; tapping a row
 * flips its mark and redraws that row. A row whose ID code equals the value stored under "Idcode"
 * in preferences is forced checked, and its edit and delete buttons are hidden. getSelectItem
 * walks the held data list and returns the items whose positions are marked.
 */
package com.sytavo.hainanexpo.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectExhibitorsAdapter extends BaseQuickAdapter<SelectExhibitorsBean.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Maps position to checked state; positions never put read as false.
     */
    private SparseBooleanArray mSelectPositon = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    private ItemViewCheckedChangeListener checkedChangeListener;
    /**
     * getSelectItem uses its own reference to the list; upDateData replaces it.
     */
    private List<SelectExhibitorsBean.DataDTO.ListDTO> data;

    public SelectExhibitorsAdapter(List<SelectExhibitorsBean.DataDTO.ListDTO> data) {
        super(R.layout.item_exhibitors_layout, data);
        this.data = data;
    }

    /**
     * Swaps the list that getSelectItem walks and drops every mark; no notify method is called
     * here.
     */
    public void upDateData(List<SelectExhibitorsBean.DataDTO.ListDTO> list){
        this.data = list;
        // 数据更新后清空选中状态
        mSelectPositon = new SparseBooleanArray();
    }

    /**
     * 设置指定position的点击状态
     *
     * @param position
     * @param isChecked
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectPositon.put(position, isChecked);
    }

    /**
     * 获取指定position的点击状态
     *
     * @param position
     * @return
     */
    private boolean isItemCheked(int position) {
        // SparseBooleanArray.get returns false for keys that were never set, so unmarked rows
        // count as unchecked.
        return mSelectPositon.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        this.mIsSelectable = selectable;
    }

    public List<SelectExhibitorsBean.DataDTO.ListDTO> getSelectItem() {
        List<SelectExhibitorsBean.DataDTO.ListDTO> list = new ArrayList<>();
        // Indexes this.data by position, so the marks pick the right items only while the list
        // lines up with the adapter positions; for example, marks at 0 and 2 of three items return
        // items 0 and 2.
        for (int i = 0; i < data.size(); i++) {
            boolean flag = isItemCheked(i);
            if (flag) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectExhibitorsBean.DataDTO.ListDTO item) {
        helper.setText(R.id.exhibitors_name, item.getName());
        helper.setText(R.id.exhibitors_id_number, item.getIdcode());
        CheckBox cb = helper.getView(R.id.exhibitors_check);
        ImageView editBtn = helper.getView(R.id.edit_exhibitor_info);
        ImageView delBtn = helper.getView(R.id.del_exhibitor);
        RelativeLayout clickLayout = helper.getView(R.id.item_click_layout);
        // The matching row is marked checked during binding, so it appears in getSelectItem only
        // after it has been bound at least once.
        if(item.getIdcode().equals(SharePreferencesUtils.getParam(getContext().getApplicationContext(), "Idcode", ""))){
            editBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            cb.setChecked(true);
            clickLayout.setClickable(false);
            setItemChecked(getItemPosition(item),true);
        }else {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            clickLayout.setClickable(true);
        }

        // The check box mirrors the stored mark, which the branch above has just set to true for
        // the matching row.
        cb.setChecked(isItemCheked(getItemPosition(item)));
        // 点击事件
        clickLayout.setOnClickListener(v -> {
            // The toggle flips the mark at the item's current position, then redraws only that row
            // so its check box picks up the new state.
            if (isItemCheked(getItemPosition(item))) {
                setItemChecked(getItemPosition(item), false);
            } else {
                setItemChecked(getItemPosition(item), true);
            }
            notifyItemChanged(getItemPosition(item));
        });
    }


    public void setOnItemViewChedkedChange(ItemViewCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Callback that takes a position and its checked state.
     */
    public interface ItemViewCheckedChangeListener {
        void itemViewCheckedChange(int position, boolean isCheck);
    }
}
