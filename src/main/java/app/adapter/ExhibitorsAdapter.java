/*
 * Lists exhibitor attendees with their name and masked id number, and lets the user pick them in
 * one of three modes: multi-select (0), single-select (1) or status-only (2). Selection lives in
 * checkedItems, keyed by row position. convert reads it to set the check boxes, and
 * handleItemClick, run on a row tap, writes it and then redraws. Rows not approved, or approved
 * with idtype "1" and an empty nation, show a status text instead of a usable selector.
 * getCheckedItems returns the chosen entries of items, and setData replaces items and rebuilds the
 * selection.
 */
package app.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorsAdapter extends BaseQuickAdapter<SelectExhibitorsBean.DataDTO.ListDTO, BaseViewHolder> {
    //多选框选择的参展人
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    //选择参展人的类型
    /**
     * 多选：0
     * 单选：1
     * 没有选择框：2
     */
    public int mode = 0;
    /**
     * items starts as the same list given to the base adapter. It is the list that selection
     * positions index into for getCheckedItems and for single-select.
     */
    public List<SelectExhibitorsBean.DataDTO.ListDTO> items;

    public ExhibitorsAdapter(List<SelectExhibitorsBean.DataDTO.ListDTO> data, int mode) {
        super(R.layout.item_exhibitors_layout, data);
        this.items = data;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, SelectExhibitorsBean.DataDTO.ListDTO item) {
        //参展人姓名
        holder.setText(R.id.exhibitors_name, item.getName());
        //参展人身份证号
        String idStr = RegexUtil.cardIdHide(item.getIdcode());
        // The id number shown is the value returned by RegexUtil.cardIdHide, not the raw idcode.
        holder.setText(R.id.exhibitors_id_number, idStr);
        //根据类型不同展示不同的选项框
        CheckBox checkBox = holder.getView(R.id.exhibitors_check);
        CheckBox singleCheck = holder.getView(R.id.exhibitors_single_check);
        TextView statusTx = holder.getView(R.id.exhibitors_id_status);
        ImageView editExIv = holder.getView(R.id.edit_exhibitor_info);
        ImageView delExIv = holder.getView(R.id.del_exhibitor);
        //点击整个item选择
        RelativeLayout clickTapLayout = holder.getView(R.id.item_click_layout);
        RelativeLayout goExhibitorDetail = holder.getView(R.id.go_exhibitor_detail);

        // position is read once here and captured by the click listener below, so a tap uses this
        // row's slot as it was bound.
        int position = getItemPosition(item);
        //默认显示修改参展人信息布局
        goExhibitorDetail.setVisibility(View.VISIBLE);
        //这里都是可以点击的，可能因为审核和完成实名原因，会和下面冲突，
        clickTapLayout.setClickable(true);
        // These defaults reset state that a recycled view may carry from an earlier row. Each mode
        // branch below then narrows clickability and visibility.
        checkBox.setEnabled(true);

        // Mode 2 hides both selectors and only reports status. Unlike modes 0 and 1, it keeps the
        // detail entry visible even for rows that are not approved.
        if (mode == 2) {//展示的是认证中和未通过列表
            checkBox.setVisibility(View.GONE);
            singleCheck.setVisibility(View.GONE);
            if (!item.getAuditStatus().equals("1")) {//不是通过状态
                //可能状态是待认证状态
                statusTx.setVisibility(View.VISIBLE);
                clickTapLayout.setClickable(false);
                checkBox.setEnabled(false);
                goExhibitorDetail.setVisibility(View.VISIBLE);
                if (item.getAuditStatus().equals("-1")) {
                    statusTx.setText("身份信息审核不通过");
                } else {
                    statusTx.setText("身份信息待核验...");
                }
            } else {//表示的是已通过状态，可能状态是身份信息待完善状态
                //判断身份信息是否待完善
                if (item.getIdtype().equals("1") && item.getNation().equals("")) {
                    // Identity info counts as incomplete when idtype is "1" and nation is empty.
                    // In mode 2 the detail entry stays visible either way, and only the status
                    // text differs.
                    goExhibitorDetail.setVisibility(View.VISIBLE);
                    statusTx.setVisibility(View.VISIBLE);
                    statusTx.setText("身份信息待完善");
                } else {
                    goExhibitorDetail.setVisibility(View.VISIBLE);
                    statusTx.setVisibility(View.GONE);
                }
            }
        } else if (mode == 0) {//多选
            singleCheck.setVisibility(View.GONE);
            // The box mirrors checkedItems for this position. Unapproved rows hide it with
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            checkBox.setChecked(isChecked(position));
            if (!item.getAuditStatus().equals("1")) {//不是通过的状态
                checkBox.setVisibility(View.INVISIBLE);
                statusTx.setVisibility(View.VISIBLE);
                goExhibitorDetail.setVisibility(View.GONE);
                if (item.getAuditStatus().equals("-1")) {
                    statusTx.setText("身份信息审核不通过");
                } else {
                    statusTx.setText("身份信息待核验...");
                }
            } else {//通过的状态
                //判断身份信息是否待完善
                if (item.getIdtype().equals("1") && item.getNation().equals("")) {
                    goExhibitorDetail.setVisibility(View.VISIBLE);
                    statusTx.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusTx.setText("身份信息待完善");
                    // An approved but incomplete row cannot be selected: the layout and the box
                    // are disabled, and the detail entry is shown instead.
                    clickTapLayout.setClickable(false);
                    checkBox.setEnabled(false);
                } else {
                    // Only rows that are approved and complete become selectable in multi-select
                    // mode.
                    clickTapLayout.setClickable(true);
                    checkBox.setEnabled(true);
                    goExhibitorDetail.setVisibility(View.GONE);
                    statusTx.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }
            }

        } else if (mode == 1) {//单选
            checkBox.setVisibility(View.INVISIBLE);
            // Single-select reads the same position-keyed checkedItems as multi-select.
            singleCheck.setChecked(isChecked(position));
            //不需要点击这两个布局
            clickTapLayout.setClickable(false);
            checkBox.setEnabled(false);
            goExhibitorDetail.setVisibility(View.GONE);
            if (!item.getAuditStatus().equals("1")) {//不是通过的状态
                singleCheck.setVisibility(View.INVISIBLE);
                statusTx.setVisibility(View.VISIBLE);
                //展示参展人状态的都不需要显示
                goExhibitorDetail.setVisibility(View.GONE);
                if (item.getAuditStatus().equals("-1")) {
                    statusTx.setText("身份信息审核不通过");
                } else {
                    statusTx.setText("身份信息待核验...");
                }
            } else {//通过的状态
                //判断身份信息是否待完善
                if (item.getIdtype().equals("1") && item.getNation().equals("")) {
                    goExhibitorDetail.setVisibility(View.VISIBLE);
                    statusTx.setVisibility(View.VISIBLE);
                    singleCheck.setVisibility(View.INVISIBLE);
                    statusTx.setText("身份信息待完善");
                } else {
                    statusTx.setVisibility(View.GONE);
                    // Only rows that are approved and complete show the single-select check in
                    // mode 1.
                    singleCheck.setVisibility(View.VISIBLE);
                    goExhibitorDetail.setVisibility(View.GONE);
                }
            }

        }
        // On Android, setting a listener marks the view clickable again, so clicks reach
        // handleItemClick in every mode. handleItemClick ignores rows whose auditStatus is not
        // "1" and rows whose identity info is incomplete (idtype "1" with an empty nation).
        clickTapLayout.setOnClickListener(view -> handleItemClick(item, position,view));
    }

    /**
     * Acts only on approved rows (auditStatus "1") whose identity info is complete. Mode 0 flips
     * the tapped position and redraws just that row. Any other mode, mode 2 included, sets every
     * position to true only where its idcode equals the tapped item's. It then redraws all rows,
     * because the previously selected row could be anywhere, and rows sharing one idcode all end
     * up selected.
     */
    private void handleItemClick(SelectExhibitorsBean.DataDTO.ListDTO item, int position, View view) {
        if (!item.getAuditStatus().equals("1")) return;
        if (item.getIdtype().equals("1") && item.getNation().equals("")) return;
        if (mode == 0) {//多选
            if (isChecked(position)) {
                setChecked(position, false);
            } else {
                setChecked(position, true);
            }
            notifyItemChanged(position);
        } else {//单选
            int selectedPosition;
            for (selectedPosition = 0; selectedPosition < items.size(); selectedPosition++) {
                // 根据设置的idCode来判断选中
                setChecked(selectedPosition, items.get(selectedPosition).getIdcode().equals(item.getIdcode()));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Walks items by index and keeps those whose position is true, so the result follows list
     * order. With nothing selected it returns an empty list.
     */
    public List<SelectExhibitorsBean.DataDTO.ListDTO> getCheckedItems() {
        List<SelectExhibitorsBean.DataDTO.ListDTO> checkedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isChecked(i)) {
                checkedItems.add(items.get(i));
            }
        }
        return checkedItems;
    }
    public final boolean isChecked(int position) {
        return checkedItems.get(position);
    }

    public final void setChecked(int position, boolean isChecked) {
        checkedItems.put(position, isChecked);
    }

    /**
     * Replaces items and builds a fresh checkedItems from each entry's isChecked(), discarding
     * earlier taps. For example, entries flagged true, false, true leave positions 0 and 2
     * selected. The method requests no redraw itself.
     */
    public void setData(List<SelectExhibitorsBean.DataDTO.ListDTO> checkData) {
        this.items = checkData;
        this.checkedItems = new SparseBooleanArray();
        for (int i = 0; i < items.size(); i++) {
            setChecked(i, items.get(i).isChecked());
        }
    }
}
