// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A date and time picker: a column for each of year, month, day, hour, minute and second that the
 * type flags turn on, held within the range. Fields without a column keep the initial date's value.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /**
     * Each column is an Android NumberPicker, unlike Android-PickerView, which draws its own wheel
     * views.
     */
    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar first = options.startDate != null ? (Calendar) options.startDate.clone() : dateOf(1900, 0, 1);
        Calendar last = options.endDate != null ? (Calendar) options.endDate.clone() : dateOf(2100, 11, 31);
        if (last.before(first)) {
            Calendar swap = first;
            first = last;
            last = swap;
        }
        start = first;
        end = last;
        initial = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, 0, 0, 0);
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    @Override
    protected View createColumns(Context context) {
        LinearLayout row = newRow(context);
        for (int i = 0; i < 6; i++) {
            NumberPicker column = newColumn(context);
            columns[i] = column;
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            if (!options.isCenterLabel && !label.isEmpty()) {
                column.setFormatter(value -> value + label);
            }
            column.setOnValueChangedListener((picker, oldVal, newVal) -> refreshBounds());
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            LinearLayout cell = newRow(context);
            cell.addView(column);
            if (options.isCenterLabel && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                cell.addView(labelView);
            }
            cell.setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(cell, columnParams());
        }
        columns[0].setMinValue(start.get(Calendar.YEAR));
        columns[0].setMaxValue(end.get(Calendar.YEAR));
        columns[3].setMinValue(0);
        columns[3].setMaxValue(23);
        columns[4].setMinValue(0);
        columns[4].setMaxValue(59);
        columns[5].setMinValue(0);
        columns[5].setMaxValue(59);
        columns[0].setValue(initial.get(Calendar.YEAR));
        columns[1].setMaxValue(12);
        columns[1].setMinValue(1);
        columns[1].setValue(initial.get(Calendar.MONTH) + 1);
        columns[2].setMaxValue(31);
        columns[2].setMinValue(1);
        columns[2].setValue(initial.get(Calendar.DAY_OF_MONTH));
        columns[3].setValue(initial.get(Calendar.HOUR_OF_DAY));
        columns[4].setValue(initial.get(Calendar.MINUTE));
        columns[5].setValue(initial.get(Calendar.SECOND));
        refreshBounds();
        return row;
    }

    /** Months and days follow the chosen year and month, within the range. */
    private void refreshBounds() {
        int year = columns[0].getValue();
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        columns[1].setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
        columns[1].setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int month = columns[1].getValue();
        Calendar monthStart = dateOf(year, month - 1, 1);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        columns[2].setMinValue(firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        columns[2].setMaxValue(lastMonth ? end.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (NumberPicker column : columns) column.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void onSubmit(View submitButton) {
        Calendar chosen = (Calendar) initial.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            int value = shown ? columns[i].getValue() - (i == 1 ? 1 : 0) : initial.get(FIELDS[i]);
            if (i == 2) value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            chosen.set(FIELDS[i], value);
        }
        chosen = clamp(chosen);
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(chosen.getTime(), submitButton);
    }
}
