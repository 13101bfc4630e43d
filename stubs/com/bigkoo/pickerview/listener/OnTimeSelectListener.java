// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date a time picker was confirmed with; {@code v} is the confirm button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
