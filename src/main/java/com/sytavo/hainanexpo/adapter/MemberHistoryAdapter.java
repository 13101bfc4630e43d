/*
 * Shows browsing history grouped by day: each outer row prints the day and holds a nested,
 * non-scrolling list of goods run by its own GoodCollectAdapter. convert builds that inner adapter
 * on every bind and passes it the current check-mode flag. It also wires two listeners: toggling a
 * checkbox stores the new state on the item, resets the inner list and posts the item on the
 * default EventBus, while tapping a row opens GoodsDetailActivity for that goods id. setShowCheck
 * changes the flag for all groups and rebinds them.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberHistoryAdapter extends BaseQuickAdapter<HistoryBean.DataDTO, BaseViewHolder> {

    /**
     * Controls whether the inner lists show their checkboxes; convert copies it into each new
     * inner adapter.
     */
    private boolean isShowCheck = false;

    public MemberHistoryAdapter(@Nullable List<HistoryBean.DataDTO> data) {
        super(R.layout.item_history_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistoryBean.DataDTO dto) {
        // the time is given in seconds
        holder.setText(R.id.item_time, TimeUtils.millis2String(Long.parseLong(dto.getTime()) * 1000, "yyyy-MM-dd"));
        RecyclerView goodRecy = holder.getView(R.id.good_recy);
        // Turning off vertical scrolling in the inner list leaves scrolling to the outer history
        // list.
        goodRecy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<ShopGoodsCollectBean.DataDTO> goodLists = dto.getHistory();
        GoodCollectAdapter goodCollectAdapter = new GoodCollectAdapter(goodLists);
        goodRecy.setAdapter(goodCollectAdapter);
        goodCollectAdapter.setShowCheck(isShowCheck);
        goodCollectAdapter.addChildClickViewIds(R.id.select_shop);
        // When the child click arrives the checkbox has already toggled, so isChecked() gives the
        // new state. That state is stored on the item, the group's list is set again to redraw it,
        // and the item is posted to any EventBus subscribers.
        goodCollectAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.select_shop) {
                ShopGoodsCollectBean.DataDTO dataDTO = goodLists.get(position);
                CheckBox checkBox = (CheckBox) view;
                dataDTO.setCheck(checkBox.isChecked());
                goodCollectAdapter.setList(goodLists);
                EventBus.getDefault().post(dataDTO);
            }
        });
        goodCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goodId", goodLists.get(position).getGoods_id());
                intent.putExtra("sku_id", "");
                getContext().startActivity(intent);
            }
        });
    }


    /**
     * Rebinds every group, so each freshly built inner adapter receives the new flag.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        notifyDataSetChanged();
    }
}
