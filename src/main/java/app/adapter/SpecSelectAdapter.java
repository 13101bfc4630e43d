/*
 * Shows one row per product spec, and each row holds an inner flow-laid list of that spec's values
 * through GoodTypeAdapter. Tapping a value marks it in the inner adapter and records a SpecListDTO
 * pairing the spec name with that value in selectedSpecs. Any earlier choice with the same spec
 * name is removed first, so each spec name keeps one chosen value.
 */
package app.adapter;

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

public class SpecSelectAdapter extends BaseQuickAdapter<GoodsSkuBean.SpecListDTO, BaseViewHolder> {

    public List<GoodsSkuBean.SpecListDTO> selectedSpecs;
    public SpecSelectAdapter(List<GoodsSkuBean.SpecListDTO> list) {
        super(R.layout.item_good_type_select_item_layout, list);
        // Starts empty. getSelectedSpecs returns this same list, not a copy.
        selectedSpecs = new ArrayList<>();
        selectedSpecs.clear();
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsSkuBean.SpecListDTO spec) {
        holder.setText(R.id.item_type, spec.getSpec_name());
        RecyclerView typeList = holder.getView(R.id.type_list);
        // The inner list cannot scroll vertically, so it expands within the outer row.
        typeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new inner adapter and listener are made on every bind, so the inner highlight is not
        // carried over when a row rebinds. The recorded choice stays in selectedSpecs.
        GoodTypeAdapter goodTypeAdapter = new GoodTypeAdapter(spec.getSpec_values());
        typeList.setAdapter(goodTypeAdapter);
        goodTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goodTypeAdapter.setSelectedPosition(position);
                GoodsSkuBean.SpecListDTO specSelect = new GoodsSkuBean.SpecListDTO();
                specSelect.setSpec_name(spec.getSpec_name());
                specSelect.setSpec_value(spec.getSpec_values().get(position));

                // Drops the entry already recorded under this spec name before adding the new one.
                // For example, choosing 红 and then 蓝 for 颜色 leaves only the 颜色/蓝 pair.
                if (getSelectedSpecs().size()>0){
                    for (int i=0;i<getSelectedSpecs().size();i++){
                        if (getSelectedSpecs().get(i).getSpec_name().equals(spec.getSpec_name())){
                            getSelectedSpecs().remove(i);
                        }
                    }
                }
                getSelectedSpecs().add(specSelect);
            }
        });
    }

    public List<GoodsSkuBean.SpecListDTO> getSelectedSpecs() {
        return selectedSpecs;
    }
}
