/*
 * Shows one row per spec, with its name and a flow of value chips run by a nested
 * GoodsTypeItemAdapter. seletSku is shared by all rows and holds the picked value for each spec
 * name. Each bind makes a new inner adapter and restores its highlight from seletSku. A chip tap
 * updates seletSku, and callers read the choices through getSeletSku.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeSelectDialogAdapter extends BaseQuickAdapter<GoodsSkuBean.SpecListDTO, BaseViewHolder> {
    /**
     * Each entry is a new SpecListDTO that holds a spec_name and the single spec_value picked for
     * it.
     */
    private List<GoodsSkuBean.SpecListDTO> seletSku = new ArrayList<>();

    public GoodsTypeSelectDialogAdapter(List<GoodsSkuBean.SpecListDTO> list) {
        super(R.layout.item_good_type_select_item_layout, list);
        seletSku.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean.SpecListDTO bean) {
        helper.setText(R.id.item_type, bean.getSpec_name());
        RecyclerView typeListRecy = helper.getView(R.id.type_list);
        // The flow layout wraps chips onto new lines, and vertical scrolling is turned off so the
        // row grows instead of scrolling.
        typeListRecy.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        GoodsTypeItemAdapter goodsTypeItemAdapter = new GoodsTypeItemAdapter(bean.getSpec_values());
        typeListRecy.setAdapter(goodsTypeItemAdapter);
        // The inner adapter starts unselected on each bind, so the saved choice for this spec name
        // is applied again here. indexOf gives -1 when the saved value is no longer among
        // spec_values, and that case is skipped.
        for (GoodsSkuBean.SpecListDTO chosen : seletSku) {
            if (chosen.getSpec_name().equals(bean.getSpec_name())) {
                int index = bean.getSpec_values().indexOf(chosen.getSpec_value());
                if (index >= 0) {
                    goodsTypeItemAdapter.setSelectPositon(index);
                }
            }
        }
        // A tap highlights the chip, then records the pick as a new DTO that replaces the earlier
        // entry with the same spec name.
        goodsTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                goodsTypeItemAdapter.setSelectPositon(i);
                GoodsSkuBean.SpecListDTO dto = new GoodsSkuBean.SpecListDTO();
                dto.setSpec_name(bean.getSpec_name());
                dto.setSpec_value(bean.getSpec_values().get(i));
                if (seletSku.size() > 0) {
                    for (int j = 0; j < seletSku.size(); j++) {
                        if (seletSku.get(j).getSpec_name().equals(bean.getSpec_name())) {
                            seletSku.remove(j);
                        }
                    }
                }
                // The new choice is added at the end of the list, after any older entry for this
                // spec name has been removed.
                seletSku.add(dto);
            }
        });
    }

    /**
     * Returns the adapter's own list, so the caller sees picks made later.
     */
    public List<GoodsSkuBean.SpecListDTO> getSeletSku() {
        return seletSku;
    }
}
