package com.sytavo.hainanexpo.widget.sku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sytavo.hainanexpo.bean.GoodsSkuBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the buyer pick a goods sku one attribute at a time. Each attribute (spec name, in the
 * order the skus list them) gets a title and a row of its values. Tapping a value selects it, or
 * unselects it when it was selected. A value is offered only when some sku with stock has it
 * together with the values picked for the other attributes. When every attribute has a value the
 * matching sku goes to onSkuSelected; otherwise a selection goes to onSelect and an unselection to
 * onUnselected.
 */
public class SkuSelectScrollView extends NestedScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#E94E9C");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#BBBBBB");

    private final LinearLayout container;
    private List<GoodsSkuBean> skuList = new ArrayList<>();
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final List<TextView> valueViews = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /** Shows the attributes and values of these skus, with nothing selected. */
    public void setSkuList(List<GoodsSkuBean> skuList) {
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        attributes.clear();
        selected.clear();
        for (GoodsSkuBean sku : this.skuList) {
            if (sku.getSpec_list() == null) {
                continue;
            }
            for (GoodsSkuBean.SpecListDTO spec : sku.getSpec_list()) {
                List<String> values = attributes.get(spec.getSpec_name());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(spec.getSpec_name(), values);
                }
                if (!values.contains(spec.getSpec_value())) {
                    values.add(spec.getSpec_value());
                }
            }
        }
        buildViews();
        refresh();
    }

    /** Selects the values of this sku, without calling the listener. */
    public void setSelectedSku(GoodsSkuBean sku) {
        selected.clear();
        if (sku != null && sku.getSpec_list() != null) {
            for (GoodsSkuBean.SpecListDTO spec : sku.getSpec_list()) {
                selected.put(spec.getSpec_name(), spec.getSpec_value());
            }
        }
        refresh();
    }

    /** The name of the first attribute without a selected value, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (String name : attributes.keySet()) {
            if (selected.get(name) == null) {
                return name;
            }
        }
        return "";
    }

    private void buildViews() {
        container.removeAllViews();
        valueViews.clear();
        int pad = dp(12);
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(entry.getKey());
            title.setTextColor(COLOR_NORMAL);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(pad, pad, pad, dp(8));
            container.addView(title);

            FlowLayout row = new FlowLayout(getContext());
            row.setChildSpacing(dp(10));
            row.setRowSpacing(dp(10));
            row.setPadding(pad, 0, pad, 0);
            for (String value : entry.getValue()) {
                TextView item = new TextView(getContext());
                item.setText(value);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                item.setPadding(dp(14), dp(6), dp(14), dp(6));
                item.setTag(new String[]{entry.getKey(), value});
                item.setOnClickListener(v -> onValueClick(entry.getKey(), value));
                row.addView(item);
                valueViews.add(item);
            }
            container.addView(row);
        }
    }

    private void onValueClick(String name, String value) {
        GoodsSkuBean.SpecListDTO spec = new GoodsSkuBean.SpecListDTO(name, value);
        if (value.equals(selected.get(name))) {
            selected.remove(name);
            refresh();
            if (listener != null) {
                listener.onUnselected(spec);
            }
            return;
        }
        selected.put(name, value);
        refresh();
        GoodsSkuBean sku = selected.size() == attributes.size() ? findSku(selected, true) : null;
        if (listener == null) {
            return;
        }
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(spec);
        }
    }

    /** Re-styles every value: selected, offered, or not offered for the current choice. */
    private void refresh() {
        for (TextView item : valueViews) {
            String[] tag = (String[]) item.getTag();
            boolean isSelected = tag[1].equals(selected.get(tag[0]));
            Map<String, String> probe = new LinkedHashMap<>(selected);
            probe.put(tag[0], tag[1]);
            boolean available = isSelected || findSku(probe, false) != null;
            item.setEnabled(available);
            item.setSelected(isSelected);
            int color = isSelected ? COLOR_SELECTED : (available ? COLOR_NORMAL : COLOR_DISABLED);
            item.setTextColor(color);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(dp(1), color);
            background.setColor(Color.WHITE);
            item.setBackground(background);
        }
    }

    /**
     * A sku with stock that has every given value; with exact, also one value for each of its
     * attributes and no more.
     */
    private GoodsSkuBean findSku(Map<String, String> values, boolean exact) {
        for (GoodsSkuBean sku : skuList) {
            if (sku.getEnable_quantity() <= 0 || sku.getSpec_list() == null) {
                continue;
            }
            Map<String, String> own = new LinkedHashMap<>();
            for (GoodsSkuBean.SpecListDTO spec : sku.getSpec_list()) {
                own.put(spec.getSpec_name(), spec.getSpec_value());
            }
            boolean match = true;
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (!TextUtils.equals(entry.getValue(), own.get(entry.getKey()))) {
                    match = false;
                    break;
                }
            }
            if (match && (!exact || own.size() == values.size())) {
                return sku;
            }
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
