// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked columns: the second lists the entries under the first's choice, the third
 * those under the second's. Items show their IPickerViewData text, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    /**
     * These columns are the platform's NumberPicker in this stub, whereas the library draws each
     * column with its own wheel view.
     */
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (column1 != null) refill(0);
    }

    @Override
    protected View createColumns(Context context) {
        LinearLayout row = newRow(context);
        column1 = newColumn(context);
        column2 = newColumn(context);
        column3 = newColumn(context);
        row.addView(column1, columnParams());
        row.addView(column2, columnParams());
        row.addView(column3, columnParams());
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> refill(1));
        column2.setOnValueChangedListener((picker, oldVal, newVal) -> refill(2));
        refill(0);
        return row;
    }

    /** Fills the columns after {@code from} (0 = all) for the choices before them. */
    private void refill(int from) {
        if (from < 1) fill(column1, options1Items);
        int i1 = column1.getValue();
        if (from < 2) fill(column2, options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null);
        int i2 = column2.getValue();
        List<List<T>> areas = options3Items != null && i1 < options3Items.size() ? options3Items.get(i1) : null;
        fill(column3, areas != null && i2 < areas.size() ? areas.get(i2) : null);
        column2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        column3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private void fill(NumberPicker column, List<T> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(0);
        column.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(column1.getValue(), column2.getValue(), column3.getValue(), submitButton);
        }
    }
}
